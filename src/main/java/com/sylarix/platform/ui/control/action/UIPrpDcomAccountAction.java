/*
 * Handles the web requests for company account records, each identified by a company code and a
 * currency. Every public handler first takes the session user and calls UIPowerAction.checkPower
 * with a comaccount permission, then reads request parameters and runs one PrpDcomAccount command
 * object. generateDto and generateConditions turn the same eight prpDcomAccount form fields into
 * either a DTO for insert and update or a condition string for query. query saves its conditions
 * and paging on the user under the key prpDcomAccount, and queryContinue reads them back to page
 * through the same search. Results reach the view as the request attributes prpDcomAccountDto, fm
 * and prpDcomAccountOverview.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcomAccountDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcomAccountDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcomAccountFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcomAccountFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcomAccountInsertCommand;
import com.sylarix.platform.ui.model.PrpDcomAccountUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDcomAccountAction extends BaseProcessAction {

	/**
	 * Method generateDto
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public PrpDcomAccountDto generateDto(HttpServletRequest request)
			throws Exception {
		// Each of the eight form fields is read under the prefix prpDcomAccount plus the column
		// name; generateConditions reads the same names, so a renamed form field must change in
		// both methods.
		ParamUtils paramUtils = new ParamUtils(request);
		String comCode = paramUtils.getParameter("prpDcomAccountComCode");
		String accountName = paramUtils
				.getParameter("prpDcomAccountAccountName");
		String addr = paramUtils.getParameter("prpDcomAccountAddr");
		String bank = paramUtils.getParameter("prpDcomAccountBank");
		String currency = paramUtils.getParameter("prpDcomAccountCurrency");
		String accounts = paramUtils.getParameter("prpDcomAccountAccounts");
		String validStatus = paramUtils
				.getParameter("prpDcomAccountValidStatus");
		String flag = paramUtils.getParameter("prpDcomAccountFlag");

		// The DTO is filled straight from the parameters with no checks or conversion, and insert
		// and update pass it on as it is.
		PrpDcomAccountDto prpDcomAccountDto = new PrpDcomAccountDto();

		prpDcomAccountDto.setComCode(comCode);
		prpDcomAccountDto.setAccountName(accountName);
		prpDcomAccountDto.setAddr(addr);
		prpDcomAccountDto.setBank(bank);
		prpDcomAccountDto.setCurrency(currency);
		prpDcomAccountDto.setAccounts(accounts);
		prpDcomAccountDto.setValidStatus(validStatus);
		prpDcomAccountDto.setFlag(flag);

		return prpDcomAccountDto;
	}

	/**
	 * Method generateConditions
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String comCode = paramUtils.getParameter("prpDcomAccountComCode");
		String accountName = paramUtils
				.getParameter("prpDcomAccountAccountName");
		String addr = paramUtils.getParameter("prpDcomAccountAddr");
		String bank = paramUtils.getParameter("prpDcomAccountBank");
		String currency = paramUtils.getParameter("prpDcomAccountCurrency");
		String accounts = paramUtils.getParameter("prpDcomAccountAccounts");
		String validStatus = paramUtils
				.getParameter("prpDcomAccountValidStatus");
		String flag = paramUtils.getParameter("prpDcomAccountFlag");

		// The base 1=1 is always true, so the query matches every row unless the fragments
		// appended by SqlUtils.convertString narrow it; each call pairs a table-qualified column
		// with the value of the matching form field.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDcomAccount.ComCode", comCode);
		conditions += SqlUtils.convertString("prpDcomAccount.AccountName",
				accountName);
		conditions += SqlUtils.convertString("prpDcomAccount.Addr", addr);
		conditions += SqlUtils.convertString("prpDcomAccount.Bank", bank);
		conditions += SqlUtils
				.convertString("prpDcomAccount.Currency", currency);
		conditions += SqlUtils.convertString("prpDcomAccount.Accounts", accounts);
		conditions += SqlUtils.convertString("prpDcomAccount.ValidStatus",
				validStatus);
		conditions += SqlUtils.convertString("prpDcomAccount.Flag", flag);

		return conditions;
	}

	/**
	 * Method delete
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void delete(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The permission check comes before any parameter is read or command is built; every
		// handler in this class starts this way, with the permission named for its action.
		UIPowerAction.checkPower(user, "platform.code.comaccount.delete");

		ParamUtils paramUtils = new ParamUtils(httpServletRequest);
		// The list form posts one comCode and one currency value per row, plus the indexes of the
		// ticked rows in checkboxSelect; those indexes pick entries from the two parallel arrays.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcomAccountComCodes = paramUtils
				.getParameterValues("prpDcomAccountComCode");
		String[] prpDcomAccountCurrencys = paramUtils
				.getParameterValues("prpDcomAccountCurrency");

		// Each ticked row runs its own delete command, one after another; for example
		// checkboxSelect {"0","2"} deletes the pairs at index 0 and index 2. A non-numeric index
		// makes Integer.parseInt throw NumberFormatException, and an index past the array end
		// throws ArrayIndexOutOfBoundsException, which ends the loop after the earlier rows were
		// already deleted.
		for (int i = 0; i < myselect.length; i++) {

			String comCode = prpDcomAccountComCodes[(Integer
					.parseInt(myselect[i]))];
			String currency = prpDcomAccountCurrencys[(Integer
					.parseInt(myselect[i]))];


			PrpDcomAccountDeleteCommand command = new PrpDcomAccountDeleteCommand(
					comCode, currency);

			command.execute();
		}
	}

	/**
	 * Method insert
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void insert(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.insert");

		// The whole record, including its key of company code and currency, comes from the form
		// through generateDto.
		PrpDcomAccountDto prpDcomAccountDto = generateDto(httpServletRequest);

		PrpDcomAccountInsertCommand command = new PrpDcomAccountInsertCommand(
				prpDcomAccountDto);
		command.execute();
	}

	/**
	 * Method prepareInsert
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void prepareInsert(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.insert");

		// An empty DTO goes into the request under the same attribute name that prepareUpdate and
		// view use.
		PrpDcomAccountDto prpDcomAccountDto = new PrpDcomAccountDto();
		httpServletRequest.setAttribute("prpDcomAccountDto", prpDcomAccountDto);
	}

	/**
	 * Method prepareQuery
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void prepareQuery(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.query");

		httpServletRequest
				.setAttribute("prpDcomAccountDto", new PrpDcomAccountDto());
	}

	/**
	 * Method prepareUpdate
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void prepareUpdate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.update");

		ParamUtils paramUtils = new ParamUtils(httpServletRequest);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcomAccountComCodes = paramUtils
				.getParameterValues("prpDcomAccountComCode");
		String[] prpDcomAccountCurrencys = paramUtils
				.getParameterValues("prpDcomAccountCurrency");

		// Only the first ticked row is used: with checkboxSelect {"3","1"} the record at index 3
		// is loaded and index 1 is ignored.
		String comCode = prpDcomAccountComCodes[(Integer
				.parseInt(myselect[0]))];
		String currency = prpDcomAccountCurrencys[(Integer
				.parseInt(myselect[0]))];

		PrpDcomAccountFindByPrimaryKeyCommand command = new PrpDcomAccountFindByPrimaryKeyCommand(
				comCode, currency);
		PrpDcomAccountDto prpDcomAccountDto = (PrpDcomAccountDto) command
				.execute();

		prpDcomAccountDto.setValidStatus(prpDcomAccountDto.getValidStatus());

		httpServletRequest.setAttribute("prpDcomAccountDto", prpDcomAccountDto);
	}

	/**
	 * Method query
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void query(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.query");

		ParamUtils paramUtils = new ParamUtils(httpServletRequest);

		// The request's pageNo and rowsPerPage are read with 1 and UIUserProfile.getRowsPerPage()
		// passed as their defaults.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(httpServletRequest);

		// The sort order is appended after the filters, so the saved string carries it too and
		// queryContinue pages in the same order.
		conditions += " ORDER BY ComCode,Currency";

		// Storing the conditions and paging on the session user under the key prpDcomAccount is
		// what lets queryContinue repeat this search later.
		user.setQueryCondition("prpDcomAccount", conditions, pageNo,
				rowsPerPage);

		PrpDcomAccountFindByConditionsCommand command = new PrpDcomAccountFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The page record reaches the view twice: wrapped in an AbstractForm as fm, and its result
		// list alone as prpDcomAccountOverview.
		httpServletRequest.setAttribute("fm", new AbstractForm(pageRecord));

		httpServletRequest.setAttribute("prpDcomAccountOverview", pageRecord
				.getResult());
	}

	/**
	 * Method queryContinue
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void queryContinue(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.query");

		ParamUtils paramUtils = new ParamUtils(httpServletRequest);

		// If the saved search belongs to another screen, its key differs and the query falls back
		// to 1=1, which has no filters and no ORDER BY.
		String conditions = "1=1";

		if (user.getQueryCondition().getQueryKey().equals("prpDcomAccount")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Paging values in the request win, otherwise the saved page number and page size are
		// reused; for example a saved page 2 with 20 rows and a request with pageNo=3 gives page 3
		// with 20 rows.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The key is always rewritten to prpDcomAccount and the current paging saved back, so the
		// next continuation starts from the page shown now.
		user
				.setQueryCondition("prpDcomAccount", conditions, pageNo,
						rowsPerPage);

		PrpDcomAccountFindByConditionsCommand command = new PrpDcomAccountFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		httpServletRequest.setAttribute("fm", new AbstractForm(pageRecord));
		httpServletRequest.setAttribute("prpDcomAccountOverview", pageRecord
				.getResult());
	}

	/**
	 * Method update
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void update(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.update");

		// The key fields come from the form through generateDto just like the other columns.
		PrpDcomAccountDto prpDcomAccountDto = generateDto(httpServletRequest);

		PrpDcomAccountUpdateCommand command = new PrpDcomAccountUpdateCommand(
				prpDcomAccountDto);
		command.execute();
	}

	/**
	 * Method view
	 * @param httpServletRequest
	 * @param httpservletresponse
	 * @throws Exception
	 */
	public void view(HttpServletRequest httpServletRequest,
			HttpServletResponse httpservletresponse) throws Exception {
		HttpSession session = httpServletRequest.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.comaccount.query");

		ParamUtils paramUtils = new ParamUtils(httpServletRequest);

		// Unlike prepareUpdate, view takes the key from single request parameters rather than from
		// a ticked row index.
		String comCode = paramUtils.getParameter("prpDcomAccountComCode");
		String currency = paramUtils.getParameter("prpDcomAccountCurrency");

		PrpDcomAccountFindByPrimaryKeyCommand command = new PrpDcomAccountFindByPrimaryKeyCommand(
				comCode, currency);

		PrpDcomAccountDto prpDcomAccountDto = (PrpDcomAccountDto) command
				.execute();

		httpServletRequest.setAttribute("prpDcomAccountDto", prpDcomAccountDto);
	}
}
