/*
 * Handles the web requests that create, update, delete, view and page through car model records.
 * Each action reads the logged-in user from the session attribute "user" and checks a carmodel
 * permission code. It then builds a command object, executes it and puts any result into request
 * attributes for the view. generateDto turns the prpDcarModel* request parameters into a DTO for
 * insert and update, while generateConditions turns the same parameters into an SQL condition
 * string for query. query stores its conditions and paging on the user object so that
 * queryContinue can later page through the same search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarModelDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcarModelFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarModelFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarModelInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarModelUpdateCommand;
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
 * Stateless apart from the request and session it is given; every action works only from request
 * parameters and the session's user object.
 */
public class UIPrpDcarModelAction extends BaseProcessAction {

/**
 * 根据请求参数生成一个对应的领域模型对象
 */
	public PrpDcarModelDto generateDto(HttpServletRequest request) throws Exception {
		// The same parameter names are read by generateConditions, so renaming a form field means
		// changing both methods.
		ParamUtils paramUtils = new ParamUtils(request);
		String modelCode = paramUtils.getParameter("prpDcarModelModelCode");
		String shortHandCode = paramUtils.getParameter("prpDcarModelShortHandCode");
		String carKind = paramUtils.getParameter("prpDcarModelCarKind");
		String carStyle = paramUtils.getParameter("prpDcarModelCarStyle");
		String modelName = paramUtils.getParameter("prpDcarModelModelName");
		String carSeriesName = paramUtils.getParameter("prpDcarModelCarSeriesName");
		// Seat count, tonnage, exhaust scale and purchase price are read as numbers with 0 passed
		// as the default argument, unlike the string fields.
		long seatCount = paramUtils.getLongParameter("prpDcarModelSeatCount", 0);
		double tonCount = paramUtils.getDoubleParameter("prpDcarModelTonCount", 0);
		double exhaustScale = paramUtils.getDoubleParameter("prpDcarModelExhaustScale", 0);
		String factory = paramUtils.getParameter("prpDcarModelFactory");
		String countryCode = paramUtils.getParameter("prpDcarModelCountryCode");
		double purchasePrice = paramUtils.getDoubleParameter("prpDcarModelPurchasePrice", 0);
		String riskScope = paramUtils.getParameter("prpDcarModelRiskScope");
		// The valid date is parsed at YEAR_TO_DAY precision, so it carries no time-of-day part.
		DateTime validDate = new DateTime(paramUtils.getParameter("prpDcarModelValidDate"), DateTime.YEAR_TO_DAY);
		String validStatus = paramUtils.getParameter("prpDcarModelValidStatus");
		String remark = paramUtils.getParameter("prpDcarModelRemark");
		String flag = paramUtils.getParameter("prpDcarModelFlag");
		paramUtils.getDoubleParameter("prpDcarModelCoefficient1", 0);
		paramUtils.getDoubleParameter("prpDcarModelCoefficient2", 0);
		// The coefficients are stored on the DTO as the raw parameter strings, not as parsed
		// numbers.
		String coefficient1 = paramUtils.getParameter("prpDcarModelCoefficient1");
		String coefficient2 = paramUtils.getParameter("prpDcarModelCoefficient2");
		String carBrand = paramUtils.getParameter("prpDcarModelCarBrand");
		String carYear = paramUtils.getParameter("prpDcarModelCarYear");
		PrpDcarModelDto prpDcarModelDto = new PrpDcarModelDto();
		prpDcarModelDto.setModelCode(modelCode);
		prpDcarModelDto.setShorthandCode(shortHandCode);
		prpDcarModelDto.setCarKind(carKind);
		prpDcarModelDto.setCarStyle(carStyle);
		prpDcarModelDto.setModelName(modelName);
		prpDcarModelDto.setCarSeriesName(carSeriesName);
		prpDcarModelDto.setSeatCount(seatCount);
		prpDcarModelDto.setTonCount(tonCount);
		prpDcarModelDto.setExHaustScale(exhaustScale);
		prpDcarModelDto.setFactory(factory);
		prpDcarModelDto.setCountryCode(countryCode);
		prpDcarModelDto.setPurchasePrice(purchasePrice);
		prpDcarModelDto.setRiskScope(riskScope);
		prpDcarModelDto.setValidDate(validDate);
		prpDcarModelDto.setValidStatus(validStatus);
		prpDcarModelDto.setRemark(remark);
		prpDcarModelDto.setFlag(flag);
		prpDcarModelDto.setCoefficient1(coefficient1);
		prpDcarModelDto.setCoefficient2(coefficient2);
		prpDcarModelDto.setCarBrand(carBrand);
		prpDcarModelDto.setCarYear(carYear);
		return prpDcarModelDto;
	}

/**
 * 根据请求参数，生成SQL语句所需的Conditions
 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String modelCode = paramUtils.getParameter("prpDcarModelModelCode");
		String shortHandCode = paramUtils.getParameter("prpDcarModelShortHandCode");
		String carKind = paramUtils.getParameter("prpDcarModelCarKind");
		String carStyle = paramUtils.getParameter("prpDcarModelCarStyle");
		String modelName = paramUtils.getParameter("prpDcarModelModelName");
		String carSeriesName = paramUtils.getParameter("prpDcarModelCarSeriesName");
		String seatCount = paramUtils.getParameter("prpDcarModelSeatCount");
		String tonCount = paramUtils.getParameter("prpDcarModelTonCount");
		String exhaustScale = paramUtils.getParameter("prpDcarModelExhaustScale");
		String factory = paramUtils.getParameter("prpDcarModelFactory");
		String countryCode = paramUtils.getParameter("prpDcarModelCountryCode");
		String purchasePrice = paramUtils.getParameter("prpDcarModelPurchasePrice");
		String riskScope = paramUtils.getParameter("prpDcarModelRiskScope");
		String validDate = paramUtils.getParameter("prpDcarModelValidDate");
		String validStatus = paramUtils.getParameter("prpDcarModelValidStatus");
		String remark = paramUtils.getParameter("prpDcarModelRemark");
		String flag = paramUtils.getParameter("prpDcarModelFlag");
		String coefficient1 = paramUtils.getParameter("prpDcarModelCoefficient1");
		String coefficient2 = paramUtils.getParameter("prpDcarModelCoefficient2");
		String carBrand = paramUtils.getParameter("prpDcarModelCarBrand");
		String carYear = paramUtils.getParameter("prpDcarModelCarYear");
		// The always-true seed means that if no fragment is appended, the condition is just 1=1
		// and matches every row.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcarModel.ModelCode", modelCode);
		conditions += SqlUtils.convertString("prpDcarModel.ShortHandCode", shortHandCode);
		conditions += SqlUtils.convertString("prpDcarModel.CarKind", carKind);
		conditions += SqlUtils.convertString("prpDcarModel.CarStyle", carStyle);
		conditions += SqlUtils.convertString("prpDcarModel.ModelName", modelName);
		conditions += SqlUtils.convertString("prpDcarModel.CarSeriesName", carSeriesName);
		// Numeric columns go through convertNumber, ValidDate through convertDate and the rest
		// through convertString, matching each column's type.
		conditions += SqlUtils.convertNumber("prpDcarModel.SeatCount", seatCount);
		conditions += SqlUtils.convertNumber("prpDcarModel.TonCount", tonCount);
		conditions += SqlUtils.convertNumber("prpDcarModel.ExhaustScale", exhaustScale);
		conditions += SqlUtils.convertString("prpDcarModel.Factory", factory);
		conditions += SqlUtils.convertString("prpDcarModel.CountryCode", countryCode);
		conditions += SqlUtils.convertNumber("prpDcarModel.PurchasePrice", purchasePrice);
		conditions += SqlUtils.convertString("prpDcarModel.RiskScope", riskScope);
		conditions += SqlUtils.convertDate("prpDcarModel.ValidDate", validDate);
		conditions += SqlUtils.convertString("prpDcarModel.ValidStatus", validStatus);
		conditions += SqlUtils.convertString("prpDcarModel.Remark", remark);
		conditions += SqlUtils.convertString("prpDcarModel.Flag", flag);
		conditions += SqlUtils.convertNumber("prpDcarModel.Coefficient1", coefficient1);
		conditions += SqlUtils.convertNumber("prpDcarModel.Coefficient2", coefficient2);
		conditions += SqlUtils.convertString("prpDcarModel.CarBrand", carBrand);
		conditions += SqlUtils.convertString("prpDcarModel.CarYear", carYear);
		return conditions;
	}

	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The permission check comes before any parameter is read, so nothing is deleted unless it
		// returns normally.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.delete");
		ParamUtils paramUtils = new ParamUtils(request);
		// The checkbox values are row indexes into the parallel list of model codes. For example,
		// selected {"0","2"} with codes {"A","B","C"} deletes A and C.
		String selected[] = paramUtils.getParameterValues("checkboxSelect");
		String modelCodes[] = paramUtils.getParameterValues("prpDcarModelModelCode");
		// One delete command runs per selected row, in order; an exception stops the loop, so rows
		// after the failing one are not deleted.
		for (int i = 0; i < selected.length; i++) {
			String modelCode = modelCodes[Integer.parseInt(selected[i])];
			PrpDcarModelDeleteCommand deleteCommand = new PrpDcarModelDeleteCommand(modelCode);
			deleteCommand.execute();
		}
	}

	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
		// The DTO is built entirely from the submitted form fields, including the model code.
		PrpDcarModelDto prpDcarModelDto = generateDto(request);
		PrpDcarModelInsertCommand insertCommand = new PrpDcarModelInsertCommand(prpDcarModelDto);
		insertCommand.execute();
	}

	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.insert");
		// A fresh, empty DTO is placed in the request so the insert form can bind to it.
		PrpDcarModelDto prpDcarModelDto = new PrpDcarModelDto();
		request.setAttribute("prpDcarModelDto", prpDcarModelDto);
	}

	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		// Like prepareInsert, this gives the search form an empty DTO to bind to.
		request.setAttribute("prpDcarModelDto", new PrpDcarModelDto());
	}

	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String selected[] = paramUtils.getParameterValues("checkboxSelect");
		String modelCodes[] = paramUtils.getParameterValues("prpDcarModelModelCode");
		// Only the first selected checkbox is used; any further selections are ignored for
		// editing.
		String modelCode = modelCodes[Integer.parseInt(selected[0])];
		PrpDcarModelFindByPrimaryKeyCommand findCommand = new PrpDcarModelFindByPrimaryKeyCommand(modelCode);
		PrpDcarModelDto prpDcarModelDto = (PrpDcarModelDto) findCommand.execute();
		// Copies the stored valid status into the separate prpDcarModelValidStatus property before
		// the DTO is handed to the view.
		prpDcarModelDto.setPrpDcarModelValidStatus(prpDcarModelDto.getValidStatus());
		request.setAttribute("prpDcarModelDto", prpDcarModelDto);
	}

	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// The page number defaults to 1, and rows per page default to the value from
		// UIUserProfile.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// The ordering is appended after the conditions, so the string saved below already
		// includes ORDER BY ModelCode.
		conditions += " ORDER BY ModelCode";
		// Saving the conditions under the key "prpDcarModel" lets queryContinue repeat this search
		// without the original form fields.
		user.setQueryCondition("prpDcarModel", conditions, pageNo, rowsPerPage);
		PrpDcarModelFindByConditionsCommand findCommand = new PrpDcarModelFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) findCommand.execute();
		// The page record is exposed twice: wrapped in a form as "fm" for paging, and its result
		// list as "prpDcarModelOverview".
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarModelOverview", pageRecord.getResult());
	}

	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// Falls back to the match-all condition when the user's last saved search was for another
		// key; in that case no ORDER BY is added.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals("prpDcarModel"))
			conditions = user.getQueryCondition().getConditions();
		// A missing pageNo or rowsPerPage keeps the saved value. For example, a saved page 3 with
		// no pageNo parameter reloads page 3.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// The saved condition is refreshed with the new paging, so the next continuation starts
		// from this page.
		user.setQueryCondition("prpDcarModel", conditions, pageNo, rowsPerPage);
		PrpDcarModelFindByConditionsCommand findCommand = new PrpDcarModelFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) findCommand.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarModelOverview", pageRecord.getResult());
	}

	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.update");
		// Uses the same generateDto mapping as insert, so every field is taken from the submitted
		// form.
		PrpDcarModelDto prpDcarModelDto = generateDto(request);
		PrpDcarModelUpdateCommand updateCommand = new PrpDcarModelUpdateCommand(prpDcarModelDto);
		updateCommand.execute();
	}

	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// Unlike delete and prepareUpdate, the model code is read directly from the parameter
		// rather than through a checkbox index.
		String modelCode = paramUtils.getParameter("prpDcarModelModelCode");
		PrpDcarModelFindByPrimaryKeyCommand findCommand = new PrpDcarModelFindByPrimaryKeyCommand(modelCode);
		PrpDcarModelDto prpDcarModelDto = (PrpDcarModelDto) findCommand.execute();
		request.setAttribute("prpDcarModelDto", prpDcarModelDto);
	}
}
