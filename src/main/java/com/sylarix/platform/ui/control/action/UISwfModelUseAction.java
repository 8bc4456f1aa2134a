/*
 * Serves the screen that assigns a workflow model to pairs of risk codes and company codes.
 * prepareAssign checks the session user's "platform.workflow.model.assign" power. It then loads
 * the active models, the valid risks and the companies allowed by UIPowerAction.addPower,
 * prefixing each display name with its code, and puts the three lists in request attributes for
 * the page. assign checks the same power and reads one model number plus the selected risk and
 * company codes. It builds one SwfModelUseDto for every risk/company combination and hands the
 * whole list to SwfModelUseAssignCommand in a single execute call.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDriskFindByConditionsCommand;
import com.sylarix.platform.ui.model.SwfModelMainFindByConditionsCommand;
import com.sylarix.platform.ui.model.SwfModelUseAssignCommand;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 工作流引擎
 * <p>
 * 类路径: com.sylarix.platform.ui.control.action.UISwfModelUseAction.java
 * <p>
 * 类名称：UISwfModelUseAction <br>
 * 功能：模型使用分配画面处理
 */
public class UISwfModelUseAction extends BaseProcessAction {

	public UISwfModelUseAction() {
		super();
	}

	/**
	 * 分配画面准备
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void prepareAssign(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// assign checks the same power name, so the two must be changed together.
		UIPowerAction.checkPower(user, "platform.workflow.model.assign");

		String conditions = "";

		// 初始化
		SwfModelUseDto swfModelUseDto = new SwfModelUseDto();
		// An empty DTO under "swfModelUseDto" gives the page a blank assignment form.
		request.setAttribute("swfModelUseDto", swfModelUseDto);

		// 工作流模型
		conditions = " 1=1 AND modelStatus='1' order by modelNo";
		SwfModelMainFindByConditionsCommand swfModelMainCommand = new SwfModelMainFindByConditionsCommand(
				conditions);
		Collection modelMainList = (Collection) swfModelMainCommand.execute();
		Iterator iter = modelMainList.iterator();
		while (iter.hasNext()) {
			SwfModelMainDto swfModelMainDto = (SwfModelMainDto) iter.next();
			// The returned DTOs are changed in place for display, e.g. model 3 named "Claim"
			// becomes "3-Claim"; the same pattern is applied to risks and companies below.
			swfModelMainDto.setModelName(swfModelMainDto.getModelNo() + "-"
					+ swfModelMainDto.getModelName());
		}
		request.setAttribute("modelMainList", modelMainList);

		// 险种
		conditions = " ValidStatus = '1' ORDER BY RiskCode ";
		PrpDriskFindByConditionsCommand prpDriskCommand = new PrpDriskFindByConditionsCommand(
				conditions);
		Collection riskList = (Collection) prpDriskCommand.execute();
		Iterator iter1 = riskList.iterator();
		while (iter1.hasNext()) {
			PrpDriskDto prpDriskDto = (PrpDriskDto) iter1.next();
			prpDriskDto.setRiskCName(prpDriskDto.getRiskCode() + "-"
					+ prpDriskDto.getRiskCName());
		}
		request.setAttribute("riskList", riskList);

		// 机构
		conditions = " ValidStatus = '1' ";
		// The fragment from addPower sits between the validity filter and the ORDER BY, so it has
		// to be something that can continue a WHERE clause.
		conditions += UIPowerAction.addPower(user, "pub_code_comcode",
				"PrpDcompany", "", "ComCode");
		conditions += " ORDER BY ComCode";
		PrpDcompanyFindByConditionsCommand prpDcompanyCommand = new PrpDcompanyFindByConditionsCommand(
				conditions);
		Collection companyList = (Collection) prpDcompanyCommand.execute();
		Iterator iter2 = companyList.iterator();
		while (iter2.hasNext()) {
			PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) iter2.next();
			prpDcompanyDto.setComCName(prpDcompanyDto.getComCode() + "-"
					+ prpDcompanyDto.getComCName());
		}
		request.setAttribute("companyList", companyList);
	}

	// 分配
	public void assign(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.workflow.model.assign");
		ParamUtils paramUtils = new ParamUtils(request);
		// 0 is the fallback passed to getIntParameter, and every built row gets this same model
		// number.
		int modelNo = paramUtils.getIntParameter("modelNo", 0);

		String[] riskCodes = paramUtils.getParameterValues("riskCode");
		String[] comCodes = paramUtils.getParameterValues("comCode");
		// With no boxes checked the arrays are null; turning them into empty arrays lets the loops
		// run zero times, so the command receives an empty list.
		if (riskCodes == null)
			riskCodes = new String[0];
		if (comCodes == null)
			comCodes = new String[0];

		Collection swfModelUseList = new ArrayList();
		// Builds the cross product, e.g. 2 risks and 3 companies give 6 DTOs, each with the same
		// modelNo.
		for (int i = 0; i < riskCodes.length; i++) {
			String riskCode = riskCodes[i];
			for (int j = 0; j < comCodes.length; j++) {
				String comCode = comCodes[j];
				SwfModelUseDto swfModelUseDto = new SwfModelUseDto();
				swfModelUseDto.setModelNo(modelNo);
				swfModelUseDto.setComCode(comCode);
				swfModelUseDto.setRiskCode(riskCode);
				swfModelUseList.add(swfModelUseDto);
			}
		}

		SwfModelUseAssignCommand command = new SwfModelUseAssignCommand(
				swfModelUseList);
		command.execute();
	}

}
