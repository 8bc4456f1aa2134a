/*
 * Handles add, edit, delete, view and paged search of assessor valuation records, each keyed by a
 * code and a year. Every hook overridden from BaseProcessAction first reads the session attribute
 * "user" and passes it with a permission name to UIPowerAction.checkPower. It then runs a command
 * object and puts the result on the request for the page. generateDto turns form fields into a DTO
 * for insert and update, and generateConditions turns the same fields into a where-clause for
 * query and queryContinue. query saves its clause on the user under the key
 * "PrpDassessorValuation" so queryContinue can page through the same result set.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDAssessorValuationDeleteCommand;
import com.sylarix.platform.ui.model.PrpDAssessorValuationFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDAssessorValuationFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDAssessorValuationInsertCommand;
import com.sylarix.platform.ui.model.PrpDAssessorValuationUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The framework calls the overridden hooks below. Results reach the page only through request
 * attributes, so the attribute names used here must match what the views read.
 */
public class UIPrpDassessorValuationAction extends
		BaseProcessAction {

	/**
	 * Reads the form fields and copies them one for one into a new DTO, which insert and update
	 * then hand to their commands. Code and year stay strings. Every numeric field is read as a
	 * double, with 0 as the default given to ParamUtils.
	 */
	public PrpDAssessorValuationDto generateDto(HttpServletRequest request)
			throws Exception {
		ParamUtils param = new ParamUtils(request);

		String prpDassessorValuationCode = param
				.getParameter("prpDassessorvaluationCode");
		String prpDassessorValuationYear = param
				.getParameter("prpDassessorvaluationYear");
		double prpDassessorValuationcheckRate = param.getDoubleParameter(
				"prpDassessorvaluationCheckRate", 0);

		double prpDassessorValuationstartReportRate = param
				.getDoubleParameter("prpDassessorvaluationStartReportRate", 0);
		double prpDassessorValuationendReportRate = param.getDoubleParameter(
				"prpDassessorvaluationEndReportRate", 0);
		double prpDassessorValuationpreLossAlgebraRate = param
				.getDoubleParameter("prpDassessorvaluationPreLossAlgebraRate",
						0);

		// The request name here is "prpDassessorvaluationAbsoluteRate", without the "PreLoss"
		// part, but it fills preLossAbsoluteRate. generateConditions reads the same name, so if
		// the field is renamed on the page, both methods must change together.
		double prpDassessorValuationpreLossAbsoluteRate = param
				.getDoubleParameter("prpDassessorvaluationAbsoluteRate", 0);

		double prpDassessorValuationdutyErrorRate = param.getDoubleParameter(
				"prpDassessorvaluationDutyErrorRate", 0);
		double prpDassessorValuationscore = param.getDoubleParameter(
				"prpDassessorvaluationScore", 0);

		PrpDAssessorValuationDto prpDAssessorValuationDto = new PrpDAssessorValuationDto();

		prpDAssessorValuationDto.setCode(prpDassessorValuationCode);
		prpDAssessorValuationDto.setYear(prpDassessorValuationYear);
		prpDAssessorValuationDto.setCheckRate(prpDassessorValuationcheckRate);
		prpDAssessorValuationDto
				.setStartReportRate(prpDassessorValuationstartReportRate);
		prpDAssessorValuationDto
				.setEndReportRate(prpDassessorValuationendReportRate);
		prpDAssessorValuationDto
				.setPreLossAlgebraRate(prpDassessorValuationpreLossAlgebraRate);

		prpDAssessorValuationDto
				.setPreLossAbsoluteRate(prpDassessorValuationpreLossAbsoluteRate);

		prpDAssessorValuationDto
				.setDutyErrorRate(prpDassessorValuationdutyErrorRate);
		prpDAssessorValuationDto.setScore(prpDassessorValuationscore);

		return prpDAssessorValuationDto;
	}

	/**
	 * Builds the where-clause text for the find-by-conditions command from the search form. It
	 * reads the same request names as generateDto, plus the assessor attribute and type. Numeric
	 * fields are kept here as raw strings rather than parsed to doubles.
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils param = new ParamUtils(request);
		String code = param.getParameter("prpDassessorvaluationCode");
		String year = param.getParameter("prpDassessorvaluationYear");
		String attribute = param.getParameter("prpDAssessorAttribute");
		String checkRate = param.getParameter("prpDassessorvaluationCheckRate");
		String startReportRate = param
				.getParameter("prpDassessorvaluationStartReportRate");
		String endReportRate = param
				.getParameter("prpDassessorvaluationEndReportRate");
		String preLossAlgebraRate = param
				.getParameter("prpDassessorvaluationPreLossAlgebraRate");
		String preLossAbsoluteRate = param
				.getParameter("prpDassessorvaluationAbsoluteRate");
		String dutyErrorRate = param
				.getParameter("prpDassessorvaluationDutyErrorRate");
		String score = param.getParameter("prpDassessorvaluationScore");
		// Starting with the always-true "1=1" lets every later piece begin with " and", so no
		// piece has to check whether it is the first.
		String conditions = "1=1";

		// 按评估人类型和属性限定评估人代码范围
		String prpDAssessorType = request.getParameter("prpDAssessorType");
		// The first branch needs both type "2" and attribute "p". Attribute "c" is enough for the
		// second branch, whatever the type. Any other mix adds nothing: for example, type "1" with
		// attribute "p" leaves the code range open.
		if ("2".equals(prpDAssessorType) && "p".equals(attribute)) {
			conditions += " and code in (Select code From prpdassessor  "
					+ "Where type='2' and attribute='p') ";
		} else if ("c".equals(attribute)) {
			conditions += " and code in (Select code From prpdassessor  "
					+ "Where attribute='c') ";
		}

		// Each SqlUtils.convertString result is appended in turn, so the order of these calls is
		// the order of the pieces in the final string. The attribute value limits the search only
		// through the subquery above, not as a column of its own.
		conditions += SqlUtils.convertString("prpDassessorValuation.Code", code);
		conditions += SqlUtils.convertString("prpDassessorValuation.year", year);
		conditions += SqlUtils.convertString("prpDassessorValuation.checkRate",
				checkRate);
		conditions += SqlUtils.convertString(
				"prpDassessorValuation.startReportRate", startReportRate);
		conditions += SqlUtils.convertString(
				"prpDassessorValuation.endReportRate", endReportRate);
		conditions += SqlUtils.convertString(
				"prpDassessorValuation.preLossAlgebraRate", preLossAlgebraRate);
		conditions += SqlUtils.convertString(
				"prpDassessorValuation.preLossAbsoluteRate",
				preLossAbsoluteRate);
		conditions += SqlUtils.convertString(
				"prpDassessorValuation.dutyErrorRate", dutyErrorRate);
		conditions += SqlUtils.convertString("prpDassessorValuation.score",
				score);

		return conditions;
	}

	/**
	 * 设定进入增加页面时的初始值。
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Each hook checks power before doing anything else, so no command runs unless checkPower
		// returns normally. Insert uses the ".insert" permission, both query hooks and view use
		// ".query", and the two update hooks use ".update".
		UIPowerAction.checkPower(user, "platform.factor.insert");

		// An empty DTO is set so the add page reads the same attribute it reads when editing, with
		// every field at its default.
		PrpDAssessorValuationDto prpDAssessorValuationDto = new PrpDAssessorValuationDto();

		request.setAttribute("prpDAssessorValuationDto", prpDAssessorValuationDto);
	}

	/**
	 * 设定进入查询页面时的初始值。
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.query");

		PrpDAssessorValuationDto prpDAssessorValuationDto = new PrpDAssessorValuationDto();
		request.setAttribute("prpDAssessorValuationDto", prpDAssessorValuationDto);
	}

	/**
	 * 在修改前，取得修改页面的初始值。
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.update");
		ParamUtils param = new ParamUtils(request);

		// 修改时候首选选择的select
		String myselect[] = param.getParameterValues("checkboxSelect");
		String prpDassessorvaluationCodes[] = param
				.getParameterValues("prpDassessorvaluationCode");
		String prpDassessorvaluationCode = prpDassessorvaluationCodes[Integer
				.parseInt(myselect[0])];
		String prpDassessorvaluationYears[] = param
				.getParameterValues("prpDassessorvaluationYear");
		String prpDassessorvaluationYear = prpDassessorvaluationYears[Integer
				.parseInt(myselect[0])];
		// Code and year together form the primary key, so both taken from the same row index are
		// needed to load a single record.
		PrpDAssessorValuationFindByPrimaryKeyCommand command = new PrpDAssessorValuationFindByPrimaryKeyCommand(
				prpDassessorvaluationCode, prpDassessorvaluationYear);
		PrpDAssessorValuationDto prpDAssessorValuationDto = (PrpDAssessorValuationDto) command
				.execute();
		request.setAttribute("prpDAssessorValuationDto", prpDAssessorValuationDto);
	}

	/**
	 * 删除选中的数据
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.delete");

		ParamUtils param = new ParamUtils(request);
		// Works the same way as prepareUpdate, except that every checked index is handled, not
		// just the first.
		String myselect[] = param.getParameterValues("checkboxSelect");

		String prpDassessorvaluationCodes[] = param
				.getParameterValues("prpDassessorvaluationCode");
		String prpDassessorvaluationYears[] = param
				.getParameterValues("prpDassessorvaluationYear");

		// Each checked row gets its own delete command, run one after another. If one command
		// throws, the loop stops, and the rows after it are not tried.
		for (int i = 0; i < myselect.length; i++) {
			String prpDassessorvaluationCode = prpDassessorvaluationCodes[Integer
					.parseInt(myselect[i])];
			String prpDassessorvaluationYear = prpDassessorvaluationYears[Integer
					.parseInt(myselect[i])];

			PrpDAssessorValuationDeleteCommand command = new PrpDAssessorValuationDeleteCommand(
					prpDassessorvaluationCode, prpDassessorvaluationYear);
			command.execute();
		}
	}

	/**
	 * 根据页面传进的参数增加数据。
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.insert");

		// Insert and update share generateDto, so a field added to the form must be added there to
		// reach the database.
		PrpDAssessorValuationDto prpDAssessorValuationDto = generateDto(request);

		PrpDAssessorValuationInsertCommand command = new PrpDAssessorValuationInsertCommand(
				prpDAssessorValuationDto);
		command.execute();
	}

	/**
	 * 查询时候可以进行分页，需要添加页码和每页行数、生成查询字符串：generateConditions
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils param = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.query");

		// pageNo defaults to 1. rowsPerPage falls back to the value from UIUserProfile when the
		// request does not give one.
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// The clause is saved on the session user with the key "PrpDassessorValuation".
		// queryContinue uses that key to tell whether the saved search belongs to this screen.
		user.setQueryCondition("PrpDassessorValuation", conditions, pageNo,
				rowsPerPage);
		PrpDAssessorValuationFindByConditionsCommand command = new PrpDAssessorValuationFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {
			PageRecord list = (PageRecord) command.execute();
			// The page record is wrapped in an AbstractForm for the paging controls under "fm".
			// Its row list is also set on its own, under "prpDassessorValuationOverview", for the
			// table.
			request.setAttribute("fm", new AbstractForm(list));
			request.setAttribute("prpDassessorValuationOverview", list
					.getResult());

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 查询时候可以进行分页，需要添加页码和每页行数、生成查询字符串：generateConditions
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils param = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.query");

		// A fresh clause is built first so there is something to use when the saved search belongs
		// to another screen.
		String conditions = generateConditions(request);

		// When the saved key matches, the saved clause replaces the fresh one. Moving between
		// pages then keeps the filter the user first searched with, even if the form fields have
		// changed since. Only pageNo and rowsPerPage come from this request.
		if (user.getQueryCondition().getQueryKey().equals("PrpDassessorValuation")) {
			conditions = user.getQueryCondition().getConditions();
		}
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		PrpDAssessorValuationFindByConditionsCommand command = new PrpDAssessorValuationFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		try {

			PageRecord list = (PageRecord) command.execute();
			request.setAttribute("fm", new AbstractForm(list));
			request.setAttribute("prpDassessorValuationOverview", list
					.getResult());

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 修改时候的数据更新
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.update");

		// The record to update is found by the code and year inside the DTO built from the posted
		// fields, not by a checkbox index.
		PrpDAssessorValuationDto prpDAssessorValuationDto = generateDto(request);
		try {
			PrpDAssessorValuationUpdateCommand command = new PrpDAssessorValuationUpdateCommand(
					prpDAssessorValuationDto);
			command.execute();

		} catch (Exception e) {
			throw e;
		}

		// The submitted DTO, not one reloaded from the database, is put back on the request, so
		// the result page shows the values as they were sent.
		request.setAttribute("prpDAssessorValuationDto", prpDAssessorValuationDto);
	}

	/**
	 * 查看一条信息的具体情况
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 * @throws Exception
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.factor.query");

		ParamUtils param = new ParamUtils(request);
		// View takes one code and year straight from the request, not through checkboxSelect
		// indexes, so the link that opens it must carry both values.
		String prpDassessorvaluationCode = param
				.getParameter("prpDassessorvaluationCode");
		String prpDassessorvaluationYear = param
				.getParameter("prpDassessorvaluationYear");
		PrpDAssessorValuationFindByPrimaryKeyCommand command = new PrpDAssessorValuationFindByPrimaryKeyCommand(
				prpDassessorvaluationCode, prpDassessorvaluationYear);
		try {

			PrpDAssessorValuationDto prpDAssessorValuationDto = (PrpDAssessorValuationDto) command
					.execute();
			request.setAttribute("prpDAssessorValuationDto",
					prpDAssessorValuationDto);
		} catch (Exception e) {
			throw e;
		}
	}

	public List queryAllAssessor() {

		return null;
	}

}
