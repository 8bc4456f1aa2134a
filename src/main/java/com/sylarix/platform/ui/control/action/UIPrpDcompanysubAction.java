/*
 * Serves the web screens for company sub records, reading form fields and running the
 * PrpDcompanysub command objects. query and queryContinue both rebuild their filter from the
 * current request through generateConditions, so nothing of a search is kept between requests.
 * insert and update each run a second command, PrpDcompanySimUpdateCommand, with the company code
 * and system area after the main write. Handlers that read or write data first check
 * platform.user.query or platform.user.update against the session user, while prepareQuery and
 * prepareInsert only touch the session.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcompanySimUpdateCommand;
import com.sylarix.platform.ui.model.PrpDcompanysubDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanysubFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanysubFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcompanysubInsertCommand;
import com.sylarix.platform.ui.model.PrpDcompanysubUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDcompanysubAction extends BaseProcessAction {

	/**
	 * Method prepareQuery
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// getSession with no argument creates a session if the request has none; nothing else is
		// done before the page is shown.
		request.getSession();

	}

	/**
	 * Method query
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.user.query");

		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		// The configured default is parsed before getIntParameter runs, so sysconst.ROWS_PERPAGE
		// must hold an integer string even when the request supplies rowsPerPage; otherwise
		// Integer.parseInt throws NumberFormatException.
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", Integer
				.parseInt(AppConfig.get("sysconst.ROWS_PERPAGE")));

		// taskCode and groupCode are only handed on to the AbstractForm for the view.
		String taskCode = paramUtils.getParameter("taskCode");
		String groupCode = paramUtils.getParameter("groupCode");

		String conditions = generateConditions(request);

		PrpDcompanysubFindByConditionsCommand command = new PrpDcompanysubFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			request.setAttribute("fm", new AbstractForm(pageRecord, taskCode,
					groupCode));
			request.setAttribute("prpDcompanysubOverview", pageRecord
					.getResult());
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Method generateConditions
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		// The search fields prpOrgName and prpOrgPosition filter the ComCode and ComSysArea
		// columns; the 1=1 base matches every row unless the appended fragments narrow it.
		String comCode = paramUtils.getParameter("prpOrgName");

		String comSysArea = paramUtils.getParameter("prpOrgPosition");

		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcompanysub.ComCode", comCode);
		conditions += SqlUtils.convertString("prpDcompanysub.ComSysArea", comSysArea);
		conditions += "";
		return conditions;
	}

	/**
	 * Method delete
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.user.update");
		// checkboxSelect holds the indexes of the ticked rows into the parallel comCode and
		// comSysArea arrays, which are read from the raw request rather than through ParamUtils.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcompanysubComCodes = request
				.getParameterValues("prpDcompanysubComCode");
		String[] prpDcompanysubComSysAreas = request
				.getParameterValues("prpDcompanysubComSysArea");
		String prpDcompanysubComCode = "";
		String prpDcompanysubComSysArea = "";
		// Each ticked row gets its own delete-by-conditions command built from that row's code and
		// area; with checkboxSelect {"1"} the values at index 1 of both arrays form the condition.
		// A bad index ends the loop with NumberFormatException or ArrayIndexOutOfBoundsException
		// after the earlier rows were already deleted.
		for (int i = 0; i < myselect.length; i++) {
			prpDcompanysubComCode = prpDcompanysubComCodes[(Integer
					.parseInt(myselect[i]))];
			prpDcompanysubComSysArea = prpDcompanysubComSysAreas[(Integer
					.parseInt(myselect[i]))];
			// Each row starts from a fresh 1=1, so the filter of one row never carries into the
			// next.
			String conditions = "1=1";
			conditions += SqlUtils.convertString("comCode", prpDcompanysubComCode);
			conditions += SqlUtils.convertString("comSysArea", prpDcompanysubComSysArea);
			
			// quotes are doubled so the code stays a single SQL literal
			conditions += " and comCode = '" + prpDcompanysubComCode.replace("'", "''") + "'";

			PrpDcompanysubDeleteByConditionsCommand command = new PrpDcompanysubDeleteByConditionsCommand(
					conditions);

			command.execute();
		}
	}

	/**
	 * Method prepareInsert
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		request.getSession();

	}

	/**
	 * Method insert
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.user.update");
		// The DTO and both commands are built before either command runs.
		PrpDcompanysubDto prpDcompanysubDto = generateDto(request);

		PrpDcompanysubInsertCommand command = new PrpDcompanysubInsertCommand(
				prpDcompanysubDto);
		// The second command takes the code and area straight from the request, the same
		// parameters generateDto copies into the DTO.
		String comCode = request.getParameter("prpDcompanysubComCode");
		String sysAreaCode = request.getParameter("prpDcompanysubComSysArea");
		PrpDcompanySimUpdateCommand simCommand = new PrpDcompanySimUpdateCommand(comCode, sysAreaCode);
		try {
			// The insert runs first; if it throws, the second command is not run and the exception
			// is rethrown unchanged.
			command.execute();
			simCommand.execute();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Method generateDto
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public PrpDcompanysubDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// Form fields map onto differently named DTO setters: ClaimType to comclaimtype,
		// ComSysArea to comsysarea, Flag to localpriceflag and LocalArea to comlocalarea, all
		// copied without checks.
		String prpDcompanysubComCode = paramUtils
				.getParameter("prpDcompanysubComCode");
		String prpDcompanysubClaimType = paramUtils
				.getParameter("prpDcompanysubClaimType");
		String prpDcompanysubComSysArea = paramUtils
				.getParameter("prpDcompanysubComSysArea");
		String prpDcompanysubFlag = paramUtils
				.getParameter("prpDcompanysubFlag");
		String prpDcompanysubLocalArea = paramUtils
				.getParameter("prpDcompanysubLocalArea");
		PrpDcompanysubDto prpDcompanysubDto = new PrpDcompanysubDto();
		prpDcompanysubDto.setComcode(prpDcompanysubComCode);
		prpDcompanysubDto.setComclaimtype(prpDcompanysubClaimType);
		prpDcompanysubDto.setComsysarea(prpDcompanysubComSysArea);
		prpDcompanysubDto.setLocalpriceflag(prpDcompanysubFlag);
		prpDcompanysubDto.setComlocalarea(prpDcompanysubLocalArea);
		return prpDcompanysubDto;


	}

	/**
	 * Method prepareUpdate
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.user.update");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcompanysubComCodes = paramUtils
				.getParameterValues("prpDcompanysubComCode");
		String[] prpDcompanysubComSysAreas = paramUtils
				.getParameterValues("prpDcompanysubComSysArea");

		// Only the first ticked row is used, and the lookup command is given that row's company
		// code alone.
		String prpDcompanysubComCode = prpDcompanysubComCodes[(Integer
				.parseInt(myselect[0]))];
		String prpDcompanysubComSysArea = prpDcompanysubComSysAreas[(Integer
				.parseInt(myselect[0]))];
		PrpDcompanysubFindByPrimaryKeyCommand command = new PrpDcompanysubFindByPrimaryKeyCommand(
				prpDcompanysubComCode);
		try {
			PrpDcompanysubDto prpDcompanysubDto = (PrpDcompanysubDto) command
					.execute();
			request.setAttribute("prpDcompanysubDto", prpDcompanysubDto);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Method update
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.user.update");

	
		// The update keeps the same order as insert: the main update first, then
		// PrpDcompanySimUpdateCommand with the posted code and area, which is skipped if the first
		// command throws.
		PrpDcompanysubDto prpDcompanysubDto = generateDto(request);
		String comCode = request.getParameter("prpDcompanysubComCode");
		String comSysArea = request.getParameter("prpDcompanysubComSysArea");

		PrpDcompanysubUpdateCommand command = new PrpDcompanysubUpdateCommand(
				prpDcompanysubDto);
		PrpDcompanySimUpdateCommand simCommand = new PrpDcompanySimUpdateCommand(comCode, comSysArea);
		try {
			command.execute();
			simCommand.execute();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Method queryContinue
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.user.query");

		String taskCode = paramUtils.getParameter("taskCode");
		String groupCode = paramUtils.getParameter("groupCode");
		// pageNo and rowsPerPage have no defaults here: a missing or non-numeric value makes
		// Integer.parseInt throw NumberFormatException before any query runs.
		String pageNo1 = request.getParameter("pageNo");
		String rowsPerPage1 = request.getParameter("rowsPerPage");
		int pageNo = Integer.parseInt(pageNo1);
		int rowsPerPage = Integer.parseInt(rowsPerPage1);
		// The conditions come from the current request, so a page request must post prpOrgName and
		// prpOrgPosition again to keep the same filter.
		String conditions = generateConditions(request);
		PrpDcompanysubFindByConditionsCommand command = new PrpDcompanysubFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);

		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			request.setAttribute("fm", new AbstractForm(pageRecord, taskCode,
					groupCode));

			request.setAttribute("prpDcompanysubOverview", pageRecord
					.getResult());
		} catch (Exception e) {
			throw e;
		}
	}


}
