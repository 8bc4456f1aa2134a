/*
 * Handles the web requests for investment ration limit records and their paired limit records:
 * insert, paged query, view, delete and update. Helper methods turn request parameters into DTOs
 * or into a SQL condition string. The request handlers pass these to command objects and put the
 * results back on the request as attributes. Each handler reads the user from the session
 * attribute "user" and calls UIPowerAction.checkPower with an insert, query, update or delete key
 * before any command runs. query stores its conditions and paging on that user so queryContinue
 * can page through the same search later. Insert and update hand a ration limit DTO and a limit
 * DTO, built from the same parameters, to one command.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDinvestRationLimitDeleteAllCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationLimitFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationLimitFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationLimitInsertAllCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationLimitUpdateAllCommand;
import com.sylarix.platform.ui.model.PrpDlimitFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDlimitFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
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

public class UIPrpDinvestRationLimitAction extends BaseProcessAction {

  /**
   * Builds one ration limit DTO per table row for insert. The single-valued fields (risk code, com
   * code, both dates, insured year) are read once and copied into every DTO. The array parameters
   * supply one value per row at the same index. Both dates are parsed with DateTime.YEAR_TO_DAY
   * precision.
   */
  public Collection generateDto(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String PrpDinvestRationLimitRiskCode =
        paramUtils.getParameter("PrpDinvestRationLimitRiskCode");
    String PrpDinvestRationLimitComCode =
        paramUtils.getParameter("PrpDinvestRationLimitComCode");
    DateTime PrpDinvestRationLimitStartDate = new DateTime(paramUtils.
        getParameter("PrpDinvestRationLimitStartDate"), DateTime.YEAR_TO_DAY);
    DateTime PrpDinvestRationLimitEndDate = new DateTime(paramUtils.
        getParameter("PrpDinvestRationLimitEndDate"), DateTime.YEAR_TO_DAY);
    String PrpDinvestRationLimitInsuredYear =
        paramUtils.getParameter("PrpDinvestRationLimitInsuredYear");
    String[] PrpDinvestRationLimitLimitCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitCode");
    String[] PrpDinvestRationLimitLimitName =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitName");
    String[] PrpDinvestRationLimitRationType =
        paramUtils.getParameterValues("PrpDinvestRationLimitRationType");
    String[] PrpDinvestRationLimitRationName =
        paramUtils.getParameterValues("PrpDinvestRationLimitRationName");
    String[] PrpDinvestRationLimitKindCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitKindCode");
    String[] PrpDinvestRationLimitItemCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitItemCode");
    String[] PrpDinvestRationLimitModeCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitModeCode");
    String[] PrpDinvestRationLimitCurrency =
        paramUtils.getParameterValues("PrpDinvestRationLimitCurrency");
    String[] PrpDinvestRationLimitLimitFee =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitFee");

    Collection collection = new ArrayList();
    // The loop starts at index 1, so index 0 of every array never becomes a DTO; with LimitCode
    // values [x, A, B], two DTOs are built, for A and B. Every other array needs at least as many
    // entries as LimitCode, or indexing throws ArrayIndexOutOfBoundsException.
    for (int i = 1; i < PrpDinvestRationLimitLimitCode.length; i++) {
      PrpDinvestRationLimitDto prpDinvestRationLimitDto = new
          PrpDinvestRationLimitDto();
      prpDinvestRationLimitDto.setRiskCode(PrpDinvestRationLimitRiskCode);
      prpDinvestRationLimitDto.setComCode(PrpDinvestRationLimitComCode);
      prpDinvestRationLimitDto.setStartDate(PrpDinvestRationLimitStartDate);
      prpDinvestRationLimitDto.setEndDate(PrpDinvestRationLimitEndDate);
      // Integer.parseInt runs for every row, so a blank or non-numeric insured year throws
      // NumberFormatException and no collection is returned.
      prpDinvestRationLimitDto.setInsuredYear(Integer.parseInt(
          PrpDinvestRationLimitInsuredYear));
      //险种代码和子险代码都为空时限额级别为“1”，否则为“2”
      System.out.println("here111111  ." + PrpDinvestRationLimitKindCode[i] +
                         "." +
                         PrpDinvestRationLimitItemCode[i]);
      // Only empty strings count as blank here, unlike generateUpdateDto, which also accepts null;
      // a null kind code would throw NullPointerException on equals. Kind "" with item "" gives
      // grade 1, while kind "" with item "01" gives grade 2.
      if (PrpDinvestRationLimitKindCode[i].equals("") &&
          PrpDinvestRationLimitItemCode[i].equals(""))
        prpDinvestRationLimitDto.setLimitGrade("1");
      else
        prpDinvestRationLimitDto.setLimitGrade("2");
      prpDinvestRationLimitDto.setLimitCode(PrpDinvestRationLimitLimitCode[i]);
      prpDinvestRationLimitDto.setLimitName(PrpDinvestRationLimitLimitName[i]);
      prpDinvestRationLimitDto.setRationType(PrpDinvestRationLimitRationType[
          i]);
      prpDinvestRationLimitDto.setRationName(PrpDinvestRationLimitRationName[
          i]);
      prpDinvestRationLimitDto.setKindCode(PrpDinvestRationLimitKindCode[i]);
      prpDinvestRationLimitDto.setItemCode(PrpDinvestRationLimitItemCode[i]);
      prpDinvestRationLimitDto.setModeCode(PrpDinvestRationLimitModeCode[i]);
      prpDinvestRationLimitDto.setCurrency(PrpDinvestRationLimitCurrency[i]);
      // Double.parseDouble throws NumberFormatException on an empty fee string, which ends the
      // whole build.
      prpDinvestRationLimitDto.setLimitFee(Double.parseDouble(
          PrpDinvestRationLimitLimitFee[i]));
      collection.add(prpDinvestRationLimitDto);
    }
    return collection;
  }

  /**
   * Builds one ration limit DTO for update from single-valued parameters. It uses the same field
   * set and limit grade rule as generateDto, with no row skipped.
   */
  public PrpDinvestRationLimitDto generateUpdateDto(HttpServletRequest request) throws
      Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    PrpDinvestRationLimitDto prpDinvestRationLimitDto = new
        PrpDinvestRationLimitDto();
    String PrpDinvestRationLimitRiskCode =
        paramUtils.getParameter("PrpDinvestRationLimitRiskCode");
    String PrpDinvestRationLimitComCode =
        paramUtils.getParameter("PrpDinvestRationLimitComCode");
    DateTime PrpDinvestRationLimitStartDate = new DateTime(paramUtils.
        getParameter("PrpDinvestRationLimitStartDate"), DateTime.YEAR_TO_DAY);
    DateTime PrpDinvestRationLimitEndDate = new DateTime(paramUtils.
        getParameter("PrpDinvestRationLimitEndDate"), DateTime.YEAR_TO_DAY);
    String PrpDinvestRationLimitInsuredYear =
        paramUtils.getParameter("PrpDinvestRationLimitInsuredYear");
    String PrpDinvestRationLimitLimitCode =
        paramUtils.getParameter("PrpDinvestRationLimitLimitCode");
    String PrpDinvestRationLimitLimitName =
        paramUtils.getParameter("PrpDinvestRationLimitLimitName");
    String PrpDinvestRationLimitRationType =
        paramUtils.getParameter("PrpDinvestRationLimitRationType");
    String PrpDinvestRationLimitRationName =
        paramUtils.getParameter("PrpDinvestRationLimitRationName");
    String PrpDinvestRationLimitKindCode =
        paramUtils.getParameter("PrpDinvestRationLimitKindCode");
    String PrpDinvestRationLimitItemCode =
        paramUtils.getParameter("PrpDinvestRationLimitItemCode");
    // Null and empty both count as blank, so grade 1 is set only when neither kind code nor item
    // code has text. Setting the grade before the remaining parameters are read does not change
    // the result.
    if ((PrpDinvestRationLimitKindCode == null ||
         PrpDinvestRationLimitKindCode.equals("")) &&
        (PrpDinvestRationLimitItemCode == null ||
         PrpDinvestRationLimitItemCode.equals("")))
      prpDinvestRationLimitDto.setLimitGrade("1");
    else
      prpDinvestRationLimitDto.setLimitGrade("2");
    String PrpDinvestRationLimitModeCode =
        paramUtils.getParameter("PrpDinvestRationLimitModeCode");
    String PrpDinvestRationLimitCurrency =
        paramUtils.getParameter("PrpDinvestRationLimitCurrency");
    String PrpDinvestRationLimitLimitFee =
        paramUtils.getParameter("PrpDinvestRationLimitLimitFee");
    prpDinvestRationLimitDto.setRiskCode(PrpDinvestRationLimitRiskCode);
    prpDinvestRationLimitDto.setComCode(PrpDinvestRationLimitComCode);
    prpDinvestRationLimitDto.setStartDate(PrpDinvestRationLimitStartDate);
    prpDinvestRationLimitDto.setEndDate(PrpDinvestRationLimitEndDate);
    // Insured year here and the limit fee below are parsed from text, so a missing value throws
    // NumberFormatException before the DTO is returned.
    prpDinvestRationLimitDto.setInsuredYear(Integer.parseInt(
        PrpDinvestRationLimitInsuredYear));
    prpDinvestRationLimitDto.setLimitCode(PrpDinvestRationLimitLimitCode);
    prpDinvestRationLimitDto.setLimitName(PrpDinvestRationLimitLimitName);
    prpDinvestRationLimitDto.setRationType(PrpDinvestRationLimitRationType);
    prpDinvestRationLimitDto.setRationName(PrpDinvestRationLimitRationName);
    prpDinvestRationLimitDto.setKindCode(PrpDinvestRationLimitKindCode);
    prpDinvestRationLimitDto.setItemCode(PrpDinvestRationLimitItemCode);
    prpDinvestRationLimitDto.setModeCode(PrpDinvestRationLimitModeCode);
    prpDinvestRationLimitDto.setCurrency(PrpDinvestRationLimitCurrency);
    prpDinvestRationLimitDto.setLimitFee(Double.parseDouble(
        PrpDinvestRationLimitLimitFee));
    return prpDinvestRationLimitDto;
  }

  /**
   * Builds the limit DTOs that go with generateDto's rows on insert, reading the same array
   * parameters plus PrpDlimitLimitFlag. Like generateDto it starts at index 1, so both collections
   * cover the same index range in the same order.
   */
  public Collection generateLimitDto(HttpServletRequest request) throws
      Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String PrpDinvestRationLimitRiskCode =
        paramUtils.getParameter("PrpDinvestRationLimitRiskCode"); //险类
    String[] PrpDinvestRationLimitLimitCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitCode"); //付费限额代码
    String[] PrpDinvestRationLimitLimitCName =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitName"); //付费限额险种中文名称
    String[] PrpDinvestRationLimitKindCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitKindCode"); //险种代码
    String[] PrpDinvestRationLimitItemCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitItemCode"); //子险代码
    String[] PrpDinvestRationLimitLimitFee =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitFee"); //付费限额金额
    // Reads the same parameter as the limit code above, so each DTO's new limit code equals its
    // limit code.
    String[] PrpDinvestRationLimitNewLimitCode =
        paramUtils.getParameterValues("PrpDinvestRationLimitLimitCode"); //付费限额代码
    // The limit flags come from a parameter outside the PrpDinvestRationLimit prefix, and this
    // array also needs at least as many entries as the limit code array.
    String[] PrpDinvestRationLimitLimitFlag =
        paramUtils.getParameterValues("PrpDlimitLimitFlag"); //限额标志代码(dlimit)

    Collection collection = new ArrayList();
    for (int i = 1; i < PrpDinvestRationLimitLimitCode.length; i++) {
      PrpDlimitDto prpDlimitDto = new PrpDlimitDto();
      prpDlimitDto.setRiskCode(PrpDinvestRationLimitRiskCode); //险类
      prpDlimitDto.setLimitCode(PrpDinvestRationLimitLimitCode[i]); //付费限额代码
      prpDlimitDto.setLimitCName(PrpDinvestRationLimitLimitCName[i]); //付费限额险种中文名称
      prpDlimitDto.setKindCode(PrpDinvestRationLimitKindCode[i]); //险种代码
      prpDlimitDto.setItemCode(PrpDinvestRationLimitItemCode[i]); //子险代码
      prpDlimitDto.setLimitFee(Double.parseDouble(PrpDinvestRationLimitLimitFee[
          i])); //付费限额金额
      prpDlimitDto.setNewLimitCode(PrpDinvestRationLimitNewLimitCode[i]); //付费限额代码
      // Valid status is fixed to "1" on every limit DTO built here instead of being read from the
      // request.
      prpDlimitDto.setValidStatus("1"); //有效标志代码
      prpDlimitDto.setLimitFlag(PrpDinvestRationLimitLimitFlag[i]); //限额标志代码
      collection.add(prpDlimitDto);
    }
    return collection;
  }

  /**
   * Single-row counterpart of generateLimitDto, used by update, with the same field mapping.
   * Parsing the fee throws NumberFormatException when it is blank.
   */
  public PrpDlimitDto generateUpdateLimitDto(HttpServletRequest request) throws
      Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String PrpDinvestRationLimitRiskCode =
        paramUtils.getParameter("PrpDinvestRationLimitRiskCode"); //险类
    String PrpDinvestRationLimitLimitCode =
        paramUtils.getParameter("PrpDinvestRationLimitLimitCode"); //付费限额代码
    String PrpDinvestRationLimitLimitCName =
        paramUtils.getParameter("PrpDinvestRationLimitLimitName"); //付费限额险种中文名称
    String PrpDinvestRationLimitKindCode =
        paramUtils.getParameter("PrpDinvestRationLimitKindCode"); //险种代码
    String PrpDinvestRationLimitItemCode =
        paramUtils.getParameter("PrpDinvestRationLimitItemCode"); //子险代码
    String PrpDinvestRationLimitLimitFee =
        paramUtils.getParameter("PrpDinvestRationLimitLimitFee"); //付费限额金额
    String PrpDinvestRationLimitNewLimitCode =
        paramUtils.getParameter("PrpDinvestRationLimitLimitCode"); //付费限额代码
    String PrpDinvestRationLimitLimitFlag =
        paramUtils.getParameter("PrpDlimitLimitFlag"); //限额标志代码(dlimit)

    PrpDlimitDto prpDlimitDto = new PrpDlimitDto();
    prpDlimitDto.setRiskCode(PrpDinvestRationLimitRiskCode); //险类
    prpDlimitDto.setLimitCode(PrpDinvestRationLimitLimitCode); //付费限额代码
    prpDlimitDto.setLimitCName(PrpDinvestRationLimitLimitCName); //付费限额险种中文名称
    prpDlimitDto.setKindCode(PrpDinvestRationLimitKindCode); //险种代码
    prpDlimitDto.setItemCode(PrpDinvestRationLimitItemCode); //子险代码
    prpDlimitDto.setLimitFee(Double.parseDouble(PrpDinvestRationLimitLimitFee)); //付费限额金额
    prpDlimitDto.setNewLimitCode(PrpDinvestRationLimitNewLimitCode); //付费限额代码
    prpDlimitDto.setValidStatus("1"); //有效标志代码
    prpDlimitDto.setLimitFlag(PrpDinvestRationLimitLimitFlag); //限额标志代码
    return prpDlimitDto;
  }

  /**
   * Builds the condition text for the paged query by appending one SqlUtils.convertString result
   * per field to "1=1". Seven fields take part, and end date, names, ration type, mode code and
   * currency are not filtered on. Start date and insured year are passed as raw strings here, not
   * parsed.
   */
  public String generateConditions(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);
    String PrpDinvestRationLimitRiskCode =
        paramUtils.getParameter("PrpDinvestRationLimitRiskCode");
    String PrpDinvestRationLimitComCode =
        paramUtils.getParameter("PrpDinvestRationLimitComCode");
    String PrpDinvestRationLimitStartDate =
        paramUtils.getParameter("PrpDinvestRationLimitStartDate");
    String PrpDinvestRationLimitInsuredYear =
        paramUtils.getParameter("PrpDinvestRationLimitInsuredYear");
    String PrpDinvestRationLimitItemCode =
        paramUtils.getParameter("PrpDinvestRationLimitItemCode");
    String PrpDinvestRationLimitKindCode =
        paramUtils.getParameter("PrpDinvestRationLimitKindCode");
    String PrpDinvestRationLimitLimitCode =
        paramUtils.getParameter("PrpDinvestRationLimitLimitCode");
    // 1=1 holds for every row, so this string works as a condition even before any fragment is
    // appended.
    String conditions = "1=1";

    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.RiskCode", PrpDinvestRationLimitRiskCode);
    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.ComCode", PrpDinvestRationLimitComCode);
    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.StartDate", PrpDinvestRationLimitStartDate);
    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.InsuredYear", PrpDinvestRationLimitInsuredYear);
    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.ItemCode", PrpDinvestRationLimitItemCode);
    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.KindCode", PrpDinvestRationLimitKindCode);
    conditions += SqlUtils.convertString(
        "prpDinvestRationLimit.LimitCode", PrpDinvestRationLimitLimitCode);
    return conditions;
  }

  /**
   * Builds both collections from the same request and passes them to one insert command, so ration
   * rows and limit rows arrive together from matching row indexes.
   */
  @Override
  public void insert(HttpServletRequest request,
                     HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.insert");

    Collection collection1 = this.generateDto(request);
    Collection collection2 = this.generateLimitDto(request);
    PrpDinvestRationLimitInsertAllCommand command = new
        PrpDinvestRationLimitInsertAllCommand(collection1, collection2);
    command.execute();
  }

  /**
   * Puts empty ration limit and limit DTOs on the request so the insert form has objects to read;
   * no request parameters are used.
   */
  @Override
  public void prepareInsert(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.insert");

    PrpDinvestRationLimitDto prpDinvestRationLimitDto = new
        PrpDinvestRationLimitDto();
    PrpDlimitDto prpDlimitDto = new PrpDlimitDto();
    request.setAttribute("prpDinvestRationLimitDto", prpDinvestRationLimitDto);
    request.setAttribute("prpDlimitDto", prpDlimitDto);

  }

  /**
   * Puts one empty ration limit DTO on the request for the query form; unlike prepareInsert, it
   * sets no limit DTO.
   */
  @Override
  public void prepareQuery(HttpServletRequest request,
                           HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.query");

    PrpDinvestRationLimitDto prpDinvestRationLimitDto = new
        PrpDinvestRationLimitDto();
    request.setAttribute("prpDinvestRationLimitDto", prpDinvestRationLimitDto);
  }

  /**
   * Runs the first search. pageNo defaults to 1 and rowsPerPage defaults to
   * UIUserProfile.getRowsPerPage() when the request lacks them.
   */
  @Override
  public void query(HttpServletRequest request,
                    HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();

    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.query");
    ParamUtils paramUtils = new ParamUtils(request);
    int pageNo = paramUtils.getIntParameter("pageNo", 1);
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.
                                                 getRowsPerPage());
    String conditions = generateConditions(request);
    // The ORDER BY is appended before the conditions are stored on the user, so queryContinue
    // reuses the ordered string as it is.
    conditions += " ORDER BY RiskCode";
    // Saving under the key prpDinvestRationLimit lets queryContinue tell this search apart from
    // one stored by another screen.
    user.setQueryCondition("prpDinvestRationLimit", conditions, pageNo,
                           rowsPerPage);
    PrpDinvestRationLimitFindByConditionsCommand command = new
        PrpDinvestRationLimitFindByConditionsCommand(conditions, pageNo,
        rowsPerPage);
    PageRecord pageRecord = (PageRecord) command.execute();
    // The page record is exposed twice: wrapped in an AbstractForm as fm, and as its result list
    // under prpDinvestRationLimitOverview.
    request.setAttribute("fm", new AbstractForm(pageRecord));
    request.setAttribute("prpDinvestRationLimitOverview", pageRecord.getResult());
  }

  /**
   * Pages through the last search without rebuilding conditions from the request.
   */
  @Override
  public void queryContinue(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.query");
    ParamUtils paramUtils = new ParamUtils(request);

    String conditions = "1=1";
    // If the stored search has another key, conditions fall back to 1=1 with no ORDER BY, so every
    // row matches. Page number and rows per page still default to the stored values even when the
    // key does not match.
    if (user.getQueryCondition().getQueryKey().equals("prpDinvestRationLimit")) {
      conditions = user.getQueryCondition().getConditions();
    }
    // Request values override the stored page number and page size, and the result is saved back
    // so the next call continues from here.
    int pageNo = paramUtils.getIntParameter("pageNo",
                                            user.getQueryCondition().getPageNo());
    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
        user.getQueryCondition().getRowsPerPage());
    user.setQueryCondition("prpDinvestRationLimit", conditions, pageNo,
                           rowsPerPage);
    PrpDinvestRationLimitFindByConditionsCommand command = new
        PrpDinvestRationLimitFindByConditionsCommand(conditions, pageNo,
        rowsPerPage);
    PageRecord pageRecord = (PageRecord) command.execute();
    request.setAttribute("fm", new AbstractForm(pageRecord));
       request.setAttribute("prpDinvestRationLimitOverview", pageRecord.getResult());
  }

  //转义单引号，避免拼接查询条件时被注入
  private static String escapeSql(String value) {
    // Doubles each single quote, so a'b becomes a''b inside a quoted literal. Null passes through
    // as null, and concatenating it later yields the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Loads one ration limit and its limit for display. Both lookups build exact-match conditions
   * from request parameters, apply escapeSql to each value, and take the first row of the result.
   */
  @Override
  public void view(HttpServletRequest request,
                   HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.query");
    ParamUtils paramUtils = new ParamUtils(request);
    String PrpDinvestRationLimitRiskCode = paramUtils.getParameter(
        "PrpDinvestRationLimitRiskCode");
    String PrpDinvestRationLimitComCode = paramUtils.getParameter(
        "PrpDinvestRationLimitComCode");
    String PrpDinvestRationLimitStartDate = paramUtils.getParameter(
        "PrpDinvestRationLimitStartDate");
    String PrpDinvestRationLimitEndDate = paramUtils.getParameter(
        "PrpDinvestRationLimitEndDate");
    String PrpDinvestRationLimitInsuredYear = paramUtils.getParameter(
        "PrpDinvestRationLimitInsuredYear");
    String PrpDinvestRationLimitLimitCode = paramUtils.getParameter(
        "PrpDinvestRationLimitLimitCode");

    // A missing parameter turns into the literal text null here, as in RiskCode='null', because
    // escapeSql returns null and string concatenation prints it. The six fields compared include
    // EndDate, which generateConditions does not use.
    String conditions = "RiskCode='" + escapeSql(PrpDinvestRationLimitRiskCode) + "'";
    conditions += " and ComCode='" + escapeSql(PrpDinvestRationLimitComCode) + "' and " +
        "StartDate='" +
        escapeSql(PrpDinvestRationLimitStartDate) + "' and EndDate='" +
        escapeSql(PrpDinvestRationLimitEndDate) + "'";
    conditions += " and InsuredYear='" + escapeSql(PrpDinvestRationLimitInsuredYear) + "'";
    conditions += " and LimitCode='" + escapeSql(PrpDinvestRationLimitLimitCode) + "'";

    System.out.println(conditions);
    PrpDinvestRationLimitFindByConditionsCommand command = new
        PrpDinvestRationLimitFindByConditionsCommand(conditions);
    Collection collection = (Collection) command.execute();
    Iterator iter = collection.iterator();
    // iter.next() throws NoSuchElementException when no row matches, and when several rows match
    // only the first is used.
    PrpDinvestRationLimitDto prpDinvestRationLimitDto = (
        PrpDinvestRationLimitDto)
        iter.next();

    // The limit is looked up by risk code and limit code only, the same two fields prepareUpdate
    // uses for its limit lookup.
    String conditionsClause = "RiskCode='" + escapeSql(PrpDinvestRationLimitRiskCode) +
                              "'";
    conditionsClause += " and LimitCode='" + escapeSql(PrpDinvestRationLimitLimitCode) +
        "'";
    System.out.println(conditionsClause);
    PrpDlimitFindByConditionsCommand commandLimit = new
        PrpDlimitFindByConditionsCommand(conditionsClause);
    Collection collectionLimit = (Collection) commandLimit.execute();
    Iterator iterLimitClause = collectionLimit.iterator();
    // Again only the first matching limit is used, and an empty result throws
    // NoSuchElementException.
    PrpDlimitDto prpDlimitDto = (PrpDlimitDto) iterLimitClause.next();

    request.setAttribute("prpDlimitDto", prpDlimitDto);
    request.setAttribute("prpDinvestRationLimitDto", prpDinvestRationLimitDto);
  }

  /**
   * Deletes each row whose index is submitted in checkboxSelect. The list page posts parallel
   * arrays of key fields, and each checkbox value is parsed as an index into them. For example,
   * checkboxSelect ["0","2"] deletes the rows built from element 0 and element 2 of every array;
   * index 0 is usable here, unlike in the insert builders.
   */
  @Override
  public void delete(HttpServletRequest request,
                     HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    ParamUtils paramUtils = new ParamUtils(request);
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.delete");
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] PrpDinvestRationLimitRiskCode = paramUtils.getParameterValues(
        "PrpDinvestRationLimitRiskCode");
    String[] PrpDinvestRationLimitComCode = paramUtils.getParameterValues(
        "PrpDinvestRationLimitComCode");
    String[] PrpDinvestRationLimitStartDateString = paramUtils.getParameterValues(
        "PrpDinvestRationLimitStartDate");
    String[] PrpDinvestRationLimitEndDateString = paramUtils.getParameterValues(
        "PrpDinvestRationLimitEndDate");
    // Date arrays get one slot more than the risk code array and are filled only up to the number
    // of submitted date strings; slots past that stay null.
    DateTime[] PrpDinvestRationLimitStartDate = new DateTime[
        PrpDinvestRationLimitRiskCode.length + 1];
    DateTime[] PrpDinvestRationLimitEndDate = new DateTime[
        PrpDinvestRationLimitRiskCode.length + 1];
    for (int i = 0; i < PrpDinvestRationLimitStartDateString.length; i++) {
      PrpDinvestRationLimitStartDate[i] = new DateTime(
          PrpDinvestRationLimitStartDateString[i], DateTime.YEAR_TO_DAY);
    }
    for (int i = 0; i < PrpDinvestRationLimitEndDateString.length; i++) {
      PrpDinvestRationLimitEndDate[i] = new DateTime(
          PrpDinvestRationLimitEndDateString[i], DateTime.YEAR_TO_DAY);
    }
    String[] PrpDinvestRationLimitInsuredYear = paramUtils.getParameterValues(
        "PrpDinvestRationLimitInsuredYear");
    String[] PrpDinvestRationLimitLimitCode = paramUtils.getParameterValues(
        "PrpDinvestRationLimitLimitCode");

    // Each selected row runs its own delete command in turn, so when a later index or parse fails,
    // the commands for earlier rows have already run.
    for (int i = 0; i < myselect.length; i++) {
      System.out.println(PrpDinvestRationLimitRiskCode[Integer.parseInt(myselect[
          i])] +
                         PrpDinvestRationLimitComCode[Integer.parseInt(myselect[
          i])] +
                         PrpDinvestRationLimitStartDate[Integer.parseInt(myselect[
          i])] +
                         PrpDinvestRationLimitEndDate[Integer.parseInt(myselect[
          i])] +
                         PrpDinvestRationLimitInsuredYear[Integer.parseInt(
          myselect[i])] +
                         PrpDinvestRationLimitLimitCode[Integer.parseInt(myselect[
          i])]);

      // The command gets six key values from the same selected index: risk code, com code, start
      // date, end date, insured year parsed to an int, and limit code.
      PrpDinvestRationLimitDeleteAllCommand command = new
          PrpDinvestRationLimitDeleteAllCommand(
          PrpDinvestRationLimitRiskCode[Integer.parseInt(myselect[i])],
          PrpDinvestRationLimitComCode[Integer.parseInt(myselect[i])],
          PrpDinvestRationLimitStartDate[Integer.parseInt(myselect[i])],
          PrpDinvestRationLimitEndDate[Integer.parseInt(myselect[i])],
          Integer.parseInt(
          PrpDinvestRationLimitInsuredYear[Integer.parseInt(myselect[i])]),
          PrpDinvestRationLimitLimitCode[Integer.parseInt(myselect[i])]);
      command.execute();
    }
  }

  /**
   * Loads the record picked for editing. Only the first checkboxSelect value is used, so selecting
   * several rows opens just the first one listed.
   */
  @Override
  public void prepareUpdate(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.update");
    ParamUtils paramUtils = new ParamUtils(request);
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    String[] PrpDinvestRationLimitRiskCode = paramUtils.getParameterValues(
        "PrpDinvestRationLimitRiskCode");
    String[] PrpDinvestRationLimitComCode = paramUtils.getParameterValues(
        "PrpDinvestRationLimitComCode");
    String[] PrpDinvestRationLimitStartDateString = paramUtils.getParameterValues(
        "PrpDinvestRationLimitStartDate");
    String[] PrpDinvestRationLimitEndDateString = paramUtils.getParameterValues(
        "PrpDinvestRationLimitEndDate");
    // Dates are parsed as in delete, with the same array sizing and the same null slots past the
    // submitted strings.
    DateTime[] PrpDinvestRationLimitStartDate = new DateTime[
        PrpDinvestRationLimitRiskCode.length + 1];
    DateTime[] PrpDinvestRationLimitEndDate = new DateTime[
        PrpDinvestRationLimitRiskCode.length + 1];
    for (int i = 0; i < PrpDinvestRationLimitStartDateString.length; i++) {
      PrpDinvestRationLimitStartDate[i] = new DateTime(
          PrpDinvestRationLimitStartDateString[i], DateTime.YEAR_TO_DAY);
    }
    for (int i = 0; i < PrpDinvestRationLimitEndDateString.length; i++) {
      PrpDinvestRationLimitEndDate[i] = new DateTime(
          PrpDinvestRationLimitEndDateString[i], DateTime.YEAR_TO_DAY);
    }
    String[] PrpDinvestRationLimitInsuredYear = paramUtils.getParameterValues(
        "PrpDinvestRationLimitInsuredYear");
    String[] PrpDinvestRationLimitLimitCode = paramUtils.getParameterValues(
        "PrpDinvestRationLimitLimitCode");
    // The primary key lookup takes risk code, com code, insured year, start date and limit code,
    // in that order; end date is not part of it.
    PrpDinvestRationLimitFindByPrimaryKeyCommand command =
        new PrpDinvestRationLimitFindByPrimaryKeyCommand(
        PrpDinvestRationLimitRiskCode[Integer.parseInt(myselect[0])],
        PrpDinvestRationLimitComCode[Integer.parseInt(myselect[0])],
        Integer.parseInt(
        PrpDinvestRationLimitInsuredYear[Integer.parseInt(myselect[0])]),
        PrpDinvestRationLimitStartDate[Integer.parseInt(myselect[0])],
        PrpDinvestRationLimitLimitCode[Integer.parseInt(myselect[0])]);
    PrpDinvestRationLimitDto prpDinvestRationLimitDto = (
        PrpDinvestRationLimitDto) command.execute();

    // The matching limit record is found by risk code and limit code alone.
    PrpDlimitFindByPrimaryKeyCommand commandLimit =
        new PrpDlimitFindByPrimaryKeyCommand(
        PrpDinvestRationLimitRiskCode[Integer.parseInt(myselect[0])],
        PrpDinvestRationLimitLimitCode[Integer.parseInt(myselect[0])]);
    PrpDlimitDto prpDlimitDto = (PrpDlimitDto) commandLimit.execute();

    request.setAttribute("prpDlimitDto", prpDlimitDto);
    request.setAttribute("prpDinvestRationLimitDto", prpDinvestRationLimitDto);

  }

  /**
   * Rebuilds both records from the edit form's single-valued parameters and passes them to one
   * update command. Neither builder reads checkboxSelect, so the form has to post the key fields
   * directly.
   */
  @Override
  public void update(HttpServletRequest request,
                     HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    UIPowerAction.checkPower(user, "platform.invest.investRationLimit.update");
    PrpDinvestRationLimitDto prpDivestRationLimitDto =
        generateUpdateDto(request);
    PrpDlimitDto prpDlimitDto = generateUpdateLimitDto(request);
    PrpDinvestRationLimitUpdateAllCommand command = new
        PrpDinvestRationLimitUpdateAllCommand(prpDivestRationLimitDto,
                                              prpDlimitDto);
    command.execute();
  }
}
