/*
 * Serves the user-grade maintenance screens: most request handlers read the session user, check a
 * named power with UIPowerAction, then build SQL condition strings or DTOs from request parameters
 * and run the matching command objects. Query and paging share state through the session user's
 * stored query condition under the key prpUserGrade, so query must run before queryContinue can
 * reuse its filter. The edit-style handlers (prepareUpdate, view, prepareCopy) load up to 1000
 * tasks and overlay each one with the grade value stored for the chosen user code, group code,
 * task code and check code. Insert and update write one grade row per posted task triple.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpTaskDto;
import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.platform.ui.model.PrpDuserFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpTaskFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpUserGradeDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpUserGradeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpUserGradeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpUserGradeInsertCommand;
import com.sylarix.platform.ui.model.UtiUserGradeGetCountCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Extends BaseProcessAction and overrides its request handlers; the public helpers generateDto and
 * generateConditions build a DTO and a filter string from request parameters.
 */
public class UIPrpUserGradeAction extends BaseProcessAction {

    /**
     * 根据参数生成DTO
     * 
     * @param request
     *            : 页面请求
     * @return PrpUserGradeDto : PrpUserGradeDto对象
     * @throws Exception 
     */
    public PrpUserGradeDto generateDto(HttpServletRequest request) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);
        String prpDrateUsualFlag = paramUtils
                .getParameter("prpDrateUsualFlag");
        // Only the prpDrateUsualFlag parameter is read; every other field of the returned DTO
        // keeps its default.
        PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
        prpUserGradeDto.setFlag(prpDrateUsualFlag);

        return prpUserGradeDto;
    }

    /**
     * 根据参数生成查询条件
     * 
     * @param request
     *            : 页面请求
     * @return String : 查询条件
     * @throws Exception 
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        // 从JSP获取的参数
        ParamUtils paramUtils = new ParamUtils(request);
        String prpUserGradeUserCode = paramUtils.getParameter("prpUserGradeUserCode");
        String prpUserGradeGroupCode = paramUtils.getParameter("prpUserGradeGroupCode");
        // 拼出条件
        String conditions = "1=1";
        // The SqlUtils.convertString fragments for user code and group code are appended after the
        // always-true 1=1, so the string is a usable condition even before either fragment is
        // added; query, prepareUpdate, view and prepareCopy reuse this filter.
        conditions += SqlUtils.convertString("prpUserGrade.UserCode",prpUserGradeUserCode);
        conditions += SqlUtils.convertString("prpUserGrade.GroupCode",prpUserGradeGroupCode);
        return conditions;
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
        // becomes O''Neil; a null value comes back as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 根据条件删除记录
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The session attribute user is the logged-in operator, and the delete power is checked
        // before any row is read or removed.
        UIPowerAction.checkPower(user, "platform.prpusergrade.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect carries row indexes, not codes: each value picks a position in the
        // parallel prpUserGradeUserCode and prpUserGradeGroupCode arrays, so all three must come
        // from the same listing.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        
        String[] prpUserGradeUserCodes = paramUtils
		.getParameterValues("prpUserGradeUserCode");
        String[] prpUserGradeGroupCodes = paramUtils
		.getParameterValues("prpUserGradeGroupCode");

        for (int i = 0; i < myselect.length; i++) {			
			// Example: checkboxSelect {"0","2"} deletes the rows whose codes sit at positions 0
			// and 2. A non-numeric value makes Integer.parseInt throw, and an out-of-range index
			// throws ArrayIndexOutOfBoundsException; either stops the loop after the earlier
			// deletions have already run.
			String prpUserGradeUserCode=prpUserGradeUserCodes[Integer.parseInt(myselect[i])];
			String prpUserGradeGroupCode=prpUserGradeGroupCodes[Integer.parseInt(myselect[i])];
			String condition="1=1";
			// Each command deletes every grade row for that user code and group code, whatever its
			// task and check codes are.
			condition += " AND UserCode = '"+escapeSql(prpUserGradeUserCode)+"'";
			condition += " AND GroupCode = '"+escapeSql(prpUserGradeGroupCode)+"'";
			PrpUserGradeDeleteByConditionsCommand command = new PrpUserGradeDeleteByConditionsCommand(
	                condition);
         command.execute();	
 
		} 

    }

    /**
     * 新增记录
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
    	ParamUtils paramUtils = new ParamUtils(request);
//		生成DTO对象
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpusergrade.insert");
		PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
		String prpUserGradeUserCode = paramUtils.getParameter("prpUserGradeUserCode");
		String  prpUserGradeGroupCode =paramUtils.getParameter("prpUserGradeGroupCode");
	    // User code and group code are set once; the loop below changes only the task code, check
	    // code and value on this same DTO instance before each insert command runs.
	    prpUserGradeDto.setGroupCode(prpUserGradeGroupCode);
	    prpUserGradeDto.setUserCode(prpUserGradeUserCode);
	    //取得指标页面传过来的参数
	    String[] TaskCodes=paramUtils.getParameterValues("TaskCode");
	    String[] CheckCodes=paramUtils.getParameterValues("CheckCode");
	    String[] Values=paramUtils.getParameterValues("Value");
	    
	    // TaskCode, CheckCode and Value are parallel arrays, and position i of each forms one
	    // grade row, so CheckCode and Value need at least as many entries as TaskCode or the
	    // indexing throws. Example: three posted tasks give three insert commands.
	    for(int i=0;i<TaskCodes.length;i++)
	    {
	    	//取得页面当前位置的参数
	    	 String TaskCode=TaskCodes[i];
			 String CheckCode=CheckCodes[i];
			 String value=Values[i];
			 //赋值给DTO对象
			prpUserGradeDto.setCheckCode(CheckCode);
			prpUserGradeDto.setTaskCode(TaskCode);
			prpUserGradeDto.setValue(value);

        // 执行新增操作
        PrpUserGradeInsertCommand command = new PrpUserGradeInsertCommand(
                prpUserGradeDto);
        command.execute();
        
	    }
    }

    /**
     * 新增点击后处理
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void prepareInsert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	
    	PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
    	  // The empty DTO is placed on the request before the power check, so the form has a blank
    	  // record to bind to.
    	  request.setAttribute("prpUserGradeDto", prpUserGradeDto);
      
        HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpusergrade.insert");
		// Page 1 with 1000 rows per page, so the form lists at most the first 1000 tasks ordered
		// by task code.
		PrpTaskFindByConditionsCommand command = new PrpTaskFindByConditionsCommand(
				"1=1  order by taskCode", 1, 1000);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("prpTaskOverview", pageRecord.getResult());
		

		// 判断操作员是否为等级维护岗
		String conditions = " ComCode='" + user.getComCode()
				+ "' AND UserCode='" + user.getUserCode()
				+ "' AND GradeCode IN (SELECT GradeCode FROM UtiGrade WHERE GradeLevel = '1')"; // 1表示等级维护岗
		// 判断是否存在此条记录，存在则说明此操作员属于该等级
		UtiUserGradeGetCountCommand userGradeCommand = new UtiUserGradeGetCountCommand(
				conditions);
		// The command counts grade rows that match the operator's own company code and user code
		// and have a grade whose GradeLevel is 1. Any match sets gradeLevel to 1; otherwise it
		// stays 9, and the page reads the gradeLevel attribute.
		int count = (Integer) userGradeCommand.execute();
		String gradeLevel = "9"; // 9 表示不是等级维护岗
		if (count > 0) {
			gradeLevel = "1"; // 表示等级维护岗
		}
		request.setAttribute("gradeLevel", gradeLevel);
    }

    /**
     * 查询点击后处理
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // 生成DTO对象
        PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
        // Only an empty DTO is put on the request, for the query form to bind to.
        request.setAttribute("prpUserGradeDto", prpUserGradeDto);
    }

    /**
     * 修改点击后处理
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void prepareUpdate(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	
		ParamUtils paramUtils = new ParamUtils(request);
		PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
		
        //角色权限认证
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpusergrade.update");

		 PrpTaskFindByConditionsCommand command = new PrpTaskFindByConditionsCommand(
	                "1=1 order by taskCode", 1, 1000);
		 
	        PageRecord pageRecord = (PageRecord) command.execute();
	        PrpTaskDto prpTaskDto = new PrpTaskDto();
		    Collection prptask = new ArrayList( );
		    String [ ] myselect = paramUtils.getParameterValues("checkboxSelect");
		    String[] prpUserGradeUserCodes = paramUtils
		    .getParameterValues("prpUserGradeUserCode");
		    String[] prpUserGradeGroupCodes = paramUtils
		    .getParameterValues("prpUserGradeGroupCode");
		    // Only the first checked row is edited: myselect[0] is the index into the parallel
		    // code arrays, e.g. checkboxSelect {"3","5"} edits the row at position 3. At least one
		    // checkbox must be checked, or the indexing throws.
		    String prpUserGradeUserCode=prpUserGradeUserCodes[Integer.parseInt(myselect[0])];
			String prpUserGradeGroupCode=prpUserGradeGroupCodes[Integer.parseInt(myselect[0])];
			prpUserGradeDto.setUserCode(prpUserGradeUserCode);
			prpUserGradeDto.setGroupCode(prpUserGradeGroupCode);
        
			String condition2 = generateConditions(request);
			ArrayList taskList = (ArrayList) pageRecord.getResult();
			Iterator iterator = taskList.iterator();
		    while (iterator.hasNext()) {
		    	prpTaskDto = (PrpTaskDto) iterator.next();
		    	 String taskCode =prpTaskDto .getTaskCode();
			     String checkCode =prpTaskDto .getCheckCode(); 
			    
			    
			     String condition = condition2;
			     condition += SqlUtils.convertString("prpUserGrade.taskCode",taskCode);
			     condition += SqlUtils.convertString("prpUserGrade.checkCode",checkCode);
			     
			     // The grade is looked up by the four-part key of user code, group code, task code
			     // and check code. When a stored row exists, its value is copied onto the task
			     // DTO; otherwise the task keeps the value it was loaded with.
			     PrpUserGradeFindByPrimaryKeyCommand comm = new PrpUserGradeFindByPrimaryKeyCommand(
				                prpUserGradeUserCode, prpUserGradeGroupCode,taskCode,checkCode);
				        PrpUserGradeDto tempPrpUserGradeDto = (PrpUserGradeDto) comm.execute();
		
				        if(tempPrpUserGradeDto != null){
				        	 prpTaskDto .setValue(tempPrpUserGradeDto.getValue());
				        }
				     		     
				        // Every task is added, whether or not a stored grade exists, so the form
				        // shows one row for each of up to 1000 tasks in task-code order.
				        prptask.add(prpTaskDto);
      }
		    PrpDuserFindByPrimaryKeyCommand prpcommand = new PrpDuserFindByPrimaryKeyCommand(
	     			prpUserGradeUserCode);
	     	// The user name is filled from PrpDuser; when no user matches the code, the name stays
	     	// unset.
	     	PrpDuserDto prpDuserDto = (PrpDuserDto) prpcommand.execute();
	     	if(prpDuserDto != null){
	     		prpUserGradeDto.setUserName(prpDuserDto.getUserName());
	     	}
		    request.setAttribute("prpUserGradeDto", prpUserGradeDto);
		    request.setAttribute("prpTaskOverview", prptask);
	        
		 // 判断操作员是否为等级维护岗
  		String conditions = " ComCode='" + user.getComCode()
  				+ "' AND UserCode='" + user.getUserCode()
  				+ "' AND GradeCode IN (SELECT GradeCode FROM UtiGrade WHERE GradeLevel = '1')"; // 1表示等级维护岗
  		// 判断是否存在此条记录，存在则说明此操作员属于该等级
  		UtiUserGradeGetCountCommand userGradeCommand = new UtiUserGradeGetCountCommand(
  				conditions);
  		// Same grade-maintenance check as in prepareInsert: gradeLevel is 1 when the operator
  		// holds a grade with GradeLevel 1, and 9 otherwise.
  		int count = (Integer) userGradeCommand.execute();
  		String gradeLevel = "9"; // 9 表示不是等级维护岗
  		if (count > 0) {
  			gradeLevel = "1"; // 表示等级维护岗
  		}
  		request.setAttribute("gradeLevel", gradeLevel);
    }

    /**
     * 按要求查询及相应的查询翻页处理，包括根据提供的条件查询符合的记录， 同时处理向下翻页请求，如用户按照某个条件查询，查询到10条结果，
     * 但一页只能显示5条，对此我们进行翻页处理，一页显示5条，当显示第一屏数据时，用户按下“下一页”或“尾页”的按钮，则会执行下面的query动作
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        // 角色权限认证
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpusergrade.query");
        // 从JSP获取的参数
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        // pageNo defaults to 1 and rowsPerPage to the profile setting when the request leaves them
        // out.
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
        		UIUserProfile.getRowsPerPage());
        // 拼出条件
        String conditions = generateConditions(request); // 前台录入的查询条件
        // The extra clause keeps only grade rows whose user code belongs to a PrpDuser with
        // validstatus 1 and falls within the operator's query power scope, as added by
        // UIPowerAction.addPower.
        conditions += " AND UserCode IN (";
        conditions += "SELECT UserCode FROM PrpDuser WHERE validstatus='1' ";
		conditions += UIPowerAction.addPower(user,
				"platform.prpusergrade.query", "PrpDuser", "UserCode",
		"ComCode");
		conditions += ") ";
        // 存储查询条件到session
        user.setQueryCondition("prpUserGrade", conditions, pageNo, rowsPerPage);
        // The full condition and the paging values were saved on the session user under
        // prpUserGrade just before this, and queryContinue reads them back to turn pages without
        // the form filters.
        PrpUserGradeFindByConditionsCommand command = new PrpUserGradeFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // 将结果集存入AbstractForm中，页面将获取其中内容
        AbstractForm form = new AbstractForm(pageRecord);
        // The page reads paging data from fm and row data from prpUserGradeOverview.
        request.setAttribute("fm", form);
        
        PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
        ArrayList prpuser=(ArrayList)pageRecord.getResult();
        Collection prpusergrade = new ArrayList( );
        Iterator prp = prpuser.iterator();
        // One PrpDuser lookup runs per result row to fill in its user name, and rows whose user is
        // not found keep an unset name. The DTOs from the page result are changed in place, then
        // collected.
        while (prp.hasNext()) {
        	prpUserGradeDto=(PrpUserGradeDto)prp.next();
        	String usercode=prpUserGradeDto.getUserCode();

        	PrpDuserFindByPrimaryKeyCommand prpcommand = new PrpDuserFindByPrimaryKeyCommand(
        			usercode);
        	PrpDuserDto prpDuserDto = (PrpDuserDto) prpcommand.execute();
        	if(prpDuserDto != null){
        		prpUserGradeDto.setUserName(prpDuserDto.getUserName());
        	}        
        	prpusergrade.add(prpUserGradeDto);
     
        }        
                
        request.setAttribute("prpUserGradeOverview", prpusergrade); 
        
    }

    /**
     * 仅用于向下翻页处理的Query
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void queryContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // 从JSP获取的参数
        ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpusergrade.query");

        String conditions = "1=1";
        conditions += " AND UserCode IN (SELECT UserCode FROM PrpDuser WHERE validstatus='1' "
                + UIPowerAction.addPower(user, "platform.prpusergrade.query", "PrpDuser",
                        "UserCode", "ComCode") + ") ";
        // The saved condition is reused only when the last stored query belongs to this screen.
        // Otherwise paging falls back to the valid-user and query power scope limits only.
        if (user.getQueryCondition().getQueryKey().equals("prpUserGrade")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Page number and rows per page default to the stored query's values even when its key
        // belongs to another screen. The condition and paging are then saved back under
        // prpUserGrade, so the next page continues from here.
        int pageNo = paramUtils.getIntParameter("pageNo", user
                .getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());
        user.setQueryCondition("prpUserGrade", conditions, pageNo, rowsPerPage);
        PrpUserGradeFindByConditionsCommand command = new PrpUserGradeFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        AbstractForm form = new AbstractForm(pageRecord);
        request.setAttribute("fm", form);
        PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
        ArrayList prpuser=(ArrayList)pageRecord.getResult();
        Collection prpusergrade = new ArrayList( );
        Iterator prp = prpuser.iterator();
        // Same row enrichment as in query: one user-name lookup per result row.
        while (prp.hasNext()) {
        	prpUserGradeDto=(PrpUserGradeDto)prp.next();
        	String usercode=prpUserGradeDto.getUserCode();

        	PrpDuserFindByPrimaryKeyCommand prpcommand = new PrpDuserFindByPrimaryKeyCommand(
        			usercode);
        	PrpDuserDto prpDuserDto = (PrpDuserDto) prpcommand.execute();
        	if(prpDuserDto != null){
        		prpUserGradeDto.setUserName(prpDuserDto.getUserName());
        	}        
        	prpusergrade.add(prpUserGradeDto);
     
        }        
                
        request.setAttribute("prpUserGradeOverview", prpusergrade); 
    }

    /**
     * 修改记录
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
    
    	ParamUtils paramUtils = new ParamUtils(request);
//		生成DTO对象
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpusergrade.update");
		PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
		// The user and group codes come straight from the form, not from checkbox indexes as in
		// delete.
		String prpUserGradeUserCode = paramUtils.getParameter("prpUserGradeUserCode");
		String  prpUserGradeGroupCode =paramUtils.getParameter("prpUserGradeGroupCode");
	    prpUserGradeDto.setGroupCode(prpUserGradeGroupCode);
	    prpUserGradeDto.setUserCode(prpUserGradeUserCode);
	    //用于删除原来的记录
	    String conditions="1=1";
		conditions += " AND UserCode = '"+escapeSql(prpUserGradeUserCode)+"'";
		conditions += " AND GroupCode = '"+escapeSql(prpUserGradeGroupCode)+"'";
		// The delete runs before the reinsertion and removes every grade row of this user and
		// group. Tasks not posted back are therefore dropped, and the posted ones are written
		// afresh from the form values.
		PrpUserGradeDeleteByConditionsCommand comm = new PrpUserGradeDeleteByConditionsCommand(
                conditions);
     comm.execute();	   
	    //取得个人页面传过来的参数
	    String[] TaskCodes=paramUtils.getParameterValues("TaskCode");
	    String[] CheckCodes=paramUtils.getParameterValues("CheckCode");
	    String[] Values=paramUtils.getParameterValues("Value");
	    //重新添加一遍数据
	    for(int i=0;i<TaskCodes.length;i++)
	    {
	    	//取得页面当前位置的参数
	    	 String TaskCode=TaskCodes[i];
			 // Same parallel-array rule as in insert: CheckCode and Value must have at least
			 // TaskCodes.length entries.
			 String CheckCode=CheckCodes[i];
			 String value=Values[i];
			 //赋值给DTO对象
			prpUserGradeDto.setCheckCode(CheckCode);
			prpUserGradeDto.setTaskCode(TaskCode);
			prpUserGradeDto.setValue(value);

        PrpUserGradeInsertCommand command = new PrpUserGradeInsertCommand(
                prpUserGradeDto);
        command.execute();
	    
	    }
	}

    /**
     * 单个查看
     * @param request : HttpServletRequest对象
     * @param response :    HttpServletResponse对象
     * @exception Exception
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
       
		ParamUtils paramUtils = new ParamUtils(request);
		PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
		
        //角色权限认证
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Viewing needs only the query power.
		UIPowerAction.checkPower(user, "platform.prpusergrade.query");

		 PrpTaskFindByConditionsCommand command = new PrpTaskFindByConditionsCommand(
	                "1=1 order by taskCode", 1, 1000);
		 
	        PageRecord pageRecord = (PageRecord) command.execute();
	        PrpTaskDto prpTaskDto = new PrpTaskDto();
		    Collection prptask = new ArrayList( );
		   
		    
		    // Unlike prepareUpdate, the codes are read directly from request parameters rather
		    // than through checkboxSelect indexes.
		    String prpUserGradeUserCode = paramUtils.getParameter("prpUserGradeUserCode");
			String prpUserGradeGroupCode =paramUtils.getParameter("prpUserGradeGroupCode");
        
			String condition2 = generateConditions(request);
			ArrayList taskList = (ArrayList) pageRecord.getResult();
			Iterator iterator = taskList.iterator();
		    while (iterator.hasNext()) {
		    	prpTaskDto = (PrpTaskDto) iterator.next();
		    	 String taskCode =prpTaskDto .getTaskCode();
			     String checkCode =prpTaskDto .getCheckCode(); 
			    
			    
			     String condition = condition2;
			     condition += SqlUtils.convertString("prpUserGrade.taskCode",taskCode);
			     condition += SqlUtils.convertString("prpUserGrade.checkCode",checkCode);
			     
			     PrpUserGradeFindByPrimaryKeyCommand comm = new PrpUserGradeFindByPrimaryKeyCommand(
				                prpUserGradeUserCode, prpUserGradeGroupCode,taskCode,checkCode);
				     // Each task's lookup is kept in its own variable, so the outer DTO stays the
				     // one created above.
				     PrpUserGradeDto tempPrpUserGradeDto = (PrpUserGradeDto) comm.execute();
		
				        if(tempPrpUserGradeDto != null){
				        	 prpTaskDto .setValue(tempPrpUserGradeDto.getValue());
				        }
				     		     
				        prptask.add(prpTaskDto);
      }
		    PrpDuserFindByPrimaryKeyCommand prpcommand = new PrpDuserFindByPrimaryKeyCommand(
	     			prpUserGradeUserCode);
	     	PrpDuserDto prpDuserDto = (PrpDuserDto) prpcommand.execute();
	     	if(prpDuserDto != null){
	     		String userName=prpDuserDto.getUserName();
	     		prpUserGradeDto.setUserName(userName);
	     	}
		    // The page receives a DTO built from the request codes, with the user name filled in.
		    prpUserGradeDto.setUserCode(prpUserGradeUserCode);
		    prpUserGradeDto.setGroupCode(prpUserGradeGroupCode);
		    request.setAttribute("prpUserGradeDto", prpUserGradeDto);
		    request.setAttribute("prpTaskOverview", prptask);
    
	        
    }
    
    /**
     * 单个复制
     * @param request
     * @param response
     * @throws Exception
     */
    public void prepareCopy(HttpServletRequest request,HttpServletResponse response) throws Exception {
    	ParamUtils paramUtils = new ParamUtils(request);
		PrpUserGradeDto prpUserGradeDto = new PrpUserGradeDto();
		
        //角色权限认证
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Copying is guarded by its own copy power.
		UIPowerAction.checkPower(user, "platform.prpusergrade.copy");

		 PrpTaskFindByConditionsCommand command = new PrpTaskFindByConditionsCommand(
	                "1=1 order by taskCode", 1, 1000);
		 
	        PageRecord pageRecord = (PageRecord) command.execute();
	        PrpTaskDto prpTaskDto = new PrpTaskDto();
		    Collection prptask = new ArrayList( );
		   
		    
		    String prpUserGradeUserCode = paramUtils.getParameter("prpUserGradeUserCode");
			String prpUserGradeGroupCode =paramUtils.getParameter("prpUserGradeGroupCode");
			// Only the user code is set on this DTO. The group code is read and used for the grade
			// lookups below, but it is left unset on the DTO given to the page.
			prpUserGradeDto.setUserCode(prpUserGradeUserCode);
        
			String condition2 = generateConditions(request);
			ArrayList taskList = (ArrayList) pageRecord.getResult();
			Iterator iterator = taskList.iterator();
		    while (iterator.hasNext()) {
		    	prpTaskDto = (PrpTaskDto) iterator.next();
		    	 String taskCode =prpTaskDto .getTaskCode();
			     String checkCode =prpTaskDto .getCheckCode(); 
			    
			    
			     String condition = condition2;
			     condition += SqlUtils.convertString("prpUserGrade.taskCode",taskCode);
			     condition += SqlUtils.convertString("prpUserGrade.checkCode",checkCode);
			     
			     PrpUserGradeFindByPrimaryKeyCommand comm = new PrpUserGradeFindByPrimaryKeyCommand(
				                prpUserGradeUserCode, prpUserGradeGroupCode,taskCode,checkCode);
				     PrpUserGradeDto tempPrpUserGradeDto = (PrpUserGradeDto) comm.execute();
		
				        if(tempPrpUserGradeDto != null){
				        	 prpTaskDto .setValue(tempPrpUserGradeDto.getValue());
				        }
				     		     
				        // As in view, every task is listed with any stored value overlaid, giving
				        // the copy form the source user's grades as starting values.
				        prptask.add(prpTaskDto);
      }
		    PrpDuserFindByPrimaryKeyCommand prpcommand = new PrpDuserFindByPrimaryKeyCommand(
	     			prpUserGradeUserCode);
	     	PrpDuserDto prpDuserDto = (PrpDuserDto) prpcommand.execute();
	     	if(prpDuserDto != null){
	     		String userName=prpDuserDto.getUserName();
	     		prpUserGradeDto.setUserName(userName);
	     	}
		    request.setAttribute("prpUserGradeDto", prpUserGradeDto);
		    request.setAttribute("prpTaskOverview", prptask);
    
	           // 判断操作员是否为等级维护岗
  		String conditions = " ComCode='" + user.getComCode()
  				+ "' AND UserCode='" + user.getUserCode()
  				+ "' AND GradeCode IN (SELECT GradeCode FROM UtiGrade WHERE GradeLevel = '1')"; // 1表示等级维护岗
  		
  		// 判断是否存在此条记录，存在则说明此操作员属于该等级
  		UtiUserGradeGetCountCommand userGradeCommand = new UtiUserGradeGetCountCommand(
  				conditions);
  		// Same gradeLevel rule as in prepareInsert: 1 when the operator holds a grade with
  		// GradeLevel 1, and 9 otherwise.
  		int count = (Integer) userGradeCommand.execute();
  		String gradeLevel = "9"; // 9 表示不是等级维护岗
  		if (count > 0) {
  			gradeLevel = "1"; // 表示等级维护岗
  		}
  		request.setAttribute("gradeLevel", gradeLevel);
    }
}
