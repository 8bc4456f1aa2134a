/*
 * Serves the list and edit pages for prpXPform records, each found by risk code and endorsement
 * type. Form parameters become a PrpXPformDto through generateDto for insert and update, or a
 * condition string through generateConditions for query. Each action hands its data to the
 * matching PrpXPform command and calls execute. Single records return under prpXPformDto, and
 * result pages return under prpXPformOverview with an AbstractForm under fm. query stores its
 * search in the session user's query condition under prpXPform, so queryContinue can move through
 * pages of that same search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpXPformDto;
import com.sylarix.platform.ui.model.PrpXPformDeleteCommand;
import com.sylarix.platform.ui.model.PrpXPformFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpXPformFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpXPformInsertCommand;
import com.sylarix.platform.ui.model.PrpXPformUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpXPformAction extends BaseProcessAction {

  /**
   * Collects the posted edit form for insert and update. LayRow and LayCol are parsed with
   * Long.parseLong, so a blank or non-numeric value throws NumberFormatException before any
   * command runs. The other six fields are copied unchanged.
   */
  public PrpXPformDto generateDto(HttpServletRequest request) throws Exception{
    ParamUtils util = new ParamUtils(request);
    String prpXPformRiskCode = util.getParameter("prpXPformRiskCode");
    String prpXPformEndorType = util.getParameter("prpXPformEndorType");
    String prpXPformEndorTypeName = util.getParameter("prpXPformEndorTypeName");
    String prpXPformLayRow_string = util.getParameter("prpXPformLayRow");
    long prpXPformLayRow = Long.parseLong(prpXPformLayRow_string);
    String prpXPformLayCol_string = util.getParameter("prpXPformLayCol");
    long prpXPformLayCol = Long.parseLong(prpXPformLayCol_string);
    String prpXPformFormName = util.getParameter("prpXPformFormName");
    String prpXPformTableName = util.getParameter("prpXPformTableName");
    String prpXPformFlag = util.getParameter("prpXPformFlag");
    PrpXPformDto dto = new PrpXPformDto();
    dto.setRiskCode(prpXPformRiskCode);
    dto.setEndorType(prpXPformEndorType);
    dto.setEndorTypeName(prpXPformEndorTypeName);
    dto.setLayRow(prpXPformLayRow);
    dto.setLayCol(prpXPformLayCol);
    dto.setFormName(prpXPformFormName);
    dto.setTableName(prpXPformTableName);
    dto.setFlag(prpXPformFlag);
    return dto;
  }

  /**
   * Layout row and column stay as strings here, so searching on them never throws a parse error.
   * The result is 1=1 with the convertString fragment for each of the eight columns appended in
   * order.
   */
  public String generateConditions(HttpServletRequest request) throws Exception{
    ParamUtils util = new ParamUtils(request);
    String prpXPformRiskCode = util.getParameter("prpXPformRiskCode");
    String prpXPformEndorType = util.getParameter("prpXPformEndorType");
    String prpXPformEndorTypeName = util.getParameter("prpXPformEndorTypeName");
    String prpXPformLayRow = util.getParameter("prpXPformLayRow");
    String prpXPformLayCol = util.getParameter("prpXPformLayCol");
    String prpXPformFormName = util.getParameter("prpXPformFormName");
    String prpXPformTableName = util.getParameter("prpXPformTableName");
    String prpXPformFlag = util.getParameter("prpXPformFlag");
 	String conditions = "1=1";
    conditions += SqlUtils.convertString("prpXPform.RiskCode", prpXPformRiskCode);
    conditions += SqlUtils.convertString("prpXPform.EndorType", prpXPformEndorType);
    conditions += SqlUtils.convertString("prpXPform.EndorTypeName", prpXPformEndorTypeName);
    conditions += SqlUtils.convertString("prpXPform.LayRow", prpXPformLayRow);
    conditions += SqlUtils.convertString("prpXPform.LayCol", prpXPformLayCol);
    conditions += SqlUtils.convertString("prpXPform.FormName", prpXPformFormName);
    conditions += SqlUtils.convertString("prpXPform.TableName", prpXPformTableName);
    conditions += SqlUtils.convertString("prpXPform.Flag", prpXPformFlag);
    return conditions;
  }

  /**
   * Delete the selected PrpXPformDto objects
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void delete(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
		  ParamUtils util = new ParamUtils(request);
	// Selected checkbox values are indices into the posted prpXPformEndorType array. For example,
	// selections {"1"} with endorsement types {"A","B"} delete the record keyed by the shared risk
	// code and B.
	String[] myselect = util.getParameterValues("checkboxSelect");
	String [] prpXPformEndorType_myarray = util.getParameterValues("prpXPformEndorType");
    // A single risk code is used for every selected row. Only the endorsement type varies per row.
    String prpXPformRiskCode = util.getParameter("prpXPformRiskCode");
	// Each selection runs its own delete command. If one throws, the loop ends and the remaining
	// selections are left as they are.
	for(int i=0; i<myselect.length; i++){
		String prpXPformEndorType = prpXPformEndorType_myarray[Integer.parseInt(myselect[i])];
		PrpXPformDeleteCommand prpXPformDeleteCommand = new PrpXPformDeleteCommand(prpXPformRiskCode,prpXPformEndorType);
 		prpXPformDeleteCommand.execute();
	}
  }

  /**
   * Insert one PrpXPformDto object
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void insert(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // Builds the record with generateDto, so layout values that do not parse stop the insert
    // before the command is created.
    PrpXPformDto prpXPformDto = generateDto(request);
 	PrpXPformInsertCommand command = new PrpXPformInsertCommand(prpXPformDto);
	command.execute();
  }

  /**
   * PrepareInsert PrpXPformDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // The empty record lets the form page find a prpXPformDto attribute even before any values are
    // entered.
    PrpXPformDto prpXPformDto = new PrpXPformDto();
    request.setAttribute("prpXPformDto", prpXPformDto);
  }

  /**
   * PrepareQueryConditions PrpXPformDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    PrpXPformDto dto = new PrpXPformDto();
    request.setAttribute("prpXPformDto",dto);
  }

  /**
   * PrepareUpdate PrpXPformDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
	    ParamUtils util = new ParamUtils(request);
	    String[] myselect = util.getParameterValues("checkboxSelect");
	    String [] prpXPformEndorType_myarray = util.getParameterValues("prpXPformEndorType");
	    String prpXPformRiskCode = util.getParameter("prpXPformRiskCode");
	    // Only the first selected index is used. The record for that row is loaded by its risk
	    // code and endorsement type.
	    String prpXPformEndorType = prpXPformEndorType_myarray[Integer.parseInt(myselect[0])];
		PrpXPformFindByPrimaryKeyCommand prpXPformFindByPrimaryKeyCommand = new PrpXPformFindByPrimaryKeyCommand(prpXPformRiskCode,prpXPformEndorType);
		// Stored under prpXPformDto, the same name that prepareInsert uses, so the edit form reads
		// both cases the same way.
		PrpXPformDto prpXPformDto = (PrpXPformDto) prpXPformFindByPrimaryKeyCommand.execute();
    request.setAttribute("prpXPformDto",prpXPformDto);
  }

  /**
   * Query PrpXPformDto through conditions
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void query(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    ParamUtils util = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto userDto=(PrpDuserDto)session.getAttribute("user");
    // Without pageNo the first page is shown. Without rowsPerPage the user profile's page size
    // applies.
    int pageNo = util.getIntParameter("pageNo", 1);
    int rowsPerPage = util.getIntParameter("rowsPerPage"
                                           , UIUserProfile.getRowsPerPage());
    String conditions = this.generateConditions(request);
	// A RiskCode fragment from prpDkindRiskCode is appended after the eight fragments from
	// generateConditions, so both risk code inputs narrow the search.
	String riskCode = util.getParameter("prpDkindRiskCode");
	conditions += SqlUtils.convertString("prpXPform.RiskCode", riskCode);
	
    // Records this search under prpXPform in the session user, which queryContinue checks before
    // reusing it. A PrpDuserDto must already be in the session under user.
    userDto.setQueryCondition("prpXPform",conditions,pageNo, rowsPerPage);
    PrpXPformFindByConditionsCommand command = new
        PrpXPformFindByConditionsCommand(conditions , pageNo, rowsPerPage);
    PageRecord result= (PageRecord)command.execute();
    request.setAttribute("fm",new AbstractForm(result));
    request.setAttribute("prpXPformOverview", result.getResult());
  }

  /**
   * Continue to query PrpXPformDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    ParamUtils util = new ParamUtils(request);
    HttpSession session = request.getSession();
    PrpDuserDto userDto = (PrpDuserDto)session.getAttribute("user");
    // If the last saved search belongs to another key, this search has no filter and covers every
    // row.
    String conditions="1=1";
    if(userDto.getQueryCondition().getQueryKey().equals("prpXPform")){
      conditions = userDto.getQueryCondition().getConditions();
    }

    // Saved paging fills any value the request leaves out. For example, saved page 2 at 10 rows
    // plus rowsPerPage=50 gives page 2 at 50 rows.
    int pageNo = util.getIntParameter("pageNo",userDto.getQueryCondition().getPageNo());
    int rowsPerPage = util.getIntParameter("rowsPerPage",userDto.getQueryCondition()
                                .getRowsPerPage());
    // Saves the search again with its current page, so the next continuation starts from here.
    userDto.setQueryCondition("prpXPform",conditions,pageNo, rowsPerPage);
    PrpXPformFindByConditionsCommand command = new
        PrpXPformFindByConditionsCommand(conditions , pageNo, rowsPerPage);
    PageRecord result= (PageRecord)command.execute();
    request.setAttribute("fm",new AbstractForm(result));
    request.setAttribute("prpXPformOverview", result.getResult());
  }

  /**
   * Update one PrpXPformDto object
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void update(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // Sends the complete posted record to the update command. Layout fields must parse as long, or
    // generateDto throws first.
    PrpXPformDto prpXPformDto = generateDto(request);
 	PrpXPformUpdateCommand command = new PrpXPformUpdateCommand(prpXPformDto);
	command.execute();
  }

  /**
   * View PrpXPformDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void view(HttpServletRequest request, HttpServletResponse response) throws
  Exception {
	    ParamUtils util = new ParamUtils(request);
	    // The key is read from plain single parameters rather than the indexed checkbox arrays,
	    // and neither part needs number parsing.
	    String prpXPformRiskCode = util.getParameter("prpXPformRiskCode");
	    String prpXPformEndorType = util.getParameter("prpXPformEndorType");
		PrpXPformFindByPrimaryKeyCommand prpXPformFindByPrimaryKeyCommand = new PrpXPformFindByPrimaryKeyCommand(prpXPformRiskCode,prpXPformEndorType);
		PrpXPformDto prpXPformDto = (PrpXPformDto) prpXPformFindByPrimaryKeyCommand.execute();
    request.setAttribute("prpXPformDto",prpXPformDto);
  }
}
