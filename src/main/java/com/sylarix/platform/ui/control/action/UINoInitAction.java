/*
 * Serves the number-initialization screens. prepareInitNo fills the request with the option lists
 * a form shows. initNo and initReinsNo turn the submitted values into a NoInitDto and run
 * NoInitInitNoCommand or NoInitInitReinsNoCommand. All three read the PrpDuserDto stored under the
 * session attribute "user". prepareInitNo uses it to narrow the company list, and the two init
 * methods pass it to UIPowerAction.checkPower before building anything.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.custom.NoInitDto;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.platform.ui.model.NoInitInitNoCommand;
import com.sylarix.platform.ui.model.NoInitInitReinsNoCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.control.BaseProcessAction;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UINoInitAction extends BaseProcessAction {

    public UINoInitAction() {
    }


    public void prepareInitNo(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String conditions = "";
        ArrayList riskList = new ArrayList();
        Collection riskListNew = new ArrayList();
        // Only active risks, ordered by riskCode.
        conditions = " ValidStatus = '1' order by riskCode ";
        riskList = (ArrayList) new UIRiskAction().findByConditions(conditions);
        for (int i = 0; i < riskList.size(); i++) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) riskList.get(i);
            // Rewrites each risk's RiskCName to "code-name" so the option label shows both, e.g.
            // code "0101" and name X become "0101-X".
            prpDriskDto.setRiskCName(prpDriskDto.getRiskCode() + "-" + prpDriskDto.getRiskCName());
            riskListNew.add(prpDriskDto);
        }
        request.setAttribute("riskList", riskListNew);

        ArrayList classList = new ArrayList();
        Collection classListNew = new ArrayList();
        conditions = " ValidStatus = '1' order by classcode ";
        classList = (ArrayList) new UIPrpDclassAction().findByConditions(conditions);
        for (int i = 0; i < classList.size(); i++) {
            PrpDclassDto prpDclassDto = (PrpDclassDto) classList.get(i);
            // Labels classes the same way: ClassCode, then "-", then ClassName.
            prpDclassDto.setClassName(prpDclassDto.getClassCode() + "-" + prpDclassDto.getClassName());
            classListNew.add(prpDclassDto);
        }
        request.setAttribute("classList", classListNew);
        ArrayList companyList = new ArrayList();
        Collection companyListNew = new ArrayList();
        // Only active companies whose ComType starts with "1". UIPowerAction.addPower then appends
        // the condition it builds for this user on PrpDcompany.ComCode.
        conditions = " ValidStatus = '1' AND SUBSTR(ComType,1,1) ='1' ";
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");


        conditions = conditions + UIPowerAction.addPower(user, "pub_code_comcode", "PrpDcompany", "", "ComCode");
        conditions = conditions + "order by comcode";
        companyList = (ArrayList) new UICompanyAction().findByConditions(conditions);
        for (int i = 0; i < companyList.size(); i++) {
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) companyList.get(i);
            prpDcompanyDto.setComCName(prpDcompanyDto.getComCode() + "-" + prpDcompanyDto.getComCName());
            companyListNew.add(prpDcompanyDto);
        }
        request.setAttribute("companyList", companyListNew);

        ArrayList utiKeyList = new ArrayList();
        Collection utiKeyListNew = new ArrayList();
        // Keeps only utiKey rows whose flag has no second character, because the SQL substring at
        // that position is then null.
        conditions = " SubStr(flag,2,1) IS NULL ";
        utiKeyList = (ArrayList) new UIUtiKeyAction().findByConditions(conditions);
        for (int i = 0; i < utiKeyList.size(); i++) {
            UtiKeyDto utiKeyDto = (UtiKeyDto) utiKeyList.get(i);
            utiKeyListNew.add(utiKeyDto);
        }
        request.setAttribute("utiKeyList", utiKeyListNew);
        // Takes the first four characters of the current DateTime text as the default uwYear.
        request.setAttribute("uwYear", DateTime.current().toString().substring(0, 4));
        NoInitDto noInitDto = new NoInitDto();
        // An empty NoInitDto is placed under "noInitDto" for the page.
        request.setAttribute("noInitDto", noInitDto);
    }

    public void initNo(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The prpins right is checked before any parameter is read; UIPowerAction.checkPower
        // decides what happens when it is missing.
        UIPowerAction.checkPower(user, "platform.product.noinit.prpins");

        NoInitDto noInitDto = new NoInitDto();
        Collection prpDcompanyDtoList = new ArrayList();
        Collection prpDriskDtoList = new ArrayList();
        Collection utikeyDtoList = new ArrayList();
        PrpDcompanyDto prpDcompanyDto = null;
        PrpDriskDto prpDriskDto = null;
        UtiKeyDto utiKeyDto = null;
        String uwYear = request.getParameter("uwYear");
        String initNo = request.getParameter("initNo");
        // comCode, riskCode and tableName are multi-valued, and each must be sent at least once.
        // getParameterValues returns null for an absent name, and the length read below then
        // throws NullPointerException.
        String[] comCodes = request.getParameterValues("comCode");
        String[] riskCodes = request.getParameterValues("riskCode");
        String[] tableNames = request.getParameterValues("tableName");
        for (int i = 0; i < comCodes.length; i++) {
            // Each DTO carries only the submitted code; no other field is set.
            prpDcompanyDto = new PrpDcompanyDto();
            prpDcompanyDto.setComCode(comCodes[i]);
            prpDcompanyDtoList.add(prpDcompanyDto);
        }
        for (int i = 0; i < riskCodes.length; i++) {
            prpDriskDto = new PrpDriskDto();
            prpDriskDto.setRiskCode(riskCodes[i]);
            prpDriskDtoList.add(prpDriskDto);
        }
        for (int i = 0; i < tableNames.length; i++) {
            utiKeyDto = new UtiKeyDto();
            utiKeyDto.setTableName(tableNames[i]);
            utikeyDtoList.add(utiKeyDto);
        }
        // uwYear and initNo are passed on exactly as sent, with no checks.
        noInitDto.setUwYear(uwYear);
        noInitDto.setInitNo(initNo);
        noInitDto.setPrpDcompanyDtoList(prpDcompanyDtoList);
        noInitDto.setPrpDriskDtoList(prpDriskDtoList);
        noInitDto.setUtiKeyDtoList(utikeyDtoList);

        NoInitInitNoCommand noInitInitNoCommand = new NoInitInitNoCommand(noInitDto);
        noInitInitNoCommand.execute();
    }

    public void initReinsNo(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Needs the reins right rather than prpins.
        UIPowerAction.checkPower(user, "platform.product.noinit.reins");
        NoInitDto noInitDto = new NoInitDto();
        Collection prpDcompanyDtoList = new ArrayList();
        Collection prpDclassDtoList = new ArrayList();
        Collection actionTypeList = new ArrayList();
        PrpDcompanyDto prpDcompanyDto = null;
        PrpDclassDto prpDclassDto = null;
        String uwYear = request.getParameter("uwYear");
        String initNo = request.getParameter("initNo");
        // Operation types arrive under "opeType" and go into actionTypeList as plain strings in
        // the order received; like comCode and classCode, the parameter must be present.
        String[] optType = request.getParameterValues("opeType");
        String[] comCodes = request.getParameterValues("comCode");
        String[] classCodes = request.getParameterValues("classCode");
        for (int i = 0; i < comCodes.length; i++) {
            prpDcompanyDto = new PrpDcompanyDto();
            prpDcompanyDto.setComCode(comCodes[i]);
            prpDcompanyDtoList.add(prpDcompanyDto);
        }
        for (int i = 0; i < classCodes.length; i++) {
            prpDclassDto = new PrpDclassDto();
            prpDclassDto.setClassCode(classCodes[i]);
            prpDclassDtoList.add(prpDclassDto);
        }
        for (int i = 0; i < optType.length; i++) {
            actionTypeList.add(optType[i]);
        }

        noInitDto.setUwYear(uwYear);
        noInitDto.setInitNo(initNo);
        noInitDto.setActionTypeList(actionTypeList);
        noInitDto.setPrpDcompanyDtoList(prpDcompanyDtoList);
        noInitDto.setPrpDclassDtoList(prpDclassDtoList);

        // Unlike initNo, no risk or utiKey lists are set; this command receives only companies,
        // classes and action types.
        NoInitInitReinsNoCommand noInitInitReinsNoCommand = new NoInitInitReinsNoCommand(noInitDto);
        noInitInitReinsNoCommand.execute();
    }

}
