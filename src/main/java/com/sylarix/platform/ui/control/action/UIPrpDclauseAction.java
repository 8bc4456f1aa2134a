/*
 * Serves the web screens for clause records: each public handler reads the logged-in user from the
 * session attribute "user", checks a permission key through UIPowerAction.checkPower, then runs
 * one PrpDclause command and places the result on request attributes. Form fields named
 * "prpDclause…" are turned into a PrpDclauseDto by generateDto, or into a SQL condition string by
 * generateConditions. query saves its conditions and paging on the user under the key
 * "prpDclause", and queryContinue reads them back, so paging through results depends on query
 * having run first.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDclauseDeleteCommand;
import com.sylarix.platform.ui.model.PrpDclauseFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDclauseFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDclauseInsertCommand;
import com.sylarix.platform.ui.model.PrpDclauseUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDclauseAction extends BaseProcessAction {
	
	/**
	 * Copies each "prpDclause…" request parameter into a new DTO, parsing the two date fields with
	 * YEAR_TO_DAY precision. Creator, updater and their times are left unset, and insert or update
	 * fills them in from the session user.
	 */
	public PrpDclauseDto generateDto(HttpServletRequest request) throws Exception{
		ParamUtils pu = new ParamUtils(request);
		
		String prpDclauseClauseCode = pu.getParameter("prpDclauseClauseCode");
		String prpDclauseClauseName = pu.getParameter("prpDclauseClauseName");
		String prpDclauseLanguage = pu.getParameter("prpDclauseLanguage");
		String prpDclauseContext = pu.getParameter("prpDclauseContext");
		String prpDclauseNewClauseCode = pu.getParameter("prpDclauseNewClauseCode");
		String prpDclauseValidStatus = pu.getParameter("prpDclauseValidStatus");
		DateTime prpDclauseValidDate = new DateTime(pu.getParameter("prpDclauseValidDate"),DateTime.YEAR_TO_DAY);
		DateTime prpDclauseInvalidDate = new DateTime(pu.getParameter("prpDclauseInvalidDate"),DateTime.YEAR_TO_DAY);
		String prpDclauseRemark = pu.getParameter("prpDclauseRemark");
	    String prpDclauseFlag = pu.getParameter("prpDclauseFlag");
	    String prpDclauseClauseCodeType = pu.getParameter("prpDclauseClauseCodeType");
		PrpDclauseDto prpDclauseDto = new PrpDclauseDto();
		prpDclauseDto.setClauseCode(prpDclauseClauseCode);
		prpDclauseDto.setClauseName(prpDclauseClauseName);
		prpDclauseDto.setLanguage(prpDclauseLanguage);
		prpDclauseDto.setContext(prpDclauseContext);
		prpDclauseDto.setNewClauseCode(prpDclauseNewClauseCode);
		prpDclauseDto.setValidStatus(prpDclauseValidStatus);
		prpDclauseDto.setFlag(prpDclauseFlag);
		prpDclauseDto.setValidDate(prpDclauseValidDate);
		prpDclauseDto.setInvalidDate(prpDclauseInvalidDate);
		prpDclauseDto.setRemark(prpDclauseRemark);
		prpDclauseDto.setClauseCodeType(prpDclauseClauseCodeType);
		return prpDclauseDto;
	}
		
	/**
	 * Reads the same parameters as generateDto but passes the dates as raw strings, not DateTime
	 * values. Each field goes through SqlUtils.convertString with its qualified column name.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception
	{
		ParamUtils pu = new ParamUtils(request);
		String prpDclauseClauseCode = pu.getParameter("prpDclauseClauseCode");
		String prpDclauseClauseName = pu.getParameter("prpDclauseClauseName");
		String prpDclauseLanguage = pu.getParameter("prpDclauseLanguage");
		String prpDclauseNewClauseCode = pu.getParameter("prpDclauseNewClauseCode");
		String prpDclauseValidStatus = pu.getParameter("prpDclauseValidStatus");
		String prpDclauseContext = pu.getParameter("prpDclauseContext");
		String prpDclauseRemark = pu.getParameter("prpDclauseRemark");
		String prpDclauseValidDate = pu.getParameter("prpDclauseValidDate");
		String prpDclauseInvalidDate = pu.getParameter("prpDclauseInvalidDate");
		String prpDclauseFlag = pu.getParameter("prpDclauseFlag");
	    String prpDclauseClauseCodeType = pu.getParameter("prpDclauseClauseCodeType");
		
		// "1=1" is the base condition, so every convertString fragment can be appended straight
		// after it with no check for a first clause.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDclause.ClauseCode", prpDclauseClauseCode);
		conditions += SqlUtils.convertString("prpDclause.ClauseName", prpDclauseClauseName);
		conditions += SqlUtils.convertString("prpDclause.Language", prpDclauseLanguage);
		conditions += SqlUtils.convertString("prpDclause.NewClauseCode", prpDclauseNewClauseCode);
		conditions += SqlUtils.convertString("prpDclause.ValidStatus", prpDclauseValidStatus);
		conditions += SqlUtils.convertString("prpDclause.Flag", prpDclauseFlag);
		conditions += SqlUtils.convertString("prpDclause.Context", prpDclauseContext);
		conditions += SqlUtils.convertString("prpDclause.Remark", prpDclauseRemark);
		conditions += SqlUtils.convertString("prpDclause.ValidDate", prpDclauseValidDate);
		conditions += SqlUtils.convertString("prpDclause.InvalidDate", prpDclauseInvalidDate);
		conditions += SqlUtils.convertString("prpDclause.ClauseCodeType", prpDclauseClauseCodeType);
		return conditions;
	}
	
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.delete");
		        
		ParamUtils pu = new ParamUtils(request);
		// checkboxSelect holds positions into the prpDclauseClauseCode array, not codes. For
		// example, selections ["0","2"] with codes ["A","B","C"] delete A and C.
		String[] myselect = pu.getParameterValues("checkboxSelect");
		String[] prpDclauseClauseCodes = pu.getParameterValues("prpDclauseClauseCode");
		for(int i=0; i<myselect.length; i++)
		{
			// A selection that is not a number makes parseInt throw, and a position past the end
			// of the code array throws too, before any command is built for that entry.
			String prpDclauseClauseCode = prpDclauseClauseCodes[Integer.parseInt(myselect[i])];
			PrpDclauseDeleteCommand command = new PrpDclauseDeleteCommand(prpDclauseClauseCode);
	        // Each code is deleted by its own command in turn. A failure is logged with the code
	        // and rethrown, which ends the loop, so codes later in the selection are not
	        // attempted.
	        try
			{
					command.execute();
					LogUtils.info(user, "class", "删除险类" + prpDclauseClauseCode + "成功");
			}
			catch (Exception e)
			{
				LogUtils.error(user, "class", "删除险类" + prpDclauseClauseCode + "失败");
				throw e;
			}
		}
    }
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.insert");

    	PrpDclauseDto prpDclauseDto = generateDto(request);
    	// The creator is always the session user and the creation time is the current date
    	// truncated to the day, whatever the form sent.
    	prpDclauseDto.setCreatorCode(user.getUserCode());
    	prpDclauseDto.setCreateTime(new DateTime(DateTime.current(),
				DateTime.YEAR_TO_DAY));
		PrpDclauseInsertCommand command = new PrpDclauseInsertCommand(prpDclauseDto);
		command.execute();		
	}
   
	/**
	 * Builds a DTO that only has the creator and the creation date filled in, so the insert form
	 * can show them before anything is saved.
	 */
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception
    {	    
		HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.insert");    
    	    	
    	PrpDclauseDto prpDclauseDto = new PrpDclauseDto();
		prpDclauseDto.setCreatorCode(user.getUserCode());
		prpDclauseDto.setCreateTime(new DateTime(DateTime.current(),
				DateTime.YEAR_TO_DAY));
    	
    	request.setAttribute("prpDclauseDto", prpDclauseDto);   
    }
	
	 public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception
	    {
	    	HttpSession session = request.getSession();
	    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	    	UIPowerAction.checkPower(user, "platform.code.clause.query");
	    	
	    	// 带入默认查询条件PrpDclause
	    	PrpDclauseDto  prpDclauseDto= new  PrpDclauseDto();
	    	// An empty DTO is set so the query form has a "prpDclauseDto" attribute to read from
	    	// even with no defaults.
	    	request.setAttribute("prpDclauseDto", prpDclauseDto);
	    }
    /**
     * Opens the update form for one record. Only the first checked row is used, so any further
     * selections are ignored.
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception
    {   
		HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.update");
    	ParamUtils pu = new ParamUtils(request);
    	String[] myselect = pu.getParameterValues("checkboxSelect");
		String[] prpDclauseClauseCodes = pu.getParameterValues("prpDclauseClauseCode");
		String prpDclauseClauseCode = prpDclauseClauseCodes[Integer.parseInt(myselect[0])];
		PrpDclauseFindByPrimaryKeyCommand command = new PrpDclauseFindByPrimaryKeyCommand(prpDclauseClauseCode);
		// The record is loaded again by primary key rather than taken from the list page, so the
		// form shows the stored values.
		PrpDclauseDto prpDclauseDto = (PrpDclauseDto)command.execute();
		request.setAttribute("prpDclauseDto",prpDclauseDto);
    }
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.query");
    	
    			
		ParamUtils pu = new ParamUtils(request);
		// With no parameters, pageNo defaults to 1 and rowsPerPage to the value from
		// UIUserProfile.
		int pageNo = pu.getIntParameter("pageNo", 1);
        int rowsPerPage = pu.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
		// 给出查询时候所需要的排序条件，ClauseCode升序
        conditions += " ORDER BY ClauseCode";
		
		// Saving under "prpDclause" lets queryContinue tell these conditions apart from those
		// saved by other screens.
		user.setQueryCondition("prpDclause", conditions, pageNo, rowsPerPage);
    	PrpDclauseFindByConditionsCommand command = new PrpDclauseFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    	
    	PageRecord pageRecord = (PageRecord)command.execute();
 		AbstractForm fm = new AbstractForm(pageRecord);
 		request.setAttribute("fm", fm);
 		// The raw result list goes under "prpDclauseOverview" and the AbstractForm wrapper goes
 		// under "fm". Both come from the same PageRecord.
 		request.setAttribute("prpDclauseOverview", pageRecord.getResult());
	 }

    /**
     * Runs the last saved clause query again, usually for a different page. Paging parameters in
     * the request take priority over the saved ones.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.query");
    			
		ParamUtils pu = new ParamUtils(request);
    	String conditions = "1=1";
    	// If the user's last saved query belongs to another key, this falls back to "1=1", so
    	// every clause is returned and no ORDER BY is applied.
    	if(user.getQueryCondition().getQueryKey().equals("prpDclause"))
    	{
    		conditions = user.getQueryCondition().getConditions();
    	}
    	// The defaults come from the saved condition even when its key is not "prpDclause", so
    	// page settings can carry over from another screen.
    	int pageNo = pu.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
    	int rowsPerPage = pu.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
    	// The condition is saved again under "prpDclause" so that the next page request starts
    	// from this page and row count.
    	user.setQueryCondition("prpDclause", conditions, pageNo, rowsPerPage);
    	PrpDclauseFindByConditionsCommand command = new PrpDclauseFindByConditionsCommand(conditions, pageNo, rowsPerPage);
    	PageRecord pageRecord = (PageRecord)command.execute();
 		AbstractForm fm = new AbstractForm(pageRecord);
 		request.setAttribute("fm", fm);
 		request.setAttribute("prpDclauseOverview", pageRecord.getResult());
	 }
    
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	//用户权限控制
    	UIPowerAction.checkPower(user, "platform.code.clause.update");
    	// The whole record is rebuilt from the form, so any field missing from the request is sent
    	// to the update command as the parser returned it.
    	PrpDclauseDto prpDclauseDto = generateDto(request);
    	// The updater and update date come from the session user and the current day, not from the
    	// form.
    	prpDclauseDto.setUpdaterCode(user.getUserCode());
		prpDclauseDto.setUpdateTime(new DateTime(DateTime.current(),
				DateTime.YEAR_TO_DAY));
		PrpDclauseUpdateCommand command = new PrpDclauseUpdateCommand(prpDclauseDto);
		command.execute();
	}

    /**
     * Shows a single clause. Unlike prepareUpdate, it reads the code directly from the
     * prpDclauseClauseCode parameter instead of through a checkbox position.
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
    	HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.code.clause.query");
		ParamUtils pu = new ParamUtils(request);
    
    	String prpDclauseClauseCode = pu.getParameter("prpDclauseClauseCode");
    	PrpDclauseFindByPrimaryKeyCommand command = new PrpDclauseFindByPrimaryKeyCommand(prpDclauseClauseCode);
    	PrpDclauseDto prpDclauseDto = (PrpDclauseDto)command.execute();
    	
    	request.setAttribute("prpDclauseDto", prpDclauseDto);
    }
   
}
