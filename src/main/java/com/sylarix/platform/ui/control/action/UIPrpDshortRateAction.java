/*
 * Handles the web actions for short-rate records, each keyed by a risk code and a number of
 * months. generateDto turns form fields into a PrpDshortRateDto for insert and update, and
 * generateConditions turns the same fields into a SQL where-clause for query. Row-based actions
 * such as delete and prepareUpdate read checkboxSelect as indexes into parallel arrays of risk
 * codes and months. query stores its clause and paging on the session user so that queryContinue
 * can page through the same results later. Most actions first check the session user's power
 * through UIPowerAction; query and queryContinue only read the user.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDshortRateDeleteCommand;
import com.sylarix.platform.ui.model.PrpDshortRateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDshortRateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDshortRateInsertCommand;
import com.sylarix.platform.ui.model.PrpDshortRateUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDshortRateAction extends BaseProcessAction 
{
	/**
	 * Builds a DTO from the submitted form without any database call. The months value defaults to
	 * 0 when absent. The short rate goes through Double.parseDouble, which throws for empty or
	 * non-numeric text: "0.25" gives 0.25, while "abc" aborts the action.
	 */
	public PrpDshortRateDto generateDto(HttpServletRequest request) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDshortRateRiskCode = paramUtils.getParameter("prpDshortRateRiskCode");	
		long prpDshortRateMonths = paramUtils.getLongParameter("prpDshortRateMonths",0L);	
		String prpDshortRateShortRateText = paramUtils.getParameter("prpDshortRateShortRate");
		double prpDshortRateShortRate = Double.parseDouble(prpDshortRateShortRateText);	
		String prpDshortRateValidStatus = paramUtils.getParameter("prpDshortRateValidStatus");	
		String prpDshortRateFlag = paramUtils.getParameter("prpDshortRateFlag");	
		// Both dates are built with the same YEAR_TO_DAY precision that insert and update use for
		// their timestamps.
		DateTime prpDshortRateValidDate = new DateTime(paramUtils.getParameter("prpDshortRateValidDate"),DateTime.YEAR_TO_DAY);
		DateTime prpDshortRateInvalidDate = new DateTime(paramUtils.getParameter("prpDshortRateInvalidDate"),DateTime.YEAR_TO_DAY);	
		
		String validStatus = paramUtils.getParameter("validStatus");   
		// When the prefixed status field is null, the plain validStatus parameter is used instead,
		// so forms that send either name still fill the status.
		if(prpDshortRateValidStatus ==null)
		{
		     prpDshortRateValidStatus = new String(validStatus);
		}
		
		PrpDshortRateDto prpDshortRateDto = new PrpDshortRateDto();
		prpDshortRateDto.setRiskCode(prpDshortRateRiskCode);		
		prpDshortRateDto.setMonths(prpDshortRateMonths);		
		prpDshortRateDto.setShortRate(prpDshortRateShortRate);		
		prpDshortRateDto.setValidStatus(prpDshortRateValidStatus);		
		prpDshortRateDto.setValidDate(prpDshortRateValidDate);		
		prpDshortRateDto.setInvalidDate(prpDshortRateInvalidDate);		
		prpDshortRateDto.setFlag(prpDshortRateFlag);
		
		return prpDshortRateDto;
	}
	
	/**
	 * The clause starts from 1=1 so that every fragment from SqlUtils.convertString can be
	 * appended in the same way. Column names are qualified with prpDshortRate to match the table
	 * used by the find-by-conditions command.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDshortRateRiskCode = paramUtils.getParameter("prpDshortRateRiskCode");
		String prpDshortRateMonths = paramUtils.getParameter("prpDshortRateMonths");
		String prpDshortRateShortRate = paramUtils.getParameter("prpDshortRateShortRate");
		String prpDshortRateValidStatus = paramUtils.getParameter("prpDshortRateValidStatus");
		String prpDshortRateValidDate = paramUtils.getParameter("prpDshortRateValidDate");
		String prpDshortRateInvalidDate = paramUtils.getParameter("prpDshortRateInvalidDate");
		String prpDshortRateFlag = paramUtils.getParameter("prpDshortRateFlag");
		
		String conditions = "1=1";

		conditions = conditions + SqlUtils.convertString("prpDshortRate.RiskCode", prpDshortRateRiskCode);
		conditions = conditions + SqlUtils.convertString("prpDshortRate.Months", prpDshortRateMonths);
		conditions = conditions + SqlUtils.convertString("prpDshortRate.ShortRate", prpDshortRateShortRate);
		conditions = conditions + SqlUtils.convertString("prpDshortRate.ValidStatus", prpDshortRateValidStatus);
		conditions = conditions + SqlUtils.convertString("prpDshortRate.ValidDate", prpDshortRateValidDate);
		conditions = conditions + SqlUtils.convertString("prpDshortRate.InvalidDate", prpDshortRateInvalidDate);
		conditions = conditions + SqlUtils.convertString("prpDshortRate.Flag", prpDshortRateFlag);
		return conditions;
	}
	
	/**
	 * Deletes every checked row, where each checkboxSelect value is an index into the parallel
	 * months and risk-code arrays. For example, checkboxSelect ["0","2"] with months
	 * ["12","6","3"] deletes the rows for months 12 and 3, each paired with the risk code at
	 * positions 0 and 2.
	 */
	public void delete(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);	
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		
		
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDshortRateMonthses = paramUtils.getParameterValues("prpDshortRateMonths");		
		String[] prpDshortRateRiskCodes = paramUtils.getParameterValues("prpDshortRateRiskCode");
		
		// One delete command runs per selected row, in checkbox order, and each row is identified
		// by its risk code plus months.
		for(int i=0;i<myselect.length;i++)
		{			
			String prpDshortRateMonths_string = prpDshortRateMonthses[Integer.parseInt(myselect[i])];
			String prpDshortRateRiskCode = prpDshortRateRiskCodes[Integer.parseInt(myselect[i])];
			// Months must be integer text, because Long.parseLong throws NumberFormatException
			// otherwise. That exception ends the loop after the commands for earlier rows have
			// already run.
			long prpDshortRateMonths = Long.parseLong(prpDshortRateMonths_string);
			
			PrpDshortRateDeleteCommand command = new PrpDshortRateDeleteCommand(prpDshortRateRiskCode,prpDshortRateMonths);
			command.execute();
		}

	}
	
	/**
	 * Fills in the creator from the session user and stamps the creation date before inserting;
	 * generateDto supplies every other field.
	 */
	public void insert(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		
		PrpDshortRateDto prpDshortRateDto = generateDto(request);
		prpDshortRateDto.setCreatorCode(user.getUserCode());
		prpDshortRateDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		PrpDshortRateInsertCommand command = new PrpDshortRateInsertCommand(prpDshortRateDto);
		command.execute(); 
	}
	
	/**
	 * Puts an empty DTO in the request so the entry page has a prpDshortRateDto attribute to read.
	 */
	public void prepareInsert(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		PrpDshortRateDto prpDshortRateDto = new PrpDshortRateDto();
		request.setAttribute("prpDshortRateDto",prpDshortRateDto);
	}
	
	/**
	 * Like prepareInsert, this only checks power and supplies an empty DTO, here for the query
	 * page's form.
	 */
	public void prepareQuery(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
	    HttpSession session = request.getSession();
	    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
	    UIPowerAction.checkPower(user,"platform.product.class.delete");
		request.setAttribute("prpDshortRateDto",new PrpDshortRateDto());
	}

	/**
	 * Loads the first checked row by its risk code and months for the edit page, then fills
	 * RiskCodeCname from BLPrpDClaimAvgFacade.findByCondition.
	 */
	public void prepareUpdate(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDshortRateRiskCodes = paramUtils.getParameterValues("prpDshortRateRiskCode");
		String[] prpDshortRateMonthses = paramUtils.getParameterValues("prpDshortRateMonths");
				
		String prpDshortRateRiskCode = prpDshortRateRiskCodes[Integer.parseInt(myselect[0])];
		String prpDshortRateMonths_string = prpDshortRateMonthses[Integer.parseInt(myselect[0])];
		long prpDshortRateMonths = Long.parseLong(prpDshortRateMonths_string);
		
		PrpDshortRateFindByPrimaryKeyCommand command = new PrpDshortRateFindByPrimaryKeyCommand(prpDshortRateRiskCode,prpDshortRateMonths);
		PrpDshortRateDto prpDshortRateDto =  (PrpDshortRateDto)command.execute();
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		
		// Single quotes in the risk code are doubled before it is embedded in the quoted SQL
		// literal. For example, A'B becomes 'A''B', so the value stays inside the string.
		prpDshortRateDto.setRiskCodeCname(blPrpDClaimAvgFacade.findByCondition("riskcode = '"+prpDshortRateDto.getRiskCode().replace("'", "''")+"'"));
		request.setAttribute("prpDshortRateDto",prpDshortRateDto);
	}
	
	/**
	 * Runs a paged search built from the form fields plus prpDkindRiskCode. That extra field adds
	 * a second RiskCode condition, taken from a differently named parameter.
	 */
	public void query(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		
		// The page number defaults to 1 and the page size defaults to the user-profile setting
		// when the request omits them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		String riskCode = paramUtils.getParameter("prpDkindRiskCode");
		conditions = conditions + SqlUtils.convertString("prpDshortRate.RiskCode", riskCode);
		
		// Saving the clause and paging on the session user under the key prpDshortRate is what
		// lets queryContinue repeat this search.
		user.setQueryCondition("prpDshortRate",conditions,pageNo,rowsPerPage);	
		
		PrpDshortRateFindByConditionsCommand command = new PrpDshortRateFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();
		
		// fm wraps the whole page record for the view, and prpDshortRateOverview holds the result
		// rows of the current page.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDshortRateOverview", pageRecord.getResult());
	}
	
	/**
	 * Repeats the last saved search. A new pageNo or rowsPerPage is taken from the request when
	 * present; otherwise the saved values are kept.
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception{
	    ParamUtils paramUtils = new ParamUtils(request);
	    HttpSession session = request.getSession();
	    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

	    String conditions = "1=1";
	    // The saved clause is reused only when it was stored under this table's key. A clause
	    // saved by another screen is replaced with 1=1, which matches every row.
	    if (user.getQueryCondition().getQueryKey().equals("prpDshortRate")) {
	        conditions = user.getQueryCondition().getConditions();
	    }

	    int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
	    // The updated paging is saved back so that a later continue starts from this page.
	    user.setQueryCondition("prpDshortRate",conditions,pageNo,rowsPerPage); 

	    PrpDshortRateFindByConditionsCommand command = new PrpDshortRateFindByConditionsCommand(conditions,pageNo,rowsPerPage);
	    PageRecord pageRecord = (PageRecord)command.execute();

	    request.setAttribute("fm", new AbstractForm(pageRecord));
	    request.setAttribute("prpDshortRateOverview", pageRecord.getResult());
	}
	/**
	 * Overwrites the record with the one built from the form. It records the session user as
	 * updater and today's date as the update time; creator fields are not set here.
	 */
	public void update(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		
		PrpDshortRateDto prpDshortRateDto = generateDto(request);
		prpDshortRateDto.setUpdaterCode(user.getUserCode());
		prpDshortRateDto.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		PrpDshortRateUpdateCommand command = new PrpDshortRateUpdateCommand(prpDshortRateDto);
		command.execute();
		

	}
	
	
	/**
	 * Unlike prepareUpdate, view takes its key from plain request parameters rather than from a
	 * checked row. It requires prpDshortRateMonths to be integer text.
	 */
	public void view(HttpServletRequest request,HttpServletResponse response) throws Exception{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.product.class.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDshortRateMonths_string = paramUtils.getParameter("prpDshortRateMonths");
		long prpDshortRateMonths = Long.parseLong(prpDshortRateMonths_string);
		String prpDshortRateRiskCode = paramUtils.getParameter("prpDshortRateRiskCode");
		PrpDshortRateFindByPrimaryKeyCommand command = new PrpDshortRateFindByPrimaryKeyCommand(prpDshortRateRiskCode,prpDshortRateMonths);
		PrpDshortRateDto prpDshortRateDto =  (PrpDshortRateDto)command.execute();
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		
		prpDshortRateDto.setRiskCodeCname(blPrpDClaimAvgFacade.findByCondition("riskcode = '"+prpDshortRateDto.getRiskCode().replace("'", "''")+"'"));
		request.setAttribute("prpDshortRateDto",prpDshortRateDto);
	
	}
}
