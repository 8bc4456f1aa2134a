/*
 * Request handlers for one kind of record keyed by risk code, kind code, belong type and valid
 * date. Every handler except generateDto and generateConditions reads the "user" from the session
 * and calls UIPowerAction.checkPower with a permission string first. It then builds a command from
 * request parameters, executes it, and places the result in request attributes. generateDto turns
 * the form fields into a DTO for insert and update, and generateConditions turns them into a
 * condition string for query. query stores that condition and its paging on the session user, so
 * queryContinue can fetch later pages without the form being sent again.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDstatiTypeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkindFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDstatiTypeDeleteCommand;
import com.sylarix.platform.ui.model.PrpDstatiTypeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDstatiTypeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDstatiTypeInsertCommand;
import com.sylarix.platform.ui.model.PrpDstatiTypeUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>Description: UI层</p>
 */
public class UIPrpDstatiTypeAction extends BaseProcessAction {

  /**
   * 根据界面录入生成PrpDstatiTypeDto
   * @param request HttpServletRequest
   * @throws Exception
   * @return PrpDstatiTypeDto
   */
  public PrpDstatiTypeDto generateDto(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    // The date is built with the DateTime.YEAR_TO_DAY constant, as delete and prepareUpdate also
    // do, while view uses the one-argument constructor.
    DateTime prpDstatiTypeValidDate = new DateTime(paramUtils.getParameter("prpDstatiTypeValidDate"), DateTime.YEAR_TO_DAY);
    String prpDstatiTypeRiskCode = paramUtils.getParameter("prpDstatiTypeRiskCode");
    String prpDstatiTypeKindCode = paramUtils.getParameter("prpDstatiTypeKindCode");
    String prpDstatiTypeBelongType = paramUtils.getParameter("prpDstatiTypeBelongType");
    String prpDstatiTypeFlag = paramUtils.getParameter("prpDstatiTypeFlag");
    // Only these five form fields are copied; the kind name is not read from the form, and view
    // fills it from a separate lookup.
    PrpDstatiTypeDto prpDstatiTypeDto = new PrpDstatiTypeDto();
    prpDstatiTypeDto.setValidDate(prpDstatiTypeValidDate);
    prpDstatiTypeDto.setRiskCode(prpDstatiTypeRiskCode);
    prpDstatiTypeDto.setKindCode(prpDstatiTypeKindCode);
    prpDstatiTypeDto.setBelongType(prpDstatiTypeBelongType);
    prpDstatiTypeDto.setFlag(prpDstatiTypeFlag);
    return prpDstatiTypeDto;
  }

  /**
   * 对查询操作生成相应的查询条件
   * @param request HttpServletRequest
   * @throws Exception
   * @return String
   */
  public String generateConditions(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String prpDstatiTypeValidDate = paramUtils.getParameter("prpDstatiTypeValidDate");
    String prpDstatiTypeRiskCode = paramUtils.getParameter("prpDstatiTypeRiskCode");
    String prpDstatiTypeKindCode = paramUtils.getParameter("prpDstatiTypeKindCode");
    String prpDstatiTypeBelongType = paramUtils.getParameter("prpDstatiTypeBelongType");
    String prpDstatiTypeFlag = paramUtils.getParameter("prpDstatiTypeFlag");
    // Starting from "1=1" lets each fragment from SqlUtils be appended directly, so the string is
    // a complete condition even if no fragment adds anything, and then it selects every row.
    String conditions = "1=1";
    // ValidDate goes through convertDate while the four text columns go through convertString,
    // matching the column types.
    conditions += SqlUtils.convertDate("prpDstatiType.ValidDate", prpDstatiTypeValidDate);
    conditions += SqlUtils.convertString("prpDstatiType.RiskCode", prpDstatiTypeRiskCode);
    conditions += SqlUtils.convertString("prpDstatiType.KindCode", prpDstatiTypeKindCode);
    conditions += SqlUtils.convertString("prpDstatiType.BelongType", prpDstatiTypeBelongType);
    conditions += SqlUtils.convertString("prpDstatiType.Flag", prpDstatiTypeFlag);
    return conditions;
  }

  /**
   * 删除用户选择要删除的多条记录
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
    // The permission check runs before any parameter is read or any delete command is built.
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.product.productattr.delete");
    ParamUtils paramUtils = new ParamUtils(request);
    // checkboxSelect carries row indexes as strings into the parallel key arrays below. If it is
    // {"0","2"}, two records are deleted, built from index 0 and then index 2 of each of the four
    // arrays. A non-numeric value makes Integer.parseInt throw NumberFormatException.
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDstatiTypeValidDates = paramUtils.getParameterValues("prpDstatiTypeValidDate");
    String[] prpDstatiTypeRiskCodes = paramUtils.getParameterValues("prpDstatiTypeRiskCode");
    String[] prpDstatiTypeKindCodes = paramUtils.getParameterValues("prpDstatiTypeKindCode");
    String[] prpDstatiTypeBelongTypes = paramUtils.getParameterValues("prpDstatiTypeBelongType");
    int i;
    for (i = 0; i < myselect.length; i++) {
      // The same parsed index picks the date, risk code, kind code and belong type, so the four
      // arrays must be in the same row order.
      DateTime prpDstatiTypeValidDate = new DateTime(prpDstatiTypeValidDates[Integer.parseInt(myselect[i])], DateTime.YEAR_TO_DAY);
      String prpDstatiTypeRiskCode = prpDstatiTypeRiskCodes[Integer.parseInt(myselect[i])];
      String prpDstatiTypeKindCode = prpDstatiTypeKindCodes[Integer.parseInt(myselect[i])];
      String prpDstatiTypeBelongType = prpDstatiTypeBelongTypes[Integer.parseInt(myselect[i])];
      PrpDstatiTypeDeleteCommand command = new PrpDstatiTypeDeleteCommand(
              prpDstatiTypeRiskCode, prpDstatiTypeKindCode,
              prpDstatiTypeBelongType, prpDstatiTypeValidDate);
      // Each selected row gets its own command, so if one throws, the commands for earlier rows in
      // the loop have already executed.
      command.execute();
    }
  }

  /**
   * 新增操作向数据库插入一条记录
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        // Insert uses the insert permission, and prepareInsert checks the same one before the form
        // is shown.
        UIPowerAction.checkPower(user, "platform.product.productattr.insert");

    // insert and update share generateDto, so both read exactly the same five form fields.
    PrpDstatiTypeDto prpDstatiTypeDto = generateDto(request);
    PrpDstatiTypeInsertCommand command = new PrpDstatiTypeInsertCommand(prpDstatiTypeDto);
    command.execute();
  }

  /**
   * 用户选择新增时执行该方法，作新增前的准备
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.insert");
    // An empty DTO is stored under the same attribute name that prepareUpdate and view use, so one
    // page attribute serves both empty and loaded records.
    PrpDstatiTypeDto prpDstatiTypeDto = new PrpDstatiTypeDto();

    request.setAttribute("prpDstatiTypeDto", prpDstatiTypeDto);
  }

  /**
   * 准备进入相关查询功能时执行该方法，作查询前的准备
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.query");
    // The query form gets an empty DTO under the same attribute name as the other handlers.
    request.setAttribute("prpDstatiTypeDto", new PrpDstatiTypeDto());
  }

  /**
   * 用户选择修改时执行该方法，作修改前的准备
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.product.productattr.update");
    ParamUtils paramUtils = new ParamUtils(request);
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDstatiTypeValidDates = paramUtils.getParameterValues("prpDstatiTypeValidDate");
    String[] prpDstatiTypeRiskCodes = paramUtils.getParameterValues("prpDstatiTypeRiskCode");
    String[] prpDstatiTypeKindCodes = paramUtils.getParameterValues("prpDstatiTypeKindCode");
    String[] prpDstatiTypeBelongTypes = paramUtils.getParameterValues("prpDstatiTypeBelongType");
    // Only the first selected index is used, so with checkboxSelect {"3","5"} the record from row
    // 3 is loaded and row 5 is ignored.
    DateTime prpDstatiTypeValidDate = new DateTime(prpDstatiTypeValidDates[Integer.parseInt(myselect[0])], DateTime.YEAR_TO_DAY);
    String prpDstatiTypeRiskCode = prpDstatiTypeRiskCodes[Integer.parseInt(myselect[0])];
    String prpDstatiTypeKindCode = prpDstatiTypeKindCodes[Integer.parseInt(myselect[0])];
    String prpDstatiTypeBelongType = prpDstatiTypeBelongTypes[Integer.parseInt(myselect[0])];
    PrpDstatiTypeFindByPrimaryKeyCommand command = new PrpDstatiTypeFindByPrimaryKeyCommand(
            prpDstatiTypeRiskCode, prpDstatiTypeKindCode,
            prpDstatiTypeBelongType, prpDstatiTypeValidDate);
    // The record found by the four-part key is placed in the request for the edit form.
    PrpDstatiTypeDto prpDstatiTypeDto = (PrpDstatiTypeDto)command.execute();
    request.setAttribute("prpDstatiTypeDto", prpDstatiTypeDto);
  }

  /**
   * 进行相关查询时执行该方法，返回查询到的总纪录数及第一页的纪录
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.product.productattr.query");
    ParamUtils paramUtils = new ParamUtils(request);
    // Page defaults to 1 and page size to UIUserProfile.getRowsPerPage() when the request does not
    // supply them.
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
    // The condition is built from the current form fields, so a new query always replaces any
    // saved condition.
    String conditions = generateConditions(request);
    // Saving the condition under the key "prpDstatiType" together with the paging values lets
    // queryContinue repeat this search for another page.
    user.setQueryCondition("prpDstatiType", conditions, pageNo, rowsPerPage);
    PrpDstatiTypeFindByConditionsCommand command = new PrpDstatiTypeFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord)command.execute();
    // "fm" wraps the whole PageRecord for paging, while the overview attribute holds only the rows
    // of the current page.
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDstatiTypeOverview", pageRecord.getResult());
  }

  /***
   * 进行相关查询时执行该方法，返回查询到的相应的那一页
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.product.productattr.query");
    ParamUtils paramUtils = new ParamUtils(request);
    String conditions = "1=1";
    // The saved condition is reused only if it was stored under this record's key. Otherwise the
    // query falls back to "1=1" and returns all rows.
    if (user.getQueryCondition().getQueryKey().equals("prpDstatiType")) {
      conditions = user.getQueryCondition().getConditions();
    }
    // Request values take precedence over saved ones. With pageNo=3 in the request and 20 saved
    // rows per page, page 3 of 20 rows is fetched. The saved paging is used as the default even
    // when the saved key belongs to another table.
    int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
    // Saving again keeps the stored page number current, so the next continuation without a pageNo
    // stays on this page.
    user.setQueryCondition("prpDstatiType", conditions, pageNo, rowsPerPage);
    PrpDstatiTypeFindByConditionsCommand command = new PrpDstatiTypeFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
    // The same find command as query is used, so a continued page has the same shape as the first
    // page.
    PageRecord pageRecord = (PageRecord)command.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDstatiTypeOverview", pageRecord.getResult());
  }

  /**
   * 修改操作更新数据库中的一条记录
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.product.productattr.update");
    // The full record is rebuilt from the form exactly as in insert, then passed whole to the
    // update command.
    PrpDstatiTypeDto prpDstatiTypeDto = generateDto(request);
    PrpDstatiTypeUpdateCommand command = new PrpDstatiTypeUpdateCommand(prpDstatiTypeDto);
    command.execute();
  }

  /**
   * 从查询列表中选择一条记录显示其具体信息
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.product.productattr.query");
    ParamUtils paramUtils = new ParamUtils(request);
    // The date is parsed without DateTime.YEAR_TO_DAY here, unlike in generateDto, delete and
    // prepareUpdate.
    DateTime prpDstatiTypeValidDate = new DateTime(paramUtils.getParameter("prpDstatiTypeValidDate"));
    String prpDstatiTypeRiskCode = paramUtils.getParameter("prpDstatiTypeRiskCode");
    String prpDstatiTypeKindCode = paramUtils.getParameter("prpDstatiTypeKindCode");
    String prpDstatiTypeBelongType = paramUtils.getParameter("prpDstatiTypeBelongType");
    PrpDstatiTypeFindByPrimaryKeyCommand command = new PrpDstatiTypeFindByPrimaryKeyCommand(
            prpDstatiTypeRiskCode, prpDstatiTypeKindCode,
            prpDstatiTypeBelongType, prpDstatiTypeValidDate);

    // The main record is fetched by the same four-part key as prepareUpdate, but here the key
    // comes from single request parameters rather than a checkbox index.
    PrpDstatiTypeDto prpDstatiTypeDto = (PrpDstatiTypeDto)command.execute();

    // The kind name lives on a separate record keyed only by risk code and kind code, so a second
    // lookup is needed.
    PrpDkindFindByPrimaryKeyCommand kindcommand = new PrpDkindFindByPrimaryKeyCommand(prpDstatiTypeRiskCode
                                    , prpDstatiTypeKindCode);
    PrpDkindDto prpDkindDto = (PrpDkindDto) kindcommand.execute();
    // The kind's KindCName is copied into the DTO so the page can show the name next to the code.
    prpDstatiTypeDto.setKindName(prpDkindDto.getKindCName());

    request.setAttribute("prpDstatiTypeDto", prpDstatiTypeDto);
  }
}
