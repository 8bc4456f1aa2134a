/*
 * Maintains and lists the tasks assigned to a grade. The save path reads two request parameter
 * lists, looks up each ticked task, deletes every listed task for the grade, then saves the ticked
 * ones. As a result, the ticked set replaces the listed set. The query path builds a grade
 * condition narrowed by task-code prefixes, then puts the result and the grade code into request
 * attributes.
 */
package com.sylarix.platform.ui.control.viewHelper;

import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.platform.ui.control.action.UIUtiGradeTaskAction;
import com.sylarix.platform.ui.model.UtiGradeTaskDeleteCommand;
import com.sylarix.platform.ui.model.UtiGradeTaskFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.util.SqlUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class GradeTaskViewHelper {
	/**
	 * 保存岗位的功能：页面所列的功能（gradeTaskTaskCode）中，选中的（utiGradeTaskTaskCode）取代该岗位原有的；未指明岗位则不变
	 * @param httpServletRequest
	 * @param gradeCode
	 * @return 转向
	 * @throws Exception
	 */
	public String viewGradeTaskToDto(HttpServletRequest httpServletRequest, String gradeCode) throws Exception
	{
		String[] listed = httpServletRequest.getParameterValues("gradeTaskTaskCode");
		String[] taskCodes = httpServletRequest.getParameterValues("utiGradeTaskTaskCode");
		if (gradeCode == null || gradeCode.trim().length() == 0) {
			return "save";
		}
		List ticked = new ArrayList(); // 选中的功能：已有的保留其原有各项，否则新建
		for (int i = 0; taskCodes != null && i < taskCodes.length; i++) {
			// These lookups run before the deletes below, so an existing row's other fields are
			// captured and written back rather than lost.
			UtiGradeTaskDto utiGradeTaskDto = (UtiGradeTaskDto) new UtiGradeTaskFindByPrimaryKeyCommand(gradeCode, taskCodes[i]).execute();
			if (utiGradeTaskDto == null) {
				utiGradeTaskDto = new UtiGradeTaskDto();
				utiGradeTaskDto.setGradeCode(gradeCode);
				utiGradeTaskDto.setTaskCode(taskCodes[i]);
			}
			utiGradeTaskDto.setValue("1");
			ticked.add(utiGradeTaskDto);
		}
		for (int i = 0; listed != null && i < listed.length; i++) {
			// Listed codes that were not ticked stay deleted; ticked codes that were not listed
			// are only added.
			new UtiGradeTaskDeleteCommand(gradeCode, listed[i]).execute();
		}
		UIUtiGradeTaskAction uiUtiGradeTaskAction = new UIUtiGradeTaskAction();
		for (Iterator it = ticked.iterator(); it.hasNext();) {
			uiUtiGradeTaskAction.saveGradeTask((UtiGradeTaskDto) it.next());
		}
		return "save";
	}

	/**
	 * 查询岗位在所选系统、功能组下的功能，放入request的utiGradeTaskList
	 * @param systemCodeList
	 * @param groupCodeList
	 * @param gradeCode
	 * @param httpServletRequest
	 * @return 转向
	 * @throws Exception
	 */
	public String getGradeTaskDtoToViewByGradeCode(Collection systemCodeList, Collection groupCodeList,
			String gradeCode, HttpServletRequest httpServletRequest) throws Exception
	{
		// Example: systems ["ab"] and groups ["ab01", " "] give " OR TaskCode LIKE 'ab%' OR
		// TaskCode LIKE 'ab01%'", and the filter becomes " AND (1=0 OR ...)". The 1=0 lets the OR
		// chain start empty. If every code is blank, no task filter is added and all tasks of the
		// grade match.
		String conditions = "1=1" + SqlUtils.convertString("GradeCode", gradeCode);
		String taskConditions = "";
		for (Iterator it = systemCodeList.iterator(); it.hasNext();) {
			taskConditions += taskCondition((String) it.next());
		}
		for (Iterator it = groupCodeList.iterator(); it.hasNext();) {
			taskConditions += taskCondition((String) it.next());
		}
		if (taskConditions.length() > 0) {
			conditions += " AND (1=0" + taskConditions + ")";
		}
		Collection utiGradeTaskList = new UIUtiGradeTaskAction().findByGTConditionConditions(conditions);
		httpServletRequest.setAttribute("utiGradeTaskList", utiGradeTaskList);
		httpServletRequest.setAttribute("gradeCode", gradeCode);
		return "query";
	}

	private String taskCondition(String code) {
		// Trims the code, doubles any single quotes so it stays inside the literal, and matches it
		// as a prefix; a blank code adds nothing.
		return code.trim().length() == 0 ? "" : " OR TaskCode LIKE '" + code.trim().replace("'", "''") + "%'";
	}
}
