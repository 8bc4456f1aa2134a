/*
 * Handles the web requests for income rate records by checking the session user's permission
 * codes, turning request parameters into a PrpDincomeRateDto or a SQL condition string, and
 * running the matching command object. generateDto feeds ConfigDincomeRate, which saves the record
 * through PrpDincomeRateInsertUpdateCommand. generateConditions feeds query, which fetches one
 * page of results and also records the conditions on the session user. view builds its own
 * exact-match condition from escaped parameters and exposes at most one record. Results reach the
 * page as the request attributes prpDincomeRateDto, fm and prpDincomeRateOverview.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDincomeRateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDincomeRateInsertUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
* WEB 层接口实现类
 */
public class UIPrpDincomeRateAction extends BaseProcessAction {
	/**
	 * Builds a DTO from every income-rate field of the request, and each of the four dates is
	 * parsed at DateTime.YEAR_TO_DAY precision.
	 */
	public PrpDincomeRateDto generateDto (HttpServletRequest request) throws Exception {	
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDincomeRateRiskCode = paramUtils.getParameter("PrpDincomeRateRiskCode");
		String PrpDincomeRateComCode = paramUtils.getParameter("PrpDincomeRateComCode");
		DateTime PrpDincomeRateStartDate = new DateTime(paramUtils.getParameter("PrpDincomeRateStartDate"), DateTime.YEAR_TO_DAY);
		DateTime PrpDincomeRateEndDate = new DateTime(paramUtils.getParameter("PrpDincomeRateEndDate"), DateTime.YEAR_TO_DAY);
		// The two year fields and the rate go straight through Integer.parseInt and
		// Double.parseDouble, so a value that is not a number, such as abc, makes this method
		// throw NumberFormatException and no DTO is returned.
		int PrpDincomeRateInterestYear=Integer.parseInt(paramUtils.getParameter("PrpDincomeRateInterestYear"));
		double PrpDincomeRateIncomeRate = Double.parseDouble(paramUtils.getParameter("PrpDincomeRateIncomeRate"));
		DateTime PrpDincomeRateRateStartDate = new DateTime(paramUtils.getParameter("PrpDincomeRateRateStartDate"), DateTime.YEAR_TO_DAY);
		DateTime PrpDincomeRateRateEndDate = new DateTime(paramUtils.getParameter("PrpDincomeRateRateEndDate"), DateTime.YEAR_TO_DAY);
		String PrpDincomeRateValidstatus = paramUtils.getParameter("PrpDincomeRateValidstatus");
		int PrpDincomeRateInsuredYear =Integer.parseInt(paramUtils.getParameter("PrpDincomeRateInsuredYear"));	
		PrpDincomeRateDto prpDincomeRateDto = new PrpDincomeRateDto();
		prpDincomeRateDto.setRiskCode(PrpDincomeRateRiskCode);
		prpDincomeRateDto.setComCode(PrpDincomeRateComCode);
		prpDincomeRateDto.setStartDate(PrpDincomeRateStartDate);
		prpDincomeRateDto.setEndDate(PrpDincomeRateEndDate);
		prpDincomeRateDto.setInsuredYear(PrpDincomeRateInsuredYear);
		prpDincomeRateDto.setInterestYear(PrpDincomeRateInterestYear);
		prpDincomeRateDto.setIncomeRate(PrpDincomeRateIncomeRate);
		prpDincomeRateDto.setRateStartDate(PrpDincomeRateRateStartDate);
		prpDincomeRateDto.setRateEndDate(PrpDincomeRateRateEndDate);
		prpDincomeRateDto.setValidStatus(PrpDincomeRateValidstatus);
		return prpDincomeRateDto;
	}

	// for query
	public String generateConditions (HttpServletRequest request) throws Exception {
		// Only six fields can be filtered: risk code, company code, start date, insured year, rate
		// start date and interest year. EndDate, IncomeRate, RateEndDate and ValidStatus are never
		// part of the condition.
		ParamUtils paramUtils = new ParamUtils(request);

		String PrpDincomeRateRiskCode = paramUtils.getParameter("PrpDincomeRateRiskCode");
		String PrpDincomeRateComCode = paramUtils.getParameter("PrpDincomeRateComCode");
		String PrpDincomeRateStartDate = paramUtils.getParameter("PrpDincomeRateStartDate");
		String PrpDincomeRateInsuredYear = paramUtils.getParameter("PrpDincomeRateInsuredYear");
		String PrpDincomeRateRateStartDate = paramUtils.getParameter("PrpDincomeRateRateStartDate");
		String PrpDincomeRateInterestYear =paramUtils.getParameter("PrpDincomeRateInterestYear");

		// Starting from the always-true clause 1=1 lets each fragment returned by SqlUtils be
		// appended in turn, whatever mix of filters the request supplies.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDincomeRate.RiskCode", PrpDincomeRateRiskCode);
		conditions += SqlUtils.convertString("prpDincomeRate.ComCode", PrpDincomeRateComCode);
		conditions += SqlUtils.convertString("prpDincomeRate.StartDate", PrpDincomeRateStartDate);
		conditions += SqlUtils.convertString("prpDincomeRate.InsuredYear", PrpDincomeRateInsuredYear);
		conditions += SqlUtils.convertString("prpDincomeRate.RateStartDate", PrpDincomeRateRateStartDate);
		// InterestYear is the only field passed to convertNumber. The other five, InsuredYear
		// included, go through convertString.
		conditions += SqlUtils.convertNumber("prpDincomeRate.InterestYear", PrpDincomeRateInterestYear);
		
		return conditions;
	}
	//配置收益比例
	public void ConfigDincomeRate(HttpServletRequest request, HttpServletResponse response) throws Exception { 
		// Saves the submitted record. The session user is checked against the permission code
		// platform.invest.dincomerate.insert before any form field is read, and the DTO from
		// generateDto is then handed to PrpDincomeRateInsertUpdateCommand.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.dincomerate.insert");
		PrpDincomeRateDto prpDincomeRateDto = generateDto(request);
		PrpDincomeRateInsertUpdateCommand command = new PrpDincomeRateInsertUpdateCommand(prpDincomeRateDto);
		command.execute();
	}
	public void prepareConfigDincomeRate(HttpServletRequest request, HttpServletResponse response) throws Exception {  

		// Uses the same insert permission code as ConfigDincomeRate, and gives the entry form an
		// empty DTO under prpDincomeRateDto. view fills that same attribute name with a loaded
		// record.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.dincomerate.insert");
		PrpDincomeRateDto prpDincomeRateDto = new PrpDincomeRateDto();
		request.setAttribute("prpDincomeRateDto", prpDincomeRateDto);
	}

	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {		
		// Supplies an empty DTO so the query form has an object under prpDincomeRateDto.
		PrpDincomeRateDto prpDincomeRateDto = new PrpDincomeRateDto();
		request.setAttribute("prpDincomeRateDto", prpDincomeRateDto);
	}

	@Override
	public void query (HttpServletRequest request, HttpServletResponse response) throws Exception {
		// session.getAttribute returns null when no user is stored, and the later call to
		// user.setQueryCondition would then throw NullPointerException.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.dincomerate.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// The page number defaults to 1 and the page size to UIUserProfile.getRowsPerPage when the
		// request does not send them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// The ordering clause is appended before the conditions are stored on the user. The saved
		// string therefore carries ORDER BY RiskCode along with the filters, and the command
		// receives the same combined string.
		conditions+=" ORDER BY RiskCode";
		user.setQueryCondition("prpDincomeRate", conditions, pageNo, rowsPerPage);
		
		// 2. Translate the request into a PrpDincomeRateFindByConditionsCommand
		PrpDincomeRateFindByConditionsCommand command = new PrpDincomeRateFindByConditionsCommand(conditions, pageNo, rowsPerPage);

		// 3. Call the PrpDincomeRateFindByConditionsCommand
		PageRecord pageRecord = (PageRecord) command.execute();
		
		// 4. set the result to request
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// fm wraps the whole PageRecord, while prpDincomeRateOverview holds only the rows from
		// getResult.
		request.setAttribute("prpDincomeRateOverview", pageRecord.getResult());
		
	}
	@Override
	public void view(HttpServletRequest request,HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		
		// Each key value passes through escapeSql before it is placed inside quotes below. For
		// example, ab'c becomes ab''c, which the SQL literal reads back as ab'c.
		String PrpDincomeRateRiskCode = escapeSql(paramUtils.getParameter("PrpDincomeRateRiskCode"));
		String PrpDincomeRateComCode = escapeSql(paramUtils.getParameter("PrpDincomeRateComCode"));
		String PrpDincomeRateStartDate = escapeSql(paramUtils.getParameter("PrpDincomeRateStartDate"));
		String PrpDincomeRateInsuredYear = escapeSql(paramUtils.getParameter("PrpDincomeRateInsuredYear"));			
		String PrpDincomeRateInterestYear = escapeSql(paramUtils.getParameter("PrpDincomeRateInterestYear"));	
		String PrpDincomeRateRateStartDate = escapeSql(paramUtils.getParameter("PrpDincomeRateRateStartDate"));
		
		// Matches on all six key columns, and each is compared as a quoted string, the numeric
		// year columns included. If a parameter is absent, escapeSql returns null and string
		// concatenation writes the text null, giving for example RiskCode='null'.
		String conditions ="RiskCode"+"='"+PrpDincomeRateRiskCode+"'"+" and "+"ComCode"+"='"+PrpDincomeRateComCode+"'"+" and "+"StartDate"+"='"+PrpDincomeRateStartDate
		                       +"'"+" and "+"InsuredYear"+"='"+PrpDincomeRateInsuredYear+"'"+" and "+"RateStartDate"+"='"+PrpDincomeRateRateStartDate+"'"+" and "+"InterestYear"+"='"+PrpDincomeRateInterestYear+"'";
		System.out.println(conditions);
		// This command is built from the conditions alone, with no page arguments, and its result
		// is used as a plain Collection rather than a PageRecord.
		PrpDincomeRateFindByConditionsCommand command = new PrpDincomeRateFindByConditionsCommand(conditions);
		Collection result =(Collection)command.execute();
		Iterator iter = result.iterator();
		
		// Only the first matching row is exposed. The attribute is set to null when nothing
		// matches.
		PrpDincomeRateDto prpDincomeRateDto = iter.hasNext() ? (PrpDincomeRateDto)iter.next() : null;
		request.setAttribute("prpDincomeRateDto", prpDincomeRateDto);
	}

	// doubles single quotes so a value cannot end the quoted SQL literal
	private static String escapeSql(String value) {
		// A null value is returned as null, not as an empty string. Apart from the quotes, the
		// value is unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
}
