/*
 * Servlet action handlers for maintaining menu style records, each identified by a system code
 * together with a menu level. Request parameters are turned either into a UtiMenuStyleDto
 * (generateDto) or into a SQL condition string (generateConditions), and then handed to command
 * objects whose execute() does the database work. Results are placed on the request as attributes
 * for the next page to render. Insert, update and delete log success or failure against the
 * session "user" and rethrow on failure. query saves its conditions and paging on that user so
 * queryContinue can page through the same result set later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.platform.ui.model.UtiMenuStyleDeleteCommand;
import com.sylarix.platform.ui.model.UtiMenuStyleFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiMenuStyleFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiMenuStyleInsertCommand;
import com.sylarix.platform.ui.model.UtiMenuStyleUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This class is responsible for UIUtiMenuStyle Module
 */
public class UIUtiMenuStyleAction extends BaseProcessAction {

    public UIUtiMenuStyleAction() {
    }
    
    /**	*
	 * 封装 UtiMenuStyle
	 */
	public UtiMenuStyleDto generateDto(HttpServletRequest request)
			throws Exception {
		// Builds a fresh DTO from the form fields on each call, without validation; menu level
		// uses getIntParameter with a default of 0, so a request without that field yields level
		// 0.
		ParamUtils params = new ParamUtils(request);
		String utiMenuStyleSystemCode = params
				.getParameter("utiMenuStyleSystemCode");
		int utiMenuStyleMenuLevel = params.getIntParameter(
				"utiMenuStyleMenuLevel", 0);
		String utiMenuStyleImage = params.getParameter("utiMenuStyleImage");
		String utiMenuStyleImageExpand = params
				.getParameter("utiMenuStyleImageExpand");
		String utiMenuStyleImageCollapse = params
				.getParameter("utiMenuStyleImageCollapse");
		String utiMenuStyleIconExpand = params
				.getParameter("utiMenuStyleIconExpand");
		String utiMenuStyleIconCollapse = params
				.getParameter("utiMenuStyleIconCollapse");
		String utiMenuStyleRemark = params.getParameter("utiMenuStyleRemark");
		String utiMenuStyleFlag = params.getParameter("utiMenuStyleFlag");
		// The system code and menu level set here are the record's key, which the update command
		// receives inside this same DTO.
		UtiMenuStyleDto _utiMenuStyleDto = new UtiMenuStyleDto();
		_utiMenuStyleDto.setSystemCode(utiMenuStyleSystemCode);
		_utiMenuStyleDto.setMenuLevel(utiMenuStyleMenuLevel);
		_utiMenuStyleDto.setImage(utiMenuStyleImage);
		_utiMenuStyleDto.setImageExpand(utiMenuStyleImageExpand);
		_utiMenuStyleDto.setImageCollapse(utiMenuStyleImageCollapse);
		_utiMenuStyleDto.setIconExpand(utiMenuStyleIconExpand);
		_utiMenuStyleDto.setIconCollapse(utiMenuStyleIconCollapse);
		_utiMenuStyleDto.setRemark(utiMenuStyleRemark);
		_utiMenuStyleDto.setFlag(utiMenuStyleFlag);
		return _utiMenuStyleDto;
	}     
    
	/**
	 * 封装查询条件.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils params = new ParamUtils(request);
		String utiMenuStyleSystemCode = params
				.getParameter("utiMenuStyleSystemCode");
		// Menu level is read as a raw string here, unlike in generateDto, because convertNumber
		// builds the SQL fragment from the text itself.
		String utiMenuStyleMenuLevel = params
				.getParameter("utiMenuStyleMenuLevel");
		String utiMenuStyleImage = params.getParameter("utiMenuStyleImage");
		String utiMenuStyleImageExpand = params
				.getParameter("utiMenuStyleImageExpand");
		String utiMenuStyleImageCollapse = params
				.getParameter("utiMenuStyleImageCollapse");
		String utiMenuStyleIconExpand = params
				.getParameter("utiMenuStyleIconExpand");
		String utiMenuStyleIconCollapse = params
				.getParameter("utiMenuStyleIconCollapse");
		String utiMenuStyleRemark = params.getParameter("utiMenuStyleRemark");
		String utiMenuStyleFlag = params.getParameter("utiMenuStyleFlag");

		// Seeding with 1=1 lets each SqlUtils fragment be appended directly after it; if SqlUtils
		// adds nothing for every field, the condition stays 1=1.
		String _conditions = "1=1";
		_conditions += SqlUtils.convertString("utiMenuStyle.SystemCode",
				utiMenuStyleSystemCode);
		_conditions += SqlUtils.convertNumber("utiMenuStyle.MenuLevel",
				utiMenuStyleMenuLevel);
		_conditions += SqlUtils.convertString("utiMenuStyle.Image",
				utiMenuStyleImage);
		_conditions += SqlUtils.convertString("utiMenuStyle.ImageExpand",
				utiMenuStyleImageExpand);
		_conditions += SqlUtils.convertString("utiMenuStyle.ImageCollapse",
				utiMenuStyleImageCollapse);
		_conditions += SqlUtils.convertString("utiMenuStyle.IconExpand",
				utiMenuStyleIconExpand);
		_conditions += SqlUtils.convertString("utiMenuStyle.IconCollapse",
				utiMenuStyleIconCollapse);
		_conditions += SqlUtils.convertString("utiMenuStyle.Remark",
				utiMenuStyleRemark);
		_conditions += SqlUtils.convertString("utiMenuStyle.Flag",
				utiMenuStyleFlag);

		// This string is passed unchanged to the find command and also stored on the session user
		// by query, so later pages reuse it exactly.
		return _conditions;
	}   
    
	/**
	 * 该方法负责删除
	 */	
    public void delete(HttpServletRequest request, HttpServletResponse response ) throws Exception {
    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");     
        ParamUtils params = new ParamUtils(request);
        // checkboxSelect values are row indexes into the parallel arrays of system codes and menu
        // levels posted by the list page; for example, checkboxSelect={"2"} selects
        // utiMenuStyleSystemCode[2] and utiMenuStyleMenuLevel[2].
        String[] myselect = params.getParameterValues("checkboxSelect");
        
        
		String[] utiMenuStyle_SystemCode = params
				.getParameterValues("utiMenuStyleSystemCode");
		String[] utiMenuStyle_MenuLevel = params
				.getParameterValues("utiMenuStyleMenuLevel");

        // Each selected row is deleted by its own command. Because a failure is rethrown, rows
        // earlier in the loop stay deleted and rows after the failing one are not attempted.
        for(int i = 0; i <myselect.length; i++) {

				String utiMenuStyleSystemCode= utiMenuStyle_SystemCode[Integer
						.parseInt(myselect[i])];
				// Integer.parseInt throws NumberFormatException on a non-numeric level, and that
				// happens before the delete command for the row is built.
				int utiMenuStyleMenuLevel = Integer.parseInt(utiMenuStyle_MenuLevel[Integer
						.parseInt(myselect[i])]);
				UtiMenuStyleDeleteCommand command = new UtiMenuStyleDeleteCommand(utiMenuStyleSystemCode,utiMenuStyleMenuLevel);				
	            try {
	                command.execute();
	                LogUtils.info(user, "menustyle", "删除菜单样式" + utiMenuStyleSystemCode + "成功");
	            }
	            catch(Exception e) {
	                // The error is logged with the system code before being rethrown, so the
	                // caller still sees the original exception.
	                LogUtils.error(user, "menustyle", "删除菜单样式" + utiMenuStyleSystemCode + "失败");
	                throw e;
	            } 	        	
        }          
        
    }          


    /**
	 * 该方法负责插入
	 */        
    public void insert(HttpServletRequest request, HttpServletResponse response ) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");         
        // Every inserted column comes from the request through generateDto, including the key pair
        // of system code and menu level.
        UtiMenuStyleDto utiMenuStyleDto =  generateDto(request);                      
        UtiMenuStyleInsertCommand command = new UtiMenuStyleInsertCommand(utiMenuStyleDto);
        try {
            command.execute();
            // The log entry names the record by image and menu level rather than by system code.
            LogUtils.info(user, "menustyle", "增加菜单样式" + utiMenuStyleDto.getImage() + "(菜单级别" +utiMenuStyleDto.getMenuLevel()+ ")成功");
        }
        catch (Exception e) {
            LogUtils.error(user, "menustyle", "增加菜单样式" + utiMenuStyleDto.getImage() + "(菜单级别"  +utiMenuStyleDto.getMenuLevel()+ ")失败");
            throw e;
        }          
    }
    
    /**
     * 该方法负责为插入页面准备数据.
     */    
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// An empty DTO is placed under utiMenuStyleDto so the insert page has an object to bind
		// its fields to.
		UtiMenuStyleDto utiMenuStyleDto = new UtiMenuStyleDto();
		request.setAttribute("utiMenuStyleDto", utiMenuStyleDto);
    }    
    /**
     * 该方法负责为查询页面准备数据.
     */    
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception { 
        // The query page reads the same utiMenuStyleDto attribute name as the insert and edit
        // pages, here filled with an empty DTO.
        request.setAttribute("utiMenuStyleDto",new UtiMenuStyleDto());
    } 
    
    /**
     * 该方法负责为编辑页面准备数据.
     */         
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception { 
        ParamUtils params = new ParamUtils(request);
        String[] myselect = params.getParameterValues("checkboxSelect"); 
        String[] utiMenuStyle_SystemCode = params.getParameterValues("utiMenuStyleSystemCode");
        String[] utiMenuStyle_MenuLevel = params.getParameterValues("utiMenuStyleMenuLevel");
        // Only the first selected row index is used; any further checked rows are ignored when
        // preparing the edit page.
        String utiMenuStyleSystemCode= utiMenuStyle_SystemCode[Integer.parseInt(myselect[0])];
        int utiMenuStyleMenuLevel = Integer.parseInt(utiMenuStyle_MenuLevel[Integer.parseInt(myselect[0])]);
    	UtiMenuStyleFindByPrimaryKeyCommand command = new UtiMenuStyleFindByPrimaryKeyCommand(utiMenuStyleSystemCode, utiMenuStyleMenuLevel);    	
        // The find command returns Object, so its result is cast to the DTO before being exposed
        // to the edit page.
        UtiMenuStyleDto utiMenuStyleDto = (UtiMenuStyleDto)command.execute();                
        request.setAttribute("utiMenuStyleDto",utiMenuStyleDto);   
    
   }	        

    /**
     * 该方法负责从数据库中查询数据.
     */     
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception { 
        ParamUtils params = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); 
        
        // The page number defaults to 1, and rows per page defaults to the value from
        // UIUserProfile when the request does not supply one.
        int currentPage = params.getIntParameter("pageNo",1);
        int rowsPerPage = params.getIntParameter("rowsPerPage", 
            UIUserProfile.getRowsPerPage());
        
        String conditions = generateConditions(request);        
        // Conditions and paging are stored on the session user before the search runs, so
        // queryContinue can replay this query under the key utiMenuStyle.
        user.setQueryCondition("utiMenuStyle", conditions, currentPage, rowsPerPage);
                
        UtiMenuStyleFindByConditionsCommand command = new UtiMenuStyleFindByConditionsCommand(conditions, currentPage, rowsPerPage);  
        PageRecord pageRecord = (PageRecord)command.execute();        

        // fm wraps the PageRecord for the paging controls, while utiMenuStyleOverview holds only
        // the rows of the current page.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("utiMenuStyleOverview", pageRecord.getResult());
    }    
 
    /**
     * 该方法负责从数据库中查询数据.
     */     
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception { 
    	ParamUtils params = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user"); 
        
        
        //1.设置条件.
        String conditions = "1=1";
        // Saved conditions are reused only when the user's last stored query has the key
        // utiMenuStyle; any other key falls back to 1=1, which discards filters saved by other
        // modules.
        if (user.getQueryCondition().getQueryKey().equals("utiMenuStyle")) {
        	conditions = user.getQueryCondition().getConditions();
        }
        	        	
        // Paging defaults to the saved values; for example, with page 3 and 20 rows saved, a
        // request carrying only pageNo=4 shows page 4 with 20 rows.
        int currentPage = params.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = params.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // The new page position is written back so that the next queryContinue call resumes from
        // here.
        user.setQueryCondition("utiMenuStyle", conditions, currentPage, rowsPerPage);                
                
        
        //2.查询 
        //每次查询都是在原查询的基础上进行.
        UtiMenuStyleFindByConditionsCommand command = new UtiMenuStyleFindByConditionsCommand(conditions, currentPage, rowsPerPage);        
        PageRecord pageRecord = (PageRecord)command.execute();       
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("utiMenuStyleOverview", pageRecord.getResult());               
      
        
    }
        
    /**
     * 该方法负责修改数据.
     */     
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {        
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");   
		// The whole row is rebuilt from the form, so any field missing from the request is written
		// as null, and the menu level as 0.
		UtiMenuStyleDto utiMenuStyleDto = generateDto(request);
        UtiMenuStyleUpdateCommand command = new UtiMenuStyleUpdateCommand(utiMenuStyleDto);
        
        try {
            command.execute();
            // As in insert, the record is identified in the log by image and menu level.
            LogUtils.info(user, "menustyle", "修改菜单样式" + utiMenuStyleDto.getImage() + "(菜单级别" +utiMenuStyleDto.getMenuLevel()+ ")成功");
        }
        catch(Exception e) {
            LogUtils.error(user, "menustyle", "修改菜单样式" + utiMenuStyleDto.getImage() + "(菜单级别"  +utiMenuStyleDto.getMenuLevel()+ ")失败");
            throw e;
        }        

    }
    /**
     * 该方法负责查看单个.
     */          
    public void view(HttpServletRequest request,HttpServletResponse response) throws Exception {
        ParamUtils params = new ParamUtils(request);                  
        // Unlike prepareUpdate, the key arrives as single parameters rather than as an index into
        // posted arrays, and a missing level defaults to 0.
        String utiMenuStyleSystemCode = params.getParameter("utiMenuStyleSystemCode");
		int utiMenuStyleMenuLevel = params.getIntParameter("utiMenuStyleMenuLevel", 0);
        UtiMenuStyleFindByPrimaryKeyCommand command = new UtiMenuStyleFindByPrimaryKeyCommand(utiMenuStyleSystemCode, utiMenuStyleMenuLevel);    	
        // The found DTO is exposed under the same utiMenuStyleDto attribute that the edit page
        // reads.
        UtiMenuStyleDto utiMenuStyleDto = (UtiMenuStyleDto)command.execute();                
        request.setAttribute("utiMenuStyleDto",utiMenuStyleDto);           
    }
 
    
}
