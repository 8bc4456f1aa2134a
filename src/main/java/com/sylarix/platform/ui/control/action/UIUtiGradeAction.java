/*
 * Handles the web actions for grades. Most request methods read the session "user", check a
 * permission key through UIPowerAction.checkPower, then build a command object, run it and put the
 * result into request attributes such as "utiGradeDto". generateDto turns form input into a
 * UtiGradeDto with its grade-task list for insert and update, and generateConditions turns it into
 * a condition string for query. query saves its conditions and paging on the user under the key
 * "utiGrade", and queryContinue reads them back, so query must run first for later pages to keep
 * the filter. Write actions log success or failure through LogUtils and then rethrow.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.platform.ui.model.UtiGradeDeleteCommand;
import com.sylarix.platform.ui.model.UtiGradeFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiGradeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiGradeInsertCommand;
import com.sylarix.platform.ui.model.UtiGradeTaskFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiGradeUpdateCommand;
import com.sylarix.platform.ui.model.UtiTaskFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUtiGradeAction extends BaseProcessAction {
	public UIUtiGradeAction() {
		super();
	}

	/**
	 * Runs the grade search with a condition string built by the caller. No paging arguments are
	 * passed, so the result is cast to a plain Collection rather than the PageRecord that the
	 * paged constructor in query returns.
	 */
	public Collection findByGTConditionConditions(String conditions)
			throws SQLException, Exception {
		UtiGradeFindByConditionsCommand command = new UtiGradeFindByConditionsCommand(
				conditions);
		return (Collection) command.execute();
	}
	/**
	 * Builds a grade from the form fields. The level is read from the parameter "gradeLevel",
	 * while the other fields use names with the "utiGrade" prefix.
	 */
	public UtiGradeDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGradeGradeCode = paramUtils.getParameter("utiGradeGradeCode");
		String utiGradeGradeName = paramUtils.getParameter("utiGradeGradeName");
		String utiGradeGradeLevel = paramUtils.getParameter("gradeLevel");
		String utiGradeRemark = paramUtils.getParameter("utiGradeRemark");
		String utiGradeFlag = paramUtils.getParameter("utiGradeFlag");
		UtiGradeDto utiGradeDto = new UtiGradeDto();
		utiGradeDto.setGradeCode(utiGradeGradeCode);
		utiGradeDto.setGradeName(utiGradeGradeName);
		utiGradeDto.setGradeLevel(utiGradeGradeLevel);
		utiGradeDto.setRemark(utiGradeRemark);
		utiGradeDto.setFlag(utiGradeFlag);
		//生成GradeTask
		String[] gradeTaskCodes = paramUtils.getParameterValues("treeCheckBox");
		// A form with no ticked tree boxes gives null here. Replacing it with an empty array makes
		// the loop run zero times, so the grade gets an empty task list.
		if (gradeTaskCodes == null)
			gradeTaskCodes = new String[0];
		Collection gradeTasks = new ArrayList();
		for (int i = 0 ; i < gradeTaskCodes.length ; i++) {
			UtiGradeTaskDto utiGradeTaskDto = new UtiGradeTaskDto();
			utiGradeTaskDto.setGradeCode(utiGradeDto.getGradeCode());
			utiGradeTaskDto.setTaskCode(gradeTaskCodes[i]);
			// Every ticked task is stored with the value "1" and takes the grade code read from
			// the form.
			utiGradeTaskDto.setValue("1");
			// The code "0" is the parent that prepareInsert gives to self-parented tasks, so it is
			// skipped. For example, ticked values ["0","T01","T02"] yield two grade tasks.
			if(!utiGradeTaskDto.getTaskCode().equals("0"))
				gradeTasks.add(utiGradeTaskDto);
		}
		utiGradeDto.setGradeTaskList(gradeTasks);
		return utiGradeDto;
	}
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGradeGradeCode = paramUtils.getParameter("utiGradeGradeCode");
		String utiGradeGradeName = paramUtils.getParameter("utiGradeGradeName");
		String utiGradeRemark = paramUtils.getParameter("utiGradeRemark");
		String utiGradeFlag = paramUtils.getParameter("utiGradeFlag");
		// The conditions start from the always-true clause "1=1", and the fragment built by
		// SqlUtils.convertString for each of the four fields is appended to it. The grade level is
		// not part of the search.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("utiGrade.GradeCode",
				utiGradeGradeCode);
		conditions += SqlUtils.convertString("utiGrade.GradeName",
				utiGradeGradeName);
		conditions += SqlUtils.convertString("utiGrade.Remark", utiGradeRemark);
		conditions += SqlUtils.convertString("utiGrade.Flag", utiGradeFlag);
		return conditions;
	}

	/**
	 * Deletes every grade whose row checkbox is ticked. The values in "checkboxSelect" are row
	 * indexes into the "utiGradeGradeCode" array, so selecting "2" with codes ["A","B","C"]
	 * deletes grade "C".
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] utiGradeGradeCodes = paramUtils
				.getParameterValues("utiGradeGradeCode");
		for (int i = 0; i < myselect.length; i++) {
			String utiGradeGradeCode = utiGradeGradeCodes[Integer
					.parseInt(myselect[i])];
			UtiGradeDeleteCommand command = new UtiGradeDeleteCommand(
					utiGradeGradeCode);
			try {
				command.execute();
				LogUtils.info(user, "grade", "删除岗位"+utiGradeGradeCode+"成功");
			} catch (Exception e) {
				LogUtils.error(user, "grade", "删除岗位"+utiGradeGradeCode+"失败");
				// Rethrowing ends the loop. Grades after the failed one are not deleted, while
				// earlier deletes have already run.
				throw e;
			}
		}
	}

	/**
	 * Performs only the permission check for the grade screen and sets no request attributes.
	 */
	public void config(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade");
	}

	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.insert");
		UtiGradeDto utiGradeDto = generateDto(request);
		UtiGradeInsertCommand command = new UtiGradeInsertCommand(utiGradeDto);
		try {
			command.execute();
			// The success log records the code and the name of the grade. If the insert throws,
			// the failure is logged and the exception is passed on to the caller.
			LogUtils.info(user, "grade", "增加岗位"+utiGradeDto.getGradeCode()+"("+utiGradeDto.getGradeName()+")"+"成功");
		} catch (Exception e) {
			LogUtils.error(user, "grade", "增加岗位"+utiGradeDto.getGradeCode()+"("+utiGradeDto.getGradeName()+")"+"失败");
			throw e;
		}
	}

	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.insert");
		UtiGradeDto utiGradeDto = new UtiGradeDto();
		// 增加树形结构的数据结构
		// 取得所有任务并按任务代码排序
		UtiTaskFindByConditionsCommand command = new UtiTaskFindByConditionsCommand(
				"1=1 ORDER BY TaskCode");
		Collection collection = (Collection) command.execute();
		// 建立utiGradeTaskDto序列,并逐一加入数据
		Collection gradeTaskList = new ArrayList();
		// Every task becomes an unsaved UtiGradeTaskDto that carries only its code, name and
		// parent, so the page can draw the full task tree for a new grade.
		for (Iterator iter = collection.iterator(); iter.hasNext();) {
			// 取得从DB空间数据,并建立UtiGradeTaskDto
			UtiTaskDto utiTaskDto = (UtiTaskDto) iter.next();
			UtiGradeTaskDto utiGradeTaskDto = new UtiGradeTaskDto();
			utiGradeTaskDto.setTaskCode(utiTaskDto.getTaskCode());
			utiGradeTaskDto.setTaskName(utiTaskDto.getTaskName());
			utiGradeTaskDto.setTaskParentCode(utiTaskDto.getParentCode());
			// A task that names itself as parent is reattached to "0", which makes it a top-level
			// node. For example, T01 with parent T01 ends up with parent "0".
			if (utiGradeTaskDto.getTaskParentCode().equals(utiGradeTaskDto.getTaskCode())) {
				utiGradeTaskDto.setTaskParentCode("0");
			}
			// 加入Dto集合
			gradeTaskList.add(utiGradeTaskDto);
		}
		utiGradeDto.setGradeTaskList(gradeTaskList);
		request.setAttribute("utiGradeDto", utiGradeDto);
	}

	/**
	 * Gives the query form an empty grade to bind to. No permission is checked here.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		request.setAttribute("utiGradeDto", new UtiGradeDto());
	}

	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.update");
		ParamUtils paramUtils = new ParamUtils(request);
		// 根据前一个checkbox得到要更新的岗位
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] utiGradeGradeCodes = paramUtils
				.getParameterValues("utiGradeGradeCode");
		// Only the first ticked row is used. With checkboxSelect ["1","3"] and codes
		// ["A","B","C","D"], the grade loaded is "B".
		String utiGradeGradeCode = utiGradeGradeCodes[Integer
				.parseInt(myselect[0])];
		// 得到utiGradeDto
		UtiGradeFindByPrimaryKeyCommand command = new UtiGradeFindByPrimaryKeyCommand(
				utiGradeGradeCode);
		UtiGradeDto utiGradeDto = (UtiGradeDto) command.execute();
		// 加入request
		request.setAttribute("utiGradeDto", utiGradeDto);
	}

	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.query");

		// Paging defaults to page 1 and to the rows-per-page value from UIUserProfile when the
		// request omits these values.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// The ORDER BY is appended before the conditions are saved on the user, so queryContinue
		// reuses the same ordering.
		conditions += " ORDER BY GradeCode";
		// Saving the filter and paging here lets queryContinue page through the same result later.
		user.setQueryCondition("utiGrade", conditions, pageNo, rowsPerPage);
		UtiGradeFindByConditionsCommand command = new UtiGradeFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The PageRecord is wrapped in an AbstractForm under "fm" for the paging controls. Its
		// rows are put under "utiGradeOverview" for the list.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiGradeOverview", pageRecord.getResult());
	}

	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.query");

		String conditions = "1=1";
		// The saved conditions are reused only when the last saved query belongs to the grade
		// screen. Otherwise every grade is listed, using the plain "1=1" condition with no ORDER
		// BY.
		if (user.getQueryCondition().getQueryKey().equals("utiGrade")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Values in the request override the saved paging. A request without pageNo after a saved
		// query on page 3 shows page 3 again.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// The possibly changed page is written back so the next continuation starts from it.
		user.setQueryCondition("utiGrade", conditions, pageNo, rowsPerPage);
		UtiGradeFindByConditionsCommand command = new UtiGradeFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiGradeOverview", pageRecord.getResult());
	}

	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.update");
		// Rebuilds the whole grade, including its ticked task list, from the form before the
		// update command runs. Failures are logged and then rethrown.
		UtiGradeDto utiGradeDto = generateDto(request);
		UtiGradeUpdateCommand command = new UtiGradeUpdateCommand(utiGradeDto);
		try {
			command.execute();
			LogUtils.info(user, "grade", "修改岗位"+utiGradeDto.getGradeCode()+"("+utiGradeDto.getGradeName()+")"+"成功");
		} catch (Exception e) {
			LogUtils.error(user, "grade", "修改岗位"+utiGradeDto.getGradeCode()+"("+utiGradeDto.getGradeName()+")"+"失败");
			throw e;
		}
	}

	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// 判断权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.query");
		// 得到Dto
		ParamUtils paramUtils = new ParamUtils(request);
		// 得到GradeCode
		String utiGradeGradeCode = paramUtils.getParameter("utiGradeGradeCode");
		// 根据GradeCode得到GradeTask,单引号转义以防SQL注入
		String escapedGradeCode = utiGradeGradeCode == null ? null
				: utiGradeGradeCode.replace("'", "''");
		// The grade code is embedded in the SQL text with each single quote doubled. For example,
		// O'Neil becomes GradeCode='O''Neil'.
		String Conditions = "1=1 and GradeCode='" + escapedGradeCode + "'";
		UtiGradeTaskFindByConditionsCommand command = new UtiGradeTaskFindByConditionsCommand(
				Conditions);
		Collection utiGradeTaskDtoCollection = (Collection) command.execute();
		// 根据GradeCode得到Grade
		UtiGradeFindByPrimaryKeyCommand command2 = new UtiGradeFindByPrimaryKeyCommand(
				utiGradeGradeCode);
		// The grade itself is loaded by primary key, separately from its task rows.
		UtiGradeDto utiGradeDto = (UtiGradeDto) command2.execute();
		// 根据GradeCode得到GradeTask
		utiGradeTaskDtoCollection = (Collection) command.execute();
		// 赋值
		request.setAttribute("utiGradeDto", utiGradeDto);
		// The page receives the grade and the rows of its grade tasks as two separate attributes.
		request.setAttribute("utiGradeTaskDtoCollection",
				utiGradeTaskDtoCollection);
	}

	/**
	 * Requires insert permission, because the result feeds the creation of a grade. The existing
	 * grade named by "utiGradeGradeCode" is loaded and put under the same "utiGradeDto" attribute
	 * that the other prepare methods use.
	 */
	public void copyUtiGradeTo(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 判断权限
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.power.grade.insert");
		// 得到Dto参数和调用参数
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGradeGradeCode = paramUtils.getParameter("utiGradeGradeCode");
		// 得到UtiGradeDto
		UtiGradeFindByPrimaryKeyCommand command = new UtiGradeFindByPrimaryKeyCommand(
				utiGradeGradeCode);
		UtiGradeDto utiGradeDto = (UtiGradeDto) command.execute();
		request.setAttribute("utiGradeDto", utiGradeDto);
	}
}
