/*
 * Serves the list and edit pages for prpXPcol records, each found by risk code, table name, column
 * sequence and display sequence. Request parameters become a PrpXPcolDto through generateDto for
 * insert and update, or a condition string through generateConditions for query. Each action
 * passes its data to the matching PrpXPcol command and calls execute. Results go back to the page
 * as request attributes: a single record under prpXPcolDto, or a page of rows under
 * prpXPcolOverview with its AbstractForm under fm. query saves its conditions and paging in the
 * session user's query condition, so queryContinue can page through the same search later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.platform.ui.model.PrpXPcolDeleteCommand;
import com.sylarix.platform.ui.model.PrpXPcolFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpXPcolFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpXPcolInsertCommand;
import com.sylarix.platform.ui.model.PrpXPcolUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpXPcolAction extends BaseProcessAction {

  /**
   * Builds the record posted by the edit form, for insert and update. ColSeq and DispSeq go
   * through Long.parseLong, so a missing or non-numeric value throws NumberFormatException and no
   * command runs. The six text fields are copied as given.
   */
  public PrpXPcolDto generateDto(HttpServletRequest request) throws Exception{
    ParamUtils util = new ParamUtils(request);
    String prpXPcolRiskCode = util.getParameter("prpXPcolRiskCode");
    String prpXPcolTableName = util.getParameter("prpXPcolTableName");
    String prpXPcolColSeq_string = util.getParameter("prpXPcolColSeq");
    long prpXPcolColSeq = Long.parseLong(prpXPcolColSeq_string);
    String prpXPcolDispSeq_string = util.getParameter("prpXPcolDispSeq");
    long prpXPcolDispSeq = Long.parseLong(prpXPcolDispSeq_string);
    String prpXPcolColName = util.getParameter("prpXPcolColName");
    String prpXPcolColCName = util.getParameter("prpXPcolColCName");
    String prpXPcolColEName = util.getParameter("prpXPcolColEName");
    String prpXPcolFlag = util.getParameter("prpXPcolFlag");
    PrpXPcolDto dto = new PrpXPcolDto();
    dto.setRiskCode(prpXPcolRiskCode);
    dto.setTableName(prpXPcolTableName);
    dto.setColSeq(prpXPcolColSeq);
    dto.setDispSeq(prpXPcolDispSeq);
    dto.setColName(prpXPcolColName);
    dto.setColCName(prpXPcolColCName);
    dto.setColEName(prpXPcolColEName);
    dto.setFlag(prpXPcolFlag);
    return dto;
  }

  /**
   * Unlike generateDto, this keeps the two sequence fields as strings, so a non-numeric search
   * value does not throw here. The result is 1=1 followed by whatever convertString returns for
   * each of the eight columns, in this order.
   */
  public String generateConditions(HttpServletRequest request) throws Exception{
    ParamUtils util = new ParamUtils(request);
    String prpXPcolRiskCode = util.getParameter("prpXPcolRiskCode");
    String prpXPcolTableName = util.getParameter("prpXPcolTableName");
    String prpXPcolColSeq = util.getParameter("prpXPcolColSeq");
    String prpXPcolDispSeq = util.getParameter("prpXPcolDispSeq");
    String prpXPcolColName = util.getParameter("prpXPcolColName");
    String prpXPcolColCName = util.getParameter("prpXPcolColCName");
    String prpXPcolColEName = util.getParameter("prpXPcolColEName");
    String prpXPcolFlag = util.getParameter("prpXPcolFlag");
 	String conditions = "1=1";
    conditions += SqlUtils.convertString("prpXPcol.RiskCode", prpXPcolRiskCode);
    conditions += SqlUtils.convertString("prpXPcol.TableName", prpXPcolTableName);
    conditions += SqlUtils.convertString("prpXPcol.ColSeq", prpXPcolColSeq);
    conditions += SqlUtils.convertString("prpXPcol.DispSeq", prpXPcolDispSeq);
    conditions += SqlUtils.convertString("prpXPcol.ColName", prpXPcolColName);
    conditions += SqlUtils.convertString("prpXPcol.ColCName", prpXPcolColCName);
    conditions += SqlUtils.convertString("prpXPcol.ColEName", prpXPcolColEName);
    conditions += SqlUtils.convertString("prpXPcol.Flag", prpXPcolFlag);
    return conditions;
  }

  /**
   * Delete the selected PrpXPcolDto objects
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void delete(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
		  ParamUtils util = new ParamUtils(request);
	// checkboxSelect holds row indices into the list page's parallel parameter arrays. For
	// example, selections {"0","2"} with prpXPcolColSeq values {"1","5","7"} pick ColSeq 1 and 7
	// from the same rows as their table names and display sequences.
	String[] myselect = util.getParameterValues("checkboxSelect");
	String [] prpXPcolTableName_myarray = util.getParameterValues("prpXPcolTableName");
    String [] prpXPcolColSeq_myarray = util.getParameterValues("prpXPcolColSeq");
    String [] prpXPcolDispSeq_myarray = util.getParameterValues("prpXPcolDispSeq");
    // Risk code is read once and used for every selected row, while the other three key parts come
    // from each row.
    String prpXPcolRiskCode = util.getParameter("prpXPcolRiskCode");
	// Each selected row gets its own delete command, run in selection order. An exception stops
	// the loop, so rows selected after the failing one are not processed.
	for(int i=0; i<myselect.length; i++){
		String prpXPcolTableName = prpXPcolTableName_myarray[Integer.parseInt(myselect[i])];
    String prpXPcolColSeq_string = prpXPcolColSeq_myarray[Integer.parseInt(myselect[i])];
    long prpXPcolColSeq = Long.parseLong(prpXPcolColSeq_string);
    String prpXPcolDispSeq_string = prpXPcolDispSeq_myarray[Integer.parseInt(myselect[i])];
    long prpXPcolDispSeq = Long.parseLong(prpXPcolDispSeq_string);
		PrpXPcolDeleteCommand prpXPcolDeleteCommand = new PrpXPcolDeleteCommand(prpXPcolRiskCode,prpXPcolTableName,prpXPcolColSeq,prpXPcolDispSeq);
 		prpXPcolDeleteCommand.execute();
	}
  }

  /**
   * Insert one PrpXPcolDto object
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void insert(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // Any parse failure in generateDto throws before the insert command is built.
    PrpXPcolDto prpXPcolDto = generateDto(request);
 	PrpXPcolInsertCommand command = new PrpXPcolInsertCommand(prpXPcolDto);
	command.execute();
  }

  /**
   * PrepareInsert PrpXPcolDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // An empty DTO gives the form page a prpXPcolDto attribute to read before any values exist.
    PrpXPcolDto prpXPcolDto = new PrpXPcolDto();
    request.setAttribute("prpXPcolDto", prpXPcolDto);
  }

  /**
   * PrepareQueryConditions PrpXPcolDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    PrpXPcolDto dto = new PrpXPcolDto();
    request.setAttribute("prpXPcolDto",dto);
  }

  /**
   * PrepareUpdate PrpXPcolDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
	    ParamUtils util = new ParamUtils(request);
	    String[] myselect = util.getParameterValues("checkboxSelect");
	    String [] prpXPcolTableName_myarray = util.getParameterValues("prpXPcolTableName");
	    String [] prpXPcolColSeq_myarray = util.getParameterValues("prpXPcolColSeq");
	    String [] prpXPcolDispSeq_myarray = util.getParameterValues("prpXPcolDispSeq");
	    String prpXPcolRiskCode = util.getParameter("prpXPcolRiskCode");
	    // Only the first checked row is loaded for editing. Any other selections are ignored.
	    String prpXPcolTableName = prpXPcolTableName_myarray[Integer.parseInt(myselect[0])];
		String prpXPcolColSeq_string = prpXPcolColSeq_myarray[Integer.parseInt(myselect[0])];
		long prpXPcolColSeq = Long.parseLong(prpXPcolColSeq_string);
		String prpXPcolDispSeq_string = prpXPcolDispSeq_myarray[Integer.parseInt(myselect[0])];
		long prpXPcolDispSeq = Long.parseLong(prpXPcolDispSeq_string);
		PrpXPcolFindByPrimaryKeyCommand prpXPcolFindByPrimaryKeyCommand = new PrpXPcolFindByPrimaryKeyCommand(prpXPcolRiskCode,prpXPcolTableName,prpXPcolColSeq,prpXPcolDispSeq);
		// The record goes under the same attribute name that prepareInsert uses, so one form can
		// serve both insert and update.
		PrpXPcolDto prpXPcolDto = (PrpXPcolDto) prpXPcolFindByPrimaryKeyCommand.execute();
    request.setAttribute("prpXPcolDto",prpXPcolDto);
  }

  /**
   * Query PrpXPcolDto through conditions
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
    // Page number defaults to 1 and page size defaults to the profile setting when the request
    // does not send them.
    int pageNo = util.getIntParameter("pageNo", 1);
    int rowsPerPage = util.getIntParameter("rowsPerPage"
                                           , UIUserProfile.getRowsPerPage());
    String conditions = this.generateConditions(request);
	// Adds a second RiskCode fragment, taken from the prpDkindRiskCode parameter, after any
	// fragment that generateConditions built from prpXPcolRiskCode.
	String tempstr1 = util.getParameter("prpDkindRiskCode");
	conditions += SqlUtils.convertString("prpXPcol.RiskCode", tempstr1);
	
    // Saving the conditions under the key prpXPcol is what lets queryContinue rerun this search.
    // The session must hold a PrpDuserDto under user.
    userDto.setQueryCondition("prpXPcol",conditions,pageNo, rowsPerPage);
    PrpXPcolFindByConditionsCommand command = new
        PrpXPcolFindByConditionsCommand(conditions , pageNo, rowsPerPage);
    PageRecord result= (PageRecord)command.execute();
    request.setAttribute("fm",new AbstractForm(result));
    request.setAttribute("prpXPcolOverview", result.getResult());
  }

  /**
   * Continue to query PrpXPcolDto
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
    // Falls back to 1=1, meaning no filter, when the saved query was stored under a different key.
    String conditions="1=1";
    if(userDto.getQueryCondition().getQueryKey().equals("prpXPcol")){
      conditions = userDto.getQueryCondition().getConditions();
    }

    // A missing pageNo or rowsPerPage reuses the saved value. For example, saved page 3 at 20
    // rows, plus pageNo=4 in the request, gives page 4 at 20 rows.
    int pageNo = util.getIntParameter("pageNo",userDto.getQueryCondition().getPageNo());
    int rowsPerPage = util.getIntParameter("rowsPerPage",userDto.getQueryCondition()
                                .getRowsPerPage());
    // Saving again under prpXPcol keeps later continuations on this table's conditions with the
    // new page.
    userDto.setQueryCondition("prpXPcol",conditions,pageNo, rowsPerPage);
    PrpXPcolFindByConditionsCommand command = new
        PrpXPcolFindByConditionsCommand(conditions , pageNo, rowsPerPage);
    PageRecord result= (PageRecord)command.execute();
    request.setAttribute("fm",new AbstractForm(result));
    request.setAttribute("prpXPcolOverview", result.getResult());
  }

  /**
   * Update one PrpXPcolDto object
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void update(HttpServletRequest request, HttpServletResponse response) throws
      Exception {
    // The record passed to the update command holds every field exactly as posted. Blank sequence
    // fields make generateDto throw before anything runs.
    PrpXPcolDto prpXPcolDto = generateDto(request);
 	PrpXPcolUpdateCommand command = new PrpXPcolUpdateCommand(prpXPcolDto);
	command.execute();
  }

  /**
   * View PrpXPcolDto
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   * @throws Exception
   */
  @Override
  public void view(HttpServletRequest request, HttpServletResponse response) throws
  Exception {
	    ParamUtils util = new ParamUtils(request);
	    String prpXPcolRiskCode = util.getParameter("prpXPcolRiskCode");
	    String prpXPcolTableName = util.getParameter("prpXPcolTableName");
	    String prpXPcolColSeq_string = util.getParameter("prpXPcolColSeq");
	    String prpXPcolDispSeq_string = util.getParameter("prpXPcolDispSeq");
		// The key comes from single request parameters, not from the indexed arrays that
		// prepareUpdate reads. Both sequences must parse as long, or NumberFormatException is
		// thrown.
		long prpXPcolColSeq = Long.parseLong(prpXPcolColSeq_string);
		long prpXPcolDispSeq = Long.parseLong(prpXPcolDispSeq_string);
		PrpXPcolFindByPrimaryKeyCommand prpXPcolFindByPrimaryKeyCommand = new PrpXPcolFindByPrimaryKeyCommand(prpXPcolRiskCode,prpXPcolTableName,prpXPcolColSeq,prpXPcolDispSeq);
		PrpXPcolDto prpXPcolDto = (PrpXPcolDto) prpXPcolFindByPrimaryKeyCommand.execute();
    request.setAttribute("prpXPcolDto",prpXPcolDto);
  }
}
