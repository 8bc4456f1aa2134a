/*
 * Handles the web actions for maintaining IP environment types, each keyed by a type code. Every
 * public action first loads the session "user" PrpDuserDto and checks a platform.IpEnvironment
 * permission through UIPowerAction, then runs an IpEnvironment command. generateDto and
 * generateConditions turn request parameters into a DTO or a condition string, and insert and
 * update stamp audit fields from the current user and time on top of that DTO. Delete consults
 * BLIpServiceConfigFacade and refuses any type still referenced by an IP service configuration.
 * query saves the search on the user so that queryContinue can page through it again.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.platform.ipservice.ui.model.IpEnvironmentDeleteCommand;
import com.sylarix.platform.ipservice.ui.model.IpEnvironmentFindByConditionsCommand;
import com.sylarix.platform.ipservice.ui.model.IpEnvironmentFindByPrimaryKeyCommand;
import com.sylarix.platform.ipservice.ui.model.IpEnvironmentInsertCommand;
import com.sylarix.platform.ipservice.ui.model.IpEnvironmentUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIIpEnvironmentAction extends BaseProcessAction
{
	/**
	 * Reads all seven form fields, including creation time and creator. insert overwrites those
	 * two fields, while update keeps whatever the form posted for them.
	 */
	public IpEnvironmentDto generateDto(HttpServletRequest request)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String ipEnvironmentTypeCode = paramUtils
				.getParameter("ipEnvironmentTypeCode");
		String ipEnvironmentTypeName = paramUtils
				.getParameter("ipEnvironmentTypeName");
		String ipEnvironmentIsMoreNetType = paramUtils
				.getParameter("ipEnvironmentIsMoreNetType");
		String ipEnvironmentDefaultNetType = paramUtils
				.getParameter("ipEnvironmentDefaultNetType");
		// The raw parameter string goes straight into the DateTime constructor, so that
		// constructor's parsing decides what the form must send.
		DateTime ipEnvironmentCreateTime = new DateTime(paramUtils
				.getParameter("ipEnvironmentCreateTime"));
		String ipEnvironmentCreatorCode = paramUtils
				.getParameter("ipEnvironmentCreatorCode");
		String ipEnvironmentValidStatus = paramUtils
				.getParameter("ipEnvironmentValidStatus");
		IpEnvironmentDto ipEnvironmentDto = new IpEnvironmentDto();
		ipEnvironmentDto.setEnvironmentTypeCode(ipEnvironmentTypeCode);
		ipEnvironmentDto.setEnvironmentTypeName(ipEnvironmentTypeName);
		ipEnvironmentDto.setIsMoreNetType(ipEnvironmentIsMoreNetType);
		ipEnvironmentDto.setDefaultNetType(ipEnvironmentDefaultNetType);
		ipEnvironmentDto.setCreatorCode(ipEnvironmentCreatorCode);
		ipEnvironmentDto.setCreateTime(ipEnvironmentCreateTime);
		ipEnvironmentDto.setValidStatus(ipEnvironmentValidStatus);
		return ipEnvironmentDto;
	}

	/**
	 * Creation time and creator are not search fields. The other five fields each add one SqlUtils
	 * fragment after the "1=1" base, in the order read.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String ipEnvironmentTypeCode = paramUtils.getParameter("ipEnvironmentTypeCode");
		String ipEnvironmentTypeName = paramUtils.getParameter("ipEnvironmentTypeName");
		String ipEnvironmentIsMoreNetType = paramUtils.getParameter("ipEnvironmentIsMoreNetType");
		String ipEnvironmentDefaultNetType = paramUtils.getParameter("ipEnvironmentDefaultNetType");
		String ipEnvironmentValidStatus = paramUtils.getParameter("ipEnvironmentValidStatus");
		String conditions = "1=1";
		conditions += SqlUtils.convertString("ipEnvironment.EnvironmentTypeCode", ipEnvironmentTypeCode);
		conditions += SqlUtils.convertString("ipEnvironment.EnvironmentTypeName", ipEnvironmentTypeName);
		conditions += SqlUtils.convertString("ipEnvironment.IsMoreNetType", ipEnvironmentIsMoreNetType);
		conditions += SqlUtils.convertString("ipEnvironment.DefaultNetType", ipEnvironmentDefaultNetType);
		conditions += SqlUtils.convertString("ipEnvironment.ValidStatus", ipEnvironmentValidStatus);
		return conditions;
	}

	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
//		检查权限
		UIPowerAction.checkPower(user, "platform.IpEnvironment.delete");
		// The selected values are indexes into the parallel ipEnvironmentTypeCodes array. For
		// example, checkboxSelect {"1"} with codes {"A","B"} picks "B".
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] ipEnvironmentTypeCodes = paramUtils.getParameterValues("ipEnvironmentTypeCode");
		//如果该环境变量已经被ip地址配置使用，不允许删除环境变量
		for(int j=0;j<myselect.length;j++){
			String environmentTypeCode = ipEnvironmentTypeCodes[Integer.parseInt(myselect[j])];
			// escape single quotes so the code stays inside the SQL literal
			String escapedTypeCode = environmentTypeCode == null ? null : environmentTypeCode.replace("'", "''");
			// The facade is queried by EnvironmentTypeCode alone, so a match in any IP service
			// configuration row blocks the delete.
			String condition = "EnvironmentTypeCode='"+escapedTypeCode+"'";
			BLIpServiceConfigFacade facade = new BLIpServiceConfigFacade();
			List<IpServiceConfigDto> ipServiceConfigDtoList = new ArrayList<IpServiceConfigDto>();
			ipServiceConfigDtoList = (List<IpServiceConfigDto>)facade.findByConditions(condition);
			// This check loop throws before the delete loop starts, so if any selected code is in
			// use, nothing is deleted. Selecting A and B when only B is referenced deletes
			// neither.
			if(ipServiceConfigDtoList.size()>0){
				throw new RuntimeException("环境变量："+environmentTypeCode+"不能删除，请首先删除该环境下的IP地址配置!");
			}
		}
		// The second pass over the same indexes runs only after every selected code has passed the
		// check above, and each code is deleted by its own command.
		for (int i = 0; i < myselect.length; i++)
		{
			String ipEnvironmentTypeCode = ipEnvironmentTypeCodes[Integer.parseInt(myselect[i])];
			IpEnvironmentDeleteCommand command = new IpEnvironmentDeleteCommand(ipEnvironmentTypeCode);
			command.execute();
		}
	}

	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.insert");
		IpEnvironmentDto ipEnvironmentDto = generateDto(request);
		// Server time and the logged-in user's code replace any creation values the form posted.
		ipEnvironmentDto.setCreateTime(DateTime.current());
		ipEnvironmentDto.setCreatorCode(user.getUserCode());
		IpEnvironmentInsertCommand command = new IpEnvironmentInsertCommand(
				ipEnvironmentDto);
		command.execute();
	}

	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.insert");
		IpEnvironmentDto ipEnvironmentDto = new IpEnvironmentDto();
		// New types start with valid status "1" pre-filled in the form.
		ipEnvironmentDto.setValidStatus("1");
		request.setAttribute("ipEnvironmentDto", ipEnvironmentDto);
	}

	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.query");
		IpEnvironmentDto ipEnvironmentDto = new IpEnvironmentDto();
		request.setAttribute("ipEnvironmentDto", ipEnvironmentDto);
	}

	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] ipEnvironmentTypeCodes = paramUtils
				.getParameterValues("ipEnvironmentTypeCode");
		// Only the first ticked row is loaded for editing.
		String ipEnvironmentTypeCode = ipEnvironmentTypeCodes[Integer
				.parseInt(myselect[0])];
		IpEnvironmentFindByPrimaryKeyCommand command = new IpEnvironmentFindByPrimaryKeyCommand(
				ipEnvironmentTypeCode);
		IpEnvironmentDto ipEnvironmentDto = (IpEnvironmentDto) command
				.execute();
		request.setAttribute("ipEnvironmentDto", ipEnvironmentDto);
	}

	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.query");
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		// Page 1 and the profile's page size are the defaults when the request omits them.
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Stored under "ipEnvironment", so queryContinue reuses this condition only for this
		// screen.
		user.setQueryCondition("ipEnvironment", conditions, pageNo, rowsPerPage);
		IpEnvironmentFindByConditionsCommand command = new IpEnvironmentFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();
		// The view receives the paged result under "fm" and its rows under
		// "ipEnvironmentOverview".
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("ipEnvironmentOverview", pageRecord.getResult());
	}

	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.query");
		String conditions = "1=1";
		// A saved search from another screen is ignored and all rows are listed with "1=1". Its
		// saved page and page size still serve as the defaults below.
		if (user.getQueryCondition().getQueryKey().equals("ipEnvironment"))
		{
			conditions = user.getQueryCondition().getConditions();
		}
		// Request values override the saved paging. The result is saved again, so the next
		// continuation starts from here.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		user.setQueryCondition("ipEnvironment", conditions, pageNo, rowsPerPage);
		IpEnvironmentFindByConditionsCommand command = new IpEnvironmentFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("ipEnvironmentOverview", pageRecord.getResult());
	}

	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.update");
		IpEnvironmentDto ipEnvironmentDto = generateDto(request);
		// Update time and updater come from the server clock and the session user. The creation
		// fields are sent as generateDto read them from the form.
		ipEnvironmentDto.setUpdateTime(DateTime.current());
		ipEnvironmentDto.setUpdaterCode(user.getUserCode());
		IpEnvironmentUpdateCommand command = new IpEnvironmentUpdateCommand(
				ipEnvironmentDto);
		command.execute();
	}

	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.IpEnvironment.query");
		ParamUtils paramUtils = new ParamUtils(request);
		String ipEnvironmentTypeCode = paramUtils
				.getParameter("ipEnvironmentTypeCode");
		// The key is taken directly from the request parameter, not through a checkbox index.
		IpEnvironmentFindByPrimaryKeyCommand command = new IpEnvironmentFindByPrimaryKeyCommand(
				ipEnvironmentTypeCode);
		IpEnvironmentDto ipEnvironmentDto = (IpEnvironmentDto) command
				.execute();
		request.setAttribute("ipEnvironmentDto", ipEnvironmentDto);
	}
}
