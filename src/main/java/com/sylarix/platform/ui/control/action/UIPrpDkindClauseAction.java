/*
 * Handles the web actions for kind-clause records. Each action reads request parameters through
 * ParamUtils and builds one of three things: a DTO, a key made of RiskCode, ClauseFlag, KindCode
 * and ClauseCode, or a condition string. It then runs one command object and puts the result in a
 * request attribute for the page. Insert and update share generateDto. Query builds its filter
 * with generateConditions and stores it on the session user under the key prpDkindClause, and
 * queryContinue reads it back to page through the same filter. Delete and prepareUpdate expect
 * parallel arrays of key fields plus checkboxSelect values that index into them.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkindClauseDeleteCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseInsertCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDkindClauseAction extends BaseProcessAction {

	/**
	 * Copies the six single-valued form fields into a new DTO with no checks, so insert and update
	 * read exactly the same parameter names.
	 */
	public PrpDkindClauseDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDkindClauseRiskCode = paramUtils
				.getParameter("prpDkindClauseRiskCode");
		String prpDkindClauseClauseFlag = paramUtils
				.getParameter("prpDkindClauseClauseFlag");
		String prpDkindClauseKindCode = paramUtils
				.getParameter("prpDkindClauseKindCode");
		String prpDkindClauseLanguage = paramUtils
				.getParameter("prpDkindClauseLanguage");
		String prpDkindClauseClauseCode = paramUtils
				.getParameter("prpDkindClauseClauseCode");
		String prpDkindClauseFlag = paramUtils.getParameter("prpDkindClauseFlag");

		PrpDkindClauseDto prpDkindClauseDto = new PrpDkindClauseDto();
		prpDkindClauseDto.setRiskCode(prpDkindClauseRiskCode);
		prpDkindClauseDto.setClauseFlag(prpDkindClauseClauseFlag);
		prpDkindClauseDto.setKindCode(prpDkindClauseKindCode);
		prpDkindClauseDto.setLanguage(prpDkindClauseLanguage);
		prpDkindClauseDto.setClauseCode(prpDkindClauseClauseCode);
		prpDkindClauseDto.setFlag(prpDkindClauseFlag);
		return prpDkindClauseDto;
	}

	/**
	 * Builds a filter from the same six fields that generateDto reads. Each SqlUtils.convertString
	 * call maps one column to one request value, and its fragment is appended in a fixed order:
	 * RiskCode, ClauseFlag, KindCode, Language, ClauseCode, then Flag.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDkindClauseRiskCode = paramUtils
				.getParameter("prpDkindClauseRiskCode");
		String prpDkindClauseClauseFlag = paramUtils
				.getParameter("prpDkindClauseClauseFlag");
		String prpDkindClauseKindCode = paramUtils
				.getParameter("prpDkindClauseKindCode");
		String prpDkindClauseLanguage = paramUtils
				.getParameter("prpDkindClauseLanguage");
		String prpDkindClauseClauseCode = paramUtils
				.getParameter("prpDkindClauseClauseCode");
		String prpDkindClauseFlag = paramUtils.getParameter("prpDkindClauseFlag");

		// The 1=1 seed keeps the string a complete condition that matches every row when the
		// appended fragments add nothing.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDkindClause.RiskCode",
				prpDkindClauseRiskCode);
		conditions += SqlUtils.convertString("prpDkindClause.ClauseFlag",
				prpDkindClauseClauseFlag);
		conditions += SqlUtils.convertString("prpDkindClause.KindCode",
				prpDkindClauseKindCode);
		conditions += SqlUtils.convertString("prpDkindClause.Language",
				prpDkindClauseLanguage);
		conditions += SqlUtils.convertString("prpDkindClause.ClauseCode",
				prpDkindClauseClauseCode);
		conditions += SqlUtils.convertString("prpDkindClause.Flag",
				prpDkindClauseFlag);

		return conditions;
	}

	/**
	 * Runs one delete command per ticked checkbox. For example, checkboxSelect values 0 and 3
	 * delete the rows keyed by element 0 and element 3 of each key array.
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDkindClauseRiskCodes = paramUtils
				.getParameterValues("prpDkindClauseRiskCode");
		String[] prpDkindClauseClauseFlags = paramUtils
				.getParameterValues("prpDkindClauseClauseFlag");
		String[] prpDkindClauseKindCodes = paramUtils.getParameterValues("prpDkindClauseKindCode");
		String[] prpDkindClauseLanguages = paramUtils.getParameterValues("prpDkindClauseLanguage");
		String[] prpDkindClauseClauseCodes = paramUtils.getParameterValues("prpDkindClauseClauseCode");

		// each selected checkbox holds the row index into the parallel arrays
		for (int i = 0; i < myselect.length; i++) {
			// A non-numeric checkbox value throws NumberFormatException, and an index past the end
			// of an array throws ArrayIndexOutOfBoundsException. Either stops the loop at that
			// row, after the commands for earlier rows have already run.
			String prpDkindClauseRiskCode = prpDkindClauseRiskCodes[Integer
					.parseInt(myselect[i])];
			String prpDkindClauseClauseFlag = prpDkindClauseClauseFlags[Integer
					.parseInt(myselect[i])];
			String prpDkindClauseKindCode = prpDkindClauseKindCodes[Integer
					.parseInt(myselect[i])];
			String prpDkindClauseLanguage = prpDkindClauseLanguages[Integer
					.parseInt(myselect[i])];
			String prpDkindClauseClauseCode = prpDkindClauseClauseCodes[Integer
					.parseInt(myselect[i])];

			// The key passed here has four parts; Language is read above but does not reach the
			// command.
			PrpDkindClauseDeleteCommand command = 
				new PrpDkindClauseDeleteCommand(	prpDkindClauseRiskCode, prpDkindClauseClauseFlag, 
															prpDkindClauseKindCode, prpDkindClauseClauseCode);
			command.execute();
		}
	}

	/**
	 * Builds the DTO from the single-valued form fields and inserts it in one command; the posted
	 * values are passed on without checks.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrpDkindClauseDto prpDkindClauseDto = generateDto(request);
		PrpDkindClauseInsertCommand command = new PrpDkindClauseInsertCommand(
				prpDkindClauseDto);
		command.execute();
	}

	/**
	 * Leaves an empty DTO under the same attribute name that the update and view actions use, so
	 * one page can serve all three.
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrpDkindClauseDto prpDkindClauseDto = new PrpDkindClauseDto();
		request.setAttribute("prpDkindClauseDto", prpDkindClauseDto);
	}

	/**
	 * Pre-fills only RiskCode from the request; the other search fields start empty in the new
	 * DTO.
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrpDkindClauseDto prpDkindClauseDto = new PrpDkindClauseDto();

		ParamUtils paramUtils = new ParamUtils(request);
		prpDkindClauseDto
				.setRiskCode(paramUtils.getParameter("prpDkindClauseRiskCode"));

		request.setAttribute("prpDkindClauseDto", prpDkindClauseDto);
	}

	/**
	 * Loads the record behind the first ticked checkbox for editing, using the same parallel-array
	 * layout as delete. If values 4 and 1 are posted, only row 4 is loaded. If no checkbox value
	 * is posted, reading myselect[0] fails.
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDkindClauseRiskCodes = paramUtils
				.getParameterValues("prpDkindClauseRiskCode");
		String[] prpDkindClauseClauseFlags = paramUtils
				.getParameterValues("prpDkindClauseClauseFlag");
		String[] prpDkindClauseKindCodes = paramUtils
				.getParameterValues("prpDkindClauseKindCode");
		String[] prpDkindClauseLanguages = paramUtils
				.getParameterValues("prpDkindClauseLanguage");
		String[] prpDkindClauseClauseCodes = paramUtils
				.getParameterValues("prpDkindClauseClauseCode");

		String prpDkindClauseRiskCode = prpDkindClauseRiskCodes[Integer
				.parseInt(myselect[0])];
		String prpDkindClauseClauseFlag = prpDkindClauseClauseFlags[Integer
				.parseInt(myselect[0])];
		String prpDkindClauseKindCode = prpDkindClauseKindCodes[Integer
				.parseInt(myselect[0])];
		String prpDkindClauseLanguage = prpDkindClauseLanguages[Integer
				.parseInt(myselect[0])];
		String prpDkindClauseClauseCode = prpDkindClauseClauseCodes[Integer
				.parseInt(myselect[0])];

		// The record is fetched fresh by key instead of built from the posted list values, so the
		// edit form shows what is stored.
		PrpDkindClauseFindByPrimaryKeyCommand command = 
			new PrpDkindClauseFindByPrimaryKeyCommand(prpDkindClauseRiskCode, prpDkindClauseClauseFlag, 
																prpDkindClauseKindCode, prpDkindClauseClauseCode);
		PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) command
				.execute();
		request.setAttribute("prpDkindClauseDto", prpDkindClauseDto);
	}

	/**
	 * Runs a new search from the form fields. pageNo defaults to 1 and rowsPerPage defaults to
	 * UIUserProfile.getRowsPerPage() when the request does not carry them.
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		// The session must hold a PrpDuserDto under "user"; the query state is saved on that
		// object.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Saving the condition and paging before the search runs lets queryContinue repeat this
		// exact search for later pages.
		user.setQueryCondition("prpDkindClause", conditions, pageNo,
				rowsPerPage);

		PrpDkindClauseFindByConditionsCommand command = 
			new PrpDkindClauseFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// The page reads fm for the paging controls and prpDkindClauseOverview for the rows of the
		// current page.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindClauseOverview", pageRecord.getResult());
	}

	/**
	 * Moves to another page of the last search without the form being posted again.
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// reuse the stored conditions only when they belong to this query
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDkindClause")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Page number and page size fall back to the stored values. For example, a link that
		// carries only pageNo=3 keeps the page size saved by the earlier search.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// The stored state is rewritten with the new page, so the next continue starts from where
		// this one ends.
		user.setQueryCondition("prpDkindClause", conditions, pageNo,
				rowsPerPage);

		PrpDkindClauseFindByConditionsCommand command = 
			new PrpDkindClauseFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindClauseOverview", pageRecord.getResult());
	}

	/**
	 * Updates through a DTO rebuilt from the form, so the key fields must be posted along with the
	 * changed values.
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrpDkindClauseDto prpDkindClauseDto = generateDto(request);
		PrpDkindClauseUpdateCommand command = new PrpDkindClauseUpdateCommand(
				prpDkindClauseDto);
		command.execute();
	}

	/**
	 * Shows one record, looked up by the single-valued key parameters rather than by checkbox
	 * index.
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDkindClauseRiskCode = paramUtils
				.getParameter("prpDkindClauseRiskCode");
		String prpDkindClauseClauseFlag = paramUtils
				.getParameter("prpDkindClauseClauseFlag");
		String prpDkindClauseKindCode = paramUtils
				.getParameter("prpDkindClauseKindCode");
		String prpDkindClauseLanguage = paramUtils
				.getParameter("prpDkindClauseLanguage");
		String prpDkindClauseClauseCode = paramUtils
				.getParameter("prpDkindClauseClauseCode");

		// Uses the same four-part key as prepareUpdate, so view and edit load the same record for
		// the same parameters.
		PrpDkindClauseFindByPrimaryKeyCommand command = 
			new PrpDkindClauseFindByPrimaryKeyCommand(prpDkindClauseRiskCode, prpDkindClauseClauseFlag, 
																prpDkindClauseKindCode, prpDkindClauseClauseCode);
		PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) command.execute();

		request.setAttribute("prpDkindClauseDto", prpDkindClauseDto);
	}
}
