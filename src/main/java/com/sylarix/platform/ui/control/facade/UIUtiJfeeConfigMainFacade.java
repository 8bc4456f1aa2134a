/*
 * Struts action for the main fee configuration screen that maps each actionType to the method of
 * the same name on one UIUtiJfeeConfigMainAction, covering delete, insert, query with paging,
 * update and view along with their prepare steps. Every non-blank value forwards by the actionType
 * itself, so each page name in the mapping must match the action name. A value that matches no
 * branch calls no action method and still forwards by name.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigMainAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIUtiJfeeConfigMainFacade extends Action{
	
	/**
     * 收费系统Main界面流程控制器
     * forward到jsp及FRAMEWORK模式均依据此控制器
     */

    public UIUtiJfeeConfigMainFacade(){}

    /**
     * 依据页面传来的参数确定后续执行步骤
     * @param actionMapping
     * @param actionForm
     * @param httpServletRequest
     * @param httpServletResponse
     * @return
     * @throws Exception
     */
    public ActionForward execute(ActionMapping actionMapping,
                                 ActionForm actionForm,
                                 HttpServletRequest httpServletRequest,
                                 HttpServletResponse httpServletResponse) throws Exception {

        String actionType = httpServletRequest.getParameter("actionType");
        
        // Branches compare with equalsIgnoreCase, but this forward keeps the parameter's original
        // case, so QUERY runs query and then looks up a forward named QUERY.
        String forward = actionType;
        
        UIUtiJfeeConfigMainAction uiUtiJfeeConfigMainAction = new UIUtiJfeeConfigMainAction();
        
        // A null or blank actionType is rejected before any equalsIgnoreCase call, since calling
        // it on null would throw.
        if(actionType == null || actionType.trim().equals("")) { //调用功能为空
        	
            return actionMapping.findForward("invalid");
            
        }else if(actionType.equalsIgnoreCase("delete")){ //调用删除功能
        	
            uiUtiJfeeConfigMainAction.delete(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareInsert")){ //调用新增准备功能
        	
            uiUtiJfeeConfigMainAction.prepareInsert(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("insert")){ //调用新增功能
        	
            uiUtiJfeeConfigMainAction.insert(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareQuery")){ //调用查询准备功能
        	
            uiUtiJfeeConfigMainAction.prepareQuery(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("query")){//调用查询功能
        	
            uiUtiJfeeConfigMainAction.query(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("queryContinue")){//调用查询翻页功能
        	
            // queryContinue is the paging step that follows query; the action object is created
            // anew on each request, so nothing is shared between the two calls through this class.
            uiUtiJfeeConfigMainAction.queryContinue(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareUpdate")){//调用修改准备功能
        	
            uiUtiJfeeConfigMainAction.prepareUpdate(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("update")){//调用修改功能
        	
            uiUtiJfeeConfigMainAction.update(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("view")){//调用浏览功能
        	
            uiUtiJfeeConfigMainAction.view(httpServletRequest, httpServletResponse);
            
        }
        
        // Reached by every branch except the blank check; for an unknown actionType no action
        // method runs before this lookup.
        return actionMapping.findForward(forward);
    }

}
