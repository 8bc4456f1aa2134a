/*
 * Handles the web requests for customer group records: entry and edit forms, paged searches, a
 * detail view, deletion, write-off and generation of new customer codes. Request fields go through
 * generateDto or generateConditions, then into command objects or business facades, and the
 * results come back as request attributes: "fm" for the paging form, "prpDcustomerGroupOverview"
 * for lists and "prpDcustomerGroupDto" for a single record. Each request handler first reads the
 * "user" object from the session and calls UIPowerAction.checkPower with a permission string
 * before it does anything else. Paging depends on state that outlives a request. query, query2 and
 * queryContinue store their condition on the user under the key PrpDcustomerGroup. query1, query2
 * and the two Continue variants store theirs in the session attribute "conditions", so a later
 * page repeats the same filter.
 */
package com.sylarix.platform.ui.control.action;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.bl.facade.BLPrpDcustomerGroupFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.platform.dto.domain.PrpDcustomerGroupDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcustomerFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDcustomerGroupUpdateCommand;
import com.sylarix.platform.ui.model.PrpDcustomerUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Overrides the BaseProcessAction handlers delete, insert, prepareInsert, prepareQuery,
 * prepareUpdate, query, queryContinue, update and view, and adds its own query1, query2, query3,
 * their Continue forms, genCustomerCode and writeOff. The class declares no fields, so anything
 * that must last beyond one request is kept in the HTTP session or on the session's user object.
 */
public class UIPrpDcustomerGroupAction extends BaseProcessAction {

	/**
	 * Copies the prpDcustomerGroup* request parameters one to one into a new PrpDcustomerGroupDto;
	 * insert and update both use it. String fields are passed on exactly as ParamUtils returns
	 * them. RegistFund is read as a double with 0.0 as its default, and the three date fields are
	 * built as DateTime values at year-to-day precision.
	 */
	public PrpDcustomerGroupDto generateDto(HttpServletRequest request)
			throws Exception {
		
		ParamUtils paramUtils = new ParamUtils(request);

		String actionType = paramUtils.getParameter("actionType");
		String prpDcustomerGroupCustomerCode = "";
		int prpDcustomerGroupVersionNo = 0;
		// For actionType "insert" the customer code stays the empty string, so both the DTO and
		// the version lookup below receive "". Every other action takes the code from the request.
		if(!actionType.equals("insert")){
			prpDcustomerGroupCustomerCode = paramUtils.getParameter("prpDcustomerGroupCustomerCode");
			prpDcustomerGroupVersionNo = paramUtils.getIntParameter("prpDcustomerGroupVersionNo",0);
		}
		String prpDcustomerGroupCustomerCName = paramUtils.getParameter("prpDcustomerGroupCustomerCName");
		String prpDcustomerGroupCustomerEName = paramUtils.getParameter("prpDcustomerGroupCustomerEName");
		String prpDcustomerGroupAddressCName = paramUtils.getParameter("prpDcustomerGroupAddressCName");
		String prpDcustomerGroupAddressEName = paramUtils.getParameter("prpDcustomerGroupAddressEName");
		String prpDcustomerGroupOrganizeCode = paramUtils.getParameter("prpDcustomerGroupOrganizeCode");
		String prpDcustomerGroupIndustryCode = paramUtils.getParameter("prpDcustomerGroupIndustryCode");
		String prpDcustomerGroupBusinessSource = paramUtils.getParameter("prpDcustomerGroupBusinessSource");
		String prpDcustomerGroupBusinessRange = paramUtils.getParameter("prpDcustomerGroupBusinessRange");
		String prpDcustomerGroupBusinessSort = paramUtils.getParameter("prpDcustomerGroupBusinessSort");
		String prpDcustomerGroupEmployeeSum = paramUtils.getParameter("prpDcustomerGroupEmployeeSum");
		String prpDcustomerGroupShareHolderFlag = paramUtils.getParameter("prpDcustomerGroupShareHolderFlag");
		double prpDcustomerGroupRegistFund = paramUtils.getDoubleParameter("prpDcustomerGroupRegistFund",0.0d);
		String prpDcustomerGroupBusinessCode = paramUtils.getParameter("prpDcustomerGroupBusinessCode");
		String prpDcustomerGroupPossessNature = paramUtils.getParameter("prpDcustomerGroupPossessNature");
		String prpDcustomerGroupRevenueCode = paramUtils.getParameter("prpDcustomerGroupRevenueCode");
		String prpDcustomerGroupLeaderName = paramUtils.getParameter("prpDcustomerGroupLeaderName");
		String prpDcustomerGroupLeaderID = paramUtils.getParameter("prpDcustomerGroupLeaderID");
		String prpDcustomerGroupTopLevelFlag = paramUtils.getParameter("prpDcustomerGroupTopLevelFlag");
		String prpDcustomerGroupUpperCode = paramUtils.getParameter("prpDcustomerGroupUpperCode");
		String prpDcustomerGroupBank = paramUtils.getParameter("prpDcustomerGroupBank");
		String prpDcustomerGroupAccount = paramUtils.getParameter("prpDcustomerGroupAccount");
		String prpDcustomerGroupPostAddress = paramUtils.getParameter("prpDcustomerGroupPostAddress");
		String prpDcustomerGroupPostcode = paramUtils.getParameter("prpDcustomerGroupPostcode");
		String prpDcustomerGroupPhoneNumber = paramUtils.getParameter("prpDcustomerGroupPhoneNumber");
		String prpDcustomerGroupFaxNumber = paramUtils.getParameter("prpDcustomerGroupFaxNumber");
		String prpDcustomerGroupNetAddress = paramUtils.getParameter("prpDcustomerGroupNetAddress");
		String prpDcustomerGroupEmailAddress = paramUtils.getParameter("prpDcustomerGroupEmailAddress");
		String prpDcustomerGroupRegionCode = paramUtils.getParameter("prpDcustomerGroupRegionCode");
		String prpDcustomerGroupLinkerName = paramUtils.getParameter("prpDcustomerGroupLinkerName");
		String prpDcustomerGroupLinkerPhoneNumber = paramUtils.getParameter("prpDcustomerGroupLinkerPhoneNumber");
		String prpDcustomerGroupLinkerMobile = paramUtils.getParameter("prpDcustomerGroupLinkerMobile");
		String prpDcustomerGroupLinkerEmail = paramUtils.getParameter("prpDcustomerGroupLinkerEmail");
		String prpDcustomerGroupCustomerKind = paramUtils.getParameter("prpDcustomerGroupCustomerKind");
		String prpDcustomerGroupCreditLevel = paramUtils.getParameter("prpDcustomerGroupCreditLevel");
		String prpDcustomerGroupBlackState = paramUtils.getParameter("prpDcustomerGroupBlackState");
		String prpDcustomerGroupVipFlag = paramUtils.getParameter("prpDcustomerGroupVipFlag");
		String prpDcustomerGroupLowerViewFlag = paramUtils.getParameter("prpDcustomerGroupLowerViewFlag");
		String prpDcustomerGroupComCode = paramUtils.getParameter("prpDcustomerGroupComCode");
		String prpDcustomerGroupHandlerCode = paramUtils.getParameter("prpDcustomerGroupHandlerCode");
		String prpDcustomerGroupOperatorCode = paramUtils.getParameter("prpDcustomerGroupOperatorCode");
		// FirstDate, UpdateDate and InvalidDate are built from the raw parameter text with
		// DateTime.YEAR_TO_DAY. This differs from generateConditions, which passes the same dates
		// to the SQL builder as plain strings.
		DateTime prpDcustomerGroupFirstDate = new DateTime(paramUtils.getParameter("prpDcustomerGroupFirstDate"),DateTime.YEAR_TO_DAY);
		String prpDcustomerGroupUpdaterCode = paramUtils.getParameter("prpDcustomerGroupUpdaterCode");
		DateTime prpDcustomerGroupUpdateDate = new DateTime(paramUtils.getParameter("prpDcustomerGroupUpdateDate"),DateTime.YEAR_TO_DAY);
		String prpDcustomerGroupValidStatus = paramUtils.getParameter("prpDcustomerGroupValidStatus");
		DateTime prpDcustomerGroupInvalidDate = new DateTime(paramUtils.getParameter("prpDcustomerGroupInvalidDate"),DateTime.YEAR_TO_DAY);

		PrpDcustomerGroupDto prpDcustomerGroupDto = new PrpDcustomerGroupDto();
		prpDcustomerGroupDto.setCustomerCode(prpDcustomerGroupCustomerCode);
		
		//設置版本号
		BLPrpDcustomerGroupFacade blPrpDcustomerGroupFacade = new BLPrpDcustomerGroupFacade();
		// The version number put on the DTO comes from getCustomerCountVersionNo for the customer
		// code, not from the form. The stored version therefore depends on the records already
		// held for that code when this line runs.
		prpDcustomerGroupDto.setVersionNo(blPrpDcustomerGroupFacade.getCustomerCountVersionNo(prpDcustomerGroupCustomerCode));
		
		prpDcustomerGroupDto.setCustomerCName(prpDcustomerGroupCustomerCName);
		prpDcustomerGroupDto.setCustomerEName(prpDcustomerGroupCustomerEName);
		prpDcustomerGroupDto.setAddressCName(prpDcustomerGroupAddressCName);
		prpDcustomerGroupDto.setAddressEName(prpDcustomerGroupAddressEName);
		prpDcustomerGroupDto.setOrganizeCode(prpDcustomerGroupOrganizeCode);
		prpDcustomerGroupDto.setIndustryCode(prpDcustomerGroupIndustryCode);
		prpDcustomerGroupDto.setBusinessSource(prpDcustomerGroupBusinessSource);
		prpDcustomerGroupDto.setBusinessRange(prpDcustomerGroupBusinessRange);
		prpDcustomerGroupDto.setBusinessSort(prpDcustomerGroupBusinessSort);
		prpDcustomerGroupDto.setEmployeeSum(prpDcustomerGroupEmployeeSum);
		prpDcustomerGroupDto.setShareHolderFlag(prpDcustomerGroupShareHolderFlag);
		prpDcustomerGroupDto.setRegistFund(prpDcustomerGroupRegistFund);
		prpDcustomerGroupDto.setBusinessCode(prpDcustomerGroupBusinessCode);
		prpDcustomerGroupDto.setPossessNature(prpDcustomerGroupPossessNature);
		prpDcustomerGroupDto.setRevenueCode(prpDcustomerGroupRevenueCode);
		prpDcustomerGroupDto.setLeaderName(prpDcustomerGroupLeaderName);
		prpDcustomerGroupDto.setLeaderID(prpDcustomerGroupLeaderID);
		prpDcustomerGroupDto.setTopLevelFlag(prpDcustomerGroupTopLevelFlag);
		prpDcustomerGroupDto.setUpperCode(prpDcustomerGroupUpperCode);
		prpDcustomerGroupDto.setBank(prpDcustomerGroupBank);
		prpDcustomerGroupDto.setAccount(prpDcustomerGroupAccount);
		prpDcustomerGroupDto.setPostAddress(prpDcustomerGroupPostAddress);
		prpDcustomerGroupDto.setPostcode(prpDcustomerGroupPostcode);
		prpDcustomerGroupDto.setPhoneNumber(prpDcustomerGroupPhoneNumber);
		prpDcustomerGroupDto.setFaxNumber(prpDcustomerGroupFaxNumber);
		prpDcustomerGroupDto.setNetAddress(prpDcustomerGroupNetAddress);
		prpDcustomerGroupDto.setEmailAddress(prpDcustomerGroupEmailAddress);
		prpDcustomerGroupDto.setRegionCode(prpDcustomerGroupRegionCode);
		prpDcustomerGroupDto.setLinkerName(prpDcustomerGroupLinkerName);
		prpDcustomerGroupDto.setLinkerPhoneNumber(prpDcustomerGroupLinkerPhoneNumber);
		prpDcustomerGroupDto.setLinkerMobile(prpDcustomerGroupLinkerMobile);
		prpDcustomerGroupDto.setLinkerEmail(prpDcustomerGroupLinkerEmail);
		prpDcustomerGroupDto.setCustomerKind(prpDcustomerGroupCustomerKind);
		prpDcustomerGroupDto.setCreditLevel(prpDcustomerGroupCreditLevel);
		prpDcustomerGroupDto.setBlackState(prpDcustomerGroupBlackState);
		prpDcustomerGroupDto.setVipFlag(prpDcustomerGroupVipFlag);
		prpDcustomerGroupDto.setLowerViewFlag(prpDcustomerGroupLowerViewFlag);
		prpDcustomerGroupDto.setComCode(prpDcustomerGroupComCode);
		prpDcustomerGroupDto.setHandlerCode(prpDcustomerGroupHandlerCode);
		prpDcustomerGroupDto.setOperatorCode(prpDcustomerGroupOperatorCode);
		prpDcustomerGroupDto.setFirstDate(prpDcustomerGroupFirstDate);
		prpDcustomerGroupDto.setUpdaterCode(prpDcustomerGroupUpdaterCode);
		prpDcustomerGroupDto.setUpdateDate(prpDcustomerGroupUpdateDate);
		prpDcustomerGroupDto.setValidStatus(prpDcustomerGroupValidStatus);
		prpDcustomerGroupDto.setInvalidDate(prpDcustomerGroupInvalidDate);
		return prpDcustomerGroupDto;
	}

	/**
	 * Builds the WHERE text used by query, query1 and query3, reading the same parameter names as
	 * generateDto but keeping every value as a raw string. It starts from "1=1" so that every
	 * later fragment can begin with " and " without checking whether it is the first. Callers
	 * append the power clause and "order by" after it, so this method must not add an ordering
	 * itself.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String prpDcustomerGroupCustomerCode = paramUtils.getParameter("prpDcustomerGroupCustomerCode");
		String prpDcustomerGroupVersionNo = paramUtils.getParameter("prpDcustomerGroupVersionNo");
		String prpDcustomerGroupCustomerCName = paramUtils.getParameter("prpDcustomerGroupCustomerCName");
		String prpDcustomerGroupCustomerEName = paramUtils.getParameter("prpDcustomerGroupCustomerEName");
		String prpDcustomerGroupAddressCName = paramUtils.getParameter("prpDcustomerGroupAddressCName");
		String prpDcustomerGroupAddressEName = paramUtils.getParameter("prpDcustomerGroupAddressEName");
		String prpDcustomerGroupOrganizeCode = paramUtils.getParameter("prpDcustomerGroupOrganizeCode");
		String prpDcustomerGroupIndustryCode = paramUtils.getParameter("prpDcustomerGroupIndustryCode");
		String prpDcustomerGroupBusinessSource = paramUtils.getParameter("prpDcustomerGroupBusinessSource");
		String prpDcustomerGroupBusinessRange = paramUtils.getParameter("prpDcustomerGroupBusinessRange");
		String prpDcustomerGroupBusinessSort = paramUtils.getParameter("prpDcustomerGroupBusinessSort");
		String prpDcustomerGroupEmployeeSum = paramUtils.getParameter("prpDcustomerGroupEmployeeSum");
		String prpDcustomerGroupShareHolderFlag = paramUtils.getParameter("prpDcustomerGroupShareHolderFlag");
		String prpDcustomerGroupRegistFund = paramUtils.getParameter("prpDcustomerGroupRegistFund");
		String prpDcustomerGroupBusinessCode = paramUtils.getParameter("prpDcustomerGroupBusinessCode");
		String prpDcustomerGroupPossessNature = paramUtils.getParameter("prpDcustomerGroupPossessNature");
		String prpDcustomerGroupRevenueCode = paramUtils.getParameter("prpDcustomerGroupRevenueCode");
		String prpDcustomerGroupLeaderName = paramUtils.getParameter("prpDcustomerGroupLeaderName");
		String prpDcustomerGroupLeaderID = paramUtils.getParameter("prpDcustomerGroupLeaderID");
		String prpDcustomerGroupTopLevelFlag = paramUtils.getParameter("prpDcustomerGroupTopLevelFlag");
		String prpDcustomerGroupUpperCode = paramUtils.getParameter("prpDcustomerGroupUpperCode");
		String prpDcustomerGroupBank = paramUtils.getParameter("prpDcustomerGroupBank");
		String prpDcustomerGroupAccount = paramUtils.getParameter("prpDcustomerGroupAccount");
		String prpDcustomerGroupPostAddress = paramUtils.getParameter("prpDcustomerGroupPostAddress");
		String prpDcustomerGroupPostcode = paramUtils.getParameter("prpDcustomerGroupPostcode");
		String prpDcustomerGroupPhoneNumber = paramUtils.getParameter("prpDcustomerGroupPhoneNumber");
		String prpDcustomerGroupFaxNumber = paramUtils.getParameter("prpDcustomerGroupFaxNumber");
		String prpDcustomerGroupNetAddress = paramUtils.getParameter("prpDcustomerGroupNetAddress");
		String prpDcustomerGroupEmailAddress = paramUtils.getParameter("prpDcustomerGroupEmailAddress");
		String prpDcustomerGroupRegionCode = paramUtils.getParameter("prpDcustomerGroupRegionCode");
		String prpDcustomerGroupLinkerName = paramUtils.getParameter("prpDcustomerGroupLinkerName");
		String prpDcustomerGroupLinkerPhoneNumber = paramUtils.getParameter("prpDcustomerGroupLinkerPhoneNumber");
		String prpDcustomerGroupLinkerMobile = paramUtils.getParameter("prpDcustomerGroupLinkerMobile");
		String prpDcustomerGroupLinkerEmail = paramUtils.getParameter("prpDcustomerGroupLinkerEmail");
		String prpDcustomerGroupCustomerKind = paramUtils.getParameter("prpDcustomerGroupCustomerKind");
		String prpDcustomerGroupCreditLevel = paramUtils.getParameter("prpDcustomerGroupCreditLevel");
		String prpDcustomerGroupBlackState = paramUtils.getParameter("prpDcustomerGroupBlackState");
		String prpDcustomerGroupVipFlag = paramUtils.getParameter("prpDcustomerGroupVipFlag");
		String prpDcustomerGroupLowerViewFlag = paramUtils.getParameter("prpDcustomerGroupLowerViewFlag");
		String prpDcustomerGroupComCode = paramUtils.getParameter("prpDcustomerGroupComCode");
		String prpDcustomerGroupHandlerCode = paramUtils.getParameter("prpDcustomerGroupHandlerCode");
		String prpDcustomerGroupOperatorCode = paramUtils.getParameter("prpDcustomerGroupOperatorCode");
		String prpDcustomerGroupFirstDate = paramUtils.getParameter("prpDcustomerGroupFirstDate");
		String prpDcustomerGroupUpdaterCode = paramUtils.getParameter("prpDcustomerGroupUpdaterCode");
		String prpDcustomerGroupUpdateDate = paramUtils.getParameter("prpDcustomerGroupUpdateDate");
		String prpDcustomerGroupValidStatus = paramUtils.getParameter("prpDcustomerGroupValidStatus");
		String prpDcustomerGroupInvalidDate = paramUtils.getParameter("prpDcustomerGroupInvalidDate");

		String conditions = "1=1";
		// Each convertString call appends whatever fragment SqlUtils produces for that column and
		// value. The shape of that fragment, including what it does for an empty value, is decided
		// inside SqlUtils.
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.CustomerCode", prpDcustomerGroupCustomerCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.VersionNo", prpDcustomerGroupVersionNo);
		// The Chinese name gets a hand-built, looser match instead of convertString. Example with
		// input "Acme": a row matches if CustomerCName contains "Acme", if its trimmed,
		// lower-cased CustomerEName contains "acme", or if its CustomerCode belongs to any row
		// whose CName or EName contains "Acme". Because of the third branch, once one version of a
		// code matches, every version of that code is returned.
		if(prpDcustomerGroupCustomerCName!=null && !"".equals(prpDcustomerGroupCustomerCName)){
			//单引号转义,防止SQL注入
			String escapedCName = prpDcustomerGroupCustomerCName.replace("'", "''");
			// Only single quotes are doubled, so a % or _ typed by the user still acts as a LIKE
			// wildcard inside the '%...%' patterns. The English-name branch lower-cases and trims
			// both sides, but the subquery compares customerename as typed.
			conditions =conditions+" and ((prpDcustomerGroup.CustomerCName like '%"+escapedCName+"%' or trim(lower(prpDcustomerGroup.CustomerEName)) like '%"+escapedCName.toLowerCase().trim()+"%') "+
			"OR (CustomerCode in (select customercode from prpDcustomerGroup where customercname like '%"+escapedCName+"%' or customerename like '%"+escapedCName+"%'))" +
			")";
		}
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.CustomerEName", prpDcustomerGroupCustomerEName);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.AddressCName", prpDcustomerGroupAddressCName);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.AddressEName", prpDcustomerGroupAddressEName);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.OrganizeCode", prpDcustomerGroupOrganizeCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.IndustryCode", prpDcustomerGroupIndustryCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.BusinessSource", prpDcustomerGroupBusinessSource);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.BusinessRange", prpDcustomerGroupBusinessRange);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.BusinessSort", prpDcustomerGroupBusinessSort);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.EmployeeSum", prpDcustomerGroupEmployeeSum);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.ShareHolderFlag", prpDcustomerGroupShareHolderFlag);
		// RegistFund is matched here as the raw request string, while generateDto parses the same
		// field as a double.
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.RegistFund", prpDcustomerGroupRegistFund);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.BusinessCode", prpDcustomerGroupBusinessCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.PossessNature", prpDcustomerGroupPossessNature);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.RevenueCode", prpDcustomerGroupRevenueCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LeaderName", prpDcustomerGroupLeaderName);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LeaderID", prpDcustomerGroupLeaderID);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.TopLevelFlag", prpDcustomerGroupTopLevelFlag);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.UpperCode", prpDcustomerGroupUpperCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.Bank", prpDcustomerGroupBank);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.Account", prpDcustomerGroupAccount);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.PostAddress", prpDcustomerGroupPostAddress);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.Postcode", prpDcustomerGroupPostcode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.PhoneNumber", prpDcustomerGroupPhoneNumber);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.FaxNumber", prpDcustomerGroupFaxNumber);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.NetAddress", prpDcustomerGroupNetAddress);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.EmailAddress", prpDcustomerGroupEmailAddress);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.RegionCode", prpDcustomerGroupRegionCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LinkerName", prpDcustomerGroupLinkerName);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LinkerPhoneNumber", prpDcustomerGroupLinkerPhoneNumber);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LinkerMobile", prpDcustomerGroupLinkerMobile);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LinkerEmail", prpDcustomerGroupLinkerEmail);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.CustomerKind", prpDcustomerGroupCustomerKind);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.CreditLevel", prpDcustomerGroupCreditLevel);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.BlackState", prpDcustomerGroupBlackState);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.VipFlag", prpDcustomerGroupVipFlag);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.LowerViewFlag", prpDcustomerGroupLowerViewFlag);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.ComCode", prpDcustomerGroupComCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.HandlerCode", prpDcustomerGroupHandlerCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.OperatorCode", prpDcustomerGroupOperatorCode);
		// The three date filters pass the unparsed request text to convertString, so the date
		// format the user types is the one that reaches the SQL.
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.FirstDate", prpDcustomerGroupFirstDate);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.UpdaterCode", prpDcustomerGroupUpdaterCode);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.UpdateDate", prpDcustomerGroupUpdateDate);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.ValidStatus", prpDcustomerGroupValidStatus);
		conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.InvalidDate", prpDcustomerGroupInvalidDate);
		return conditions;
	}

	/**
	 * Deletes every checked row of the list page. checkboxSelect holds row indexes into the
	 * parallel prpDcustomerGroupCustomerCode and prpDcustomerGroupVersionNo arrays. Example: with
	 * codes [A,B,C], versions [1,1,2] and checkboxSelect ["0","2"], it deletes (A,1) and then
	 * (C,2).
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
	  HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.delete");
		
	  ParamUtils paramUtils = new ParamUtils(request);

	  String[] myselect = paramUtils.getParameterValues("checkboxSelect");
	  String[] prpDcustomerGroupCustomerCodes = paramUtils.getParameterValues("prpDcustomerGroupCustomerCode");

	  String[] prpDcustomerGroupVersionNos = paramUtils.getParameterValues("prpDcustomerGroupVersionNo");

		// Each selected row is deleted by its own command, in checkbox order. An exception from
		// parsing or from a command ends the loop, so later selections are not reached. An index
		// at or past the array length throws ArrayIndexOutOfBoundsException.
		for(int i = 0;i<myselect.length;i++){
			String prpDcustomerGroupCustomerCode = prpDcustomerGroupCustomerCodes[Integer.parseInt(myselect[i])];
			int prpDcustomerGroupVersionNo = Integer.parseInt(prpDcustomerGroupVersionNos[Integer.parseInt(myselect[i])]);
			PrpDcustomerGroupDeleteCommand command = new PrpDcustomerGroupDeleteCommand(prpDcustomerGroupCustomerCode,prpDcustomerGroupVersionNo);
			command.execute();
		}

	}

	/**
	 * Checks the insert permission, builds the DTO with generateDto and hands it to the facade's
	 * insert. The customer code is whatever generateDto produced, so for actionType "insert" it is
	 * "". genCustomerCode is a separate handler and is not called from here.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
	  HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.insert");
		
	  PrpDcustomerGroupDto prpDcustomerGroupDto = generateDto(request);
		BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
		facade.insert(prpDcustomerGroupDto);
	}

	/**
	 * Prepares a blank entry form with FirstDate and UpdateDate both preset to today at day
	 * precision, so the page shows them already filled in.
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrpDcustomerGroupDto prpDcustomerGroupDto = new PrpDcustomerGroupDto();
		HttpSession session = request.getSession();
		  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		  UIPowerAction.checkPower(user,"platform.customer.Group.insert");
		
		prpDcustomerGroupDto.setFirstDate(new DateTime(
				DateTime.current(), DateTime.YEAR_TO_DAY));
		prpDcustomerGroupDto.setUpdateDate(new DateTime(
				DateTime.current(), DateTime.YEAR_TO_DAY));

		// These five request parameters are copied unchanged into request attributes so the page
		// can send them on with its next request. The same block appears in most handlers of this
		// class.
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		
		request.setAttribute("prpDcustomerGroupDto", prpDcustomerGroupDto);
	}

	/**
	 * Puts an empty DTO under prpDcustomerGroupDto so the search form can read its fields and
	 * render with no values.
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		 HttpSession session = request.getSession();
		  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		  UIPowerAction.checkPower(user,"platform.customer.Group.query");
		
		request.setAttribute("prpDcustomerGroupDto",
				new PrpDcustomerGroupDto());
	}

	/**
	 * Loads one record for the edit form. Only checkboxSelect[0] is used, so any further checked
	 * rows are ignored. Display names are added before the DTO is placed on the request.
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
	  ParamUtils paramUtils = new ParamUtils(request);
	  HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.update");
	  
	  String[] myselect = paramUtils.getParameterValues("checkboxSelect");
	  String[] prpDcustomerGroupCustomerCodes = paramUtils.getParameterValues("prpDcustomerGroupCustomerCode");
	  String[] prpDcustomerGroupVersionNos = paramUtils.getParameterValues("prpDcustomerGroupVersionNo");
	  
	  String prpDcustomerGroupCustomerCode = prpDcustomerGroupCustomerCodes[Integer.parseInt(myselect[0])];
	  int prpDcustomerGroupVersionNo = Integer.parseInt(prpDcustomerGroupVersionNos[Integer.parseInt(myselect[0])]);

	  PrpDcustomerGroupFindByPrimaryKeyCommand command = new PrpDcustomerGroupFindByPrimaryKeyCommand(prpDcustomerGroupCustomerCode,prpDcustomerGroupVersionNo);
	  PrpDcustomerGroupDto prpDcustomerGroupDto = (PrpDcustomerGroupDto)command.execute();
	  // A null or empty BlackState is shown as "1" on the edit form. Only this in-memory DTO
	  // changes; the stored record stays as it is until the form is saved.
	  if(prpDcustomerGroupDto.getBlackState() == null || "".equals(prpDcustomerGroupDto.getBlackState())){
		  prpDcustomerGroupDto.setBlackState("1");
	  }
	  
	  // Each name lookup runs only when its code is not the empty string, and the code is passed
	  // through escapeQuotes before it goes into the condition. BusinessSource, BusinessSort and
	  // PossessNature are resolved through the medical code facade by codetype, ComCode through
	  // the company facade and HandlerCode through the user facade.
	  BLPrpDMedicalFacade blPrpDMedicalFacade= new BLPrpDMedicalFacade();
	  if(!"".equals(prpDcustomerGroupDto.getBusinessSource())){
		  prpDcustomerGroupDto.setBusinessSourceName(blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeQuotes(prpDcustomerGroupDto.getBusinessSource())+"'and codetype='BusinessSource'"));  
	  }
	  if(!"".equals(prpDcustomerGroupDto.getBusinessSort())){
		  prpDcustomerGroupDto.setBusinessSortName(blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeQuotes(prpDcustomerGroupDto.getBusinessSort())+"'and codetype='BusinessSort'"));
	  }
	  if(!"".equals(prpDcustomerGroupDto.getPossessNature())){
		  prpDcustomerGroupDto.setPossessNatureName(blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeQuotes(prpDcustomerGroupDto.getPossessNature())+"'and codetype='PossessNature'"));
	  }
	  // The company and user facades are created only inside their branches, so a record without
	  // ComCode or HandlerCode never creates them.
	  if(!"".equals(prpDcustomerGroupDto.getComCode())){
		  BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
		  prpDcustomerGroupDto.setComCodeName(blPrpDcompanyFacade.findByCondition("comCode = '"+escapeQuotes(prpDcustomerGroupDto.getComCode())+"'"));
	  }
	  if(!"".equals(prpDcustomerGroupDto.getHandlerCode())){
		  BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
		  prpDcustomerGroupDto.setHandlerCodeName(blPrpDuserFacade.findByCondition("userCode = '"+escapeQuotes(prpDcustomerGroupDto.getHandlerCode())+"'"));
	  }
	  
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		
	  request.setAttribute("prpDcustomerGroupDto",prpDcustomerGroupDto);

	}

	/**
	 * Runs the main filtered, paged search: form filters from generateConditions, then the power
	 * clause, then ordering by customer code and version.
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.query");
			
		// pageNo defaults to 1, and rowsPerPage defaults to the value from UIUserProfile when the
		// request does not supply it.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// PowerBean.addPower returns a clause that limits rows by prpdcustomergroup.comcode for
		// this user and permission. It has to come after the form filters and before "order by",
		// because the ordering must stay at the end of the text.
		conditions +=" and "+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","");
		conditions +=" order by customercode,versionno";
	      
	  // Stores the full condition, page and page size on the user under the key PrpDcustomerGroup.
	  // queryContinue checks that key to recognise and repeat this search.
	  user.setQueryCondition("PrpDcustomerGroup",conditions,pageNo,rowsPerPage);
		PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// "fm" wraps the PageRecord for the paging controls, and the rows of the current page go
		// under prpDcustomerGroupOverview.
		request.setAttribute("prpDcustomerGroupOverview", pageRecord.getResult());
	}

	/**
	 * A narrower search by customer code, name and valid status that returns only version 1 rows.
	 * Its condition is saved both on the user and in the session, so queryContinue and
	 * query2Continue can each page through it.
	 */
	public void query2(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
	ParamUtils paramUtils = new ParamUtils(request);
	String customerCode = paramUtils.getParameter("prpDcustomerGroupCustomerCode");
	String customerCName = paramUtils.getParameter("prpDcustomerGroupCustomerCName");
	String validStatus = paramUtils.getParameter("prpDcustomerGroupValidStatus");
	HttpSession session = request.getSession();
	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	UIPowerAction.checkPower(user,"platform.customer.Group.query");
	
	int pageNo = paramUtils.getIntParameter("pageNo", 1);
	int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
			UIUserProfile.getRowsPerPage());
	
	String conditions = "1=1";
	
	conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.CustomerCode", customerCode);
	// Unlike generateConditions, the name here is matched as a prefix on CName or EName exactly as
	// typed, with no lower-casing and no subquery. Example: "Acme" matches "Acme Ltd" but not "New
	// Acme".
	if(customerCName!=null && !"".equals(customerCName)){
		//单引号转义,防止SQL注入
		String escapedCName = customerCName.replace("'", "''");
		conditions = conditions+" and ((prpDcustomerGroup.CustomerCName like '"+escapedCName+"%' or prpDcustomerGroup.CustomerEName like '"+escapedCName+"%') "+
		")";
	}
	
	conditions = conditions + SqlUtils.convertString("prpDcustomerGroup.ValidStatus", validStatus);
	// When the user has a non-empty agent company code, only rows allowed by the power clause are
	// returned. Otherwise rows with LowerViewFlag='1' are added as well. The parentheses keep that
	// OR from widening the filters that come before it.
	if(!"".equals(user.getUserComAgentInsComCode())){
		conditions +=" and ("+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","")+")";
	}else{
		conditions +=" and ("+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","")+" or " +
	      	"LowerViewFlag='1')";
	}
	// Limits the result to version 1 rows. No "order by" is added, so row order is left to the
	// command, and this text is what the Continue handlers later reuse.
	conditions +=" and versionno = '1'";
	user.setQueryCondition("PrpDcustomerGroup",conditions,pageNo,rowsPerPage);
	
	PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
			conditions, pageNo, rowsPerPage);
	
	PageRecord pageRecord = (PageRecord) command.execute();
	
	Collection collection = pageRecord.getResult();
	List list = new ArrayList();
	Object obj = null;
	// Copies the page's rows into a new ArrayList, and that list is what gets published under
	// prpDcustomerGroupOverview. "fm" still wraps the original PageRecord.
	for(Iterator it = collection.iterator();it.hasNext();){
		obj = it.next();
		list.add(obj);
	}
	
	// The session attribute "conditions" is shared with query1, query1Continue and query2Continue,
	// so whichever of these ran last decides the filter the Continue handlers use.
	session.setAttribute("conditions", conditions);
	
	request.setAttribute("system", request.getParameter("system"));
	request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
	request.setAttribute("ipPort", request.getParameter("ipPort"));
	request.setAttribute("riskCode", request.getParameter("riskCode"));
	request.setAttribute("count", request.getParameter("count"));
	
	request.setAttribute("fm", new AbstractForm(pageRecord));
	request.setAttribute("prpDcustomerGroupOverview", list);
}
	
	/**
	 * Shows the first page of the same search as query, with names translated for display. The
	 * condition goes into the session attribute "conditions" and not onto the user object, so
	 * query1Continue pages through it and queryContinue does not.
	 */
	public void query1(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
	ParamUtils paramUtils = new ParamUtils(request);
	paramUtils.getParameter("prpDcustomerGroupCustomerCode");
	HttpSession session = request.getSession();
	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	UIPowerAction.checkPower(user,"platform.customer.Group.query");
	
	// The page number is fixed at 1 whatever pageNo the request carries; only rowsPerPage is taken
	// from the request.
	int pageNo = 1;
	int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
			UIUserProfile.getRowsPerPage());
	
	
	String conditions = generateConditions(request);
	conditions +=" and "+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","");
	conditions +=" order by customercode,versionno";
      
	PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
			conditions, pageNo, rowsPerPage);

	PageRecord pageRecord = (PageRecord) command.execute();
	
	Collection prpDcustomerGroupList = pageRecord.getResult();
	BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
	// Fills display names for BusinessSource, BusinessSort and PossessNature on each DTO of the
	// page through translateCode, passing the code type, the stored code and true for each of the
	// three.
	for(Iterator iter = prpDcustomerGroupList.iterator(); iter.hasNext();) {
		PrpDcustomerGroupDto element = (PrpDcustomerGroupDto) iter.next();
		element.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource",element.getBusinessSource(),true));
		element.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort",element.getBusinessSort(),true));
		element.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", element.getPossessNature(), true));
	}
	
	session.setAttribute("conditions", conditions);
	
	request.setAttribute("system", request.getParameter("system"));
	request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
	request.setAttribute("ipPort", request.getParameter("ipPort"));
	request.setAttribute("riskCode", request.getParameter("riskCode"));
	request.setAttribute("count", request.getParameter("count"));
	
	request.setAttribute("fm", new AbstractForm(pageRecord));
	request.setAttribute("prpDcustomerGroupOverview", pageRecord.getResult());
	}

	/**
	 * Shows a list filtered by generateConditions together with one record fetched by primary key.
	 * The two are looked up separately, so the single record is shown even when the filters
	 * exclude it.
	 */
	public void query3(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
ParamUtils paramUtils = new ParamUtils(request);
String CustomerCode=paramUtils.getParameter("prpDcustomerGroupCustomerCode");
// The version is parsed before the permission check, so a missing or non-numeric value ends the
// request with NumberFormatException before checkPower runs.
int VersionNo=Integer.parseInt(paramUtils.getParameter("prpDcustomerGroupVersionNo"));
HttpSession session = request.getSession();
PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
UIPowerAction.checkPower(user,"platform.customer.Group.query");

int pageNo = paramUtils.getIntParameter("pageNo", 1);
int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
		UIUserProfile.getRowsPerPage());

String conditions = generateConditions(request);
// Orders by customercode only. Rows that share a code come back in whatever order the command
// returns them.
conditions+=" order by customercode ";
PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
		conditions, pageNo, rowsPerPage);

PageRecord pageRecord = (PageRecord) command.execute();

PrpDcustomerGroupFindByPrimaryKeyCommand commond = new PrpDcustomerGroupFindByPrimaryKeyCommand(CustomerCode,VersionNo);
PrpDcustomerGroupDto prpDcustomerGroupDto = (PrpDcustomerGroupDto) commond.execute();
request.setAttribute("fm", new AbstractForm(pageRecord));
request.setAttribute("prpDcustomerGroupOverview", pageRecord.getResult());
request.setAttribute("prpDcustomerGroupDto",prpDcustomerGroupDto);
}
	
	/**
	 * Pages through the last search made on this screen. It reuses the condition stored on the
	 * user when that condition belongs to this screen, and otherwise builds a default one.
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.customer.Group.query");
			
		String conditions = "";
		// The stored condition is reused only when its key is PrpDcustomerGroup, which query,
		// query2 and this method set. A stored search from another screen falls through to the
		// default condition below.
		if(user.getQueryCondition().getQueryKey().equals("PrpDcustomerGroup")){
			conditions = user.getQueryCondition().getConditions();
		}else{
			conditions = "1=1";
			// The default for a "platform" login shows valid rows of every version. Any other
			// login code sees only valid version 1 rows. In both cases LowerViewFlag='1' rows are
			// added when the user's agent company code is empty.
			if("platform".equals(user.getLoginSystemCode())){
				if(!"".equals(user.getUserComAgentInsComCode())){
					conditions += " and "+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","");
				}else{
					conditions += " and ("+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","")+" or " +
				      	"LowerViewFlag='1')";
				}
				conditions +=" and VALIDSTATUS='1'";
			}else{
				if(!"".equals(user.getUserComAgentInsComCode())){
					conditions += " and "+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","");
				}else{
					conditions += " and ("+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","")+" or " +
				      	"LowerViewFlag='1')";
				}
				conditions +=" and versionno = '1' and VALIDSTATUS='1'";
			}
		}
			
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		
		// The condition is stored again with the new page number, so the next call keeps paging
		// the same search.
		user.setQueryCondition("PrpDcustomerGroup",conditions,pageNo,rowsPerPage);
		PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("riskCode", request.getParameter("riskCode"));
		request.setAttribute("count", request.getParameter("count"));
		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcustomerGroupOverview", pageRecord.getResult());
	}

	/**
	 * Pages through the condition that query1, query2 or one of the Continue handlers saved in the
	 * session. When nothing has been saved, or the saved value is empty, it falls back to every
	 * row the power clause allows.
	 */
	public void query2Continue(HttpServletRequest request,HttpServletResponse response)
	throws Exception {

	ParamUtils paramUtils = new ParamUtils(request);
	
	
	HttpSession session = request.getSession();
	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	UIPowerAction.checkPower(user,"platform.customer.Group.query");

	String conditions = "1=1 and "+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","");
	// The saved session condition replaces the fallback completely. That saved text already
	// includes its own power clause, and it includes the "order by" when query1 saved it.
	if(session.getAttribute("conditions")!=null && !"".equals(session.getAttribute("conditions"))){
		conditions = session.getAttribute("conditions").toString();
	}
	
	
	int pageNo = paramUtils.getIntParameter("pageNo", 1);
	int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
			UIUserProfile.getRowsPerPage());
	
	PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
			conditions, pageNo, rowsPerPage);
	
	PageRecord pageRecord = (PageRecord) command.execute();
	
	Collection collection = pageRecord.getResult();
	List list = new ArrayList();
	Object obj = null;
	for(Iterator it = collection.iterator();it.hasNext();){
		obj = it.next();
		list.add(obj);
	}
	
	// Writes the condition back unchanged, so later pages keep using the same filter.
	session.setAttribute("conditions", conditions);
	
	request.setAttribute("system", request.getParameter("system"));
	// idType is passed through only by this handler. The other handlers forward just the five
	// common parameters.
	request.setAttribute("idType", request.getParameter("idType"));//证件类型
	request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
	request.setAttribute("ipPort", request.getParameter("ipPort"));
	request.setAttribute("riskCode", request.getParameter("riskCode"));
	request.setAttribute("count", request.getParameter("count"));
	
	request.setAttribute("fm", new AbstractForm(pageRecord));
	request.setAttribute("prpDcustomerGroupOverview", pageRecord.getResult());
}

	/**
	 * Pages through the condition saved in the session, taking pageNo from the request, unlike
	 * query1 which always shows page 1. Names are translated per row the same way query1 does.
	 */
	public void query1Continue(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
	ParamUtils paramUtils = new ParamUtils(request);
	paramUtils.getParameter("prpDcustomerGroupCustomerCode");
	HttpSession session = request.getSession();
	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	UIPowerAction.checkPower(user,"platform.customer.Group.query");
	
	int pageNo = paramUtils.getIntParameter("pageNo", 1);
	int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
			UIUserProfile.getRowsPerPage());
	
	String conditions = "1=1 and "+PowerBean.addPower(user.getUserCode(),"platform.customer.Group.query","","prpdcustomergroup.comcode","","");
	// The same fallback rule as query2Continue: the saved session condition, when present and not
	// empty, replaces the default built above.
	if(session.getAttribute("conditions")!=null && !"".equals(session.getAttribute("conditions"))){
		conditions = session.getAttribute("conditions").toString();
	}
       
	PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(
			conditions, pageNo, rowsPerPage);

	PageRecord pageRecord = (PageRecord) command.execute();
	
	Collection prpDcustomerGroupList = pageRecord.getResult();
	BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
	for(Iterator iter = prpDcustomerGroupList.iterator(); iter.hasNext();) {
		PrpDcustomerGroupDto element = (PrpDcustomerGroupDto) iter.next();
		element.setBusinessSourceName(blPrpDcodeFacade.translateCode("BusinessSource",element.getBusinessSource(),true));
		element.setBusinessSortName(blPrpDcodeFacade.translateCode("BusinessSort",element.getBusinessSort(),true));
		element.setPossessNatureName(blPrpDcodeFacade.translateCode("PossessNature", element.getPossessNature(), true));
	}
	
	session.setAttribute("conditions", conditions);
	
	request.setAttribute("system", request.getParameter("system"));
	request.setAttribute("CurrentCustomer", request.getParameter("CurrentCustomer"));
	request.setAttribute("ipPort", request.getParameter("ipPort"));
	request.setAttribute("riskCode", request.getParameter("riskCode"));
	request.setAttribute("count", request.getParameter("count"));
	
	request.setAttribute("fm", new AbstractForm(pageRecord));
	request.setAttribute("prpDcustomerGroupOverview", pageRecord.getResult());
	}
	
	/**
	 * Saves the edit form by running PrpDcustomerGroupInsertCommand with a DTO built by
	 * generateDto. The record's version number is the one getCustomerCountVersionNo returned
	 * inside generateDto.
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

	  ParamUtils paramUtils = new ParamUtils(request);
	  
	  HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.update");
      
	  
	  PrpDcustomerGroupDto prpDcustomerGroupDto = generateDto(request);
		PrpDcustomerGroupInsertCommand command = new PrpDcustomerGroupInsertCommand(prpDcustomerGroupDto);
		
		// The form's UpdateDate is replaced with DateTime.current(). This happens after the
		// command is constructed and before execute runs.
		prpDcustomerGroupDto.setUpdateDate(DateTime.current());
		
		command.execute();
	}

	/**
	 * Shows the read-only detail page for one record, identified by the code and version in the
	 * request. Unlike prepareUpdate, each name lookup here skips null codes as well as empty ones.
	 * None of the pass-through attributes are set.
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
	  ParamUtils paramUtils = new ParamUtils(request);
	  HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.query");
		
	  String prpDcustomerGroupCustomerCode = paramUtils.getParameter("prpDcustomerGroupCustomerCode");
	  // Integer.parseInt throws NumberFormatException when the version parameter is missing or not
	  // a number, so no lookup is made in that case.
	  int prpDcustomerGroupVersionNo = Integer.parseInt(paramUtils.getParameter("prpDcustomerGroupVersionNo"));
	  PrpDcustomerGroupFindByPrimaryKeyCommand command = new PrpDcustomerGroupFindByPrimaryKeyCommand(prpDcustomerGroupCustomerCode,prpDcustomerGroupVersionNo);
	  
	  PrpDcustomerGroupDto prpDcustomerGroupDto = (PrpDcustomerGroupDto)command.execute();
	  
	  BLPrpDMedicalFacade blPrpDMedicalFacade= new BLPrpDMedicalFacade();
	  if(prpDcustomerGroupDto.getBusinessSource()!=null&&!"".equals(prpDcustomerGroupDto.getBusinessSource())){
		  prpDcustomerGroupDto.setBusinessSourceName(blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeQuotes(prpDcustomerGroupDto.getBusinessSource())+"'and codetype='BusinessSource'"));  
	  }
	  if(prpDcustomerGroupDto.getBusinessSort()!=null&&!"".equals(prpDcustomerGroupDto.getBusinessSort())){
		  prpDcustomerGroupDto.setBusinessSortName(blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeQuotes(prpDcustomerGroupDto.getBusinessSort())+"'and codetype='BusinessSort'"));
	  }
	  if(prpDcustomerGroupDto.getPossessNature()!=null&&!"".equals(prpDcustomerGroupDto.getPossessNature())){
		  prpDcustomerGroupDto.setPossessNatureName(blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeQuotes(prpDcustomerGroupDto.getPossessNature())+"'and codetype='PossessNature'"));
	  }
	  BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
	  if(prpDcustomerGroupDto.getComCode()!=null&&!"".equals(prpDcustomerGroupDto.getComCode())){
		  prpDcustomerGroupDto.setComCodeName(blPrpDcompanyFacade.findByCondition("comCode = '"+escapeQuotes(prpDcustomerGroupDto.getComCode())+"'"));
	  }
	  BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
	  if(prpDcustomerGroupDto.getHandlerCode()!=null&&!"".equals(prpDcustomerGroupDto.getHandlerCode())){
		  prpDcustomerGroupDto.setHandlerCodeName(blPrpDuserFacade.findByCondition("userCode = '"+escapeQuotes(prpDcustomerGroupDto.getHandlerCode())+"'"));
	  }
	  request.setAttribute("prpDcustomerGroupDto",prpDcustomerGroupDto);



	}
	
	/**
	 * Doubles each single quote so the value can be placed inside a '...' literal in the
	 * conditions built by prepareUpdate and view. Example: O'Brien becomes O''Brien. A null value
	 * is returned as null.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Suggests the next customer code for the user's company. The code is the first six characters
	 * of the user's comCode, then the customer type "1", then a nine-digit sequence one above the
	 * highest existing one. A comCode shorter than six characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public String genCustomerCode(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
	  HttpSession session = request.getSession();
	  PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	  UIPowerAction.checkPower(user,"platform.customer.Group.insert");
	  String comCode=user.getComCode().substring(0,6);
	  String customerType="1";
	  //取出以机构代码前6位加客户类型开头的所有customerCode
	  String likeStr=comCode+customerType+"%";
	  String conditions="1=1";
	  // Example: for comCode "3201000000" the prefix is "320100" and the pattern is "3201001%",
	  // matching every code that starts with that seven-character prefix.
	  conditions=conditions+" and CustomerCode like '"+likeStr+"'";
	  // This uses the command's one-argument constructor, and its result is cast to a Collection
	  // instead of the PageRecord returned in the paged searches.
	  PrpDcustomerGroupFindByConditionsCommand command = new PrpDcustomerGroupFindByConditionsCommand(conditions);
	  Collection coll=(Collection)command.execute();
	  Iterator it=coll.iterator();
	  //最大号初始化
	  String maxCode=comCode+customerType+"000000000";
	  int intMaxCode=0;
	  PrpDcustomerGroupDto dto=null;
	  String code="";
	  int intcode=0;
	  while(it.hasNext()){
		  dto=(PrpDcustomerGroupDto)it.next();
		  code=dto.getCustomerCode();
		  // substring(7) drops the seven-character prefix. Example: "3201001000000042" gives
		  // "000000042", which parses to 42. A suffix that is not a plain int, including one above
		  // Integer.MAX_VALUE, throws NumberFormatException.
		  code=code.substring(7);
		  intcode=Integer.parseInt(code);	      
	      if(intcode>intMaxCode){//有数字大于最大数字则使用该号
	    	  intMaxCode=intcode;
	      	}
	  }
	  //原数字加1
	  intMaxCode=intMaxCode+1;
	  code=String.valueOf(intMaxCode);
	  // Left-pads the number with zeros to nine digits. Example: 43 becomes "000000043", so the
	  // result is "3201001000000043". A number with nine or more digits is used as it is.
	  if(code.length()<9){
		  int x=9-code.length();
		  String xStr="";
		  for (int i = 0; i < x; i++) {
			  xStr=xStr+"0";
		  }
		  code=xStr+code;
	  }
	  
	  //得到新customerCode
	  maxCode=comCode+customerType+code;
	  
	  return maxCode;
	}
		
	/**
	 * 注销
	 * @throws Exception 
	 */
	public void writeOff(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//权限检验
		HttpSession session = request.getSession();
		// Write-off is guarded by the delete permission. Like prepareUpdate, it acts only on the
		// first checked row, checkboxSelect[0].
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.customer.Group.delete");
		
		try {
			ParamUtils paramUtils = new ParamUtils(request);
			String[] myselect = paramUtils.getParameterValues("checkboxSelect");
			String[] prpDcustomerGroupCustomerCodes = paramUtils.getParameterValues("prpDcustomerGroupCustomerCode");
			String[] prpDcustomerGroupVersionNos = paramUtils.getParameterValues("prpDcustomerGroupVersionNo");
			
			String prpDcustomerGroupCustomerCode = prpDcustomerGroupCustomerCodes[Integer.parseInt(myselect[0])];
			int prpDcustomerGroupVersionNo = Integer.parseInt(prpDcustomerGroupVersionNos[Integer.parseInt(myselect[0])]);
			PrpDcustomerGroupFindByPrimaryKeyCommand command = new PrpDcustomerGroupFindByPrimaryKeyCommand(prpDcustomerGroupCustomerCode,prpDcustomerGroupVersionNo);
			// Two records share the customer code: the group record, keyed by code and version,
			// and the main customer record, keyed by code alone. Both are loaded before either one
			// is changed.
			PrpDcustomerFindByPrimaryKeyCommand commandmain= new PrpDcustomerFindByPrimaryKeyCommand(prpDcustomerGroupCustomerCode);
			PrpDcustomerGroupDto PrpDcustomerGroupDto1 = (PrpDcustomerGroupDto)command.execute();
			PrpDcustomerDto prpDcustomerDto = (PrpDcustomerDto)commandmain.execute();
			
			//更改状态
			PrpDcustomerGroupDto1.setValidStatus("0");
			// Both records are marked invalid with ValidStatus "0"; nothing is deleted.
			prpDcustomerDto.setValidStatus("0");
			PrpDcustomerUpdateCommand commandmainUpdate= new PrpDcustomerUpdateCommand(prpDcustomerDto);
			PrpDcustomerGroupUpdateCommand commandUpdate= new PrpDcustomerGroupUpdateCommand(PrpDcustomerGroupDto1);
			// The main customer record is updated first and the group record second. If the second
			// update throws, the first has already been executed by the time this method exits.
			commandmainUpdate.execute();
			commandUpdate.execute();
		} catch(Exception exception){
			throw exception;
		}		
	}
}
