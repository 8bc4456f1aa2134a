/*
 * Handles the web actions for records keyed by a single group code, each with a name, remark and
 * flag. Request parameters become either a DTO for the insert and update commands or a condition
 * string for the paged find command. query saves its conditions and paging on the session user
 * under the key utiGroup so that queryContinue can repeat them. Delete and prepareUpdate map the
 * checkbox indices onto the posted group-code array. Insert, update and delete log each outcome
 * against the session user and rethrow failures.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.platform.ui.model.UtiGroupDeleteCommand;
import com.sylarix.platform.ui.model.UtiGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiGroupInsertCommand;
import com.sylarix.platform.ui.model.UtiGroupUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Comments: UtiGroup的ACTION
 */
public class UIUtiGroupAction extends BaseProcessAction {

	/**
	 * Runs the conditions command with no page number or page size and casts the result to a
	 * Collection, whereas query asks for a PageRecord.
	 */
	public Collection findByGTConditionConditions(String conditions)
			throws SQLException, Exception {
		UtiGroupFindByConditionsCommand command = new UtiGroupFindByConditionsCommand(
				conditions);
		return (Collection) command.execute();
	}

	// 捕获前台的参数，将其赋值给UtiGroupDto对象
	public UtiGroupDto generateDto(HttpServletRequest request) throws Exception {

		// Copies the four form fields one-to-one into a new DTO, with no checks. insert and update
		// both rely on it, so any new form field belongs here as well.
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGroupGroupCode = paramUtils
				.getParameter("utiGroupGroupCode");
		String utiGroupGroupName = paramUtils
				.getParameter("utiGroupGroupName");
		String utiGroupRemark = paramUtils.getParameter("utiGroupRemark");
		String utiGroupFlag = paramUtils.getParameter("utiGroupFlag");

		UtiGroupDto utiGroupDto = new UtiGroupDto();
		utiGroupDto.setGroupCode(utiGroupGroupCode);
		utiGroupDto.setGroupName(utiGroupGroupName);
		utiGroupDto.setRemark(utiGroupRemark);
		utiGroupDto.setFlag(utiGroupFlag);

		return utiGroupDto;

	}

	// 捕获前台的参数，将其赋值给查询条件语句
	public String generateConditions(HttpServletRequest request)
			throws Exception {

		// Reads the same four fields as generateDto, so the search form and the entry form share
		// parameter names.
		ParamUtils paramUtils = new ParamUtils(request);

		String utiGroupGroupCode = paramUtils
				.getParameter("utiGroupGroupCode");
		String utiGroupGroupName = paramUtils
				.getParameter("utiGroupGroupName");
		String utiGroupRemark = paramUtils.getParameter("utiGroupRemark");
		String utiGroupFlag = paramUtils.getParameter("utiGroupFlag");

		// The always-true 1=1 is the base that every SqlUtils.convertString fragment is appended
		// to, in field order.
		String conditions = "1=1";
		conditions = conditions
				+ SqlUtils.convertString("utiGroup.GroupCode",
						utiGroupGroupCode);
		conditions = conditions
				+ SqlUtils.convertString("utiGroup.GroupName",
						utiGroupGroupName);
		conditions = conditions
				+ SqlUtils.convertString("utiGroup.Remark", utiGroupRemark);
		conditions = conditions
				+ SqlUtils.convertString("utiGroup.Flag", utiGroupFlag);
		return conditions;

	}

	// 删除多个权限分组的方法
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect"); // 取得checkbox的组

		String[] utiGroupGroupCodes = paramUtils
				.getParameterValues("utiGroupGroupCode");
		// Each checkbox value indexes the group-code array. For example, checkboxSelect {"1"}
		// deletes only the code posted at position 1.
		for (int i = 0; i < myselect.length; i++) {

			String utiGroupGroupCode = utiGroupGroupCodes[Integer
					.parseInt(myselect[i])]; // 取得第一个属性
			UtiGroupDeleteCommand command = new UtiGroupDeleteCommand(
					utiGroupGroupCode);

			// A failed delete is logged and rethrown, which stops the loop, so later selections
			// are not attempted.
			try {
				command.execute();
				LogUtils.info(user, "group", "删除权限分组"
						+ utiGroupGroupCode + "成功");
			} catch (Exception e) {
				LogUtils.error(user, "group", "删除权限分组"
						+ utiGroupGroupCode + "失败");
				throw e;
			}
		}
	}

	// 插入权限分组的方法
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UtiGroupDto utiGroupDto = generateDto(request);
		UtiGroupInsertCommand command = new UtiGroupInsertCommand(utiGroupDto);
		try {
			// Both log lines show the code followed by the name in brackets, for example
			// G01(Admins), and a failure is rethrown after logging.
			command.execute();
			LogUtils.info(user, "group", "插入权限分组"
					+ utiGroupDto.getGroupCode() + "("
					+ utiGroupDto.getGroupName() + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "group", "插入权限分组"
					+ utiGroupDto.getGroupCode() + "("
					+ utiGroupDto.getGroupName() + ")失败");
			throw e;
		}
	}

	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Puts an empty DTO under utiGroupDto, so the entry page has an object to read.
		UtiGroupDto utiGroupDto = new UtiGroupDto();
		request.setAttribute("utiGroupDto", utiGroupDto);
	}

	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Puts an empty DTO under the same attribute as prepareInsert, here for the search form.
		UtiGroupDto utiGroupDto = new UtiGroupDto();
		request.setAttribute("utiGroupDto", utiGroupDto);
	}

	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Only the first selected checkbox counts. For example, with checkboxSelect {"4","0"}, the
		// group at position 4 is loaded.
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect"); // 取得checkbox的组
		String[] utiGroupGroupCodes = paramUtils
				.getParameterValues("utiGroupGroupCode");

		// 取得第一属性
		String utiGroupGroupCode = utiGroupGroupCodes[Integer
				.parseInt(myselect[0])];

		UtiGroupFindByPrimaryKeyCommand command = new UtiGroupFindByPrimaryKeyCommand(
				utiGroupGroupCode);
		UtiGroupDto utiGroupDto = (UtiGroupDto) command.execute();
		request.setAttribute("utiGroupDto", utiGroupDto);
	}

	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// pageNo defaults to 1, and rowsPerPage defaults to the profile setting, when the request
		// omits them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Stores the query under the key utiGroup, which queryContinue checks before reusing the
		// conditions. The session must hold a user.
		user.setQueryCondition("utiGroup", conditions, pageNo, rowsPerPage);

		UtiGroupFindByConditionsCommand command = new UtiGroupFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiGroupOverview", pageRecord.getResult());
	}

	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// If the saved key is not utiGroup, for example after a grade-task query, the conditions
		// fall back to all rows. The saved page number and size are still used as defaults.
		String conditions = "1=1";

		if (user.getQueryCondition().getQueryKey().equals("utiGroup")) {
			conditions = user.getQueryCondition().getConditions();
		}

		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Re-saving under utiGroup means later continuations reuse these conditions and paging.
		user.setQueryCondition("utiGroup", conditions, pageNo, rowsPerPage);
		UtiGroupFindByConditionsCommand command = new UtiGroupFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiGroupOverview", pageRecord.getResult());
	}

	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// 取出会话中的用户信息
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// Uses the same generateDto as insert. Both outcomes are logged with the code and name,
		// and failures are rethrown.
		UtiGroupDto utiGroupDto = generateDto(request);
		UtiGroupUpdateCommand command = new UtiGroupUpdateCommand(utiGroupDto);

		try {
			command.execute();
			LogUtils.info(user, "group", "修改权限分组"
					+ utiGroupDto.getGroupCode() + "("
					+ utiGroupDto.getGroupName() + ")成功");
		} catch (Exception e) {
			LogUtils.error(user, "group", "修改权限分组"
					+ utiGroupDto.getGroupCode() + "("
					+ utiGroupDto.getGroupName() + ")失败");
			throw e;
		}
	}

	// 查看权限分组的方法
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// Reads the group code directly from a single request parameter, not through a checkbox
		// index as prepareUpdate does.
		ParamUtils paramUtils = new ParamUtils(request);
		String utiGroupGroupCode = paramUtils
				.getParameter("utiGroupGroupCode");
		UtiGroupFindByPrimaryKeyCommand command = new UtiGroupFindByPrimaryKeyCommand(
				utiGroupGroupCode);
		UtiGroupDto utiGroupDto = (UtiGroupDto) command.execute();
		request.setAttribute("utiGroupDto", utiGroupDto);
	}

}
