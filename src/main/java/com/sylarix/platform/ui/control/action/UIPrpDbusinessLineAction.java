/*
 * Handles web requests that list, view, create, change and delete business line records, and each
 * handler first checks a named permission for the session's user. Request parameters prefixed with
 * prpDbusinessLine become either a PrpDbusinessLineDto, built by generateDto for insert and
 * update, or an SQL condition string, built by generateConditions for searches. Each database step
 * is handed to a command object, and the result of its execute call is cast to the expected type.
 * Results go back to the page as request attributes. The search condition and page settings are
 * stored on the session user so that queryContinue can page through the same result set later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDbusinessLineDeleteCommand;
import com.sylarix.platform.ui.model.PrpDbusinessLineFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDbusinessLineFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDbusinessLineInsertCommand;
import com.sylarix.platform.ui.model.PrpDbusinessLineUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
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

public class UIPrpDbusinessLineAction extends BaseProcessAction {
	/**
	 * Builds a DTO from the submitted form fields only; the creator and updater fields are left
	 * unset here and are filled in by insert and update from the session user.
	 */
	public PrpDbusinessLineDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDbusinessLineBusinessLineCode = paramUtils.getParameter("prpDbusinessLineBusinessLineCode");
		String prpDbusinessLineBusinessLineName = paramUtils.getParameter("prpDbusinessLineBusinessLineName");
		String prpDbusinessLineBusinessLineEName = paramUtils.getParameter("prpDbusinessLineBusinessLineEName");
		String prpDbusinessLineNewBusinessLineCode = paramUtils.getParameter("prpDbusinessLineNewBusinessLineCode");
		// Both date fields are parsed at day precision (YEAR_TO_DAY), so any time part is dropped;
		// the DateTime constructor decides how an empty or malformed date string is handled.
		DateTime prpDbusinessLineValidDate = new DateTime(paramUtils.getParameter("prpDbusinessLineValidDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDbusinessLineInvalidDate = new DateTime(paramUtils.getParameter("prpDbusinessLineInvalidDate"), DateTime.YEAR_TO_DAY);
		String prpDbusinessLineValidStatus = paramUtils.getParameter("prpDbusinessLineValidStatus");
		String prpDbusinessLineFlag = paramUtils.getParameter("prpDbusinessLineFlag");
		PrpDbusinessLineDto prpDbusinessLineDto = new PrpDbusinessLineDto();
		prpDbusinessLineDto.setBusinessLineCode(prpDbusinessLineBusinessLineCode);
		prpDbusinessLineDto.setBusinessLineName(prpDbusinessLineBusinessLineName);
		prpDbusinessLineDto.setBusinessLineEName(prpDbusinessLineBusinessLineEName);
		prpDbusinessLineDto.setNewBusinessLineCode(prpDbusinessLineNewBusinessLineCode);
		prpDbusinessLineDto.setValidDate(prpDbusinessLineValidDate);
		prpDbusinessLineDto.setInvalidDate(prpDbusinessLineInvalidDate);
		prpDbusinessLineDto.setValidStatus(prpDbusinessLineValidStatus);
		prpDbusinessLineDto.setFlag(prpDbusinessLineFlag);
		return prpDbusinessLineDto;
	}

	/**
	 * Reads the same fields as generateDto but keeps the dates as raw strings and turns each field
	 * into a condition fragment on its prpDbusinessLine column; query uses the result directly as
	 * the WHERE clause.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDbusinessLineBusinessLineCode = paramUtils.getParameter("prpDbusinessLineBusinessLineCode");
		String prpDbusinessLineBusinessLineName = paramUtils.getParameter("prpDbusinessLineBusinessLineName");
		String prpDbusinessLineBusinessLineEName = paramUtils.getParameter("prpDbusinessLineBusinessLineEName");
		String prpDbusinessLineNewBusinessLineCode = paramUtils.getParameter("prpDbusinessLineNewBusinessLineCode");
		String prpDbusinessLineValidDate = paramUtils.getParameter("prpDbusinessLineValidDate");
		String prpDbusinessLineInvalidDate = paramUtils.getParameter("prpDbusinessLineInvalidDate");
		String prpDbusinessLineValidStatus = paramUtils.getParameter("prpDbusinessLineValidStatus");
		String prpDbusinessLineFlag = paramUtils.getParameter("prpDbusinessLineFlag");
		// Starting from the always-true predicate 1=1 lets every fragment be appended without
		// checking whether it is the first; with no fragments the search matches every row.
		String conditions = "1=1";
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.BusinessLineCode", prpDbusinessLineBusinessLineCode);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.BusinessLineName", prpDbusinessLineBusinessLineName);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.BusinessLineEName", prpDbusinessLineBusinessLineEName);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.NewBusinessLineCode", prpDbusinessLineNewBusinessLineCode);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.ValidDate", prpDbusinessLineValidDate);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.InvalidDate", prpDbusinessLineInvalidDate);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.ValidStatus", prpDbusinessLineValidStatus);
		conditions = conditions + SqlUtils.convertString("prpDbusinessLine.Flag", prpDbusinessLineFlag);
		return conditions;
	}

	/**
	 * 删除险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The session attribute user holds the logged-in PrpDuserDto, which is used both for the
		// permission check and for the log entries below.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect carries row indexes, not codes: each value picks an entry from the
		// parallel prpDbusinessLineBusinessLineCode array posted by the list page.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDbusinessLineBusinessLineCodes = paramUtils.getParameterValues("prpDbusinessLineBusinessLineCode");
		String prpDbusinessLineBusinessLineCode;
		for (int i = 0; i < myselect.length; i++) {
			// For example, codes {"A","B","C"} with checkboxSelect {"0","2"} deletes A and then C;
			// a non-numeric index makes parseInt throw NumberFormatException, and an index past
			// the array end throws ArrayIndexOutOfBoundsException.
			prpDbusinessLineBusinessLineCode = prpDbusinessLineBusinessLineCodes[Integer.parseInt(myselect[i])];
			PrpDbusinessLineDeleteCommand command = new PrpDbusinessLineDeleteCommand(prpDbusinessLineBusinessLineCode);
			try {

				// Each selected row is deleted by its own command, in selection order.
				command.execute();
				// 成功写入日志
				LogUtils.info(user, "class", "删除险类" + prpDbusinessLineBusinessLineCode + "成功");
			} catch (Exception e) {
				// 失败写入日志
				LogUtils.error(user, "class", "删除险类" + prpDbusinessLineBusinessLineCode + "失败");
				// Rethrowing after logging ends the loop, so rows later in the selection are not
				// attempted, and rows already deleted earlier in this loop are not undone here.
				throw e;
			}
		}
	}

	/**
	 * 增加新险类信息
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.insert");
		PrpDbusinessLineDto prpDbusinessLineDto = generateDto(request);
		// The creator code and creation day are set on the server after generateDto, taking the
		// code from the session user and the day from today's date.
		prpDbusinessLineDto.setCreatorCode(user.getUserCode());
		prpDbusinessLineDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		PrpDbusinessLineInsertCommand command = new PrpDbusinessLineInsertCommand(prpDbusinessLineDto);
		try {
			command.execute();
			// 成功写入日志
			LogUtils.info(user, "class", "增加险类" + prpDbusinessLineDto.getBusinessLineCode() + "(" + prpDbusinessLineDto.getBusinessLineName() + ")成功");
		} catch (Exception e) {
			// 失败写入日志
			LogUtils.error(user, "class", "增加险类" + prpDbusinessLineDto.getBusinessLineCode() + "(" + prpDbusinessLineDto.getBusinessLineName() + ")失败");
			// The failure is logged with the code and name and then rethrown, so the caller still
			// receives the original exception.
			throw e;
		}
	}

	/**
	 * 准备添加险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.insert");
		// An empty DTO gets only the creator code and today's date, so the entry page can show
		// them before the user fills in the rest.
		PrpDbusinessLineDto prpDbusinessLineDto = new PrpDbusinessLineDto();
		prpDbusinessLineDto.setCreatorCode(user.getUserCode());
		prpDbusinessLineDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		request.setAttribute("prpDbusinessLineDto", prpDbusinessLineDto);
	}

	/**
	 * 准备查询险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");
		// An empty DTO is placed in the request so the search page has a prpDbusinessLineDto
		// attribute to bind its fields to before any search has run.
		request.setAttribute("prpDbusinessLineDto", new PrpDbusinessLineDto());
	}

	/**
	 * 准备修改险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.update");
		ParamUtils paramUtils = new ParamUtils(request);
		// Only the first selected row is edited: myselect[0] is used as an index into the codes
		// array, and any further selections are ignored.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDbusinessLineBusinessLineCodes = paramUtils.getParameterValues("prpDbusinessLineBusinessLineCode");
		String prpDbusinessLineBusinessLineCode = prpDbusinessLineBusinessLineCodes[Integer.parseInt(myselect[0])];
		PrpDbusinessLineFindByPrimaryKeyCommand command = new PrpDbusinessLineFindByPrimaryKeyCommand(prpDbusinessLineBusinessLineCode);
		// The record is reloaded by its code so the edit page shows the stored values; the updater
		// code and today's date are then preset on it for display.
		PrpDbusinessLineDto prpDbusinessLineDto = (PrpDbusinessLineDto) command.execute();
		UIPowerAction.checkPower(user, "platform.product.class.update");
		prpDbusinessLineDto.setUpdaterCode(user.getUserCode());
		prpDbusinessLineDto.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		request.setAttribute("prpDbusinessLineDto", prpDbusinessLineDto);
	}

	/**
	 * 根据条件查询险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// pageNo defaults to 1 for a new search, and rowsPerPage defaults to the user profile
		// setting when the request does not send it.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = this.generateConditions(request);
		// The sort is appended after the generated filters, so the stored condition ends with
		// ORDER BY BusinessLineCode.
		conditions = conditions + " ORDER BY BusinessLineCode";
		// Saving the condition under the key prpDbusinessLine before the search runs lets
		// queryContinue reuse it; the condition is saved even if the search then fails.
		user.setQueryCondition("prpDbusinessLine", conditions, pageNo, rowsPerPage);
		PrpDbusinessLineFindByConditionsCommand command = new PrpDbusinessLineFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		// The paged command returns a PageRecord, which is wrapped in AbstractForm as fm for the
		// paging controls, and its result rows are exposed as prpDbusinessLineOverview for the
		// table.
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDbusinessLineOverview", pageRecord.getResult());
	}

	/**
	 * 分页查询
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// The fallback 1=1 applies when the user's last saved search was made under another key,
		// so paging then lists every row with no ORDER BY.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDbusinessLine")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Page number and page size fall back to the saved values even when the key does not
		// match; for example, with a saved search at page 3 and 20 rows, a request that sends only
		// pageNo=4 reads page 4 with 20 rows.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// The condition is saved again with the new page number so the next paging request
		// continues from this page.
		user.setQueryCondition("prpDbusinessLine", conditions, pageNo, rowsPerPage);
		PrpDbusinessLineFindByConditionsCommand command = new PrpDbusinessLineFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDbusinessLineOverview", pageRecord.getResult());
	}

	/**
	 * 修改险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.update");
		// The update is built entirely from the form fields through generateDto, and each field is
		// passed to the update command as submitted; the updater code and update day are then set
		// from the session.
		PrpDbusinessLineDto prpDbusinessLineDto = generateDto(request);
		prpDbusinessLineDto.setUpdaterCode(user.getUserCode());
		prpDbusinessLineDto.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		PrpDbusinessLineUpdateCommand command = new PrpDbusinessLineUpdateCommand(prpDbusinessLineDto);
		try {
			command.execute();
			// 成功写入日志
			LogUtils.info(user, "class", "修改险类" + prpDbusinessLineDto.getBusinessLineCode() + "(" + prpDbusinessLineDto.getBusinessLineName() + ")成功");

		} catch (Exception e) {
			// 失败写入日志
			LogUtils.error(user, "class", "修改险类" + prpDbusinessLineDto.getBusinessLineCode() + "(" + prpDbusinessLineDto.getBusinessLineName() + ")失败");
			// As in insert, the failure is logged and the exception is rethrown unchanged.
			throw e;
		}

	}

	/**
	 * 按险类代码查看险类信息
	 * 
	 * @throws Exception
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// Unlike prepareUpdate, the code comes straight from the request parameter rather than
		// from a checkbox index.
		String prpDbusinessLineBusinessLineCode = paramUtils.getParameter("prpDbusinessLineBusinessLineCode");
		PrpDbusinessLineFindByPrimaryKeyCommand command = new PrpDbusinessLineFindByPrimaryKeyCommand(prpDbusinessLineBusinessLineCode);
		PrpDbusinessLineDto prpDbusinessLineDto = (PrpDbusinessLineDto) command.execute();
		request.setAttribute("prpDbusinessLineDto", prpDbusinessLineDto);
	}

	/**
	 * Runs an unpaged search with a condition string supplied by the caller and returns every
	 * matching record as a Collection; this method makes no permission check of its own.
	 */
	public Collection findByConditions(String conditions) throws SQLException, Exception {
		PrpDbusinessLineFindByConditionsCommand prpDbusinessLineFindByConditionsCommand = new PrpDbusinessLineFindByConditionsCommand(conditions);
		Collection coll;
		try {
			coll = (Collection) prpDbusinessLineFindByConditionsCommand.execute();
		} catch (Exception e) {
			throw e;
		}
		return coll;
	}

	/**
	 * 查询险类信息
	 * 
	 * @throws Exception
	 */
	public void queryClass(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");
		// A fixed condition limits the list to records with ValidStatus 1, sorted by ClassCode;
		// the result is unpaged and is placed in the same prpDbusinessLineOverview attribute that
		// query uses.
		String conditions = "1=1 And ValidStatus = '1' ORDER BY ClassCode";
		
		PrpDbusinessLineFindByConditionsCommand command = new PrpDbusinessLineFindByConditionsCommand(conditions);
		Collection coll = (Collection) command.execute();
		request.setAttribute("prpDbusinessLineOverview", coll);
	}

	/**
	 * 查询投资信息录入可选的险类（险类代码 28、29、30）
	 * @throws Exception
	 */
	public void queryClassInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.productattr.class.query");
		// Works like queryClass but is limited to the three listed class codes and is guarded by a
		// separate invest permission instead of the product class one.
		String conditions = "classcode in ('28','29','30') And ValidStatus = '1' ORDER BY ClassCode";
		PrpDbusinessLineFindByConditionsCommand command = new PrpDbusinessLineFindByConditionsCommand(conditions);
		Collection coll = (Collection) command.execute();
		request.setAttribute("prpDbusinessLineOverview", coll);
	}
}
