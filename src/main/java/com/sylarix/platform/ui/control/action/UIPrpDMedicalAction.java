/*
 * Serves the web actions for PrpDMedical records: each public handler reads the session "user",
 * passes it to UIPowerAction.checkPower with a permission name, then builds a DTO or an SQL
 * condition string from request parameters and runs a matching command object. insert and update
 * share generateDto, while query and queryContinue share generateConditions through a stored query
 * condition on the user. query saves its conditions, page number and page size under the key
 * "prpDMedical", which queryContinue reads back, so paging only keeps the filter after a query has
 * run. The list, view and update-form paths also look up display names through the BL facades.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDMedicalDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDMedicalFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDMedicalFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDMedicalInsertCommand;
import com.sylarix.platform.ui.model.PrpDMedicalUpdateCommand;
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

public class UIPrpDMedicalAction extends BaseProcessAction {

	/**
	 * Reads the five request fields into a new DTO; the standard amount is read as a double, with
	 * 0 passed to getDoubleParameter as the fallback. Both insert and update call this, so the
	 * form field names here must match both pages.
	 */
	public PrpDMedicalDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDMedicalComCode = paramUtils.getParameter("prpDMedicalComCode");
		String prpDMedicalDomicile = paramUtils
				.getParameter("prpDMedicalDomicile");
		String prpDMedicalLiabDetailCode = paramUtils
				.getParameter("prpDMedicalLiabDetailCode");
		double prpDMedicalStandardAmount = paramUtils.getDoubleParameter("prpDMedicalStandardAmount", 0);
		String prpDMedicalValidStatus = paramUtils
				.getParameter("prpDMedicalValidStatus");

		PrpDMedicalDto prpDMedicalDto = new PrpDMedicalDto();
		prpDMedicalDto.setComCode(prpDMedicalComCode);
		prpDMedicalDto.setDomicile(prpDMedicalDomicile);
		prpDMedicalDto.setLiabDetailCode(prpDMedicalLiabDetailCode);
		prpDMedicalDto.setStandardAmount(prpDMedicalStandardAmount);
		prpDMedicalDto.setValidStatus(prpDMedicalValidStatus);

		return prpDMedicalDto;
	}

	/**
	 * Builds the WHERE text for list queries from the same request fields as generateDto, but
	 * keeps the standard amount as a string so it goes through the same SqlUtils.convertString
	 * call as the text fields.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDMedicalComCode = paramUtils.getParameter("prpDMedicalComCode");
		String prpDMedicalDomicile = paramUtils
				.getParameter("prpDMedicalDomicile");
		String prpDMedicalLiabDetailCode = paramUtils.getParameter("prpDMedicalLiabDetailCode");
		String prpDMedicalStandardAmount = paramUtils
				.getParameter("prpDMedicalStandardAmount");
		String prpDMedicalValidStatus = paramUtils
				.getParameter("prpDMedicalValidStatus");

		// Seed that every convertString fragment is appended to, so the result always starts with
		// a valid expression.
		String conditions = "1=1";

		conditions = conditions
				+ SqlUtils.convertString("prpDMedical.ComCode", prpDMedicalComCode);

		conditions = conditions
				+ SqlUtils.convertString("prpDMedical.Domicile", prpDMedicalDomicile);

		conditions = conditions
				+ SqlUtils
						.convertString("prpDMedical.LiabDetailCode", prpDMedicalLiabDetailCode);
		conditions = conditions
				+ SqlUtils.convertString("prpDMedical.StandardAmount", prpDMedicalStandardAmount);

		conditions = conditions
		+ SqlUtils.convertString("prpDMedical.StandardAmount", prpDMedicalStandardAmount);

		conditions = conditions
				+ SqlUtils.convertString("prpDMedical.ValidStatus", prpDMedicalValidStatus);
		
		return conditions;
	}

	// Doubles single quotes so a value can be placed inside an SQL string literal
	private static String escapeSql(String value) {
		// Null passes through unchanged; otherwise each quote is doubled, so O'Brien becomes
		// O''Brien before it is put between the quotes of the lookup conditions below.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Puts an empty DTO on the request under "PrpDMedicalDto" so the query form has an object to
	 * render.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.ship.query");
		request.setAttribute("PrpDMedicalDto", new PrpDMedicalDto());
	}

	/**
	 * Gives the insert form a blank DTO under "prpDMedicalDto".
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.ship.insert");

		PrpDMedicalDto prpDMedicalDto = new PrpDMedicalDto();
		request.setAttribute("prpDMedicalDto", prpDMedicalDto);
	}

	/**
	 * Checks the insert permission before reading any parameters, then sends the DTO built from
	 * the form to the insert command; nothing is put on the request.
	 */
	public void insert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.ship.insert");
		PrpDMedicalDto prpDMedicalDto = generateDto(request);
		PrpDMedicalInsertCommand command = new PrpDMedicalInsertCommand(
				prpDMedicalDto);
		command.execute();
	}
	/**
	 * Runs a new filtered list query: builds the conditions, saves them on the user for
	 * queryContinue, loads a name for each matching row, then fetches the requested page.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.plane.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// Page number defaults to 1 and page size to the user profile's rowsPerPage when the
		// request does not supply them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// The ordering is appended before the conditions are stored, so queryContinue reuses the
		// same ordering without adding it again.
		conditions = conditions
				+ " ORDER BY ComCode,Domicile,LiabDetailCode";

		// The key "prpDMedical" is what queryContinue compares against to decide whether to reuse
		// these conditions.
		user.setQueryCondition("prpDMedical", conditions, pageNo, rowsPerPage);

		// This first command takes only the conditions and its result is cast to a Collection of
		// every matching row, not one page.
		PrpDMedicalFindByConditionsCommand command1 = new PrpDMedicalFindByConditionsCommand(conditions);
        Collection OccupationCodeName = (Collection) command1.execute();
        BLPrpDMedicalFacade blPrpDMedicalFacade= new BLPrpDMedicalFacade();
        
        List list = new ArrayList();
        Iterator iter = OccupationCodeName.iterator();
        // One name lookup per row, by its LiabDetailCode with codetype FeePersonCode, added in row
        // order; for example 3 matching rows give 3 lookups and a list of 3 names in the same
        // order.
        while (iter.hasNext()) {
        	PrpDMedicalDto element = (PrpDMedicalDto) iter.next();
            
            String LiabDetailCodeCname  =  blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeSql(element.getLiabDetailCode())+"'and codetype='FeePersonCode'");
        	list.add(LiabDetailCodeCname);
            System.out.println("++++++++++"+LiabDetailCodeCname);
        }
        
        // The second command receives the name list together with the conditions and paging values
        // and returns a PageRecord.
        PrpDMedicalFindByConditionsCommand command = new PrpDMedicalFindByConditionsCommand(
		                                                    list,conditions,pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

		// The form wrapper and the page's result rows are both taken from the same PageRecord.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDMedicalOverview", pageRecord.getResult());
		
	}

	/**
	 * Repeats the last list query for another page or page size, with the same name lookup as
	 * query.
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.plane.query");

		ParamUtils paramUtils = new ParamUtils(request);
		String conditions = "1=1";
		// If the user's last query was stored under another key, the conditions stay 1=1 and every
		// row is listed.
		if (user.getQueryCondition().getQueryKey().equals("prpDMedical")) {
			conditions = user.getQueryCondition().getConditions();

		}
		
		// Request values win over the stored ones; for example with page 2 stored and pageNo=3
		// sent, page 3 is shown.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Stores the new page values so the next continuation starts from them.
		user.setQueryCondition("prpDMedical", conditions, pageNo, rowsPerPage);
		PrpDMedicalFindByConditionsCommand command1 = new PrpDMedicalFindByConditionsCommand(conditions);
        Collection OccupationCodeName = (Collection) command1.execute();
        BLPrpDMedicalFacade blPrpDMedicalFacade= new BLPrpDMedicalFacade();
        
        List list = new ArrayList();
        Iterator iter = OccupationCodeName.iterator();
        while (iter.hasNext()) {
        	PrpDMedicalDto element = (PrpDMedicalDto) iter.next();
            
            String LiabDetailCodeCname  =  blPrpDMedicalFacade.findByCondition("codeCode = '"+escapeSql(element.getLiabDetailCode())+"'and codetype='FeePersonCode'");
        	list.add(LiabDetailCodeCname);
        }
        
        PrpDMedicalFindByConditionsCommand command = new PrpDMedicalFindByConditionsCommand(
                                                            list,conditions,pageNo, rowsPerPage); 
      
		PageRecord pageRecord = (PageRecord) command.execute();
		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDMedicalOverview", pageRecord.getResult());
	
	}

	/**
	 * Shows one record found by its three-part key, with the company name and the liability detail
	 * name resolved for display.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.plane.query");

		ParamUtils paramUtils = new ParamUtils(request);
		String prpDMedicalComCode = paramUtils
				.getParameter("prpDMedicalComCode");
		String prpDMedicalDomicile = paramUtils.getParameter("prpDMedicalDomicile");
		String prpDMedicalLiabDetailCode = paramUtils.getParameter("prpDMedicalLiabDetailCode");
		
		// This name lookup uses the LiabDetailCode request parameter directly, not the code on the
		// loaded record.
		String condition = " codeCode = '"+escapeSql(paramUtils.getParameter("prpDMedicalLiabDetailCode"))+"' and codetype='FeePersonCode'";

		PrpDMedicalFindByPrimaryKeyCommand command = new PrpDMedicalFindByPrimaryKeyCommand(
				prpDMedicalComCode, prpDMedicalDomicile, prpDMedicalLiabDetailCode);
		String codecname  =  new BLPrpDMedicalFacade().findByCondition(condition);
		
		// The record found by key is then given its company name from BLPrpDClaimAvgFacade, looked
		// up by its ComCode.
		PrpDMedicalDto prpDMedicalDto = (PrpDMedicalDto) command.execute();
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		prpDMedicalDto.setComCodeCname(blPrpDClaimAvgFacade.findByConditionCom("comcode = '"+
				escapeSql(prpDMedicalDto.getComCode())+"'"));
		request.setAttribute("prpDMedicalDto", prpDMedicalDto);
		request.setAttribute("codecname", codecname);
		
	}

	/**
	 * Opens the update form for the first checked row: each checkboxSelect value is a row index
	 * into the parallel key arrays posted by the list page.
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.plane.update");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDMedicalComCodes = paramUtils
				.getParameterValues("prpDMedicalComCode");
		String[] prpDMedicalDomiciles = paramUtils
				.getParameterValues("prpDMedicalDomicile");
		String[] prpDMedicalLiabDetailCodes = paramUtils
				.getParameterValues("prpDMedicalLiabDetailCode");

		// With myselect = {"2"}, element 2 of each key array is used; any further checked rows are
		// ignored.
		String prpDMedicalComCode = prpDMedicalComCodes[(Integer
				.parseInt(myselect[0]))];
		String prpDMedicalDomicile = prpDMedicalDomiciles[(Integer
				.parseInt(myselect[0]))];
		String prpDMedicalLiabDetailCode = prpDMedicalLiabDetailCodes[(Integer
				.parseInt(myselect[0]))];

		PrpDMedicalFindByPrimaryKeyCommand command = new PrpDMedicalFindByPrimaryKeyCommand(
				prpDMedicalComCode,prpDMedicalDomicile	, prpDMedicalLiabDetailCode);
		PrpDMedicalDto prpDMedicalDto = (PrpDMedicalDto) command.execute();
		// Resolve the liability detail code to its name
		BLPrpDMedicalFacade blPrpDMedicalFacade = new BLPrpDMedicalFacade();
		// Fills the display names the form shows, one by codeCode/codetype and one by comcode.
		prpDMedicalDto.setLiabDetailCodeCname(blPrpDMedicalFacade.findByCondition
				("codeCode = '"+escapeSql(prpDMedicalDto.getLiabDetailCode())+"'and codetype='FeePersonCode'"));
		
		BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
		prpDMedicalDto.setComCodeCname(blPrpDClaimAvgFacade.findByConditionCom("comcode = '"+escapeSql(prpDMedicalDto.getComCode())+"'"));

		
		request.setAttribute("prpDMedicalDto", prpDMedicalDto);
	}

	/**
	 * Checks the update permission, then sends the DTO built from the form to the update command,
	 * the same way insert sends it to the insert command.
	 */
	public void update(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.plane.update");
		PrpDMedicalDto prpDMedicalDto = generateDto(request);
	
		PrpDMedicalUpdateCommand command = new PrpDMedicalUpdateCommand(prpDMedicalDto);
		command.execute();
	}

	/**
	 * Deletes every checked row, one delete command per row.
	 */
	public void delete(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.plane.delete");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDMedicalComCode = paramUtils
		.getParameterValues("prpDMedicalComCode");
		String[] prpDMedicalDomicile = paramUtils.getParameterValues("prpDMedicalDomicile");
		String[] prpDMedicalLiabDetailCode = paramUtils
		.getParameterValues("prpDMedicalLiabDetailCode");
		
		// Each checked index picks the same position in the three key arrays; for example myselect
		// = {"0","3"} deletes rows 0 and 3 in two separate commands.
		for (int i = 0; i < myselect.length; i++) {
			String prpDMedicalComCodes = prpDMedicalComCode[(Integer
					.parseInt(myselect[i]))];
			String prpDMedicalDomiciles = prpDMedicalDomicile[(Integer
					.parseInt(myselect[i]))];
			String prpDMedicalLiabDetailCodes = prpDMedicalLiabDetailCode[(Integer
					.parseInt(myselect[i]))];
			// The delete conditions use the bare column names comCode, domicile and
			// liabDetailCode, without the prpDMedical. prefix used in generateConditions.
			String	conditions = "1=1";

			conditions = conditions
			+ SqlUtils.convertString("comCode", prpDMedicalComCodes);

			conditions = conditions
			+ SqlUtils.convertString("domicile", prpDMedicalDomiciles);
			conditions = conditions
			+ SqlUtils
			.convertString("liabDetailCode", prpDMedicalLiabDetailCodes);

			PrpDMedicalDeleteByConditionsCommand command = new PrpDMedicalDeleteByConditionsCommand(
					conditions);
			command.execute();

		}
	}
	
}
