/*
 * Handles web requests for investment parameter records: searching with paging, viewing,
 * inserting, updating and deleting. Each request handler reads the logged-in PrpDuserDto from the
 * session attribute "user" and checks a permission through UIPowerAction.checkPower. It then
 * builds either a PrpDinvestDto from request parameters (generateDto) or a condition string
 * (generateConditions) and hands it to a PrpDinvest command whose execute does the work. Results
 * go back as the request attributes "prpDinvestDto", "fm" and "prpDinvestOverview". query saves
 * its conditions, page number and page size on the user object under the key "prpDinvest", and
 * queryContinue reads them back to turn pages without resubmitting the search form.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDinvestDeleteCommand;
import com.sylarix.platform.ui.model.PrpDinvestFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDinvestFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDinvestInsertCommand;
import com.sylarix.platform.ui.model.PrpDinvestUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDinvestAction extends BaseProcessAction {

	/**
	 * Builds the DTO that insert and update send to their commands. Each form field is named
	 * "prpDinvest" plus the column name. Text fields are copied as given, numeric fields are read
	 * with a default of 0 passed for a missing value, and dates are parsed at YEAR_TO_DAY
	 * precision. UserCode and InputDate do not come from the form but from the session user and
	 * the current clock, so the saved record names whoever submitted it and the day it was
	 * submitted.
	 */
	public PrpDinvestDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils params = new ParamUtils(request);
		HttpSession session = request.getSession();
		// The session user is the source of the record's UserCode, which is set near the end of
		// this method.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		DateTime systime = null;
		systime = new DateTime();
		// current() yields the present moment; only its year, month and day are used below.
		systime = systime.current();

		String prpDinvestUserCode = user.getUserCode();

		// Joins year, month and day with hyphens and parses the text back at YEAR_TO_DAY
		// precision, so the input date holds only those three parts and no time of day.
		String inputDate = "" + systime.getYear() + "-" + systime.getMonth()
				+ "-" + systime.getDay();
		DateTime prpDinvestInputDate = new DateTime(inputDate, DateTime.YEAR_TO_DAY);

		PrpDinvestDto prpDinvestDto = new PrpDinvestDto();

		String prpDinvestRiskCode = params.getParameter("prpDinvestRiskCode");
		prpDinvestDto.setRiskCode(prpDinvestRiskCode);

		String prpDinvestComCode = params.getParameter("prpDinvestComCode");
		prpDinvestDto.setComCode(prpDinvestComCode);

		// Passes 0.0 as the default for this double field; the int fields further down pass 0 in
		// the same way.
		double prpDinvestUnitAmount = params.getDoubleParameter(
				"prpDinvestUnitAmount", 0.0);
		prpDinvestDto.setUnitAmount(prpDinvestUnitAmount);

		String prpDinvestIncomeType = params.getParameter("prpDinvestIncomeType");
		prpDinvestDto.setIncomeType(prpDinvestIncomeType);

		double prpDinvestUnitIncome = params.getDoubleParameter(
				"prpDinvestUnitIncome", 0.0);
		prpDinvestDto.setUnitIncome(prpDinvestUnitIncome);

		String prpDinvestAutoTransRenewFlag = params
				.getParameter("prpDinvestAutoTransRenewFlag");
		prpDinvestDto.setAutoTransRenewFlag(prpDinvestAutoTransRenewFlag);

		double prpDinvestIncomeRate = params.getDoubleParameter(
				"prpDinvestIncomeRate", 0.0);
		prpDinvestDto.setIncomeRate(prpDinvestIncomeRate);

		String prpDinvestIncomeFluctuateFlag = params
				.getParameter("prpDinvestIncomeFluctuateFlag");
		prpDinvestDto.setIncomeFluctuateFlag(prpDinvestIncomeFluctuateFlag);

		String prpDinvestRationFlag = params.getParameter("prpDinvestRationFlag");
		prpDinvestDto.setRationFlag(prpDinvestRationFlag);

		// StartDate is one of the four key fields, together with RiskCode, ComCode and
		// InsuredYear, that findByPrimaryKey, view, prepareUpdate and delete use to locate a
		// single row.
		DateTime prpDinvestStartDate = new DateTime(params
				.getParameter("prpDinvestStartDate"), DateTime.YEAR_TO_DAY);
		prpDinvestDto.setStartDate(prpDinvestStartDate);

		DateTime prpDinvestEndDate = new DateTime(params
				.getParameter("prpDinvestEndDate"), DateTime.YEAR_TO_DAY);
		prpDinvestDto.setEndDate(prpDinvestEndDate);

		String prpDinvestIncomeRateType = params
				.getParameter("prpDinvestIncomeRateType");
		prpDinvestDto.setIncomeRateType(prpDinvestIncomeRateType);

		// InsuredYear is the fourth key field and is read as an int, unlike the other three.
		int prpDinvestInsuredYear = params.getIntParameter("prpDinvestInsuredYear", 0);
		prpDinvestDto.setInsuredYear(prpDinvestInsuredYear);

		String prpDinvestMiddlePayFlag = params
				.getParameter("prpDinvestMiddlePayFlag");
		prpDinvestDto.setMiddlePayFlag(prpDinvestMiddlePayFlag);

		String prpDinvestMiddleMelonCuttingMode = params
				.getParameter("prpDinvestMiddleMelonCuttingMode");
		prpDinvestDto
				.setMiddleMelonCuttingMode(prpDinvestMiddleMelonCuttingMode);

		String prpDinvestSpecialIncomeFlag = params
				.getParameter("prpDinvestSpecialIncomeFlag");
		prpDinvestDto.setSpecialIncomeFlag(prpDinvestSpecialIncomeFlag);

		String prpDinvestSpecialIncomePeriodFlag = params
				.getParameter("prpDinvestSpecialIncomePeriodFlag");
		prpDinvestDto
				.setSpecialIncomePeriodFlag(prpDinvestSpecialIncomePeriodFlag);

		int prpDinvestIncomePayTime = params.getIntParameter(
				"prpDinvestIncomePayTime", 0);
		prpDinvestDto.setIncomePayTime(prpDinvestIncomePayTime);

		String prpDinvestUpperLimitFlag = params
				.getParameter("prpDinvestUpperLimitFlag");
		prpDinvestDto.setUpperLimitFlag(prpDinvestUpperLimitFlag);

		String prpDinvestLowerLimitFlag = params
				.getParameter("prpDinvestLowerLimitFlag");
		prpDinvestDto.setLowerLimitFlag(prpDinvestLowerLimitFlag);

		int prpDinvestCountUpperLimit = params.getIntParameter(
				"prpDinvestCountUpperLimit", 0);
		prpDinvestDto.setCountUpperLimit(prpDinvestCountUpperLimit);

		int prpDinvestAmountUpperLimit = params.getIntParameter(
				"prpDinvestAmountUpperLimit", 0);
		prpDinvestDto.setAmountUpperLimit(prpDinvestAmountUpperLimit);

		int prpDinvestAmountLowerLimit = params.getIntParameter(
				"prpDinvestAmountLowerLimit", 0);
		prpDinvestDto.setAmountLowerLimit(prpDinvestAmountLowerLimit);

		String prpDinvestPaymentCenterType = params
				.getParameter("prpDinvestPaymentCenterType");
		prpDinvestDto.setPaymentCenterType(prpDinvestPaymentCenterType);

		String prpDinvestAccountCenterType = params
				.getParameter("prpDinvestAccountCenterType");
		prpDinvestDto.setAccountCenterType(prpDinvestAccountCenterType);

		// UserCode is taken from the session user and never from a form field, even though
		// generateConditions reads a prpDinvestUserCode parameter when searching.
		prpDinvestDto.setUserCode(prpDinvestUserCode);

		// InputDate is the day-only value built from the clock above, so an update also resets it
		// to the day of the update.
		prpDinvestDto.setInputDate(prpDinvestInputDate);

		String prpDinvestValidStatus = params
				.getParameter("prpDinvestValidStatus");
		prpDinvestDto.setValidStatus(prpDinvestValidStatus);

		String prpDinvestRemark = params.getParameter("prpDinvestRemark");
		prpDinvestDto.setRemark(prpDinvestRemark);

		String prpDinvestFlag = params.getParameter("prpDinvestFlag");
		prpDinvestDto.setFlag(prpDinvestFlag);

		String prpDinvestCurrency = params.getParameter("prpDinvestCurrency");
		prpDinvestDto.setCurrency(prpDinvestCurrency);

		return prpDinvestDto;

	}

	/**
	 * 根据RiskCode, ComCode, StartDate, InsuredYear查找投资信息
	 */
	public PrpDinvestDto findByPrimaryKey(String RiskCode, String ComCode,
			DateTime StartDate, int InsuredYear) throws Exception {
		// Calls the business facade directly with the four key fields, instead of going through
		// PrpDinvestFindByPrimaryKeyCommand as view and prepareUpdate do.
		BLPrpDinvestFacade blPrpDinvestFacade = new BLPrpDinvestFacade();
		PrpDinvestDto prpDinvestDto = blPrpDinvestFacade.findByPrimaryKey(
				RiskCode, ComCode, StartDate, InsuredYear);
		return prpDinvestDto;
	}

	/**
	 * Opens the search page. After the query permission check it places an empty PrpDinvestDto
	 * under prpDinvestDto, so the form has an object to read its initial field values from.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.query");

		// Set the original conditions here
		PrpDinvestDto prpDinvestDto = new PrpDinvestDto();
		request.setAttribute("prpDinvestDto", prpDinvestDto);

	}

	/**
	 * 生成查询条件
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		// Reads every searchable field as raw text, using the same parameter names generateDto
		// uses, and appends one SqlUtils fragment per column. convertString handles text columns,
		// convertNumber numeric ones, and convertDate handles StartDate, EndDate and InputDate.
		// The returned string goes to PrpDinvestFindByConditionsCommand and is saved on the user
		// for queryContinue.
		ParamUtils params = new ParamUtils(request);

		String conRiskCode = params.getParameter("prpDinvestRiskCode");
		String conComCode = params.getParameter("prpDinvestComCode");
		String conUnitAmount = params.getParameter("prpDinvestUnitAmount");
		String conIncomeType = params.getParameter("prpDinvestIncomeType");
		String conUnitIncome = params.getParameter("prpDinvestUnitIncome");
		String conAutoTransRenewFlag = params
				.getParameter("prpDinvestAutoTransRenewFlag");
		String conIncomeRate = params.getParameter("prpDinvestIncomeRate");
		String conIncomeFluctuateFlag = params
				.getParameter("prpDinvestIncomeFluctuateFlag");
		String conRationFlag = params.getParameter("prpDinvestRationFlag");
		String conStartDate = params.getParameter("prpDinvestStartDate");
		String conEndDate = params.getParameter("prpDinvestEndDate");
		String conIncomeRateType = params
				.getParameter("prpDinvestIncomeRateType");
		String conInsuredYear = params.getParameter("prpDinvestInsuredYear");
		String conMiddlePayFlag = params.getParameter("prpDinvestMiddlePayFlag");
		String conMiddleMelonCuttingMode = params
				.getParameter("prpDinvestMiddleMelonCuttingMode");
		String conSpecialIncomeFlag = params
				.getParameter("prpDinvestSpecialIncomeFlag");
		String conSpecialIncomePeriodFlag = params
				.getParameter("prpDinvestSpecialIncomePeriodFlag");
		String conIncomePayTime = params.getParameter("prpDinvestIncomePayTime");
		String conUpperLimitFlag = params
				.getParameter("prpDinvestUpperLimitFlag");
		String conLowerLimitFlag = params
				.getParameter("prpDinvestLowerLimitFlag");
		String conCountUpperLimit = params
				.getParameter("prpDinvestCountUpperLimit");
		String conAmountUpperLimit = params
				.getParameter("prpDinvestAmountUpperLimit");
		String conAmountLowerLimit = params
				.getParameter("prpDinvestAmountLowerLimit");
		String conPaymentCenterType = params
				.getParameter("prpDinvestPaymentCenterType");
		String conAccountCenterType = params
				.getParameter("prpDinvestAccountCenterType");
		String conUserCode = params.getParameter("prpDinvestUserCode");
		String conInputDate = params.getParameter("prpDinvestInputDate");
		String conValidStatus = params.getParameter("prpDinvestValidStatus");
		String conRemark = params.getParameter("prpDinvestRemark");
		String conFlag = params.getParameter("prpDinvestFlag");
		String conCurrency = params.getParameter("prpDinvestCurrency");

		// Starts from 1=1, which is true for every row, as the base that each SqlUtils fragment is
		// appended to.
		String conditions = "1=1";
		conditions += SqlUtils
				.convertString("prpDinvest.riskCode", conRiskCode);
		conditions += SqlUtils.convertString("prpDinvest.comCode", conComCode);
		conditions += SqlUtils.convertNumber("prpDinvest.unitAmount",
				conUnitAmount);
		conditions += SqlUtils.convertString("prpDinvest.incomeType",
				conIncomeType);
		conditions += SqlUtils.convertNumber("prpDinvest.unitIncome",
				conUnitIncome);
		conditions += SqlUtils.convertString("prpDinvest.autoTransRenewFlag",
				conAutoTransRenewFlag);
		conditions += SqlUtils
				.convertNumber("prpDinvest.incomeRate", conIncomeRate);
		conditions += SqlUtils.convertString(
				"prpDinvest.incomeFluctuateFlag", conIncomeFluctuateFlag);
		conditions += SqlUtils.convertString("prpDinvest.rationFlag",
				conRationFlag);
		conditions += SqlUtils.convertDate("prpDinvest.startDate", conStartDate);
		conditions += SqlUtils.convertDate("prpDinvest.endDate", conEndDate);
		conditions += SqlUtils.convertString("prpDinvest.incomeRateType",
				conIncomeRateType);
		conditions += SqlUtils.convertNumber("prpDinvest.insuredYear",
				conInsuredYear);
		conditions += SqlUtils.convertString("prpDinvest.middlePayFlag",
				conMiddlePayFlag);
		conditions += SqlUtils.convertString(
				"prpDinvest.middleMelonCuttingMode", conMiddleMelonCuttingMode);
		conditions += SqlUtils.convertString(
				"prpDinvest.specialIncomeFlag", conSpecialIncomeFlag);
		conditions += SqlUtils.convertString(
				"prpDinvest.specialIncomePeriodFlag", conSpecialIncomePeriodFlag);
		conditions += SqlUtils.convertNumber("prpDinvest.incomePayTime",
				conIncomePayTime);
		conditions += SqlUtils.convertString("prpDinvest.upperLimitFlag",
				conUpperLimitFlag);
		conditions += SqlUtils.convertString("prpDinvest.lowerLimitFlag",
				conLowerLimitFlag);
		conditions += SqlUtils.convertNumber("prpDinvest.countUpperLimit",
				conCountUpperLimit);
		conditions += SqlUtils.convertNumber("prpDinvest.amountUpperLimit",
				conAmountUpperLimit);
		conditions += SqlUtils.convertNumber("prpDinvest.amountLowerLimit",
				conAmountLowerLimit);
		conditions += SqlUtils.convertString("prpDinvest.paymentCenterType",
				conPaymentCenterType);
		conditions += SqlUtils.convertString("prpDinvest.accountCenterType",
				conAccountCenterType);
		conditions += SqlUtils.convertString("prpDinvest.userCode", conUserCode);
		conditions += SqlUtils.convertDate("prpDinvest.inputDate", conInputDate);
		conditions += SqlUtils.convertString("prpDinvest.validStatus",
				conValidStatus);
		conditions += SqlUtils.convertString("prpDinvest.remark", conRemark);
		conditions += SqlUtils.convertString("prpDinvest.flag", conFlag);
		conditions += SqlUtils.convertString("prpDinvest.currency", conCurrency);
		return conditions;
	}

	/**
	 * Runs a fresh search from the submitted form. The page number defaults to 1 and the page size
	 * to UIUserProfile.getRowsPerPage() when the request does not give them. For example, a
	 * request without pageNo, with a profile size of 20, asks the command for page 1 with 20 rows
	 * per page under the new conditions.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils params = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.query");

		int pageNo = params.getIntParameter("pageNo", 1);
		int rowsPerPage = params.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());

		// Conditions are rebuilt from the current request here, unlike queryContinue, which reuses
		// the saved string.
		String conditions = generateConditions(request);

		// Remember the query information
		user.setQueryCondition("prpDinvest", 
                                conditions, 
                                pageNo,
                                rowsPerPage);

		PrpDinvestFindByConditionsCommand command = new PrpDinvestFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		// The command returns the requested page as a PageRecord, which the cast relies on.
		PageRecord pRecord = (PageRecord) command.execute();

		// The PageRecord is exposed twice: wrapped in an AbstractForm as fm, and its result list
		// as prpDinvestOverview for the listing.
		request.setAttribute("fm", new AbstractForm(pRecord));
		request.setAttribute("prpDinvestOverview", pRecord.getResult());

	}

	/**
	 * Opens the blank insert form. After the insert permission check it places an empty
	 * PrpDinvestDto under prpDinvestDto.
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.insert");
		PrpDinvestDto prpDinvestDto = new PrpDinvestDto();
		request.setAttribute("prpDinvestDto", prpDinvestDto);
	}

	/**
	 * Saves a new record. The DTO comes from generateDto, so UserCode and InputDate are filled
	 * from the session and the clock, and nothing is placed in the request afterwards.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.insert");
		PrpDinvestDto prpDinvestDto = generateDto(request);
		PrpDinvestInsertCommand command = new PrpDinvestInsertCommand(
				prpDinvestDto);
		command.execute();
	}

	/**
	 * Saves an edited record. The whole DTO, key fields included, comes from the submitted form
	 * through generateDto. The update command therefore gets the key as posted, with UserCode and
	 * InputDate replaced by the current user and day.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.update");
		PrpDinvestDto prpDinvestDto=generateDto(request);
		PrpDinvestUpdateCommand command=new PrpDinvestUpdateCommand(prpDinvestDto);
		command.execute();
	}

	/**
	 * Reruns the last saved search to move between pages. Values missing from the request are
	 * filled from the user's saved query. For example, if the saved query was page 3 at 20 rows, a
	 * request carrying only pageNo=4 repeats the same conditions for page 4 at 20 rows. The new
	 * page is then stored back, so the next call continues from it.
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		System.out.println("get into querycontinue");

		ParamUtils params = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.query");


		String conditions = "1=1";
		// A different saved key means the last search was for another table. Its conditions are
		// then not reused, and the base 1=1 leaves every row eligible.
		if (user.getQueryCondition().getQueryKey().equals("prpDinvest")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// The saved page number and page size serve only as defaults, so a pageNo or rowsPerPage
		// parameter in the request overrides them.
		int pageNo = params.getIntParameter("pageNo", user.getQueryCondition()
				.getPageNo());
		int rowsPerPage = params.getIntParameter("rowsPerPage", user.getQueryCondition()
				.getRowsPerPage());

		
		// Remember the query information
		user.setQueryCondition("prpDinvest", 
                                conditions, 
                                pageNo,
                                rowsPerPage);

		// Uses the same command and request attributes as query, so the listing page renders both
		// results the same way.
		PrpDinvestFindByConditionsCommand command = new PrpDinvestFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pRecord));
		request.setAttribute("prpDinvestOverview", pRecord.getResult());

	}

	/**
	 * Loads one record for the edit form. The listing posts one array per key field, with one
	 * entry per row, and checkboxSelect holds row indexes into those arrays. Only the first
	 * selected index is used, so ticking several rows edits just the first. The record found is
	 * placed under prpDinvestDto.
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.update");
		ParamUtils params = new ParamUtils(request);
		String[] myselect = params.getParameterValues("checkboxSelect");
		
		String[] prpDinvestRiskCodes = params.getParameterValues("prpDinvestRiskCode");
		String[] prpDinvestComCodes = params.getParameterValues("prpDinvestComCode");
		String[] prpDinvestStartDates = params.getParameterValues("prpDinvestStartDate");
		String[] prpDinvestInsuredYears = params.getParameterValues("prpDinvestInsuredYear");
		
		// For example, checkboxSelect {"2"} picks the third element of each of the four arrays to
		// form the key.
		String prpDinvestRiskCode=prpDinvestRiskCodes[Integer.parseInt(myselect[0])];
		String prpDinvestComCode=prpDinvestComCodes[Integer.parseInt(myselect[0])];
		// The start date text from the listing is parsed at YEAR_TO_DAY precision, as generateDto
		// does, so it matches the stored key.
		DateTime prpDinvestStartDate=new DateTime(prpDinvestStartDates[Integer.parseInt(myselect[0])],DateTime.YEAR_TO_DAY);
		int prpDinvestInsuredYear=Integer.parseInt(prpDinvestInsuredYears[Integer.parseInt(myselect[0])]);
		
		PrpDinvestFindByPrimaryKeyCommand command = new PrpDinvestFindByPrimaryKeyCommand(prpDinvestRiskCode,prpDinvestComCode,prpDinvestStartDate,prpDinvestInsuredYear);
		PrpDinvestDto prpDinvestDto=(PrpDinvestDto)command.execute();
		request.setAttribute("prpDinvestDto", prpDinvestDto);
	}

	/**
	 * Deletes one record, picked the same way as in prepareUpdate but under the delete permission.
	 * Only the row named by the first checkboxSelect index is deleted, even when several boxes are
	 * ticked.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.delete");
		ParamUtils params = new ParamUtils(request);
		String[] myselect = params.getParameterValues("checkboxSelect");
		String[] prpDinvestRiskCodes = params.getParameterValues("prpDinvestRiskCode");
		String[] prpDinvestComCodes = params.getParameterValues("prpDinvestComCode");
		String[] prpDinvestStartDates = params.getParameterValues("prpDinvestStartDate");
		String[] prpDinvestInsuredYears = params.getParameterValues("prpDinvestInsuredYear");
		
		String prpDinvestRiskCode=prpDinvestRiskCodes[Integer.parseInt(myselect[0])];
		String prpDinvestComCode=prpDinvestComCodes[Integer.parseInt(myselect[0])];
		System.out.println("aaaaaaaa"+prpDinvestStartDates[Integer.parseInt(myselect[0])]);
		DateTime prpDinvestStartDate=new DateTime(prpDinvestStartDates[Integer.parseInt(myselect[0])],DateTime.YEAR_TO_DAY);
		int prpDinvestInsuredYear=Integer.parseInt(prpDinvestInsuredYears[Integer.parseInt(myselect[0])]);
		
		// The four key values are passed straight to the delete command, with no prior lookup of
		// the record.
		PrpDinvestDeleteCommand command = new PrpDinvestDeleteCommand(prpDinvestRiskCode, prpDinvestComCode, prpDinvestStartDate, prpDinvestInsuredYear);
		command.execute();
	}

	/**
	 * Shows one record read-only under the query permission. Here the four key fields arrive as
	 * single parameters rather than as arrays indexed by checkboxSelect.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.invest.query");
		ParamUtils params = new ParamUtils(request);
		String prpDinvestRiskCode=params.getParameter("prpDinvestRiskCode");
		String prpDinvestComCode=params.getParameter("prpDinvestComCode");
		DateTime prpDinvestStartDate=new DateTime(params.getParameter("prpDinvestStartDate"),DateTime.YEAR_TO_DAY);
		// Integer.parseInt throws NumberFormatException when prpDinvestInsuredYear is absent or
		// not a whole number, so the lookup is never reached in that case.
		int prpDinvestInsuredYear=Integer.parseInt(params.getParameter("prpDinvestInsuredYear"));
		// Uses the same key lookup command as prepareUpdate, and stores the result under
		// prpDinvestDto so both pages read it from one attribute name.
		PrpDinvestFindByPrimaryKeyCommand command = new PrpDinvestFindByPrimaryKeyCommand(prpDinvestRiskCode,prpDinvestComCode,prpDinvestStartDate,prpDinvestInsuredYear);
		PrpDinvestDto prpDinvestDto=(PrpDinvestDto)command.execute();
		request.setAttribute("prpDinvestDto", prpDinvestDto);
	}

}
