/*
 * Serves the screens that query, page through, view, add, edit and delete UtiUwLevel records, and
 * each handler first passes the session user and a permission key to UIPowerAction.checkPower.
 * Form fields with the utiUwLevel prefix become either a DTO, through generateDto for insert and
 * update, or a condition string, through generateConditions for query. query saves that string on
 * the session user under the key utiUwLevel, and queryContinue reads it back so that paging
 * repeats the same search. Edit and delete receive the selected rows as checkbox values that index
 * parallel arrays of key fields.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.platform.ui.model.UtiUwLevelDeleteCommand;
import com.sylarix.platform.ui.model.UtiUwLevelFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiUwLevelFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiUwLevelInsertCommand;
import com.sylarix.platform.ui.model.UtiUwLevelUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * UI action for the UtiUwLevel records.
 */

public class UIUtiUwLevelAction extends BaseProcessAction {

  public UIUtiUwLevelAction() {
    super();
  }

  /**
   * Copies the form fields into a new DTO for insert and update; text fields are taken as strings,
   * so date fields keep whatever text the form posted.
   */
  public UtiUwLevelDto generateDto(HttpServletRequest request) throws Exception {
    ParamUtils input = new ParamUtils(request);

    UtiUwLevelDto dto = new UtiUwLevelDto();

    dto.setUserCode(input.getParameter("utiUwLevelUserCode")); // 操作员代码

    dto.setComCode(input.getParameter("utiUwLevelComCode")); // 机构代码

    dto.setRiskCode(input.getParameter("utiUwLevelRiskCode")); // 险种代码

    // Model and node numbers are parsed as numbers with 0 passed as the default, so a missing
    // field reaches the insert or update command as 0 rather than null.
    dto.setModelNo(input.getLongParameter("utiUwLevelModelNo", 0)); // 核保授权编号

    dto.setNodeNo(input.getIntParameter("utiUwLevelNodeNo", 0)); // 核保节点

    dto.setStartDate(input.getParameter("utiUwLevelStartDate")); // 起始日期

    dto.setEndDate(input.getParameter("utiUwLevelEndDate")); // 终止日期

    dto.setValidStatus(input.getParameter("utiUwLevelValidStatus")); // 有效标记

    dto.setFlag(input.getParameter("utiUwLevelFlag")); // 类型标记

    dto.setUwType(input.getParameter("utiUwLevelUwType")); // 核保类型

    dto.setClassCode(input.getParameter("utiUwLevelClassCode")); // 种类代码

    return dto;
  }

  /**
   * 查询操作的预处理 在执行查询操作前，进行的动作
   */
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	// Only the permission check and an empty DTO are needed here, so the query form is given a DTO
  	// with no values set.
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.query");
  	
    UtiUwLevelDto dto = new UtiUwLevelDto();
    // 通过引用的方式，将dto按照dto名称，放入request对象。为了在jsp中使用
    // 方便用户自己使用，在生成的ui类中不指定jsp名称
    request.setAttribute("utiUwLevelDto", dto);
  }

  /**
   * Builds the WHERE text for query from the same form fields that generateDto reads, appending
   * one SqlUtils fragment per column qualified by the utiUwLevel alias.
   */
  public String generateConditions(HttpServletRequest request) throws Exception {
    ParamUtils input = new ParamUtils(request);

    String userCode = input.getParameter("utiUwLevelUserCode"); // 操作员代码

    String comCode = input.getParameter("utiUwLevelComCode"); // 机构代码

    String riskCode = input.getParameter("utiUwLevelRiskCode"); // 险种代码

    String modelNo = input.getParameter("utiUwLevelModelNo"); // 核保授权编号

    String nodeNo = input.getParameter("utiUwLevelNodeNo"); // 核保节点

    String startDate = input.getParameter("utiUwLevelStartDate"); // 起始日期

    String endDate = input.getParameter("utiUwLevelEndDate"); // 终止日期

    String validStatus = input.getParameter("utiUwLevelValidStatus"); // 有效标记

    String flag = input.getParameter("utiUwLevelFlag"); // 类型标记

    String uwType = input.getParameter("utiUwLevelUwType"); // 核保类型

    String classCode = input.getParameter("utiUwLevelClassCode"); // 种类代码

    // Starting from the always-true 1=1 keeps the string a valid predicate on its own and lets
    // each fragment be appended the same way.
    String conditions = "1=1";

    conditions += SqlUtils.convertString("utiUwLevel.UserCode", userCode);
    conditions += SqlUtils.convertString("utiUwLevel.ComCode", comCode);
    conditions += SqlUtils.convertString("utiUwLevel.RiskCode", riskCode);
    // Model and node numbers go to convertNumber as raw text, unlike generateDto, which parses
    // them to long and int.
    conditions += SqlUtils.convertNumber("utiUwLevel.ModelNo", modelNo);
    conditions += SqlUtils.convertNumber("utiUwLevel.NodeNo", nodeNo);
    conditions += SqlUtils.convertString("utiUwLevel.StartDate", startDate);
    conditions += SqlUtils.convertString("utiUwLevel.EndDate", endDate);
    conditions += SqlUtils.convertString("utiUwLevel.ValidStatus", validStatus);
    conditions += SqlUtils.convertString("utiUwLevel.Flag", flag);
    conditions += SqlUtils.convertString("utiUwLevel.UwType", uwType);
    conditions += SqlUtils.convertString("utiUwLevel.ClassCode", classCode);

    return conditions;
  }

  /**
   * Runs a new search: the conditions come from the current form, and the page number defaults to
   * 1.
   */
  public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils input = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.query");

    int pageNo = input.getIntParameter("pageNo", 1);
    // When the request has no rowsPerPage, the size set in UIUserProfile is used.
    int rowsPerPage = input.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
    String conditions = this.generateConditions(request);
    user.setQueryCondition("utiUwLevel", conditions, pageNo, rowsPerPage); // 保存查询条件，以便翻页时将条件继续传递

    // The command returns a PageRecord; fm wraps the whole record for paging, while the rows alone
    // go into utiUwLevelOverview.
    UtiUwLevelFindByConditionsCommand command = new UtiUwLevelFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord result = (PageRecord) command.execute();

    AbstractForm fm = new AbstractForm(result); // 将结果集和相应的条件等信息保存到fm中，供jsp操作
    request.setAttribute("fm", fm);
    request.setAttribute("utiUwLevelOverview", result.getResult()); // 将结果集从pageRecord中单独取出


  }
  /**
   * Checks the insert permission and gives the entry form a DTO with no values set.
   */
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.insert");
  	
    UtiUwLevelDto utiUwLevelDto = new UtiUwLevelDto();
    	request.setAttribute("utiUwLevelDto", utiUwLevelDto);
  }

  /**
   * Builds the record from the form with generateDto and hands it to the insert command; this
   * method sets no request attributes.
   */
  public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.insert");
  	
    UtiUwLevelDto utiUwLevelDto = this.generateDto(request);
    UtiUwLevelInsertCommand command = new UtiUwLevelInsertCommand(utiUwLevelDto);
    command.execute();
  }

  /**
   * Follows the same path as insert under the update permission: every field of the form, key
   * fields included, is sent to the update command.
   */
  public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.update");
  	
    UtiUwLevelDto utiUwLevelDto = this.generateDto(request);
    UtiUwLevelUpdateCommand command = new UtiUwLevelUpdateCommand(utiUwLevelDto);
    command.execute();
  }

  /**
   * Reruns the last search for another page without reading the search form, using the conditions
   * saved by query or by an earlier call to this method.
   */
  public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
    ParamUtils input = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.query");
    
    // 设置查询条件
    String conditions = "1=1";
    // If the saved search belongs to another screen's key, its conditions are ignored and 1=1 is
    // used instead.
    if (user.getQueryCondition().getQueryKey().equals("utiUwLevel")) {
      conditions = user.getQueryCondition().getConditions();
    }

    // 获得页面参数
    int pageNo = input.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    // Page number and page size fall back to the saved values, so a request that carries only
    // pageNo keeps the earlier page size; for example, saved page 3 with 20 rows plus pageNo=4
    // gives page 4 with 20 rows.
    int rowsPerPage = input.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
    user.setQueryCondition("utiUwLevel", conditions, pageNo, rowsPerPage); // 保存查询条件，以便翻页时将条件继续传递

    // 执行命令
    UtiUwLevelFindByConditionsCommand command = new UtiUwLevelFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord result = (PageRecord) command.execute();

    // 获得序列结果
    AbstractForm fm = new AbstractForm(result);
    request.setAttribute("fm", fm);
    request.setAttribute("utiUwLevelOverview", result.getResult());
  }

  /**
   * Loads one selected record for editing; each checkbox value is the row position of a record
   * within the parallel key arrays posted with the list.
   */
  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.update");
  	
    ParamUtils input = new ParamUtils(request);

    // 获得所选记录的checkbox
    String[] myselect = input.getParameterValues("checkboxSelect");

    // 获得所选主键列表
   String[] utiUwLevelUserCodes = input.getParameterValues("utiUwLevelUserCode");
   String[] utiUwLevelComCodes = input.getParameterValues("utiUwLevelComCode");
   // Numeric key fields are read as long and int arrays, with 0 passed as the default, to match
   // the types the find command takes.
   long[] utiUwLevelModelNos = input.getLongParameterValues("utiUwLevelModelNo",0);
   int[] utiUwLevelNodeNos = input.getIntParameterValues("utiUwLevelNodeNo",0);
   String[] utiUwLevelUwTypes = input.getParameterValues("utiUwLevelUwType");

    //执行命令
    String utiUwLevelUserCode = utiUwLevelUserCodes[Integer.parseInt( myselect[0])];
    // Only myselect[0] is used, so with boxes "2" and "5" checked, position 2 (the third row) of
    // every key array is read and row 5 is not loaded.
    String utiUwLevelComCode = utiUwLevelComCodes[Integer.parseInt( myselect[0])];
    long utiUwLevelModelNo = utiUwLevelModelNos[Integer.parseInt( myselect[0])];
    int utiUwLevelNodeNo = utiUwLevelNodeNos[Integer.parseInt( myselect[0])];
    String utiUwLevelUwType = utiUwLevelUwTypes[Integer.parseInt( myselect[0])];
    
    // The lookup key has five parts, userCode, comCode, modelNo, nodeNo and uwType; riskCode and
    // classCode are not part of it.
    UtiUwLevelFindByPrimaryKeyCommand command = new UtiUwLevelFindByPrimaryKeyCommand(utiUwLevelUserCode,utiUwLevelComCode,utiUwLevelModelNo,utiUwLevelNodeNo,utiUwLevelUwType);
    UtiUwLevelDto dto = (UtiUwLevelDto) command.execute();

    //送入request范围
    request.setAttribute("utiUwLevelDto", dto);
  }

  /**
   * Deletes every checked row, reading the key arrays the same way as prepareUpdate.
   */
  public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.delete");
  	
    ParamUtils input = new ParamUtils(request);

    // 获得所选记录的checkbox
    String[] myselect = input.getParameterValues("checkboxSelect");

    // 获得所选主键列表
    String[] utiUwLevelUserCodes = input.getParameterValues("utiUwLevelUserCode");
    String[] utiUwLevelComCodes = input.getParameterValues("utiUwLevelComCode");
    long[] utiUwLevelModelNos = input.getLongParameterValues("utiUwLevelModelNo",0);
    int[] utiUwLevelNodeNos = input.getIntParameterValues("utiUwLevelNodeNo",0);
    String[] utiUwLevelUwTypes = input.getParameterValues("utiUwLevelUwType");

    // 执行删除
    for (int index = 0; index < myselect.length; index++) {
    	// Each checkbox value is parsed again as the position of its row, so rows are deleted in
    	// the order their boxes were posted, one command per row.
    	String utiUwLevelUserCode = utiUwLevelUserCodes[Integer.parseInt( myselect[index])];
    	String utiUwLevelComCode = utiUwLevelComCodes[Integer.parseInt( myselect[index])];
    	long utiUwLevelModelNo = utiUwLevelModelNos[Integer.parseInt( myselect[index])];
    	int utiUwLevelNodeNo = utiUwLevelNodeNos[Integer.parseInt( myselect[index])];
    	String utiUwLevelUwType = utiUwLevelUwTypes[Integer.parseInt( myselect[index])];
      UtiUwLevelDeleteCommand command = new UtiUwLevelDeleteCommand(utiUwLevelUserCode,utiUwLevelComCode,utiUwLevelModelNo,utiUwLevelNodeNo,utiUwLevelUwType);
        command.execute();
    }
  }

  /**
   * Loads one record by a key sent as single values, not arrays, so this serves a request that
   * names one record directly rather than a checked list.
   */
  public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
  	HttpSession session = request.getSession();
  	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
  	UIPowerAction.checkPower(user,"platform.uwpower.uwlevel.query");
  	
    ParamUtils input = new ParamUtils(request);

    //获得需要查询的主键
    String utiUwLevelUserCodes = input.getParameter("utiUwLevelUserCode");
    String utiUwLevelComCodes = input.getParameter("utiUwLevelComCode");
    // Missing model or node numbers are read as 0 and passed to the find command as such.
    long utiUwLevelModelNos = input.getLongParameter("utiUwLevelModelNo",0);
    int utiUwLevelNodeNos = input.getIntParameter("utiUwLevelNodeNo",0);
    String utiUwLevelUwTypes = input.getParameter("utiUwLevelUwType");
    //执行命令
    UtiUwLevelFindByPrimaryKeyCommand command = new UtiUwLevelFindByPrimaryKeyCommand(utiUwLevelUserCodes ,utiUwLevelComCodes,utiUwLevelModelNos,utiUwLevelNodeNos,utiUwLevelUwTypes);
     UtiUwLevelDto dto = (UtiUwLevelDto) command.execute();
      //送入request范围
      request.setAttribute("utiUwLevelDto", dto);
  }
}
