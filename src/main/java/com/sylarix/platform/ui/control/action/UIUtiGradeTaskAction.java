/*
 * Handles the web actions for records keyed by a grade code plus a task code. It builds DTOs and
 * SQL condition strings from request parameters, runs the insert, update, delete and lookup
 * commands, and puts the results on the request for the page. Listing goes through query, which
 * saves its conditions and paging on the session user under the key utiGradeTask; queryContinue
 * reads that saved state back when paging. Delete and prepareUpdate pick rows through the indices
 * in checkboxSelect, which point into the parallel grade-code and task-code arrays. Insert, update
 * and delete log each outcome against the session user and rethrow failures.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.ui.model.UtiGradeTaskDeleteCommand;
import com.sylarix.platform.ui.model.UtiGradeTaskFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiGradeTaskFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiGradeTaskInsertCommand;
import com.sylarix.platform.ui.model.UtiGradeTaskUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Comments: UtiGradeTask的ACTION
 */
public class UIUtiGradeTaskAction extends BaseProcessAction {

	/**
	 * Turns the comma-separated request parameter utiSystemSystemCodeCollection into a list of
	 * codes, keeping their order. For example, "A,B,C" gives [A, B, C] and "A,,B" keeps an empty
	 * middle entry, while String.split drops trailing empty entries, so "A,B," gives [A, B]. The
	 * parameter must be present, because a null value makes split throw NullPointerException.
	 */
	public Collection getSystemCode(HttpServletRequest request) {
		ArrayList SystemCodeList = new ArrayList();
		String SystemCode = request
				.getParameter("utiSystemSystemCodeCollection");
		String[] temp = SystemCode.split(",");
		for (int i = 0; i < temp.length; i++) {
			SystemCodeList.add(temp[i]);
		}

		return SystemCodeList;
	}

	/**
	 * Does the same splitting as getSystemCode, here on utiGradeTaskGroupCodeCollection, with the
	 * same rules for empty entries and for a missing parameter.
	 */
	public Collection getGroupCode(HttpServletRequest request) {
		ArrayList GroupCodeList = new ArrayList();
		String GroupCode = request
				.getParameter("utiGradeTaskGroupCodeCollection");
		String[] temp = GroupCode.split(",");
		for (int i = 0; i < temp.length; i++) {
			GroupCodeList.add(temp[i]);
		}

		return GroupCodeList;
	}

	/**
	 * Runs the conditions command with only a condition string, with no page number or page size,
	 * and casts the result to a Collection, whereas query asks for a PageRecord.
	 */
	public Collection findByGTConditionConditions(String conditions)
			throws SQLException, Exception {
		UtiGradeTaskFindByConditionsCommand command = new UtiGradeTaskFindByConditionsCommand(
				conditions);
		return (Collection) command.execute();
	}

	/**
	 * @param utiGradeTaskDto
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveGradeTask(UtiGradeTaskDto utiGradeTaskDto)
			throws SQLException, Exception {
		// Inserts the given DTO directly, with no session user and no log entry, unlike insert.
		UtiGradeTaskInsertCommand utiGradeTaskInsertCommand = new UtiGradeTaskInsertCommand(
				utiGradeTaskDto);
		utiGradeTaskInsertCommand.execute();
	}

	// 捕获前台的参数，将其赋值给UtiGradeTaskDto对象
	public UtiGradeTaskDto generateDto(HttpServletRequest request)
			throws Exception {

		// Copies the five form fields one-to-one into a new DTO, and values pass through exactly
		// as ParamUtils returns them. Both insert and update build their DTO here, so any field
		// added to the form must also be added in this method.
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGradeTaskGradeCode = paramUtils
				.getParameter("utiGradeTaskGradeCode");
		String utiGradeTaskTaskCode = paramUtils
				.getParameter("utiGradeTaskTaskCode");
		String utiGradeTaskValue = paramUtils
				.getParameter("utiGradeTaskValue");
		String utiGradeTaskRemark = paramUtils
				.getParameter("utiGradeTaskRemark");
		String utiGradeTaskFlag = paramUtils.getParameter("utiGradeTaskFlag");

		UtiGradeTaskDto utiGradeTaskDto = new UtiGradeTaskDto();
		utiGradeTaskDto.setGradeCode(utiGradeTaskGradeCode);
		utiGradeTaskDto.setTaskCode(utiGradeTaskTaskCode);
		utiGradeTaskDto.setValue(utiGradeTaskValue);
		utiGradeTaskDto.setRemark(utiGradeTaskRemark);
		utiGradeTaskDto.setFlag(utiGradeTaskFlag);

		return utiGradeTaskDto;

	}

	// 捕获前台的参数，将其赋值给查询条件语句
	public String generateConditions(HttpServletRequest request)
			throws Exception {

		// Reads the search fields, including GroupCode, CheckCode and RuleGroupCode, which
		// generateDto does not read, and leaves out Value, which only generateDto reads.
		ParamUtils paramUtils = new ParamUtils(request);

		String utiGradeTaskGradeCode = paramUtils
				.getParameter("utiGradeTaskGradeCode");
		String utiGradeTaskGroupCode = paramUtils
				.getParameter("utiGradeTaskGroupCode");
		String utiGradeTaskTaskCode = paramUtils
				.getParameter("utiGradeTaskTaskCode");
		String utiGradeTaskCheckCode = paramUtils
				.getParameter("utiGradeTaskCheckCode");
		String utiGradeTaskRuleGroupCode = paramUtils
				.getParameter("utiGradeTaskRuleGroupCode");
		String utiGradeTaskRemark = paramUtils
				.getParameter("utiGradeTaskRemark");
		String utiGradeTaskFlag = paramUtils.getParameter("utiGradeTaskFlag");

		// The always-true 1=1 gives every SqlUtils.convertString fragment something to append to,
		// and the fragments follow it in field order.
		String conditions = "1=1";
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.GradeCode",
						utiGradeTaskGradeCode);
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.GroupCode",
						utiGradeTaskGroupCode);
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.TaskCode",
						utiGradeTaskTaskCode);
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.CheckCode",
						utiGradeTaskCheckCode);
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.RuleGroupCode",
						utiGradeTaskRuleGroupCode);
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.Remark",
						utiGradeTaskRemark);
		conditions = conditions
				+ SqlUtils.convertString("utiGradeTask.Flag", utiGradeTaskFlag);
		return conditions;

	}

	// 删除多个岗位权限的方法
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect"); // 取得checkbox的组
		String[] utiGradeTaskGradeCodes = paramUtils
				.getParameterValues("utiGradeTaskGradeCode");
		String[] utiGradeTaskTaskCodes = paramUtils
				.getParameterValues("utiGradeTaskTaskCode");

		// Each checkbox value is a row index into both code arrays. For example, checkboxSelect
		// {"0","2"} deletes the grade/task pairs at positions 0 and 2, each through its own
		// command.
		for (int i = 0; i < myselect.length; i++) {

			String utiGradeTaskGradeCode = utiGradeTaskGradeCodes[Integer
					.parseInt(myselect[i])]; // 取得第一个属性
			String utiGradeTaskTaskCode = utiGradeTaskTaskCodes[Integer
					.parseInt(myselect[i])];
			UtiGradeTaskDeleteCommand command = new UtiGradeTaskDeleteCommand(
					utiGradeTaskGradeCode, utiGradeTaskTaskCode);

			// A failure is logged with the task code and rethrown, which ends the loop, so
			// selections after the failing one are not attempted.
			try {
				command.execute();
				LogUtils.info(user, "gradetask", "删除岗位权限"
						+ utiGradeTaskTaskCode + "成功");
			} catch (Exception e) {
				LogUtils.error(user, "gradetask", "删除岗位权限"
						+ utiGradeTaskTaskCode + "失败");
				throw e;
			}
		}
	}

	// 插入岗位权限的方法
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UtiGradeTaskDto utiGradeTaskDto = generateDto(request);
		UtiGradeTaskInsertCommand command = new UtiGradeTaskInsertCommand(
				utiGradeTaskDto);
		// Success and failure are both logged with the grade code, and the exception is rethrown
		// so the caller still sees the failure.
		try {
			command.execute();
			LogUtils.info(user, "gradetask", "增加岗位权限"
					+ utiGradeTaskDto.getGradeCode() + "成功");
		} catch (Exception e) {
			LogUtils.error(user, "gradetask", "增加岗位权限"
					+ utiGradeTaskDto.getGradeCode() + ")失败");
			throw e;
		}
	}

	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Puts an empty DTO under utiGradeTaskDto, so the entry page has an object to read before
		// any data is entered.
		UtiGradeTaskDto utiGradeTaskDto = new UtiGradeTaskDto();
		request.setAttribute("utiGradeTaskDto", utiGradeTaskDto);
	}

	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Puts the same kind of empty DTO under the same attribute as prepareInsert, here for the
		// search form.
		UtiGradeTaskDto utiGradeTaskDto = new UtiGradeTaskDto();
		request.setAttribute("utiGradeTaskDto", utiGradeTaskDto);
	}

	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Only the first selected checkbox is used, and its value indexes both code arrays. For
		// example, with checkboxSelect {"3","5"}, the row at position 3 is loaded for editing.
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect"); // 取得checkbox的组

		String[] utiGradeTaskGradeCodes = paramUtils
				.getParameterValues("utiGradeTaskGradeCode");
		String[] utiGradeTaskTaskCodes = paramUtils
				.getParameterValues("utiGradeTaskTaskCode");

		// 取得第一属性
		String utiGradeTaskGradeCode = utiGradeTaskGradeCodes[Integer
				.parseInt(myselect[0])];
		String utiGradeTaskTaskCode = utiGradeTaskTaskCodes[Integer
				.parseInt(myselect[0])];

		UtiGradeTaskFindByPrimaryKeyCommand command = new UtiGradeTaskFindByPrimaryKeyCommand(
				utiGradeTaskGradeCode, utiGradeTaskTaskCode);
		// The found record goes under the same attribute name that prepareInsert fills with an
		// empty DTO.
		UtiGradeTaskDto utiGradeTaskDto = (UtiGradeTaskDto) command.execute();
		request.setAttribute("utiGradeTaskDto", utiGradeTaskDto);
	}

	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// pageNo defaults to 1, and rowsPerPage defaults to the profile setting, whenever the
		// request omits them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Saves the conditions and paging on the session user under the key utiGradeTask, which is
		// what queryContinue later reads back. The session must hold a user here, because it is
		// dereferenced.
		user.setQueryCondition("utiGradeTask", conditions, pageNo, rowsPerPage);

		UtiGradeTaskFindByConditionsCommand command = new UtiGradeTaskFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		// The page result is exposed twice: wrapped in an AbstractForm as fm, and as its plain
		// result list under utiGradeTaskOverview.
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiGradeTaskOverview", pageRecord.getResult());
	}

	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Falls back to all rows when the saved query belongs to another screen. For example,
		// after a group query the key is utiGroup, so conditions stay 1=1.
		String conditions = "1=1";

		if (user.getQueryCondition().getQueryKey().equals("utiGradeTask")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// The paging defaults come from the saved query even when its key did not match. In that
		// case the other screen's page number and size are reused unless the request supplies its
		// own.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Re-saving under utiGradeTask makes the next continuation start from these values.
		user.setQueryCondition("utiGradeTask", conditions, pageNo, rowsPerPage);
		UtiGradeTaskFindByConditionsCommand command = new UtiGradeTaskFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiGradeTaskOverview", pageRecord.getResult());
	}

	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Uses the same generateDto as insert. Failures are logged with the grade code and
		// rethrown.
		UtiGradeTaskDto utiGradeTaskDto = generateDto(request);
		UtiGradeTaskUpdateCommand command = new UtiGradeTaskUpdateCommand(
				utiGradeTaskDto);

		try {
			command.execute();
			LogUtils.info(user, "gradetask", "修改岗位权限"
					+ utiGradeTaskDto.getGradeCode() + ")成功");

		} catch (Exception e) {
			LogUtils.error(user, "gradetask", "修改岗位权限"
					+ utiGradeTaskDto.getGradeCode() + ")失败");
			throw e;
		}
	}

	// 查看岗位权限的方法
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// Unlike prepareUpdate, view reads the grade code and task code directly from single
		// request parameters rather than through a checkbox index.
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGradeTaskGradeCode = paramUtils
				.getParameter("utiGradeTaskGradeCode");
		String utiGradeTaskTaskCode = paramUtils
				.getParameter("utiGradeTaskTaskCode");
		UtiGradeTaskFindByPrimaryKeyCommand command = new UtiGradeTaskFindByPrimaryKeyCommand(
				utiGradeTaskGradeCode, utiGradeTaskTaskCode);
		UtiGradeTaskDto utiGradeTaskDto = (UtiGradeTaskDto) command.execute();
		request.setAttribute("utiGradeTaskDto", utiGradeTaskDto);
	}

}
