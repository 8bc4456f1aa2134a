/*
 * Serves the agreement-and-risk detail screen. view loads one detail record by agreement number
 * and risk code, plus its agent share rows, and hands them to the page as request attributes.
 * insert turns parallel form arrays into handler and agent-share DTOs and saves both lists in one
 * PrpDagreementDetConfigCommand call. update rebuilds only the agent-share rows and passes them to
 * BLPrpDagreementDetFacade. Each method reads its own request parameters, and the methods share no
 * state.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDagreementDetFacade;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.dto.domain.PrpDagreementHdlDto;
import com.sylarix.platform.ui.model.PrpDagentSharePerFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementDetConfigCommand;
import com.sylarix.platform.ui.model.PrpDagreementDetFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIConfigAgreementDetailAction extends BaseProcessAction {

	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrpDagreementDetDto prpDagreementDet = null;

		ParamUtils paramUtils = new ParamUtils(request);
		String agreementNo = paramUtils.getParameter("prpDagreementAgreementNos");//协议编码
		String riskCode = paramUtils.getParameter("prpDagreementriskCodes");//险种编码
		String comCode = paramUtils.getParameter("prpDagreementcomCode");//所属公司
		String actionType = paramUtils.getParameter("actionType");//操作类别
		// The same two keys feed both lookups: the primary-key command gets them raw, while this
		// condition embeds them as quoted literals, so each value passes through escapeSql first.
		String cond = "agreementNo = '" + escapeSql(agreementNo) + "' and riskCode='"
				+ escapeSql(riskCode) + "'";
		//根据主键查询协议与险种信息
		PrpDagreementDetFindByPrimaryKeyCommand command = new PrpDagreementDetFindByPrimaryKeyCommand(
				agreementNo, riskCode);
		prpDagreementDet = (PrpDagreementDetDto) command.execute();
		Collection agentList = new ArrayList(0);
		//根据条件查询协议共保信息
		PrpDagentSharePerFindByConditionsCommand prpDagentSharePerFindByConditionsCommand = new PrpDagentSharePerFindByConditionsCommand(
				cond);
		// The result replaces the empty list created above, so the page receives whatever
		// collection the command returns.
		agentList = (Collection) prpDagentSharePerFindByConditionsCommand
				.execute();
		request.setAttribute("agentList", agentList);
		request.setAttribute("prpDagreementDet", prpDagreementDet);
		// actionType and comCode play no part in either lookup; they are only echoed back to the
		// page.
		request.setAttribute("actionType", actionType);
		request.setAttribute("comCode", comCode);
	}

	/** 将单引号转义后再拼入查询条件 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so O'Neil becomes O''Neil and stays inside the surrounding
		// quotes of the condition; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String agreementNo = paramUtils.getParameter("agreementNo");//协议编码
		String riskCode = paramUtils.getParameter("riskCode");//险种编码

		String[] handlerCodes = paramUtils.getParameterValues("handlerCode");//处理代码
		String[] handlerNames = paramUtils.getParameterValues("handlerName");//处理名称
		String[] startDates = paramUtils.getParameterValues("startDate");//开始时间
		String[] endDates = paramUtils.getParameterValues("endDate");//结束时间
		String[] perforPercentages = paramUtils
				.getParameterValues("perforPercentage");
		String[] validStatuses = paramUtils.getParameterValues("validStatus");//有效状态

		String[] agentCodes = paramUtils.getParameterValues("agentCode");//共保代理人
		String[] agentNames = paramUtils.getParameterValues("agentName");//代理人名称
		String[] factoragePerses = paramUtils
				.getParameterValues("factoragePer");//共保比例

		Collection hdlList = new ArrayList(0);
		Collection agentList = new ArrayList(0);
		//设置处理列表的值
		for (int i = 0; i < handlerCodes.length; i++) {
			if (handlerCodes[i] != null && !"".equals(handlerCodes[i])) {
				PrpDagreementHdlDto dto = new PrpDagreementHdlDto();
				dto.setAgreementNo(agreementNo);
				dto.setRiskCode(riskCode);
				dto.setEndDate(new DateTime(endDates[i]));
				dto.setHandlerCode(handlerCodes[i]);
				dto.setHandlerName(handlerNames[i]);
				// A blank or non-numeric percentage throws NumberFormatException and ends the
				// request before anything is saved, because the command runs only after both
				// loops.
				dto.setPerforPercentage(Double
						.parseDouble(perforPercentages[i]));
				dto.setStartDate(new DateTime(startDates[i]));
				dto.setValidStatus(validStatuses[i]);
				hdlList.add(dto);
			}
		}
		//设置共保代理人列表的值
		for (int j = 0; j < agentCodes.length; j++) {
			if (agentCodes[j] != null && !"".equals(agentCodes[j])) {
				PrpDagentSharePerDto dto = new PrpDagentSharePerDto();
				dto.setAgreementNo(agreementNo);
				dto.setRiskCode(riskCode);
				dto.setAgentCode(agentCodes[j]);
				dto.setAgentName(agentNames[j]);
				dto.setFactoragePer(Double.parseDouble(factoragePerses[j]));
				agentList.add(dto);
			}
		}
		//执行设置命令
		PrpDagreementDetConfigCommand command = new PrpDagreementDetConfigCommand(
				hdlList, agentList);
		command.execute();
		System.out.println("insert");
	}

	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		String agreementNo = paramUtils.getParameter("agreementNo");//协议编码
		String riskCode = paramUtils.getParameter("riskCode");//险种编码
		String[] agentCodes = paramUtils.getParameterValues("agentCode");//共保代理人编码
		String[] agentNames = paramUtils.getParameterValues("agentName");//共保代理人名称
		String[] factoragePerses = paramUtils
				.getParameterValues("factoragePer");//共保比例
		// Only the two keys are set on the detail DTO.
		PrpDagreementDetDto prpDagreementDetDto = new PrpDagreementDetDto();
		prpDagreementDetDto.setAgreementNo(agreementNo);
		prpDagreementDetDto.setRiskCode(riskCode);
		// No handler parameters are read here, so hdlList reaches the facade empty while agentList
		// carries the rows rebuilt from the form.
		Collection hdlList = new ArrayList(0);
		Collection agentList = new ArrayList(0);
		//设置共保代理人列表
		for (int j = 0; j < agentCodes.length; j++) {
			if (agentCodes[j] != null && !"".equals(agentCodes[j])) {
				PrpDagentSharePerDto dto = new PrpDagentSharePerDto();
				dto.setAgreementNo(agreementNo);
				dto.setRiskCode(riskCode);
				dto.setAgentCode(agentCodes[j]);
				dto.setAgentName(agentNames[j]);
				dto.setFactoragePer(Double.parseDouble(factoragePerses[j]));
				agentList.add(dto);
			}
		}
		//执行修改命令
		BLPrpDagreementDetFacade blPrpDagreementDetFacade = new BLPrpDagreementDetFacade();
		blPrpDagreementDetFacade.updatePrpDagreementDet(prpDagreementDetDto,
				hdlList, agentList);
	}
}
