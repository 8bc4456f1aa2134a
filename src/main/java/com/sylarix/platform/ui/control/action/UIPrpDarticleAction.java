/*
 * Handles web requests that list, show, create, change and delete article records keyed by account
 * year, operation type, account type, item code and article code. Each entry point reads the
 * session's "user" and passes a permission name to UIPowerAction.checkPower. It then turns the
 * request parameters into a PrpDarticleDto, a five-part key or an SQL condition string, and gives
 * that to a command object whose execute() does the data work. Results reach the view as request
 * attributes: "prpDarticleDto" for one record, and "fm" plus "prpDarticleOverview" for a page of
 * records. query saves its condition, page number and page size on the user, and queryContinue
 * reads them back to resume that search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDarticleDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDarticleDeleteCommand;
import com.sylarix.platform.ui.model.PrpDarticleFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDarticleFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDarticleInsertCommand;
import com.sylarix.platform.ui.model.PrpDarticleUpdateCommand;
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
 * This is an Action class which processes the HttpServletRequest for
 * PrpDarticle.
 */
public class UIPrpDarticleAction extends BaseProcessAction {

	/**
	 * This method creates an PrpDarticleDto according to the specified
	 * HttpServletRequest
	 */
	public PrpDarticleDto generateDto(HttpServletRequest request)
			throws Exception {
		// Copies all seven form fields one-to-one onto a new DTO, with no conversion or checks;
		// insert and update both build their DTO here, so whatever ParamUtils returns for a field
		// is stored unchanged.
		ParamUtils paramUtils = new ParamUtils(request);
		// 获取各求数据项
		String accYear = paramUtils.getParameter("prpDarticleAccYear");
		String optType = paramUtils.getParameter("prpDarticleOptType");
		String accType = paramUtils.getParameter("prpDarticleAccType");
		String itemCode = paramUtils.getParameter("prpDarticleItemCode");
		String articleCode = paramUtils.getParameter("prpDarticleArticleCode");
		String operatorCode = paramUtils.getParameter("prpDarticleOperatorCode");
		String operatedTime = paramUtils.getParameter("prpDarticleOperatedTime");
		PrpDarticleDto prpDarticleDto = new PrpDarticleDto();
		prpDarticleDto.setAccYear(accYear);
		prpDarticleDto.setOptType(optType);
		prpDarticleDto.setAccType(accType);
		prpDarticleDto.setItemCode(itemCode);
		prpDarticleDto.setArticleCode(articleCode);
		prpDarticleDto.setOperatorCode(operatorCode);
		prpDarticleDto.setOperatedTime(operatedTime);

		return prpDarticleDto;
	}

	/**
	 * This method generates query conditions according to the specified
	 * HttpServletRequest
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// 生成查询sql的条件
		String accYear = paramUtils.getParameter("prpDarticleAccYear");
		String optType = paramUtils.getParameter("prpDarticleOptType");
		String accType = paramUtils.getParameter("prpDarticleAccType");
		String itemCode = paramUtils.getParameter("prpDarticleItemCode");
		String articleCode = paramUtils.getParameter("prpDarticleArticleCode");
		String operatorCode = paramUtils.getParameter("prpDarticleOperatorCode");
		String operatedTime = paramUtils.getParameter("prpDarticleOperatedTime");
		// Starting from "1=1" keeps the string a valid condition even before any column fragment
		// is added; each following line appends what SqlUtils.convertString produces for one
		// column and its submitted value.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDarticle.AccYear", accYear);
		conditions += SqlUtils.convertString("prpDarticle.OptType", optType);
		conditions += SqlUtils.convertString("prpDarticle.AccType", accType);
		conditions += SqlUtils.convertString("prpDarticle.ItemCode", itemCode);
		conditions += SqlUtils.convertString("prpDarticle.ArticleCode",
				articleCode);
		conditions += SqlUtils.convertString("prpDarticle.OperatorCode",
				operatorCode);
		conditions += SqlUtils.convertString("prpDarticle.OperatedTime",
				operatedTime);
		return conditions;
	}

	/**
	 * This method deletes one or more PrpDarticle objects
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The permission check comes before any parameter is read or any command is built.
		UIPowerAction.checkPower(user, "platform.code.article.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		// The checkboxes submit row positions, not keys, while the five arrays below hold the key
		// columns of every row on the page. If rows 0 to 4 are shown and boxes 1 and 3 are ticked,
		// myselect is {"1","3"}, and the loop deletes the records whose keys sit at positions 1
		// and 3 of each array.
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDarticleAccYears[] = paramUtils
				.getParameterValues("prpDarticleAccYear");
		String prpDarticleOptTypes[] = paramUtils
				.getParameterValues("prpDarticleOptType");
		String prpDarticleAccTypes[] = paramUtils
				.getParameterValues("prpDarticleAccType");
		String prpDarticleItemCodes[] = paramUtils
				.getParameterValues("prpDarticleItemCode");
		String prpDarticleArticleCodes[] = paramUtils
				.getParameterValues("prpDarticleArticleCode");
		// Each selected row gets its own delete command, executed at once; an exception part way
		// through ends the loop after the earlier rows' commands have already run.
		for (int i = 0; i < myselect.length; i++) {
			String accYear = prpDarticleAccYears[Integer
					.parseInt(myselect[i])];
			String optType = prpDarticleOptTypes[Integer
					.parseInt(myselect[i])];
			String accType = prpDarticleAccTypes[Integer
					.parseInt(myselect[i])];
			String itemCode = prpDarticleItemCodes[Integer
					.parseInt(myselect[i])];
			String articleCode = prpDarticleArticleCodes[Integer
					.parseInt(myselect[i])];
			// Only the five key columns identify the record; operator code and operated time are
			// not sent.
			PrpDarticleDeleteCommand command = new PrpDarticleDeleteCommand(
					accYear, optType, accType, itemCode, articleCode);
			command.execute();
		}

	}

	/**
	 * This method inserts a new PrpDarticle object
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.insert");
		// The insert uses all seven fields exactly as the form submitted them, including operator
		// code and operated time.
		PrpDarticleDto prpDarticleDto = generateDto(request);
		PrpDarticleInsertCommand command = new PrpDarticleInsertCommand(
				prpDarticleDto);
		command.execute();

	}

	/**
	 * This method prepares information needed when insert a new PrpDarticle
	 * object
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.insert");
		// The form opens pre-filled: the current year, the logged-in user's code as operator, and
		// the current time to the minute as operated time.
		PrpDarticleDto prpDarticleDto = new PrpDarticleDto();
		// 设置通配码对应数据项的初始值
		prpDarticleDto.setAccYear(DateTime.current().toString(DateTime.YEAR_TO_YEAR));
		prpDarticleDto.setOperatorCode(user.getUserCode());
		prpDarticleDto.setOperatedTime(DateTime.current().toString(DateTime.YEAR_TO_MINUTE));
		// The form page reads the record under this attribute name, which prepareQuery,
		// prepareUpdate and view also use.
		request.setAttribute("prpDarticleDto", prpDarticleDto);
	}

	/**
	 * 准备显示查询页面
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.query");
		// An empty DTO lets the query page bind to the same attribute as the other pages and show
		// blank fields.
		PrpDarticleDto prpDarticleDto = new PrpDarticleDto();
		request.setAttribute("prpDarticleDto", prpDarticleDto);
	}

	/**
	 * This method prepares information needed when update a PrpDarticle object
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.update");
		ParamUtils paramUtils = new ParamUtils(request);
		// Only the first ticked row is used to pick the record to edit; any other ticked rows are
		// ignored.
		String myselect[] = paramUtils.getParameterValues("checkboxSelect");
		String prpDarticleAccYears[] = paramUtils
				.getParameterValues("prpDarticleAccYear");
		String prpDarticleOptTypes[] = paramUtils
				.getParameterValues("prpDarticleOptType");
		String prpDarticleAccTypes[] = paramUtils
				.getParameterValues("prpDarticleAccType");
		String prpDarticleItemCodes[] = paramUtils
				.getParameterValues("prpDarticleItemCode");
		String prpDarticleArticleCodes[] = paramUtils
				.getParameterValues("prpDarticleArticleCode");
		String accYear = prpDarticleAccYears[Integer.parseInt(myselect[0])];
		String optType = prpDarticleOptTypes[Integer.parseInt(myselect[0])];
		String accType = prpDarticleAccTypes[Integer.parseInt(myselect[0])];
		String itemCode = prpDarticleItemCodes[Integer.parseInt(myselect[0])];
		String articleCode = prpDarticleArticleCodes[Integer
				.parseInt(myselect[0])];
		PrpDarticleFindByPrimaryKeyCommand command = new PrpDarticleFindByPrimaryKeyCommand(
				accYear, optType, accType, itemCode, articleCode);
		// The command returns a general result, which is cast to the DTO the edit form needs.
		PrpDarticleDto prpDarticleDto = (PrpDarticleDto) command.execute();
		request.setAttribute("prpDarticleDto", prpDarticleDto);
	}

	/**
	 * This method query PrpDarticle by conditions
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.query");
		ParamUtils paramUtils = new ParamUtils(request);

		// When a parameter is missing, pageNo defaults to 1 and rowsPerPage defaults to the user
		// profile setting.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		// The condition is saved on the user under the key "prpDarticle" together with the page
		// settings before the search runs, so queryContinue can repeat it.
		String conditions = generateConditions(request);
		// set query condition among this session
		user.setQueryCondition("prpDarticle", conditions, pageNo, rowsPerPage);

		PrpDarticleFindByConditionsCommand command = new PrpDarticleFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		// "fm" wraps the whole PageRecord for the paging controls, and "prpDarticleOverview" holds
		// only the rows of the current page.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDarticleOverview", pageRecord.getResult());
	}

	/**
	 * This method continue query PrpDarticle from pageNo_next
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.query");
		ParamUtils paramUtils = new ParamUtils(request);

		// get query condition among this session previously
		String conditions = "1=1";
		// The saved condition is reused only when the user's last search was on this screen;
		// otherwise the search runs with "1=1", which applies no filter.
		if (user.getQueryCondition().getQueryKey().equals("prpDarticle")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// get pageNo set display number per page
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The resolved page settings overwrite the saved ones, so the next continue starts from
		// this page.
		user.setQueryCondition("prpDarticle", conditions, pageNo, rowsPerPage);

		PrpDarticleFindByConditionsCommand command = new PrpDarticleFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDarticleOverview", pageRecord.getResult());
	}

	/**
	 * This method updates a PrpDarticle object
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.article.update");
		// The update sends the whole DTO built from the form; the command receives the key and the
		// other fields together.
		PrpDarticleDto prpDarticleDto = generateDto(request);
		PrpDarticleUpdateCommand command = new PrpDarticleUpdateCommand(
				prpDarticleDto);
		command.execute();

	}

	/**
	 * This method gets a PrpDarticle object and displays in the view 
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Viewing one record needs the same query permission as listing records.
		UIPowerAction.checkPower(user, "platform.code.article.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// The key comes from single-valued parameters here, unlike prepareUpdate, which picks each
		// key part from an array by the ticked row index.
		String accYear = paramUtils.getParameter("prpDarticleAccYear");
		String optType = paramUtils.getParameter("prpDarticleOptType");
		String accType = paramUtils.getParameter("prpDarticleAccType");
		String itemCode = paramUtils.getParameter("prpDarticleItemCode");
		String articleCode = paramUtils.getParameter("prpDarticleArticleCode");

		PrpDarticleFindByPrimaryKeyCommand command = new PrpDarticleFindByPrimaryKeyCommand(
				accYear, optType, accType, itemCode, articleCode);
		PrpDarticleDto prpDarticleDto = (PrpDarticleDto) command.execute();
		request.setAttribute("prpDarticleDto", prpDarticleDto);
	}

}
