/*
 * Handles the underwriting-grade workflow setup screen as a Struts action, choosing the forward
 * from the request parameters "actionType" and "OperateSel". A non-null actionType is first run
 * through the generic ProcessUtils handling with a UIUwGradeAction. "prepareInsert" loads the
 * model and node collections, renders them into request strings, and caches them in the session
 * under "distinctByModelNoData" and "wfNodeData". The "filter" and "filter1" operations reuse
 * those session caches, reloading any that are missing, to re-render the nodes for one model
 * number and list that model first.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.platform.ui.control.action.UIUwGradeAction;
import com.sylarix.platform.ui.control.action.UIWfNodeAction;
import com.sylarix.platform.ui.control.viewHelper.UwGradeViewHelper;
import com.sylarix.platform.ui.control.viewHelper.WfNodeViewHelper;
import com.sylarix.platform.ui.model.PrpDuserFindByConditionsCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 工作流程设置界面的Action类
 */
public class UIUwGradeProcessFacade extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String actionType = request.getParameter("actionType");
        // The forward defaults to actionType; the prepareInsert and filter branches overwrite it,
        // and a filter operation wins over prepareInsert because it is checked later.
        String forward = actionType;
        HttpSession session = request.getSession();
        if (actionType != null) {
            UIUwGradeAction action = new UIUwGradeAction();
            // Generic processing runs before either branch below, so its effects come first even
            // on a prepareInsert request.
            new ProcessUtils().generalExcecte(request, response, action, actionType);
        }
        String sqlWhere = "";
        String distinctByModelNoContent = "";
        String wfNodeInfo = ""; //存放工作流程节点字符串
        String groupInfo = ""; //存放通讯录
        int modelNo = 0;
        String OperateSel = "";

        WfNodeViewHelper wfNodeViewHelper = new WfNodeViewHelper();
        Collection wfNodeDtoList = new ArrayList();
        Collection uwNodeDistinctByModelNo = new ArrayList();
        Collection uwNodeDistinctByModelNoTmp = new ArrayList();
        Collection prpDuserDtoList = new ArrayList();
        UIWfNodeAction uIWfNodeAction = new UIWfNodeAction();

        // OperateSel stays an empty string when the parameter is absent, so the equals checks
        // further down never run on null.
        if (request.getParameter("OperateSel") != null) {
            OperateSel = request.getParameter("OperateSel");
        }

        if ("prepareInsert".equals(actionType)) {//准备新增工作流程
            sqlWhere = "1=1 ORDER BY modelno";
            uwNodeDistinctByModelNo = uIWfNodeAction.getModelInfo(sqlWhere); //节点风险等级信息

            sqlWhere = "1=1 ORDER BY modelno";
            wfNodeDtoList = uIWfNodeAction.findByConditions(sqlWhere);//节点信息

            sqlWhere = "1=1";
            prpDuserDtoList = (Collection) new PrpDuserFindByConditionsCommand(sqlWhere).execute();   //通讯录

            // Passes 0 as the third argument here, whereas the filter branch passes the selected
            // model number.
            distinctByModelNoContent = wfNodeViewHelper.listContentToRequest(uwNodeDistinctByModelNo, "Model", 0); //节点风险等级信息
            request.setAttribute("distinctByModelNoContent", distinctByModelNoContent);
            // The collection is kept in the session so later filter requests can rebuild the
            // screen without querying again.
            session.setAttribute("distinctByModelNoData", uwNodeDistinctByModelNo); //节点风险等级信息

            wfNodeInfo = wfNodeViewHelper.listContentToRequest(wfNodeDtoList, "Node", 0);//工作流程节点字符串
            request.setAttribute("wfNodeInfo", wfNodeInfo);//工作流程节点字符串
            session.setAttribute("wfNodeData", wfNodeDtoList);//工作流程节点集合

            forward = "prepareInsert";
        }

        if (OperateSel.equals("filter") || OperateSel.equals("filter1")) {
            // A missing or non-numeric "modelno" parameter makes parseInt throw
            // NumberFormatException.
            modelNo = Integer.parseInt(request.getParameter("modelno"));
            // The cache is normally filled by prepareInsert; if this session lacks it, it is
            // reloaded with the same ordering and stored again.
            wfNodeDtoList = (Collection) session.getAttribute("wfNodeData");
            if (wfNodeDtoList == null) {
                wfNodeDtoList = uIWfNodeAction.findByConditions("1=1 ORDER BY modelno");//节点信息
                session.setAttribute("wfNodeData", wfNodeDtoList);//工作流程节点集合
            }
            wfNodeInfo = wfNodeViewHelper.listContentToRequest(wfNodeDtoList, "Node", modelNo);//工作流程节点字符串
            request.setAttribute("wfNodeInfo", wfNodeInfo);//工作流程节点字符串

            uwNodeDistinctByModelNoTmp = (Collection) session.getAttribute("distinctByModelNoData");
            if (uwNodeDistinctByModelNoTmp == null) {
                uwNodeDistinctByModelNoTmp = uIWfNodeAction.getModelInfo("1=1 ORDER BY modelno"); //节点风险等级信息
                session.setAttribute("distinctByModelNoData", uwNodeDistinctByModelNoTmp); //节点风险等级信息
            }
            // 设置默认值
            Iterator itwfnodetmp = uwNodeDistinctByModelNoTmp.iterator();
            // Two passes reorder the model list so the selected model comes first: the first pass
            // adds only the first match, and the second appends every non-matching entry. For
            // models 1, 2, 3 with modelNo 2 the result is 2, 1, 3. With no match the original
            // order is kept, and extra entries sharing the selected number are dropped.
            SwfNodeDto wfNodeDto = null;
            while (itwfnodetmp.hasNext()) {
                wfNodeDto = (SwfNodeDto) itwfnodetmp.next();
                if (wfNodeDto.getModelNo() == modelNo){
                    uwNodeDistinctByModelNo.add(wfNodeDto);//默认值优先
                    break;
                }
            }
            itwfnodetmp = uwNodeDistinctByModelNoTmp.iterator();
            while (itwfnodetmp.hasNext()) {
                wfNodeDto = (SwfNodeDto) itwfnodetmp.next();
                if (wfNodeDto.getModelNo() != modelNo)
                    uwNodeDistinctByModelNo.add(wfNodeDto);//默认值优先
            }
            distinctByModelNoContent = wfNodeViewHelper.listContentToRequest(uwNodeDistinctByModelNo, "Model", 0); //节点风险等级信息
            request.setAttribute("distinctByModelNoContent", distinctByModelNoContent);

            // groupInfo is copied from the session unchanged and is null if nothing set it
            // earlier.
            groupInfo = (String) session.getAttribute("groupInfo");
            request.setAttribute("groupInfo", groupInfo);
            // filter1 also copies the current user's code and name to the request and fills a
            // fresh list through genTmpRecord, exposed as "UwGradeListForm".
            if (OperateSel.equals("filter1")) {
                String currUserCode = (String) session.getAttribute("currUserCode");
                request.setAttribute("currUserCode", currUserCode);
                String currUserName = (String) session.getAttribute("currUserName");
                request.setAttribute("currUserName", currUserName);
                UwGradeViewHelper uwGradeViewHelper = new UwGradeViewHelper();
                Collection uwGradeDtoList = new ArrayList();
                uwGradeViewHelper.genTmpRecord(request, uwGradeDtoList);
                request.setAttribute("UwGradeListForm", uwGradeDtoList);
            }
            // The forward becomes "filter" or "filter1", overriding actionType and prepareInsert.
            forward = OperateSel;
        }
        return mapping.findForward(forward);
    }
}
