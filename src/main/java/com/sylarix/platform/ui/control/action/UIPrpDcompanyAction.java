/*
 * Handles the company maintenance screens: insert, update, copy, delete, view and paged search of
 * company records, plus a company tree listing. Each request action first reads the session
 * attribute "user" and checks a platform company permission, falling back to an agent company
 * permission, and throws a UserException when both fail. Saves go through generateDto, which packs
 * the flat form fields, five checkbox flags and three parallel-array child lists into one
 * PrpDcompanyDto for a command object. Searches build a condition string that is stored on the
 * user, and queryContinue reuses it for later pages.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.platform.dto.domain.PrpDcompanyBankDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcompanyDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByComCodeCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcompanyInsertCommand;
import com.sylarix.platform.ui.model.PrpDcompanyUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Holds no instance fields, only the static logger, so every action's state travels through the
 * request, the session user and the command objects it creates. The generate methods are public
 * helpers used by insert and update; the remaining public methods are request actions.
 */
public class UIPrpDcompanyAction extends BaseProcessAction {

	/**
	 * Used only to warn about refused permission checks; each warning carries the user code, the
	 * login company code and the login grade codes.
	 */
	private static Logger logger = Logger.getLogger(UIPrpDcompanyAction.class);
    /**
     * 产生Dto对象
     * 
     * @param request
     * @return PrpDcompanyDto Dto对象
     */
    public com.sylarix.platform.dto.domain.PrpDcompanyDto generateDto(
            javax.servlet.http.HttpServletRequest request) throws Exception {
        // The scalar fields are read one by one, mostly under parameter names prefixed with
        // prpDcompany; the company attribute comes from the unprefixed comAttribute parameter, the
        // same name generateConditions uses.
        ParamUtils util = new ParamUtils(request);
        String prpDcompanyComCode = util.getParameter("prpDcompanyComCode");
        String prpDcompanyComCName = util.getParameter("prpDcompanyComCName");
        String prpDcompanyComEName = util.getParameter("prpDcompanyComEName");
        String prpDcompanyAddressCName = util
                .getParameter("prpDcompanyAddressCName");
        String prpDcompanyAddressEName = util
                .getParameter("prpDcompanyAddressEName");
        String prpDcompanyPostCode = util.getParameter("prpDcompanyPostCode");
        String prpDcompanyPhoneNumber = util
                .getParameter("prpDcompanyPhoneNumber");
        String prpDcompanyTaxNumber = util.getParameter("prpDcompanyTaxNumber");
        String prpDcompanyFaxNumber = util.getParameter("prpDcompanyFaxNumber");
        String prpDcompanyUpperComCode = util
                .getParameter("prpDcompanyUpperComCode");
        String prpDcompanyInsurerName = util
                .getParameter("prpDcompanyInsurerName");
        String prpDcompanyComAttribute = util.getParameter("comAttribute");
        String prpDcompanyComLevel = util.getParameter("prpDcompanyComLevel");

        String prpDcompanyManager = util.getParameter("prpDcompanyManager");
        String prpDcompanyAccountLeader = util
                .getParameter("prpDcompanyAccountLeader");
        String prpDcompanyCashier = util.getParameter("prpDcompanyCashier");
        String prpDcompanyAccountant = util.getParameter("prpDcompanyAccountant");
        String prpDcompanyRemark = util.getParameter("prpDcompanyRemark");
        String prpDcompanyNewComCode = util.getParameter("prpDcompanyNewComCode");
        String prpDcompanyValidStatus = util
                .getParameter("prpDcompanyValidStatus");
        String prpDcompanyAcntUnit = util.getParameter("prpDcompanyAcntUnit");
        // ArticleCode is never taken from the form here but derived from the company code, e.g.
        // code 3101 gives BM3101, so any ArticleCode the page posts is ignored on save;
        // generateConditions, by contrast, filters on the posted value.
        String prpDcompanyArticleCode = "BM" + prpDcompanyComCode;
        String prpDcompanyAccCode = util.getParameter("prpDcompanyAccCode");
        String prpDcompanyCenterFlag = util.getParameter("prpDcompanyCenterFlag");
        String prpDcompanyOuterPayCode = util
                .getParameter("prpDcompanyOuterPayCode");
        String prpDcompanyInnerPayCode = util
                .getParameter("prpDcompanyInnerPayCode");
        String prpDcompanyFlag = util.getParameter("prpDcompanyFlag");
        String prpDcompanyWebAddress = util
                .getParameter("prpDcompanyWebAddress");
        String prpDcompanyServicePhone = util
                .getParameter("prpDcompanyServicePhone");
        String prpDcompanyReportPhone = util
                .getParameter("prpDcompanyReportPhone");
        String prpDcompanyAgentInsFlag = util
                .getParameter("prpDcompanyAgentInsFlag");
        String prpDcompanyHrCompanyID = util
                .getParameter("prpDcompanyHrCompanyID");
        String prpDcompanyAgentInsCom = util.getParameter("prpDcompanyAgentInsCom");
        String prpDcompanyBelongComCode = util
                .getParameter("prpDcompanyBelongComCode");

        // The DTO is built fresh from the request, so any field the form leaves out is set from
        // whatever ParamUtils returns for a missing parameter rather than kept from the stored
        // record.
        PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        // 填充 Dto对象
        prpDcompanyDto.setComCode(prpDcompanyComCode);
        prpDcompanyDto.setComCName(prpDcompanyComCName);
        prpDcompanyDto.setComEName(prpDcompanyComEName);
        prpDcompanyDto.setAddressCName(prpDcompanyAddressCName);
        prpDcompanyDto.setAddressEName(prpDcompanyAddressEName);
        prpDcompanyDto.setPostCode(prpDcompanyPostCode);
        prpDcompanyDto.setPhoneNumber(prpDcompanyPhoneNumber);
        prpDcompanyDto.setTaxNumber(prpDcompanyTaxNumber);
        prpDcompanyDto.setFaxNumber(prpDcompanyFaxNumber);
        prpDcompanyDto.setUpperComCode(prpDcompanyUpperComCode);
        prpDcompanyDto.setInsurerName(prpDcompanyInsurerName);
        prpDcompanyDto.setComAttribute(prpDcompanyComAttribute);
        // ComType does not come from one parameter: getComType packs the checkboxes comType1 to
        // comType5 into five characters of 0 or 1, which update later splits back into ComType1 to
        // ComType5.
        prpDcompanyDto.setComType(getComType(request));
        prpDcompanyDto.setComLevel(prpDcompanyComLevel);
        prpDcompanyDto.setManager(prpDcompanyManager);
        prpDcompanyDto.setAccountLeader(prpDcompanyAccountLeader);
        prpDcompanyDto.setCashier(prpDcompanyCashier);
        prpDcompanyDto.setAccountant(prpDcompanyAccountant);
        prpDcompanyDto.setRemark(prpDcompanyRemark);
        prpDcompanyDto.setNewComCode(prpDcompanyNewComCode);
        prpDcompanyDto.setValidStatus(prpDcompanyValidStatus);
        prpDcompanyDto.setAcntUnit(prpDcompanyAcntUnit);
        prpDcompanyDto.setArticleCode(prpDcompanyArticleCode);
        prpDcompanyDto.setAccCode(prpDcompanyAccCode);
        prpDcompanyDto.setCenterFlag(prpDcompanyCenterFlag);
        prpDcompanyDto.setOuterPayCode(prpDcompanyOuterPayCode);
         prpDcompanyDto.setInnerPayCode(prpDcompanyInnerPayCode);

        prpDcompanyDto.setFlag(prpDcompanyFlag);
        prpDcompanyDto.setWebAddress(prpDcompanyWebAddress);
        prpDcompanyDto.setServicePhone(prpDcompanyServicePhone);
        prpDcompanyDto.setReportPhone(prpDcompanyReportPhone);
        // These eight fields go straight from the request into the setters without locals; of
        // them, PrintComEName and PrintEAddress have no matching clause in generateConditions, so
        // they are saved but cannot be searched on.
        prpDcompanyDto.setAgentCode(util.getParameter("prpDcompanyAgentCode"));
        prpDcompanyDto.setAgreementNo(util.getParameter("prpDcompanyAgreementNo"));
        prpDcompanyDto.setSysAreaCode(util.getParameter("prpDcompanySysAreaCode"));
        prpDcompanyDto.setPrintComName(util.getParameter("prpDcompanyPrintComName"));
        prpDcompanyDto.setPrintAddress(util.getParameter("prpDcompanyPrintAddress"));
        prpDcompanyDto.setPringPostCode(util.getParameter("prpDcompanyPringPostCode"));
        prpDcompanyDto.setPrintComEName(util.getParameter("prpDcompanyPrintComEName"));
        prpDcompanyDto.setPrintEAddress(util.getParameter("prpDcompanyPrintEAddress"));


        // HrCompanyID, AgentInsCom and BelongComCode are copied as posted; nothing here checks
        // them against other company records.
        prpDcompanyDto.setAgentInsFlag(prpDcompanyAgentInsFlag);
        prpDcompanyDto.setHrCompanyID(prpDcompanyHrCompanyID);
        prpDcompanyDto.setAgentInsCom(prpDcompanyAgentInsCom);
        prpDcompanyDto.setBelongComCode(prpDcompanyBelongComCode);
        //产生相应的 Dto对象
        Collection cpAgentDto = this.generateComAgentDto(request);
        Collection cpSector = this.generateSectorUserDto(request);
        Collection cpCompanyBank = this.generateBankInfoDto(request);
        // 填充 Dto对象
        prpDcompanyDto.setComAgents(cpAgentDto);
        prpDcompanyDto.setSectorUsers(cpSector);
        prpDcompanyDto.setBankInfo(cpCompanyBank);

        // The returned DTO carries the company, its packed ComType and all three child
        // collections, so a single insert or update command receives the whole aggregate.
        return prpDcompanyDto;

    }

    /**
    * 产生代理Dto对象
    *@param request
    *@return Collection Dto对象集合
    */
    public Collection generateComAgentDto(HttpServletRequest request)
            throws Exception {

        // Builds agent rows from three parallel arrays posted under the same index: row i combines
        // the agent code, agreement number and valid status found at position i in each array.
        ParamUtils util = new ParamUtils(request);

        String comCode = util
                .getParameter("prpDcompanyComCode");
        String[] prpDcomAgentAgentCodeArray = util
                    .getParameterValues("prpDcomAgentAgentCode");
        String[] prpDcomAgentAgreementNoArray = util
                .getParameterValues("prpDcomAgentAgreementNo");
        String[] prpDcomAgentValidStatusArray = util
                .getParameterValues("prpDcomAgentValidStatus");


        Collection coll = new ArrayList();

        if (prpDcomAgentAgentCodeArray != null) {
            // The loop starts at index 1, so the value at position 0 never becomes a row; e.g.
            // three agent codes posted give two DTOs, from positions 1 and 2. The agreement number
            // and valid status arrays must be non-null and at least as long as the agent code
            // array, or the indexing below throws.
            for (int i = 1; i < prpDcomAgentAgentCodeArray.length; i++) {
                PrpDcomAgentDto prpDcomAgentDto = new PrpDcomAgentDto();
                // Every row gets the posted company code, so each agent row points at the company
                // being saved, including a new one being inserted.
                prpDcomAgentDto.setComCode(comCode);
                prpDcomAgentDto.setAgentCode(prpDcomAgentAgentCodeArray[i]);
                prpDcomAgentDto.setAgreementNo(prpDcomAgentAgreementNoArray[i]);
                // Every agent row is stamped with comType 3 whatever the company's own checkbox
                // flags are.
                prpDcomAgentDto.setComType("3");
                prpDcomAgentDto.setValidStatus(prpDcomAgentValidStatusArray[i]);
                coll.add(prpDcomAgentDto);
            }
            // Both return paths hand back the same list; with no agent codes posted it is simply
            // empty, and setComAgents receives an empty collection.
            return coll;
        }

        return coll;
    }

    public Collection generateBankInfoDto(HttpServletRequest request)
            throws Exception {
        // Builds bank account rows in the same way as generateComAgentDto, with the currency code
        // array deciding how many rows exist.
        ParamUtils util = new ParamUtils(request);
        String comCode = util.getParameter("prpDcompanyComCode");
        String[] currencyCode = util.getParameterValues("prpDcompanyBankCurrencyCode");
        String[] bankName = util.getParameterValues("prpDcompanyBankBankName");
        String[] account = util.getParameterValues("prpDcompanyBankAccount");
        String[] accountHolder = util.getParameterValues("prpDcompanyBankAccountHolder");
        String[] validStatus = util.getParameterValues("prpDcompanyBankValidStatus");
        Collection coll = new ArrayList();
        if (currencyCode != null) {
            // As with the agents, position 0 is skipped, and the bank name, account, account
            // holder and valid status arrays must each be at least as long as the currency code
            // array.
            for (int i = 1; i < currencyCode.length; i++) {
                PrpDcompanyBankDto prpDCompanyBankDto = new PrpDcompanyBankDto();
                // Each bank row is keyed by the company code from the form, so changing the code
                // on the form moves all bank rows to the new code on save.
                prpDCompanyBankDto.setComCode(comCode);
                prpDCompanyBankDto.setCurrencyCode(currencyCode[i]);
                prpDCompanyBankDto.setBankName(bankName[i]);
                prpDCompanyBankDto.setAccount(account[i]);
                prpDCompanyBankDto.setAccountHolder(accountHolder[i]);
                prpDCompanyBankDto.setValidStatus(validStatus[i]);
                coll.add(prpDCompanyBankDto);
            }

            return coll;
        }
        return coll;

    }

    public Collection generateSectorUserDto(HttpServletRequest request)
            throws Exception {

        // Builds sector user rows; here the posted company code is stored in AgentComCode rather
        // than ComCode, unlike the agent and bank rows.
        ParamUtils util = new ParamUtils(request);

        String agentComCode = util
                .getParameter("prpDcompanyComCode");
        String[] prpDSectorUserSectorCodeArray = util
                    .getParameterValues("prpDSectorUserSectorCode");
        String[] prpDSectorUserUserCodeArray = util
                .getParameterValues("prpDSectorUserUserCode");
        String[] prpDSectorUserValidStatusArray = util
                .getParameterValues("prpDSectorUserValidStatus");


        Collection coll = new ArrayList();

        if (prpDSectorUserSectorCodeArray != null) {
            // Position 0 is skipped again; the user code and valid status arrays must be at least
            // as long as the sector code array, e.g. sector codes of length 3 need both other
            // arrays of length 3 or more.
            for (int i = 1; i < prpDSectorUserSectorCodeArray.length; i++) {
                PrpDSectorUserDto prpDSectorUserDto = new PrpDSectorUserDto();
                prpDSectorUserDto.setAgentComCode(agentComCode);
                prpDSectorUserDto.setSectorCode(prpDSectorUserSectorCodeArray[i]);
                prpDSectorUserDto.setUserCode(prpDSectorUserUserCodeArray[i]);
                prpDSectorUserDto.setValidStatus(prpDSectorUserValidStatusArray[i]);
                coll.add(prpDSectorUserDto);
            }
            return coll;
        }

        return coll;
    }

    /**
     * 产生查询条件
     * 
     * @param request
     * @return 查询条件
     */
    public String generateConditions(HttpServletRequest request)
            throws Exception {

        // Turns the search form into a condition string for PrpDcompanyFindByConditionsCommand; it
        // starts from the always-true 1=1 so the condition stays valid when no field adds
        // anything, and each SqlUtils.convertString call adds the fragment for one column.
        ParamUtils util = new ParamUtils(request);

        String prpDcompanyComCode = util.getParameter("prpDcompanyComCode");
        String prpDcompanyComCName = util.getParameter("prpDcompanyComCName");
        String prpDcompanyComEName = util.getParameter("prpDcompanyComEName");
        String prpDcompanyAddressCName = util
                .getParameter("prpDcompanyAddressCName");
        String prpDcompanyAddressEName = util
                .getParameter("prpDcompanyAddressEName");
        String prpDcompanyPostCode = util.getParameter("prpDcompanyPostCode");
        String prpDcompanyPhoneNumber = util
                .getParameter("prpDcompanyPhoneNumber");
        String prpDcompanyTaxNumber = util.getParameter("prpDcompanyTaxNumber");
        String prpDcompanyFaxNumber = util.getParameter("prpDcompanyFaxNumber");
        String prpDcompanyUpperComCode = util
                .getParameter("prpDcompanyUpperComCode");
        String prpDcompanyInsurerName = util
                .getParameter("prpDcompanyInsurerName");
        String prpDcompanyComAttribute = util.getParameter("comAttribute");
        
        // Unlike getComType, an unticked box here stays null instead of 0, so the search only
        // takes part in filtering on the boxes the user ticked, while saving always writes all
        // five positions.
        String prpDcompanyComType1 = null;
        String prpDcompanyComType2 = null;
        String prpDcompanyComType3 = null;
        String prpDcompanyComType4 = null;
        String prpDcompanyComType5 = null;
        // These checks read the raw request, so only presence matters: a box posted with any
        // value, even an empty one, counts as ticked and becomes 1.
        if (request.getParameter("comType1") != null) {
            prpDcompanyComType1 = "1";
        }
        if (request.getParameter("comType2") != null) {
            prpDcompanyComType2 = "1";
        }
        if (request.getParameter("comType3") != null) {
            prpDcompanyComType3 = "1";
        }
        if (request.getParameter("comType4") != null) {
            prpDcompanyComType4 = "1";
        }
        if (request.getParameter("comType5") != null) {
            prpDcompanyComType5 = "1";
        }

        String prpDcompanyComLevel = util.getParameter("prpDcompanyComLevel");

        String prpDcompanyManager = util.getParameter("prpDcompanyManager");
        String prpDcompanyAccountLeader = util
                .getParameter("prpDcompanyAccountLeader");
        String prpDcompanyCashier = util.getParameter("prpDcompanyCashier");
        String prpDcompanyAccountant = util.getParameter("prpDcompanyAccountant");
        String prpDcompanyRemark = util.getParameter("prpDcompanyRemark");
        String prpDcompanyNewComCode = util
                .getParameter("prpDcompanyNewComCode");
        String prpDcompanyValidStatus = util
                .getParameter("prpDcompanyValidStatus");
        String prpDcompanyAcntUnit = util.getParameter("prpDcompanyAcntUnit");
        // On search ArticleCode is taken from the form, whereas generateDto always rebuilds it as
        // BM plus the company code.
        String prpDcompanyArticleCode = util
                .getParameter("prpDcompanyArticleCode");
        String prpDcompanyAccCode = util.getParameter("prpDcompanyAccCode");
        String prpDcompanyCenterFlag = util.getParameter("prpDcompanyCenterFlag");
        String prpDcompanyOuterPayCode = util
                .getParameter("prpDcompanyOuterPayCode");
        String prpDcompanyInnerPayCode = util
                .getParameter("prpDcompanyInnerPayCode");
        
        String prpDcompanyFlag = util.getParameter("prpDcompanyFlag");
        String prpDcompanyWebAddress = util
                .getParameter("prpDcompanyWebAddress");
        String prpDcompanyServicePhone = util
                .getParameter("prpDcompanyServicePhone");
        String prpDcompanyReportPhone = util
                .getParameter("prpDcompanyReportPhone");
        String prpDcompanyAgentCode =  util.getParameter("prpDcompanyAgentCode");
        String prpDcompanyAgreementNo =  util.getParameter("prpDcompanyAgreementNo");
        String sysAreaCode =  util.getParameter("prpDcompanySysAreaCode");
        String printComName =  util.getParameter("prpDcompanyPrintComName");
        String printAddress =  util.getParameter("prpDcompanyPrintAddress");
        String pringPostCode =  util.getParameter("prpDcompanyPringPostCode");

        String prpDcompanyAgentInsFlag = util
                .getParameter("prpDcompanyAgentInsFlag");
        String prpDcompanyHrCompanyID = util
                .getParameter("prpDcompanyHrCompanyID");
        String prpDcompanyAgentInsCom = util.getParameter("prpDcompanyAgentInsCom");
        String prpDcompanyBelongComCode = util
                .getParameter("prpDcompanyBelongComCode");

        // The SQL that this string becomes is built by concatenation inside SqlUtils; callers
        // append further clauses to it with an explicit and.
        String condition = "1=1";

        condition += SqlUtils.convertString("prpDcompany.ComCode",
                prpDcompanyComCode);
        condition += SqlUtils.convertString("prpDcompany.ComCName",
                prpDcompanyComCName);
        condition += SqlUtils.convertString("prpDcompany.ComEName",
                prpDcompanyComEName);
        condition += SqlUtils.convertString("prpDcompany.AddressCName",
                prpDcompanyAddressCName);
        condition += SqlUtils.convertString("prpDcompany.AddressEName",
                prpDcompanyAddressEName);
        condition += SqlUtils.convertString("prpDcompany.PostCode",
                prpDcompanyPostCode);
        condition += SqlUtils.convertString("prpDcompany.PhoneNumber",
                prpDcompanyPhoneNumber);
        condition += SqlUtils.convertString("prpDcompany.TaxNumber",
                prpDcompanyTaxNumber);
        condition += SqlUtils.convertString("prpDcompany.FaxNumber",
                prpDcompanyFaxNumber);
        condition += SqlUtils.convertString("prpDcompany.UpperComCode",
                prpDcompanyUpperComCode);
        condition += SqlUtils.convertString("prpDcompany.InsurerName",
                prpDcompanyInsurerName);
        condition += SqlUtils.convertString("prpDcompany.ComAttribute",
                prpDcompanyComAttribute);

        // The SQL substr is 1-based, so position n here matches the Java substring(n-1, n) used
        // when a loaded ComType is split; e.g. ticking only comType3 compares the third character
        // of ComType with 1.
        condition += SqlUtils.convertString("substr(prpDcompany.ComType,1,1)",
                prpDcompanyComType1);
        condition += SqlUtils.convertString("substr(prpDcompany.ComType,2,1)",
                prpDcompanyComType2);
        condition += SqlUtils.convertString("substr(prpDcompany.ComType,3,1)",
                prpDcompanyComType3);
        condition += SqlUtils.convertString("substr(prpDcompany.ComType,4,1)",
                prpDcompanyComType4);
        condition += SqlUtils.convertString("substr(prpDcompany.ComType,5,1)",
                prpDcompanyComType5);

        // ComLevel is matched as a plain string field like the others, not as a numeric range.
        condition += SqlUtils.convertString("prpDcompany.ComLevel",
                prpDcompanyComLevel);

        condition += SqlUtils.convertString("prpDcompany.Manager",
                prpDcompanyManager);
        condition += SqlUtils.convertString("prpDcompany.AccountLeader",
                prpDcompanyAccountLeader);
        condition += SqlUtils.convertString("prpDcompany.Cashier",
                prpDcompanyCashier);
        condition += SqlUtils.convertString("prpDcompany.Accountant",
                prpDcompanyAccountant);
        condition += SqlUtils.convertString("prpDcompany.Remark",
                prpDcompanyRemark);
        condition += SqlUtils.convertString("prpDcompany.NewComCode",
                prpDcompanyNewComCode);
        condition += SqlUtils.convertString("prpDcompany.ValidStatus",
                prpDcompanyValidStatus);
        condition += SqlUtils.convertString("prpDcompany.AcntUnit",
                prpDcompanyAcntUnit);
        condition += SqlUtils.convertString("prpDcompany.ArticleCode",
                prpDcompanyArticleCode);
        condition += SqlUtils.convertString("prpDcompany.AccCode",
                prpDcompanyAccCode);
        condition += SqlUtils.convertString("prpDcompany.CenterFlag",
                prpDcompanyCenterFlag);
        condition += SqlUtils.convertString("prpDcompany.OuterPayCode",
                prpDcompanyOuterPayCode);
        condition += SqlUtils.convertString("prpDcompany.InnerPayCode",
                prpDcompanyInnerPayCode);

        condition += SqlUtils.convertString("prpDcompany.Flag",
                prpDcompanyFlag);
        condition += SqlUtils.convertString("prpDcompany.WebAddress",
                prpDcompanyWebAddress);
        condition += SqlUtils.convertString("prpDcompany.ServicePhone",
                prpDcompanyServicePhone);
        condition += SqlUtils.convertString("prpDcompany.ReportPhone",
                prpDcompanyReportPhone);
        // AgentCode through PringPostCode were also read without locals in generateDto;
        // PrintComEName and PrintEAddress have no clause here.
        condition += SqlUtils.convertString("prpDcompany.AgentCode",
                prpDcompanyAgentCode);
        condition += SqlUtils.convertString("prpDcompany.AgreementNo",
                prpDcompanyAgreementNo);
        condition += SqlUtils.convertString("prpDcompany.SysAreaCode",
                sysAreaCode);
        condition += SqlUtils.convertString("prpDcompany.PrintComName",
                printComName);
        condition += SqlUtils.convertString("prpDcompany.PrintAddress",
                printAddress);
        condition += SqlUtils.convertString("prpDcompany.PringPostCode",
                pringPostCode);

        // The last four clauses mirror the last four scalar fields that generateDto sets, so each
        // of them can be both saved and searched.
        condition += SqlUtils.convertString("prpDcompany.AgentInsFlag",
                prpDcompanyAgentInsFlag);
        condition += SqlUtils.convertString("prpDcompany.HrCompanyID",
                prpDcompanyHrCompanyID);
        condition += SqlUtils.convertString("prpDcompany.AgentInsCom",
                prpDcompanyAgentInsCom);
        condition += SqlUtils.convertString("prpDcompany.BelongComCode",
                prpDcompanyBelongComCode);
        // 返回查询条件
        return condition;
    }

    @Override
    public void delete(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Expects a logged-in user in the session attribute user; its code, power type and grade
        // ids feed every permission call below.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The platform delete permission is tried first and the agent company delete permission
        // only if it fails, so holding either one is enough to delete.
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.delete", user.getPowerType(),
                user.getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_delete", user.getPowerType(),
                    user.getGradesIdString());
        }
        // On refusal the warning is logged and UserException thrown before any request data is
        // read, so nothing is deleted and no cache is cleared.
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";
            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());
        }

        ParamUtils util = new ParamUtils(request);
        // checkboxSelect carries row indexes into the posted prpDcompanyComCode array, not company
        // codes; e.g. checkboxSelect 0 and 2 with codes A, B, C deletes A and C. With no selection
        // the method returns before clearing any cache.
        String[] selectIndex = util.getParameterValues("checkboxSelect");
        if (selectIndex == null) {
            return;
        }

        String[] strs = null;
            strs = util.getParameterValues("prpDcompanyComCode");

        // Each selected company is deleted by its own command; if one throws, the failure is
        // logged and rethrown, so later selections are not attempted and the cache clear at the
        // end is skipped.
        for (int n = 0; n < selectIndex.length; n++) {
            // A non-numeric index makes parseInt throw NumberFormatException, and an index beyond
            // the code array throws before any command for it runs.
            int index = Integer.parseInt(selectIndex[n]);
            String comCode = strs[index];
            try {
                PrpDcompanyDeleteCommand command = new PrpDcompanyDeleteCommand(
                        comCode);
                command.execute();
                //记录日志
                LogUtils.info(user, "company","删除机构" + comCode + "成功");
            } catch (Exception e) {
                LogUtils.error(user, "company","删除机构" + comCode + "失败");
                throw e;
            }

        }
        //清空缓存
        PowerBean.clearAllServerMemory();
    }

    /**
     * 插入对象
     * 
     * @param request
     * @param response
     */

    @Override
    public void insert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Same two-permission check as delete, using the insert permission codes, so it admits the
        // same users as prepareInsert and prepareCopy.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.insert", user.getPowerType(),
                user.getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_insert", user.getPowerType(),
                    user.getGradesIdString());
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020,
                    UIPrpDcompanyAction.class.getName());

        }
        //清除权限缓存
        PowerBean.clear(user.getUserCode());

        // generateDto gathers the company, its packed ComType and the agent, sector user and bank
        // lists into one DTO for the insert command, after the user's own permission cache was
        // cleared above.
        PrpDcompanyDto prpDcompanyDto = generateDto(request);
        PrpDcompanyInsertCommand command = new PrpDcompanyInsertCommand(
                prpDcompanyDto);
        // Success and failure are both logged with the code and Chinese name; a failure is
        // rethrown, so the server-wide cache clear after this block runs only when the insert
        // succeeds.
        try {
            command.execute();
            //记录日志
            LogUtils.info(user, "company","插入机构" + prpDcompanyDto.getComCode()
                    + "(" + prpDcompanyDto.getComCName() + ")成功");
        } catch (Exception e) {
            LogUtils.error(user, "company","插入机构" + prpDcompanyDto.getComCode()
                    + "(" + prpDcompanyDto.getComCName() + ")失败");
            throw e;
        }
        //清空所有缓存
        PowerBean.clearAllServerMemory();
    }

    @Override
    public void prepareInsert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Checks the same insert permissions as insert, so a user who may open the empty form may
        // also submit it.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.insert", user.getPowerType(),
                user.getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_insert", user.getPowerType(),
                    user.getGradesIdString());
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020,
                    UIPrpDcompanyAction.class.getName());

        }

        // The form starts from an empty DTO; only ComType2 is preset from the comtype_2 parameter,
        // and comtype_2 and agentcode are echoed back as the request attributes comtype22 and
        // agent.
        PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        String comtype2 = request.getParameter("comtype_2");
        String agent = request.getParameter("agentcode");
        prpDcompanyDto.setComType2(comtype2);
        request.setAttribute("comtype22", comtype2);
        request.setAttribute("agent", agent);
        //为prpDcompanyDto赋值
        request.setAttribute("prpDcompanyDto", prpDcompanyDto);
        //为代理机构增加的一些变量
        request.setAttribute("prpDcomAgentOverview", prpDcompanyDto
                .getComAgents());
        // Each child overview attribute receives whatever the new DTO's getter returns, paired
        // with an empty child DTO; prepareUpdate sets the same attribute names, and view sets the
        // three overview names.
        request.setAttribute("prpDcomAgentDto", new PrpDcomAgentDto());

         request.setAttribute("prpDSectorUserOverview", prpDcompanyDto
                .getSectorUsers());
         request.setAttribute("prpDSectorUserDto", new PrpDSectorUserDto());

         request.setAttribute("prpDCompanyBankOverview", prpDcompanyDto
                .getBankInfo());
         request.setAttribute("prpDCompanyBankDto", new PrpDcompanyBankDto());

    }

    @Override
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Checks the query permissions like query does, but passes an empty string where the other
        // actions pass the user's grade id string.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.query", user.getPowerType(), "");
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_query", user.getPowerType(), "");
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());

        }

        // Only an empty DTO is placed for the search form; no query runs until query is called.
        request.setAttribute("prpDcompanyDto", new PrpDcompanyDto());
    }

    @Override
    public void prepareUpdate(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Uses the update permission codes; prepareCopy relies on this check as well as its own
        // insert check.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.update", user.getPowerType(),
                user.getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_update", user.getPowerType(),
                    user.getGradesIdString());
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());

        }

        ParamUtils util = new ParamUtils(request);
        // Only the first selected index is used, so ticking several rows edits the first one; at
        // least one checkboxSelect value must be posted.
        String[] selectIndex = util.getParameterValues("checkboxSelect");

        String[] strs = util.getParameterValues("prpDcompanyComCode");
        int index = Integer.parseInt(selectIndex[0]);
        String comCode = strs[index];
        // Loads the full stored company by its code, including the child collections that are
        // exposed below.
        PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand(
                comCode);
        try {
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) command.execute();
            // The stored ComType must have at least five characters; position k of the string
            // becomes ComType(k+1), e.g. 10100 gives ComType1 = 1, ComType2 = 0, ComType3 = 1,
            // ComType4 = 0, ComType5 = 0.
            prpDcompanyDto.setComType1(prpDcompanyDto.getComType().substring(0,
                    1));
            prpDcompanyDto.setComType2(prpDcompanyDto.getComType().substring(1,
            2));
            prpDcompanyDto.setComType3(prpDcompanyDto.getComType().substring(2,
            3));
            prpDcompanyDto.setComType4(prpDcompanyDto.getComType().substring(3,
            4));
            prpDcompanyDto.setComType5(prpDcompanyDto.getComType().substring(4,
            5));
            //为prpDcompanyDto赋值
            request.setAttribute("prpDcompanyDto", prpDcompanyDto);

            //为代理机构增加的一些变量
            request.setAttribute("prpDcomAgentOverview", prpDcompanyDto
                    .getComAgents());
            // Besides the loaded child lists, an empty DTO of each child type is placed, under the
            // same names prepareInsert uses.
            request.setAttribute("prpDcomAgentDto", new PrpDcomAgentDto());

            request.setAttribute("prpDSectorUserOverview", prpDcompanyDto
                    .getSectorUsers());
            request.setAttribute("prpDSectorUserDto", new PrpDSectorUserDto());

            request.setAttribute("prpDCompanyBankOverview", prpDcompanyDto
                    .getBankInfo());
            request.setAttribute("prpDCompanyBankDto", new PrpDcompanyBankDto());

            //记录日志
            LogUtils.info(user, "company","修改机构" + prpDcompanyDto.getComCode()
                    + "(" + prpDcompanyDto.getComCName() + ")成功");
        } catch (Exception e) {
            // The failure log uses the code taken from the form because the loaded DTO may not
            // exist, and the exception is rethrown to the framework.
            LogUtils.error(user, "company","修改机构" + comCode + "失败");
            throw e;
        }

    }

    /**
     * 为复制而准备数据
     * @param request
     * @param response
     */
    public void prepareCopy(HttpServletRequest request,
                                   HttpServletResponse response) throws Exception {
        // Checks the insert permissions and then calls prepareUpdate, which checks the update
        // permissions on its own, so a copy needs one permission from each pair.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.insert", user.getPowerType(),
                user.getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_insert", user.getPowerType(),
                    user.getGradesIdString());
        }
         if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());

        }
        // prepareUpdate loads the selected company and places it and its child lists in the
        // request; the steps below modify that same DTO object.
        this.prepareUpdate(request,response);
        // The DTO is read back from the request attribute prepareUpdate set and its code blanked,
        // so the form opens with every other field and the child lists of the source company but
        // an empty company code.
        PrpDcompanyDto prpDcompanyDto= (PrpDcompanyDto)request.getAttribute("prpDcompanyDto");
        prpDcompanyDto.setComCode("");

    }

    /**
     * 查询
     * 
     * @param request
     * @param response
     */

    @Override
    public void query(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Runs a fresh search from the form fields, as opposed to queryContinue, which pages
        // through the saved search.
        ParamUtils util = new ParamUtils(request);

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The query permission is tried first, then the agent company query permission, both with
        // the user's grade ids.
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.query", user.getPowerType(), user
                        .getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_query", user.getPowerType(), user
                            .getGradesIdString());
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";
            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());
        }

        // Clears this user's permission cache before addPower builds the access clause below.
        PowerBean.clear(user.getUserCode());
        //获得页码
        int pageNo = util.getIntParameter("pageNo", 1);
        //获得每页条数
        int rowsPerPage = util.getIntParameter("rowsPerPage", UIUserProfile
                .getRowsPerPage());

        // The form condition gets and plus the PowerBean.addPower clause on PrpDcompany.ComCode
        // for the user's grades, then an order by comcode, so the final shape is 1=1, the field
        // clauses, the power clause, then the ordering.
        String conditions = generateConditions(request);
        // 添加权限代码
        conditions += " and "
                + PowerBean.addPower(user.getUserCode(),
                        "pub_code_comcode", "", "PrpDcompany.ComCode", "", user
                                .getGradesIdString());

        conditions += " order by comcode ";
        // The whole condition, ordering included, is saved under the key prpDcompany with the page
        // number and size, which queryContinue reads back verbatim.
        user.setQueryCondition("prpDcompany", conditions, pageNo, rowsPerPage);

        // The command returns one page of results; page number and rows per page come from the
        // request, defaulting to page 1 and the UIUserProfile page size.
        PrpDcompanyFindByConditionsCommand command = new PrpDcompanyFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        try {
            // The PageRecord is exposed twice: wrapped in an AbstractForm as fm, and its result
            // list as prpDcompanyOverview.
            PageRecord pageRecord = (PageRecord) command.execute();
            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("prpDcompanyOverview", pageRecord.getResult());

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 分页查询
     * 
     * @param request
     * @param response
     */

    @Override
    public void queryContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Pages through the last search without reading the search fields again.
        ParamUtils util = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = PowerBean.checkPower(user.getUserCode(),
                "platform.company.query", user.getPowerType(), user
                        .getGradesIdString());
        if (!canAccess) {
            canAccess = PowerBean.checkPower(user.getUserCode(),
                    "platform_agentcompany_query", user.getPowerType(), user
                            .getGradesIdString());
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());

        }

        // A saved condition is reused whole only if its key is prpDcompany; otherwise only the
        // power clause is used, with no field filters and no ordering. getQueryCondition must not
        // return null here.
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("prpDcompany"))
            conditions = user.getQueryCondition().getConditions();
        else
            conditions += " and "
                    + PowerBean.addPower(user.getUserCode(),
                            "pub_code_comcode", "",
                            "PrpDcompany.ComCode", "", user.getGradesIdString());

        // Page number and page size default to the saved values, so a request carrying only pageNo
        // 3 keeps the saved page size.
        int pageNo = util.getIntParameter("pageNo", user.getQueryCondition()
                .getPageNo());
        int rowsPerPage = util.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        // The condition is saved again with the new page so a later request without pageNo returns
        // to this page.
        user.setQueryCondition("prpDcompany", conditions, pageNo, rowsPerPage);
        PrpDcompanyFindByConditionsCommand command = new PrpDcompanyFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord = (PageRecord) command.execute();
            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("prpDcompanyOverview", pageRecord.getResult());
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 更新对象
     * 
     * @param request
     * @param response
     */

    @Override
    public void update(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Checks through UIPowerAction.checkPowerReturn with the user object instead of calling
        // PowerBean.checkPower directly, as earlier actions do.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = UIPowerAction.checkPowerReturn(user,"platform.company.update");
        if (!canAccess) {
        	canAccess = UIPowerAction.checkPowerReturn(user,"platform_agentcompany_update");
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020,
                    PowerBean.class.getName());

        }

        // The DTO, including the three child lists, is rebuilt entirely from the posted form, so
        // the update command receives what the page sent rather than a merge with the stored
        // record.
        PrpDcompanyDto prpDcompanyDto = generateDto(request);
        try {
            PrpDcompanyUpdateCommand command = new PrpDcompanyUpdateCommand(
                    prpDcompanyDto);
            command.execute();
            //记录日志
            LogUtils.info(user, "company","修改机构" + prpDcompanyDto.getComCode()
                    + "(" + prpDcompanyDto.getComCName() + ")成功");
        } catch (Exception e) {
            LogUtils.error(user, "company","修改机构" + prpDcompanyDto.getComCode()
                    + "(" + prpDcompanyDto.getComCName() + ")失败");
            throw e;
        }

        // The ComType here comes from getComType, which always returns exactly five characters, so
        // each substring takes one flag; e.g. comType1 and comType4 ticked gives 10010 and flags
        // 1, 0, 0, 1, 0.
        prpDcompanyDto.setComType1(prpDcompanyDto.getComType().substring(0, 1));
        prpDcompanyDto.setComType2(prpDcompanyDto.getComType().substring(1, 2));
        prpDcompanyDto.setComType3(prpDcompanyDto.getComType().substring(2, 3));
        prpDcompanyDto.setComType4(prpDcompanyDto.getComType().substring(3, 4));
        prpDcompanyDto.setComType5(prpDcompanyDto.getComType().substring(4, 5));
        // Only the main DTO is placed for the result page; the child overview attributes that
        // prepareUpdate and view set are not set here.
        request.setAttribute("prpDcompanyDto", prpDcompanyDto);

    }

    /**
     * 查看对象
     * 
     * @param request
     * @param response
     */

    @Override
    public void view(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Uses the query permission codes through UIPowerAction.checkPowerReturn, like update and
        // showCompanyTree.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        boolean canAccess = UIPowerAction.checkPowerReturn(user,"platform.company.query");
        if (!canAccess) {
        	canAccess = UIPowerAction.checkPowerReturn(user,"platform_agentcompany_query");
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());

        }

        ParamUtils util = new ParamUtils(request);
        // Takes the company code directly from prpDcompanyComCode, not from a checkbox index as
        // prepareUpdate does.
        String prpDcompanyComCode = util.getParameter("prpDcompanyComCode");
        PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand(
                prpDcompanyComCode);
        try {
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) command.execute();

            // Same split as prepareUpdate; the stored ComType must have at least five characters,
            // e.g. 01001 gives ComType2 and ComType5 equal to 1.
            prpDcompanyDto.setComType1(prpDcompanyDto.getComType().substring(0,
                    1));
            prpDcompanyDto.setComType2(prpDcompanyDto.getComType().substring(1,
                    2));
            prpDcompanyDto.setComType3(prpDcompanyDto.getComType().substring(2,
                    3));
            prpDcompanyDto.setComType4(prpDcompanyDto.getComType().substring(3,
                    4));
            prpDcompanyDto.setComType5(prpDcompanyDto.getComType().substring(4,
                    5));
            // 为prpDcompanyDto赋值 
            request.setAttribute("prpDcompanyDto", prpDcompanyDto);
          //为代理机构增加的一些变量
            request.setAttribute("prpDcomAgentOverview", prpDcompanyDto
                    .getComAgents());
            // Unlike prepareUpdate, no empty child DTOs are placed; only the three loaded
            // overviews are shown.
            request.setAttribute("prpDCompanyBankOverview", prpDcompanyDto
                    .getBankInfo());
            request.setAttribute("prpDSectorUserOverview", prpDcompanyDto.getSectorUsers());
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 根据参数 comType1至comType5组成一个 ComType
     * 
     * @param request
     * @return ComType
     * @throws Exception
     */
    private String getComType(HttpServletRequest request) throws Exception {
        // Each box adds 1 when its parameter is present with any value and 0 when absent, in the
        // order 1 to 5; e.g. only comType2 and comType5 posted gives 01001. The result always has
        // exactly five characters.
        String prpDcompanyComType1 = "";
        String prpDcompanyComType2 = "";
        String prpDcompanyComType3 = "";
        String prpDcompanyComType4 = "";
        String prpDcompanyComType5 = "";
        if (request.getParameter("comType1") == null) {
            prpDcompanyComType1 = "0";
        } else {
            prpDcompanyComType1 = "1";
        }

        if (request.getParameter("comType2") == null) {
            prpDcompanyComType2 = "0";
        } else {
            prpDcompanyComType2 = "1";
        }
        if (request.getParameter("comType3") == null) {
            prpDcompanyComType3 = "0";
        } else {
            prpDcompanyComType3 = "1";
        }
        if (request.getParameter("comType4") == null) {
            prpDcompanyComType4 = "0";
        } else {
            prpDcompanyComType4 = "1";
        }
        if (request.getParameter("comType5") == null) {
            prpDcompanyComType5 = "0";
        } else {
            prpDcompanyComType5 = "1";
        }

        return prpDcompanyComType1 + prpDcompanyComType2 + prpDcompanyComType3
                + prpDcompanyComType4 + prpDcompanyComType5;
    }
    /**
	 * 获得员工所在机构（prpDuserWithSubCompany为"1"时含下级机构），
	 * 并按processURL为每个机构生成处理URL，其中{ComCode}替换为机构代码
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void showCompanyTree(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Lists the company whose code is posted in prpDuserComCode, optionally with its lower
		// companies, for a tree page whose link per node is built from processURL.
		ParamUtils util = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// UIPowerAction.checkPower runs first with the platform query code only; the check that
		// decides access follows, accepting either query permission through checkPowerReturn.
		UIPowerAction.checkPower(user,"platform.company.query");
		boolean canAccess = UIPowerAction.checkPowerReturn(user,"platform.company.query");
        if (!canAccess) {
        	canAccess = UIPowerAction.checkPowerReturn(user,"platform_agentcompany_query");
        }
        if (!canAccess) {
            String message = "无权执行此操作! <br>参数为：";

            message += "员工代码='" + user.getUserCode() + "',";
            message += "登录机构代码='" + user.getLoginComCode() + "',";
            message += "登录岗位代码='" + user.getLoginGradeCodes() + "',";
            logger.warn(message);
            throw new UserException(-98, -1020, PowerBean.class.getName());
        }
		String prpDuserComCode = util.getParameter("prpDuserComCode");
		String prpDuserWithSubCompany = util.getParameter("prpDuserWithSubCompany");
		String processURL = util.getParameter("processURL");
		String target = util.getParameter("target");
		boolean withSubCompany = false;
		// Only the text 1 after trimming turns on lower companies; e.g. " 1 " counts, while "true"
		// or a missing parameter lists the company alone.
		if ( prpDuserWithSubCompany != null && prpDuserWithSubCompany.trim().equals("1") ) {
			withSubCompany = true;
		}
		PrpDcompanyFindByComCodeCommand findByComCodeCommand = new PrpDcompanyFindByComCodeCommand(
				prpDuserComCode, withSubCompany);
		// The command returns the matching companies as a collection of PrpDcompanyDto, which are
		// edited in place below and then placed in the request.
		Collection prpDcompanyList = (Collection) findByComCodeCommand.execute();
		Iterator iter = prpDcompanyList.iterator();
		while ( iter.hasNext() ) {
			PrpDcompanyDto element = (PrpDcompanyDto) iter.next();
			// The entry whose code equals the requested company has its upper company code
			// blanked, so the requested company is listed with no upper company even if it has
			// one.
			if ( element.getComCode().equals(prpDuserComCode) ){
				element.setUpperComCode("");
			}
			// Every {ComCode} in processURL is replaced with the entry's own code, e.g.
			// abc{ComCode} for company 3101 becomes abc3101.
			element.setProcessURL(StringUtils.replace(processURL, "{ComCode}", element.getComCode()));
			
		}
		// The target parameter is passed back to the page unchanged, next to the edited company
		// list.
		request.setAttribute("target", target);
		request.setAttribute("companyList", prpDcompanyList);
		
	}
    
}
