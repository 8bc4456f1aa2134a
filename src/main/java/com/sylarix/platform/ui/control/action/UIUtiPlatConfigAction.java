/*
 * Handles the web actions for maintaining platform configuration parameters, where each record is
 * keyed by a system code plus a parameter code. Every action first reads the logged-in user from
 * the session attribute "user" and calls UIPowerAction.checkPower with a permission for its own
 * operation. generateDto turns form fields into a UtiPlatConfigDto for insert and update, and
 * generateConditions turns them into a SQL condition string for query. Each operation is then run
 * through a matching command object's execute. query saves its conditions and paging on the user
 * under the key "utiPlatConfig" so that queryContinue can page through the same search later, and
 * results reach the view through request attributes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.platform.ui.model.UtiPlatConfigDeleteCommand;
import com.sylarix.platform.ui.model.UtiPlatConfigFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiPlatConfigFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiPlatConfigInsertCommand;
import com.sylarix.platform.ui.model.UtiPlatConfigUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Each public operation overrides a BaseProcessAction hook and receives the raw servlet request;
 * the class declares no fields, so all data moves through the request, the session user and the
 * command objects.
 */
public class UIUtiPlatConfigAction extends BaseProcessAction {
   public UIUtiPlatConfigAction()
  {
 }  
   
   
 /**
  * Copies all seven form fields, read by their utiPlatConfig-prefixed input names, into a fresh
  * DTO; insert and update both build their command from this result, so a field added to the form
  * must be read and set here to reach those commands.
  */
 public UtiPlatConfigDto      generateDto(HttpServletRequest request)throws Exception
    {     //获取页面input name对应的数值
    ParamUtils paramUtils = new ParamUtils(request);
    
	String  utiPlatConfigSystemCode	= paramUtils.getParameter("utiPlatConfigSystemCode");
	String  utiPlatConfigSystemName	= paramUtils.getParameter("utiPlatConfigSystemName");
	String  utiPlatConfigParamCode	= paramUtils.getParameter("utiPlatConfigParamCode");
	String  utiPlatConfigParamDesc	= paramUtils.getParameter("utiPlatConfigParamDesc");
	String  utiPlatConfigParamValue	= paramUtils.getParameter("utiPlatConfigParamValue");
	String  utiPlatConfigRemark	= paramUtils.getParameter("utiPlatConfigRemark");
	String  utiPlatConfigFlag	= paramUtils.getParameter("utiPlatConfigFlag");
	
	
    UtiPlatConfigDto utiPlatConfigDto = new UtiPlatConfigDto();
    utiPlatConfigDto.setSystemCode(utiPlatConfigSystemCode);
	utiPlatConfigDto.setSystemName(utiPlatConfigSystemName);
	utiPlatConfigDto.setParamCode(utiPlatConfigParamCode);
	utiPlatConfigDto.setParamDesc(utiPlatConfigParamDesc);
	utiPlatConfigDto.setParamValue(utiPlatConfigParamValue);
	utiPlatConfigDto.setRemark(utiPlatConfigRemark);
	utiPlatConfigDto.setFlag(utiPlatConfigFlag);

    return utiPlatConfigDto;
  } //end  of  generateDto

  /**
   * Builds the search condition for query from five of the form fields; system name and parameter
   * description are not read here, so they do not affect the search.
   */
  public String generateConditions(HttpServletRequest request) 	throws Exception   
     {       //获取页面input name对应的数值
    ParamUtils paramUtils = new ParamUtils(request);
    
	String  utiPlatConfigSystemCode	= paramUtils.getParameter("utiPlatConfigSystemCode");
	String  utiPlatConfigParamCode	= paramUtils.getParameter("utiPlatConfigParamCode");
	String  utiPlatConfigParamValue	= paramUtils.getParameter("utiPlatConfigParamValue");
	String  utiPlatConfigRemark	= paramUtils.getParameter("utiPlatConfigRemark");
	String  utiPlatConfigFlag	= paramUtils.getParameter("utiPlatConfigFlag");
	
	
	// Starting from the always-true 1=1 gives a valid condition that matches every row when
	// nothing is appended, and lets each SqlUtils fragment simply be concatenated after it.
	String conditions = "1=1";
	
	conditions += SqlUtils.convertString("utiPlatConfig.SystemCode", utiPlatConfigSystemCode);
	conditions += SqlUtils.convertString("utiPlatConfig.ParamCode", utiPlatConfigParamCode);
	conditions += SqlUtils.convertString("utiPlatConfig.ParamValue", utiPlatConfigParamValue);
	conditions += SqlUtils.convertString("utiPlatConfig.Remark", utiPlatConfigRemark);
	conditions += SqlUtils.convertString("utiPlatConfig.Flag", utiPlatConfigFlag);

	

	// The returned text carries no ORDER BY; query appends that itself before saving and running
	// the condition.
	return conditions;
  } //end  of  generateConditions      

  @Override
  public void delete(HttpServletRequest request,
                 HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();

    

    /*
     * Generate the delete command for each selected row and execute it
    */
       PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");

       // The permission is checked before any row is read or deleted.
       UIPowerAction.checkPower(user,
                                      "platform.param.delete");

       ParamUtils paramUtils = new ParamUtils(request);

       // Each checked checkbox submits a row index, not a key; the two code arrays are parallel,
       // with one entry per displayed row, so index i in both arrays describes the same record.
       String[] myselect = paramUtils.getParameterValues("checkboxSelect");
       
       String[] utiPlatConfigSystemCodes	= paramUtils.getParameterValues("utiPlatConfigSystemCode");
       String[] utiPlatConfigParamCodes	= paramUtils.getParameterValues("utiPlatConfigParamCode");
	
       for (int i = 0; i < myselect.length; i++) {

             // Example: with rows A, B and C on the page and boxes 0 and 2 checked, myselect is
             // {"0","2"} and the loop deletes the keys of A and C. A value that is not an integer
             // makes Integer.parseInt throw NumberFormatException before that row's command is
             // built.
             String utiPlatConfigSystemCode = utiPlatConfigSystemCodes[Integer.parseInt(myselect[i])];
             String utiPlatConfigParamCode = utiPlatConfigParamCodes[Integer.parseInt(myselect[i])];
        	 
        	 UtiPlatConfigDeleteCommand command =  new UtiPlatConfigDeleteCommand(utiPlatConfigSystemCode,utiPlatConfigParamCode);
        	 // Rows are deleted one command at a time, and the parameter code is logged on success
        	 // and on failure.
        	 try {
                                    command.execute();
                                    LogUtils.info(user,"platconfig","删除平台"+utiPlatConfigParamCode+"成功");
                                } catch (Exception e) {
                                    LogUtils.error(user,"platconfig","删除平台"+utiPlatConfigParamCode+"失败");
                                    // Rethrowing after logging ends the loop, so rows later in the
                                    // selection are not attempted.
                                    throw e;
                                }
       }//for
	
  } // end delete

  @Override
  public void insert(HttpServletRequest request,
                 HttpServletResponse response) throws Exception {
        HttpSession session  = request.getSession();
        /*
         * Generate whole insert command and execute it
        */
        PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");

        UIPowerAction.checkPower(user,"platform.param.insert");

        UtiPlatConfigDto utiPlatConfigDto ;

        // The DTO is built before the command so that its parameter code and description are
        // available to both log messages, including when execute throws.
        utiPlatConfigDto = generateDto(request);
        UtiPlatConfigInsertCommand command =  new UtiPlatConfigInsertCommand(utiPlatConfigDto);
	try {
                                    command.execute();
                                   LogUtils.info(user,"platconfig","插入平台"+utiPlatConfigDto.getParamCode()+"("+
utiPlatConfigDto.getParamDesc()+")成功");
                                } catch (Exception e) {
                                    LogUtils.error(user,"platconfig","插入平台"+utiPlatConfigDto.getParamCode()+"("+
utiPlatConfigDto.getParamDesc()+")失败");
                                    throw e;
                                }

  } // end insert

  @Override
  public void  prepareInsert(HttpServletRequest request,
                          HttpServletResponse response) throws Exception {
        HttpSession session  = request.getSession();

       PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
       UIPowerAction.checkPower(user,"platform.param.insert");
       UtiPlatConfigDto utiPlatConfigDto = new UtiPlatConfigDto();

       // An empty DTO goes under utiPlatConfigDto, the same attribute name that prepareUpdate and
       // view fill with a loaded record.
       request.setAttribute("utiPlatConfigDto", utiPlatConfigDto);
  }

  @Override
  public void  prepareQuery(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    HttpSession session  = request.getSession();
    PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user,"platform.param.query");
    request.setAttribute("utiPlatConfigDto", new UtiPlatConfigDto());
  }

  @Override
  public void  prepareUpdate(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
      HttpSession session  = request.getSession();
      PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
      UIPowerAction.checkPower(user,"platform.param.update");
      ParamUtils paramUtils = new ParamUtils(request);
      boolean showTotal = true;
      
      String[] myselect = paramUtils.getParameterValues("checkboxSelect");       
      String[] utiPlatConfigSystemCodes	= paramUtils.getParameterValues("utiPlatConfigSystemCode");       
      String[] utiPlatConfigParamCodes	= paramUtils.getParameterValues("utiPlatConfigParamCode");

      // Only the first checked row is used, and any further selections are ignored; for example,
      // checkboxSelect {"3","1"} loads the record shown in row 3.
      String utiPlatConfigSystemCode = utiPlatConfigSystemCodes[Integer.parseInt(myselect[0])];
      String utiPlatConfigParamCode = utiPlatConfigParamCodes[Integer.parseInt(myselect[0])];
      UtiPlatConfigFindByPrimaryKeyCommand  findBycommand = new UtiPlatConfigFindByPrimaryKeyCommand(utiPlatConfigSystemCode,utiPlatConfigParamCode,showTotal);
      UtiPlatConfigDto utiPlatConfigDto =(UtiPlatConfigDto) findBycommand.execute();
      request.setAttribute("utiPlatConfigDto", utiPlatConfigDto);			
  }

  @Override
  public void query(HttpServletRequest request,
                 HttpServletResponse response) throws Exception {
   ParamUtils paramUtils = new ParamUtils(request);
   HttpSession session  = request.getSession();
   PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
   UIPowerAction.checkPower(user,"platform.param.query");
   // When the request omits them, the page number defaults to 1 and the page size to the
   // UIUserProfile default.
   int start = paramUtils.getIntParameter("pageNo",1);
   int  rowsPerPage = paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage()); 
   boolean showTotal = true;
   String conditions = generateConditions(request);
   // Sorting is appended to the condition text itself, so the condition that queryContinue replays
   // keeps the same ParamCode order.
   conditions += 	" ORDER BY ParamCode";

   // Saving the condition and paging on the user under the key utiPlatConfig is what lets
   // queryContinue rerun this search; without it, queryContinue would not find this search.
   user.setQueryCondition("utiPlatConfig",conditions,start,rowsPerPage);
   UtiPlatConfigFindByConditionsCommand command = new UtiPlatConfigFindByConditionsCommand(conditions, start,rowsPerPage, showTotal);
   PageRecord pageRecord  = (PageRecord)command.execute();
   // The page record reaches the view in two forms: wrapped in an AbstractForm as fm, and as its
   // result rows under utiPlatConfigOverview.
   request.setAttribute("fm",new AbstractForm(pageRecord));
   request.setAttribute("utiPlatConfigOverview", pageRecord.getResult());

} // end query
   @Override
   public void queryContinue(HttpServletRequest request,
                 HttpServletResponse response) throws Exception {
   ParamUtils paramUtils = new ParamUtils(request);
   HttpSession session  = request.getSession();
   PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
   UIPowerAction.checkPower(user,"platform.param.query");

   // If the saved condition belongs to another query key, the search falls back to 1=1 and so
   // lists every record.
   String conditions="1=1";
   if(  user.getQueryCondition().getQueryKey().equals("utiPlatConfig")){
          conditions = user.getQueryCondition().getConditions();
   }//if

   // The defaults here come from the saved paging rather than fixed values, so a request that
   // sends only a new pageNo keeps the earlier page size; for example, a saved size of 20 with
   // pageNo 3 gives page 3 of 20 rows.
   int start = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
   int  rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage()); 
   boolean showTotal = true;

   // The key is rewritten as utiPlatConfig and the new page is saved, so the next continuation
   // starts from this page.
   user.setQueryCondition("utiPlatConfig",conditions,start,rowsPerPage);
   UtiPlatConfigFindByConditionsCommand command = new UtiPlatConfigFindByConditionsCommand(conditions, start,rowsPerPage, showTotal);
   PageRecord pageRecord  = (PageRecord)command.execute();
   request.setAttribute("fm",new AbstractForm(pageRecord));
   request.setAttribute("utiPlatConfigOverview", pageRecord.getResult());

} // end queryContinue



  @Override
  public void update(HttpServletRequest request,
                 HttpServletResponse response) throws Exception {
        HttpSession session  = request.getSession();
        PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.param.update");
        /*
         * Generate whole  command and execute it
        */
        UtiPlatConfigDto utiPlatConfigDto  = generateDto(request);
        // Update reuses generateDto, so every field, the key fields included, comes from the
        // submitted form in the same way that insert builds its DTO.
        UtiPlatConfigUpdateCommand command =  new UtiPlatConfigUpdateCommand(utiPlatConfigDto);
	try {
                                    command.execute();
                                    LogUtils.info(user,"platconfig","修改平台"+utiPlatConfigDto.getParamCode()+"("+
utiPlatConfigDto.getParamDesc()+")成功");
                        } catch (Exception e) {
                                    LogUtils.error(user,"platconfig","修改平台"+utiPlatConfigDto.getParamCode()+"("+
utiPlatConfigDto.getParamDesc()+")失败");
                                    throw e;
                                }
  } // end update        

  @Override
  public void view(HttpServletRequest request,
                 HttpServletResponse response) throws Exception {
       HttpSession session  = request.getSession();
       PrpDuserDto user  = (PrpDuserDto)session.getAttribute("user");
       UIPowerAction.checkPower(user,"platform.param.query");
       ParamUtils paramUtils = new ParamUtils(request);
       String  utiPlatConfigSystemCode	= paramUtils.getParameter("utiPlatConfigSystemCode");       
       String  utiPlatConfigParamCode	= paramUtils.getParameter("utiPlatConfigParamCode");
       // Unlike prepareUpdate, the key comes straight from two single request parameters rather
       // than through a checkbox index, and the two-argument constructor is called without a
       // showTotal flag.
       UtiPlatConfigFindByPrimaryKeyCommand command =  new UtiPlatConfigFindByPrimaryKeyCommand(utiPlatConfigSystemCode,utiPlatConfigParamCode);
       UtiPlatConfigDto utiPlatConfigDto = (UtiPlatConfigDto)command.execute();
       request.setAttribute("utiPlatConfigDto",utiPlatConfigDto);
  }//view
  

}
