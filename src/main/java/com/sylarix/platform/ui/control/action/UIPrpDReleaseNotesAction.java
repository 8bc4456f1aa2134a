/*
 * Handles the web requests for maintaining release-note records keyed by version, system code and
 * release date: listing, paging, viewing, adding, editing and deleting them. Each handler reads
 * the user from the session attribute "user", calls UIPowerAction.checkPower with an operation
 * code, builds a command object and puts the result on the request for the page. generateDto and
 * generateConditions turn form fields into a DTO or a condition string that the other handlers
 * reuse. Query handlers store the condition and paging in the user object under the key
 * "prpDReleaseNotes", so queryContinue can page through the same result set. Write handlers log
 * success or failure through LogUtils and rethrow any failure.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDReleaseNotesDeleteCommand;
import com.sylarix.platform.ui.model.PrpDReleaseNotesFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDReleaseNotesFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDReleaseNotesInsertCommand;
import com.sylarix.platform.ui.model.PrpDReleaseNotesUpdateCommand;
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
 * <p>
 * Title: PrpDReleaseNotes的Action文件
 * </p>
 *
 */

public class UIPrpDReleaseNotesAction extends BaseProcessAction{
  /**
   * 从request中取到页面提交的数据
   * @param request HttpServletRequest对象
   * @return PrpDReleaseNotesDto dto
   * @throws Exception 提取数据错误
   *
   */
  public PrpDReleaseNotesDto generateDto(HttpServletRequest request)throws
      Exception {

    // Reads each field of one record from the request; the release date is parsed into a DateTime
    // here, so a value it cannot parse fails before any DTO exists. The update user and
    // last-update time are not read from the form; insert and update set them afterwards.
    ParamUtils paramUtils = new ParamUtils(request);

    String prpDReleaseNotesVersion = paramUtils.getParameter(
        "prpDReleaseNotesVersion");
    String prpDReleaseNotesSysCode = paramUtils.getParameter(
        "prpDReleaseNotesSysCode");
    DateTime prpDReleaseNotesReleaseDate = new DateTime(paramUtils.getParameter(
        "prpDReleaseNotesReleaseDate"));
    String prpDReleaseNotesNoteType = paramUtils.getParameter(
        "prpDReleaseNotesNoteType");
    String prpDReleaseNotesContent = paramUtils.getParameter(
        "prpDReleaseNotesContent");
    String prpDReleaseNotesValidStatus = paramUtils.getParameter(
        "prpDReleaseNotesValidStatus");

    // Content is copied into the DTO here even though generateConditions never filters on it.
    PrpDReleaseNotesDto prpDReleaseNotesDto = new PrpDReleaseNotesDto();
    prpDReleaseNotesDto.setVersion(prpDReleaseNotesVersion);
    prpDReleaseNotesDto.setSysCode(prpDReleaseNotesSysCode);
    prpDReleaseNotesDto.setReleaseDate(prpDReleaseNotesReleaseDate);
    prpDReleaseNotesDto.setNoteType(prpDReleaseNotesNoteType);
    prpDReleaseNotesDto.setContent(prpDReleaseNotesContent);
    prpDReleaseNotesDto.setValidStatus(prpDReleaseNotesValidStatus);

    return prpDReleaseNotesDto;
  }

  /**
   * 从request中取到页面提交的查询条件数据
   * @param request HttpServletRequest对象
   * @return String 查询条件
   * @throws Exception 提取数据错误
   *
   */
  public String generateConditions(HttpServletRequest request)throws Exception {

    // The date is kept as a raw string here, unlike generateDto, because it only feeds a condition
    // fragment.
    ParamUtils paramUtils = new ParamUtils(request);

    String prpDReleaseNotesVersion = paramUtils.getParameter(
        "prpDReleaseNotesVersion");
    String prpDReleaseNotesSysCode = paramUtils.getParameter(
        "prpDReleaseNotesSysCode");
    String prpDReleaseNotesReleaseDate = paramUtils.getParameter(
        "prpDReleaseNotesReleaseDate");
    String prpDReleaseNotesNoteType = paramUtils.getParameter(
        "prpDReleaseNotesNoteType");
    String prpDReleaseNotesValidStatus = paramUtils.getParameter(
        "prpDReleaseNotesValidStatus");

    // Starting from "1=1" gives every appended fragment a valid expression to join onto, and
    // leaves a condition that matches all rows when no filter adds anything.
    String conditions = "1=1";
    conditions += SqlUtils.convertString("PrpDReleaseNotes.Version",
                                         prpDReleaseNotesVersion);
    conditions += SqlUtils.convertString("PrpDReleaseNotes.SysCode",
                                         prpDReleaseNotesSysCode);
    conditions += SqlUtils.convertString("PrpDReleaseNotes.ReleaseDate",
                                         prpDReleaseNotesReleaseDate);
    conditions += SqlUtils.convertString("PrpDReleaseNotes.NoteType",
                                         prpDReleaseNotesNoteType);
    conditions += SqlUtils.convertString("PrpDReleaseNotes.ValidStatus",
                                         prpDReleaseNotesValidStatus);

    return conditions;
  }

  /**
   * 根据主键删除对象
   * @param request HttpServletRequest对象form，包括：
   * @param response HttpServletResponse对象
   * @throws Exception 数据存贮错误
   *
   */
  public void delete(HttpServletRequest request, HttpServletResponse response) 
  throws Exception {
    // Delete works on a list page where every row posts its own key fields under the same names,
    // giving parallel arrays indexed by row.
    ParamUtils paramUtils = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    UIPowerAction.checkPower(user, "platform.ReleaseNotes.delete");
    // Each checked box's value is a row index into those parallel arrays; for example a value "2"
    // picks the third version, system code and release date.
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");

    String[] prpDReleaseNotesVersion = paramUtils.getParameterValues(
        "prpDReleaseNotesVersion");
    String[] prpDReleaseNotesSysCode = paramUtils.getParameterValues(
        "prpDReleaseNotesSysCode");
    String[] prpDReleaseNotesReleaseDate = paramUtils.getParameterValues(
        "prpDReleaseNotesReleaseDate");

    for (int i = 0; i < myselect.length; i++) {

      // All three key parts for a row come from the same index, so the arrays must stay aligned in
      // page order.
      String version = prpDReleaseNotesVersion[Integer.parseInt(myselect[i])];
      String sysCode = prpDReleaseNotesSysCode[Integer.parseInt(myselect[i])];
      DateTime releaseDate = new DateTime(prpDReleaseNotesReleaseDate[Integer.
                                          parseInt(myselect[i])]);

      PrpDReleaseNotesDeleteCommand command = new PrpDReleaseNotesDeleteCommand(
          version, sysCode, releaseDate);
      // Rows are deleted one at a time in checkbox order; if one fails it is logged and the
      // rethrow ends the loop, so rows before it have already had their command executed and later
      // rows are not attempted.
      try {
        command.execute();
        LogUtils.info(user, "platform.ReleaseNotes.delete",
                      "删除版本公告" + version + "(" + sysCode + ":" + releaseDate +
                      ")成功");
      } catch (Exception e) {
        LogUtils.error(user, "platform.ReleaseNotes.delete",
                       "删除版本公告" + version + "(" + sysCode + ":" + releaseDate +
                       ")失败");
        throw e;
      }
    }

  }

  /**
   * 插入一个用户传入的对象
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 数据错误
   *
   */
  public void insert(HttpServletRequest request, HttpServletResponse response)throws
      Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    UIPowerAction.checkPower(user, "platform.ReleaseNotes.insert");

    // Keeps only the first ten characters of the current time's string form and parses them back
    // into a DateTime; the same value is stored as both the release date and the last-update time.
    String nowDateTime = "" + DateTime.current();
    nowDateTime = nowDateTime.substring(0, 10);
    DateTime time = new DateTime(nowDateTime);

    PrpDReleaseNotesDto prpDReleaseNotesDto = this.generateDto(request);
    // Replaces whatever release date the form posted, so a new record's date is always the one
    // computed above.
    prpDReleaseNotesDto.setReleaseDate(time);
    prpDReleaseNotesDto.setEndUpdateData(time);
    // Relies on the session user being present; the user code is read directly without a null
    // check.
    prpDReleaseNotesDto.setUpdateUserCode(user.getUserCode());

    PrpDReleaseNotesInsertCommand command = new PrpDReleaseNotesInsertCommand(
        prpDReleaseNotesDto);

    // The log text is built from the DTO after its release date was replaced, so it shows the
    // stored key.
    try {
      command.execute();
      LogUtils.info(user, "platform.ReleaseNotes.insert",
                    "新增版本公告" + prpDReleaseNotesDto.getVersion() + "(" +
                    prpDReleaseNotesDto.getSysCode() + ":" +
                    prpDReleaseNotesDto.getReleaseDate() + ")成功");
    } catch (Exception e) {
      LogUtils.error(user, "platform.ReleaseNotes.insert",
                     "新增版本公告" + prpDReleaseNotesDto.getVersion() + "(" +
                     prpDReleaseNotesDto.getSysCode() + ":" +
                     prpDReleaseNotesDto.getReleaseDate() + ")失败");
      throw e;
    }

  }

  /**
   * 当用户调入添加新首页时，设置相关的初始化参数
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 准备工作错误
   *
   */
  public void prepareInsert(HttpServletRequest request,
                            HttpServletResponse response)throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    UIPowerAction.checkPower(user, "platform.ReleaseNotes.insert");

    // Gives the add page an empty record whose status is preset to "1", the only default filled
    // in.
    PrpDReleaseNotesDto prpDReleaseNotesDto = new PrpDReleaseNotesDto();
    prpDReleaseNotesDto.setValidStatus("1");

    request.setAttribute("prpDReleaseNotesDto", prpDReleaseNotesDto);

  }

  /**
   * 当用户调入查询新首页时，设置相关的初始化参数，如果查询的主表是无条件判断有效性的，
   * 便调用此函数
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 准备工作错误
   *
   */
  public void prepareQuery(HttpServletRequest request,
                           HttpServletResponse response)throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    UIPowerAction.checkPower(user, "platform.ReleaseNotes.query");
    // An empty DTO lets the query form bind its fields without a null record.
    request.setAttribute("prpDReleaseNotesDto", new PrpDReleaseNotesDto());

  }

  /**
   * 当用户调入修改页面时，设置相关修改参数
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 准备工作错误
   *
   */
  public void prepareUpdate(HttpServletRequest request,
                            HttpServletResponse response)throws Exception {

    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.ReleaseNotes.update");
    ParamUtils paramUtils = new ParamUtils(request);
    // Only the first checked row is used, so selecting several rows still opens just one record
    // for editing.
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");

    String[] prpDReleaseNotesVersion = paramUtils.getParameterValues(
        "prpDReleaseNotesVersion");
    String[] prpDReleaseNotesSysCode = paramUtils.getParameterValues(
        "prpDReleaseNotesSysCode");
    String[] prpDReleaseNotesReleaseDate = paramUtils.getParameterValues(
        "prpDReleaseNotesReleaseDate");

    // Same index scheme as delete: myselect[0] is a row index into the parallel key arrays posted
    // by the list page.
    String version = prpDReleaseNotesVersion[Integer.parseInt(myselect[0])];
    String sysCode = prpDReleaseNotesSysCode[Integer.parseInt(myselect[0])];
    DateTime releaseDate = new DateTime(prpDReleaseNotesReleaseDate[Integer.
                                        parseInt
                                        (myselect[0])]);

    PrpDReleaseNotesFindByPrimaryKeyCommand command = new
        PrpDReleaseNotesFindByPrimaryKeyCommand(
            version, sysCode, releaseDate);

    // The record is reloaded by its full key rather than taken from the posted row, so the edit
    // page shows the stored values.
    PrpDReleaseNotesDto prpDReleaseNotes = (PrpDReleaseNotesDto) command.
        execute();
    request.setAttribute("prpDReleaseNotesDto", prpDReleaseNotes);

  }

  /**
   * 用户查询条件中的对象
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 执行错误
   *
   */
  public void query(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.ReleaseNotes.query");
    // 这3句是分页必用语句
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                                                 UIUserProfile.getRowsPerPage());
    String conditions = this.generateConditions(request);
    // Saving the condition and paging in the user object is what lets queryContinue repeat this
    // search later without the form fields.
    user.setQueryCondition("prpDReleaseNotes", conditions, pageNo, rowsPerPage);

    PrpDReleaseNotesFindByConditionsCommand command = new
        PrpDReleaseNotesFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
    // 必须用pageRecord
    PageRecord pageRecord = (PageRecord) command.execute();

    // 必须有这个fm，jsp文件有用。
    request.setAttribute("fm", new AbstractForm(pageRecord));
    // 必须以页面的主要表的首字母小写定义数组对象，jsp文件也有用。
    request.setAttribute("prpDReleaseNotesOverview", pageRecord.getResult());
  }

  /**
   * 用于“下一页”的查询
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 执行错误
   *
   */
  public void queryContinue(HttpServletRequest request,
                            HttpServletResponse response)throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.ReleaseNotes.query");

    // Defaults to matching every row, used when the user's saved query belongs to another page.
    String conditions = "1=1";
    // Reuses the saved condition only when it was stored under this page's key, so paging never
    // applies another screen's filter.
    if (user.getQueryCondition().getQueryKey().equals("prpDReleaseNotes")) {
      conditions = user.getQueryCondition().getConditions();
    }
    // Paging values posted with the link win; otherwise the saved page number and page size are
    // kept.
    int pageNo = paramUtils.getIntParameter("pageNo",
                                            user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
        user.getQueryCondition().getRowsPerPage());
    // Stores the page just requested, so the next call continues from here.
    user.setQueryCondition("prpDReleaseNotes", conditions, pageNo, rowsPerPage);

    PrpDReleaseNotesFindByConditionsCommand command = new
        PrpDReleaseNotesFindByConditionsCommand(conditions,pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord) command.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDReleaseNotesOverview", pageRecord.getResult());
  }

  /**
   * 更新一个用户传入的对象
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 数据操作错误
   *
   */
  public void update(HttpServletRequest request, HttpServletResponse response)
      throws
      Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    // Computed before the permission check; same ten-character truncation as insert, stored only
    // as the last-update time.
    String nowDateTime = "" + DateTime.current();
		    nowDateTime = nowDateTime.substring(0, 10);
		    DateTime time = new DateTime(nowDateTime);
    UIPowerAction.checkPower(user, "platform.ReleaseNotes.update");

    // Unlike insert, the release date is kept from the form, so it is part of the key the update
    // command receives.
    PrpDReleaseNotesDto prpDReleaseNotes = this.generateDto(request);
    prpDReleaseNotes.setEndUpdateData(time);
	// Records who made the change alongside the truncated update time.
	prpDReleaseNotes.setUpdateUserCode(user.getUserCode());

    PrpDReleaseNotesUpdateCommand command = new PrpDReleaseNotesUpdateCommand(
        prpDReleaseNotes);
    // As with insert and delete, a failure is logged with the record's key and then rethrown to
    // the caller.
    try {
      command.execute();
      LogUtils.info(user, "platform.ReleaseNotes.update",
                    "更新版本公告" + prpDReleaseNotes.getVersion() + "(" +
                    prpDReleaseNotes.getSysCode() + ":" +
                    prpDReleaseNotes.getReleaseDate() + ")成功");
    } catch (Exception e) {
      LogUtils.error(user, "platform.ReleaseNotes.update",
                     "更新版本公告" + prpDReleaseNotes.getVersion() + "(" +
                     prpDReleaseNotes.getSysCode() + ":" +
                     prpDReleaseNotes.getReleaseDate() + ")失败");
      throw e;
    }
  }

  /**
   * 根据主键查看对象
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 执行错误
   *
   */
  public void view(HttpServletRequest request, HttpServletResponse response)
      throws Exception {

    // Read-only view, so it checks the query permission rather than update.
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.ReleaseNotes.query");

    ParamUtils paramUtils = new ParamUtils(request);
    // Takes single key values from the request, unlike prepareUpdate, which picks a row from
    // checkbox-indexed arrays.
    String version = paramUtils.getParameter("prpDReleaseNotesVersion");
    String sysCode = paramUtils.getParameter("prpDReleaseNotesSysCode");
    DateTime releaseDate = new DateTime(paramUtils.getParameter(
        "prpDReleaseNotesReleaseDate"));

    PrpDReleaseNotesFindByPrimaryKeyCommand command = new
        PrpDReleaseNotesFindByPrimaryKeyCommand(
            version, sysCode, releaseDate);
    // The found record is put on the request under the same name the add and edit handlers use for
    // their DTO.
    PrpDReleaseNotesDto prpDReleaseNotes = (PrpDReleaseNotesDto) command.execute();

    request.setAttribute("prpDReleaseNotesDto", prpDReleaseNotes);

  }
  
  /**
   * 按条件查询版本公告
   * @param request HttpServletRequest类型的参数
   * @param response HttpServletResponse类型的返回信息
   * @throws Exception 执行错误
   */
  public void getContentBySysCode(HttpServletRequest request, HttpServletResponse response)
  throws Exception{
	  // Filters on system code alone and calls BLPrpDReleaseNotesFacade directly instead of a
	  // command object.
	  ParamUtils paramUtils = new ParamUtils(request);
	  HttpSession session = request.getSession();
	  // The whole unpaged result is stored under the same request name query uses, so a page
	  // reading that list can show it.
	  BLPrpDReleaseNotesFacade blPrpDReleaseNotesFacade = new BLPrpDReleaseNotesFacade();
	  request.setAttribute("prpDReleaseNotesOverview", blPrpDReleaseNotesFacade.findByConditions("1=1"
	      + SqlUtils.convertString("PrpDReleaseNotes.SysCode", paramUtils.getParameter("prpDReleaseNotesSysCode"))));
  }
}
