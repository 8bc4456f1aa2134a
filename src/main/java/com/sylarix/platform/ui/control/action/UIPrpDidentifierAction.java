/*
 * Serves the web screens for maintaining identifier records, each tied to a port and a country,
 * through add, edit, delete, search and detail actions. Every action reads the logged-in user from
 * the session attribute "user" and passes it to UIPowerAction.checkPower before doing any work.
 * Form parameters become a PrpDidentifierDto through generateDto or a condition string through
 * generateConditions, and a matching command object carries out the data work. Results go back to
 * the page as request attributes. query saves its conditions and paging on the user so that
 * queryContinue can replay them on later page requests.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDidentifierDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDidentifierDeleteCommand;
import com.sylarix.platform.ui.model.PrpDidentifierFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDidentifierFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDidentifierInsertCommand;
import com.sylarix.platform.ui.model.PrpDidentifierUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDidentifierAction extends BaseProcessAction {

	/**
	 * Copies each posted prpDidentifier* parameter into the matching field of a new DTO. insert
	 * and update both use this method, so the add and edit forms must post the same parameter
	 * names. The create and update audit fields are left for the caller to set.
	 */
	public PrpDidentifierDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		
		String prpDidentifierIdentifierCode = paramUtils.getParameter("prpDidentifierIdentifierCode");
		String prpDidentifierPortCode = paramUtils.getParameter("prpDidentifierPortCode");
		String prpDidentifierCountryCode = paramUtils.getParameter("prpDidentifierCountryCode");
		String prpDidentifierCountryCName = paramUtils.getParameter("prpDidentifierCountryCName");
		String prpDidentifierCountryEName = paramUtils.getParameter("prpDidentifierCountryEName");
		String prpDidentifierPortName = paramUtils.getParameter("prpDidentifierPortName");
		String prpDidentifierIdentifierOrder_string = paramUtils.getParameter("prpDidentifierIdentifierOrder");
		// Long.parseLong throws on a missing or non-numeric order value, so insert or update fails
		// before any command is built or run.
		long prpDidentifierIdentifierOrder = Long.parseLong(prpDidentifierIdentifierOrder_string);
		String prpDidentifierIdentifierName = paramUtils.getParameter("prpDidentifierIdentifierName");
		String prpDidentifierIdentifierAddress = paramUtils.getParameter("prpDidentifierIdentifierAddress");
		String prpDidentifierIdentifierType = paramUtils.getParameter("prpDidentifierIdentifierType");
		String prpDidentifierValidStatus = paramUtils.getParameter("prpDidentifierValidStatus");
		String prpDidentifierFlag = paramUtils.getParameter("prpDidentifierFlag");
		String prpDidentifierContext = paramUtils.getParameter("prpDidentifierContext");
		String prpDidentifierPhone = paramUtils.getParameter("prpDidentifierPhone");
		String prpDidentifierHotLine = paramUtils.getParameter("prpDidentifierHotLine");		
		String prpDidentifierFax = paramUtils.getParameter("prpDidentifierFax");
		String prpDidentifierTelex = paramUtils.getParameter("prpDidentifierTelex");
		String prpDidentifierEmail = paramUtils.getParameter("prpDidentifierEmail");

		PrpDidentifierDto prpDidentifierDto = new PrpDidentifierDto();
		prpDidentifierDto.setIdentifierCode(prpDidentifierIdentifierCode);
		prpDidentifierDto.setPortCode(prpDidentifierPortCode);
		prpDidentifierDto.setCountryCode(prpDidentifierCountryCode);
		prpDidentifierDto.setCountryCName(prpDidentifierCountryCName);
		prpDidentifierDto.setCountryEName(prpDidentifierCountryEName);
		prpDidentifierDto.setPortName(prpDidentifierPortName);
		prpDidentifierDto.setIdentifierOrder(prpDidentifierIdentifierOrder);
		prpDidentifierDto.setIdentifierName(prpDidentifierIdentifierName);
		prpDidentifierDto.setIdentifierAddress(prpDidentifierIdentifierAddress);
		prpDidentifierDto.setIdentifierType(prpDidentifierIdentifierType);
		prpDidentifierDto.setValidStatus(prpDidentifierValidStatus);
		prpDidentifierDto.setFlag(prpDidentifierFlag);
		prpDidentifierDto.setContext(prpDidentifierContext);
		prpDidentifierDto.setPhone(prpDidentifierPhone);
		prpDidentifierDto.setHotLine(prpDidentifierHotLine);
		prpDidentifierDto.setFax(prpDidentifierFax);
		prpDidentifierDto.setTelex(prpDidentifierTelex);
		prpDidentifierDto.setEmail(prpDidentifierEmail);

		return prpDidentifierDto;
	}

	/**
	 * Builds the search condition by appending one SqlUtils.convertString fragment per filter
	 * field to a base expression. Port code and the contact fields (phone, fax, email and so on)
	 * are not filter inputs here. The result has no ORDER BY, so query adds one.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		
		String prpDidentifierIdentifierCode = paramUtils.getParameter("prpDidentifierIdentifierCode");
		String prpDidentifierCountryCode = paramUtils.getParameter("prpDidentifierCountryCode");
		String prpDidentifierCountryCName = paramUtils.getParameter("prpDidentifierCountryCName");
		String prpDidentifierCountryEName = paramUtils.getParameter("prpDidentifierCountryEName");
		String prpDidentifierPortName = paramUtils.getParameter("prpDidentifierPortName");
		String prpDidentifierIdentifierOrder = paramUtils.getParameter("prpDidentifierIdentifierOrder");
		String prpDidentifierIdentifierName = paramUtils.getParameter("prpDidentifierIdentifierName");
		String prpDidentifierIdentifierAddress = paramUtils.getParameter("prpDidentifierIdentifierAddress");
		String prpDidentifierIdentifierType = paramUtils.getParameter("prpDidentifierIdentifierType");
		String prpDidentifierValidStatus = paramUtils.getParameter("prpDidentifierValidStatus");
		String prpDidentifierFlag = paramUtils.getParameter("prpDidentifierFlag");
		String prpDidentifierContext = "";

		// "1=1" is true for every row, so the string starts as a valid expression that the
		// appended fragments extend.
		String conditions = "1=1";
	    conditions += SqlUtils.convertString("prpDidentifier.IdentifierCode", prpDidentifierIdentifierCode);
		conditions += SqlUtils.convertString("prpDidentifier.CountryCode", prpDidentifierCountryCode);
		conditions += SqlUtils.convertString("prpDidentifier.CountryCName", prpDidentifierCountryCName);
		conditions += SqlUtils.convertString("prpDidentifier.CountryEName", prpDidentifierCountryEName);
		conditions += SqlUtils.convertString("prpDidentifier.PortName", prpDidentifierPortName);
		// The order value is passed on as the raw string, unlike generateDto, which parses it to a
		// long.
		conditions += SqlUtils.convertString("prpDidentifier.IdentifierOrder", prpDidentifierIdentifierOrder);
		conditions += SqlUtils.convertString("prpDidentifier.IdentifierName", prpDidentifierIdentifierName);
		conditions += SqlUtils.convertString("prpDidentifier.IdentifierAddress", prpDidentifierIdentifierAddress);
		conditions += SqlUtils.convertString("prpDidentifier.IdentifierType", prpDidentifierIdentifierType);
		conditions += SqlUtils.convertString("prpDidentifier.ValidStatus", prpDidentifierValidStatus);
		conditions += SqlUtils.convertString("prpDidentifier.Flag", prpDidentifierFlag);
		conditions += SqlUtils.convertString("prpDidentifier.Context", prpDidentifierContext);

		return conditions;
	}

	/**
	 * Deletes every row ticked in the list. Each checkboxSelect value is a row index into the
	 * parallel prpDidentifierIdentifierCode array posted by the same form. For example,
	 * checkboxSelect {"0","2"} with codes {"A","B","C"} runs one delete command for "A" and then
	 * one for "C".
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The permission check comes first so that no parameters are read and no command runs for
		// a user without the delete right.
		UIPowerAction.checkPower(user, "platform.code.identifier.delete");
		ParamUtils paramUtils = new ParamUtils(request);
	    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDidentifierIdentifierCodes = paramUtils.getParameterValues("prpDidentifierIdentifierCode");
		String[] prpDidentifierPortCodes = paramUtils.getParameterValues("prpDidentifierPortCode");

		// Commands run one at a time in checkbox order. An exception from parsing, indexing or a
		// command ends the loop, and later selections are not processed.
		for (int i=0; i<myselect.length; i++) {		    
            // A checkbox value that is not an integer, or that falls outside the code array,
            // throws here.
            String prpDidentifierIdentifierCode = prpDidentifierIdentifierCodes[Integer.parseInt(myselect[i])];
		    String prpDidentifierPortCode = prpDidentifierPortCodes[Integer.parseInt(myselect[i])];
			PrpDidentifierDeleteCommand command = new PrpDidentifierDeleteCommand(
				prpDidentifierIdentifierCode);
		
			command.execute();			
		}
	}

	/**
	 * Saves a new record from the posted form. The session user's code and the current time are
	 * stamped as both creator and last updater before the insert command executes.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.insert");
		PrpDidentifierDto prpDidentifierDto = generateDto(request);
		prpDidentifierDto.setCreateCode(user.getUserCode());
		prpDidentifierDto.setCreateTime(new DateTime().current());
		prpDidentifierDto.setUpdateUserCode(user.getUserCode());
		prpDidentifierDto.setUpdateTime(new DateTime().current());
		PrpDidentifierInsertCommand command = new PrpDidentifierInsertCommand(
				prpDidentifierDto);
	
		command.execute();
	}

	/**
	 * Places an empty DTO in the request so that the add form has an object to bind to, with every
	 * field at its default.
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.insert");
        PrpDidentifierDto prpDidentifierDto = new PrpDidentifierDto();
		request.setAttribute("prpDidentifierDto", prpDidentifierDto);
	}

	/**
	 * Like prepareInsert, but it checks the query right and supplies a blank DTO for the search
	 * form.
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.query");
		request.setAttribute("prpDidentifierDto", new PrpDidentifierDto());
	}

	/**
	 * Loads the record to edit from the list selection. Only the first checked row is used: with
	 * checkboxSelect {"1","3"} and codes {"A","B","C","D"}, record "B" is loaded. At least one box
	 * must be checked, or myselect[0] throws.
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.update");
		ParamUtils paramUtils = new ParamUtils(request);
	    String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDidentifierIdentifierCodes = paramUtils.getParameterValues("prpDidentifierIdentifierCode");
		String[] prpDidentifierPortCodes = paramUtils.getParameterValues("prpDidentifierPortCode");
	   
        
		String prpDidentifierIdentifierCode = prpDidentifierIdentifierCodes[Integer.parseInt(myselect[0])];
	    String prpDidentifierPortCode = prpDidentifierPortCodes[Integer.parseInt(myselect[0])];

		// The lookup uses the identifier code alone as the key.
		PrpDidentifierFindByPrimaryKeyCommand command = new PrpDidentifierFindByPrimaryKeyCommand(
				prpDidentifierIdentifierCode);
		PrpDidentifierDto prpDidentifierDto = (PrpDidentifierDto) command
				.execute();

		request.setAttribute("prpDidentifierDto", prpDidentifierDto);
	}

	/**
	 * Runs a new search. pageNo defaults to 1 and rowsPerPage defaults to the value from
	 * UIUserProfile. The method appends ORDER BY IdentifierCode and then stores the full condition
	 * on the user under the key "prpDidentifier".
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.query");
		ParamUtils paramUtils = new ParamUtils(request);

		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());	
		String conditions = generateConditions(request);
		conditions += " ORDER BY IdentifierCode";
		// The condition is saved before the search executes, so it is already in place for
		// queryContinue even if this search throws.
		user.setQueryCondition("prpDidentifier", conditions, pageNo, rowsPerPage);
		PrpDidentifierFindByConditionsCommand command = new PrpDidentifierFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// "fm" wraps the whole page record for the paging controls. "prpDidentifierOverview" holds
		// only the rows of the current page.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDidentifierOverview", pageRecord.getResult());
	}

	/**
	 * Repeats the last search with new paging, for example when the user moves to another page.
	 * The saved condition is reused only when it was stored under "prpDidentifier". Any other key
	 * falls back to "1=1", which returns every record with no ORDER BY.
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.query");
		ParamUtils paramUtils = new ParamUtils(request);
		String conditions = "1=1";
		// This expects the user to already hold a saved query condition. The saved string already
		// includes the ORDER BY that query appended.
		if (user.getQueryCondition().getQueryKey().equals("prpDidentifier")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Paging parameters that are absent fall back to the saved values. For example, if the
		// saved state is page 3 with 20 rows and the request sends pageNo=4, page 4 is shown with
		// 20 rows.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());
		// The method saves the state again, so the next queryContinue starts from this page.
		user.setQueryCondition("prpDidentifier", conditions, pageNo, rowsPerPage);
		PrpDidentifierFindByConditionsCommand command = new PrpDidentifierFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDidentifierOverview", pageRecord.getResult());
	}

	/**
	 * Saves an edited record from the posted form. Only the update user and update time are
	 * stamped here, and the create fields stay as generateDto left them.
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.update");
		PrpDidentifierDto prpDidentifierDto = generateDto(request);
		prpDidentifierDto.setUpdateUserCode(user.getUserCode());
		prpDidentifierDto.setUpdateTime(new DateTime().current());
		PrpDidentifierUpdateCommand command = new PrpDidentifierUpdateCommand(
				prpDidentifierDto);
		command.execute();
	}

	/**
	 * Shows one record. Unlike prepareUpdate, it reads a single prpDidentifierIdentifierCode
	 * parameter rather than a checkbox index, so the link or form must post the code directly.
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.identifier.query");
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDidentifierIdentifierCode = paramUtils.getParameter("prpDidentifierIdentifierCode");
		String prpDidentifierPortCode = paramUtils.getParameter("prpDidentifierPortCode");
		
		PrpDidentifierFindByPrimaryKeyCommand command = new PrpDidentifierFindByPrimaryKeyCommand(
				prpDidentifierIdentifierCode);
		    PrpDidentifierDto prpDidentifierDto = (PrpDidentifierDto) command.execute();

		request.setAttribute("prpDidentifierDto", prpDidentifierDto);
	}
}
