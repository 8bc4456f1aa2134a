/*
 * Serves the query, create, edit, view and delete actions for risk kind records, keyed by uwYear
 * plus risk kind code. Each action reads request parameters through ParamUtils and turns them into
 * a PrpDriskKindDto or a condition string. It then runs a model-layer command and hands the
 * results to the page as request attributes. query stores its conditions and paging on the session
 * user under the key prpDriskKind, and queryContinue reads them back so later pages keep the same
 * filter. Row actions receive parallel per-row arrays plus checkboxSelect indexes into them.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDriskKindDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDriskKindDeleteCommand;
import com.sylarix.platform.ui.model.PrpDriskKindFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDriskKindFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDriskKindInsertCommand;
import com.sylarix.platform.ui.model.PrpDriskKindUpdateCommand;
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
 * 控制层ACTION处理类
 */
public class UIPrpDriskKindAction extends BaseProcessAction {
	/**
	 * 获取提交页面数据，生成dto
	 * 
	 * @param request
	 *            request
	 * @return PrpDriskKindDto
	 * @throws Exception
	 */
	public PrpDriskKindDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String uwYear = paramUtils.getParameter("prpDriskKindUwYear");

		String riskKindCode = paramUtils.getParameter("prpDriskKindRiskKindCode");

		String codeCName = paramUtils.getParameter("prpDriskKindCodeCName");

		String codeEName = paramUtils.getParameter("prpDriskKindCodeEName");

		String newKindCode = paramUtils.getParameter("prpDriskKindNewKindCode");

		String validStatus = paramUtils.getParameter("prpDriskKindValidStatus");

		String operatorCode = paramUtils.getParameter("prpDriskKindOperatorCode");

		String operatedTime = paramUtils.getParameter("prpDriskKindOperatedTime");

		String flag = paramUtils.getParameter("prpDriskKindFlag");

		// Values are copied as the submitted strings, with no parsing or checks. insert and update
		// both build their DTO here, so a new form field has to be added in this method.
		PrpDriskKindDto prpDriskKindDto = new PrpDriskKindDto();

		prpDriskKindDto.setUwYear(uwYear);
		prpDriskKindDto.setRiskKindCode(riskKindCode);
		prpDriskKindDto.setCodeCName(codeCName);
		prpDriskKindDto.setCodeEName(codeEName);
		prpDriskKindDto.setNewKindCode(newKindCode);
		prpDriskKindDto.setValidStatus(validStatus);
		prpDriskKindDto.setOperatorCode(operatorCode);
		prpDriskKindDto.setOperatedTime(operatedTime);
		prpDriskKindDto.setFlag(flag);

		return prpDriskKindDto;
	}

	/**
	 * 根据页面提交的数据生成查询条件
	 * 
	 * @param request
	 *            request value
	 * @return 查询条件
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String uwYear = paramUtils.getParameter("prpDriskKindUwYear");

		String riskKindCode = paramUtils.getParameter("prpDriskKindRiskKindCode");

		String codeCName = paramUtils.getParameter("prpDriskKindCodeCName");

		String codeEName = paramUtils.getParameter("prpDriskKindCodeEName");

		String newKindCode = paramUtils.getParameter("prpDriskKindNewKindCode");

		String validStatus = paramUtils.getParameter("prpDriskKindValidStatus");

		String operatorCode = paramUtils.getParameter("prpDriskKindOperatorCode");

		String operatedTime = paramUtils.getParameter("prpDriskKindOperatedTime");

		String flag = paramUtils.getParameter("prpDriskKindFlag");

		// Starts from 1=1 and appends one SqlUtils.convertString fragment per form field, in a
		// fixed order. The field names match those read in generateDto.
		String conditions = "1=1";
		conditions = conditions + SqlUtils.convertString("prpDriskKind.UwYear", uwYear);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.RiskKindCode", riskKindCode);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.CodeCName", codeCName);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.CodeEName", codeEName);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.NewKindCode", newKindCode);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.ValidStatus", validStatus);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.OperatorCode", operatorCode);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.OperatedTime", operatedTime);
		conditions = conditions + SqlUtils.convertString("prpDriskKind.Flag", flag);

		return conditions;
	}

	/**
	 * 删除操作
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 权限判断
		UIPowerAction.checkPower(user, "platform.code.accitem.insert");

		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect carries row indexes, not keys. The key of a chosen row is read from the
		// same position in the parallel uwYear and code arrays: a value of 2 selects
		// prpDriskKindUwYears[2] and prpDriskKindRiskKindCodes[2].
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] prpDriskKindUwYears = paramUtils.getParameterValues("prpDriskKindUwYear");

		String[] prpDriskKindRiskKindCodes = paramUtils.getParameterValues("prpDriskKindRiskKindCode");

		// Each selected row gets its own delete command, run in selection order. An exception from
		// one ends the loop, so later rows are not reached, while earlier commands have already
		// executed.
		for (int i = 0; i < myselect.length; i++) {
			String prpDriskKindUwYear = prpDriskKindUwYears[Integer.parseInt(myselect[i])];

			String prpDriskKindRiskKindCode = prpDriskKindRiskKindCodes[Integer.parseInt(myselect[i])];

			PrpDriskKindDeleteCommand command = new PrpDriskKindDeleteCommand(prpDriskKindUwYear, prpDriskKindRiskKindCode);

			command.execute();
		}
	}

	/**
	 * 新增保存操作
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrpDriskKindDto prpDriskKindDto = generateDto(request);
		//新险类代码与险类代码相同
		prpDriskKindDto.setNewKindCode(prpDriskKindDto.getRiskKindCode());
		PrpDriskKindInsertCommand command = new PrpDriskKindInsertCommand(prpDriskKindDto);

		command.execute();
	}

	/**
	 * 准备页面，新增页面
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 权限判断
		UIPowerAction.checkPower(user, "platform.code.accitem.insert");

		// Sets defaults for a blank form: uwYear is the current year, the operator is the
		// signed-in user, and the operated time is now to the minute, formatted with DateTime's
		// YEAR_TO_YEAR and YEAR_TO_MINUTE patterns.
		PrpDriskKindDto prpDriskKindDto = new PrpDriskKindDto();
		prpDriskKindDto.setUwYear(DateTime.current().toString(DateTime.YEAR_TO_YEAR));
		prpDriskKindDto.setOperatorCode(user.getUserCode());
		prpDriskKindDto.setOperatedTime(DateTime.current().toString(DateTime.YEAR_TO_MINUTE));
		request.setAttribute("prpDriskKindDto", prpDriskKindDto);
	}

	/**
	 * 准备页面，查询页面
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 准备页面数据需要以下操作
		request.setAttribute("prpDriskKindDto", new PrpDriskKindDto());
	}

	/**
	 * 准备更新前数据操作
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// 权限判断
		UIPowerAction.checkPower(user, "platform.code.accitem.insert");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] prpDriskKindUwYears = paramUtils.getParameterValues("prpDriskKindUwYear");

		String[] prpDriskKindRiskKindCodes = paramUtils.getParameterValues("prpDriskKindRiskKindCode");

		// Only the first selected row is loaded, even if more boxes were ticked. As in delete, the
		// index picks a position in the parallel key arrays.
		String prpDriskKindUwYear = prpDriskKindUwYears[Integer.parseInt(myselect[0])];

		String prpDriskKindRiskKindCode = prpDriskKindRiskKindCodes[Integer.parseInt(myselect[0])];

		PrpDriskKindFindByPrimaryKeyCommand command = new PrpDriskKindFindByPrimaryKeyCommand(prpDriskKindUwYear, prpDriskKindRiskKindCode);

		PrpDriskKindDto prpDriskKindDto = (PrpDriskKindDto) command.execute();
		// The stored operator and time are replaced with the current user and minute, so the edit
		// form shows who is editing now rather than who last saved.
		prpDriskKindDto.setOperatorCode(user.getUserCode());
		prpDriskKindDto.setOperatedTime(DateTime.current().toString(DateTime.YEAR_TO_MINUTE));
		request.setAttribute("prpDriskKindDto", prpDriskKindDto);
	}

	/**
	 * 查询操作
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// pageNo defaults to 1, and rowsPerPage defaults to the UIUserProfile setting, when they
		// are not submitted.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		
		//取页面的查询条件封装到conditions中
		String conditions = generateConditions(request);

		// Saved before the query runs, so queryContinue can later fetch another page with the same
		// conditions and size.
		user.setQueryCondition("prpDriskKind", conditions, pageNo, rowsPerPage);

		PrpDriskKindFindByConditionsCommand command = new PrpDriskKindFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// fm wraps the whole PageRecord, while prpDriskKindOverview carries just its result list
		// for the rows of this page.
		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("prpDriskKindOverview", pageRecord.getResult());
	}

	/**
	 * 查询操作
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		String conditions = "1=1";

		// Saved conditions are reused only when the last stored query has this page's key.
		// Otherwise the search falls back to 1=1, and the save below overwrites the other page's
		// entry.
		if (user.getQueryCondition().getQueryKey().equals("prpDriskKind")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Submitted paging values win; otherwise the saved page number and size are used, even
		// when they were stored under another key.
		int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());

		user.setQueryCondition("prpDriskKind", conditions, pageNo,rowsPerPage);

		// Runs the same command and sets the same attributes as query, so the list renders alike
		// after a new search and after paging.
		PrpDriskKindFindByConditionsCommand command = new PrpDriskKindFindByConditionsCommand(conditions,pageNo,rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));

		request.setAttribute("prpDriskKindOverview", pageRecord.getResult());
	}

	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Unlike insert, newKindCode keeps its submitted value and is not reset to the risk kind
		// code.
		PrpDriskKindDto prpDriskKindDto = generateDto(request);

		PrpDriskKindUpdateCommand command = new PrpDriskKindUpdateCommand(prpDriskKindDto);

		command.execute();
	}

	/**
	 * 查看详细信息操作
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// Reads single key parameters directly, not checkbox indexes into parallel arrays as
		// delete and prepareUpdate do.
		String prpDriskKindUwYear = paramUtils.getParameter("prpDriskKindUwYear");

		String prpDriskKindRiskKindCode = paramUtils.getParameter("prpDriskKindRiskKindCode");

		PrpDriskKindFindByPrimaryKeyCommand command = new PrpDriskKindFindByPrimaryKeyCommand(prpDriskKindUwYear, prpDriskKindRiskKindCode);

		PrpDriskKindDto prpDriskKindDto = (PrpDriskKindDto) command.execute();
		request.setAttribute("prpDriskKindDto", prpDriskKindDto);
	}

}
