/*
 * Handles web requests for the operator operation log. Request parameters become either a
 * UtiOperateRecDto or a SQL condition string, the query form is pre-filled with today's time
 * range, paged queries run, and one record is shown by OperateID. Each handler first reads the
 * session "user" and calls UIPowerAction.checkPower with "platform.run.operaterec.query". query
 * and queryContinue share state through the condition saved on that user under key
 * "utiOperateRec". Both append the permission fragment and descending OperateTime order only to
 * the string they execute. Page results go to request attributes "fm" and "utiOperateRecOverview".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.platform.ui.model.UtiOperateRecFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiOperateRecFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>
 * 
 * Title: 操作员行为表
 * </p>
 * <p>
 * 
 * Description: 操作员行为表的交互活动
 * </p>
 */

public class UIUtiOperateRecAction extends BaseProcessAction {

  /**
   * 得到Dto流水对象
   * 
   * @param request HttpServletRequest
   * @throws Exception
   * @return UtiOperateRecDto
   */
  public UtiOperateRecDto generateDto(HttpServletRequest request)  throws Exception{   
    // 得到new ParamUtil
    ParamUtils paramUtil = new ParamUtils(request);

    //由页面request得到各属性值
    String utiOperateRecOperateID = paramUtil.getParameter("utiOperateRecOperateID");
    String utiOperateRecIP = paramUtil.getParameter("utiOperateRecIP");
    // RecLevel is the only field read as an int, with 0 as the fallback handed to ParamUtils;
    // every other field, OperateTime included, is kept as the raw text the form posted.
    int utiOperateRecRecLevel = paramUtil.getIntParameter("utiOperateRecRecLevel", 0);
    String utiOperateRecUserCode = paramUtil.getParameter("utiOperateRecUserCode");
    String utiOperateRecUserName = paramUtil.getParameter("utiOperateRecUserName");
    String utiOperateRecSystemCode = paramUtil.getParameter("utiOperateRecSystemCode");
    String utiOperateRecSystemName = paramUtil.getParameter("utiOperateRecSystemName");
    String utiOperateRecModuleName = paramUtil.getParameter("utiOperateRecModuleName");
    String utiOperateRecOperateContext = paramUtil.getParameter("utiOperateRecOperateContext");
    String utiOperateRecOperateTime = paramUtil.getParameter("utiOperateRecOperateTime");
	
    //创建Dto并设置其属性
    UtiOperateRecDto utiOperateRecDto = new UtiOperateRecDto();
    utiOperateRecDto.setOperateID(utiOperateRecOperateID);
    utiOperateRecDto.setIP(utiOperateRecIP);
    utiOperateRecDto.setRecLevel(utiOperateRecRecLevel);
    utiOperateRecDto.setUserCode(utiOperateRecUserCode);
    utiOperateRecDto.setUserName(utiOperateRecUserName);
    utiOperateRecDto.setSystemCode(utiOperateRecSystemCode);
    utiOperateRecDto.setSystemName(utiOperateRecSystemName);
    utiOperateRecDto.setModuleName(utiOperateRecModuleName);
    utiOperateRecDto.setOperateContext(utiOperateRecOperateContext);
    utiOperateRecDto.setOperateTime(utiOperateRecOperateTime);

    return utiOperateRecDto;
  }

  /**
   * 得到Conditions
   * 
   * @param request HttpServletRequest
   * @throws Exception
   * @return String
   */
  public String generateConditions(HttpServletRequest request) throws Exception{

    //得到new ParamUtil
    ParamUtils paramUtil = new ParamUtils(request);

    //由页面request得到各属性值
    String utiOperateRecOperateID = paramUtil.getParameter("utiOperateRecOperateID");
    String utiOperateRecIP = paramUtil.getParameter("utiOperateRecIP");
    // Unlike generateDto, RecLevel is read here as a string and passed to convertNumber, and
    // OperateTime goes to convertDate; all other fields are matched through convertString.
    String utiOperateRecRecLevel = paramUtil.getParameter("utiOperateRecRecLevel");
    String utiOperateRecUserCode = paramUtil.getParameter("utiOperateRecUserCode");
    String utiOperateRecUserName = paramUtil.getParameter("utiOperateRecUserName");
    String utiOperateRecSystemCode = paramUtil.getParameter("utiOperateRecSystemCode");
    String utiOperateRecSystemName = paramUtil.getParameter("utiOperateRecSystemName");
    String utiOperateRecModuleName = paramUtil.getParameter("utiOperateRecModuleName");
    String utiOperateRecOperateContext = paramUtil.getParameter("utiOperateRecOperateContext");
    String utiOperateRecOperateTime = paramUtil.getParameter("utiOperateRecOperateTime");

    //设定各属性的查询条件项并创建查询条件
    String conditions = "1=1";
    conditions += SqlUtils.convertString("utiOperateRec.OperateID", utiOperateRecOperateID);
    conditions += SqlUtils.convertString("utiOperateRec.IP", utiOperateRecIP);
    conditions += SqlUtils.convertNumber("utiOperateRec.RecLevel", utiOperateRecRecLevel);
    conditions += SqlUtils.convertString("utiOperateRec.UserCode", utiOperateRecUserCode);
    conditions += SqlUtils.convertString("utiOperateRec.UserName", utiOperateRecUserName);
    conditions += SqlUtils.convertString("utiOperateRec.SystemCode", utiOperateRecSystemCode);
    conditions += SqlUtils.convertString("utiOperateRec.SystemName", utiOperateRecSystemName);
    conditions += SqlUtils.convertString("utiOperateRec.ModuleName", utiOperateRecModuleName);
    conditions += SqlUtils.convertString("utiOperateRec.OperateContext", utiOperateRecOperateContext);
    conditions += SqlUtils.convertDate("utiOperateRec.OperateTime", utiOperateRecOperateTime);

    return conditions;
  }

  /**
   * 进入查询界面
   */
  public void prepareQuery(HttpServletRequest request,
                          HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.run.operaterec.query");

    UtiOperateRecDto utiOperateRecDto = new UtiOperateRecDto();
    // YEAR_TO_DAY keeps only the date part, so appending the two clock times spans the current day
    // from its first to its last second, with the two ends joined by " : "; the query form opens
    // with that range filled in.
    DateTime today = new DateTime(new Date(), DateTime.YEAR_TO_DAY);
    utiOperateRecDto.setOperateTime(today + " 00:00:00  :  " + today
        + " 23:59:59");
    request.setAttribute("utiOperateRecDto", utiOperateRecDto);
  }

  /**
   * 查询
   * 
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void query(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    //得到ParamUtil及相关的session
    ParamUtils paramUtil = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    UIPowerAction.checkPower(user, "platform.run.operaterec.query");

    // pageNo falls back to 1 and rowsPerPage to the user profile setting when the request does not
    // supply them.
    int pageNo = paramUtil.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtil.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

    String conditions = generateConditions(request);

    // The filter is saved on the user before the permission fragment and ORDER BY are appended.
    // queryContinue can then reuse it and append both itself without either being doubled.
    user.setQueryCondition("utiOperateRec", conditions, pageNo, rowsPerPage);
    // UIPowerAction builds this extra fragment from the user and the query permission code, naming
    // the UserCode column of UtiOperateRec; it is rebuilt on every run and never stored.
    conditions += UIPowerAction.addPower(user,
                                         "platform.run.operaterec.query",
                                         "UtiOperateRec", "UserCode", "");
    conditions += " ORDER BY OperateTime DESC";

    UtiOperateRecFindByConditionsCommand cmd = new UtiOperateRecFindByConditionsCommand(conditions, pageNo, rowsPerPage);

    PageRecord pageRecord = (PageRecord) cmd.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));

    //把pageRecord的result属性set成utiOperateRecOverview
    request.setAttribute("utiOperateRecOverview", pageRecord.getResult());
  }

  /**
   * 继续查询
   * 
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void queryContinue(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    ParamUtils paramUtil = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.run.operaterec.query");

    String conditions = "1=1";

    // The saved filter is reused only if the last query stored on this user was this log query.
    // Otherwise the filter stays 1=1, yet pageNo and rowsPerPage below still default from
    // whichever query was saved.
    if (user.getQueryCondition().getQueryKey().equals("utiOperateRec")) {
      conditions = user.getQueryCondition().getConditions();
    }

    int pageNo = paramUtil.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtil.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

    // Saving again records the new page position, so the next continue request starts from it.
    user.setQueryCondition("utiOperateRec", conditions, pageNo, rowsPerPage);
    conditions += UIPowerAction.addPower(user,
                                         "platform.run.operaterec.query",
                                         "UtiOperateRec", "UserCode", "");
    conditions += " ORDER BY OperateTime DESC";

    UtiOperateRecFindByConditionsCommand cmd = new
    UtiOperateRecFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord) cmd.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("utiOperateRecOverview", pageRecord.getResult());
  }

  /**
   * 查看一条流水记录
   */
  public void view(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // 得到ParamUtil及相应的session
    ParamUtils paramUtil = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.run.operaterec.query");

    // The record is fetched by OperateID alone; no permission fragment is applied to this lookup.
    String utiOperateRecOperateID = paramUtil.getParameter("utiOperateRecOperateID");
    
    UtiOperateRecFindByPrimaryKeyCommand cmd = new
        UtiOperateRecFindByPrimaryKeyCommand(utiOperateRecOperateID);
    UtiOperateRecDto utiOperateRecDto = (UtiOperateRecDto) cmd.execute();
    request.setAttribute("utiOperateRecDto", utiOperateRecDto);

  }
}
