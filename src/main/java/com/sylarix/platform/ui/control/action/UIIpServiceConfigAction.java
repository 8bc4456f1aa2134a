/*
 * Serves the web screens for IP service configuration records: query, continuing a saved query
 * page by page, view, preparing and performing insert and update, and delete. Each operation reads
 * the session attribute "user" as a PrpDuserDto and passes it to UIPowerAction.checkPower with an
 * operation-specific permission key before any command runs. Form fields become an
 * IpServiceConfigDto through generateDto, or a where-clause string through generateConditions. The
 * result goes to one of the IpServiceConfig command objects, whose result is put on the request
 * for the page to render. Records are addressed by the triple of server type, environment type
 * code and net flag, and query stores its conditions and paging on the user object so that
 * queryContinue can reuse them.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.platform.ipservice.ui.model.IpServiceConfigDeleteCommand;
import com.sylarix.platform.ipservice.ui.model.IpServiceConfigFindByConditionsCommand;
import com.sylarix.platform.ipservice.ui.model.IpServiceConfigFindByPrimaryKeyCommand;
import com.sylarix.platform.ipservice.ui.model.IpServiceConfigInsertCommand;
import com.sylarix.platform.ipservice.ui.model.IpServiceConfigUpdateCommand;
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
 * 模块名称: 平台模块 功能概要: 操作界面:IP参数配置表处理类
 */
public class UIIpServiceConfigAction extends BaseProcessAction {
	
	/**
	 * @param request
	 * @return
	 * @throws Exception
	 *             根据请求URL的参数组合出数据传输对象
	 */
	public IpServiceConfigDto generateDto(HttpServletRequest request)
			throws Exception {
		// Reads every editable field from request parameters named with the "ipServiceConfig"
		// prefix and copies each one unchanged into a new DTO; no field is validated or converted
		// here except the port and the create time.
		ParamUtils params = new ParamUtils(request);
		// get the parameters
		String ipServiceConfigServerType = params
				.getParameter("ipServiceConfigServerType");
		String ipServiceConfigEnvironmentTypeCode = params
				.getParameter("ipServiceConfigEnvironmentTypeCode");
		String ipServiceConfigNetFlag = params
				.getParameter("ipServiceConfigNetFlag");
		String ipServiceConfigProteclType = params
				.getParameter("ipServiceConfigProteclType");
		String ipServiceConfigServerIp = params
				.getParameter("ipServiceConfigServerIp");
		// The port is the only numeric field; 0 is the fallback handed to getIntParameter.
		int ipServiceConfigServerPort = params.getIntParameter(
				"ipServiceConfigServerPort", 0);
		String ipServiceConfigApplicationName = params
				.getParameter("ipServiceConfigApplicationName");
		String ipServiceConfigMethods = params
				.getParameter("ipServiceConfigMethods");
		String ipServiceConfigAppUserName = params
				.getParameter("ipServiceConfigAppUserName");
		String ipServiceConfigAppPassword = params
				.getParameter("ipServiceConfigAppPassword");
		// The create time is built from the raw parameter text; insert later overwrites it with
		// the current time, while update keeps whatever the form sent.
		DateTime ipServiceConfigCreateTime = new DateTime(params
				.getParameter("ipServiceConfigCreateTime"));
		String ipServiceConfigCreatorCode = params
				.getParameter("ipServiceConfigCreatorCode");
		String ipServiceConfigValidStatus = params
				.getParameter("ipServiceConfigValidStatus");
		// generate the dto
		IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
		// No update time or updater is set here; update fills those in after calling this method.
		ipServiceConfigDto.setServerType(ipServiceConfigServerType);
		ipServiceConfigDto
				.setEnvironmentTypeCode(ipServiceConfigEnvironmentTypeCode);
		ipServiceConfigDto.setNetFlag(ipServiceConfigNetFlag);
		ipServiceConfigDto.setProteclType(ipServiceConfigProteclType);
		ipServiceConfigDto.setServerIp(ipServiceConfigServerIp);
		ipServiceConfigDto.setServerPort(ipServiceConfigServerPort);
		ipServiceConfigDto.setApplicationName(ipServiceConfigApplicationName);
		ipServiceConfigDto.setMethods(ipServiceConfigMethods);
		ipServiceConfigDto.setAppUserName(ipServiceConfigAppUserName);
		ipServiceConfigDto.setAppPassword(ipServiceConfigAppPassword);
		ipServiceConfigDto.setCreateTime(ipServiceConfigCreateTime);
		ipServiceConfigDto.setCreatorCode(ipServiceConfigCreatorCode);
		ipServiceConfigDto.setValidStatus(ipServiceConfigValidStatus);
		return ipServiceConfigDto;
	}

	/**
	 * Builds a where-clause fragment from the same search fields as generateDto, except that
	 * create time and creator code are never filtered; columns are qualified with the alias
	 * ipServiceConfig.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils params = new ParamUtils(request);
		// get the parameters
		String ipServiceConfigServerType = params
				.getParameter("ipServiceConfigServerType");
		String ipServiceConfigEnvironmentTypeCode = params
				.getParameter("ipServiceConfigEnvironmentTypeCode");
		String ipServiceConfigNetFlag = params
				.getParameter("ipServiceConfigNetFlag");
		String ipServiceConfigProteclType = params
				.getParameter("ipServiceConfigProteclType");
		String ipServiceConfigServerIp = params
				.getParameter("ipServiceConfigServerIp");
		int ipServiceConfigServerPort = params.getIntParameter(
				"ipServiceConfigServerPort", 0);
		String ipServiceConfigApplicationName = params
				.getParameter("ipServiceConfigApplicationName");
		String ipServiceConfigMethods = params
				.getParameter("ipServiceConfigMethods");
		String ipServiceConfigAppUserName = params
				.getParameter("ipServiceConfigAppUserName");
		String ipServiceConfigAppPassword = params
				.getParameter("ipServiceConfigAppPassword");
		String ipServiceConfigValidStatus = params
				.getParameter("ipServiceConfigValidStatus");
		// generate the conditions
		String conditions = "1=1";
		conditions += SqlUtils.convertString("ipServiceConfig.ServerType",
				ipServiceConfigServerType);
		conditions += SqlUtils.convertString(
				"ipServiceConfig.EnvironmentTypeCode",
				ipServiceConfigEnvironmentTypeCode);
		conditions += SqlUtils.convertString("ipServiceConfig.NetFlag",
				ipServiceConfigNetFlag);
		conditions += SqlUtils.convertString("ipServiceConfig.ProteclType",
				ipServiceConfigProteclType);
		conditions += SqlUtils.convertString("ipServiceConfig.ServerIp",
				ipServiceConfigServerIp);
		// A port of 0 counts as "no filter", so the port clause is added only for a nonzero value;
		// for example, port 8080 adds a numeric condition on ServerPort, while the fallback 0 adds
		// nothing.
		if (ipServiceConfigServerPort != 0) {
			conditions += SqlUtils.convertNumber("ipServiceConfig.ServerPort",
					Integer.toString(ipServiceConfigServerPort));
		}
		conditions += SqlUtils.convertString(
				"ipServiceConfig.ApplicationName",
				ipServiceConfigApplicationName);
		conditions += SqlUtils.convertString("ipServiceConfig.Methods",
				ipServiceConfigMethods);
		conditions += SqlUtils.convertString("ipServiceConfig.AppUserName",
				ipServiceConfigAppUserName);
		conditions += SqlUtils.convertString("ipServiceConfig.AppPassword",
				ipServiceConfigAppPassword);
		conditions += SqlUtils.convertString("ipServiceConfig.ValidStatus",
				ipServiceConfigValidStatus);

		return conditions;
	}

	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils params = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.delete");

		// checkboxSelect carries row positions as strings, and each position indexes three
		// parallel arrays of key fields submitted for every listed row; for example,
		// checkboxSelect {"2"} takes the third server type, environment code and net flag.
		String[] myselect = params.getParameterValues("checkboxSelect");
		String[] ipServiceConfigServerTypes;
		String[] ipServiceConfigEnvironmentTypeCodes;
		String[] ipServiceConfigNetFlags;

		ipServiceConfigServerTypes = params
				.getParameterValues("ipServiceConfigServerType");
		ipServiceConfigEnvironmentTypeCodes = params
				.getParameterValues("ipServiceConfigEnvironmentTypeCode");
		ipServiceConfigNetFlags = params
				.getParameterValues("ipServiceConfigNetFlag");
		// Runs one delete command per selected row in the order of checkboxSelect; an exception
		// from one command stops the loop, so rows later in the selection are not processed.
		for (int i = 0; i < myselect.length; i++) {
			String ipServiceConfigServerType = ipServiceConfigServerTypes[Integer
					.parseInt(myselect[i])];
			String ipServiceConfigEnvironmentTypeCode = ipServiceConfigEnvironmentTypeCodes[Integer
					.parseInt(myselect[i])];
			String ipServiceConfigNetFlag = ipServiceConfigNetFlags[Integer
					.parseInt(myselect[i])];
			IpServiceConfigDeleteCommand command = new IpServiceConfigDeleteCommand(
					ipServiceConfigServerType,
					ipServiceConfigEnvironmentTypeCode, ipServiceConfigNetFlag);
			command.execute();
		}
	}

	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.insert");
		// The DTO is built from the form first and then overwritten with the server clock and the
		// session user's code, so the form cannot choose the creation time or creator.
		IpServiceConfigDto ipServiceConfigDto = generateDto(request);
		// set the creation time and creator
		ipServiceConfigDto.setCreateTime(DateTime.current());
		ipServiceConfigDto.setCreatorCode(userDto.getUserCode());
		// insert
		IpServiceConfigInsertCommand command = new IpServiceConfigInsertCommand(
				ipServiceConfigDto);
		command.execute();
	}

	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.insert");
		// The blank record for the insert form starts with validStatus "1" as its default.
		IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
		ipServiceConfigDto.setValidStatus("1");
		request.setAttribute("ipServiceConfigDto", ipServiceConfigDto);
	}

	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.query");
		// An empty DTO gives the query form an object to bind to, even though no record is loaded.
		request.setAttribute("ipServiceConfigDto", new IpServiceConfigDto());
	}

	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.update");
		ParamUtils params = new ParamUtils(request);
		// The same index-into-parallel-arrays scheme as delete, but only the first selected
		// position is used; any further selections are ignored.
		String[] myselect = params.getParameterValues("checkboxSelect");
		String[] ipServiceConfigServerTypes;
		String[] ipServiceConfigEnvironmentTypeCodes;
		String[] ipServiceConfigNetFlags;
		ipServiceConfigServerTypes = params
				.getParameterValues("ipServiceConfigServerType");
		ipServiceConfigEnvironmentTypeCodes = params
				.getParameterValues("ipServiceConfigEnvironmentTypeCode");
		ipServiceConfigNetFlags = params
				.getParameterValues("ipServiceConfigNetFlag");

		String ipServiceConfigServerType = ipServiceConfigServerTypes[Integer
				.parseInt(myselect[0])];
		String ipServiceConfigEnvironmentTypeCode = ipServiceConfigEnvironmentTypeCodes[Integer
				.parseInt(myselect[0])];
		String ipServiceConfigNetFlag = ipServiceConfigNetFlags[Integer
				.parseInt(myselect[0])];
		IpServiceConfigFindByPrimaryKeyCommand command = new IpServiceConfigFindByPrimaryKeyCommand(
				ipServiceConfigServerType, ipServiceConfigEnvironmentTypeCode,
				ipServiceConfigNetFlag);
		// The record found by its three key fields is placed on the request so the edit form shows
		// its current values.
		IpServiceConfigDto ipServiceConfigDto = (IpServiceConfigDto) command
				.execute();
		request.setAttribute("ipServiceConfigDto", ipServiceConfigDto);
	}

	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils params = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.query");
		// Page number falls back to 1 and page size falls back to the value from
		// UIUserProfile.getRowsPerPage().
		int pageNo = params.getIntParameter("pageNo", 1);
		int rowsPerPage = params.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		// generate the conditions
		String conditions = generateConditions(request);
		// query the db
		userDto.setQueryCondition("ipServiceConfig", conditions, pageNo,
				rowsPerPage);
		// The conditions and paging were saved on the session user under the key "ipServiceConfig"
		// just before this, which lets queryContinue repeat the same search later without the form
		// fields.
		IpServiceConfigFindByConditionsCommand command = new IpServiceConfigFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// render
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("ipServiceConfigOverview", pageRecord.getResult());
	}

	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// get parameters
		ParamUtils params = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.query");
		// If the user's last saved query was made under a different key, the filter falls back to
		// "1=1", so every record matches.
		String conditions = "1=1";
		if (userDto.getQueryCondition().getQueryKey()
				.equals("ipServiceConfig")) {
			conditions = userDto.getQueryCondition().getConditions();
		}
		// The saved page number and page size are the fallbacks, so a request carrying only
		// pageNo=3 reruns the saved filter on page 3 with the saved page size.
		int pageNo = params.getIntParameter("pageNo", userDto
				.getQueryCondition().getPageNo());
		int rowsPerPage = params.getIntParameter("rowsPerPage", userDto
				.getQueryCondition().getRowsPerPage());
		// The condition is saved again with the new paging, so the next continuation starts from
		// this page.
		userDto.setQueryCondition("ipServiceConfig", conditions, pageNo,
				rowsPerPage);
		// get page record
		IpServiceConfigFindByConditionsCommand command = new IpServiceConfigFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("ipServiceConfigOverview", pageRecord.getResult());
	}

	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.update");
		// Unlike insert, create time and creator code come from the form through generateDto; only
		// the update time and updater are taken from the server clock and the session user.
		IpServiceConfigDto ipServiceConfigDto = generateDto(request);
		// set the update time and updater
		ipServiceConfigDto.setUpdateTime(DateTime.current());
		ipServiceConfigDto.setUpdaterCode(userDto.getUserCode());
		// update
		IpServiceConfigUpdateCommand command = new IpServiceConfigUpdateCommand(
				ipServiceConfigDto);
		// The whole DTO is handed to the update command, so every field read by generateDto is
		// included, including those the form left empty.
		command.execute();
	}

	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		// power check
		UIPowerAction.checkPower(userDto, "platform.IpServiceConfig.query");
		// View takes the key from three single parameters instead of checkbox positions, so it
		// addresses exactly one record named directly in the request.
		ParamUtils params = new ParamUtils(request);
		// get the primary key
		String ipServiceConfigServerType = params
				.getParameter("ipServiceConfigServerType");
		String ipServiceConfigEnvironmentTypeCode = params
				.getParameter("ipServiceConfigEnvironmentTypeCode");
		String ipServiceConfigNetFlag = params
				.getParameter("ipServiceConfigNetFlag");
		// get dto
		IpServiceConfigFindByPrimaryKeyCommand command = new IpServiceConfigFindByPrimaryKeyCommand(
				ipServiceConfigServerType, ipServiceConfigEnvironmentTypeCode,
				ipServiceConfigNetFlag);
		IpServiceConfigDto ipServiceConfigDto = (IpServiceConfigDto) command
				.execute();
		// render
		request.setAttribute("ipServiceConfigDto", ipServiceConfigDto);
	}

}
