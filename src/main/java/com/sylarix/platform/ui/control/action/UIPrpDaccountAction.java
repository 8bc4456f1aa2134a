/*
 * Handles the create, read, update, delete and paged-search screens for account records, each
 * identified by a reinsCode plus an integer serial number. Every public entry point first reads
 * the "user" object from the session and passes it to UIPowerAction.checkPower with a permission
 * string, then does its work. Insert and update build a PrpDaccountDto from form fields with
 * generateDto and hand it to a command. Query builds a condition string with generateConditions
 * and stores it, with its paging, on the user, so that queryContinue can rerun or page through the
 * same search later. Results reach the view as request attributes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDaccountDeleteCommand;
import com.sylarix.platform.ui.model.PrpDaccountFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDaccountFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDaccountInsertCommand;
import com.sylarix.platform.ui.model.PrpDaccountUpdateCommand;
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
 * 类名称：UIPrpDaccountAction <br>
 * 功能：Action控制类 <br>
 */
public class UIPrpDaccountAction extends BaseProcessAction {

	/**
	 * 生成DTO对象
	 * @param request
	 * @return dto DTO对象数据
	 * @throws Exception
	 */
	public PrpDaccountDto generateDto(HttpServletRequest request)
			throws Exception {
		// Reads the same parameter names that generateConditions uses, so one form can feed both
		// the edit path and the search path.
		ParamUtils p = new ParamUtils(request);
		String reinsCode = p.getParameter("prpDaccountReinsCode");
		String serialNo = p.getParameter("prpDaccountSerialNo");
		String accountName = p.getParameter("prpDaccountAccountName");
		String addr = p.getParameter("prpDaccountAddr");
		String bank = p.getParameter("prpDaccountBank");
		String currency = p.getParameter("prpDaccountCurrency");
		String accounts = p.getParameter("prpDaccountAccounts");
		String startDate = p.getParameter("prpDaccountStartDate");
		String endDate = p.getParameter("prpDaccountEndDate");
		String validStatus = p.getParameter("prpDaccountValidStatus");
		String flag = p.getParameter("prpDaccountFlag");
		PrpDaccountDto prpDaccountDto= new PrpDaccountDto();
		prpDaccountDto.setReinsCode(reinsCode);
		// Integer.parseInt throws NumberFormatException when serialNo is absent or not numeric, so
		// insert and update fail here before any command runs.
		prpDaccountDto.setSerialNo(Integer.parseInt(serialNo));
		prpDaccountDto.setAccountName(accountName);
		prpDaccountDto.setAddr(addr);
		prpDaccountDto.setBank(bank);
		prpDaccountDto.setCurrency(currency);
		prpDaccountDto.setAccounts(accounts);
		// Both dates are parsed with DateTime.YEAR_TO_DAY precision, which is the format the form
		// is expected to send.
		prpDaccountDto.setStartDate(new DateTime(startDate,DateTime.YEAR_TO_DAY));
		prpDaccountDto.setEndDate(new DateTime(endDate,DateTime.YEAR_TO_DAY));
		prpDaccountDto.setValidStatus(validStatus);
		prpDaccountDto.setFlag(flag);
		return prpDaccountDto;
	}

	/**
	 * 根据查询条件生成查询SQL语句
	 * @param request
	 * @return conditions 查询语句
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		// Turns each search field into a condition fragment and concatenates the fragments into
		// one string that later gets an ORDER BY and goes to PrpDaccountFindByConditionsCommand.
		ParamUtils p = new ParamUtils(request);
		String reinsCode = p.getParameter("prpDaccountReinsCode");
		String serialNo = p.getParameter("prpDaccountSerialNo");
		String accountName = p.getParameter("prpDaccountAccountName");
		String addr = p.getParameter("prpDaccountAddr");
		String bank = p.getParameter("prpDaccountBank");
		String currency = p.getParameter("prpDaccountCurrency");
		
		String startDate = p.getParameter("prpDaccountStartDate");
		String endDate = p.getParameter("prpDaccountEndDate");
		
		
		String accounts = p.getParameter("prpDaccountAccounts");
		String validStatus = p.getParameter("prpDaccountValidStatus");
		String flag = p.getParameter("prpDaccountFlag");
		// Starting with "1=1" lets every fragment from SqlUtils be appended the same way, with no
		// check for whether it is the first condition.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDaccount.ReinsCode", reinsCode);
		conditions += SqlUtils.convertString("prpDaccount.SerialNo", serialNo);
		conditions += SqlUtils.convertString("prpDaccount.AccountName", accountName);
		conditions += SqlUtils.convertString("prpDaccount.ADDR", addr);
		conditions += SqlUtils.convertString("prpDaccount.Bank", bank);
		conditions += SqlUtils.convertString("prpDaccount.Currency", currency);
		conditions += SqlUtils.convertString("prpDaccount.ACCOUNTS", accounts);
		// The two date fields use convertDate rather than convertString, so they are compared as
		// dates instead of as text.
		conditions += SqlUtils.convertDate("prpDaccount.StartDate", startDate);
		conditions += SqlUtils.convertDate("prpDaccount.EndDate", endDate);
		conditions += SqlUtils.convertString("prpDaccount.ValidStatus", validStatus);
		conditions += SqlUtils.convertString("prpDaccount.Flag", flag);
		return conditions;
	}

	/**
	 * Action层删除
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void delete(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.delete");

		ParamUtils p = new ParamUtils(request);
		// The checkboxSelect values are row indexes into the parallel arrays prpDaccountReinsCode
		// and prpDaccountSerialNo, which hold one entry per listed row. For example, a checked
		// value of "2" selects the reinsCode and serial number at position 2 of both arrays.
		String[] myselect = p.getParameterValues("checkboxSelect");
		String[] prpDaccountReinsCodes = p.getParameterValues("prpDaccountReinsCode");
		String[] prpDaccountSerialNos = p.getParameterValues("prpDaccountSerialNo");
		// Each selected row is deleted by its own command, in order. If one execute throws, the
		// loop stops and the remaining selections are not processed.
		for (int i = 0; i < myselect.length; i++) {
			String reinsCode = prpDaccountReinsCodes[Integer
					.parseInt(myselect[i])];
			String serialNo = prpDaccountSerialNos[Integer.parseInt(myselect[i])];
			PrpDaccountDeleteCommand cmd = new PrpDaccountDeleteCommand(reinsCode,Integer.parseInt(serialNo));
			cmd.execute();
		}
	}

	/**
	 * Action层新增
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void insert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 验证权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.insert");
		// Builds the DTO only after the permission check, so a request without insert permission
		// never reaches the parsing or the command.
		PrpDaccountDto prpDaccountDto = generateDto(request);
		PrpDaccountInsertCommand cmd = new PrpDaccountInsertCommand(prpDaccountDto);
		cmd.execute();
	}

	/**
	 * Action层准备新增
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.insert");
		// An empty DTO is placed on the request so that the entry form has an object to bind its
		// fields to.
		PrpDaccountDto prpDaccountDto = new PrpDaccountDto();
		request.setAttribute("prpDaccountDto", prpDaccountDto);
	}

	/**
	 * Action层准备查询
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.query");
		// As in prepareInsert, an empty DTO gives the search form blank initial values.
		PrpDaccountDto prpDaccountDto = new PrpDaccountDto();
		request.setAttribute("prpDaccountDto", prpDaccountDto);
	}

	/**
	 * Action层准备修改
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 验证权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.update");

		ParamUtils p = new ParamUtils(request);
		String[] myselect = p.getParameterValues("checkboxSelect");
		String[] prpDaccountReinsCodes = p.getParameterValues("prpDaccountReinsCode");
		String[] prpDaccountSerialNos = p.getParameterValues("prpDaccountSerialNo");

		// Only the first checked row, myselect[0], is loaded for editing, and any other selections
		// are ignored. An empty selection makes this index out of range.
		String reinsCode = prpDaccountReinsCodes[Integer
				.parseInt(myselect[0])];
		String serialNo = prpDaccountSerialNos[Integer.parseInt(myselect[0])];
		PrpDaccountFindByPrimaryKeyCommand cmd = new PrpDaccountFindByPrimaryKeyCommand(reinsCode,Integer.parseInt(serialNo));
		// The loaded record is exposed as "prpDaccountDto" so the edit form shows its current
		// values.
		PrpDaccountDto prpDaccountDto = (PrpDaccountDto) cmd.execute();

		prpDaccountDto.setValidStatus(prpDaccountDto.getValidStatus());

		request.setAttribute("prpDaccountDto", prpDaccountDto);

	}

	/**
	 * Action层查询
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 验证权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.query");
		ParamUtils p = new ParamUtils(request);
		// 设定分页参数，默认从第一页开始
		int pageNo = p.getIntParameter("pageNo", 1);
		int rowsPerPage = p.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// The ordering is appended before the conditions are stored, so queryContinue reuses the
		// saved string with its ORDER BY unchanged.
		conditions += " ORDER BY ReinsCode,SerialNo";
		// The conditions are saved under the key "prpDaccount", which queryContinue checks before
		// reusing them.
		user.setQueryCondition("prpDaccount", conditions, pageNo,rowsPerPage);
		PrpDaccountFindByConditionsCommand cmd = new PrpDaccountFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord list = (PageRecord) cmd.execute();
		// "fm" wraps the whole PageRecord for paging, while "prpDaccountOverview" holds only the
		// rows of the current page.
		request.setAttribute("fm", new AbstractForm(list));
		request.setAttribute("prpDaccountOverview", list.getResult());
	}

	/**
	 * Action层继续查询
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 验证权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.query");

		ParamUtils p = new ParamUtils(request);
		// If the user's last saved query belongs to a different key, the fallback "1=1" matches
		// all rows with no ORDER BY.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDaccount")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// 设定分页参数，默认沿用上次查询的分页
		int pageNo = p.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
		int rowsPerPage = p.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());

		// The search is saved again with the new paging, so the next continue call starts from
		// this page.
		user.setQueryCondition("prpDaccount", conditions, pageNo,rowsPerPage);
		PrpDaccountFindByConditionsCommand cmd = new PrpDaccountFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord list = (PageRecord) cmd.execute();
		request.setAttribute("fm", new AbstractForm(list));
		request.setAttribute("prpDaccountOverview", list.getResult());
	}

	/**
	 * Action层修改
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 验证权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.update");

		// Every field, including the key pair, comes from the submitted form. The edit page
		// therefore has to send reinsCode and serialNo back for the command to act on the intended
		// record.
		PrpDaccountDto prpDaccountDto = generateDto(request);
		PrpDaccountUpdateCommand cmd = new PrpDaccountUpdateCommand(prpDaccountDto);
		cmd.execute();

	}

	/**
	 * Action层查看
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void view(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 验证权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.code.account.query");

		ParamUtils p = new ParamUtils(request);
		// The view action takes one key pair from plain parameters, unlike delete and
		// prepareUpdate, which resolve keys through checkbox indexes.
		String reinsCode = p.getParameter("prpDaccountReinsCode");
		String serialNo = p.getParameter("prpDaccountSerialNo");
		// A missing or non-numeric serialNo makes parseInt throw before the lookup runs.
		PrpDaccountFindByPrimaryKeyCommand cmd = new PrpDaccountFindByPrimaryKeyCommand(reinsCode,Integer.parseInt(serialNo));
		PrpDaccountDto prpDaccountDto = (PrpDaccountDto) cmd.execute();
		request.setAttribute("prpDaccountDto", prpDaccountDto);
	}
}
