/*
 * Handles the web requests that maintain injury grade records, each addressed by injury type,
 * injury grade and serial number. For insert and update, generateDto turns the request into a
 * PrpDinjuryGradeDto, and for query, generateConditions turns it into a SQL condition string.
 * delete, prepareUpdate and view read the three key fields and run key-based commands. On list
 * pages, checkboxSelect carries row indexes into parallel arrays of those key fields. query stores
 * its conditions and paging on the session user, and queryContinue reads them back so that later
 * pages reuse the same filter.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDinjuryGradeDeleteCommand;
import com.sylarix.platform.ui.model.PrpDinjuryGradeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDinjuryGradeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDinjuryGradeInsertAfterQueryCommand;
import com.sylarix.platform.ui.model.PrpDinjuryGradeUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
* WEB 层接口实现类
 */
public class UIPrpDinjuryGradeAction extends BaseProcessAction {
	/**
	 * Reads every column from parameters prefixed prpDinjuryGrade. The text fields are taken as
	 * they come.
	 */
	public PrpDinjuryGradeDto generateDto (HttpServletRequest request) throws Exception {	
		ParamUtils paramUtils = new ParamUtils(request);
		String injuryType = paramUtils.getParameter("prpDinjuryGradeInjuryType");
		String injuryGrade = paramUtils.getParameter("prpDinjuryGradeInjuryGrade");
		String injuryGradeDesc = paramUtils.getParameter("prpDinjuryGradeInjuryGradeDesc");
		// The serial number and the claim rate are read with getIntParameter and
		// getDoubleParameter, passing 0 as the default value, unlike the plain Integer.parseInt
		// used in view.
		int serialNo = paramUtils.getIntParameter("prpDinjuryGradeSerialNo", 0);
		String injuryScopeDesc = paramUtils.getParameter("prpDinjuryGradeInjuryScopeDesc");
		double claimRate = paramUtils.getDoubleParameter("prpDinjuryGradeClaimRate", 0);
		String flag = paramUtils.getParameter("prpDinjuryGradeFlag");
		PrpDinjuryGradeDto prpDinjuryGradeDto = new PrpDinjuryGradeDto();
		prpDinjuryGradeDto.setInjuryType(injuryType);
		prpDinjuryGradeDto.setInjuryGrade(injuryGrade);
		prpDinjuryGradeDto.setInjuryGradeDesc(injuryGradeDesc);
		prpDinjuryGradeDto.setSerialNo(serialNo);
		prpDinjuryGradeDto.setInjuryScopeDesc(injuryScopeDesc);
		prpDinjuryGradeDto.setClaimRate(claimRate);
		prpDinjuryGradeDto.setFlag(flag);
		return prpDinjuryGradeDto;
	}

	// for query
	public String generateConditions (HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		String injuryType = paramUtils.getParameter("prpDinjuryGradeInjuryType");
		String injuryGrade = paramUtils.getParameter("prpDinjuryGradeInjuryGrade");
		String injuryGradeDesc = paramUtils.getParameter("prpDinjuryGradeInjuryGradeDesc");
		String serialNo = paramUtils.getParameter("prpDinjuryGradeSerialNo");
		String injuryScopeDesc = paramUtils.getParameter("prpDinjuryGradeInjuryScopeDesc");
		String claimRate = paramUtils.getParameter("prpDinjuryGradeClaimRate");
		String flag = paramUtils.getParameter("prpDinjuryGradeFlag");
		// All seven columns can be filtered. Each fragment is appended to the always-true 1=1
		// start, so any combination of supplied filters still forms one where clause.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDinjuryGrade.InjuryType", injuryType);
		conditions += SqlUtils.convertString("prpDinjuryGrade.InjuryGrade", injuryGrade);
		conditions += SqlUtils.convertString("prpDinjuryGrade.InjuryGradeDesc", injuryGradeDesc);
		// The serial number and the claim rate go through convertNumber, and the other five fields
		// go through convertString.
		conditions += SqlUtils.convertNumber("prpDinjuryGrade.SerialNo", serialNo);
		conditions += SqlUtils.convertString("prpDinjuryGrade.InjuryScopeDesc", injuryScopeDesc);
		conditions += SqlUtils.convertNumber("prpDinjuryGrade.ClaimRate", claimRate);
		conditions += SqlUtils.convertString("prpDinjuryGrade.Flag", flag);
		return conditions;
	}

	// for delete
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect holds the indexes of the ticked rows, and the three key arrays hold one
		// entry per listed row in the same order, so each index picks one key triple. For example,
		// checkboxSelect {"2"} with serial numbers {"1","4","7"} selects the row whose serial
		// number is 7.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDinjuryGradeInjuryTypes = paramUtils.getParameterValues("prpDinjuryGradeInjuryType");
		String[] prpDinjuryGradeInjuryGrades = paramUtils.getParameterValues("prpDinjuryGradeInjuryGrade");
		String[] prpDinjuryGradeSerialNos = paramUtils.getParameterValues("prpDinjuryGradeSerialNo");

		// Each selected row is deleted by its own command, in order. If parsing or a command
		// throws partway through, the commands for earlier indexes have already run and the
		// remaining ones are skipped.
		for (int i = 0;i < myselect.length;i++) {
			String prpDinjuryGradeInjuryType = prpDinjuryGradeInjuryTypes[Integer.parseInt(myselect[i])];
			String prpDinjuryGradeInjuryGrade = prpDinjuryGradeInjuryGrades[Integer.parseInt(myselect[i])];
			String prpDinjuryGradeSerialNo_string = prpDinjuryGradeSerialNos[Integer.parseInt(myselect[i])];
			int prpDinjuryGradeSerialNo = Integer.parseInt(prpDinjuryGradeSerialNo_string);
			
			PrpDinjuryGradeDeleteCommand command = new PrpDinjuryGradeDeleteCommand(prpDinjuryGradeInjuryType, prpDinjuryGradeInjuryGrade, prpDinjuryGradeSerialNo);
			command.execute();
		}
	}

	// for insert
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {    
		// The whole DTO, key fields included, goes to PrpDinjuryGradeInsertAfterQueryCommand in a
		// single call.
		PrpDinjuryGradeDto prpDinjuryGradeDto = generateDto(request);
		PrpDinjuryGradeInsertAfterQueryCommand command = new PrpDinjuryGradeInsertAfterQueryCommand(prpDinjuryGradeDto);
		command.execute();
	}
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {  

		// Gives the insert form an empty DTO under prpDinjuryGradeDto. prepareUpdate and view fill
		// that same attribute with a loaded record.
		PrpDinjuryGradeDto prpDinjuryGradeDto = new PrpDinjuryGradeDto();
		request.setAttribute("prpDinjuryGradeDto", prpDinjuryGradeDto);
	}
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {		

		PrpDinjuryGradeDto prpDinjuryGradeDto = new PrpDinjuryGradeDto();
		request.setAttribute("prpDinjuryGradeDto", prpDinjuryGradeDto);
	}

	// for update
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {    
		// Loads one record for the edit form, located through the same index scheme as delete.
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDinjuryGradeInjuryTypes = paramUtils.getParameterValues("prpDinjuryGradeInjuryType");
		String[] prpDinjuryGradeInjuryGrades = paramUtils.getParameterValues("prpDinjuryGradeInjuryGrade");
		String[] prpDinjuryGradeSerialNos = paramUtils.getParameterValues("prpDinjuryGradeSerialNo");

		// Only the first ticked index, myselect[0], is used. When several rows are checked, the
		// form shows the first of them and ignores the rest.
		String prpDinjuryGradeInjuryType = prpDinjuryGradeInjuryTypes[Integer.parseInt(myselect[0])];
		String prpDinjuryGradeInjuryGrade = prpDinjuryGradeInjuryGrades[Integer.parseInt(myselect[0])];
		String prpDinjuryGradeSerialNo_string = prpDinjuryGradeSerialNos[Integer.parseInt(myselect[0])];
		int prpDinjuryGradeSerialNo = Integer.parseInt(prpDinjuryGradeSerialNo_string);

		PrpDinjuryGradeFindByPrimaryKeyCommand command = new PrpDinjuryGradeFindByPrimaryKeyCommand(prpDinjuryGradeInjuryType, prpDinjuryGradeInjuryGrade, prpDinjuryGradeSerialNo);
		// The record fetched by its key triple is placed in the request as is.
		PrpDinjuryGradeDto prpDinjuryGradeDto =  (PrpDinjuryGradeDto) command.execute();
		request.setAttribute("prpDinjuryGradeDto", prpDinjuryGradeDto);
	}
	@Override
	public void query (HttpServletRequest request, HttpServletResponse response) throws Exception { 
		// Unlike queryContinue, this method always builds the filter fresh from the request. The
		// page number defaults to 1 and the page size to UIUserProfile.getRowsPerPage.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// The conditions, page number and page size are saved on the session user under the key
		// prpDinjuryGrade so that queryContinue can replay them.
		user.setQueryCondition("prpDinjuryGrade", conditions, pageNo, rowsPerPage);
		
		// 2. Translate the request into a PrpDinjuryGradeFindByConditionsCommand
		PrpDinjuryGradeFindByConditionsCommand command = new PrpDinjuryGradeFindByConditionsCommand(conditions, pageNo, rowsPerPage);

		// 3. Call the PrpDinjuryGradeFindByConditionsCommand
		PageRecord pageRecord = (PageRecord) command.execute();
		
		// 4. set the result to request
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// fm wraps the whole PageRecord, while prpDinjuryGradeOverview holds only the rows from
		// getResult.
		request.setAttribute("prpDinjuryGradeOverview", pageRecord.getResult());
	}
	@Override
	public void queryContinue(HttpServletRequest request,HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Falls back to 1=1, which matches every row, when the stored query key belongs to another
		// screen, so a filter saved for a different table is never replayed here.
		String conditions = "1=1";
		if(user.getQueryCondition().getQueryKey().equals("prpDinjuryGrade")) 
			conditions = user.getQueryCondition().getConditions();
		// The page number and page size default to the stored values. For example, a request that
		// sends only pageNo=3 keeps the earlier page size and filter.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// Writing the condition back keeps the stored page current for the next continuation.
		user.setQueryCondition("prpDinjuryGrade", conditions, pageNo, rowsPerPage);
		PrpDinjuryGradeFindByConditionsCommand command = new PrpDinjuryGradeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDinjuryGradeOverview", pageRecord.getResult());
	}
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Builds the DTO the same way insert does, so the submitted key fields travel in the same
		// object as the changed values.
		PrpDinjuryGradeDto prpDinjuryGradeDto = generateDto(request);
		PrpDinjuryGradeUpdateCommand command = new PrpDinjuryGradeUpdateCommand(prpDinjuryGradeDto);
		command.execute();
	}
	@Override
	public void view(HttpServletRequest request,HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// Reads a single key triple straight from the parameters rather than through
		// checkboxSelect indexes.
		String prpDinjuryGradeInjuryType = paramUtils.getParameter("prpDinjuryGradeInjuryType");
		String prpDinjuryGradeInjuryGrade = paramUtils.getParameter("prpDinjuryGradeInjuryGrade");
		// A serial number that is not an integer makes Integer.parseInt throw
		// NumberFormatException before any lookup.
		int prpDinjuryGradeSerialNo = Integer.parseInt(paramUtils.getParameter("prpDinjuryGradeSerialNo"));

		PrpDinjuryGradeFindByPrimaryKeyCommand command = new PrpDinjuryGradeFindByPrimaryKeyCommand(prpDinjuryGradeInjuryType, prpDinjuryGradeInjuryGrade, prpDinjuryGradeSerialNo);
		PrpDinjuryGradeDto prpDinjuryGradeDto =  (PrpDinjuryGradeDto) command.execute();
		request.setAttribute("prpDinjuryGradeDto", prpDinjuryGradeDto);
	}
}
