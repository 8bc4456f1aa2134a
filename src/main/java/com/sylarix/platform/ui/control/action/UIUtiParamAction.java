/*
 * Handles web requests for the parameter table, whose rows are keyed by ParamCode: listing with
 * paging, inserting, updating, deleting and viewing. Every handler first reads the session "user"
 * and calls UIPowerAction.checkPower with the permission code for its operation: query, insert,
 * update or delete. delete and prepareUpdate pick rows by index, since each checked checkboxSelect
 * value is a position in the posted utiParamParamCode array. insert, update and delete log success
 * or failure through LogUtils and rethrow any failure. query saves its complete condition,
 * ordering included, on the user under key "utiParam", and queryContinue reuses it for later
 * pages.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.platform.ui.model.UtiParamDeleteCommand;
import com.sylarix.platform.ui.model.UtiParamFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiParamFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiParamInsertCommand;
import com.sylarix.platform.ui.model.UtiParamUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>
 * Title: 参数表
 * </p>
 * <p>
 * Description: 参数表的交互活动
 * </p>
 */

public class UIUtiParamAction extends BaseProcessAction{

  /**
   * 得到Dto流水对象
   *
   * @param request HttpServletRequest
   * @throws Exception
   * @return UtiParamDto
   */
  public UtiParamDto generateDto(HttpServletRequest request)  throws Exception{

    // 得到new ParamUtil
    ParamUtils paramUtil = new ParamUtils(request);

    //由页面request得到各属性值
    String utiParamParamCode = paramUtil.getParameter("utiParamParamCode");
    String utiParamParamDesc = paramUtil.getParameter("utiParamParamDesc");
    String utiParamParamType = paramUtil.getParameter("utiParamParamType");
    String utiParamModifyFlag = paramUtil.getParameter("utiParamModifyFlag");
    String utiParamValidStatus = paramUtil.getParameter("utiParamValidStatus");
    String utiParamRemark = paramUtil.getParameter("utiParamRemark");
    // All seven fields are kept as raw strings; insert and update both build their DTO here, so
    // one form layout serves both.
    String utiParamFlag = paramUtil.getParameter("utiParamFlag");

    //创建Dto并设置其属性
    UtiParamDto utiParamDto = new UtiParamDto();
    utiParamDto.setParamCode(utiParamParamCode);
    utiParamDto.setParamDesc(utiParamParamDesc);
    utiParamDto.setParamType(utiParamParamType);
    utiParamDto.setModifyFlag(utiParamModifyFlag);
    utiParamDto.setValidStatus(utiParamValidStatus);
    utiParamDto.setRemark(utiParamRemark);
    utiParamDto.setFlag(utiParamFlag);

    return utiParamDto;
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
    String utiParamParamCode = paramUtil.getParameter("utiParamParamCode");
    String utiParamParamDesc = paramUtil.getParameter("utiParamParamDesc");
    String utiParamParamType = paramUtil.getParameter("utiParamParamType");
    String utiParamModifyFlag = paramUtil.getParameter("utiParamModifyFlag");
    String utiParamValidStatus = paramUtil.getParameter("utiParamValidStatus");
    String utiParamRemark = paramUtil.getParameter("utiParamRemark");
    String utiParamFlag = paramUtil.getParameter("utiParamFlag");

    //设定各属性的查询条件项并创建查询条件
    String conditions = "1=1";
    conditions += SqlUtils.convertString("utiParam.ParamCode", utiParamParamCode);
    conditions += SqlUtils.convertString("utiParam.ParamDesc", utiParamParamDesc);
    conditions += SqlUtils.convertString("utiParam.ParamType", utiParamParamType);
    conditions += SqlUtils.convertString("utiParam.ModifyFlag", utiParamModifyFlag);
    conditions += SqlUtils.convertString("utiParam.ValidStatus", utiParamValidStatus);
    conditions += SqlUtils.convertString("utiParam.Remark", utiParamRemark);
    conditions += SqlUtils.convertString("utiParam.Flag", utiParamFlag);

    return conditions;
  }

  /**
   * 删除
   *
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void delete(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    // 得到相应session及供checkPower调用的user对象
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.delete");

    // 得到new ParamUtil
    ParamUtils paramUtil = new ParamUtils(request);

    //获得勾选的checkboxSelect以及与之对应的utiParamParamCode的数组
    String[] myselect = paramUtil.getParameterValues("checkboxSelect");
    String[] utiParamParamCodes = paramUtil.getParameterValues(
        "utiParamParamCode");

    //逐个删除,任何一个删除失败即抛出异常
    for (int i = 0; i < myselect.length; i++) {
      String utiParamParamCode = utiParamParamCodes[Integer.parseInt(myselect[i])];
      UtiParamDeleteCommand cmd = new UtiParamDeleteCommand(utiParamParamCode);
      try {
        cmd.execute();
        LogUtils.info(user, "param", "删除参数" + utiParamParamCode + "成功");
      }
      catch (Exception e) {
        LogUtils.error(user, "param", "删除参数" + utiParamParamCode + "失败");
        throw e;
      }
    }
  }

  /**
   * 插入
   *
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void insert(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.insert");

    // The DTO comes entirely from the form, and its ParamCode is the key of the new row.
    UtiParamDto utiParamDto = generateDto(request);

    UtiParamInsertCommand cmd = new UtiParamInsertCommand(utiParamDto);

    try {
      // Success is logged only after execute returns, with the code and description in the
      // message.
      cmd.execute();
      LogUtils.info(user, "param",
                    "插入参数" + utiParamDto.getParamCode() + "(" +
                    utiParamDto.getParamDesc() + ")成功");
    }
    catch (Exception e) {
      // The failure is logged with the same code and description, then the original exception is
      // rethrown so the caller still sees it.
      LogUtils.error(user, "param",
                     "插入参数" + utiParamDto.getParamCode() + "(" +
                     utiParamDto.getParamDesc() + ")失败");
      throw e;
    }
  }

  /**
   * 进入插入界面
   */
  public void prepareInsert(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.insert");

    // An empty DTO gives the insert form blank fields.
    UtiParamDto utiParamDto = new UtiParamDto();
    request.setAttribute("utiParamDto", utiParamDto);
  }

  /**
   * 进入查询界面
   */
  public void prepareQuery(HttpServletRequest request,
                          HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.query");

    request.setAttribute("utiParamDto", new UtiParamDto());
  }

  /**
   * 进入修改界面
   */
  public void prepareUpdate(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    //得到相应session及供checkPower调用的user对象
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.update");

    // 得到new ParamUtil
    ParamUtils paramUtil = new ParamUtils(request);

    //获得勾选的checkboxSelect以及与之对应的utiParamParamCode的数组
    String[] myselect = paramUtil.getParameterValues("checkboxSelect");
    String[] utiParamParamCodes = paramUtil.getParameterValues(
        "utiParamParamCode");

    // Only the first checked box is used and any others are ignored. With codes [P1, P2, P3] and
    // checked values "1" and "2", the edit form opens for P2.
    String utiParamParamCode = utiParamParamCodes[Integer.parseInt(myselect[0])];
    UtiParamFindByPrimaryKeyCommand cmd = new UtiParamFindByPrimaryKeyCommand(
        utiParamParamCode);
    UtiParamDto utiParamDto = (UtiParamDto) cmd.execute();
    request.setAttribute("utiParamDto", utiParamDto);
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

    UIPowerAction.checkPower(user, "platform.param.query");

    // pageNo falls back to 1 and rowsPerPage to the user profile setting when the request omits
    // them.
    int pageNo = paramUtil.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtil.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

    String conditions = generateConditions(request);
    // ORDER BY is appended before the condition is saved, so the stored string is complete and
    // queryContinue runs it without adding an ordering of its own.
    conditions += " ORDER BY ParamCode";

    user.setQueryCondition("utiParam", conditions, pageNo, rowsPerPage);

    UtiParamFindByConditionsCommand cmd = new UtiParamFindByConditionsCommand(conditions, pageNo, rowsPerPage);

    PageRecord pageRecord = (PageRecord) cmd.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));

    //把pageRecord的result属性set成utiParamOverview
    request.setAttribute("utiParamOverview", pageRecord.getResult());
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
    UIPowerAction.checkPower(user, "platform.param.query");

    // If the saved query belongs to another screen, the condition becomes 1=1 with no ordering,
    // while page settings below still default from that other query.
    String conditions = "1=1";

    if (user.getQueryCondition().getQueryKey().equals("utiParam")) {
      conditions = user.getQueryCondition().getConditions();
    }

    int pageNo = paramUtil.getIntParameter("pageNo",
                                           user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtil.getIntParameter("rowsPerPage",
                                                user.getQueryCondition().
                                                getRowsPerPage());

    // Saving again records the new page position, so the next continue request starts from it.
    user.setQueryCondition("utiParam", conditions, pageNo, rowsPerPage);

    UtiParamFindByConditionsCommand cmd = new UtiParamFindByConditionsCommand(
        conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord) cmd.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("utiParamOverview", pageRecord.getResult());
  }

  /**
   * 修改
   *
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void update(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    //得到相应session及供checkPower调用的user对象
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.update");

    // update builds its DTO the same way as insert, so the form must send the complete record; its
    // ParamCode selects the row the command changes.
    UtiParamDto utiParamDto = generateDto(request);
    UtiParamUpdateCommand cmd = new UtiParamUpdateCommand(utiParamDto);

    try {
      cmd.execute();
      LogUtils.info(user, "param",
                    "修改参数" + utiParamDto.getParamCode() + "(" +
                    utiParamDto.getParamDesc() + ")成功");
    }
    catch (Exception e) {
      LogUtils.error(user, "param",
                     "修改参数" + utiParamDto.getParamCode() + "(" +
                     utiParamDto.getParamDesc() + ")失败");
      throw e;
    }
  }

  /**
   * 查看
   *
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void view(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    //得到ParamUtil及相关的session
    ParamUtils paramUtil = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.param.query");

    // The code comes straight from the request parameter, unlike prepareUpdate, which resolves it
    // through checkbox indexes.
    String utiParamParamCode = paramUtil.getParameter("utiParamParamCode");
    UtiParamFindByPrimaryKeyCommand cmd = new UtiParamFindByPrimaryKeyCommand(
        utiParamParamCode);
    UtiParamDto utiParamDto = (UtiParamDto) cmd.execute();
    request.setAttribute("utiParamDto", utiParamDto);
  }
}
