/*
 * Handles the web requests for ration records. Each record is keyed by risk code and ration type
 * and carries a list of detail rows and a list of company rows. Insert and update build the record
 * from request parameters through generateDto, which calls the two row builders, then stamp the
 * session user and the current day and run a command. The query methods build a condition string,
 * save it with paging on the session user, and expose one page of results. prepareUpdate and view
 * load one record by key and fill in display names through the facades before putting it on the
 * request.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDrationDeleteCommand;
import com.sylarix.platform.ui.model.PrpDrationFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrationFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDrationInsertCommand;
import com.sylarix.platform.ui.model.PrpDrationUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDrationAction extends BaseProcessAction {
    /**
     * Reads the header fields from single request parameters and attaches detail and company rows
     * built from the same request, so one form submission carries the header and its rows
     * together. Creator and updater fields are not set here; insert and update add them
     * afterwards.
     */
    public PrpDrationDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDrationRiskCode = paramUtils.getParameter("prpDrationRiskCode");
        String prpDrationRationType = paramUtils.getParameter("prpDrationRationType");
        String prpDrationRationName = paramUtils.getParameter("prpDrationRationName");
        String prpDrationRationNature = paramUtils.getParameter("prpDrationRationNature");
        String prpDrationPeriodType = paramUtils.getParameter("prpDrationPeriodType");
        // 1 is the default handed to getIntParameter; generateConditions reads this same parameter
        // as plain text instead of an int.
        int prpDrationPeriod = paramUtils.getIntParameter("prpDrationPeriod", 1);
        // Both header dates are parsed at year-to-day precision, while the row dates below use the
        // one-argument DateTime constructor.
        DateTime prpDrationValidDate = new DateTime(paramUtils.getParameter("prpDrationValidDate"),
                DateTime.YEAR_TO_DAY);
        DateTime prpDrationInvalidDate = new DateTime(paramUtils.getParameter("prpDrationInvalidDate"),
                DateTime.YEAR_TO_DAY);
        String prpDrationValidStatus = paramUtils.getParameter("prpDrationValidStatus");
        String prpDrationRemark = paramUtils.getParameter("prpDrationRemark");
        String prpDrationFlag = paramUtils.getParameter("prpDrationFlag");
        
        PrpDrationDto prpDrationDto = new PrpDrationDto();
        prpDrationDto.setRiskCode(prpDrationRiskCode);
        prpDrationDto.setRationType(prpDrationRationType);
        prpDrationDto.setRationName(prpDrationRationName);
        prpDrationDto.setRationNature(prpDrationRationNature);
        prpDrationDto.setPeriodType(prpDrationPeriodType);
        prpDrationDto.setPeriod(prpDrationPeriod);
        prpDrationDto.setInvalidDate(prpDrationInvalidDate);
        prpDrationDto.setValidDate(prpDrationValidDate);
        prpDrationDto.setValidStatus(prpDrationValidStatus);
        prpDrationDto.setFlag(prpDrationFlag);
        prpDrationDto.setRemark(prpDrationRemark);
        Collection collection = generatePrpDrationDetailDto(request);
        prpDrationDto.setRationDetail(collection);
        Collection collections = generatePrpDrationCompanyDto(request);
        prpDrationDto.setRationCompany(collections);
        return prpDrationDto;
    }

    /**
     * Builds one detail DTO per submitted item code, copying the header's risk code, ration type
     * and ration name into every row as its shared key. Every value array is read by the same
     * index as the item codes, so each must hold at least as many entries as
     * prpDrationDetailItemCode or the array access throws. With no item codes at all the result is
     * an empty list, not null.
     */
    public Collection generatePrpDrationDetailDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDrationDetailRiskCode = paramUtils.getParameter("prpDrationRiskCode");
        String prpDrationDetailRationType = paramUtils.getParameter("prpDrationRationType");
        String prpDrationDetailRationName = paramUtils.getParameter("prpDrationRationName");
        String[] prpDrationDetailItemCodes = paramUtils.getParameterValues("prpDrationDetailItemCode");
        String[] prpDrationDetailKindCodes = paramUtils.getParameterValues("prpDrationDetailKindCode");
        String[] prpDrationDetailCurrencys = paramUtils.getParameterValues("prpDrationDetailCurrency");
        double[] prpDrationDetailUnit = paramUtils.getDoubleParameterValues("prpDrationDetailUnit", 0.00);
        double[] prpDrationDetailAmounts = paramUtils.getDoubleParameterValues("prpDrationDetailAmount", 0.00);
        double[] prpDrationDetailRates = paramUtils.getDoubleParameterValues("prpDrationDetailRate", 0.00);
        double[] prpDrationDetailPremiums = paramUtils.getDoubleParameterValues("prpDrationDetailPremium", 0.00);
        String[] prpDrationDetailValidDates = paramUtils.getParameterValues("prpDrationDetailValidDate");
        String[] prpDrationDetailInvalidDates = paramUtils.getParameterValues("prpDrationDetailInvalidDate");
        String[] prpDrationDetailValidStatuss = paramUtils.getParameterValues("prpDrationDetailValidStatus");
        Collection collection = new ArrayList();
        if (prpDrationDetailItemCodes == null) {
            return collection;
        }
        // index 0 is skipped
        for (int i = 1; i < prpDrationDetailItemCodes.length; i++) {
            PrpDrationDetailDto prpDrationDetailDto = new PrpDrationDetailDto();

            prpDrationDetailDto.setRiskCode(prpDrationDetailRiskCode);
            prpDrationDetailDto.setRationType(prpDrationDetailRationType);
            prpDrationDetailDto.setRationName(prpDrationDetailRationName);
            // The serial number is the array position, so it follows the order of the submitted
            // rows and starts at 1.
            prpDrationDetailDto.setSerialNo(i);
            prpDrationDetailDto.setItemCode(prpDrationDetailItemCodes[i]);
            prpDrationDetailDto.setKindCode(prpDrationDetailKindCodes[i]);
            prpDrationDetailDto.setCurrency(prpDrationDetailCurrencys[i]);
            prpDrationDetailDto.setUnit(prpDrationDetailUnit[i]);
            prpDrationDetailDto.setAmount(prpDrationDetailAmounts[i]);
            prpDrationDetailDto.setRate(prpDrationDetailRates[i]);
            prpDrationDetailDto.setPremium(prpDrationDetailPremiums[i]);
            prpDrationDetailDto.setValidStatus(prpDrationDetailValidStatuss[i]);
            prpDrationDetailDto.setValidDate(new DateTime(prpDrationDetailValidDates[i]));
            prpDrationDetailDto.setInvalidDate(new DateTime(prpDrationDetailInvalidDates[i]));

            collection.add(prpDrationDetailDto);
        }
        return collection;
    }

    /**
     * Builds one company DTO per submitted company code, keyed like the detail rows by the
     * header's risk code, ration type and ration name. Every row is stamped with the session
     * user's code and the current day as creator and create time, so a session without a user
     * throws as soon as one row is built. Missing company codes yield an empty list.
     */
    public Collection generatePrpDrationCompanyDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        String prpDrationCompanyRiskCode = paramUtils.getParameter("prpDrationRiskCode");
        String prpDrationCompanyRationType = paramUtils.getParameter("prpDrationRationType");
        String prpDrationCompanyRationName = paramUtils.getParameter("prpDrationRationName");
        String[] prpDrationCompanyComCodes = paramUtils.getParameterValues("prpDrationCompanyComCode");
        String[] prpDrationCompanyValidDates = paramUtils.getParameterValues("prpDrationCompanyValidDate");
        String[] prpDrationCompanyInvalidDates = paramUtils.getParameterValues("prpDrationCompanyInvalidDate");
        String[] prpDrationCompanyValidStatuss = paramUtils.getParameterValues("prpDrationCompanyValidStatus");
        Collection collections = new ArrayList();
        if (prpDrationCompanyComCodes == null) {
            return collections;
        }
        // index 0 is skipped
        for (int i = 1; i < prpDrationCompanyComCodes.length; i++) {
            PrpDrationCompanyDto prpDrationCompanyDto = new PrpDrationCompanyDto();
            prpDrationCompanyDto.setRiskCode(prpDrationCompanyRiskCode);
            prpDrationCompanyDto.setRationType(prpDrationCompanyRationType);
            prpDrationCompanyDto.setRationName(prpDrationCompanyRationName);
            prpDrationCompanyDto.setCreatorCode(user.getUserCode());
            prpDrationCompanyDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
            prpDrationCompanyDto.setComCode(prpDrationCompanyComCodes[i]);
            prpDrationCompanyDto.setValidStatus(prpDrationCompanyValidStatuss[i]);
            prpDrationCompanyDto.setValidDate(new DateTime(prpDrationCompanyValidDates[i]));
            prpDrationCompanyDto.setInvalidDate(new DateTime(prpDrationCompanyInvalidDates[i]));

            collections.add(prpDrationCompanyDto);
        }
        return collections;
    }

    /**
     * Turns the search form into a condition string for the ration table. Every field, period
     * included, is read as raw text, and the fragment SqlUtils.convertString returns for each
     * column is appended in a fixed order. query both runs this string and saves it on the session
     * user for later paging.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDrationRiskCode = paramUtils.getParameter("prpDrationRiskCode");
        String prpDrationRationType = paramUtils.getParameter("prpDrationRationType");
        String prpDrationRationName = paramUtils.getParameter("prpDrationRationName");
        String prpDrationRationNature = paramUtils.getParameter("prpDrationRationNature");
        String prpDrationPeriodType = paramUtils.getParameter("prpDrationPeriodType");
        String prpDrationPeriod = paramUtils.getParameter("prpDrationPeriod");
        String prpDrationValidDate = paramUtils.getParameter("prpDrationValidDate");
        String prpDrationInvalidDate = paramUtils.getParameter("prpDrationInvalidDate");
        String prpDrationValidStatus = paramUtils.getParameter("prpDrationValidStatus");
        String prpDrationRemark = paramUtils.getParameter("prpDrationRemark");
        String prpDrationFlag = paramUtils.getParameter("prpDrationFlag");
        // Starts from the always-true 1=1 so the string is already a valid condition before any
        // fragment is appended.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDration.RiskCode", prpDrationRiskCode);
        conditions += SqlUtils.convertString("prpDration.RationType", prpDrationRationType);
        conditions += SqlUtils.convertString("prpDration.RationName", prpDrationRationName);
        conditions += SqlUtils.convertString("prpDration.RationNature", prpDrationRationNature);
        conditions += SqlUtils.convertString("prpDration.PeriodType", prpDrationPeriodType);
        conditions += SqlUtils.convertString("prpDration.Period", prpDrationPeriod);
        conditions += SqlUtils.convertString("prpDration.ValidDate", prpDrationValidDate);
        conditions += SqlUtils.convertString("prpDration.InvalidDate", prpDrationInvalidDate);
        conditions += SqlUtils.convertString("prpDration.ValidStatus", prpDrationValidStatus);
        conditions += SqlUtils.convertString("prpDration.Remark", prpDrationRemark);
        conditions += SqlUtils.convertString("prpDration.Flag", prpDrationFlag);
        return conditions;
    }

    /**
     * Deletes every record ticked in a list page: checkboxSelect holds row positions, and each
     * position picks the risk code and ration type at that index of the two parallel arrays. For
     * example, checkboxSelect values 2 and 0 delete the records of the third and then the first
     * row. Each delete runs as its own command, so an exception partway stops the loop after the
     * earlier commands have already executed.
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The permission key checked here is the same one insert and update check.
        UIPowerAction.checkPower(user, "platform.product.risk.insert");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDrationRationTypes = paramUtils.getParameterValues("prpDrationRationType");
        String[] prpDrationRiskCodes = paramUtils.getParameterValues("prpDrationRiskCode");
        String prpDrationRationType, prpDrationRiskCode;
        for (int i = 0; i < myselect.length; i++) {
            prpDrationRationType = prpDrationRationTypes[Integer.parseInt(myselect[i])];
            prpDrationRiskCode = prpDrationRiskCodes[Integer.parseInt(myselect[i])];
            PrpDrationDeleteCommand command = new PrpDrationDeleteCommand(prpDrationRiskCode, prpDrationRationType);
            command.execute();
        }
    }

    /**
     * Builds the full record from the request first, then checks the permission and stamps creator
     * code and create day on the header before the insert command runs.
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        PrpDrationDto prpDrationDto = generateDto(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.insert");
        prpDrationDto.setCreatorCode(user.getUserCode());
        prpDrationDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
        PrpDrationInsertCommand command = new PrpDrationInsertCommand(prpDrationDto);
        command.execute();
    }

    /**
     * Readies an empty insert form after the query permission check: a new DTO supplies the blank
     * header, its detail and company collections serve as the row overviews, and a blank detail
     * DTO and a blank company DTO are exposed alongside them.
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        PrpDrationDto prpDrationDto = new PrpDrationDto();
        request.setAttribute("prpDrationDetailOverview", prpDrationDto.getRationDetail());
        request.setAttribute("prpDrationDetailDto", new PrpDrationDetailDto());
        request.setAttribute("prpDrationCompanyOverview", prpDrationDto.getRationCompany());
        request.setAttribute("prpDrationCompanyDto", new PrpDrationCompanyDto());
        request.setAttribute("prpDrationDto", prpDrationDto);
    }

    /**
     * Exposes only an empty DTO, after the query permission check, so the search form starts with
     * blank fields.
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        request.setAttribute("prpDrationDto", new PrpDrationDto());
    }

    /**
     * Loads the record of the first ticked row for editing: myselect[0] is a row position into the
     * parallel risk code and ration type arrays, and further ticked rows are not read. Each detail
     * row then gets display names for its item, kind and currency codes, each company row gets a
     * name for its company code, and the header gets a risk name, all through facade lookups whose
     * conditions embed the codes as quoted SQL literals.
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDrationRiskCodes = paramUtils.getParameterValues("prpDrationRiskCode");
        String[] prpDrationRationTypes = paramUtils.getParameterValues("prpDrationRationType");
        String prpDrationRiskCode = prpDrationRiskCodes[Integer.parseInt(myselect[0])];
        String prpDrationRationType = prpDrationRationTypes[Integer.parseInt(myselect[0])];
        PrpDrationFindByPrimaryKeyCommand command = new PrpDrationFindByPrimaryKeyCommand(prpDrationRiskCode,
                prpDrationRationType);
        PrpDrationDto prpDrationDto = (PrpDrationDto) command.execute();
        request.setAttribute("prpDrationDetailOverview", prpDrationDto.getRationDetail());
        Collection rationDetail = prpDrationDto.getRationDetail();
        Iterator iter = rationDetail.iterator();
        while (iter.hasNext()) {
        	PrpDrationDetailDto element = (PrpDrationDetailDto)iter.next();
        	BLPrpDitemFacade blPrpDitemFacade =new BLPrpDitemFacade();
        	// Each code goes through escapeQuotes before being placed between single quotes, so a
        	// quote inside a code stays within the literal; new facade objects are created for
        	// every row.
        	element.setItemCodeName(blPrpDitemFacade.findByCondition("itemcode = '"+escapeQuotes(element.getItemCode())+"'")) ;
        	BLPrpDkindFacade blPrpdkindFacade = new BLPrpDkindFacade();
        	element.setKindCodeName(blPrpdkindFacade.findByCondition("kindcode = '"+escapeQuotes(element.getKindCode())+"'")) ;
        	BLPrpDcurrencyFacade blPrpDcurrencyFacade =new BLPrpDcurrencyFacade();
        	element.setCurrencyName(blPrpDcurrencyFacade.findByCondition("currencycode = '"+escapeQuotes(element.getCurrency())+"'")) ;
        	}
        request.setAttribute("prpDrationDetailDto", new PrpDrationDetailDto());
        request.setAttribute("prpDrationCompanyOverview", prpDrationDto.getRationCompany());
        Collection rationcompany = prpDrationDto.getRationCompany();
        // This one facade instance serves both the company-name lookups below and the risk-name
        // lookup for the header.
        BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
        Iterator iter1 = rationcompany.iterator();
        while (iter1.hasNext()) {
        	PrpDrationCompanyDto element = (PrpDrationCompanyDto)iter1.next();
        	element.setComCodeCname(blPrpDClaimAvgFacade.findByConditionCom("comcode = '"+escapeQuotes(element.getComCode())+"'")) ;
        }
        request.setAttribute("prpDrationCompanyDto", new PrpDrationCompanyDto());
        prpDrationDto.setRiskCodeCname(blPrpDClaimAvgFacade.findByCondition("riskcode = '"+escapeQuotes(prpDrationDto.getRiskCode())+"'"));
        request.setAttribute("prpDrationDto", prpDrationDto);
    }

    /**
     * Runs a new search. The page number defaults to 1 and the page size to the user's profile
     * setting, and the generated conditions are saved on the session user under the key prpDration
     * with that paging, so queryContinue can replay them. The page record backs the form object
     * fm, and its result list is exposed as the overview.
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        user.setQueryCondition("prpDration", conditions, pageNo, rowsPerPage);
        PrpDrationFindByConditionsCommand command = new PrpDrationFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDrationOverview", pageRecord.getResult());
    }
    /**
     * Lists the rations of one risk picked from a risk list: the first ticked position selects a
     * risk code and name from the prpDrisk arrays. The search is run and saved as page 1 with the
     * requested page size, whatever pageNo holds, and the risk code and name are exposed so the
     * page can show which risk is listed.
     */
    public void queryRation(HttpServletRequest request, HttpServletResponse response) throws Exception{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");		
		UIPowerAction.checkPower(user, "platform.product.risk.query");
		ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDrationRiskCodes = paramUtils.getParameterValues("prpDriskRiskCode");
        String[] prpDrationRiskNames = paramUtils.getParameterValues("prpDriskRiskName");
        String prpDrationRiskCode = prpDrationRiskCodes[Integer.parseInt(myselect[0])];
        String prpDrationRiskName = prpDrationRiskNames[Integer.parseInt(myselect[0])];
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());	      
        // For example, a risk code R'1 becomes the literal 'R''1' inside this condition.
        String conditions = "riskCode = '" + escapeQuotes(prpDrationRiskCode)+"'";		
		user.setQueryCondition("prpDration",conditions,1,rowsPerPage);			
		PrpDrationFindByConditionsCommand command = new PrpDrationFindByConditionsCommand(conditions,1,rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDrationOverview",pageRecord.getResult());
        request.setAttribute("riskCode",prpDrationRiskCode);
        request.setAttribute("riskName",prpDrationRiskName);
	}
    /**
     * Re-runs a paged search. The default condition matches the submitted risk code, but when the
     * session user's last saved query carries the key prpDration, that saved condition is used
     * instead, so the original search criteria carry over. Page number and size fall back to the
     * saved values and are saved back together with the condition.
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        String prpDrationRiskCode = paramUtils.getParameter("prpDrationRiskCode");
        String prpDrationRiskName = paramUtils.getParameter("prpDrationRiskCodeCname");
        String conditions = "riskCode = '" + escapeQuotes(prpDrationRiskCode) + "'";
        // For example, if query saved condition C with page 1, a request with pageNo 3 runs C for
        // page 3 whatever prpDrationRiskCode holds; the submitted code is still exposed as
        // riskCode.
        if (user.getQueryCondition().getQueryKey().equals("prpDration")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        user.setQueryCondition("prpDration", conditions, pageNo, rowsPerPage);
        PrpDrationFindByConditionsCommand command = new PrpDrationFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDrationOverview", pageRecord.getResult());
        request.setAttribute("riskCode", prpDrationRiskCode);
        request.setAttribute("riskName", prpDrationRiskName);
    }
    /**
     * Mirrors insert: builds the whole record, with freshly built detail and company rows, from
     * the request, checks the permission, and stamps updater code and update day before the update
     * command runs. The company rows still carry creator code and create day, set by
     * generatePrpDrationCompanyDto to the current user and day.
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        PrpDrationDto prpDrationDto = generateDto(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.insert");
        prpDrationDto.setUpdaterCode(user.getUserCode());
        prpDrationDto.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
        PrpDrationUpdateCommand command = new PrpDrationUpdateCommand(prpDrationDto);
        command.execute();
    }
    /**
     * Loads one record by the risk code and ration type passed as single parameters, not through a
     * ticked row position as prepareUpdate does. It adds only the risk name, through the same
     * facade lookup prepareUpdate uses; detail and company rows get no looked-up display names
     * here.
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception  {
		ParamUtils paramUtils = new ParamUtils(request);		
		String prpDrationRiskCode = paramUtils.getParameter("prpDrationRiskCode");
		String prpDrationRationType = paramUtils.getParameter("prpDrationRationType");		
		PrpDrationFindByPrimaryKeyCommand command = new PrpDrationFindByPrimaryKeyCommand(prpDrationRiskCode,prpDrationRationType);
		PrpDrationDto prpDrationDto = (PrpDrationDto)command.execute();
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		prpDrationDto.setRiskCodeCname(blPrpDClaimAvgFacade.findByCondition("riskcode = '"+escapeQuotes(prpDrationDto.getRiskCode())+"'"));
		request.setAttribute("prpDrationDto",prpDrationDto);
	}

    // doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeQuotes(String value) {
        // For example, A'B becomes A''B, which inside quotes reads back as A'B; null stays null,
        // and string concatenation then writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }
}
