/*
 * Handles the web requests for workflow model records. Each handler first passes the session
 * "user" and a permission key to UIPowerAction.checkPower. query builds a SQL condition from the
 * search form, runs a paged find command and saves the condition and paging on the user DTO.
 * queryContinue reads that saved state back, so the same search can be paged again. The insert,
 * update and view handlers run no query; they only set actionType and modelNo request attributes
 * for the page to use.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.platform.ui.model.SwfModelMainFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UISwfModelMainAction extends BaseProcessAction {
    
    /**
     * Builds the WHERE fragment for query from the swfModelMain* request parameters. Each
     * parameter goes to the SqlUtils helper for its column type: convertNumber for ModelNo,
     * convertDate for the two dates, convertString for the rest. The results are appended to a
     * true "1=1" base in a fixed order.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils p = new ParamUtils(request);

        String modelNo = p.getParameter("swfModelMainModelNo");
        String modelName = p.getParameter("swfModelMainModelName");
        String authorCode = p.getParameter("swfModelMainAuthorCode");
        String rightId = p.getParameter("swfModelMainRightId");
        String createDate = p.getParameter("swfModelMainCreateDate");
        String modifyDate = p.getParameter("swfModelMainModifyDate");
        String modelType = p.getParameter("swfModelMainModelType");
        String modelAttr = p.getParameter("swfModelMainModelAttr");
        String modelStatus = p.getParameter("swfModelMainModelStatus");
        String closeService = p.getParameter("swfModelMainCloseService");
        String activeService = p.getParameter("swfModelMainActiveService");
        String flag = p.getParameter("swfModelMainFlag");

        String condition = "1=1";
        condition += SqlUtils.convertNumber("swfModelMain.ModelNo", modelNo);
        condition += SqlUtils.convertString("swfModelMain.ModelName", modelName);
        condition += SqlUtils.convertString("swfModelMain.AuthorCode", authorCode);
        condition += SqlUtils.convertString("swfModelMain.RightId", rightId);
        condition += SqlUtils.convertDate("swfModelMain.CreateDate", createDate);
        condition += SqlUtils.convertDate("swfModelMain.ModifyDate", modifyDate);
        condition += SqlUtils.convertString("swfModelMain.ModelType", modelType);
        condition += SqlUtils.convertString("swfModelMain.ModelAttr", modelAttr);
        condition += SqlUtils.convertString("swfModelMain.ModelStatus", modelStatus);
        condition += SqlUtils.convertString("swfModelMain.CloseService", closeService);
        condition += SqlUtils.convertString("swfModelMain.ActiveService", activeService);
        condition += SqlUtils.convertString("swfModelMain.Flag", flag);
        return condition;
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        // The session "user" attribute is read as a PrpDuserDto; its saved query condition is also
        // what queryContinue reads.
        PrpDuserDto userInfoDto = (PrpDuserDto) session.getAttribute("user");
        // Insert and update both check the editgraphtemplate key, while query, queryContinue and
        // view check swfmodelquery.
        UIPowerAction.checkPower(userInfoDto, "platform.workflow.model.editgraphtemplate");
        SwfModelMainDto swfModelMainDto = new SwfModelMainDto();
        request.setAttribute("swfModelMainDto", swfModelMainDto);
        request.setAttribute("actionType", "insert");
        // A new record is passed to the page as modelNo "0", with actionType "insert".
        request.setAttribute("modelNo", "0");
    }
    
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userInfoDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userInfoDto, "platform.workflow.model.swfmodelquery");
        request.setAttribute("swfModelMainDto", new SwfModelMainDto());
    }
    
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userInfoDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userInfoDto, "platform.workflow.model.editgraphtemplate");
        ParamUtils p = new ParamUtils(request);
        // Each checkboxSelect value is a row index into the modelNo array, not a model number.
        String[] myselect = p.getParameterValues("checkboxSelect");
        // An empty selection is rejected with this message before any index is parsed.
        if (myselect.length == 0) {
            throw new Exception("Please select a record to update.");
        }
        String[] modelNo = p.getParameterValues("modelNo");
        request.setAttribute("actionType", "update");
        // Only the first selected row is used. For example, checkboxSelect ["2"] with modelNo
        // ["5","8","11"] gives modelNo "11".
        request.setAttribute("modelNo", modelNo[Integer.parseInt(myselect[0])]);
    }
    
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userInfoDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userInfoDto, "platform.workflow.model.swfmodelquery");
        ParamUtils p = new ParamUtils(request);
        // With no pageNo parameter the first page is shown; rowsPerPage falls back to
        // UIUserProfile.getRowsPerPage().
        int pageNo = p.getIntParameter("pageNo", 1);
        int rowsPerPage = p.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String condition = generateConditions(request);
        // The ordering is added before the condition is saved, so queryContinue reuses it as part
        // of the stored string.
        condition = condition + " ORDER BY ModelNo";
        // The key "swfModelMain" is saved with the condition; queryContinue checks this key before
        // reusing the condition.
        userInfoDto.setQueryCondition("swfModelMain", condition, pageNo, rowsPerPage);
        SwfModelMainFindByConditionsCommand command = new SwfModelMainFindByConditionsCommand(condition, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // The page gets both the paging form "fm" and the result rows under
        // "swfModelMainOverview".
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("swfModelMainOverview", pageRecord.getResult());
    }

    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userInfoDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userInfoDto, "platform.workflow.model.swfmodelquery");
        ParamUtils p = new ParamUtils(request);
        String condition = "1=1";
        // The saved condition is reused only when the last query saved on this user was under
        // "swfModelMain". Otherwise the search runs on a bare "1=1", with no ordering.
        if (userInfoDto.getQueryCondition().getQueryKey().equals("swfModelMain")) {
            condition = userInfoDto.getQueryCondition().getConditions();
        }
        // When the request gives no pageNo or rowsPerPage, the saved values are used, whatever key
        // they were saved under.
        int pageNo = p.getIntParameter("pageNo", userInfoDto.getQueryCondition().getPageNo());
        int rowsPerPage = p.getIntParameter("rowsPerPage", userInfoDto.getQueryCondition().getRowsPerPage());
        // The state is saved again so that the next page request starts from the page just shown.
        userInfoDto.setQueryCondition("swfModelMain", condition, pageNo, rowsPerPage);
        SwfModelMainFindByConditionsCommand command = new SwfModelMainFindByConditionsCommand(condition, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("swfModelMainOverview", pageRecord.getResult());
    }
    
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userInfoDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userInfoDto, "platform.workflow.model.swfmodelquery");
        ParamUtils p = new ParamUtils(request);
        // The modelNo parameter is passed to the page as it is, with actionType "view".
        String modelNo = p.getParameter("modelNo"); 
        request.setAttribute("actionType", "view");
        request.setAttribute("modelNo", modelNo);        
    }
    
}
