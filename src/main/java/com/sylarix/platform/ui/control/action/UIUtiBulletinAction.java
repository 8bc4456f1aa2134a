/*
 * Handles bulletin maintenance: create, edit, delete, view and paged search, plus a paged list
 * scoped to the logged-in user and company. generateDto turns the utiBulletin* request fields into
 * a UtiBulletinDto for insert and update. generateConditions turns most of the same fields into a
 * SQL condition string for query. Each paged list keeps its state in the session user's query
 * condition. query and queryByUser store a key, conditions, page and page size, and queryContinue
 * and queryByUserContinue read that state back so later pages reuse the last search. Results reach
 * the page through the request attributes "utiBulletinDto", "fm" and "utiBulletinOverview".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.platform.ui.model.UtiBulletinDeleteCommand;
import com.sylarix.platform.ui.model.UtiBulletinFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiBulletinFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiBulletinFindByUserCommand;
import com.sylarix.platform.ui.model.UtiBulletinInsertCommand;
import com.sylarix.platform.ui.model.UtiBulletinUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUtiBulletinAction extends BaseProcessAction {

	/**
	 * The three dates are parsed with DateTime.YEAR_TO_DAY, i.e. to day precision. The two popedom
	 * fields are carried into the DTO here but never appear in generateConditions.
	 */
	public UtiBulletinDto generateDto(HttpServletRequest request)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String bulletinID = paramUtils.getParameter("utiBulletinBulletinID");
		String title = paramUtils.getParameter("utiBulletinTitle");
		DateTime startTime = new DateTime(paramUtils
				.getParameter("utiBulletinStartTime"), DateTime.YEAR_TO_DAY);
		DateTime endTime = new DateTime(paramUtils
				.getParameter("utiBulletinEndTime"), DateTime.YEAR_TO_DAY);
		String operateCode = paramUtils.getParameter("utiBulletinOperateCode");
		DateTime inputTime = new DateTime(paramUtils
				.getParameter("utiBulletinInputTime"),
				DateTime.YEAR_TO_DAY);
		String remark = paramUtils.getParameter("utiBulletinRemark");
		String flag = paramUtils.getParameter("utiBulletinFlag");
		String context = paramUtils.getParameter("utiBulletinContentContext");
		String validEmployee = paramUtils.getParameter("utiBulletinPopedomValidEmployee");
		String validCompany= paramUtils.getParameter("utiBulletinPopedomValidCompany");

		UtiBulletinDto utiBulletinDto = new UtiBulletinDto();
		utiBulletinDto.setBulletinID(bulletinID);
		utiBulletinDto.setTitle(title);
		utiBulletinDto.setStartTime(startTime);
		utiBulletinDto.setEndTime(endTime);
		utiBulletinDto.setOperateCode(operateCode);
		utiBulletinDto.setInputTime(inputTime);
		utiBulletinDto.setRemark(remark);
		utiBulletinDto.setFlag(flag);
		utiBulletinDto.setContext(context);
		utiBulletinDto.setValidEmployee(validEmployee);
		utiBulletinDto.setValidCompany(validCompany);

		return utiBulletinDto;
	}

	/**
	 * Starts from "1=1" so each fragment returned by SqlUtils can be appended after it. Text
	 * columns go through convertString and the three time columns through convertDate.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String bulletinID = paramUtils.getParameter("utiBulletinBulletinID");
		String title = paramUtils.getParameter("utiBulletinTitle");
		String startTime = paramUtils.getParameter("utiBulletinStartTime");
		String endTime = paramUtils.getParameter("utiBulletinEndTime");
		String operateCode = paramUtils.getParameter("utiBulletinOperateCode");
		String inputTime = paramUtils.getParameter("utiBulletinInputTime");
		String remark = paramUtils.getParameter("utiBulletinRemark");
		String flag = paramUtils.getParameter("utiBulletinFlag");
		String context = paramUtils.getParameter("utiBulletinContentContext");

		String conditions = "1=1";
		conditions += SqlUtils.convertString("BulletinID", bulletinID);
		conditions += SqlUtils.convertString("Title", title);
		conditions += SqlUtils.convertDate("StartTime", startTime);
		conditions += SqlUtils.convertDate("EndTime", endTime);
		conditions += SqlUtils.convertString("OperateCode", operateCode);
		conditions += SqlUtils.convertDate("InputTime", inputTime);
		conditions += SqlUtils.convertString("Remark", remark);
		conditions += SqlUtils.convertString("Flag", flag);
		conditions += SqlUtils.convertString("Context", context);

		return conditions;
	}

	// 删除
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] utiBulletinBulletinIDs = paramUtils
				.getParameterValues("utiBulletinBulletinID");

		// myselect holds row indices, not IDs. If five rows are listed and the boxes with values 1
		// and 3 are checked, the IDs at positions 1 and 3 of the posted ID array are deleted, one
		// command per ID.
		for (int i = 0; i < myselect.length; i++) {

			String utiBulletinBulletinID = utiBulletinBulletinIDs[Integer
					.parseInt(myselect[i])];

			UtiBulletinDeleteCommand command = new UtiBulletinDeleteCommand(
					utiBulletinBulletinID);
			command.execute();

		}
	}

	// 插入
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// insert and update share generateDto, so a new form field must be read there to reach
		// either path.
		UtiBulletinDto utiBulletinDto = generateDto(request);

		UtiBulletinInsertCommand command = new UtiBulletinInsertCommand(
				utiBulletinDto);
		command.execute();
	}

	// 为插入准备对象
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		UtiBulletinDto utiBulletinDto = new UtiBulletinDto();
		// The operator is preset to the logged-in user's code, and the start, end and input times
		// to the current moment.
		utiBulletinDto.setOperateCode(user.getUserCode());
		utiBulletinDto.setStartTime(new DateTime(new Date()));
		utiBulletinDto.setEndTime(new DateTime(new Date()));
		utiBulletinDto.setInputTime(new DateTime(new Date()));

		request.setAttribute("utiBulletinDto", utiBulletinDto);
	}

	// 为查询准备对象
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		UtiBulletinDto utiBulletinDto = new UtiBulletinDto();
		request.setAttribute("utiBulletinDto", utiBulletinDto);
	}

	// 为修改准备对象
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] utiBulletinBulletinIDs = paramUtils
				.getParameterValues("utiBulletinBulletinID");

		// Only the first checked box is used, and it is resolved through the ID array the same way
		// as in delete.
		String utiBulletinBulletinID = utiBulletinBulletinIDs[Integer
				.parseInt(myselect[0])];

		UtiBulletinFindByPrimaryKeyCommand command = new UtiBulletinFindByPrimaryKeyCommand(
				utiBulletinBulletinID);
		UtiBulletinDto utiBulletinDto = (UtiBulletinDto) command.execute();
		// The stored operator is replaced with the current user's code before the form is shown.
		utiBulletinDto.setOperateCode(user.getUserCode());
		request.setAttribute("utiBulletinDto", utiBulletinDto);
	}

	// 查询
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// ORDER BY is appended before the string is saved, so queryContinue can reuse the stored
		// conditions without adding it again.
		conditions += " ORDER BY BulletinID";
		// The key "utiBulletin" is what queryContinue compares against to decide whether the
		// stored conditions belong to this screen.
		user.setQueryCondition("utiBulletin", conditions, pageNo, rowsPerPage);

		UtiBulletinFindByConditionsCommand command = new UtiBulletinFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		// "fm" wraps the whole PageRecord, while "utiBulletinOverview" holds only its result rows.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiBulletinOverview", pageRecord.getResult());
	}

	// 连续查询
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		String conditions = "1=1";
		// If the last saved search came from another screen, the conditions fall back to "1=1"
		// with no ORDER BY. Page and page size are still taken from that stored search unless they
		// are posted.
		if (user.getQueryCondition().getQueryKey().equals("utiBulletin")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// A posted value overrides the stored one, e.g. posting pageNo=3 while page 1 is stored
		// fetches page 3 and stores 3.
		int pageNo = paramUtils
				.getIntParameter("pageNo", user.getQueryCondition()
						.getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		user.setQueryCondition("utiBulletin", conditions, pageNo, rowsPerPage);

		UtiBulletinFindByConditionsCommand command = new UtiBulletinFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiBulletinOverview", pageRecord.getResult());
	}

	// 更新
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		UtiBulletinDto utiBulletinDto = generateDto(request);

		UtiBulletinUpdateCommand command = new UtiBulletinUpdateCommand(
				utiBulletinDto);
		command.execute();

	}

	// 查看
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String utiBulletinBulletinID = paramUtils
				.getParameter("utiBulletinBulletinID");

		UtiBulletinFindByPrimaryKeyCommand command = new UtiBulletinFindByPrimaryKeyCommand(
				utiBulletinBulletinID);
		UtiBulletinDto utiBulletinDto = (UtiBulletinDto) command.execute();
		// Unlike delete and prepareUpdate, view reads the bulletin ID directly from a single
		// parameter rather than through checkbox indices.
		request.setAttribute("utiBulletinDto", utiBulletinDto);
	}

	// 用户权限限制下的查询
	public void queryByUser(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		// Empty conditions are stored because the user-scoped command filters by user code and
		// company code rather than by a condition string.
		user.setQueryCondition("utiBulletinByUser", "", pageNo, rowsPerPage);

		// The session user's code and company code are the only filters passed, so no form field
		// changes what this list contains.
		UtiBulletinFindByUserCommand command = new UtiBulletinFindByUserCommand(
				user.getUserCode(), user.getComCode(), pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiBulletinOverview", pageRecord.getResult());
	}

	// 用户权限限制下的查询之后的查询
	public void queryByUserContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		ParamUtils paramUtils = new ParamUtils(request);
		// Page and size default to whatever the last stored search holds; the stored key is not
		// checked here, unlike in queryContinue.
		int pageNo = paramUtils
				.getIntParameter("pageNo", user.getQueryCondition()
						.getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Re-storing under "utiBulletinByUser" keeps the current page, so the next continue call
		// starts from it.
		user.setQueryCondition("utiBulletinByUser", "", pageNo, rowsPerPage);

		UtiBulletinFindByUserCommand command = new UtiBulletinFindByUserCommand(
				user.getUserCode(), user.getComCode(), pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiBulletinOverview", pageRecord.getResult());
	}

}
