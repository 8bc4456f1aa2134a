/*
 * Struts action that reads the actionType request parameter and sends each agent screen request to
 * one of three action classes, then returns the mapping forward for the chosen page. Agent queries
 * go to UIPrpDagentAction, agreement text queries to UIPrpDagentTextAction and fee rate queries to
 * UIPrpDagentRateAction. Any other non-blank value is passed, with UIPrpDagentAction, to
 * ProcessUtils.generalExcecte. The forward name starts as actionType itself, so the mapping needs
 * a forward for every value that reaches the generic branch.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.platform.ui.control.action.UIPrpDagentAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentRateAction;
import com.sylarix.platform.ui.control.action.UIPrpDagentTextAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpDagentProcessFacade extends Action {
/**
      * 代理人界面流程控制器
      * forward到jsp及FRAMEWORK模式均依据此控制器
      */

public UIPrpDagentProcessFacade(){}

/**
   * 依据页面传来的参数确定后续执行步骤
   *
   */
public ActionForward execute (ActionMapping actionMapping,
                              ActionForm actionForm,
                              HttpServletRequest httpServletRequest,
                              HttpServletResponse httpServletResponse) throws Exception {

  String actionType = httpServletRequest.getParameter("actionType");
  // Left as the forward name only for the generic branch; each named branch below overwrites it
  // with its own page.
  String forward = actionType;
  UIPrpDagentAction uiPrpDagentAction = new UIPrpDagentAction();

  // Checked first because every branch below calls equals on actionType; a null or whitespace-only
  // value goes to the invalid forward. Matching below is exact and case-sensitive, so a value with
  // surrounding spaces falls through to the generic branch.
  if(actionType == null || actionType.trim().equals("")) { //调用功能为空
        return actionMapping.findForward("invalid");
  }else if(actionType.equals("queryAgent"))              //调用查询功能查询代理人
       {
           uiPrpDagentAction.query(httpServletRequest, httpServletResponse);
           forward="queryAgent";
        }
  else if(actionType.equals("queryAgentText"))           //调用查询功能查询代理人协议文本树勾
       {
           UIPrpDagentTextAction uiPrpDagentTextAction = new UIPrpDagentTextAction();
           uiPrpDagentTextAction.queryContinue(httpServletRequest, httpServletResponse);
           forward="queryAgentText";
        }
  else if(actionType.equals("queryText"))                //调用查询功能查询代理人协议文本
         {
             UIPrpDagentTextAction uiPrpDagentTextAction = new UIPrpDagentTextAction();
             uiPrpDagentTextAction.query(httpServletRequest, httpServletResponse);
             // queryText runs the full text query but reuses the queryAgentText page, just as
             // queryRate below reuses the queryAgentRate page.
             forward="queryAgentText";
          }
  else if(actionType.equals("queryAgentRate"))           //调用查询功能查询代理人手续费树勾
       {
           UIPrpDagentRateAction uiPrpDagentRateAction = new UIPrpDagentRateAction();
           uiPrpDagentRateAction.queryContinue(httpServletRequest, httpServletResponse);
           forward="queryAgentRate";
        }
  else if(actionType.equals("queryRate"))                //调用查询功能查询代理人手续费
         {
             UIPrpDagentRateAction uiPrpDagentRateAction = new UIPrpDagentRateAction();
             uiPrpDagentRateAction.query(httpServletRequest, httpServletResponse);
             forward="queryAgentRate";
          }
  else{
            ProcessUtils processUtils = new ProcessUtils();
            // The agent action created before the checks is reused here, and forward stays equal
            // to actionType.
            processUtils.generalExcecte(httpServletRequest, httpServletResponse, uiPrpDagentAction, actionType);
       }


      return actionMapping.findForward(forward);
  }


}
