/*
 * Serves web requests that maintain a tree of menu records: paged search, view, create, edit,
 * delete, and output of a configured menu for one system. Each handler reads the session attribute
 * "user" and calls UIPowerAction.checkPower with "platform" for read-only pages or
 * "platform.menu.config" for changes. It then runs a command object and either puts results into
 * request attributes for the next page or writes output straight to the response. generateDto and
 * generateConditions read the same request parameters, one building a DTO for insert and update,
 * the other a SQL condition for query. The user object carries shared state between calls: query
 * saves its condition and paging under the key "smcMenu" for queryContinue to reuse, configMenu
 * sets the configured system code that prepareInsert reads, and prepareConfigSystemMenu remembers
 * the last chosen system.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.Smc_menuDto;
import com.sylarix.platform.ui.model.Smc_menuConfigMenuCommand;
import com.sylarix.platform.ui.model.Smc_menuDeleteCommand;
import com.sylarix.platform.ui.model.Smc_menuFindByConditionsCommand;
import com.sylarix.platform.ui.model.Smc_menuFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.Smc_menuInsertCommand;
import com.sylarix.platform.ui.model.Smc_menuUpdateCommand;
import com.sylarix.platform.ui.model.UtiSystemFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.OutputStream;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Declares no fields, so nothing is kept on the action between requests; anything that must last
 * past one request is stored on the session user or placed in request attributes.
 */
public class UISmc_MenuAction extends BaseProcessAction{

	/**
	 * Copies the form fields into a new DTO for insert and update. The four numeric fields (id,
	 * upperId, menuLevel, displayNo) take the default 0 when their parameter is missing, so an
	 * update request without smcMenuID carries id 0.
	 */
	public Smc_menuDto generateDto(HttpServletRequest request) throws Exception{

		ParamUtils paramUtils = new ParamUtils(request);

		long smcMenuID = paramUtils.getLongParameter("smcMenuID",0L);
		int smcMenuUpperID = paramUtils.getIntParameter("smcMenuUpperID",0);
		int smcMenuMenuLevel = paramUtils.getIntParameter("smcMenuMenuLevel",0);
		String smcMenuSystemCode = paramUtils.getParameter("smcMenuSystemCode");
		String smcMenuMenuCName = paramUtils.getParameter("smcMenuMenuCName");
		String smcMenuMenuEName = paramUtils.getParameter("smcMenuMenuEName");
		// The parameter names do not all match the DTO properties: smcMenuURL fills actionUrl and
		// the lower-case-v smcMenuvalidInd fills validInd. Form field names must match these
		// spellings exactly.
		String smcMenuURL = paramUtils.getParameter("smcMenuURL");
		String smcMenuTarget = paramUtils.getParameter("smcMenuTarget");
		int smcMenuDisplayNo = paramUtils.getIntParameter("smcMenuDisplayNo",0);		
		String smcMenuImage = paramUtils.getParameter("smcMenuImage");
		String smcMenuImageExpand = paramUtils.getParameter("smcMenuImageExpand");
		String smcMenuImageCollapse = paramUtils.getParameter("smcMenuImageCollapse");
		String smcMenuIconExpand = paramUtils.getParameter("smcMenuIconExpand");
		String smcMenuIconCollapse = paramUtils.getParameter("smcMenuIconCollapse");
		String smcMenuvalidInd = paramUtils.getParameter("smcMenuvalidInd");
		String smcTaskCode = paramUtils.getParameter("smcTaskCode");
		String smcPermitRiskClass = paramUtils.getParameter("smcPermitRiskClass");
		String smcExceptRiskCode = paramUtils.getParameter("smcExceptRiskCode");
		String smcExceptRiskClass = paramUtils.getParameter("smcExceptRiskClass");
		String smcPermitRiskCode = paramUtils.getParameter("smcPermitRiskCode");
		String smcMenuCheckClass = paramUtils.getParameter("smcMenuCheckClass");
		String smcMenuRemark = paramUtils.getParameter("smcMenuRemark");
		String smcMenuFlag = paramUtils.getParameter("smcMenuFlag");
			
		Smc_menuDto smcMenuDto = new Smc_menuDto();

		smcMenuDto.setId(smcMenuID);
		smcMenuDto.setUpperId(smcMenuUpperID);
		smcMenuDto.setMenuLevel(smcMenuMenuLevel);
		smcMenuDto.setSystemCode(smcMenuSystemCode);
		smcMenuDto.setMenuCName(smcMenuMenuCName);
		smcMenuDto.setMenuEName(smcMenuMenuEName);
		smcMenuDto.setActionUrl(smcMenuURL);
		smcMenuDto.setTarget(smcMenuTarget);
		smcMenuDto.setDisplayNo(smcMenuDisplayNo);
		smcMenuDto.setImage(smcMenuImage);
		smcMenuDto.setImageExpand(smcMenuImageExpand);
		smcMenuDto.setImageCollapse(smcMenuImageCollapse);
		smcMenuDto.setIconExpand(smcMenuIconExpand);
		smcMenuDto.setIconCollapse(smcMenuIconCollapse);
		smcMenuDto.setValidInd(smcMenuvalidInd);
		smcMenuDto.setTaskCode(smcTaskCode);
		smcMenuDto.setPermitRiskClass(smcPermitRiskClass);
		smcMenuDto.setExceptRiskCode(smcExceptRiskCode);
		smcMenuDto.setExceptRiskClass(smcExceptRiskClass);
		smcMenuDto.setPermitRiskCode(smcPermitRiskCode);
		smcMenuDto.setCheckClass(smcMenuCheckClass);
		smcMenuDto.setRemark(smcMenuRemark);
		smcMenuDto.setFlag(smcMenuFlag);

		return smcMenuDto;
	}//generateDto结束

	/**
	 * Turns the same parameters as generateDto into a WHERE-clause string for the search. Every
	 * value is read as a raw string, so numeric fields are handed to SqlUtils unparsed rather than
	 * defaulted to 0.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception{

		ParamUtils paramUtils = new ParamUtils(request);
		String smcMenuID = paramUtils.getParameter("smcMenuID");
		String smcMenuUpperID = paramUtils.getParameter("smcMenuUpperID");
		String smcMenuMenuLevel = paramUtils.getParameter("smcMenuMenuLevel");
		String smcMenuSystemCode = paramUtils.getParameter("smcMenuSystemCode");
		String smcMenuMenuCName = paramUtils.getParameter("smcMenuMenuCName");
		String smcMenuMenuEName = paramUtils.getParameter("smcMenuMenuEName");
		String smcMenuURL = paramUtils.getParameter("smcMenuURL");
		String smcMenuTarget = paramUtils.getParameter("smcMenuTarget");
		String smcMenuDisplayNo = paramUtils.getParameter("smcMenuDisplayNo");
		String smcMenuImage = paramUtils.getParameter("smcMenuImage");
		String smcMenuImageExpand = paramUtils.getParameter("smcMenuImageExpand");
		String smcMenuImageCollapse = paramUtils.getParameter("smcMenuImageCollapse");
		String smcMenuIconExpand = paramUtils.getParameter("smcMenuIconExpand");
		String smcMenuIconCollapse = paramUtils.getParameter("smcMenuIconCollapse");
		String smcMenuvalidInd = paramUtils.getParameter("smcMenuvalidInd");
		String smcTaskCode = paramUtils.getParameter("smcTaskCode");
		String smcPermitRiskClass = paramUtils.getParameter("smcPermitRiskClass");
		String smcExceptRiskCode = paramUtils.getParameter("smcExceptRiskCode");
		String smcExceptRiskClass = paramUtils.getParameter("smcExceptRiskClass");
		String smcPermitRiskCode = paramUtils.getParameter("smcPermitRiskCode");
		String smcMenuCheckClass = paramUtils.getParameter("smcMenuCheckClass");
		String smcMenuRemark = paramUtils.getParameter("smcMenuRemark");
		String smcMenuFlag = paramUtils.getParameter("smcMenuFlag");
			
		// Starting from an always-true predicate means the string is a complete condition even if
		// no parameter adds anything, and each fragment is simply appended after it.
		String conditions = "1=1";

		// ID, UpperId, MenuLevel and DisplayNo go through convertNumber, and every other column
		// goes through convertString. A new column must use the converter that matches its type.
		conditions += SqlUtils.convertNumber("smc_Menu.ID", smcMenuID);

		conditions += SqlUtils.convertNumber("smc_Menu.UpperId", smcMenuUpperID);

		conditions += SqlUtils.convertNumber("smc_Menu.MenuLevel", smcMenuMenuLevel);

		conditions += SqlUtils.convertString("smc_Menu.SystemCode", smcMenuSystemCode);

		conditions += SqlUtils.convertString("smc_Menu.MenuCName", smcMenuMenuCName);

		conditions += SqlUtils.convertString("smc_Menu.MenuEName", smcMenuMenuEName);

		conditions += SqlUtils.convertString("smc_Menu.ActionUrl", smcMenuURL);

		conditions += SqlUtils.convertString("smc_Menu.Target", smcMenuTarget);

		conditions += SqlUtils.convertNumber("smc_Menu.DisplayNo", smcMenuDisplayNo);

		conditions += SqlUtils.convertString("smc_Menu.Image", smcMenuImage);

		conditions += SqlUtils.convertString("smc_Menu.ImageExpand", smcMenuImageExpand);

		conditions += SqlUtils.convertString("smc_Menu.ImageCollapse", smcMenuImageCollapse);

		conditions += SqlUtils.convertString("smc_Menu.IconExpand", smcMenuIconExpand);

		conditions += SqlUtils.convertString("smc_Menu.IconCollapse", smcMenuIconCollapse);

		conditions += SqlUtils.convertString("smc_Menu.ValidInd", smcMenuvalidInd);

		conditions += SqlUtils.convertString("smc_Menu.TaskCode", smcTaskCode);

		conditions += SqlUtils.convertString("smc_Menu.PermitRiskClass", smcPermitRiskClass);

		conditions += SqlUtils.convertString("smc_Menu.ExceptRiskCode", smcExceptRiskCode);

		conditions += SqlUtils.convertString("smc_Menu.ExceptRiskClass", smcExceptRiskClass);

		conditions += SqlUtils.convertString("smc_Menu.PermitRiskCode", smcPermitRiskCode);

		conditions += SqlUtils.convertString("smc_Menu.CheckClass", smcMenuCheckClass);

		conditions += SqlUtils.convertString("smc_Menu.Remark", smcMenuRemark);

		conditions += SqlUtils.convertString("smc_Menu.Flag", smcMenuFlag);
			
		return conditions;
	} // generateConditions结束

    
	/**
	 * Deletes the menus ticked on the list page, one Smc_menuDeleteCommand per selected row, and
	 * logs each result for the user.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception{	

		HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.menu.config");

		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect carries row indexes into the parallel smcMenuID array, not IDs. For
		// example, with IDs [11, 12, 13] and selected indexes ["0", "2"], menus 11 and 13 are
		// deleted.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] smcMenuMenuIDs = paramUtils.getParameterValues("smcMenuID");
		for (int i = 0; i < myselect.length; i ++){
			long  smcMenuMenuID = Long.parseLong(smcMenuMenuIDs[Integer.parseInt(myselect[i])]);
			Smc_menuDeleteCommand command = new Smc_menuDeleteCommand(smcMenuMenuID);
			// A failure logs that menu ID and rethrows, which ends the loop. Deletions already
			// executed earlier in the same request are not undone here, and later selections are
			// not attempted.
			try {
				command.execute();
				LogUtils.info(user,"menu","删除菜单" + smcMenuMenuID + "成功");	
			} catch (Exception e) {
				LogUtils.error(user,"menu","删除菜单" + smcMenuMenuID + "失败");				
				throw e;
			}
		}

	}
	/**
	 * Saves a new menu built by generateDto. The log line includes the DTO's id and Chinese name,
	 * which are taken from the request rather than from the stored row.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception{	

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.menu.config");	

		Smc_menuDto smcMenuDto = generateDto(request);
		Smc_menuInsertCommand command = new Smc_menuInsertCommand(smcMenuDto);
		try {
			command.execute();
			LogUtils.info(user,"menu","插入菜单" + smcMenuDto.getId() + "(" + smcMenuDto.getMenuCName() + ")成功");	
		} catch (Exception e) {
			LogUtils.error(user,"menu","插入菜单" + smcMenuDto.getId()  + "(" + smcMenuDto.getMenuCName() + ")失败");				
			throw e;
		}
	}
	/**
	 * Prefills the add form. Here smcMenuID names the intended parent of the new menu, not the
	 * menu being created.
	 */
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
			throws Exception{	

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.menu.config");	

		ParamUtils paramUtils = new ParamUtils(request);
		String smcMenuMenuID = paramUtils.getParameter("smcMenuID");
		
		Smc_menuDto smcMenuDto = new Smc_menuDto();
		// A missing, empty or "0" parent gives a top-level entry: parent 0, level 1, the system
		// code from the user's configured system (set by configMenu), and the root label as the
		// parent name.
		if (smcMenuMenuID == null || smcMenuMenuID.equals("") || smcMenuMenuID.equals("0")){

			/**smcMenu的缺省值**/
			smcMenuDto.setUpperId(0);
			smcMenuDto.setMenuLevel(1);
			smcMenuDto.setSystemCode(user.getConfigSystemCode());
			smcMenuDto.setUpperMenuCName("根菜单");
			smcMenuDto.setValidInd("1");
		}else{
			// Otherwise the parent is loaded and the child inherits its system code, one level
			// deeper. For example, a parent with id 40 at level 2 gives upperId 40 and menuLevel
			// 3. Both branches mark the new entry valid with "1".
			Smc_menuFindByPrimaryKeyCommand command = new Smc_menuFindByPrimaryKeyCommand(Long.parseLong(smcMenuMenuID));
			try {
				Smc_menuDto smcUpperMenuDto = (Smc_menuDto)command.execute();
				
				/**smcMenu的缺省值**/
				smcMenuDto.setUpperId(smcUpperMenuDto.getId().intValue());
				smcMenuDto.setMenuLevel(smcUpperMenuDto.getMenuLevel() + 1);
				smcMenuDto.setSystemCode(smcUpperMenuDto.getSystemCode());
				smcMenuDto.setUpperMenuCName(smcUpperMenuDto.getMenuCName());
				smcMenuDto.setValidInd("1");
				
			} catch (Exception e) {
				throw e;
			}
		}
		
		// The form page reads the defaults from the "smcMenuDto" attribute. view and prepareUpdate
		// use the same attribute name.
		request.setAttribute("smcMenuDto",smcMenuDto);
		
	}//prepareInsert结束
	
	/**
	 * Needs only the read permission "platform", and supplies an empty DTO so the search form
	 * renders with blank fields.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception{	

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform");	

		Smc_menuDto smcMenuDto = new Smc_menuDto();
		request.setAttribute("smcMenuDto",smcMenuDto);

	}//prepareQuery结束
	
	/**
	 * Loads the selected menu for editing, and fills in its parent's name for display.
	 */
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception{	

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.menu.config");	

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] smcMenuMenuIDs = paramUtils.getParameterValues("smcMenuID");
		// Only the first ticked row is used, mapped through the same index scheme as delete. Any
		// further selections are ignored.
		String  smcMenuMenuID = smcMenuMenuIDs[Integer.parseInt(myselect[0])];
		Smc_menuFindByPrimaryKeyCommand command = new Smc_menuFindByPrimaryKeyCommand(Long.parseLong(smcMenuMenuID));
		try {
			Smc_menuDto smcMenuDto = (Smc_menuDto)command.execute();
			Smc_menuFindByPrimaryKeyCommand upperCommand = new Smc_menuFindByPrimaryKeyCommand(smcMenuDto.getUpperId());
			Smc_menuDto smcUpperMenuDto = (Smc_menuDto)upperCommand.execute();
			// A menu shows the root label when its upperId is 0 or equals its own id; menu 5 with
			// upperId 5 counts as top-level. In every other case the parent's Chinese name is
			// shown.
			if (smcMenuDto.getUpperId() == 0 || String.valueOf(smcMenuDto.getUpperId()) == "" || smcMenuDto.getUpperId() == smcMenuDto.getId().longValue()){
				smcMenuDto.setUpperMenuCName("根菜单");
			}else{
				smcMenuDto.setUpperMenuCName(smcUpperMenuDto.getMenuCName());
			}

			request.setAttribute("smcMenuDto",smcMenuDto);
			
		} catch (Exception e) {
			throw e;
		}
		
	}//prepareUpdate结束

	/**
	 * Runs a fresh search from the form fields and shows one page of results.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception{	

        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform");

        // pageNo defaults to 1, and rowsPerPage defaults to the value from
        // UIUserProfile.getRowsPerPage().
        int pageNo = paramUtils.getIntParameter("pageNo", 1);

        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
                .getRowsPerPage());
        String conditions = generateConditions(request);
        // Stores the condition and paging on the session user under the key "smcMenu" so that
        // queryContinue can page through the same search without the form fields.
        user.setQueryCondition("smcMenu", conditions, pageNo, rowsPerPage);

		Smc_menuFindByConditionsCommand command = new Smc_menuFindByConditionsCommand(conditions, pageNo, rowsPerPage);

		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			// The list page receives both a paging form wrapper ("fm") built from the PageRecord
			// and the row collection ("smcMenuOverview").
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("smcMenuOverview", pageRecord.getResult());
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Pages through the last menu search using the condition saved on the user rather than the
	 * request's form fields.
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform");
		
		String conditions = "1=1";
		//检查是否是同一个查询
		if (user.getQueryCondition().getQueryKey().equals("smcMenu")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// A missing pageNo or rowsPerPage falls back to the saved values, so a request that only
		// changes pageNo keeps the page size. The values used are then saved again.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition()
				.getPageNo());

	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition()
	            .getRowsPerPage());

		user.setQueryCondition("smcMenu", conditions, pageNo, rowsPerPage);
		
		Smc_menuFindByConditionsCommand command = new Smc_menuFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("smcMenuOverview", pageRecord.getResult());
		} catch (Exception e) {
			throw e;
		}
	}//queryContinue结束
	
	/**
	 * Writes the edited fields back. The row is identified by the smcMenuID parameter read in
	 * generateDto, so the edit form must post it.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception{	
       
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.menu.config");	

		Smc_menuDto smcMenuDto = generateDto(request);
		Smc_menuUpdateCommand command = new Smc_menuUpdateCommand(smcMenuDto);
		try {
			command.execute();
			LogUtils.info(user,"menu","修改菜单" + smcMenuDto.getId() + "(" + smcMenuDto.getMenuCName() + ")成功");	
		} catch (Exception e) {
			LogUtils.error(user,"menu","修改菜单" + smcMenuDto.getId()  + "(" + smcMenuDto.getMenuCName() + ")失败");				
			throw e;
		}
	}

	/**
	 * Read-only detail page. It needs only "platform", and applies the same parent-name rule as
	 * prepareUpdate.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception{	

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform");	

		ParamUtils paramUtils = new ParamUtils(request);
		String smcMenuMenuID = paramUtils.getParameter("smcMenuID");

		// smcMenuID must be present and numeric. Long.parseLong throws NumberFormatException on
		// null or non-numeric text, before any lookup.
		Smc_menuFindByPrimaryKeyCommand command = new Smc_menuFindByPrimaryKeyCommand(Long.parseLong(smcMenuMenuID));
		try {
			Smc_menuDto smcMenuDto = (Smc_menuDto)command.execute();
			Smc_menuFindByPrimaryKeyCommand upperCommand = new Smc_menuFindByPrimaryKeyCommand(smcMenuDto.getUpperId());
			Smc_menuDto smcUpperMenuDto = (Smc_menuDto)upperCommand.execute();
			if (smcMenuDto.getUpperId() == 0 || String.valueOf(smcMenuDto.getUpperId()) == "" || smcMenuDto.getUpperId() == smcMenuDto.getId().longValue()){
				smcMenuDto.setUpperMenuCName("根菜单");
			}else{
				smcMenuDto.setUpperMenuCName(smcUpperMenuDto.getMenuCName());
			}
			request.setAttribute("smcMenuDto", smcMenuDto);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Produces the configured menu for the user's configured system and writes the command's
	 * string result directly into the response body, not through a view.
	 */
	public void configMenu(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		String systemCode = paramUtils.getParameter("systemCode");
		String menuStyle = paramUtils.getParameter("menuStyle");

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	    UIPowerAction.checkPower(user, "platform.menu.config");
	    String userCode = user.getUserCode();
	    // A non-blank systemCode replaces the configured system on the session user. A request
	    // without it reuses whatever system was set before, which prepareInsert also relies on.
	    if (systemCode != null && systemCode.trim().length() > 0) {
	    	user.setConfigSystemCode(systemCode);
	    }
		Smc_menuConfigMenuCommand command = new Smc_menuConfigMenuCommand(userCode, user.getConfigSystemCode(), menuStyle);
		try {
			String value = (String)command.execute();

		    // The output charset is the platformDataSource's decode charset, or UTF-8 when that is
		    // null or blank.
		    String defaultCharset = "UTF-8";
	        String charset = DBFactory.getDB("platformDataSource")
	            .getDbToServerDecodeCharset();
	        if (charset != null && charset.trim().length() > 0) {
	        	defaultCharset = charset;
	        }
		    response.setContentType("text/html; charset=" + defaultCharset);

		    OutputStream os = response.getOutputStream();
		    // The same charset is used in the Content-Type header and for encoding the bytes, so
		    // the browser decodes the text the way it was encoded.
		    os.write(value.getBytes(defaultCharset));
		    os.flush();
		    
		    // The success entry is logged only after the write and flush complete. Any failure
		    // from the command or the write is logged as a failure and rethrown.
		    LogUtils.info(user,"menu","配置菜单成功");	
			
		} catch (Exception e) {
			LogUtils.error(user,"menu","配置菜单失败");				
			throw e;
		}
	}
	
	/**
	 * Only checks the configuration permission; it sets no request attributes for the page.
	 */
	public void prepareConfigMenu(HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	    UIPowerAction.checkPower(user, "platform.menu.config");	
	}

	/**
	 * Lists the systems a menu can belong to for a selection page, and needs only the read
	 * permission.
	 */
	public void querySystem(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{	
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform");
        
		// The ORDER BY inside the condition string returns every system sorted by SystemCode.
		String conditions = "1=1 ORDER BY SystemCode";
		UtiSystemFindByConditionsCommand command = new UtiSystemFindByConditionsCommand(conditions);
		Collection result = (Collection) command.execute();
		request.setAttribute("systems", result);
	}

	/**
	 * Chooses which system's menu page to show and remembers it on the session user for later
	 * visits.
	 */
	public void prepareConfigSystemMenu(HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
	    UIPowerAction.checkPower(user, "platform.menu.config");	
	    
	    String systemCode = request.getParameter("systemCode");
	    // Unlike configMenu, this checks only for null, so an empty systemCode is stored as the
	    // choice. A request without the parameter shows the last system remembered on the user.
	    if (systemCode != null) {
	      user.setLastConfigMenuSystemCode(systemCode);
	    } else {
	    	systemCode = user.getLastConfigMenuSystemCode();
	    }
	    request.setAttribute("systemCode", systemCode);
		
	}
	
}
