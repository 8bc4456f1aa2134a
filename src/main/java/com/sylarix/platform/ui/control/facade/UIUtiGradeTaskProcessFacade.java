/*
 * Struts action for the grading task screens that saves and queries by grade code through
 * GradeTaskViewHelper and hands other actions to ProcessUtils.generalExcecte. For save and query
 * the view helper both does the work and returns the forward name; every other non-blank action
 * forwards by the actionType value. actionType matching here ignores case, but the generic forward
 * keeps the case as sent.
 */
package com.sylarix.platform.ui.control.facade;

import com.sylarix.platform.ui.control.action.ProcessUtils;
import com.sylarix.platform.ui.control.action.UIUtiGradeTaskAction;
import com.sylarix.platform.ui.control.viewHelper.GradeTaskViewHelper;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIUtiGradeTaskProcessFacade extends Action {
      public UIUtiGradeTaskProcessFacade(){}

        /**功能: 根据页面传来的参数确定后续执行步骤
         * @param actionMapping
         * @param actionForm
         * @param httpServletRequest 接受从页面传进的参数的对象
         * @param httpServletResponse 把要传回的参数放置在其中的对象
         * @return
         * @throws Exception
         */
        public ActionForward execute(ActionMapping actionMapping,
                                  ActionForm actionForm,
                                  HttpServletRequest httpServletRequest,
                                  HttpServletResponse httpServletResponse) throws Exception {

        String actionType = httpServletRequest.getParameter("actionType");
        String forward = actionType;

        UIUtiGradeTaskAction uiUtiGradeTaskAction = new UIUtiGradeTaskAction();
        GradeTaskViewHelper gradeTaskViewHelper = new GradeTaskViewHelper();

        if(actionType == null || actionType.trim().equals("")) { //调用功能为空
            return actionMapping.findForward("invalid");
        }

        else if(actionType.equalsIgnoreCase("save")){//保存入库

            String tempGradeCode = httpServletRequest.getParameter("gradeCode");
            // The forward comes from the helper's return value, not from actionType, so the helper
            // decides which page follows a save.
            forward =gradeTaskViewHelper.viewGradeTaskToDto(httpServletRequest,tempGradeCode);
        }

        else if(actionType.equalsIgnoreCase("query")){//查询

            String gradeCode = httpServletRequest.getParameter("gradeCode");

            // The system and group code lists are loaded first and passed to the helper with the
            // grade code; the helper then returns the forward name for the query page.
            Collection SystemCodeList = uiUtiGradeTaskAction.getSystemCode(httpServletRequest);
            Collection GroupCodeList = uiUtiGradeTaskAction.getGroupCode(httpServletRequest);
            forward = gradeTaskViewHelper.getGradeTaskDtoToViewByGradeCode(SystemCodeList,GroupCodeList,gradeCode,httpServletRequest);
        }
        else {
            ProcessUtils processUtils =new ProcessUtils();
            //其余功能交由通用处理
       processUtils.generalExcecte(httpServletRequest,httpServletResponse,uiUtiGradeTaskAction, actionType);
          // Read only after the generic call; it is copied to the gradeCode attribute, and when
          // the parameter is absent the null value removes that attribute, as the servlet API
          // defines for setAttribute.
          String gradeCode = httpServletRequest.getParameter("utiGradeGradeCode");
          //如果是从责任代码页面链过来的，就会有gradeCode无则无
          httpServletRequest.setAttribute("gradeCode",gradeCode);

          }

        return actionMapping.findForward(forward);
    }
}
