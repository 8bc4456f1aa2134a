/*
 * Servlet action behind the agent maintenance screens: query, view, insert, update and delete
 * agent records, plus browsing and re-submitting rows of the agent interface log table. Each
 * public handler reads the logged-in PrpDuserDto from the session attribute "user" and checks a
 * permission key before doing any work. It then turns request parameters into a DTO (generateDto)
 * or a SQL where-clause (generateConditions, generateFaceConditions) and runs a command or facade.
 * Results go back as request attributes. Search conditions are stored on the user under a query
 * key so the continue handlers can replay the last search when paging. Agent types live in a
 * separate relate-type table, one row per type, which insert and update rewrite from
 * comma-separated form fields.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentDeleteCommand;
import com.sylarix.platform.ui.model.PrpDagentFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDagentGetMaxAgentCodeCommand;
import com.sylarix.platform.ui.model.PrpDagentUpdateCommand;
import com.sylarix.platform.ui.model.PrpDagentinterfaceLogFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentinterfaceLogFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDagentmanAction extends BaseProcessAction {

	/**
	 * 由request里的参数组装成一个PrpDagentDto
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @return PrpDagentDto
	 * @throws Exception
	 */
	public PrpDagentDto generateDto(HttpServletRequest request)
			throws Exception {

		// Builds both the agent DTO and a matching interface-log DTO from the same form values,
		// and attaches the log DTO to the agent DTO before returning.
		ParamUtils paramUtils = new ParamUtils(request);

		// 新增时按代理人类型自动生成代理机构编码（b、c、d、e类型手工录入），修改时使用录入的编码
		String actionType = paramUtils.getParameter("actionType");		
		// The agent code depends on the action: on insert it is generated from the agent type
		// unless the type is one of the hand-entered letters; on any other action the submitted
		// code is kept as is.
		String agentCode = "";
		HttpSession session = request.getSession();
		PrpDuserDto prpDuserDto = (PrpDuserDto)session.getAttribute("user");
		String prpDagentAgentType = paramUtils.getParameter("prpDagentAgentType");
		// Calling equals on actionType and on the agent type means the request must carry both
		// parameters, or this line throws.
		if(actionType.equals("insert")){
			// Only the exact single values "b", "c", "d" and "e" take the typed code; a comma list
			// such as "b,c" does not match and goes to generation.
			if(prpDagentAgentType.equals("b") || prpDagentAgentType.equals("c") || prpDagentAgentType.equals("d") || prpDagentAgentType.equals("e")){
				agentCode = paramUtils.getParameter("prpDagentAgentCode");
			}else{
				// getNewAgentCode reads the current maximum code for a prefix, so it runs against
				// the database on every insert that needs a generated code.
				agentCode = getNewAgentCode(prpDagentAgentType,prpDuserDto);
			}
		}else{
			agentCode = paramUtils.getParameter("prpDagentAgentCode");
		}
		String agentName = paramUtils.getParameter("prpDagentAgentName");
		String addressName = paramUtils.getParameter("prpDagentAddressName");
		String postCode = paramUtils.getParameter("prpDagentPostCode");
		paramUtils.getParameter("prpDagentAgentType");
		String permitNo = paramUtils.getParameter("prpDagentPermitNo");
		String linkerName = paramUtils.getParameter("prpDagentLinkerName");

		DateTime bargainDate = new DateTime(paramUtils
				.getParameter("prpDagentBargainDate"), DateTime.YEAR_TO_DAY);

		String phoneNumber = paramUtils.getParameter("prpDagentPhoneNumber");
		String faxNumber = paramUtils.getParameter("prpDagentFaxNumber");
		String comCode = paramUtils.getParameter("prpDagentComCode");
		String handlerCode = paramUtils.getParameter("prpDagentHandlerCode");
		String upperAgentCode = paramUtils
				.getParameter("prpDagentUpperAgentCode");

		// With no upper agent submitted, the agent becomes its own upper agent, so the stored
		// field is never left null by this method.
		if (upperAgentCode == null) {
			upperAgentCode = agentCode;
		}

		String newAgentCode = paramUtils.getParameter("prpDagentNewAgentCode");
		String prpDagentValidStatus = paramUtils
				.getParameter("prpDagentValidStatus");
		String articleCode = paramUtils.getParameter("prpDagentArticleCode");
		String flag = paramUtils.getParameter("prpDagentFlag");
		String agentEName = paramUtils.getParameter("prpDagentAgentEName");
		String permitFlag = paramUtils.getParameter("prpDagentPermitFlag");
		String principalName = paramUtils
				.getParameter("prpDagentPrincipalName");
		String email = paramUtils.getParameter("prpDagentEmail");
		String netAddress = paramUtils.getParameter("prpDagentNetAddress");
		String bank = paramUtils.getParameter("prpDagentBank");
		String account = paramUtils.getParameter("prpDagentAccount");
		String lowerViewFlag = paramUtils.getParameter("lowerViewFlag");
		String agentShortName = paramUtils
				.getParameter("prpDagentAgentShortName");
		String createrCode = paramUtils.getParameter("prpDagentCreaterCode");
		String createTime = paramUtils.getParameter("prpDagentCreateTime");
		String updaterCode = paramUtils.getParameter("prpDagentUpdaterCode");
		String updateDate = paramUtils.getParameter("prpDagentUpdateDate");

		DateTime prpDagentPermitCreateDate = new DateTime(paramUtils.getParameter("prpDagentPermitCreateDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDagentPermitEndDate = new DateTime(paramUtils.getParameter("prpDagentPermitEndDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDagentSignedDate = new DateTime(paramUtils.getParameter("prpDagentSignedDate"), DateTime.YEAR_TO_DAY);
		String prpDagentAgentLicenseNo = paramUtils.getParameter("prpDagentAgentLicenseNo");
		String prpDagentIdentifyNo = paramUtils.getParameter("prpDagentIdentifyNo");
		String prpDagentIdentifyType = paramUtils.getParameter("prpDagentIdentifyType");
		
		PrpDagentDto prpDagentDto = new PrpDagentDto();
		
		// The log DTO mirrors a subset of the agent fields (code, name, address, post code,
		// contact, phone), plus a company code and an enable flag derived below.
		PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = new PrpDagentinterfaceLogDto();
	
		prpDagentDto.setAgentCode(agentCode);
		prpDagentinterfaceLogDto.setAgentcode(agentCode);
		prpDagentDto.setAgentName(agentName);
		prpDagentinterfaceLogDto.setAgentName(agentName);
		prpDagentDto.setAddressName(addressName);
		prpDagentinterfaceLogDto.setAddressname( addressName);
		prpDagentDto.setPostCode(postCode);
		prpDagentinterfaceLogDto.setPostcode(postCode);
		prpDagentDto.setAgentType("");
		prpDagentDto.setPermitNo(permitNo);
		prpDagentDto.setLinkerName(linkerName);
		prpDagentinterfaceLogDto.setContact(linkerName);
		prpDagentDto.setBargainDate(bargainDate);
		prpDagentDto.setPhoneNumber(phoneNumber);
		prpDagentinterfaceLogDto.setPhonenumber(phoneNumber);
		prpDagentDto.setFaxNumber(faxNumber);
		prpDagentDto.setComCode(comCode);
		// Both company lookups run on every call, so comCode must name an existing company and
		// that company's upper company must exist too; otherwise the getters below are called on a
		// null result.
		BLPrpDcompanyFacade comfacade=new BLPrpDcompanyFacade();
		PrpDcompanyDto prpDcompany=comfacade.findByPrimaryKey(comCode);
		PrpDcompanyDto upperCompany=comfacade.findByPrimaryKey(prpDcompany.getUpperComCode());
		
		// A company whose CenterFlag is "1" supplies its own HR company ID; any other value, null
		// included, uses the upper company's ID.
		if("1".equals(prpDcompany.getCenterFlag())){
			prpDagentinterfaceLogDto.setCompanycode(prpDcompany.getHrCompanyID());
		}else {
			prpDagentinterfaceLogDto.setCompanycode(upperCompany.getHrCompanyID());
		}
		
		prpDagentDto.setHandlerCode(handlerCode);
		prpDagentDto.setUpperAgentCode(upperAgentCode);
		prpDagentDto.setNewAgentCode(newAgentCode);
		prpDagentDto.setValidStatus(prpDagentValidStatus);
		// ValidStatus "1" maps to enable flag "Y"; every other value, including null or empty,
		// maps to "N".
		if("1".equals(prpDagentValidStatus)){
			prpDagentinterfaceLogDto.setEnblankFlag("Y");
			
		}else{
			prpDagentinterfaceLogDto.setEnblankFlag("N");
		}
		
		prpDagentDto.setArticleCode(articleCode);
		prpDagentDto.setFlag(flag);
		prpDagentDto.setAgentEName(agentEName);
		prpDagentDto.setPermitFlag(permitFlag);
		prpDagentDto.setPrincipalName(principalName);
		prpDagentDto.setEmail(email);
		prpDagentDto.setNetAddress(netAddress);
		prpDagentDto.setBank(bank);
		prpDagentDto.setAccount(account);
		prpDagentDto.setLowerViewFlag(lowerViewFlag);
		prpDagentDto.setAgentShortName(agentShortName);
		prpDagentDto.setCreaterCode(createrCode);
		prpDagentDto.setCreateTime(createTime);
		prpDagentDto.setUpdaterCode(updaterCode);
		prpDagentDto.setUpdateDate(updateDate);
		prpDagentDto.setPermitCreateDate(prpDagentPermitCreateDate);
		prpDagentDto.setPermitEndDate(prpDagentPermitEndDate);
		prpDagentDto.setSignedDate(prpDagentSignedDate);
		prpDagentDto.setAgentLicenseNo(prpDagentAgentLicenseNo);
		prpDagentDto.setIdentifyNo(prpDagentIdentifyNo);
		prpDagentDto.setIdentifyType(prpDagentIdentifyType);
		// Attaching the log DTO here is what lets a single facade insert or update call receive
		// both records.
		prpDagentDto.setPrpDagentinterfaceLogDto(prpDagentinterfaceLogDto);
		return prpDagentDto;
	}

	/**
	 * 由request里的参数产生一个查询条件
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @return String
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {

		// Every filter comes from a request parameter of the same prpDagent-prefixed name used by
		// the form, and each becomes a fragment on the prpDagent table.
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDagentAgentCode = paramUtils
				.getParameter("prpDagentAgentCode");
		String prpDagentAgentName = paramUtils
				.getParameter("prpDagentAgentName");
		String prpDagentAgentEName = paramUtils
				.getParameter("prpDagentAgentEName");
		String prpDagentAgentShortName = paramUtils
				.getParameter("prpDagentAgentShortName");
		String prpDagentAddressName = paramUtils
				.getParameter("prpDagentAddressName");
		String prpDagentPostCode = paramUtils
				.getParameter("prpDagentPostCode");

		String prpDagentAgentType = paramUtils
				.getParameter("prpDagentAgentType");

		String prpDagentPermitFlag = paramUtils
				.getParameter("prpDagentPermitFlag");
		String prpDagentPermitNo = paramUtils
				.getParameter("prpDagentPermitNo");
		String prpDagentPrincipalName = paramUtils
				.getParameter("prpDagentPrincipalName");
		String prpDagentLinkerName = paramUtils
				.getParameter("prpDagentLinkerName");

		String prpDagentBargainDate = paramUtils
				.getParameter("prpDagentBargainDate");

		String prpDagentPhoneNumber = paramUtils
				.getParameter("prpDagentPhoneNumber");
		String prpDagentFaxNumber = paramUtils
				.getParameter("prpDagentFaxNumber");
		String prpDagentEmail = paramUtils.getParameter("prpDagentEmail");
		String prpDagentNetAddress = paramUtils
				.getParameter("prpDagentNetAddress");
		String prpDagentBank = paramUtils.getParameter("prpDagentBank");
		String prpDagentAccount = paramUtils.getParameter("prpDagentAccount");
		String prpDagentComCode = paramUtils.getParameter("prpDagentComCode");
		String prpDagentLowerViewFlag = paramUtils
				.getParameter("prpDagentLowerViewFlag");
		String prpDagentUpperAgentCode = paramUtils
				.getParameter("prpDagentUpperAgentCode");
		String prpDagentNewAgentCode = paramUtils
				.getParameter("prpDagentNewAgentCode");
		String prpDagentValidStatus = paramUtils
				.getParameter("prpDagentValidStatus");
		String prpDagentArticleCode = paramUtils
				.getParameter("prpDagentArticleCode");
		String prpDagentFlag = paramUtils.getParameter("prpDagentFlag");
		
		String prpDagentUpdateDate = paramUtils.getParameter("prpDagentUpdateDate");
		
		// Starting from "1=1" gives a valid clause even when no filter is supplied, and lets every
		// later fragment be appended in the same way.
		String conditions = "1=1";
		
		
		conditions += SqlUtils.convertString("prpDagent.AgentCode",
				prpDagentAgentCode);
		conditions += SqlUtils.convertString("prpDagent.AgentName",
				prpDagentAgentName);
		conditions += SqlUtils.convertString("prpDagent.AgentEName",
				prpDagentAgentEName);
		conditions += SqlUtils.convertString("prpDagent.AgentShortName",
				prpDagentAgentShortName);
		conditions += SqlUtils.convertString("prpDagent.AddressName",
				prpDagentAddressName);
		conditions += SqlUtils.convertString("prpDagent.PostCode",
				prpDagentPostCode);
		
		// Agent types are not a column of prpDagent here; the filter matches agents that have a
		// row with this type in PrpDagentRelateType, the same table insert and update fill.
		if (prpDagentAgentType != null && !"".equals(prpDagentAgentType)) {
			conditions += " and prpDagent.AgentCode in (select agentCode from PrpDagentRelateType where agentType = '"+ escapeSql(prpDagentAgentType) + "')";
		}
		
		conditions += SqlUtils.convertString("prpDagent.PermitFlag",
				prpDagentPermitFlag);
		conditions += SqlUtils.convertString("prpDagent.PermitNo",
				prpDagentPermitNo);
		conditions += SqlUtils.convertString("prpDagent.PrincipalName",
				prpDagentPrincipalName);
		conditions += SqlUtils.convertString("prpDagent.LinkerName",
				prpDagentLinkerName);
		
		
		conditions += SqlUtils.convertString("prpDagent.LinkerName",
				prpDagentLinkerName);
		// Date filters go through convertDate instead of convertString, so the parameter text is
		// handled by the date helper.
		conditions += SqlUtils.convertDate("prpDagent.BargainDate",
				prpDagentBargainDate);
		
		conditions += SqlUtils.convertString("prpDagent.PhoneNumber",
				prpDagentPhoneNumber);
		conditions += SqlUtils.convertString("prpDagent.FaxNumber",
				prpDagentFaxNumber);
		conditions += SqlUtils.convertString("prpDagent.Email", prpDagentEmail);
		conditions += SqlUtils.convertString("prpDagent.NetAddress",
				prpDagentNetAddress);
		conditions += SqlUtils.convertString("prpDagent.Bank", prpDagentBank);
		conditions += SqlUtils
				.convertString("prpDagent.Account", prpDagentAccount);
		conditions += SqlUtils.convertString("prpDagent.ComCode",
				prpDagentComCode);		
		conditions += SqlUtils.convertString("prpDagent.LowerViewFlag",
				prpDagentLowerViewFlag);
		conditions += SqlUtils.convertString("prpDagent.UpperAgentCode",
				prpDagentUpperAgentCode);

		conditions += SqlUtils.convertString("prpDagent.NewAgentCode",
				prpDagentNewAgentCode);
		conditions += SqlUtils.convertString("prpDagent.ValidStatus",
				prpDagentValidStatus);

		conditions += SqlUtils.convertString("prpDagent.ArticleCode",
				prpDagentArticleCode);
		conditions += SqlUtils.convertString("prpDagent.Flag", prpDagentFlag);
		
		// The update-date range that prepareQuery prefills on the form arrives here as
		// prpDagentUpdateDate.
		conditions += SqlUtils.convertDate("prpDagent.UpdateDate",prpDagentUpdateDate);

		return conditions;
	}
	/**
	 * 领取条件
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @return String
	 * @throws Exception
	 */
	public String generateFaceConditions(HttpServletRequest request)
			throws Exception {

		// Builds the filter for the interface log search from four optional fields; the same "1=1"
		// start keeps the clause valid with none supplied.
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDagentinterfaceLogAgentcode = paramUtils
				.getParameter("prpDagentinterfaceLogAgentcode");
		String prpDagentinterfaceLogAgentName = paramUtils
				.getParameter("prpDagentinterfaceLogAgentName");
				
		String prpDagentinterfaceLogEnblankFlag = paramUtils
				.getParameter("prpDagentinterfaceLogEnblankFlag");
		String prpDagentinterfaceLogWbakFlag = paramUtils
			.getParameter("prpDagentinterfaceLogWbakFlag");
				
		
		String conditions = "1=1";
		
		
		conditions += SqlUtils.convertString("prpDagentinterfaceLog.AgentCode",
				prpDagentinterfaceLogAgentcode);
		conditions += SqlUtils.convertString("prpDagentinterfaceLog.AgentName",
				prpDagentinterfaceLogAgentName);
		conditions += SqlUtils.convertString("prpDagentinterfaceLog.EnblankFlag",
				prpDagentinterfaceLogEnblankFlag);
		conditions += SqlUtils.convertString("prpDagentinterfaceLog.WbakFlag",
				prpDagentinterfaceLogWbakFlag);
		
		return conditions;
	}

	/**
	 * 修改时重复查询检查操作
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @return String
	 * @throws Exception
	 */
	public String check(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// 进行重复查询检查
		ParamUtils paramUtils = new ParamUtils(request);
		
		// Runs up to three lookups, stopping at the first field that already exists on another
		// agent, and returns which one matched: "Name", "Address", "PermitNo", or "" when none
		// did.
		String prpDagentAgentName = paramUtils
				.getParameter("prpDagentAgentName");
		String prpDagentAddressName = paramUtils
				.getParameter("prpDagentAddressName");
		String prpDagentPermitNo = paramUtils
				.getParameter("prpDagentPermitNo");
		
		String conditions = "";
		PrpDagentFindByConditionsCommand command = null;
		String strFind = "";
		Collection i = null;
		
		// The condition matches exact equality, so the check finds only identical names, not
		// partial matches.
		conditions = " AgentName ='" + escapeSql(prpDagentAgentName) + "'" ;
		command = new PrpDagentFindByConditionsCommand(conditions);
		i = (Collection) command.executeCommand();
		if (i.size() > 0) {			
			strFind = "Name";			
		}
		
		// The address is checked only if the name lookup came back empty; i still holds the name
		// result at this point.
		if (i.size() == 0) {
			conditions = " AddressName ='" + escapeSql(prpDagentAddressName) + "'" ;
			command = new PrpDagentFindByConditionsCommand(conditions);
			i = (Collection) command.executeCommand();	
			if (i.size() > 0)
			{
				strFind = "Address";
			}
		}	
		
		// A blank or missing permit number skips this check altogether, so agents without permits
		// never collide on that field.
		if (prpDagentPermitNo!=null && !prpDagentPermitNo.trim().equals("")){
			if (i.size() == 0)
			{
				conditions = " PermitNo ='" + escapeSql(prpDagentPermitNo) + "'" ;
				command = new PrpDagentFindByConditionsCommand(conditions);
				i = (Collection) command.executeCommand();	
				if(i.size() > 0)
				{
					strFind = "PermitNo";
				}							
			}
		}
		
		// Example: a new name but an address already on file gives "Address"; the permit check
		// then never runs because i is no longer empty.
		return strFind;
	}

	/**
	 * 查询
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		
		// Paging falls back to page 1 and the user's profile row count when the form sends none.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		
		// The permission helper appends a ComCode restriction for this permission key to the
		// user's own filters, so results are cut down to what the user may see.
		conditions+=UIPowerAction.addPower(user, "platform.agent.agent.query", "prpDagent", "", "ComCode");
		// Saving the full clause, permission part included, under "prpDagentman" is what
		// queryContinue replays on later paging requests.
		user.setQueryCondition("prpDagentman", conditions, pageNo,
				rowsPerPage);
		PrpDagentFindByConditionsCommand command = new PrpDagentFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			// Adds type names and company name to each row of the current page before the list
			// view reads it.
			Collection collection = transCodeToName(pageRecord.getResult());
			
			// 把返回结果都放到request中
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentOverview", collection);
			LogUtils.info(user,"agentMan","查询代理人成功");
		} catch (Exception e) {
			LogUtils.error(user,"agentMan","查询代理人失败");
			throw e;
		}
	}

	/**
	 * 进入到插入页面的前转
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.insert");
		
		// An empty DTO gives the insert page a bean to read, so its fields start blank.
		PrpDagentDto prpDagentDto = new PrpDagentDto();
		request.setAttribute("prpDagentDto", prpDagentDto);

	}

	/**
	 * 插入操作
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.insert");
		
		// generateDto may generate a new agent code here, and the relate-type rows below reuse
		// that same code.
		PrpDagentDto prpDagentDto = generateDto(request);
		ParamUtils paramUtils = new ParamUtils(request);
		String AgentTypeValues = paramUtils
				.getParameter("prpDagentAgentType");
		// The creator and updater codes from the form are overwritten with the logged-in user, so
		// the form cannot set them.
		prpDagentDto.setCreaterCode(user.getUserCode());
		prpDagentDto.setUpdaterCode(user.getUserCode());
		BLPrpDagentFacade insertFacade = new BLPrpDagentFacade();
		new BLPrpDagentinterfaceLogFacade();		
		try {
			// The agent row is written before its type rows; if building or inserting the type
			// rows fails, the catch logs and rethrows.
			insertFacade.insert(prpDagentDto);
			String AgentTypeNameValues = paramUtils
					.getParameter("prpDagentAgentTypeName");
			// prpDagentAgentType and prpDagentAgentTypeName are parallel comma lists: entry i of
			// one names entry i of the other. The name list must have at least as many entries as
			// the type list, or indexing it throws.
			String[] AgentTypeValue = AgentTypeValues.split(",");
			String[] AgentTypeNameValue = AgentTypeNameValues.split(",");
			Collection collection = new ArrayList();
			// Example: types "03,04" with names "A,B" produce two relate-type rows for this agent,
			// (03, A) and (04, B).
			for (int i = 0; i < AgentTypeValue.length; i++) {
				PrpDagentRelateTypeDto prpDagentRelateTypeDto = new PrpDagentRelateTypeDto();
				prpDagentRelateTypeDto.setAgentCode(prpDagentDto.getAgentCode());
				prpDagentRelateTypeDto.setAgentName(prpDagentDto.getAgentName());
				prpDagentRelateTypeDto.setAgentType(AgentTypeValue[i]);
				prpDagentRelateTypeDto.setAgentTypeName(AgentTypeNameValue[i]);
				collection.add(prpDagentRelateTypeDto);
			}
			BLPrpDagentRelateTypeFacade blPrpDagentRelateTypeFacade = new BLPrpDagentRelateTypeFacade();
			blPrpDagentRelateTypeFacade.insertAll(collection);
			LogUtils.info(user,"agentMan","插入代理人"+prpDagentDto.getComCode()+"("+prpDagentDto.getAgentCode()+")成功");
		} catch (Exception e) {
			LogUtils.error(user,"agentMan","插入代理人"+prpDagentDto.getComCode()+"("+prpDagentDto.getAgentCode()+")失败");
			throw e;
		}
	}

	/**
	 * 进入到修改画面 前转
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.update");
		
		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect holds row indexes into the parallel prpDagentAgentCode array posted by
		// the list page, not agent codes themselves.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentCodes = paramUtils
				.getParameterValues("prpDagentAgentCode");
		// Only the first ticked row is opened for editing; any further selections are ignored.
		String prpDagentCode = prpDagentCodes[Integer.parseInt(myselect[0])];
		PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(
				prpDagentCode);
		
		try {
			PrpDagentDto prpDagentDto = (PrpDagentDto) command.execute();
			// The single-record transCodeToName also fills agentType from the relate table, so the
			// edit form can show the agent's current types.
			prpDagentDto = transCodeToName(prpDagentDto);
			request.setAttribute("prpDagentDto", prpDagentDto);
			LogUtils.info(user,"agentMan","修改代理人"+prpDagentDto.getComCode()+"("+prpDagentDto.getAgentName()+")成功");
		} catch (Exception e) {
			// The failure log uses the selected code because prpDagentDto is out of scope in the
			// catch block.
			LogUtils.error(user,"agentMan","修改代理人"+prpDagentCode+"失败");
			throw e;
		}
	}

	/**
	 * 返回到查询画面(外挂查询画面)
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		
		String conditions = "1=1";
		// The saved conditions are reused only if the last search stored on the user was an agent
		// search; otherwise the continue shows every agent with "1=1".
		if (user.getQueryCondition().getQueryKey().equals("prpDagentman")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Page and rows per page default to the saved values, so a request carrying only pageNo
		// keeps the earlier page size.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// Saving again records the new page so a later continue resumes from it.
		user.setQueryCondition("prpDagentman", conditions, pageNo,
				rowsPerPage);
		PrpDagentFindByConditionsCommand command = new PrpDagentFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			Collection collection = transCodeToName(pageRecord.getResult());
			// 把返回结果都放到request中
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentOverview",collection);
			LogUtils.info(user,"agentMan","查询代理人成功");
		} catch (Exception e) {
			LogUtils.error(user,"agentMan","查询代理人失败");
			throw e;
		}

	}

	/**
	 * 更新操作
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.update");
		
		// On update the agent code is the submitted one, since generateDto generates only for
		// actionType "insert".
		PrpDagentDto prpDagentDto = generateDto(request);
		prpDagentDto.setUpdaterCode(user.getUserCode());
		PrpDagentUpdateCommand command = new PrpDagentUpdateCommand(
				prpDagentDto);
		command.execute();
		
		BLPrpDagentRelateTypeFacade blPrpDagentRelateTypeFacade = new BLPrpDagentRelateTypeFacade();
		// All type rows for this agent are deleted first and rebuilt from the form, so the
		// submitted list fully replaces the old set; an empty field leaves one row from the single
		// split entry.
		blPrpDagentRelateTypeFacade.deleteByConditions("agentCode = '" + escapeSql(prpDagentDto.getAgentCode()) + "'");
		
		String AgentTypeValues = paramUtils.getParameter("prpDagentAgentType");
		String AgentTypeNameValues = paramUtils.getParameter("prpDagentAgentTypeName");
		// Same parallel-list rule as insert: each type needs a name at the same position.
		String[] AgentTypeValue = AgentTypeValues.split(",");
		String[] AgentTypeNameValue = AgentTypeNameValues.split(",");
		Collection collection = new ArrayList();
		for(int i = 0 ; i < AgentTypeValue.length ; i++){
			PrpDagentRelateTypeDto prpDagentRelateTypeDto = new PrpDagentRelateTypeDto();
			prpDagentRelateTypeDto.setAgentCode(prpDagentDto.getAgentCode());
			prpDagentRelateTypeDto.setAgentName(prpDagentDto.getAgentName());
			prpDagentRelateTypeDto.setAgentType(AgentTypeValue[i]);
			prpDagentRelateTypeDto.setAgentTypeName(AgentTypeNameValue[i]);
			collection.add(prpDagentRelateTypeDto);
		}
		blPrpDagentRelateTypeFacade.insertAll(collection);
	}

	/**
	 * 进入到查询画面 前转
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		
		PrpDagentDto PrpDagentDto = new PrpDagentDto();
		// Defaults the update-date filter to a range from one month before today through today,
		// written as start and end joined by "  :  ".
		DateTime today = new DateTime(new Date(), DateTime.YEAR_TO_DAY);
		PrpDagentDto.setUpdateDate(today.addMonth(-1) + "  :  " + today);
		request.setAttribute("prpDagentDto", PrpDagentDto);
	}
	
	/**
	 * 进入到接口中间表查询画面 前转
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	public void preparefaceQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.Agent.interface");
		
		// The interface screens use the permission key "platform.Agent.interface", separate from
		// the agent query and update keys.
		PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = new PrpDagentinterfaceLogDto();		
		request.setAttribute("prpDagentinterfaceLogDto", prpDagentinterfaceLogDto);
	}

	/*
	 * 查询面的显示信息
	 */
	
	public void faceQuery(HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.Agent.interface");
		
		// Unlike query, no permission fragment is added to the clause, so the log search is
		// limited only by the form filters.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateFaceConditions(request);
		// Stored under its own key "prpDagentinterfaceLog", so agent and log searches never replay
		// each other's conditions.
		user.setQueryCondition("prpDagentinterfaceLog", conditions, pageNo,
				rowsPerPage);
		PrpDagentinterfaceLogFindByConditionsCommand command = new PrpDagentinterfaceLogFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			// 把返回结果都放到request中
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentinterfaceLogOverview", pageRecord
					.getResult());
			LogUtils.info(user,"agentMan","查询代理人接口中间表成功");
		} catch (Exception e) {
			LogUtils.error(user,"agentMan","查询代理人接口中间表失败");
			throw e;
		}
	}
	
	/*
	 * 领取界面方面
	 */
   public void interfaceInsert(HttpServletRequest request,HttpServletResponse response)
   		throws Exception{
	   
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.Agent.interface");
	
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		// As with agents, checkboxSelect holds indexes into the posted prpDagentinterfaceLogId
		// array.
		String[] prpDagentinterfaceLogId = paramUtils
				.getParameterValues("prpDagentinterfaceLogId");
		BLPrpDagentinterfaceLogFacade facade = new BLPrpDagentinterfaceLogFacade();
		// Handles every ticked row in order; an exception on one row stops the loop, leaving later
		// rows untouched.
		for (int i = 0; i < myselect.length; ++i) {
			PrpDagentinterfaceLogDto prpDagentinterfaceLogDto=new PrpDagentinterfaceLogDto();
			String agentinterfaceLogId = prpDagentinterfaceLogId[Integer
					.parseInt(myselect[i])];
			// Each selected log row is reloaded by its ID and passed straight to the facade's
			// update, so whatever the update does is decided inside the facade.
			prpDagentinterfaceLogDto = facade.findByPrimaryKey(agentinterfaceLogId);
			facade.update(prpDagentinterfaceLogDto);
   }
   }
   
   
	/**
	 * 查看数据同步表详细
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	public void faceview(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.Agent.interface");
	    
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDagentinterfaceLogId = paramUtils
						.getParameter("prpDagentinterfaceLogId");
		
		// Looks up one log row by the ID in the request and hands it to the detail page; this
		// handler writes no log entries.
		PrpDagentinterfaceLogFindByPrimaryKeyCommand command = new PrpDagentinterfaceLogFindByPrimaryKeyCommand(prpDagentinterfaceLogId);
		
		try {
			PrpDagentinterfaceLogDto prpDagentinterfaceLogDto = (PrpDagentinterfaceLogDto) command.execute();
			request.setAttribute("prpDagentinterfaceLogDto", prpDagentinterfaceLogDto);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/*
	 * 查询所以同步信息
	 * 
	 */
	public void queryFaceContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.Agent.interface");
		
		String conditions = "1=1";
		// Replays the last log search only when the saved key is the log key; after an agent
		// search it falls back to all rows.
		if (user.getQueryCondition().getQueryKey().equals("prpDagentinterfaceLog")) {
			conditions = user.getQueryCondition().getConditions();
		}
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		user.setQueryCondition("prpDagentinterfaceLog", conditions, pageNo,
				rowsPerPage);
		PrpDagentinterfaceLogFindByConditionsCommand command = new PrpDagentinterfaceLogFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			// 把返回结果都放到request中
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDagentinterfaceLogOverview", pageRecord.getResult());
			LogUtils.info(user,"agentMan","查询代理人数据同步表成功");
		} catch (Exception e) {
			LogUtils.error(user,"agentMan","查询代理人数据同步表失败");
			throw e;
		}
	}

	/**
	 * 删除
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.update");
		
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDagentAgentCodes = paramUtils
				.getParameterValues("prpDagentAgentCode");
		// Deletes the selected agents one at a time; rethrowing from the catch ends the loop, so
		// rows after a failing one are not attempted.
		for (int i = 0; i < myselect.length; ++i) {
			String prpDagentAgentCode = prpDagentAgentCodes[Integer
					.parseInt(myselect[i])];
			PrpDagentDeleteCommand command = new PrpDagentDeleteCommand(
					prpDagentAgentCode);
			try {
				command.execute();
				LogUtils.info(user,"agentMan","删除代理人"+prpDagentAgentCode+"成功");
			} catch (Exception e) {
				LogUtils.error(user,"agentMan","删除代理人"+prpDagentAgentCode+"失败");
				throw e;
			}
		}
	}

	/**
	 * 查看详细
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		//检查权限是否允许
		UIPowerAction.checkPower(user, "platform.agent.agent.query");
		
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDagentAgentCode = paramUtils
				.getParameter("prpDagentAgentCode");
		// Unlike prepareUpdate, the code comes from a single prpDagentAgentCode parameter, not
		// from a checkbox index.
		PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(
				prpDagentAgentCode);
		
		try {
			PrpDagentDto prpDagentDto = (PrpDagentDto) command.execute();
			// The decorated DTO is the one placed in the request, so the detail page sees type
			// names, company name and identify-type name.
			request.setAttribute("prpDagentDto", transCodeToName(prpDagentDto));
			LogUtils.info(user,"agentMan","查看代理人"+prpDagentDto.getAgentCode()+"("+prpDagentDto.getAgentName()+")成功");
		} catch (Exception e) {
			LogUtils.error(user,"agentMan","查看代理人失败");
			throw e;
		}
	}

	
	/**
     * 转码
     * @param collection
     * @return
     * @throws Exception
     */
    private Collection transCodeToName(Collection collection) throws Exception {
        
      
        // Decorates each agent in place and returns the same collection, running a type-name
        // lookup and a company lookup for every row.
        Iterator iter = collection.iterator();
        while(iter.hasNext()){
        	String condition = "1=1";
            PrpDagentDto prpDagentDto = (PrpDagentDto) iter.next();
            
            // The agent code is quoted with escapeSql before being placed in the literal.
            condition += " and agentCode = '" + escapeSql(prpDagentDto.getAgentCode()) + "'";
            
            BLPrpDagentRelateTypeFacade blPrpDagentRelateTypeFacade = new BLPrpDagentRelateTypeFacade();
            prpDagentDto.setAgentTypeName(blPrpDagentRelateTypeFacade.getAgentTypeName(condition));
            
            
            PrpDcompanyFindByPrimaryKeyCommand prpDcompanyFindByPrimaryKeyCommand = new PrpDcompanyFindByPrimaryKeyCommand(prpDagentDto.getComCode());
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) prpDcompanyFindByPrimaryKeyCommand.execute();
            // A company code with no matching company leaves ComName unset instead of failing the
            // whole page.
            if(null != prpDcompanyDto){
            	prpDagentDto.setComName(prpDcompanyDto.getComCName());
            }
        }
       
                
        return collection;
    }
    private PrpDagentDto transCodeToName(PrpDagentDto prpDagentDto) throws Exception {
    	String condition = "1=1";
        // Ordering by agentType gives the type names and type codes read below a stable order, so
        // the two lists line up on the edit form.
        condition += " and agentCode = '" + escapeSql(prpDagentDto.getAgentCode()) + "' order by agentType";
        BLPrpDagentRelateTypeFacade blPrpDagentRelateTypeFacade = new BLPrpDagentRelateTypeFacade();
        prpDagentDto.setAgentTypeName(blPrpDagentRelateTypeFacade.getAgentTypeName(condition));
        // Only this single-record version fills agentType; the list version sets just the display
        // names.
        prpDagentDto.setAgentType(blPrpDagentRelateTypeFacade.getAgentType(condition));
        PrpDcompanyFindByPrimaryKeyCommand prpDcompanyFindByPrimaryKeyCommand = new PrpDcompanyFindByPrimaryKeyCommand(prpDagentDto.getComCode());
        PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) prpDcompanyFindByPrimaryKeyCommand.execute();
        if(null != prpDcompanyDto){
        	prpDagentDto.setComName(prpDcompanyDto.getComCName());
        }
        
        BLPrpDcodeFacade codeFacade = new BLPrpDcodeFacade();
		// Identify-type codes are turned into display names through the shared "IdentifyType" code
		// table.
		String identifyTypeName = codeFacade.translateCode("IdentifyType", prpDagentDto.getIdentifyType(), true);
		prpDagentDto.setIdentifyTypeName(identifyTypeName);
        
    	return prpDagentDto;
    }
    /**
	 * 根据代理人类型和当前用户机构生成代理机构编码
	 * @param prpDagentAgentType 代理人类型
	 * @param user Action传递过来的用PrpDuserDto对象
	 * @return 一个代理人类型为prpDagentAgentType的代理机构编码
	 * @throws Exception 
	 */
	private String getNewAgentCode(String prpDagentAgentType, PrpDuserDto user) throws Exception {
		String maxAgentCode = "";
		String agentCode = "";
		String temp = "";
		// Uses the first four characters of the user's company code, so that code must be at least
		// four long or substring throws.
		String comCode = user.getComCode().substring(0, 4);
		// The search prefix starts as the default "MU" pattern and is replaced by each matching
		// rule below; the last rule that matches decides it.
		String condition = "agentCode like 'MU" + comCode + "%'";
		// "02" is tested with equals, so it needs no comma check; the later rules test prefixes
		// and skip any comma-separated list.
		if(prpDagentAgentType.equals("02")){
			condition= "agentCode like 'D" + comCode + "%'";
		}
		// The "0201" and "0202"/"0203" patterns use the full type value instead of the company
		// prefix, so these codes are not split by company.
		if(!prpDagentAgentType.contains(",") && prpDagentAgentType.startsWith("0201")){
			condition= "agentCode like 'P" + escapeSql(prpDagentAgentType) + "%'";
		}
		if(!prpDagentAgentType.contains(",") && (prpDagentAgentType.startsWith("0202") || prpDagentAgentType.startsWith("0203"))){
			condition= "agentCode like 'U" + escapeSql(prpDagentAgentType) + "%'";
		}
		if(!prpDagentAgentType.contains(",") && prpDagentAgentType.startsWith("03")){
			condition= "agentCode like 'J" + comCode + "%'";
		}
		if(!prpDagentAgentType.contains(",") && (prpDagentAgentType.startsWith("04") || prpDagentAgentType.startsWith("05"))){
			condition= "agentCode like 'B" + comCode + "%'";
		}
		if(!prpDagentAgentType.contains(",") && prpDagentAgentType.startsWith("06")){
			condition= "agentCode like 'HK" + comCode + "%'";
		}
		if(!prpDagentAgentType.contains(",") && prpDagentAgentType.startsWith("09")){
			condition= "agentCode like 'H" + comCode + "%'";
		}
		if(!prpDagentAgentType.contains(",") && prpDagentAgentType.startsWith("i")){
			condition= "agentCode like 'Y" + comCode + "%'";
		}
		// The command returns the largest code matching the pattern, or null or empty when none
		// exist yet; the branches below add one to its numeric tail.
		PrpDagentGetMaxAgentCodeCommand command = new PrpDagentGetMaxAgentCodeCommand(condition);
		maxAgentCode = (String) command.executeCommand();
		// Code generation is keyed on exact type values, while the search pattern above used
		// prefixes; a comma list such as "03,04" keeps the MU pattern and falls to the MU branch
		// at the end.
		if(prpDagentAgentType.equals("02")){
			agentCode = "D" + comCode;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "0000001";
			} else {
				// Example: type "03", user company "32010000", max "J32010000041": the last 7
				// characters "0000041" parse to 41, plus one gives "42", padded with five zeros to
				// "J32010000042".
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 7)).intValue() + 1)).toString();
				// Pads the counter to 7 digits; once it passes 9999999 the loop adds nothing and
				// the code simply grows one character longer.
				for (int i = 1; i <= 7 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		if(prpDagentAgentType.equals("0201")){
			agentCode = "P" + prpDagentAgentType;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "0000001";
			} else {
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 7)).intValue() + 1)).toString();
				for (int i = 1; i <= 7 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		if(prpDagentAgentType.equals("03")){
			agentCode = "J" + comCode;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "0000001";
			} else {
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 7)).intValue() + 1)).toString();
				for (int i = 1; i <= 7 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		if(prpDagentAgentType.equals("04") || prpDagentAgentType.equals("05")){
			agentCode = "B" + comCode;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "0000001";
			} else {
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 7)).intValue() + 1)).toString();
				for (int i = 1; i <= 7 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		// Any single type starting with "0202" or "0203" is handled here: the exact base types use
		// a 7-digit counter, longer subtypes a 5-digit one.
		if(!prpDagentAgentType.contains(",") && (prpDagentAgentType.startsWith("0202") || prpDagentAgentType.startsWith("0203"))){
			agentCode = "U" + prpDagentAgentType;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				// Example: first agent of subtype "020201" gives "U020201" plus "00001"; a max of
				// "U02020100012" next gives 12 plus one, "U02020100013".
				if(prpDagentAgentType.equals("0202") || prpDagentAgentType.equals("0203")){
					agentCode = agentCode + "0000001";
				}else{
				agentCode = agentCode + "00001";
				}
			} else {
				if(prpDagentAgentType.equals("0202") || prpDagentAgentType.equals("0203")){
					temp = new Integer(
							(new Integer(maxAgentCode.substring(maxAgentCode
									.length() - 7)).intValue() + 1)).toString();
					for (int i = 1; i <= 7 - temp.length(); ++i) {
						agentCode = agentCode + "0";
					}
				}else{
					// A non-numeric tail in the stored max code makes the Integer parse throw
					// NumberFormatException, which aborts the insert.
					temp = new Integer(
							(new Integer(maxAgentCode.substring(maxAgentCode
									.length() - 5)).intValue() + 1)).toString();
					for (int i = 1; i <= 5 - temp.length(); ++i) {
						agentCode = agentCode + "0";
					}
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		
		// The "HK" and default "MU" branches use a 6-digit counter, one shorter than the
		// single-letter prefixes.
		if(prpDagentAgentType.equals("06")){
			agentCode = "HK" + comCode;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "000001";
			} else {
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 6)).intValue() + 1)).toString();
				for (int i = 1; i <= 6 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		if(prpDagentAgentType.equals("09")){
			agentCode = "H" + comCode;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "0000001";
			} else {
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 7)).intValue() + 1)).toString();
				for (int i = 1; i <= 7 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		if(prpDagentAgentType.equals("i")){
			agentCode = "Y" + comCode;
			if (maxAgentCode == null || maxAgentCode.length() == 0) {
				agentCode = agentCode + "0000001";
			} else {
				temp = new Integer(
						(new Integer(maxAgentCode.substring(maxAgentCode
								.length() - 7)).intValue() + 1)).toString();
				for (int i = 1; i <= 7 - temp.length(); ++i) {
					agentCode = agentCode + "0";
				}
				agentCode = agentCode + temp;
			}
			return agentCode;
		}
		// Fallback for every type not matched above, including comma lists: "MU", the
		// four-character company prefix, then six digits, for example "MU3201000001" when none
		// exist.
		agentCode = "MU" + comCode;
		if (maxAgentCode == null || maxAgentCode.length() == 0) {
			agentCode = agentCode + "000001";
		} else {
			temp = new Integer(
					(new Integer(maxAgentCode.substring(maxAgentCode
							.length() - 6)).intValue() + 1)).toString();
			for (int i = 1; i <= 6 - temp.length(); ++i) {
				agentCode = agentCode + "0";
			}
			agentCode = agentCode + temp;
		}			

		return agentCode;
	}

	// 拼接SQL条件前转义单引号，防止SQL注入
	private static String escapeSql(String value) {
		// Doubles each single quote so a value such as O'Neil becomes O''Neil inside a quoted SQL
		// literal; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
}
