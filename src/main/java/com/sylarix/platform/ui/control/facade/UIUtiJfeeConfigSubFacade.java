/*
 * Struts action for the fee configuration detail screen that works on both main and sub records.
 * The main-prefixed values prepareMainQuery, mainQuery and mainQueryContinue run the query steps
 * of UIUtiJfeeConfigMainAction. Every other recognised value runs the method of the same name on
 * UIUtiJfeeConfigSubAction, including the prepareTest and test pair and the ComCode update pair.
 * Both action objects are created on each request, and for every non-blank value the forward name
 * is actionType exactly as sent.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigMainAction;
import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigSubAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIUtiJfeeConfigSubFacade extends Action{
	
	/**
     * 收费配置表Sub界面流程控制器
     *      操作主、从
     * forward到jsp及FRAMEWORK模式均依据此控制器
     */

    public UIUtiJfeeConfigSubFacade(){}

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
        
        String forward = actionType;
        
        // Used only by the three main-record branches; the sub action handles all the rest.
        UIUtiJfeeConfigMainAction uiUtiJfeeConfigMainAction = new UIUtiJfeeConfigMainAction();
        
        UIUtiJfeeConfigSubAction uiUtiJfeeConfigSubAction = new UIUtiJfeeConfigSubAction();
        
        if(actionType == null || actionType.trim().equals("")) { //调用功能为空
        	
            return actionMapping.findForward("invalid");
            
        }else if(actionType.equalsIgnoreCase("prepareMainQuery")) { //调用主记录查询准备功能，准备查询条件
            // prepareMainQuery and prepareQuery both end in a prepareQuery call, but on different
            // actions, so the name decides whether main or sub records are prepared.
            uiUtiJfeeConfigMainAction.prepareQuery(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("mainQuery")) { //调用主记录查询功能，查询条件
            uiUtiJfeeConfigMainAction.query(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("delete")){ //调用删除功能
        	
            // Delete, insert and update here all go through the sub action; no branch in this
            // class writes through the main action.
            uiUtiJfeeConfigSubAction.delete(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareInsert")){ //调用新增准备功能
        	
            uiUtiJfeeConfigSubAction.prepareInsert(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("insert")){ //调用新增功能
        	
            uiUtiJfeeConfigSubAction.insert(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareQuery")){ //调用查询准备功能
        	
            uiUtiJfeeConfigSubAction.prepareQuery(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("query")){//调用查询功能
        	
            uiUtiJfeeConfigSubAction.query(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("queryContinue")){//调用查询翻页功能
        	
            uiUtiJfeeConfigSubAction.queryContinue(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareUpdate")){//调用修改准备功能
        	
            uiUtiJfeeConfigSubAction.prepareUpdate(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("update")){//调用修改功能
        	
            uiUtiJfeeConfigSubAction.update(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("view")){//调用浏览功能
        	
            uiUtiJfeeConfigSubAction.view(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareTest")){//准备测试机构时间对话框功能
        	
            // prepareTest and test are dispatched independently, so nothing here enforces that the
            // prepare step comes first; the same holds for prepareUpdateComCode and updateComCode.
            uiUtiJfeeConfigSubAction.prepareTest(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("test")){//测试时间
        	
            uiUtiJfeeConfigSubAction.test(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("prepareUpdateComCode")){//准备更新ComCode
        	
            uiUtiJfeeConfigSubAction.prepareUpdateComCode(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("updateComCode")){//更新ComCode
        	
            uiUtiJfeeConfigSubAction.updateComCode(httpServletRequest, httpServletResponse);
            
        }else if(actionType.equalsIgnoreCase("mainQueryContinue")){ // 调用主记录的查询翻页功，查询条件的翻页
        	
            // Paging for the main-record query uses the main action's queryContinue, separate from
            // the queryContinue branch above that pages sub records.
            uiUtiJfeeConfigMainAction.queryContinue(httpServletRequest, httpServletResponse);
            
        }        
        // Unmatched values reach this lookup with no action call, and the lookup uses actionType
        // in its original case even though matching ignored case.
        return actionMapping.findForward(forward);
    }

}
