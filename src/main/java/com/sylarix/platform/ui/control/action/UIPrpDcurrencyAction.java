/*
 * Serves the web pages that maintain currency code records. Every handler first reads the session
 * attribute "user" and passes it with a permission name to UIPowerAction.checkPower. It then reads
 * request parameters through ParamUtils, runs one command object, and puts the results into
 * request attributes for the page. generateDto feeds insert and update, and generateConditions
 * feeds query. query saves its condition string and paging on the user so that queryContinue can
 * repeat the same search for another page.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcurrencyDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcurrencyFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcurrencyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcurrencyInsertCommand;
import com.sylarix.platform.ui.model.PrpDcurrencyUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>Description: UI ACTION </p>
 */
public class UIPrpDcurrencyAction extends BaseProcessAction {

	/**
	 * generateDto
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @throws Exception
	 * @return PrpDcurrencyDto
	 */
	public PrpDcurrencyDto generateDto(HttpServletRequest request)
			throws Exception {
		// Builds a currency DTO from the form fields; every field comes from a parameter named
		// "prpDcurrency" plus the field name, so form inputs must use these names.
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDcurrencyCurrencyCode = paramUtils
				.getParameter("prpDcurrencyCurrencyCode");
		String prpDcurrencyCurrencyCName = paramUtils
				.getParameter("prpDcurrencyCurrencyCName");
		String prpDcurrencyCurrencyEName = paramUtils
				.getParameter("prpDcurrencyCurrencyEName");
		String prpDcurrencyNewCurrencyCode = paramUtils
				.getParameter("prpDcurrencyNewCurrencyCode");
		String prpDcurrencyAccBookCode = paramUtils
				.getParameter("prpDcurrencyAccBookCode");
		String prpDcurrencyValidStatus = paramUtils
				.getParameter("prpDcurrencyValidStatus");
		String prpDcurrencyFlag = paramUtils.getParameter("prpDcurrencyFlag");

		// The flag can be submitted more than once, as with several checkboxes of the same name.
		// The loop overwrites the single value read above with each one in turn, so the last wins:
		// submitted values "0" and "1" give "1".
		String[] ssl = paramUtils.getParameterValues("prpDcurrencyFlag");
		for (int i = 0; i < ssl.length; i++) {
			prpDcurrencyFlag = ssl[i];
		}

		PrpDcurrencyDto dto = new PrpDcurrencyDto();
		dto.setCurrencyCode(prpDcurrencyCurrencyCode);
		dto.setCurrencyCName(prpDcurrencyCurrencyCName);
		dto.setCurrencyEName(prpDcurrencyCurrencyEName);
		dto.setNewCurrencyCode(prpDcurrencyNewCurrencyCode);
		dto.setAccBookCode(prpDcurrencyAccBookCode);
		dto.setValidStatus(prpDcurrencyValidStatus);
		dto.setFlag(prpDcurrencyFlag);

		return dto;
	}

	/**
	 * generateConditions
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @throws Exception
	 * @return String
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		// Reads the same parameters as generateDto but turns them into a WHERE fragment for query
		// instead of a DTO.
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDcurrencyCurrencyCode = paramUtils
				.getParameter("prpDcurrencyCurrencyCode");
		String prpDcurrencyCurrencyCName = paramUtils
				.getParameter("prpDcurrencyCurrencyCName");
		String prpDcurrencyCurrencyEName = paramUtils
				.getParameter("prpDcurrencyCurrencyEName");
		String prpDcurrencyNewCurrencyCode = paramUtils
				.getParameter("prpDcurrencyNewCurrencyCode");
		String prpDcurrencyAccBookCode = paramUtils
				.getParameter("prpDcurrencyAccBookCode");
		String prpDcurrencyValidStatus = paramUtils
				.getParameter("prpDcurrencyValidStatus");
		String prpDcurrencyFlag = paramUtils.getParameter("prpDcurrencyFlag");

		// "1=1" is true for every row, so it is a base the column fragments can be concatenated
		// after; if they add nothing, the string still selects all rows.
		String conditions = "1=1";
		// Each fragment names its column with the "prpDcurrency." table prefix, while query sorts
		// on the bare CurrencyCode column.
		conditions += SqlUtils.convertString("prpDcurrency.CurrencyCode",
				prpDcurrencyCurrencyCode);
		conditions += SqlUtils.convertString("prpDcurrency.CurrencyCName",
				prpDcurrencyCurrencyCName);
		conditions += SqlUtils.convertString("prpDcurrency.CurrencyEName",
				prpDcurrencyCurrencyEName);
		conditions += SqlUtils.convertString("prpDcurrency.NewCurrencyCode",
				prpDcurrencyNewCurrencyCode);
		conditions += SqlUtils.convertString("prpDcurrency.AccBookCode",
				prpDcurrencyAccBookCode);
		conditions += SqlUtils.convertString("prpDcurrency.ValidStatus",
				prpDcurrencyValidStatus);
		conditions += SqlUtils
				.convertString("prpDcurrency.Flag", prpDcurrencyFlag);
		return conditions;
	}

	/**
	 * delete
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The permission check runs before any parameter is read or command executed, so every
		// step below depends on it returning normally.
		UIPowerAction.checkPower(user, "platform.code.currency.delete");

		ParamUtils paramUtils = new ParamUtils(request);

		// The checkbox values are not codes but positions in the list rows, used as indexes into
		// the parallel array of submitted currency codes.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] prpDcurrencyCurrencyCodes = paramUtils
				.getParameterValues("prpDcurrencyCurrencyCode");

		// Deletes one record per selected checkbox, each through its own command. Example:
		// checkbox values "0" and "2" with codes [A, B, C] delete A and then C.
		for (int i = 0; i < myselect.length; i++) {
			String prpDcurrencyCurrencyCode = prpDcurrencyCurrencyCodes[Integer
					.parseInt(myselect[i])];
			PrpDcurrencyDeleteCommand cmd = new PrpDcurrencyDeleteCommand(
					prpDcurrencyCurrencyCode);
			cmd.execute();
		}
	}

	/**
	 * insert
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Insert uses the same permission name as prepareInsert, so a user who can open the blank
		// form can also save it.
		UIPowerAction.checkPower(user, "platform.code.currency.insert");

		// The DTO is filled entirely from request parameters by generateDto, including the
		// currency code that identifies the record.
		PrpDcurrencyDto prpDcurrencyDto = generateDto(request);
		PrpDcurrencyInsertCommand cmd = new PrpDcurrencyInsertCommand(
				prpDcurrencyDto);
		cmd.execute();
	}

	/**
	 * prepareInsert
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.insert");

		// An empty DTO gives the insert page an object to read its initial field values from.
		PrpDcurrencyDto prpDcurrencyDto = new PrpDcurrencyDto();
		request.setAttribute("prpDcurrencyDto", prpDcurrencyDto);
	}

	/**
	 * prepareQuery
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.query");

		// Like prepareInsert, this only supplies an empty DTO so the search form has something to
		// bind to.
		request.setAttribute("prpDcurrencyDto", new PrpDcurrencyDto());
	}

	/**
	 * prepareUpdate
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.update");

		ParamUtils paramUtils = new ParamUtils(request);

		// This uses the same checkbox-to-index mapping as delete.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcurrencyCurrencyCodes = paramUtils
				.getParameterValues("prpDcurrencyCurrencyCode");

		// Only the first selected row is loaded for editing. Selecting rows 1 and 3 opens row 1
		// and ignores row 3.
		String prpDcurrencyCurrencyCode = prpDcurrencyCurrencyCodes[Integer
				.parseInt(myselect[0])];
		PrpDcurrencyFindByPrimaryKeyCommand cmd = new PrpDcurrencyFindByPrimaryKeyCommand(
				prpDcurrencyCurrencyCode);
		// The record is reloaded by primary key instead of being built from the submitted list
		// data, so the edit form shows what is stored.
		PrpDcurrencyDto prpDcurrencyDto = (PrpDcurrencyDto) cmd.execute();
		request.setAttribute("prpDcurrencyDto", prpDcurrencyDto);
	}

	/**
	 * query
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// The page number defaults to 1 and the page size defaults to the user profile value when
		// the request omits them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());

		String conditions = generateConditions(request);
		// The ORDER BY clause is appended to the condition string itself, so the string saved on
		// the user below already contains it, and queryContinue reruns it unchanged.
		conditions += " ORDER BY CurrencyCode";
		// The search is saved under the key "prpDcurrency" before the command runs; queryContinue
		// compares this key to decide whether it may reuse the conditions.
		user.setQueryCondition("prpDcurrency", conditions, pageNo, rowsPerPage);
		PrpDcurrencyFindByConditionsCommand cmd = new PrpDcurrencyFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) cmd.execute();
		AbstractForm form = new AbstractForm(pageRecord);
		request.setAttribute("fm", form);
		// The paging form and the current page of rows are published separately: "fm" holds the
		// PageRecord wrapper and "prpDcurrencyOverview" holds its result.
		request.setAttribute("prpDcurrencyOverview", pageRecord.getResult());
	}

	/**
	 * queryContinue
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// This value is used only when the saved query belongs to another table; the search then
		// matches all rows with no ORDER BY.
		String conditions = "1=1";

		// Reuses the saved condition string only when it was stored by this action under the key
		// "prpDcurrency".
		if (user.getQueryCondition().getQueryKey().equals("prpDcurrency")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Paging parameters in the request override the saved ones. Example: saved page 2 with 20
		// rows and a request with pageNo=3 gives page 3 with 20 rows. Without parameters, the
		// saved values are used even when the saved conditions were discarded above.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The page just chosen is saved again, so a further queryContinue starts from this page.
		user.setQueryCondition("prpDcurrency", conditions, pageNo, rowsPerPage);
		PrpDcurrencyFindByConditionsCommand cmd = new PrpDcurrencyFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) cmd.execute();
		AbstractForm form = new AbstractForm(pageRecord);
		request.setAttribute("fm", form);
		request.setAttribute("prpDcurrencyOverview", pageRecord.getResult());
	}

	/**
	 * update
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.update");

		// Update builds its DTO exactly as insert does, so the currency code parameter must
		// identify the existing record to change.
		PrpDcurrencyDto prpDcurrencyDto = generateDto(request);
		PrpDcurrencyUpdateCommand cmd = new PrpDcurrencyUpdateCommand(
				prpDcurrencyDto);
		cmd.execute();
	}

	/**
	 * view
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 * @return void
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.currency.query");

		ParamUtils paramUtils = new ParamUtils(request);

		// Unlike prepareUpdate, view takes the currency code directly from a request parameter
		// rather than through a checkbox index.
		String prpDcurrencyCurrencyCode = paramUtils
				.getParameter("prpDcurrencyCurrencyCode");
		PrpDcurrencyFindByPrimaryKeyCommand cmd = new PrpDcurrencyFindByPrimaryKeyCommand(
				prpDcurrencyCurrencyCode);

		PrpDcurrencyDto prpDcurrencyDto = (PrpDcurrencyDto) cmd.execute();

		// The loaded record is published under the same attribute name the edit pages use,
		// "prpDcurrencyDto".
		request.setAttribute("prpDcurrencyDto", prpDcurrencyDto);

	}

}
