/*
 * Serves the web screens that list, create, edit, view, delete and deactivate agent handler
 * records. Each request method reads the session attribute "user", checks a named permission
 * through UIPowerAction, builds a command from request parameters, and passes results to the view
 * as request attributes. query stores its condition string, page number and page size on the user,
 * and queryContinue reads them back to re-run or page that search. For insert, generateDto
 * replaces the submitted handler code with one from getNewAgentCode, formed as the agent code, a
 * hyphen and a zero-padded sequence. prepareUpdate, delete and writeOff treat the "checkboxSelect"
 * values as indexes into the parallel array of submitted handler codes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentHandlerDeleteCommand;
import com.sylarix.platform.ui.model.PrpDagentHandlerFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentHandlerFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDagentHandlerGetMaxCodeCommand;
import com.sylarix.platform.ui.model.PrpDagentHandlerInsertCommand;
import com.sylarix.platform.ui.model.PrpDagentHandlerUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDagentHandlerAction extends BaseProcessAction {

	/**
	 * Copies the form fields into a new DTO. update sends the handler code as posted, while insert
	 * discards it and takes a generated code. A null actionType parameter would throw here, so
	 * every caller must post one.
	 */
	public PrpDagentHandlerDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String actionType = paramUtils.getParameter("actionType");
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");

		String agentHandlerCode = paramUtils
				.getParameter("prpDagentHandlerAgentHandlerCode");
		String agentHandlerName = paramUtils
				.getParameter("prpDagentHandlerAgentHandlerName");
		String agentCode = paramUtils.getParameter("prpDagentHandlerAgentCode");
		// The new code is derived from the agent code, so it has to be computed after agentCode is
		// read and before the DTO is filled.
		if (actionType.equals("insert")) {
			agentHandlerCode = this.getNewAgentCode(agentCode, prpDuserDto);
		}
		// Both dates are parsed at day precision, so any time part in the submitted value is not
		// kept.
		DateTime startDate = new DateTime(paramUtils
				.getParameter("prpDagentHandlerStartDate"),
				DateTime.YEAR_TO_DAY);
		DateTime endDate = new DateTime(paramUtils
				.getParameter("prpDagentHandlerEndDate"),
				DateTime.YEAR_TO_DAY);
		String validStatus = paramUtils
				.getParameter("prpDagentHandlerValidStatus");
		String flag = paramUtils.getParameter("prpDagentHandlerFlag");
		String localFlag = paramUtils
				.getParameter("prpDagentHandlerLocalFlag");

		PrpDagentHandlerDto prpDagentHandlerDto = new PrpDagentHandlerDto();
		// set PrpDagentHandlerDto property
		prpDagentHandlerDto.setAgentHandlerCode(agentHandlerCode);
		prpDagentHandlerDto.setAgentHandlerName(agentHandlerName);
		prpDagentHandlerDto.setAgentCode(agentCode);
		prpDagentHandlerDto.setStartDate(startDate);
		prpDagentHandlerDto.setEndDate(endDate);
		prpDagentHandlerDto.setValidStatus(validStatus);
		prpDagentHandlerDto.setFlag(flag);
		prpDagentHandlerDto.setLocalFlag(localFlag);

		return prpDagentHandlerDto;
	}

	/**
	 * Builds a WHERE fragment from the same search fields that generateDto reads. Each field is
	 * appended through SqlUtils, which is left to decide what a blank field adds.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String agentHandlerCode = paramUtils
				.getParameter("prpDagentHandlerAgentHandlerCode");
		String agentHandlerName = paramUtils
				.getParameter("prpDagentHandlerAgentHandlerName");
		String agentCode = paramUtils.getParameter("prpDagentHandlerAgentCode");
		String startDate = paramUtils.getParameter("prpDagentHandlerStartDate");
		String endDate = paramUtils.getParameter("prpDagentHandlerEndDate");
		String validStatus = paramUtils
				.getParameter("prpDagentHandlerValidStatus");
		String flag = paramUtils.getParameter("prpDagentHandlerFlag");
		String localFlag = paramUtils
				.getParameter("prpDagentHandlerLocalFlag");
		// "1=1" matches every row and is the base that each appended fragment extends. With no
		// criteria, the search returns all handlers.
		String conditions = "1=1";
		conditions += SqlUtils.convertString(
				"prpDagentHandler.AgentHandlerCode", agentHandlerCode);
		conditions += SqlUtils.convertString(
				"prpDagentHandler.AgentHandlerName", agentHandlerName);
		conditions += SqlUtils.convertString("prpDagentHandler.AgentCode",
				agentCode);
		conditions += SqlUtils.convertDate("prpDagentHandler.StartDate",
				startDate);
		conditions += SqlUtils.convertDate("prpDagentHandler.EndDate", endDate);
		conditions += SqlUtils.convertString("prpDagentHandler.ValidStatus",
				validStatus);
		conditions += SqlUtils.convertString("prpDagentHandler.Flag", flag);
		conditions += SqlUtils.convertString("prpDagentHandler.LocalFlag",
				localFlag);

		return conditions;
	}

	/**
	 * Looks for an existing handler with the given name, then address, then permit number. It
	 * stops at the first field that matches and returns "Name", "Address" or "PermitNo", or ""
	 * when none match.
	 */
	public String check(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDagentAgentName = paramUtils
				.getParameter("prpDagentAgentName");
		String prpDagentAddressName = paramUtils
				.getParameter("prpDagentAddressName");
		String prpDagentPermitNo = paramUtils.getParameter("prpDagentPermitNo");
		String conditions = "";
		PrpDagentHandlerFindByConditionsCommand command = null;
		String strFind = "";
		java.util.Collection collection = null;
		// 检查代理人名称
		conditions = " AgentName ='" + escapeSql(prpDagentAgentName) + "'";
		command = new PrpDagentHandlerFindByConditionsCommand(conditions);
		collection = (Collection) command.executeCommand();

		// Each later check runs only while the collection from the previous lookup is empty. For
		// example, if no name matches but an address does, it returns "Address" and never queries
		// the permit number.
		if (collection.size() > 0) {
			strFind = "Name";
		}

		// 检查代理人地址
		if (collection.size() == 0) {
			conditions = " AddressName ='" + escapeSql(prpDagentAddressName) + "'";
			command = new PrpDagentHandlerFindByConditionsCommand(conditions);
			collection = (Collection) command.executeCommand();

			if (collection.size() > 0) {
				strFind = "Address";
			}
		}

		// 检查许可证号
		if (prpDagentPermitNo != null && !prpDagentPermitNo.trim().equals("")
				&& collection.size() == 0) {
			conditions = " PermitNo ='" + escapeSql(prpDagentPermitNo) + "'";
			command = new PrpDagentHandlerFindByConditionsCommand(conditions);
			collection = (Collection) command.executeCommand();

			if (collection.size() > 0) {
				strFind = "PermitNo";
			}
		}

		return strFind;
	}

	/**
	 * Runs a fresh paged search from the form criteria and stores it on the user so queryContinue
	 * can page through it later.
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		// The page number defaults to 1, and the page size defaults to the profile value when the
		// request does not give one.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// The ordering is part of the stored condition string, so queryContinue keeps the same row
		// order when it reuses it.
		conditions += " order by agentcode ";
		user.setQueryCondition("prpDagentHandler", conditions, pageNo,
				rowsPerPage);
		PrpDagentHandlerFindByConditionsCommand command = new PrpDagentHandlerFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		String prpDagentHandlerAgentCode = paramUtils
				.getParameter("prpDagentHandlerAgentCode");
		// The agent code being filtered on is kept in the session for later requests, even when
		// the search itself fails.
		session.setAttribute("agentCode", prpDagentHandlerAgentCode);
		try {

			PageRecord pageRecord = (PageRecord) command.execute();
			java.util.Collection collection = transCodeToName(pageRecord
					.getResult());
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentHandlerOverview", collection);
			// Logging happens only after the page has been mapped and stored on the request. A
			// failure anywhere in the try block is logged as an error and then rethrown.
			LogUtils.info(user, "agentMan", "查询代理人业务员成功");
		} catch (Exception e) {
			LogUtils.error(user, "agentMan", "查询代理人业务员失败");
			throw e;
		}
	}

	/**
	 * Puts an empty DTO on the request so the entry form renders with blank fields.
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.insert");
		PrpDagentHandlerDto prpDagentHandlerDto = new PrpDagentHandlerDto();
		request.setAttribute("prpDagentHandlerDto", prpDagentHandlerDto);
	}

	/**
	 * Requires the insert permission. The record inserted carries the handler code produced in
	 * generateDto, not the one the form posted.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.insert");
		PrpDagentHandlerDto prpDagentHandlerDto = generateDto(request);
		PrpDagentHandlerInsertCommand command = new PrpDagentHandlerInsertCommand(
				prpDagentHandlerDto);
		try {
			command.execute();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Loads the single record picked for editing. Only the first selected checkbox is used, even
	 * if several are ticked.
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentHandlerAgentHandlerCodes = paramUtils
				.getParameterValues("prpDagentHandlerAgentHandlerCode");
		// A checkbox value is a row index, not a code. For example, the value "2" picks the third
		// entry of prpDagentHandlerAgentHandlerCode.
		String prpDagentHandlerAgentHandlerCode = prpDagentHandlerAgentHandlerCodes[Integer
				.parseInt(myselect[0])];
		PrpDagentHandlerFindByPrimaryKeyCommand command = new PrpDagentHandlerFindByPrimaryKeyCommand(
				prpDagentHandlerAgentHandlerCode);
		try {
			PrpDagentHandlerDto prpDagentHandlerDto = (PrpDagentHandlerDto) command
					.execute();
			request.setAttribute("prpDagentHandlerDto", prpDagentHandlerDto);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Re-runs the last stored search with a possibly new page number or page size.
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		String conditions = "1=1";
		// The stored condition is reused only if the last search saved on the user was this
		// screen's. Otherwise it falls back to "1=1", which has no ordering clause.
		if (user.getQueryCondition().getQueryKey()
				.equals("prpDagentHandler")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Missing paging parameters keep the stored values, so a request with only pageNo stays at
		// the previous page size.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		user.setQueryCondition("prpDagentHandler", conditions, pageNo,
				rowsPerPage);
		PrpDagentHandlerFindByConditionsCommand command = new PrpDagentHandlerFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {

			PageRecord pageRecord = (PageRecord) command.execute();
			java.util.Collection collection = transCodeToName(pageRecord
					.getResult());
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentHandlerOverview", collection);
			LogUtils.info(user, "agentMan", "查询代理人业务员成功");
		} catch (Exception e) {
			LogUtils.error(user, "agentMan", "查询代理人失败");
			throw e;
		}
	}

	/**
	 * Writes every form field, including the posted handler code, over the existing record.
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.update");
		PrpDagentHandlerDto prpDagentHandlerDto = generateDto(request);
		PrpDagentHandlerUpdateCommand command = new PrpDagentHandlerUpdateCommand(
				prpDagentHandlerDto);
		command.execute();

	}

	/**
	 * Gives the search form an empty DTO, the same way prepareInsert does for the entry form.
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		PrpDagentHandlerDto prpDagentHandlerDto = new PrpDagentHandlerDto();
		request.setAttribute("prpDagentHandlerDto", prpDagentHandlerDto);
	}

	/**
	 * Deletes every selected row, one command per handler code.
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Deleting is checked against the update permission, not a separate delete permission.
		UIPowerAction.checkPower(user, "platform.agent.agent.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentHandlerAgentHandlerCodes = paramUtils
				.getParameterValues("prpDagentHandlerAgentHandlerCode");
		for (int i = 0; i < myselect.length; i++) {
			String prpDagentHandlerAgentHandlerCode = prpDagentHandlerAgentHandlerCodes[Integer
					.parseInt(myselect[i])];
			PrpDagentHandlerDeleteCommand command = new PrpDagentHandlerDeleteCommand(
					prpDagentHandlerAgentHandlerCode);
			// The first failed delete is logged and rethrown. Rows deleted before it stay deleted,
			// and rows after it are not attempted.
			try {
				command.execute();
				LogUtils.info(user, "agentMan", "删除代理人" + prpDagentHandlerAgentHandlerCode
						+ "成功");
			} catch (Exception e) {
				LogUtils.error(user, "agentMan", "删除代理人" + prpDagentHandlerAgentHandlerCode
						+ "失败");
				throw e;
			}
		}

	}

	/**
	 * Looks up one record by the handler code sent directly as a parameter, not through a checkbox
	 * index.
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDagentHandlerAgentHandlerCode = paramUtils
				.getParameter("prpDagentHandlerAgentHandlerCode");
		PrpDagentHandlerFindByPrimaryKeyCommand command = new PrpDagentHandlerFindByPrimaryKeyCommand(
				prpDagentHandlerAgentHandlerCode);
		try {
			PrpDagentHandlerDto prpDagentHandlerDto = (PrpDagentHandlerDto) command
					.execute();
			request.setAttribute("prpDagentHandlerDto", prpDagentHandlerDto);
		} catch (Exception e) {

			throw e;
		}
	}

	/**
	 * Returns the same collection unchanged, so the list shows stored codes as they are.
	 */
	private java.util.Collection transCodeToName(java.util.Collection collection)
			throws Exception {
		return collection;
	}

	/**
	 * Returns the same DTO unchanged, including when it is null.
	 */
	private PrpDagentHandlerDto transCodeToName(PrpDagentHandlerDto dto)
			throws Exception {
		if (dto == null) {
			return dto;
		}

		return dto;
	}

	/**
	 * Finds the highest existing handler code for the agent and returns the next one in sequence.
	 */
	private String getNewAgentCode(String AgentCode, PrpDuserDto user)
			throws Exception {
		String maxAgentHandlerCode = "";
		String conditions = " agentCode='" + escapeSql(AgentCode) + "'";
		String temp = null;
		String AgentHandlerCode = "";
		PrpDagentHandlerGetMaxCodeCommand command = new PrpDagentHandlerGetMaxCodeCommand(
				conditions);

		maxAgentHandlerCode = (String) command.executeCommand();
		// When the agent has no handlers yet, numbering starts at 001, for example "A01-001".
		if (maxAgentHandlerCode == null || maxAgentHandlerCode.equals("")) {
			AgentHandlerCode += AgentCode + "-" + "001";
		} else {
			// Skips the agent code and one separator character to get the numeric suffix. For
			// example, with "A01" and a maximum of "A01-007", the suffix is "007", which becomes
			// 8.
			String maxHandlerCode = maxAgentHandlerCode.substring(AgentCode
					.length() + 1);
			Integer m = new Integer(new Integer(maxHandlerCode).intValue() + 1);
			temp = m.toString();
			// Left-pads to three digits, so 8 becomes "008" and the result is "A01-008". A value
			// of 1000 or more gets no padding and is used as it is.
			int j = 3 - temp.length();
			for (int i = 0; i < j; i++) {
				temp = "0" + temp;
			}
			AgentHandlerCode += AgentCode + "-" + temp;
		}
		return AgentHandlerCode;

	}

	// doubles single quotes so the value stays inside a SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Marks each selected handler as no longer valid by setting ValidStatus to "0". The record is
	 * not removed.
	 */
	public void writeOff(HttpServletRequest request, HttpServletResponse response)throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Deactivation is checked against the insert permission.
		UIPowerAction.checkPower(user, "platform.agent.agent.insert");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentHandlerAgentHandlerCodes = paramUtils
				.getParameterValues("prpDagentHandlerAgentHandlerCode");
		for (int i = 0; i < myselect.length; i++) {
			String prpDagentHandlerAgentHandlerCode = prpDagentHandlerAgentHandlerCodes[Integer
					.parseInt(myselect[i])];
			PrpDagentHandlerFindByPrimaryKeyCommand command = new PrpDagentHandlerFindByPrimaryKeyCommand(
					prpDagentHandlerAgentHandlerCode);
			// Each row is loaded and then rewritten whole. If a lookup or update fails partway,
			// earlier rows stay deactivated and later ones are left as they were.
			PrpDagentHandlerDto prpDagentHandlerDto = (PrpDagentHandlerDto) command.execute();
			prpDagentHandlerDto.setValidStatus("0");
			PrpDagentHandlerUpdateCommand commandUpdate = new PrpDagentHandlerUpdateCommand(prpDagentHandlerDto);
			commandUpdate.execute();
		}
	}
}
