/*
 * Struts action for the agent staff screens that handles insert itself and hands any other
 * actionType, with a UIPrpDagentmanAction, to ProcessUtils.generalExcecte. Before an insert, check
 * reports which unique field is already taken, and a recognised result stops the request on a
 * message page instead of inserting. The forward name is the actionType value unless a duplicate
 * message is shown.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.platform.ui.control.action.UIPrpDagentmanAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpDagentmanProcessFacade extends Action {
    public UIPrpDagentmanProcessFacade(){}

    /**功能: 根据页面传来的参数确定后续执行步骤
     * @param actionMapping
     * @param actionForm
     * @param httpServletRequest
     * @param httpServletResponse
     * @return
     * @throws Exception
     */
   public ActionForward execute (ActionMapping actionMapping,
                              ActionForm actionForm,
                              HttpServletRequest httpServletRequest,
                              HttpServletResponse httpServletResponse) throws Exception {

        String actionType = httpServletRequest.getParameter("actionType");
        String forward = actionType;
        String strCheck = "";

        UIPrpDagentmanAction uiPrpDagentmanAction=new UIPrpDagentmanAction();

        if(actionType==null||actionType.trim().equals("")){//调用功能为空
            return actionMapping.findForward("invalid");
        }else if(actionType.equals("insert")){//调用新增功能

            // check returns a code naming the duplicate field; only Name, Address and PermitNo are
            // recognised, and any other returned value lets the insert run.
            strCheck=uiPrpDagentmanAction.check(httpServletRequest,httpServletResponse);
            if(strCheck.equals("Name")){
                  httpServletRequest.setAttribute("message","该代理人中文名称已经存在.");
                  // The message attribute is read by the page behind the Message forward;
                  // returning here skips the insert entirely.
                  return actionMapping.findForward("Message");
            }
            else if(strCheck.equals("Address")){
                  httpServletRequest.setAttribute("message","该代理人地址已经存在.");
                  return actionMapping.findForward("Message");
            }
            else if(strCheck.equals("PermitNo")){
                  httpServletRequest.setAttribute("message","该代理人许可证号已经存在.");
                  return actionMapping.findForward("Message");
            }
            else{
                // forward keeps its value insert, so the page after a successful insert is the
                // mapping's insert forward.
                uiPrpDagentmanAction.insert(httpServletRequest,httpServletResponse);
            }

        }else{//而外的功能，兼容处理
            ProcessUtils processUtils=new ProcessUtils();
            // Any actionType other than insert, in its exact case, is passed through unchanged
            // together with the same action instance.
            processUtils.generalExcecte(httpServletRequest,httpServletResponse,uiPrpDagentmanAction, actionType);
        }
        return actionMapping.findForward(forward);
    }
}
