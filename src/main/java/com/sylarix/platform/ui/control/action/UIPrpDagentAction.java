/*
 * Servlet controller for agent records. Every handler first reads the session "user" and passes it
 * to UIPowerAction.checkPower with an insert, update or query permission key. It then turns
 * request parameters into DTOs or SQL condition strings and runs command objects. generateDto
 * fills a PrpDagentDto and attaches a paired interface log DTO, which insert and update write
 * through the log facade after saving the agent, text and rate data. generateConditions builds the
 * filter that query stores on the user DTO and queryContinue later reuses. Results reach the views
 * as request attributes, except in view, which uses the session.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.platform.dto.domain.PrpDagentinterfaceLogDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDagentInsertCommand;
import com.sylarix.platform.ui.model.PrpDagentUpdateCommand;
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
 * <p>Description: 代理人管理控制器</p>
 */
public class UIPrpDagentAction extends BaseProcessAction
{

  /**
   * Reads every agent field from the request and copies it into a new PrpDagentDto. A subset is
   * also copied into a PrpDagentinterfaceLogDto: name, code, address, post code, contact (from
   * LinkerName), phone, company code and an enable flag. Type, permit number, bargain date, fax,
   * handler, upper and new agent codes, article code and flag go only to the agent DTO.
   */
  public PrpDagentDto generateDto(HttpServletRequest request) throws Exception{
    ParamUtils params = new ParamUtils(request);

    String prpDagentAgentName = params.getParameter("prpDagentAgentName");
    String prpDagentAgentCode = params.getParameter("prpDagentAgentCode");
    String prpDagentAddressName = params.getParameter("prpDagentAddressName");
    String prpDagentPostCode = params.getParameter("prpDagentPostCode");
    String prpDagentAgentType = params.getParameter("prpDagentAgentType");
    String prpDagentPermitNo = params.getParameter("prpDagentPermitNo");
    String prpDagentLinkerName = params.getParameter("prpDagentLinkerName");
    // The bargain date is parsed into a DateTime at year-to-day precision here. generateConditions
    // passes the same parameter to SqlUtils.convertDate as a raw string instead.
    DateTime prpDagentBargainDate = new DateTime(params.getParameter("prpDagentBargainDate"), DateTime.YEAR_TO_DAY);
    String prpDagentPhoneNumber = params.getParameter("prpDagentPhoneNumber");
    String prpDagentComCode = params.getParameter("prpDagentComCode");
    String prpDagentFaxNumber = params.getParameter("prpDagentFaxNumber");
    // The handler code is read from "HandlerCode", without the prpDagent prefix used by the other
    // fields. generateConditions reads the same key, so both methods stay consistent.
    String prpDagentHandlerCode = params.getParameter("HandlerCode");
    String prpDagentUpperAgentCode = params.getParameter("prpDagentUpperAgentCode");
    String prpDagentNewAgentCode = params.getParameter("prpDagentNewAgentCode");
    String prpDagentValidStatus = params.getParameter("prpDagentValidStatus");
    String prpDagentArticleCode = params.getParameter("prpDagentArticleCode");
    String prpDagentFlag = params.getParameter("prpDagentFlag");

    PrpDagentDto prpDagentDto = new PrpDagentDto();
    PrpDagentinterfaceLogDto prpDagentinterfaceLogDto= new PrpDagentinterfaceLogDto();

    prpDagentDto.setAgentName(prpDagentAgentName);
    prpDagentinterfaceLogDto.setAgentName(prpDagentAgentName);
    prpDagentDto.setAgentCode(prpDagentAgentCode);
    prpDagentinterfaceLogDto.setAgentcode(prpDagentAgentCode);
    prpDagentDto.setAddressName(prpDagentAddressName);
    prpDagentinterfaceLogDto.setAddressname(prpDagentAddressName);
    prpDagentDto.setPostCode(prpDagentPostCode);
    prpDagentinterfaceLogDto.setPostcode(prpDagentPostCode);
    prpDagentDto.setAgentType(prpDagentAgentType);
    prpDagentDto.setPermitNo(prpDagentPermitNo);
    prpDagentDto.setLinkerName(prpDagentLinkerName);
    prpDagentinterfaceLogDto.setContact(prpDagentLinkerName);
    prpDagentDto.setBargainDate(prpDagentBargainDate);
    prpDagentDto.setPhoneNumber(prpDagentPhoneNumber);
    prpDagentinterfaceLogDto.setPhonenumber(prpDagentPhoneNumber);
    prpDagentDto.setComCode(prpDagentComCode);
    prpDagentinterfaceLogDto.setCompanycode(prpDagentComCode);
    prpDagentDto.setFaxNumber(prpDagentFaxNumber);
    prpDagentDto.setHandlerCode(prpDagentHandlerCode);
    prpDagentDto.setUpperAgentCode(prpDagentUpperAgentCode);
    prpDagentDto.setNewAgentCode(prpDagentNewAgentCode);
    prpDagentDto.setValidStatus(prpDagentValidStatus);
    // Only the exact string "1" gives log flag "Y". A null, empty, "0" or any other value gives
    // "N"; for example, ValidStatus "0" becomes "N".
    if("1".equals(prpDagentValidStatus)){
      prpDagentinterfaceLogDto.setEnblankFlag("Y");
    }else{
      prpDagentinterfaceLogDto.setEnblankFlag("N");
    }
    prpDagentDto.setArticleCode(prpDagentArticleCode);
    prpDagentDto.setFlag(prpDagentFlag);
    // The log DTO travels inside the agent DTO so insert and update can read it back with
    // getPrpDagentinterfaceLogDto after the agent command has run.
    prpDagentDto.setPrpDagentinterfaceLogDto(prpDagentinterfaceLogDto);
    return prpDagentDto;
  }

  /**
   * Reads the same parameters as generateDto but keeps the bargain date as text. It returns a
   * condition string that starts with "1=1", followed by one SqlUtils fragment per field in a
   * fixed order. query hands this string to the find command and saves it on the user.
   */
  public String generateConditions(HttpServletRequest request)  throws Exception{
    ParamUtils params = new ParamUtils(request);

    String prpDagentAgentName = params.getParameter("prpDagentAgentName");
    String prpDagentAgentCode = params.getParameter("prpDagentAgentCode");
    String prpDagentAddressName = params.getParameter("prpDagentAddressName");
    String prpDagentPostCode = params.getParameter("prpDagentPostCode");
    String prpDagentAgentType = params.getParameter("prpDagentAgentType");
    String prpDagentPermitNo = params.getParameter("prpDagentPermitNo");
    String prpDagentLinkerName = params.getParameter("prpDagentLinkerName");
    String prpDagentBargainDate = params.getParameter("prpDagentBargainDate");
    String prpDagentPhoneNumber = params.getParameter("prpDagentPhoneNumber");
    String prpDagentComCode = params.getParameter("prpDagentComCode");
    String prpDagentFaxNumber = params.getParameter("prpDagentFaxNumber");
    String prpDagentHandlerCode = params.getParameter("HandlerCode");
    String prpDagentUpperAgentCode = params.getParameter("prpDagentUpperAgentCode");
    String prpDagentNewAgentCode = params.getParameter("prpDagentNewAgentCode");
    String prpDagentValidStatus = params.getParameter("prpDagentValidStatus");
    String prpDagentArticleCode = params.getParameter("prpDagentArticleCode");
    String prpDagentFlag = params.getParameter("prpDagentFlag");
    String conditions = "1=1";
    conditions += SqlUtils.convertString("prpDagent.AgentName",prpDagentAgentName);
    conditions += SqlUtils.convertString("prpDagent.AgentCode",prpDagentAgentCode);
    conditions += SqlUtils.convertString("prpDagent.AddressName",prpDagentAddressName);
    conditions += SqlUtils.convertString("prpDagent.PostCode",prpDagentPostCode);
    conditions += SqlUtils.convertString("prpDagent.AgentType",prpDagentAgentType);
    conditions += SqlUtils.convertString("prpDagent.PermitNo",prpDagentPermitNo);
    conditions += SqlUtils.convertString("prpDagent.LinkerName",prpDagentLinkerName);
    // BargainDate is the only field that goes through convertDate; every other field uses
    // convertString.
    conditions += SqlUtils.convertDate("prpDagent.BargainDate",prpDagentBargainDate);
    conditions += SqlUtils.convertString("prpDagent.PhoneNumber",prpDagentPhoneNumber);
    conditions += SqlUtils.convertString("prpDagent.ComCode",prpDagentComCode);
    conditions += SqlUtils.convertString("prpDagent.FaxNumber",prpDagentFaxNumber);
    conditions += SqlUtils.convertString("prpDagent.HandlerCode",prpDagentHandlerCode);
    conditions += SqlUtils.convertString("prpDagent.UpperAgentCode",prpDagentUpperAgentCode);
    conditions += SqlUtils.convertString("prpDagent.NewAgentCode",prpDagentNewAgentCode);
    conditions += SqlUtils.convertString("prpDagent.ValidStatus",prpDagentValidStatus);
    conditions += SqlUtils.convertString("prpDagent.ArticleCode",prpDagentArticleCode);
    conditions += SqlUtils.convertString("prpDagent.Flag",prpDagentFlag);
    return conditions;
  }

  @Override
  public void insert(HttpServletRequest request, HttpServletResponse response)throws Exception
  {
    HttpSession session = request.getSession();
    // The same pattern opens every handler: the session "user" attribute is cast to PrpDuserDto
    // and then checked against a permission key.
    PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
    //权限处理
    UIPowerAction.checkPower(userDto, "platform.agent.agent.insert");

    PrpDagentDto prpDagentDto = generateDto(request);

    // The steps run in a fixed order: the agent row through the insert command, then the text and
    // rate actions with the same request and response, then the log row. Nothing here catches
    // exceptions, so if an earlier step throws, the later steps do not run.
    PrpDagentInsertCommand command = new PrpDagentInsertCommand(prpDagentDto);
    command.execute();

    UIPrpDagentTextAction uiPrpDagentTextAction = new UIPrpDagentTextAction();
    uiPrpDagentTextAction.insert(request, response);

    UIPrpDagentRateAction uiPrpDagentRateAction = new UIPrpDagentRateAction();
    uiPrpDagentRateAction.insert(request, response);
    BLPrpDagentinterfaceLogFacade blPrpDagentinterfaceLogFacade = new BLPrpDagentinterfaceLogFacade();
    // The log record is the one built by generateDto at the start of this method, so it holds the
    // submitted form values, not anything reloaded afterwards.
    blPrpDagentinterfaceLogFacade.insert(prpDagentDto.getPrpDagentinterfaceLogDto());

  }

  @Override
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
       HttpSession session = request.getSession();
       PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
       //权限处理
       UIPowerAction.checkPower(userDto, "platform.agent.agent.insert");
       // The input form gets a blank PrpDagentDto under "prpDagentDto". prepareUpdate fills the
       // same key with a loaded record.
       PrpDagentDto prpDagentDto = new PrpDagentDto();
       request.setAttribute("prpDagentDto", prpDagentDto);
  }

  @Override
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
        //权限处理
        UIPowerAction.checkPower(userDto, "platform.agent.agent.query");
        // Query preparation only needs an empty DTO under the shared "prpDagentDto" key.
        request.setAttribute("prpDagentDto", new PrpDagentDto());
  }

  @Override
  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
       HttpSession session = request.getSession();
       PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
       //权限处理
       UIPowerAction.checkPower(userDto, "platform.agent.agent.update");
       ParamUtils params = new ParamUtils(request);
       // The checkboxSelect values are indexes into the parallel prpDagentAgentCode array, not
       // codes themselves.
       String[] myselect = params.getParameterValues("checkboxSelect");
       String[] prpDagentAgentCode = params.getParameterValues("prpDagentAgentCode");
       UIPrpDagentTextAction uiPrpDagentTextAction = new UIPrpDagentTextAction();
       // The text and rate actions prepare their parts of the edit page from this same request
       // before the agent row itself is loaded.
       uiPrpDagentTextAction.prepareUpdate(request, response);
       UIPrpDagentRateAction uiPrpDagentRateAction = new UIPrpDagentRateAction();
       uiPrpDagentRateAction.prepareUpdate(request, response);
       // Only the first selected checkbox is used. For example, checkboxSelect ["2"] with codes
       // ["A01","A02","A03"] picks "A03". A missing or empty selection, or a value that is not a
       // number or is out of range, makes this line throw.
       String s_prpDagentAgentCode = prpDagentAgentCode[Integer.parseInt(myselect[0])];
       PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(s_prpDagentAgentCode);
       PrpDagentDto prpDagentDto = (PrpDagentDto)command.execute();
       request.setAttribute("prpDagentDto", prpDagentDto);
  }

  @Override
  public void query(HttpServletRequest request, HttpServletResponse response)  throws Exception
  {
    HttpSession session = request.getSession();
    PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
    //权限处理
    UIPowerAction.checkPower(userDto, "platform.agent.agent.query");

    ParamUtils params = new ParamUtils(request);
    // The page number defaults to 1. Rows per page defaults to the profile setting from
    // UIUserProfile.getRowsPerPage.
    int pageNo = params.getIntParameter("pageNo", 1);
    int rowsPerPage = params.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

    String conditions = generateConditions(request);

    // Saves the filter and paging under key "prpDagent" on the session user DTO. queryContinue can
    // then rerun the same search with a different page.
    userDto.setQueryCondition("prpDagent", conditions, pageNo, rowsPerPage);

    PrpDagentFindByConditionsCommand command = new PrpDagentFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord)command.execute();
    AbstractForm formDto = new AbstractForm(pageRecord);
    request.setAttribute("fm", formDto);
    // The AbstractForm under "fm" wraps the whole PageRecord for paging controls. The current
    // page's rows are also exposed separately as "prpDagentOverview".
    request.setAttribute("prpDagentOverview", pageRecord.getResult());
  }

  @Override
  public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    HttpSession session = request.getSession();
    PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
    //权限处理
    UIPowerAction.checkPower(userDto, "platform.agent.agent.query");

    ParamUtils params = new ParamUtils(request);

    // The saved conditions are reused only when the user's last saved query has key "prpDagent".
    // Otherwise the filter falls back to "1=1".
    String conditions = "1=1";
    if(userDto.getQueryCondition().getQueryKey().equals("prpDagent")){
      conditions = userDto.getQueryCondition().getConditions();
    }

    // Request parameters override the saved paging. For example, a saved page 3 with request
    // pageNo=4 gives page 4, and no pageNo parameter gives page 3. The saved values are used as
    // defaults even when the last query had a different key.
    int pageNo = params.getIntParameter("pageNo", userDto.getQueryCondition().getPageNo());
    int rowsPerPage = params.getIntParameter("rowsPerPage", userDto.getQueryCondition().getRowsPerPage());
    // Writes the resolved values back so the next continue request starts from this page.
    userDto.setQueryCondition("prpDagent", conditions, pageNo, rowsPerPage);

    PrpDagentFindByConditionsCommand command = new PrpDagentFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = (PageRecord)command.execute();
    AbstractForm formDto = new AbstractForm(pageRecord);
    request.setAttribute("fm", formDto);
    request.setAttribute("prpDagentOverview", pageRecord.getResult());
  }

  @Override
  public void update(HttpServletRequest request, HttpServletResponse response)throws Exception
  {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
        //权限处理
        UIPowerAction.checkPower(userDto, "platform.agent.agent.update");

        // The whole DTO is rebuilt from the form, just as in insert. The update command, the text
        // and rate updates and the log step then run in that order.
        PrpDagentDto prpDagentDto = generateDto(request);
        PrpDagentUpdateCommand command = new PrpDagentUpdateCommand(prpDagentDto);
        command.execute();
        UIPrpDagentTextAction uiPrpDagentTextAction = new UIPrpDagentTextAction();
        uiPrpDagentTextAction.update(request, response);
        UIPrpDagentRateAction uiPrpDagentRateAction = new UIPrpDagentRateAction();
        uiPrpDagentRateAction.update(request, response);
        BLPrpDagentinterfaceLogFacade blPrpDagentinterfaceLogFacade = new BLPrpDagentinterfaceLogFacade();
        // The log record goes through the facade's insert method, the same call that insert makes.
        blPrpDagentinterfaceLogFacade.insert(prpDagentDto.getPrpDagentinterfaceLogDto());
  }

  @Override
  public void view(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
        //权限处理
        UIPowerAction.checkPower(userDto, "platform.agent.agent.query");

        ParamUtils params = new ParamUtils(request);
        // The agent code comes directly from one request parameter, unlike prepareUpdate, which
        // looks it up by checkbox index.
        String prpDagentAgentCode = params.getParameter("prpDagentAgentCode");
        UIPrpDagentTextAction uiPrpDagentTextAction = new UIPrpDagentTextAction();
        // Both related actions receive query calls with the same request, so their results are
        // loaded before the agent record.
        uiPrpDagentTextAction.query(request, response);
        UIPrpDagentRateAction uiPrpDagentRateAction = new UIPrpDagentRateAction();
        uiPrpDagentRateAction.query(request, response);
        PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(prpDagentAgentCode);
        PrpDagentDto prpDagentDto = (PrpDagentDto)command.execute();
        // The loaded record is stored in the session rather than the request, unlike the other
        // handlers. It stays there across later requests until something replaces it.
        session.setAttribute("prpDagentDto", prpDagentDto);
  }

}
