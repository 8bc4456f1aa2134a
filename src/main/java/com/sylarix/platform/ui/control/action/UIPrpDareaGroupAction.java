/*
 * Handles web requests for area-group records keyed by risk code and company code. It reads form
 * parameters, wraps them in command objects for insert, update, delete, key lookup and paged
 * search, and puts the results on the request as attributes for the view. generateDto and
 * generateConditions turn the same four form fields into either a DTO or a condition string. query
 * saves its conditions and paging on the session user under the key "prpDareaGroup", and
 * queryContinue reads them back to page through the same search. Actions that work on selected
 * rows resolve the checked row indexes against the parallel array of submitted ComCode values, and
 * all selected rows share one RiskCode.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDareaGroupDeleteCommand;
import com.sylarix.platform.ui.model.PrpDareaGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDareaGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDareaGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDareaGroupUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;


public class UIPrpDareaGroupAction extends BaseProcessAction {

  /**
   * Copies the four form fields into a new DTO. Both insert and update use it, so each of them
   * passes on whatever the form submitted for RiskCode, ComCode, AreaGroup and Flag.
   */
  public PrpDareaGroupDto generateDto(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String prpDareaGroupRiskCode = paramUtils.getParameter("prpDareaGroupRiskCode");
    String prpDareaGroupComCode = paramUtils.getParameter("prpDareaGroupComCode");
    String prpDareaGroupAreaGroup = paramUtils.getParameter("prpDareaGroupAreaGroup");
    String prpDareaGroupFlag = paramUtils.getParameter("prpDareaGroupFlag");
    PrpDareaGroupDto prpDareaGroupDto = new PrpDareaGroupDto();
    prpDareaGroupDto.setRiskCode(prpDareaGroupRiskCode);
    prpDareaGroupDto.setComCode(prpDareaGroupComCode);
    prpDareaGroupDto.setAreaGroup(prpDareaGroupAreaGroup);
    prpDareaGroupDto.setFlag(prpDareaGroupFlag);
    return prpDareaGroupDto;
  }

  public String generateConditions(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String prpDareaGroupRiskCode = paramUtils.getParameter("prpDareaGroupRiskCode");
    String prpDareaGroupComCode = paramUtils.getParameter("prpDareaGroupComCode");
    String prpDareaGroupAreaGroup = paramUtils.getParameter("prpDareaGroupAreaGroup");
    String prpDareaGroupFlag = paramUtils.getParameter("prpDareaGroupFlag");

    // "1=1" is an always-true base, so each fragment returned by SqlUtils.convertString can be
    // appended in turn; with no fragments appended, the search still matches every row.
    String conditions = "1=1";
    conditions += SqlUtils.convertString("prpDareaGroup.RiskCode", prpDareaGroupRiskCode);
    conditions += SqlUtils.convertString("prpDareaGroup.ComCode", prpDareaGroupComCode);
    conditions += SqlUtils.convertString("prpDareaGroup.AreaGroup", prpDareaGroupAreaGroup);
    conditions += SqlUtils.convertString("prpDareaGroup.Flag", prpDareaGroupFlag);

    return conditions;
  }

  public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    // checked boxes carry row indexes into the submitted ComCode values
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDareaGroupComCodes = paramUtils.getParameterValues("prpDareaGroupComCode");
    String prpDareaGroupRiskCode = paramUtils.getParameter("prpDareaGroupRiskCode");
    String prpDareaGroupComCode = null;
    // One delete command runs per checked row, and each uses the shared RiskCode. For example,
    // checkboxSelect ["0","2"] with ComCodes ["A","B","C"] deletes the keys (RiskCode, "A") and
    // (RiskCode, "C").
    for (int i = 0; i < myselect.length; i++) {
      prpDareaGroupComCode = prpDareaGroupComCodes[Integer.parseInt(myselect[i])];
      PrpDareaGroupDeleteCommand command = new PrpDareaGroupDeleteCommand(prpDareaGroupRiskCode, prpDareaGroupComCode);
      command.execute();
    }
  }

  public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
    PrpDareaGroupDto prpDareaGroupDto = generateDto(request);

    PrpDareaGroupInsertCommand command = new PrpDareaGroupInsertCommand(prpDareaGroupDto);
    command.execute();
  }

  /**
   * Places an empty DTO under the same attribute name that prepareUpdate and view use, so the form
   * page reads it in the same way for a new record.
   */
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
    PrpDareaGroupDto prpDareaGroupDto = new PrpDareaGroupDto();
    request.setAttribute("prpDareaGroupDto", prpDareaGroupDto);

  }
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
    request.setAttribute("prpDareaGroupDto", new PrpDareaGroupDto());
  }

  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] prpDareaGroupComCodes = paramUtils.getParameterValues("prpDareaGroupComCode");
    String prpDareaGroupRiskCode = paramUtils.getParameter("prpDareaGroupRiskCode");
    // Only the first checked row is loaded for editing, and any further selections are ignored.
    String prpDareaGroupComCode = prpDareaGroupComCodes[Integer.parseInt(myselect[0])];

    PrpDareaGroupFindByPrimaryKeyCommand command = new PrpDareaGroupFindByPrimaryKeyCommand(prpDareaGroupRiskCode, prpDareaGroupComCode);
    PrpDareaGroupDto prpDareaGroupDto = (PrpDareaGroupDto)command.execute();
    request.setAttribute("prpDareaGroupDto", prpDareaGroupDto);

  }
  public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    // When the request leaves these out, pageNo defaults to 1 and rowsPerPage defaults to the
    // value from UIUserProfile.
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
    String conditions = generateConditions(request);
    // Appends a RiskCode filter taken from the prpDkindRiskCode field to the conditions already
    // built from the form fields.
    String riskCode = paramUtils.getParameter("prpDkindRiskCode");
    conditions += SqlUtils.convertString("prpDareaGroup.RiskCode", riskCode);
    // Storing the search on the session user lets queryContinue repeat it later with a different
    // page number or page size.
    user.setQueryCondition("prpDareaGroup", conditions, pageNo, rowsPerPage);

    PrpDareaGroupFindByConditionsCommand command = new PrpDareaGroupFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord) command.execute();
    // The page record is exposed twice: wrapped in a form under "fm", and as its result list under
    // "prpDareaGroupOverview".
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDareaGroupOverview", pageRecord.getResult());
  }

  public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

    // If the saved query belongs to another screen, the search falls back to no filter, but the
    // page number and page size still default to the saved values.
    String conditions = "1=1";
    if (user.getQueryCondition().getQueryKey().equals("prpDareaGroup")) {
      conditions = user.getQueryCondition().getConditions();
    }
    int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
    // Saves the conditions again together with the page now shown, so the next continuation starts
    // from this page.
    user.setQueryCondition("prpDareaGroup", conditions, pageNo, rowsPerPage);

    PrpDareaGroupFindByConditionsCommand command = new PrpDareaGroupFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord) command.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDareaGroupOverview", pageRecord.getResult());
  }

  public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
    // Builds the DTO from the same four fields as insert, so every field the form submits is
    // handed to the update command as read.
    PrpDareaGroupDto prpDareaGroupDto = generateDto(request);

    PrpDareaGroupUpdateCommand command = new PrpDareaGroupUpdateCommand(prpDareaGroupDto);
    command.execute();
  }

  public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    // Unlike prepareUpdate, view takes the key from single request parameters rather than from a
    // checked row index.
    String prpDareaGroupComCode = paramUtils.getParameter("prpDareaGroupComCode");
    String prpDareaGroupRiskCode = paramUtils.getParameter("prpDareaGroupRiskCode");

    PrpDareaGroupFindByPrimaryKeyCommand command = new PrpDareaGroupFindByPrimaryKeyCommand(prpDareaGroupRiskCode, prpDareaGroupComCode);
    PrpDareaGroupDto prpDareaGroupDto = (PrpDareaGroupDto)command.execute();
    request.setAttribute("prpDareaGroupDto", prpDareaGroupDto);

  }
}
