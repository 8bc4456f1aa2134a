/*
 * Handles the web requests for underwriting grade records, each keyed by user code plus model,
 * node and group numbers: query, page-continue, view, insert, delete and batch save. Each handler
 * reads request parameters through ParamUtils, builds a command object from the ui.model package
 * and executes it, then publishes results as request attributes ("fm", "uwGradeOverview",
 * "uwGradeDto") for the view. The session attribute "user" is shared state: delete, prepareQuery,
 * prepareInsert and insert pass it to UIPowerAction.checkPower, and query stores its filter and
 * paging there so that queryContinue can repeat the search on a later request.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.platform.ui.model.UwGradeDeleteCommand;
import com.sylarix.platform.ui.model.UwGradeFindByConditionsCommand;
import com.sylarix.platform.ui.model.UwGradeFindByConditionsDtoOfNameCommand;
import com.sylarix.platform.ui.model.UwGradeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UwGradeInsertCommand;
import com.sylarix.platform.ui.model.UwGradeSaveCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUwGradeAction extends BaseProcessAction{
    /**
     * Builds the WHERE text for query from the userCode, ModelNo, NodeNo and GroupNo parameters;
     * the filter starts as the always-true "1=1" so each fragment from SqlUtils.convertString can
     * be appended after it in any combination, and the text stays "1=1" when no fragment adds
     * anything.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String userCode = paramUtils.getParameter("userCode");
        String ModelNo = paramUtils.getParameter("ModelNo");
        String NodeNo = paramUtils.getParameter("NodeNo");
        String GroupNo = paramUtils.getParameter("GroupNo");
        
        String conditions = "1=1";
        conditions+=SqlUtils.convertString("UwGrade.UserCode",userCode);
        conditions+=SqlUtils.convertString("UwGrade.ModelNo",ModelNo);
        conditions+=SqlUtils.convertString("UwGrade.NodeNo",NodeNo);
        conditions+=SqlUtils.convertString("UwGrade.GroupNo",GroupNo);
        return conditions;
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.uwpower.condition.delete");
        ParamUtils paramUtils = new ParamUtils(request);

        // checkboxSelect carries row indexes, not keys; each index picks the same position in the
        // four parallel key arrays, so the form must post all four arrays in row order.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] userCodeArry = paramUtils.getParameterValues("userCode");
        String[] modelNoArry = paramUtils.getParameterValues("modelNo");
        String[] groupNoArry = paramUtils.getParameterValues("groupNo");
        String[] nodeNoArry = paramUtils.getParameterValues("nodeNo");

        // Example: checkboxSelect ["0","2"] deletes the row built from userCode[0], modelNo[0],
        // groupNo[0] and nodeNo[0], then the row at index 2; an index beyond an array's length or
        // a non-numeric value throws before that row's command is built.
        for (int i = 0; i < myselect.length; i++) {
        	String userCode = userCodeArry[Integer.parseInt(myselect[i])];
        	int modelNo = Integer.parseInt(modelNoArry[Integer.parseInt(myselect[i])]);
        	int groupNo = Integer.parseInt(groupNoArry[Integer.parseInt(myselect[i])]);
        	int nodeNo = Integer.parseInt(nodeNoArry[Integer.parseInt(myselect[i])]);
            // The constructor takes node before group, the reverse of the order the values are
            // read above.
            UwGradeDeleteCommand command = new UwGradeDeleteCommand(userCode,modelNo,nodeNo,groupNo);
            // Rows are deleted one command at a time, so the first failure ends the loop and is
            // rethrown; rows later in the selection are not attempted.
            try{
                command.executeCommand();
            }
            catch(Exception e){
                throw e;
            }
        }
    }

    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Only the permission check is done here; the search itself runs in query.
        UIPowerAction.checkPower(user,"platform.uwpower.condition.query");
    }

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Defaults are page 1 and, when rowsPerPage is absent, the page size from UIUserProfile.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        
        String conditions = generateConditions(request);
        // Saves the filter and paging under the key "uwGrade" in the session user so queryContinue
        // can rerun this search for another page.
        user.setQueryCondition(
        		"uwGrade", 
        		conditions, 
                pageNo, rowsPerPage);

        UwGradeFindByConditionsCommand command = new UwGradeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // The page rows are published first, then read back and passed to
        // UwGradeFindByConditionsDtoOfNameCommand; its result replaces them under the same
        // attribute, so the view sees only the collection that command returns.
        request.setAttribute("uwGradeOverview", pageRecord.getResult());
        
        Collection coll = new ArrayList();
        coll = (Collection)request.getAttribute("uwGradeOverview");
        UwGradeFindByConditionsDtoOfNameCommand uwGradeFindByConditionsDtoOfNameCommand = 
            new UwGradeFindByConditionsDtoOfNameCommand(coll);
        coll = (Collection) uwGradeFindByConditionsDtoOfNameCommand.executeCommand();
        request.setAttribute("uwGradeOverview", coll);
    }

    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        String conditions = "1=1";
        // A saved condition under another query key is not reused and the search falls back to
        // "1=1", yet the saved page number and page size still act as defaults below.
        if (user.getQueryCondition().getQueryKey().equals("uwGrade")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Example: a saved uwGrade search on page 3 with 20 rows, followed by a request carrying
        // only pageNo=4, reruns the same filter on page 4 with 20 rows, and page 4 becomes the
        // saved page.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        user.setQueryCondition(
                "uwGrade", 
                conditions, 
                pageNo, rowsPerPage);

        UwGradeFindByConditionsCommand command = new UwGradeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("uwGradeOverview", pageRecord.getResult());

        // Same enrichment step as in query, applied to the continued page.
        Collection coll = new ArrayList();
        coll = (Collection)request.getAttribute("uwGradeOverview");
        UwGradeFindByConditionsDtoOfNameCommand uwGradeFindByConditionsDtoOfNameCommand = 
                new UwGradeFindByConditionsDtoOfNameCommand(coll);
        coll = (Collection) uwGradeFindByConditionsDtoOfNameCommand.executeCommand();
        request.setAttribute("uwGradeOverview", coll);
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String userCode = paramUtils.getParameter("userCode");
        // All three numeric key parts must be present and numeric; otherwise Integer.parseInt
        // throws NumberFormatException and nothing is looked up.
        int modelNo = Integer.parseInt(paramUtils.getParameter("modelNo"));
        int nodeNo = Integer.parseInt(paramUtils.getParameter("nodeNo"));
        int groupNo = Integer.parseInt(paramUtils.getParameter("groupNo"));

        // As in delete, node precedes group in the command's argument order.
        UwGradeFindByPrimaryKeyCommand command = new UwGradeFindByPrimaryKeyCommand(userCode,modelNo,nodeNo,groupNo);


        UwGradeDto uwGradeDto = (UwGradeDto)command.execute();

        request.setAttribute("uwGradeDto", uwGradeDto);

    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.uwpower.condition.insert");
    }

    /**
     * Reads the "uwGrade"-prefixed form fields, unlike the unprefixed names used by the query
     * filter; a missing or non-numeric model, node or group number throws NumberFormatException
     * before any DTO is returned.
     */
    public UwGradeDto generateDto(HttpServletRequest request) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);
        String userCode = paramUtils.getParameter("uwGradeUserCode");
        String ModelNo = paramUtils.getParameter("uwGradeModelNo");
        String NodeNo = paramUtils.getParameter("uwGradeNodeNo");
        String GroupNo = paramUtils.getParameter("uwGradeGroupNo");

        UwGradeDto uwgradeDto = new UwGradeDto();
        uwgradeDto.setUserCode(userCode);
        uwgradeDto.setModelNo(Integer.parseInt(ModelNo));
        uwgradeDto.setNodeNo(Integer.parseInt(NodeNo));
        uwgradeDto.setGroupNo(Integer.parseInt(GroupNo));

        return uwgradeDto;
    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The permission check runs before the form is parsed, so a denied user triggers no
        // parsing and no insert.
        UIPowerAction.checkPower(user,"platform.uwpower.condition.insert");

    	UwGradeDto uwGradeDto = generateDto(request);

        UwGradeInsertCommand command = new UwGradeInsertCommand(uwGradeDto);
        try{
            command.execute();
            // Success and failure are both logged under the "param" category with the user code
            // and model number; on failure the exception is rethrown after logging so the caller
            // still sees it.
            LogUtils.info(user,"param","插入参数"+uwGradeDto.getUserCode()+"("+uwGradeDto.getModelNo()+")成功");
        }
        catch(Exception ex){
            LogUtils.error(user,"param","插入参数"+uwGradeDto.getUserCode()+"("+uwGradeDto.getModelNo()+")失败");
            throw ex;
        }   
    }

    /**
     * Hands the whole collection to a single UwGradeSaveCommand rather than saving each DTO
     * separately.
     */
    public void save(Collection uwGradeDtoList) throws Exception {
    	
      UwGradeSaveCommand uwGradeSaveCommand   = 
      new UwGradeSaveCommand(uwGradeDtoList);
      uwGradeSaveCommand.execute();
	  }

    /**
     * Builds a filter over the usercode and username columns from the ByUUserCode and ByUUserName
     * request parameters by delegating to UIQueryAction; the five arrays are parallel, so index 0
     * and index 1 each describe one field, and adding a field means growing every array together.
     */
    public String requestGenUserConditions(HttpServletRequest httpServletRequest){

        //初始化字符串
        String conditions = "";

        String[] parameters = new String[2];
        String[] datatypes  = new String[2];
        String[] tags = new String[2];
        String[] values = new String[2];
        String[] columns = new String[2];

        UIQueryAction uiQueryAction = new UIQueryAction();
        //用parameters来装所有的待验元素的名称
        parameters[0] = "ByUUserCode";
        // Both fields use data type code "0", passed through unchanged to
        // UIQueryAction.getConditions.
        datatypes[0] = "0";
        columns[0] = "usercode";

        parameters[1] = "ByUUserName";
        datatypes[1] = "0";
        columns[1] = "username";

        //获取parameters里面读取的参数是否为空
        tags = uiQueryAction.getTags(httpServletRequest, parameters);

        //用values来装元素
        values = uiQueryAction.getValues(httpServletRequest, parameters);

        //获取查询中的条件
        conditions = uiQueryAction.getConditions(httpServletRequest, parameters ,datatypes, tags, values, columns);

        return conditions;
    }
}
