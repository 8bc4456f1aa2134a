/*
 * Serves the web screens that list, view, add, change and delete depreciation-rate rows, each
 * keyed by risk code, clause type and car kind code. Every public request method first reads the
 * session user and passes it to UIPowerAction.checkPower with an operation code, then builds a
 * DTO, a key or a condition string from request parameters and runs one command object. Results go
 * back to the view only as request attributes. query stores its condition, page number and page
 * size on the session user so that queryContinue can page through the same result set later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDdeprecateRateFacade;
import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDdeprecateRateDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDdeprecateRateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDdeprecateRateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDdeprecateRateInsertCommand;
import com.sylarix.platform.ui.model.PrpDdeprecateRateUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * All request methods take the servlet request and response, but none of them writes to the
 * response; output travels through request attributes named prpDdeprecateRateDto, fm and
 * prpDdeprecateRateOverview.
 */
public class UIPrpDdeprecateRateAction extends BaseProcessAction {
	/**
	 * Copies the single-valued form fields into a new DTO, so insert and update both save exactly
	 * what the form posted, key fields included.
	 */
	public PrpDdeprecateRateDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDdeprecateRateRiskCode = paramUtils.getParameter("prpDdeprecateRateRiskCode");
		String prpDdeprecateRateClauseType = paramUtils.getParameter("prpDdeprecateRateClauseType");
		String prpDdeprecateRateCarKindCode = paramUtils.getParameter("prpDdeprecateRateCarKindCode");
		String prpDdeprecateRateCarKindName = paramUtils.getParameter("prpDdeprecateRateCarKindName");  
		String prpDdeprecateRateValidStatus = paramUtils.getParameter("prpDdeprecateRateValidStatus");
		String prpDdeprecateRateCreatorCode = paramUtils.getParameter("prpDdeprecateRateCreatorCode");
		// Both dates are parsed at day precision from the raw parameter text; the DateTime
		// constructor is given whatever string ParamUtils returns for an empty field.
		DateTime prpDdeprecateRateValidDate = new DateTime(paramUtils.getParameter("prpDdeprecateRateValidDate"),DateTime.YEAR_TO_DAY); 
		DateTime prpDdeprecateRateInvalidDate = new DateTime(paramUtils.getParameter("prpDdeprecateRateInvalidDate"),DateTime.YEAR_TO_DAY);
		// A rate field that is missing from the form becomes 0 rather than failing, so an empty
		// rate box is saved as a zero rate.
		double prpDdeprecateRatePerYearRate = paramUtils.getDoubleParameter("prpDdeprecateRatePerYearRate",0);
		String prpDdeprecateRateFlag = paramUtils.getParameter("prpDdeprecateRateFlag"); 
		double prpDdeprecateRatePerMonthRate = paramUtils.getDoubleParameter(
									"prpDdeprecateRatePerMonthRate",0);

		PrpDdeprecateRateDto prpDdeprecateRateDto = new PrpDdeprecateRateDto();
		
		prpDdeprecateRateDto.setRiskCode(prpDdeprecateRateRiskCode);
		prpDdeprecateRateDto.setClauseType(prpDdeprecateRateClauseType);
		prpDdeprecateRateDto.setCarKindCode(prpDdeprecateRateCarKindCode);
		prpDdeprecateRateDto.setCarKindName(prpDdeprecateRateCarKindName);
		prpDdeprecateRateDto.setPerYearRate(prpDdeprecateRatePerYearRate);
		prpDdeprecateRateDto.setPerMonthRate(prpDdeprecateRatePerMonthRate);
		prpDdeprecateRateDto.setFlag(prpDdeprecateRateFlag);
		prpDdeprecateRateDto.setValidDate(prpDdeprecateRateValidDate);
		prpDdeprecateRateDto.setValidStatus(prpDdeprecateRateValidStatus);
		prpDdeprecateRateDto.setCreatorCode(prpDdeprecateRateCreatorCode);
		prpDdeprecateRateDto.setInvalidDate(prpDdeprecateRateInvalidDate);
		
		return prpDdeprecateRateDto;
	}

	/**
	 * Builds the WHERE text for the list screen from the same form fields, reading every value,
	 * rates and dates included, as a plain string so an empty field can add no filter.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		
	    String prpDdeprecateRateRiskCode = paramUtils.getParameter("prpDdeprecateRateRiskCode");
		String prpDdeprecateRateClauseType = paramUtils.getParameter("prpDdeprecateRateClauseType");
		String prpDdeprecateRateCarKindCode = paramUtils.getParameter("prpDdeprecateRateCarKindCode");
		String prpDdeprecateRateCarKindName = paramUtils.getParameter("prpDdeprecateRateCarKindName");  
		String prpDdeprecateRatePerYearRate = paramUtils.getParameter("prpDdeprecateRatePerYearRate"); 
		String prpDdeprecateRateFlag = paramUtils.getParameter("prpDdeprecateRateFlag"); 
		String prpDdeprecateRatePerMonthRate = paramUtils.getParameter("prpDdeprecateRatePerMonthRate");
		String prpDdeprecateRateValidStatus = paramUtils.getParameter("prpDdeprecateRateValidStatus");
		String prpDdeprecateRateCreatorCode = paramUtils.getParameter("prpDdeprecateRateCreatorCode");
		String prpDdeprecateRateValidDate = paramUtils.getParameter("prpDdeprecateRateValidDate"); 
		String prpDdeprecateRatesInvalidDate = paramUtils.getParameter("prpDdeprecateRatesInvalidDate"); 
		
		// The seed 1=1 is true for every row, so with no filters the clause still matches the
		// whole table, and each fragment from SqlUtils is simply concatenated after it.
		String conditions = "1=1";
		
		conditions += SqlUtils.convertString("prpDdeprecateRate.RiskCode",
				prpDdeprecateRateRiskCode);
		conditions += SqlUtils.convertString("prpDdeprecateRate.ClauseType",
				prpDdeprecateRateClauseType);
		conditions += SqlUtils.convertString("prpDdeprecateRate.CarKindCode",
				prpDdeprecateRateCarKindCode);
		conditions += SqlUtils.convertString("prpDdeprecateRate.CarKindName",
				prpDdeprecateRateCarKindName);
		conditions += SqlUtils.convertString("prpDdeprecateRate.PerYearRate",
				prpDdeprecateRatePerYearRate);
		conditions += SqlUtils.convertString("prpDdeprecateRate.PerMonthRate", 
				prpDdeprecateRatePerMonthRate);
		conditions += SqlUtils.convertString("prpDdeprecateRate.ValidStatus",
				prpDdeprecateRateValidStatus);
		// Date fields go through convertDate rather than convertString, so they are compared as
		// dates and not as text.
		conditions += SqlUtils.convertDate("prpDdeprecateRate.ValidDate",
				prpDdeprecateRateValidDate);
		conditions += SqlUtils.convertDate("prpDdeprecateRate.InvalidDate",
				prpDdeprecateRatesInvalidDate);
		conditions += SqlUtils.convertString("prpDdeprecateRate.ValidStatus",
				prpDdeprecateRateValidStatus);
		conditions += SqlUtils.convertString("prpDdeprecateRate.CreatorCode",
				prpDdeprecateRateCreatorCode);
		conditions += SqlUtils.convertString("prpDdeprecateRate.Flag",
				prpDdeprecateRateFlag);
		
		return conditions;
	}

	/*
	 * delete（删除表PrpDdeprecateRate数据）
	 */
	public void delete(HttpServletRequest request,
					   HttpServletResponse response)
			throws Exception {
		// The logged-in user is taken from the session attribute user; the permission check with
		// the delete code runs before any parameter is read or any row is removed.
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		// The list page posts the key columns as parallel arrays, one entry per displayed row, and
		// checkboxSelect carries the positions of the ticked rows.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDdeprecateRateCarKindCode =	paramUtils.getParameterValues("prpDdeprecateRateCarKindCode");
		String[] prpDdeprecateRateClauseType = paramUtils.getParameterValues("prpDdeprecateRateClauseType");
		String[] prpDdeprecateRateRiskCode = paramUtils.getParameterValues("prpDdeprecateRateRiskCode");
		
		// Each ticked checkbox value is parsed as an index into the three key arrays; for example,
		// a value of 2 picks the third car kind code, clause type and risk code. A non-numeric
		// value throws NumberFormatException, and an index past the array end throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < myselect.length; i++) {
			String prpDdeprecateRateCarKindCodes = prpDdeprecateRateCarKindCode[Integer.parseInt(myselect[i])];
			String prpDdeprecateRateClauseTypes = prpDdeprecateRateClauseType[Integer.parseInt(myselect[i])];
			String prpDdeprecateRateRiskCodes = prpDdeprecateRateRiskCode[Integer.parseInt(myselect[i])];

			// The condition names the three key columns, so each pass removes the rows matching
			// one full key.
			String conditions = "1=1";
			conditions += SqlUtils.convertString("carKindCode",prpDdeprecateRateCarKindCodes);
			conditions += SqlUtils.convertString("clauseType",prpDdeprecateRateClauseTypes);
			conditions += SqlUtils.convertString("riskCode",prpDdeprecateRateRiskCodes);

			// A separate command runs for every ticked row, so if a later delete fails, the
			// earlier ones in the loop have already executed.
			PrpDdeprecateRateDeleteByConditionsCommand command = 
				new PrpDdeprecateRateDeleteByConditionsCommand(conditions);
			command.execute();
		}
	}

	/*
	 * insert（向表PrpDdeprecateRate中插入一条数据）
	 */
	public void insert(HttpServletRequest request,
					   HttpServletResponse response)
			throws Exception {
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.insert");
		// The same form-to-DTO mapping serves update, so a field added to the form must also be
		// added to generateDto to be saved.
		PrpDdeprecateRateDto prpDdeprecateRateDto = generateDto(request);

		PrpDdeprecateRateInsertCommand command = new PrpDdeprecateRateInsertCommand(
				prpDdeprecateRateDto);
		command.execute();
	}

	/*
	 * prepareInsert（向表PrpDdeprecateRate中插入一条数据的前期准备）
	 */
	public void prepareInsert(HttpServletRequest request,
							  HttpServletResponse response)
			throws Exception {
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.insert");
		PrpDdeprecateRateDto prpDdeprecateRateDto = new PrpDdeprecateRateDto();
		// Only the creator code is filled in, taken from the logged-in user's name, so the empty
		// insert form opens with the current user shown as creator.
		prpDdeprecateRateDto.setCreatorCode(user.getUserName());

		request.setAttribute("prpDdeprecateRateDto", prpDdeprecateRateDto);
	}

	/**
	 * prepareQuery（查询条件）
	 */
	public void prepareQuery(HttpServletRequest request,
							 HttpServletResponse response)
			throws Exception {
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.query");
		// An empty DTO is placed under the same attribute name the edit and view screens use, so
		// the shared page can render blank search fields.
		request.setAttribute("prpDdeprecateRateDto",
							 new PrpDdeprecateRateDto());
	}

	/*
	 * prepareUpdate（更新准备操作）
	 */
	public void prepareUpdate(HttpServletRequest request,
							  HttpServletResponse response)
			throws Exception {
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.update");
		ParamUtils paramUtils = new ParamUtils(request);

		// As in delete, the ticked positions index into the parallel key arrays, but only the
		// first ticked row, myselect[0], is loaded for editing.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDdeprecateRateCarKindCodes = paramUtils.getParameterValues("prpDdeprecateRateCarKindCode");
		String[] prpDdeprecateRateClauseTypes = paramUtils.getParameterValues("prpDdeprecateRateClauseType");
		String[] prpDdeprecateRateRiskCodes = paramUtils.getParameterValues("prpDdeprecateRateRiskCode");
		String prpDdeprecateRateCarKindCode = prpDdeprecateRateCarKindCodes[Integer.parseInt(myselect[0])];
		String prpDdeprecateRateClauseType = prpDdeprecateRateClauseTypes[Integer.parseInt(myselect[0])];
		String prpDdeprecateRateRiskCode = prpDdeprecateRateRiskCodes[Integer.parseInt(myselect[0])];

			// risk_code,clause_type,carKind_code
		PrpDdeprecateRateFindByPrimaryKeyCommand command = 
			new PrpDdeprecateRateFindByPrimaryKeyCommand(prpDdeprecateRateRiskCode,prpDdeprecateRateClauseType,prpDdeprecateRateCarKindCode);
		// The record found by the three-part key is handed to the edit page, which posts it back
		// to update.
		PrpDdeprecateRateDto prpDdeprecateRateDto = (PrpDdeprecateRateDto) 
										command.execute();

		request.setAttribute("prpDdeprecateRateDto",prpDdeprecateRateDto);

	}

	/*
	 * query（查询表PrpDdeprecateRate中的数据）
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.query");
		// The page number defaults to 1 and the page size to the user-profile setting when the
		// request does not supply them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter(
				"rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request); 
		
		// The sort order is appended before the condition is saved, so queryContinue reuses the
		// ordered text unchanged.
		conditions += " ORDER BY RiskCode,ClauseType,CarKindCode";
		
		// Saving the condition under the key prpDdeprecateRate is what lets queryContinue
		// recognise that the user's last search was on this table.
		user.setQueryCondition("prpDdeprecateRate", conditions, pageNo,rowsPerPage);

		PrpDdeprecateRateFindByConditionsCommand command = new PrpDdeprecateRateFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		// The page record goes into the form object under fm for the paging controls, and its
		// result list goes under the overview attribute for the table body.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDdeprecateRateOverview", pageRecord
				.getResult());
		
	}

	/*
	 * queryContinue（向下翻页查询操作）
	 */
	public void queryContinue(HttpServletRequest request,
							  HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.query");
		String conditions = "1=1";
		// If the user's last saved search belongs to another table, the stored text is not reused
		// and the condition falls back to 1=1, which lists every row with no ORDER BY.
		if (user.getQueryCondition().getQueryKey().equals("prpDdeprecateRate")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Page number and page size default to the values saved by the previous query, so a
		// request that names only pageNo keeps the earlier page size.
		int pageNo = paramUtils.getIntParameter("pageNo", 
									user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", 
									user.getQueryCondition().getRowsPerPage());
		// The saved state is refreshed with the new page so that the next continue request starts
		// from here.
		user.setQueryCondition("prpDdeprecateRate", conditions, pageNo,
							   rowsPerPage);

		PrpDdeprecateRateFindByConditionsCommand command = 
			new PrpDdeprecateRateFindByConditionsCommand(conditions, 
											pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDdeprecateRateOverview",
							 pageRecord.getResult());
	}

	/*
	 * update（更新表PrpDdeprecateRate中的数据）
	 */
	public void update(HttpServletRequest request,
					   HttpServletResponse response)
			throws Exception {
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.update");
	
		// The update command receives the full DTO built from the edit form, so the key fields
		// posted by the form decide which row is changed.
		PrpDdeprecateRateDto prpDdeprecateRateDto = generateDto(request);

		PrpDdeprecateRateUpdateCommand command = new PrpDdeprecateRateUpdateCommand(
				prpDdeprecateRateDto);
		command.execute();
	}

	/*
	 * view （查看表PrpDdeprecateRate中的一条数据）
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session=request.getSession();
		PrpDuserDto user=(PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.deprecaterate.query");
		ParamUtils paramUtils = new ParamUtils(request);

		// The view screen gets the key as three single parameters, not as checkbox positions, so
		// it is meant for a link that names one row directly.
		String prpDdeprecateRateRiskCode = paramUtils.getParameter("prpDdeprecateRateRiskCode");
		String prpDdeprecateRateClauseType = paramUtils.getParameter("prpDdeprecateRateClauseType");
		String prpDdeprecateRateCarKindCode = paramUtils.getParameter("prpDdeprecateRateCarKindCode");

		PrpDdeprecateRateFindByPrimaryKeyCommand command = 
			new PrpDdeprecateRateFindByPrimaryKeyCommand(prpDdeprecateRateRiskCode,prpDdeprecateRateClauseType,prpDdeprecateRateCarKindCode);
		new BLPrpDdeprecateRateFacade();
		

		// The record found is exposed under the same attribute name the edit page uses, so both
		// screens can read the same fields.
		PrpDdeprecateRateDto prpDdeprecateRateDto = (PrpDdeprecateRateDto) 
											command.execute();

		request.setAttribute("prpDdeprecateRateDto",prpDdeprecateRateDto);
	}
}
