/*
 * Serves a web form for PrpDrationLimit records: create, view, edit, delete and paged search, each
 * done by building a command object and calling execute. generateDto turns the prpDrationLimit*
 * request fields into a DTO for insert and update, and generateConditions turns the same fields
 * into a SQL condition string for query. delete and prepareUpdate pick rows by index: each
 * checkboxSelect value points into parallel per-row key arrays, and one risk code is shared by all
 * rows. query saves its conditions and paging on the session user under the key prpDrationLimit,
 * and queryContinue reads them back, so queryContinue needs that session state in place. Results
 * return to the page as the request attributes prpDrationLimitDto, fm and prpDrationLimitOverview.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDrationLimitDeleteCommand;
import com.sylarix.platform.ui.model.PrpDrationLimitFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrationLimitFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDrationLimitInsertCommand;
import com.sylarix.platform.ui.model.PrpDrationLimitUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Declares no fields, so all state lives in the request and in the user object kept in the
 * session.
 */
public class UIPrpDrationLimitAction extends BaseProcessAction {

	/**
	 * Copies ten request fields into a new DTO, which insert and update then pass to their
	 * commands; string fields are stored as ParamUtils returns them.
	 */
	public PrpDrationLimitDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
				String riskCode = paramUtils.getParameter("prpDrationLimitRiskCode");
				String limitGrade = paramUtils.getParameter("prpDrationLimitLimitGrade");
				String limitCode = paramUtils.getParameter("prpDrationLimitLimitCode");
				String rationType = paramUtils.getParameter("prpDrationLimitRationType");
				String kindCode = paramUtils.getParameter("prpDrationLimitKindCode");
				String itemCode = paramUtils.getParameter("prpDrationLimitItemCode");
				String modeCode = paramUtils.getParameter("prpDrationLimitModeCode");
				String currency = paramUtils.getParameter("prpDrationLimitCurrency");
				// Limit fee is read as a double with 0.0 passed as the default, unlike the string
				// fields, which carry no default.
				double limitFee = paramUtils.getDoubleParameter("prpDrationLimitLimitFee", 0.0);
				String flag = paramUtils.getParameter("prpDrationLimitFlag");

		PrpDrationLimitDto prpDrationLimitDto = new PrpDrationLimitDto();
				prpDrationLimitDto.setRiskCode(riskCode);
				prpDrationLimitDto.setLimitGrade(limitGrade);
				prpDrationLimitDto.setLimitCode(limitCode);
				prpDrationLimitDto.setRationType(rationType);
				prpDrationLimitDto.setKindCode(kindCode);
				prpDrationLimitDto.setItemCode(itemCode);
				prpDrationLimitDto.setModeCode(modeCode);
				prpDrationLimitDto.setCurrency(currency);
				prpDrationLimitDto.setLimitFee(limitFee);
				prpDrationLimitDto.setFlag(flag);
		return prpDrationLimitDto;
	}

	/**
	 * Reads the same ten fields as generateDto but keeps limit fee as text, then appends one
	 * SqlUtils fragment per field to a base condition.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
				String riskCode = paramUtils.getParameter("prpDrationLimitRiskCode");
				String limitGrade = paramUtils.getParameter("prpDrationLimitLimitGrade");
				String limitCode = paramUtils.getParameter("prpDrationLimitLimitCode");
				String rationType = paramUtils.getParameter("prpDrationLimitRationType");
				String kindCode = paramUtils.getParameter("prpDrationLimitKindCode");
				String itemCode = paramUtils.getParameter("prpDrationLimitItemCode");
				String modeCode = paramUtils.getParameter("prpDrationLimitModeCode");
				String currency = paramUtils.getParameter("prpDrationLimitCurrency");
				String limitFee = paramUtils.getParameter("prpDrationLimitLimitFee");
				String flag = paramUtils.getParameter("prpDrationLimitFlag");

		// Normalises the fee text through BigDecimal, so " 1.5E+3 " becomes "1500" and "1e2"
		// becomes "100"; blank or null text is left unchanged, and non-numeric text throws
		// NumberFormatException, which aborts the query.
		if (limitFee != null && limitFee.trim().length() > 0) {
			limitFee = new BigDecimal(limitFee.trim()).toPlainString();
		}

		// The base 1=1 is true for every row on its own, so the fragments appended after it can
		// only narrow the match.
		String conditions = "1=1";
				conditions += SqlUtils.convertString("prpDrationLimit.RiskCode", riskCode);
				conditions += SqlUtils.convertString("prpDrationLimit.LimitGrade", limitGrade);
				conditions += SqlUtils.convertString("prpDrationLimit.LimitCode", limitCode);
				conditions += SqlUtils.convertString("prpDrationLimit.RationType", rationType);
				conditions += SqlUtils.convertString("prpDrationLimit.KindCode", kindCode);
				conditions += SqlUtils.convertString("prpDrationLimit.ItemCode", itemCode);
				conditions += SqlUtils.convertString("prpDrationLimit.ModeCode", modeCode);
				conditions += SqlUtils.convertString("prpDrationLimit.Currency", currency);
				// Limit fee is the one field sent through convertNumber instead of convertString,
				// because it holds the normalised number text from above.
				conditions += SqlUtils.convertNumber("prpDrationLimit.LimitFee", limitFee);
				conditions += SqlUtils.convertString("prpDrationLimit.Flag", flag);

		return conditions;
	}

	/**
	 * Runs one delete command per checked box; for example, checkboxSelect values "0" and "2"
	 * delete the rows whose kind, limit, ration type and item codes sit at positions 0 and 2 of
	 * their arrays. Commands run one after another, so an exception stops the loop after the
	 * earlier deletes have already run.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// each checked box carries the row index into the per-row key arrays
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
				// Risk code is read as a single value, not an array, so every selected row is
				// deleted under the same risk code.
				String prpDrationLimitRiskCode = paramUtils.getParameter("prpDrationLimitRiskCode");
				String[] prpDrationLimitKindCodes = paramUtils.getParameterValues("prpDrationLimitKindCode");
				String[] prpDrationLimitLimitCodes = paramUtils.getParameterValues("prpDrationLimitLimitCode");
				String[] prpDrationLimitRationTypes = paramUtils.getParameterValues("prpDrationLimitRationType");
				String[] prpDrationLimitItemCodes = paramUtils.getParameterValues("prpDrationLimitItemCode");

		for (int i = 0; i < myselect.length; i++) {
			String prpDrationLimitKindCode = prpDrationLimitKindCodes[Integer.parseInt(myselect[i])];
			String prpDrationLimitLimitCode = prpDrationLimitLimitCodes[Integer.parseInt(myselect[i])];
			String prpDrationLimitRationType = prpDrationLimitRationTypes[Integer.parseInt(myselect[i])];
			String prpDrationLimitItemCode = prpDrationLimitItemCodes[Integer.parseInt(myselect[i])];

			// The constructor takes risk, limit, ration type, kind and item code in that order,
			// which differs from the order the arrays are read; keep this order when editing.
			PrpDrationLimitDeleteCommand command = new PrpDrationLimitDeleteCommand(prpDrationLimitRiskCode, prpDrationLimitLimitCode, prpDrationLimitRationType, prpDrationLimitKindCode, prpDrationLimitItemCode);
			command.execute();
		}
	}

	/**
	 * Writes the record built from the form and sets no request attribute afterward.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		PrpDrationLimitDto prpDrationLimitDto = generateDto(request);
		PrpDrationLimitInsertCommand command = new PrpDrationLimitInsertCommand(prpDrationLimitDto);
		command.execute();
	}

	/**
	 * Supplies an empty DTO so the entry form has an object to bind to, under the same attribute
	 * name that prepareUpdate and view use.
	 */
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		PrpDrationLimitDto prpDrationLimitDto = new PrpDrationLimitDto();
		request.setAttribute("prpDrationLimitDto", prpDrationLimitDto);
	}

	/**
	 * Gives the search form an empty DTO under the shared attribute name.
	 */
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("prpDrationLimitDto", new PrpDrationLimitDto());
	}

	/**
	 * Uses the same index scheme as delete to load the five-part key of one row, then places the
	 * loaded DTO on the request for the edit form.
	 */
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
				String prpDrationLimitRiskCode = paramUtils.getParameter("prpDrationLimitRiskCode");
				String[] prpDrationLimitKindCodes = paramUtils.getParameterValues("prpDrationLimitKindCode");
				String[] prpDrationLimitLimitCodes = paramUtils.getParameterValues("prpDrationLimitLimitCode");
				String[] prpDrationLimitRationTypes = paramUtils.getParameterValues("prpDrationLimitRationType");
				String[] prpDrationLimitItemCodes = paramUtils.getParameterValues("prpDrationLimitItemCode");

		// only the first selected row is edited
		String prpDrationLimitKindCode = prpDrationLimitKindCodes[Integer.parseInt(myselect[0])];
		String prpDrationLimitLimitCode = prpDrationLimitLimitCodes[Integer.parseInt(myselect[0])];
		String prpDrationLimitRationType = prpDrationLimitRationTypes[Integer.parseInt(myselect[0])];
		String prpDrationLimitItemCode = prpDrationLimitItemCodes[Integer.parseInt(myselect[0])];

		PrpDrationLimitFindByPrimaryKeyCommand command = new PrpDrationLimitFindByPrimaryKeyCommand(prpDrationLimitRiskCode, prpDrationLimitLimitCode, prpDrationLimitRationType, prpDrationLimitKindCode, prpDrationLimitItemCode);
		// execute returns a general result that is cast here to the DTO type.
		PrpDrationLimitDto prpDrationLimitDto = (PrpDrationLimitDto) command.execute();
		request.setAttribute("prpDrationLimitDto", prpDrationLimitDto);
	}

	/**
	 * Builds the conditions from the form, then appends a second RiskCode clause taken from the
	 * prpDkindRiskCode parameter, so both clauses apply when both parameters are sent. Page number
	 * defaults to 1 and rows per page to the UIUserProfile setting.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		String riskCode = paramUtils.getParameter("prpDkindRiskCode");
		conditions += SqlUtils.convertString("prpDrationLimit.RiskCode", riskCode);

		// Saving the conditions and paging before the search runs is what lets queryContinue
		// repeat this search on another page.
		user.setQueryCondition("prpDrationLimit", conditions, pageNo, rowsPerPage);

		PrpDrationLimitFindByConditionsCommand command = new PrpDrationLimitFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// fm wraps the whole page record for paging controls, while prpDrationLimitOverview holds
		// only its result rows.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDrationLimitOverview", pageRecord.getResult());
	}

	/**
	 * Repeats the last saved search instead of reading form fields. If the saved key belongs to
	 * another table, the conditions stay 1=1 and match every row.
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		String conditions = "1=1";

		// reuse the last query's conditions stored on the user, if they belong to this table
		if (user.getQueryCondition().getQueryKey().equals("prpDrationLimit")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Paging parameters fall back to the saved values, so a request carrying only pageNo=3
		// shows page 3 of the saved search at its saved page size.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

		// Stores the new page so the next continuation starts from here.
		user.setQueryCondition("prpDrationLimit", conditions, pageNo, rowsPerPage);

		PrpDrationLimitFindByConditionsCommand command = new PrpDrationLimitFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDrationLimitOverview", pageRecord.getResult());
	}

	/**
	 * Passes a DTO built from all ten form fields, so the limit fee falls back to the 0.0 default
	 * when that field is absent.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		PrpDrationLimitDto prpDrationLimitDto = generateDto(request);
		PrpDrationLimitUpdateCommand command = new PrpDrationLimitUpdateCommand(prpDrationLimitDto);
		command.execute();
	}

	/**
	 * Unlike delete and prepareUpdate, reads single key values rather than arrays indexed by a
	 * checkbox, so it serves a request that names exactly one record.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
				String prpDrationLimitRiskCode = paramUtils.getParameter("prpDrationLimitRiskCode");
		String prpDrationLimitKindCode = paramUtils.getParameter("prpDrationLimitKindCode");
		String prpDrationLimitLimitCode = paramUtils.getParameter("prpDrationLimitLimitCode");
		String prpDrationLimitRationType = paramUtils.getParameter("prpDrationLimitRationType");
		String prpDrationLimitItemCode = paramUtils.getParameter("prpDrationLimitItemCode");

		PrpDrationLimitFindByPrimaryKeyCommand command = new PrpDrationLimitFindByPrimaryKeyCommand(prpDrationLimitRiskCode, prpDrationLimitLimitCode, prpDrationLimitRationType, prpDrationLimitKindCode, prpDrationLimitItemCode);
		PrpDrationLimitDto prpDrationLimitDto = (PrpDrationLimitDto) command.execute();

		request.setAttribute("prpDrationLimitDto", prpDrationLimitDto);
	}
}
