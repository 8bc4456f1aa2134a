/*
 * Handles web requests for maintaining item records keyed by a risk code and an item code:
 * viewing, querying with paging, inserting, updating and deleting them. Each public request
 * handler first reads the session attribute "user" and passes it to UIPowerAction.checkPower with
 * the same permission key, then does its work through a command object. The helpers generateDto
 * and generateConditions turn form parameters into a record object or an SQL condition string.
 * query stores its condition, page number and page size on the session user, and queryContinue
 * reads them back, so paging through results relies on query having run first.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDitemDeleteCommand;
import com.sylarix.platform.ui.model.PrpDitemFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDitemFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDitemInsertCommand;
import com.sylarix.platform.ui.model.PrpDitemUpdateCommand;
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
 * PrpDitem的Action类.
 */
public class UIPrpDitemAction extends BaseProcessAction {

	/**
	 * 从表单参数中产生数据对象
	 */
	public PrpDitemDto generateDto(HttpServletRequest request)
			throws Exception {
		// Copies each form field into a new record object; insert and update then add the audit
		// fields before the record is saved.
		ParamUtils util = new ParamUtils(request);
		String riskCode = util.getParameter("prpDitemRiskCode");
		String itemCode = util.getParameter("prpDitemItemCode");
		String itemCName = util.getParameter("prpDitemItemCName");
		String itemEName = util.getParameter("prpDitemItemEName");
		String itemFlag = util.getParameter("prpDitemItemFlag");
		String newItemCode = util.getParameter("prpDitemNewItemCode");
		// Both dates are parsed with YEAR_TO_DAY precision, so the form must send them in a format
		// that DateTime accepts for that precision.
		DateTime validDate = new DateTime(util.getParameter("prpDitemValidDate"),DateTime.YEAR_TO_DAY);
		DateTime invalidDate = new DateTime(util.getParameter("prpDitemInvalidDate"),DateTime.YEAR_TO_DAY);
		String validStatus = util.getParameter("prpDitemValidStatus");
		String policyValidStatus = util.getParameter("prpDitemValidStatus");
		if (validStatus==null){
			validStatus= policyValidStatus;
		}


		String flag = util.getParameter("prpDitemFlag");

		PrpDitemDto prpDitemDto = new PrpDitemDto();
		prpDitemDto.setRiskCode(riskCode);
		prpDitemDto.setItemCode(itemCode);
		prpDitemDto.setItemCName(itemCName);
		prpDitemDto.setItemEName(itemEName);
		prpDitemDto.setItemFlag(itemFlag);
		prpDitemDto.setValidDate(validDate);
		prpDitemDto.setInvalidDate(invalidDate);
		prpDitemDto.setValidStatus(validStatus);
		prpDitemDto.setFlag(flag);
		prpDitemDto.setNewItemCode(newItemCode);
		return prpDitemDto;
	}
	/**
	 * 从表单参数中产生查询条件
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils util = new ParamUtils(request);

		String riskCode = util.getParameter("prpDitemRiskCode");
		String itemCode = util.getParameter("prpDitemItemCode");
		String itemCName = util.getParameter("prpDitemItemCName");
		String itemEName = util.getParameter("prpDitemItemEName");
		String itemFlag = util.getParameter("prpDitemItemFlag");
		String newItemCode = util.getParameter("prpDitemNewItemCode");
		String validStatus = util.getParameter("prpDitemValidStatus");
		String validDate = util.getParameter("prpDitemValidDate");
		String invalidDate = util.getParameter("prpDitemInvalidDate");
		String flag = util.getParameter("prpDitemFlag");
		// Starting from the always-true 1=1 makes the string a valid condition before anything is
		// appended, so each field's fragment can be added in turn.
		String conditions = "1=1";
		// Each form field is passed to SqlUtils.convertString with its qualified column name, and
		// the fragment it returns is appended to the condition in the order shown.
		conditions += SqlUtils.convertString("prpDitem.RiskCode", riskCode);
		conditions += SqlUtils.convertString("prpDitem.ItemCode", itemCode);
		conditions += SqlUtils.convertString("prpDitem.ItemCName", itemCName);
		conditions += SqlUtils.convertString("prpDitem.ItemEName", itemEName);
		conditions += SqlUtils.convertString("prpDitem.ItemFlag", itemFlag);
		conditions += SqlUtils.convertString("prpDitem.NewItemCode", newItemCode);
		conditions += SqlUtils.convertString("prpDitem.ValidStatus", validStatus);
		conditions += SqlUtils.convertString("prpDitem.ValidDate", validDate);
		conditions += SqlUtils.convertString("prpDitem.InvalidDate", invalidDate);
		conditions += SqlUtils.convertString("prpDitem.Flag", flag);
		return conditions;
	}
	/**
	 * 删除数据
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		ParamUtils util = new ParamUtils(request);
		// The checkbox values are row indexes into the parallel riskCode and itemCode arrays
		// posted by the list page, not the keys themselves.
		String[] checked = util.getParameterValues("checkboxSelect");
		String[] riskCodes = util.getParameterValues("prpDitemRiskCode");
		String[] itemCodes = util.getParameterValues("prpDitemItemCode");

		// Example: if checked is {"0","2"}, the rows at index 0 and then index 2 are deleted. A
		// non-numeric or out-of-range index throws before that row's command runs. Each command
		// executes before the next one is built, so an exception stops the loop and later rows are
		// not attempted.
		for (int i = 0;i<checked.length;i++) {
			String riskCode = riskCodes[Integer.parseInt(checked[i])];
			String itemCode = itemCodes[Integer.parseInt(checked[i])];
			PrpDitemDeleteCommand cmd =
			new PrpDitemDeleteCommand(riskCode, itemCode);
			cmd.execute();
		}
	}
	/**
	 * 插入数据
	 */
	public void insert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		PrpDitemDto prpDitemDto = generateDto(request);
		// The creator is taken from the session user, not from the form, so the form cannot set
		// it.
		prpDitemDto.setCreatorCode(prpDuserDto.getUserCode());
		// The creation time is the current time at YEAR_TO_DAY precision.
		prpDitemDto.setCreateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
		PrpDitemInsertCommand cmd = new PrpDitemInsertCommand(prpDitemDto);
		cmd.execute();
	}
	/**
	 * 准备插入数据
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		// An empty record is exposed to the page, so the entry form can bind to it without null
		// checks.
		PrpDitemDto prpDitemDto = new PrpDitemDto();
		request.setAttribute("prpDitemDto", prpDitemDto);
	}
	/**
	 * 准备查询
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		// As in prepareInsert, an empty record gives the search form something to bind to.
		PrpDitemDto prpDitemDto = new PrpDitemDto();
		request.setAttribute("prpDitemDto", prpDitemDto);
	}
	/**
	 * 准备更新数据
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		ParamUtils util = new ParamUtils(request);
		String[] checked = util.getParameterValues("checkboxSelect");
		String[] riskCodes = util.getParameterValues("prpDitemRiskCode");
		String[] itemCodes = util.getParameterValues("prpDitemItemCode");

		// Only the first checked row is loaded for editing; any other selected rows are ignored.
		String riskCode = riskCodes[Integer.parseInt(checked[0])];
		String itemCode = itemCodes[Integer.parseInt(checked[0])];
		PrpDitemFindByPrimaryKeyCommand cmd =
		new PrpDitemFindByPrimaryKeyCommand(riskCode, itemCode);
		PrpDitemDto prpDitemDto = (PrpDitemDto) cmd.execute();
		BLPrpDClaimAvgFacade bl = new BLPrpDClaimAvgFacade();
		// The risk code's display name is looked up separately and attached to the record, with
		// the code quoted by quoteLiteral before it goes into the condition text.
		prpDitemDto.setRiskCodeCname(bl.findByCondition("riskcode = " + quoteLiteral(prpDitemDto.getRiskCode())));
		prpDitemDto.setValidStatus(prpDitemDto.getValidStatus());
		request.setAttribute("prpDitemDto", prpDitemDto);
	}
	/**
	 * 查询数据
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		ParamUtils util = new ParamUtils(request);
		// The page number defaults to 1 and the page size defaults to the user profile setting
		// when the request omits them.
		int pageNo = util.getIntParameter("pageNo", 1);
		int rowsPerPage = util.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// The ordering is appended after the field conditions, so the stored string is both a
		// filter and a sort.
		conditions += " ORDER BY itemCode";
		// Saving the condition, page and size on the session user lets queryContinue repeat this
		// search later with only a new page number.
		prpDuserDto.setQueryCondition("prpDitem", conditions, pageNo,
		rowsPerPage);
		PrpDitemFindByConditionsCommand cmd =
			new PrpDitemFindByConditionsCommand(conditions,pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) cmd.execute();
		// The page record goes to the page twice: wrapped in a form for the paging controls, and
		// as its bare result list for the row listing.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDitemOverview", pageRecord.getResult());
	}
	/**
	 * 继续查询数据
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils util = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		// The fallback is an unfiltered search sorted by item code. It is used when the last
		// stored query belongs to another screen.
		String conditions = "1=1";
		  conditions += " ORDER BY itemCode";
		// The stored condition is reused only when its key is "prpDitem", which is the key query
		// stores.
		if (prpDuserDto.getQueryCondition().getQueryKey().equals("prpDitem")) {
			conditions = prpDuserDto.getQueryCondition().getConditions();
		}
		// Page number and size come from the request when present; otherwise the values saved by
		// the last query are reused.
		int pageNo = util.getIntParameter("pageNo", prpDuserDto.getQueryCondition().getPageNo());
		int rowsPerPage = util.getIntParameter("rowsPerPage",prpDuserDto.getQueryCondition().getRowsPerPage());
		// The condition is saved again with the new page, so the next continuation starts from the
		// page shown now.
		prpDuserDto.setQueryCondition("prpDitem", conditions, pageNo,rowsPerPage);
		PrpDitemFindByConditionsCommand cmd =
		new PrpDitemFindByConditionsCommand(conditions,pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) cmd.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDitemOverview", pageRecord.getResult());
	}
	/**
	 * 更新数据
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		PrpDitemDto prpDitemDto = generateDto(request);
		// The updater and update time come from the session user and the clock, like the creator
		// fields in insert.
		prpDitemDto.setUpdaterCode(prpDuserDto.getUserCode());
		prpDitemDto.setUpdateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
		PrpDitemUpdateCommand cmd =
			new PrpDitemUpdateCommand(prpDitemDto);
		cmd.execute();
	}
	/**
	 * 查看数据
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(prpDuserDto,
		  "platform.product.class.delete");
		ParamUtils util = new ParamUtils(request);
		// Unlike prepareUpdate, view takes the key directly from single parameters rather than
		// from a checkbox index.
		String riskCode = util.getParameter("prpDitemRiskCode");
		String itemCode = util.getParameter("prpDitemItemCode");
		PrpDitemFindByPrimaryKeyCommand cmd = new
		PrpDitemFindByPrimaryKeyCommand(riskCode,itemCode);
		PrpDitemDto prpDitemDto = (PrpDitemDto) cmd.execute();
		BLPrpDClaimAvgFacade bl = new BLPrpDClaimAvgFacade();
		prpDitemDto.setRiskCodeCname(bl.findByCondition("riskcode = " + quoteLiteral(prpDitemDto.getRiskCode())));
		request.setAttribute("prpDitemDto", prpDitemDto);
	}
	/**
	 * 生成SQL字符串常量
	 */
	private static String quoteLiteral(String value) {
		// Every single quote is doubled and the whole value is wrapped in quotes. For example, a'b
		// becomes 'a''b'. A null value becomes the quoted text null, because String.valueOf turns
		// null into that string.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
}
