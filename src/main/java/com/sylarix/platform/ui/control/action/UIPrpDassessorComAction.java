/*
 * Serves the web screens for maintaining assessor company records. Each public handler reads the
 * logged-in user from the session, checks one permission, then either builds DTOs or SQL condition
 * text from request parameters and passes them to an insert, update, delete or find command.
 * Results go back to the page as request attributes. The list handlers share state through the
 * session user: query saves its condition string and paging under the key "prpDAssessor", and
 * queryContinue reads it back to page through the same result set.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDAssessorDeleteCommand;
import com.sylarix.platform.ui.model.PrpDAssessorFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDAssessorFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDAssessorInsertCommand;
import com.sylarix.platform.ui.model.PrpDAssessorUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Inherits request dispatch from BaseProcessAction; every handler here takes the servlet request
 * and response and reports failures by throwing, so the caller decides what the user sees.
 */
public class UIPrpDassessorComAction extends BaseProcessAction {

	/**
	 * Copies the form fields into a new assessor DTO, one request parameter per property, for
	 * insert and update to share. The parameter names all carry the prpDAssessor prefix, so the
	 * page's input names must match them exactly or the property is set from whatever getParameter
	 * returns for an absent name.
	 */
	public PrpDAssessorDto generateDto(HttpServletRequest request) throws Exception {

		ParamUtils param = new ParamUtils(request);

		String prpDAssessorCode = param.getParameter("prpDAssessorCode");
		String prpDAssessorUpperCode = param.getParameter("prpDAssessorUpperCode");
		String prpDAssessorName = param.getParameter("prpDAssessorName");
		String prpDAssessorTelNo = param.getParameter("prpDAssessorTelNo");
		String prpDAssessorMobilePhone = param.getParameter("prpDAssessorMobilePhone");
		String prpDAssessorFax = param.getParameter("prpDAssessorFax");
		String prpDAssessorEmail = param.getParameter("prpDAssessorEmail");
		String prpDAssessorAddress = param.getParameter("prpDAssessorAddress");
		String prpDAssessorPostCode = param.getParameter("prpDAssessorPostCode");
		String prpDAssessorType = param.getParameter("prpDAssessorType");
		String prpDAssessorAttribute = param.getParameter("prpDAssessorAttribute");
		String prpDAssessorCertificate = param.getParameter("prpDAssessorCertificate");
		String prpDAssessorServicespecial = param.getParameter("prpDAssessorServicespecial");
		String prpDAssessorAccountnumber = param.getParameter("prpDAssessorAccountnumber");
		String prpDAssessorBankAccount = param.getParameter("prpDAssessorBankAccount");
		String prpDAssessorBankCName = param.getParameter("prpDAssessorBankCName");
		String prpDAssessorContact = param.getParameter("prpDAssessorContact");
		String prpDAssessorAccountName = param.getParameter("prpDAssessorAccountName");
		String prpDAssessorHeadquartersAddress = param.getParameter("prpDAssessorHeadquartersAddress");
		String prpDAssessorValidStatus = param.getParameter("prpDAssessorValidStatus");

		// The start date is the only field that is not a plain string; it is parsed at year-to-day
		// precision, so a form value such as a full date is kept to the day.
		DateTime prpDAssessorStartDate = new DateTime(param.getParameter("prpDAssessorStartDate"), DateTime.YEAR_TO_DAY);
		String prpDAssessorRemark = param.getParameter("prpDAssessorRemark");

		PrpDAssessorDto prpDAssessorDto = new PrpDAssessorDto();

		prpDAssessorDto.setCode(prpDAssessorCode);
		prpDAssessorDto.setUpperCode(prpDAssessorUpperCode);
		prpDAssessorDto.setName(prpDAssessorName);
		prpDAssessorDto.setTelNo(prpDAssessorTelNo);
		prpDAssessorDto.setMobilePhone(prpDAssessorMobilePhone);
		prpDAssessorDto.setFax(prpDAssessorFax);
		prpDAssessorDto.setEmail(prpDAssessorEmail);
		prpDAssessorDto.setAddress(prpDAssessorAddress);
		prpDAssessorDto.setPostCode(prpDAssessorPostCode);
		prpDAssessorDto.setType(prpDAssessorType);
		prpDAssessorDto.setAttribute(prpDAssessorAttribute);
		prpDAssessorDto.setCertificate(prpDAssessorCertificate);
		prpDAssessorDto.setAccountnumber(prpDAssessorAccountnumber);
		prpDAssessorDto.setServicespecial(prpDAssessorServicespecial);
		prpDAssessorDto.setBankAccount(prpDAssessorBankAccount);
		prpDAssessorDto.setContact(prpDAssessorContact);
		prpDAssessorDto.setAccountName(prpDAssessorAccountName);
		prpDAssessorDto.setHeadquartersAddress(prpDAssessorHeadquartersAddress);
		prpDAssessorDto.setValidStatus(prpDAssessorValidStatus);
		prpDAssessorDto.setStartDate(prpDAssessorStartDate);
		prpDAssessorDto.setRemark(prpDAssessorRemark);
		return prpDAssessorDto;
	}

	/**
	 * Builds a relation DTO from the five prpDAssessorRelation parameters (business type code and
	 * name, area code and name, and code), following the same one-parameter-per-property pattern
	 * as generateDto.
	 */
	public PrpDAssessorRelationDto generateRelationDto(HttpServletRequest request) throws Exception {

		ParamUtils param = new ParamUtils(request);

		String prpDAssessorRelationBusinessTypeCode = param.getParameter("prpDAssessorRelationBusinessTypeCode");
		String prpDAssessorRelationBusinessTypeName = param.getParameter("prpDAssessorRelationBusinessTypeName");
		String prpDAssessorRelationAreaCode = param.getParameter("prpDAssessorRelationAreaCode");
		String prpDAssessorRelationAreaName = param.getParameter("prpDAssessorRelationAreaName");
		String prpDAssessorRelationCode = param.getParameter("prpDAssessorRelationCode");

		PrpDAssessorRelationDto prpDAssessorRelationDto = new PrpDAssessorRelationDto();

		prpDAssessorRelationDto.setBusinessTypeCode(prpDAssessorRelationBusinessTypeCode);
		prpDAssessorRelationDto.setBusinessTypeName(prpDAssessorRelationBusinessTypeName);
		prpDAssessorRelationDto.setAreaCode(prpDAssessorRelationAreaCode);
		prpDAssessorRelationDto.setAreaName(prpDAssessorRelationAreaName);
		prpDAssessorRelationDto.setCode(prpDAssessorRelationCode);
		return prpDAssessorRelationDto;
	}

	/**
	 * Turns the search form into condition text for the find command. The text starts as "1=1" so
	 * that every fragment from SqlUtils.convertString can be appended in the same way, with no
	 * special case for the first. It covers eleven assessor columns and five relation columns,
	 * each qualified by its table name, so the text only fits a query in which both prpDAssessor
	 * and prpDAssessorRelation resolve.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {

		ParamUtils param = new ParamUtils(request);

		String prpDAssessorCode = param.getParameter("prpDAssessorCode");
		String prpDAssessorUpperCode = param.getParameter("prpDAssessorUpperCode");
		String prpDAssessorName = param.getParameter("prpDAssessorName");
		String prpDAssessorTelNo = param.getParameter("prpDAssessorTelNo");
		String prpDAssessorMobilePhone = param.getParameter("prpDAssessorMobilePhone");
		String prpDAssessorFax = param.getParameter("prpDAssessorFax");
		String prpDAssessorEmail = param.getParameter("prpDAssessorEmail");
		String prpDAssessorAddress = param.getParameter("prpDAssessorAddress");
		String prpDAssessorPostCode = param.getParameter("prpDAssessorPostCode");
		String prpDAssessorType = param.getParameter("prpDAssessorType");
		String prpDAssessorAttribute = param.getParameter("prpDAssessorAttribute");

		String prpDAssessorRelationBusinessTypeCode = param.getParameter("prpDAssessorRelationBusinessTypeCode");
		String prpDAssessorRelationBusinessTypeName = param.getParameter("prpDAssessorRelationBusinessTypeName");
		String prpDAssessorRelationAreaCode = param.getParameter("prpDAssessorRelationAreaCode");
		String prpDAssessorRelationAreaName = param.getParameter("prpDAssessorRelationAreaName");
		String prpDAssessorRelationCode = param.getParameter("prpDAssessorRelationCode");

		String conditions = "1=1";
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Code", prpDAssessorCode);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.UpperCode", prpDAssessorUpperCode);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Name", prpDAssessorName);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.TelNo", prpDAssessorTelNo);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.MobilePhone", prpDAssessorMobilePhone);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Fax", prpDAssessorFax);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Email", prpDAssessorEmail);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Address", prpDAssessorAddress);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.PostCode", prpDAssessorPostCode);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Type", prpDAssessorType);
		conditions = conditions + SqlUtils.convertString("prpDAssessor.Attribute", prpDAssessorAttribute);

		conditions = conditions + SqlUtils.convertString("prpDAssessorRelation.BusinessTypeCode", prpDAssessorRelationBusinessTypeCode);
		conditions = conditions + SqlUtils.convertString("prpDAssessorRelation.BusinessTypeName", prpDAssessorRelationBusinessTypeName);
		conditions = conditions + SqlUtils.convertString("prpDAssessorRelation.AreaCode", prpDAssessorRelationAreaCode);
		conditions = conditions + SqlUtils.convertString("prpDAssessorRelation.AreaName", prpDAssessorRelationAreaName);
		conditions = conditions + SqlUtils.convertString("prpDAssessorRelation.Code", prpDAssessorRelationCode);

		return conditions;
	}

	/**
	 * Opens the search page after the query permission check by handing it an empty DTO. The
	 * attribute key here begins with an upper-case P, unlike the prpDAssessorDto key the other
	 * handlers set, so the page must read this spelling.
	 */
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.query");

		request.setAttribute("PrpDAssessorDto", new PrpDAssessorDto());

	}

	/**
	 * Opens a blank entry form after the insert permission check, storing an empty DTO under
	 * prpDAssessorDto.
	 */
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.insert");

		PrpDAssessorDto prpDAssessorDto = new PrpDAssessorDto();

		request.setAttribute("prpDAssessorDto", prpDAssessorDto);

	}

	/**
	 * Saves a new assessor. The permission check comes before generateDto and the command, so no
	 * insert runs ahead of it.
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.insert");

		PrpDAssessorDto prpDAssessorDto = generateDto(request);

		PrpDAssessorInsertCommand cmd = new PrpDAssessorInsertCommand(prpDAssessorDto);
		cmd.execute();

	}

	/**
	 * Runs a fresh search. The page number defaults to 1 and the page size to the profile setting
	 * when the request does not give them.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.query");

		ParamUtils param = new ParamUtils(request);
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// The ordering is added before the string is saved on the user, so queryContinue reuses
		// the same sort along with the filters.
		conditions += " ORDER BY Code";

		// Saved before the command runs, so later paging through queryContinue picks up these
		// conditions and this page position.
		user.setQueryCondition("prpDAssessor", conditions, pageNo, rowsPerPage);

		PrpDAssessorFindByConditionsCommand cmd = new PrpDAssessorFindByConditionsCommand(conditions, pageNo, rowsPerPage);

		// The command returns one page of rows wrapped in a PageRecord. AbstractForm carries its
		// paging details to the page as "fm", and the rows go out as prpDAssessorOverview.
		PageRecord pageRecord = (PageRecord) cmd.execute();
		Collection ci = pageRecord.getResult();
		ci.iterator();

		AbstractForm fm = new AbstractForm(pageRecord);
		request.setAttribute("fm", fm);
		request.setAttribute("prpDAssessorOverview", ci);

	}

	/**
	 * Pages through the last search without re-reading the search form, using the conditions
	 * stored on the session user by query.
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.query");

		ParamUtils param = new ParamUtils(request);

		String conditions = "1=1";
		// The stored conditions are reused only when the last saved search belongs to this screen.
		// If another screen saved its own key last, conditions stay "1=1" with no ORDER BY, which
		// adds no filter.
		if (user.getQueryCondition().getQueryKey().equals("prpDAssessor")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Missing paging parameters fall back to the stored values. For example, a stored page 3
		// of 20 rows with no pageNo or rowsPerPage in the request reloads page 3 at 20 rows.
		int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

		// Stores the possibly changed page back on the user, so the next continue call starts from
		// here.
		user.setQueryCondition("prpDAssessor", conditions, pageNo, rowsPerPage);

		PrpDAssessorFindByConditionsCommand cmd = new PrpDAssessorFindByConditionsCommand(conditions, pageNo, rowsPerPage);

		PageRecord pageRecord = (PageRecord) cmd.execute();
		Collection ci = pageRecord.getResult();
		ci.iterator();

		AbstractForm fm = new AbstractForm(pageRecord);
		request.setAttribute("fm", fm);
		request.setAttribute("prpDAssessorOverview", pageRecord.getResult());

	}

	/**
	 * Shows one assessor, looked up by the single prpDAssessorCode parameter through the
	 * primary-key command.
	 */
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.query");

		ParamUtils param = new ParamUtils(request);
		String prpDAssessorCode = param.getParameter("prpDAssessorCode");

		PrpDAssessorFindByPrimaryKeyCommand cmd = new PrpDAssessorFindByPrimaryKeyCommand(prpDAssessorCode);
		PrpDAssessorDto prpDAssessorDto = (PrpDAssessorDto) cmd.execute();

		request.setAttribute("prpDAssessorDto", prpDAssessorDto);
	}

	/**
	 * Loads the record chosen on the list for editing. The checkboxSelect values are row indexes
	 * into the parallel prpDAssessorCode array, and only the first selected row is used.
	 */
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.update");

		ParamUtils param = new ParamUtils(request);

		String[] myselect = param.getParameterValues("checkboxSelect");
		String[] prpDAssessorCodes = param.getParameterValues("prpDAssessorCode");
		// For example, checkboxSelect ["2"] with codes ["A","B","C"] picks code "C".
		String prpDAssessorCode = prpDAssessorCodes[Integer.parseInt(myselect[0])];

		PrpDAssessorFindByPrimaryKeyCommand cmd = new PrpDAssessorFindByPrimaryKeyCommand(prpDAssessorCode);
		PrpDAssessorDto prpDAssessorDto = (PrpDAssessorDto) cmd.execute();
		request.setAttribute("prpDAssessorDto", prpDAssessorDto);

	}

	/**
	 * Saves an edited assessor by rebuilding the whole DTO from the form, so every field in
	 * generateDto is written from the submitted values, not only the changed ones.
	 */
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.update");

		PrpDAssessorDto prpDAssessorDto = generateDto(request);

		PrpDAssessorUpdateCommand cmd = new PrpDAssessorUpdateCommand(prpDAssessorDto);
		cmd.execute();

	}

	/**
	 * Deletes every selected row, using the same index scheme as prepareUpdate. Each code gets its
	 * own delete command, run in the order of checkboxSelect.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// check the user's power.
		UIPowerAction.checkPower(user, "platform.assessor.company.delete");

		ParamUtils param = new ParamUtils(request);
		String[] myselect = param.getParameterValues("checkboxSelect");
		String[] prpDAssessorCodes = param.getParameterValues("prpDAssessorCode");

		PrpDAssessorDeleteCommand cmd;
		String prpDAssessorCode;
		for (int i = 0; i < myselect.length; i++) {
			// For example, checkboxSelect ["0","2"] with codes ["A","B","C"] deletes "A" and then
			// "C".
			prpDAssessorCode = prpDAssessorCodes[Integer.parseInt(myselect[i])];
			cmd = new PrpDAssessorDeleteCommand(prpDAssessorCode);
			cmd.execute();
		}

	}
}
