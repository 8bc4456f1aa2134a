/*
 * Serves the create, read, update, delete and paged search screens for give-back records stored in
 * the prpDgiveBack table. Each handler first takes the logged-in PrpDuserDto from the session
 * attribute "user" and passes it to UIPowerAction.checkPower with a query, insert, update or
 * delete permission key. It then builds a DTO, a key or an SQL condition from request parameters
 * prefixed "prpDgiveBack", runs the matching command object, and hands results to the page through
 * request attributes. query and queryContinue share state through the user's stored query
 * condition: query saves the search under the key "prpDgiveBack", and queryContinue pages through
 * that saved search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDgiveBackFacade;
import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.platform.dto.domain.PrpDspeInvestFormulaDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDgiveBackDeleteCommand;
import com.sylarix.platform.ui.model.PrpDgiveBackFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDgiveBackFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDgiveBackInsertCommand;
import com.sylarix.platform.ui.model.PrpDgiveBackUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Action whose overridden hooks are called by BaseProcessAction for each step of the screen flow;
 * it keeps no fields, so all state lives in the request and in the session user.
 */
public class UIPrpDgiveBackAction extends BaseProcessAction {

	/**
	 * 根据界面生成PrpDgiveBackDto
	 * @param request HttpServletRequest
	 * @return PrpDgiveBackDto
	 */
	public PrpDgiveBackDto generateDto(HttpServletRequest request) throws Exception{
		// Copies every editable form field onto a new PrpDgiveBackDto for insert and update; the
		// session must hold a "user" attribute, otherwise the getUserCode call below throws
		// NullPointerException.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		DateTime date = new DateTime();
		DateTime currentdate = date.current();
		String	prpDgiveBackuserCode = user.getUserCode();
		// Joins year, month and day with hyphens and no zero padding (a month of 3 gives "3", not
		// "03"), then parses the result at YEAR_TO_DAY precision so the input date carries no time
		// of day.
		String currentday = ""+currentdate.getYear()+"-"+currentdate.getMonth()+"-"+currentdate.getDay();
		DateTime	prpDgiveBackInputDate  = new DateTime(currentday,DateTime.YEAR_TO_DAY);
		String serialNo=paramUtils.getParameter("prpDgiveBackSerialNo");
		String flag="";
		PrpDgiveBackDto	prpDgiveBackDto = new PrpDgiveBackDto();
		prpDgiveBackDto.setSerialNo(serialNo);
		prpDgiveBackDto.setRiskCode(paramUtils.getParameter("prpDgiveBackRiskCode"));
		prpDgiveBackDto.setComCode(paramUtils.getParameter("prpDgiveBackComCode"));
		prpDgiveBackDto.setStartDate(new DateTime(paramUtils.getParameter("prpDgiveBackStartDate"),DateTime.YEAR_TO_DAY));
		prpDgiveBackDto.setEndDate(new DateTime(paramUtils.getParameter("prpDgiveBackEndDate"),DateTime.YEAR_TO_DAY));
		prpDgiveBackDto.setGivebackStartDate(new DateTime(paramUtils.getParameter("prpDgiveBackGivebackStartDate"),DateTime.YEAR_TO_DAY));
		prpDgiveBackDto.setGivebackEndDate(new DateTime(paramUtils.getParameter("prpDgiveBackGivebackEndDate"),DateTime.YEAR_TO_DAY));
		// ValidDate is stored as a raw string rather than parsed as a DateTime, matching
		// generateConditions, which filters it with convertString.
		prpDgiveBackDto.setValidDate(paramUtils.getParameter("prpDgiveBackValidDate"));
		prpDgiveBackDto.setValidDateType(paramUtils.getParameter("prpDgiveBackValidDateType"));
		prpDgiveBackDto.setFunctionFlag(paramUtils.getParameter("prpDgiveBackFunctionFlag"));
		// The second argument is the fallback value, so the integer and double fields below become
		// 0 when their parameter gives no value.
		prpDgiveBackDto.setUnitGivebackRate(paramUtils.getIntParameter("prpDgiveBackUnitGivebackRate",0));
		prpDgiveBackDto.setUnitGivebackFee(paramUtils.getIntParameter("prpDgiveBackUnitGivebackFee",0));
		prpDgiveBackDto.setGivebackType(paramUtils.getParameter("prpDgiveBackGivebackType"));
		prpDgiveBackDto.setDisRate(paramUtils.getDoubleParameter("prpDgiveBackDisRate",0));
		prpDgiveBackDto.setCommission(paramUtils.getDoubleParameter("prpDgiveBackCommission",0));
		prpDgiveBackDto.setTakeCommType(paramUtils.getParameter("prpDgiveBackTakeCommType"));
		prpDgiveBackDto.setCurrency(paramUtils.getParameter("prpDgiveBackCurrency"));
		prpDgiveBackDto.setSpeGivebackFlag(paramUtils.getParameter("prpDgiveBackSpeGivebackFlag"));
		prpDgiveBackDto.setFormulaId(paramUtils.getParameter("prpDgiveBackFormulaId"));
		// User code and input date come from the session and the server clock, so any
		// prpDgiveBackUserCode or prpDgiveBackInputDate sent by the form is ignored here.
		prpDgiveBackDto.setUserCode(prpDgiveBackuserCode);
		prpDgiveBackDto.setInputDate(prpDgiveBackInputDate);
		prpDgiveBackDto.setValidstatus(paramUtils.getParameter("prpDgiveBackValidstatus"));
		prpDgiveBackDto.setRemark(paramUtils.getParameter("prpDgiveBackRemark"));
		prpDgiveBackDto.setFlag(paramUtils.getParameter("prpDgiveBackFlag"));
		prpDgiveBackDto.setFullDateFlag(paramUtils.getParameter("prpDgiveBackFullDateFlag"));
		// Unlike the numeric fields above, insured year has no fallback: a missing or non-numeric
		// value makes Integer.parseInt throw NumberFormatException, which aborts the insert or
		// update before any command runs.
		prpDgiveBackDto.setInsuredYear(Integer.parseInt(paramUtils.getParameter("prpDgiveBackInsuredYear")));
		return prpDgiveBackDto;
	}

	/**
	 * 根据界面生成PrpDspeInvestFormulaDto集合（跳过第一行）
	 * @param request HttpServletRequest
	 * @return Collection of PrpDspeInvestFormulaDto
	 */
	private Collection generateFormulaDto(HttpServletRequest request) throws Exception{
		// Builds one PrpDspeInvestFormulaDto per row from parallel parameter arrays that share the
		// same index; user code and input date are single values copied onto every row.
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDspeInvestFormulaUserCode = paramUtils.getParameter("prpDspeInvestFormulaUserCode");
		String prpDspeInvestFormulaInputDate = paramUtils.getParameter("prpDspeInvestFormulaInputDate");
		String[] prpDspeInvestFormulaFormulaIds = paramUtils.getParameterValues("prpDspeInvestFormulaFormulaId");
		String[] prpDspeInvestFormulaFormulaTypes = paramUtils.getParameterValues("prpDspeInvestFormulaFormulaType");
		String[] prpDspeInvestFormulaGetNumTypes = paramUtils.getParameterValues("prpDspeInvestFormulaGetNumType");
		String[] prpDspeInvestFormulaSymbols = paramUtils.getParameterValues("prpDspeInvestFormulaSymbol");
		double[] prpDspeInvestFormulaValues = paramUtils.getDoubleParameterValues("prpDspeInvestFormulaValue",0);
		String[] prpDspeInvestFormulaSqlTexts = paramUtils.getParameterValues("prpDspeInvestFormulaSqlText");
		String[] prpDspeInvestFormulaValidStatuss = paramUtils.getParameterValues("prpDspeInvestFormulaValidStatus");
		String[] prpDspeInvestFormulaRemarks = paramUtils.getParameterValues("prpDspeInvestFormulaRemark");
		String[] prpDspeInvestFormulaFlags = paramUtils.getParameterValues("prpDspeInvestFormulaFlag");
		Collection prpDspeInvestFormulaDtos = new ArrayList();
		// With no formula id parameters the result is an empty list; otherwise every other array
		// must be at least as long as the id array, or indexing it throws
		// ArrayIndexOutOfBoundsException.
		if(prpDspeInvestFormulaFormulaIds != null)
		for(int i = 1; i < prpDspeInvestFormulaFormulaIds.length; i++){
			// The loop starts at index 1, so row 0 is always skipped: three submitted ids yield
			// only the DTOs for rows 1 and 2, and a single id yields an empty list.
			PrpDspeInvestFormulaDto prpDspeInvestFormulaDto = new PrpDspeInvestFormulaDto();
			prpDspeInvestFormulaDto.setFormulaId(prpDspeInvestFormulaFormulaIds[i]);
			prpDspeInvestFormulaDto.setFormulaType(prpDspeInvestFormulaFormulaTypes[i]);
			prpDspeInvestFormulaDto.setGetNumType(prpDspeInvestFormulaGetNumTypes[i]);
			prpDspeInvestFormulaDto.setSymbol(prpDspeInvestFormulaSymbols[i]);
			prpDspeInvestFormulaDto.setValue(prpDspeInvestFormulaValues[i]);
			prpDspeInvestFormulaDto.setSqlText(prpDspeInvestFormulaSqlTexts[i]);
			prpDspeInvestFormulaDto.setUserCode(prpDspeInvestFormulaUserCode);
			prpDspeInvestFormulaDto.setInputDate(new DateTime(prpDspeInvestFormulaInputDate,DateTime.YEAR_TO_DAY));
			prpDspeInvestFormulaDto.setValidStatus(prpDspeInvestFormulaValidStatuss[i]);
			prpDspeInvestFormulaDto.setRemark(prpDspeInvestFormulaRemarks[i]);
			prpDspeInvestFormulaDto.setFlag(prpDspeInvestFormulaFlags[i]);
			prpDspeInvestFormulaDtos.add(prpDspeInvestFormulaDto);
		}
		return prpDspeInvestFormulaDtos;
	}

	/**
	 * 取得指定的PrpDgiveBackDto实例.
	 * @param serialNo SerialNo
	 * @param riskCode RiskCode
	 * @param comCode ComCode
	 * @param startDate StartDate
	 * @param insuredYear InsuredYear
	 * @return PrpDgiveBackDto
	 */
	public PrpDgiveBackDto findByPrimaryKey(String serialNo,String riskCode,String comCode,DateTime startDate,int insuredYear) throws Exception{
		// Calls the facade directly with the five-part key (serial number, risk code, company
		// code, start date, insured year), unlike the handlers below, which go through command
		// objects.
		BLPrpDgiveBackFacade blPrpDgiveBackFacade = new BLPrpDgiveBackFacade();
		PrpDgiveBackDto prpDgiveBackDto = blPrpDgiveBackFacade.findByPrimaryKey(serialNo,riskCode,comCode,startDate,insuredYear);
		return prpDgiveBackDto;
	}

//	-------------------Control action--------------------
	// Override actions

	/**
	 * 若要执行一些query的初始化动作，重载此方法.
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
		// Before the search page opens, checks query permission and stores an empty DTO so the
		// search form renders with blank fields.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.query");
		request.setAttribute("prpDgiveBackDto",new PrpDgiveBackDto());
    }

	/**
	 * 若要使用其他的条件查询,重载此方法.
	 * @param request HttpServletRequest
	 * @return String
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		// Turns every search field into an SQL WHERE fragment; the same parameter names as
		// generateDto are read, plus user code and input date, so a search can also filter by who
		// entered a record and when.
		ParamUtils paramUtils = new ParamUtils(request);
		String serialNo = paramUtils.getParameter("prpDgiveBackSerialNo");
		String riskCode = paramUtils.getParameter("prpDgiveBackRiskCode");
		String comCode = paramUtils.getParameter("prpDgiveBackComCode");
		String startDate = paramUtils.getParameter("prpDgiveBackStartDate");
		String endDate = paramUtils.getParameter("prpDgiveBackEndDate");
		String insuredYear = paramUtils.getParameter("prpDgiveBackInsuredYear");
		String givebackStartDate = paramUtils.getParameter("prpDgiveBackGivebackStartDate");
		String givebackEndDate = paramUtils.getParameter("prpDgiveBackGivebackEndDate");
		String validDate = paramUtils.getParameter("prpDgiveBackValidDate");
		String validDateType = paramUtils.getParameter("prpDgiveBackValidDateType");
		String functionFlag = paramUtils.getParameter("prpDgiveBackFunctionFlag");
		String unitGivebackRate = paramUtils.getParameter("prpDgiveBackUnitGivebackRate");
		String unitGivebackFee = paramUtils.getParameter("prpDgiveBackUnitGivebackFee");
		String givebackType = paramUtils.getParameter("prpDgiveBackGivebackType");
		String disRate = paramUtils.getParameter("prpDgiveBackDisRate");
		String commission = paramUtils.getParameter("prpDgiveBackCommission");
		String takeCommType = paramUtils.getParameter("prpDgiveBackTakeCommType");
		String currency = paramUtils.getParameter("prpDgiveBackCurrency");
		String speGivebackFlag = paramUtils.getParameter("prpDgiveBackSpeGivebackFlag");
		String formulaId = paramUtils.getParameter("prpDgiveBackFormulaId");
		String userCode = paramUtils.getParameter("prpDgiveBackUserCode");
		String inputDate = paramUtils.getParameter("prpDgiveBackInputDate");
		String validstatus = paramUtils.getParameter("prpDgiveBackValidstatus");
		String remark = paramUtils.getParameter("prpDgiveBackRemark");
		String flag = paramUtils.getParameter("prpDgiveBackFlag");
		String fullDateFlag = paramUtils.getParameter("prpDgiveBackFullDateFlag");
		// The always-true seed is the whole condition if every field gives an empty fragment, in
		// which case the search matches every record.
		String conditions = "1=1";
		// The converter is chosen by column type: convertString for text columns, convertDate for
		// the four date columns and InputDate, convertNumber for InsuredYear, UnitGivebackRate,
		// UnitGivebackFee, DisRate and Commission.
		conditions += SqlUtils.convertString("prpDgiveBack.SerialNo",serialNo);
		conditions += SqlUtils.convertString("prpDgiveBack.RiskCode",riskCode);
		conditions += SqlUtils.convertString("prpDgiveBack.ComCode",comCode);
		conditions += SqlUtils.convertDate("prpDgiveBack.StartDate",startDate);
		conditions += SqlUtils.convertDate("prpDgiveBack.EndDate",endDate);
		conditions += SqlUtils.convertNumber("prpDgiveBack.InsuredYear",insuredYear);
		conditions += SqlUtils.convertDate("prpDgiveBack.GivebackStartDate",givebackStartDate);
		conditions += SqlUtils.convertDate("prpDgiveBack.GivebackEndDate",givebackEndDate);
		conditions += SqlUtils.convertString("prpDgiveBack.ValidDate",validDate);
		conditions += SqlUtils.convertString("prpDgiveBack.ValidDateType",validDateType);
		conditions += SqlUtils.convertString("prpDgiveBack.FunctionFlag",functionFlag);
		conditions += SqlUtils.convertNumber("prpDgiveBack.UnitGivebackRate",unitGivebackRate);
		conditions += SqlUtils.convertNumber("prpDgiveBack.UnitGivebackFee",unitGivebackFee);
		conditions += SqlUtils.convertString("prpDgiveBack.GivebackType",givebackType);
		conditions += SqlUtils.convertNumber("prpDgiveBack.DisRate",disRate);
		conditions += SqlUtils.convertNumber("prpDgiveBack.Commission",commission);
		conditions += SqlUtils.convertString("prpDgiveBack.TakeCommType",takeCommType);
		conditions += SqlUtils.convertString("prpDgiveBack.Currency",currency);
		conditions += SqlUtils.convertString("prpDgiveBack.SpeGivebackFlag",speGivebackFlag);
		conditions += SqlUtils.convertString("prpDgiveBack.FormulaId",formulaId);
		conditions += SqlUtils.convertString("prpDgiveBack.UserCode",userCode);
		conditions += SqlUtils.convertDate("prpDgiveBack.InputDate",inputDate);
		conditions += SqlUtils.convertString("prpDgiveBack.Validstatus",validstatus);
		conditions += SqlUtils.convertString("prpDgiveBack.Remark",remark);
		conditions += SqlUtils.convertString("prpDgiveBack.Flag",flag);
		conditions += SqlUtils.convertString("prpDgiveBack.FullDateFlag",fullDateFlag);
		return conditions;
	}
	/**
	 * 若要使用更为复杂的方法，重载此方法.
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Runs a fresh search from the form fields and shows the first requested page of results.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.query");
		// Page number falls back to 1 and page size to the user profile's rows-per-page setting
		// when the request carries none.
		int pageNo = paramUtils.getIntParameter("pageNo",1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Saves the condition, page and page size on the session user under the key
		// "prpDgiveBack"; queryContinue reads this to page through the same search without the
		// form fields.
		user.setQueryCondition("prpDgiveBack",conditions,pageNo,rowsPerPage);
		PrpDgiveBackFindByConditionsCommand command = new PrpDgiveBackFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// "fm" wraps the whole PageRecord for the paging controls, while "prpDgiveBackOverview"
		// holds only the rows of the current page.
		request.setAttribute("fm",new AbstractForm(pageRecord));
		request.setAttribute("prpDgiveBackOverview", pageRecord.getResult());
    }

	/**
	 * 若要在转入插入页面前做一些初始化的操作, 重载此方法.
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Checks insert permission and stores an empty DTO so the insert page starts with blank
		// fields.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.insert");
		PrpDgiveBackDto prpDgiveBackDto = new PrpDgiveBackDto();
		System.out.println("prepareInsert");
		request.setAttribute("prpDgiveBackDto", prpDgiveBackDto);

	}
	/**
	 * 若插入操作需要复杂的插入逻辑,重载此方法.
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Permission is checked before generateDto parses any parameter, so a user without the
		// insert key reaches neither parsing nor the insert command.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.insert");
		PrpDgiveBackDto prpDgiveBackDto = generateDto(request);
		PrpDgiveBackInsertCommand command = new PrpDgiveBackInsertCommand(prpDgiveBackDto);
		command.execute();
	}
	/**
	 * 若修改操作需要更为复杂的修改逻辑，重载此方法.
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void update(HttpServletRequest request, HttpServletResponse
            response) throws Exception {
		// Uses the same generateDto as insert, so the updated record is stamped with the current
		// session user and today's date in place of the stored ones.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.update");
		PrpDgiveBackDto prpDgiveBackDto = generateDto(request);
		PrpDgiveBackUpdateCommand command = new PrpDgiveBackUpdateCommand(prpDgiveBackDto);
		command.execute();
    }
	/**
	 * 若要取得分页中指定页的记录，重载此方法
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse
            response) throws Exception {
		// Shows another page of the search last saved by query, without reading the search form
		// fields.
		System.out.println("get into querycontinue");
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.query");
		// If the saved search belongs to another screen (a different query key), paging falls back
		// to the always-true condition and lists all records.
		String conditions = "1=1";
		// Requires the session user to already hold a query condition; calling getQueryKey on a
		// null condition throws NullPointerException.
		if(user.getQueryCondition().getQueryKey().equals("prpDgiveBack")){
			conditions = user.getQueryCondition().getConditions();
		}
		// Missing paging parameters fall back to the saved values: with page 3 and 20 rows saved,
		// a request carrying only pageNo=4 shows page 4 with 20 rows, and a request with neither
		// shows page 3 again.
		int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
		// Writes the page back so the next continuation starts from the page just shown.
		user.setQueryCondition("prpDgiveBack",conditions,pageNo,rowsPerPage);
		PrpDgiveBackFindByConditionsCommand command = new PrpDgiveBackFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm",new AbstractForm(pageRecord));
		request.setAttribute("prpDgiveBackOverview", pageRecord.getResult());
    }
	/**
	 * 若要在转入修改页面前做一些初始化的操作, 重载此方法.
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse
            response) throws Exception {
		// Loads the selected record for the edit page, with update permission required.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.update");
    	ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect carries row indexes into the parallel key arrays submitted from the
        // result list; the key arrays must hold one entry per listed row.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDgiveBackSerialNos = paramUtils.getParameterValues("prpDgiveBackSerialNo");
        String[] prpDgiveBackRiskCodes = paramUtils.getParameterValues("prpDgiveBackRiskCode");
        String[] prpDgiveBackComCodes = paramUtils.getParameterValues("prpDgiveBackComCode");
        String[] prpDgiveBackStartDates = paramUtils.getParameterValues("prpDgiveBackStartDate");
        String[] prpDgiveBackInsuredYears = paramUtils.getParameterValues("prpDgiveBackInsuredYear");
        		// Only the first checked index is used: if myselect is {"2","5"}, element 2 of
        		// each key array forms the key and row 5 is not edited.
        		String prpDgiveBackSerialNo = prpDgiveBackSerialNos[Integer.parseInt(myselect[0])];
                String prpDgiveBackRiskCode = prpDgiveBackRiskCodes[Integer.parseInt(myselect[0])];
                String prpDgiveBackComCode = prpDgiveBackComCodes[Integer.parseInt(myselect[0])];
		// Start date is parsed at YEAR_TO_DAY precision, matching how generateDto and view build
		// the same key part.
		DateTime prpDgiveBackStartDate = new DateTime(prpDgiveBackStartDates[Integer.parseInt(myselect[0])],DateTime.YEAR_TO_DAY);
		int prpDgiveBackInsuredYear = Integer.parseInt(prpDgiveBackInsuredYears[Integer.parseInt(myselect[0])]);
        PrpDgiveBackFindByPrimaryKeyCommand command = new PrpDgiveBackFindByPrimaryKeyCommand(prpDgiveBackSerialNo,prpDgiveBackRiskCode,prpDgiveBackComCode,prpDgiveBackStartDate,prpDgiveBackInsuredYear);
		// Any exception from the lookup is rethrown unchanged, so it propagates exactly as it
		// would without this block.
		try {
			PrpDgiveBackDto prpDgiveBackDto = (PrpDgiveBackDto) command.execute();
			System.out.println(prpDgiveBackDto.getUserCode());
			request.setAttribute("prpDgiveBackDto", prpDgiveBackDto);
		} catch (Exception e) {
			throw e;
		}
    }

	/**
	 * 若删除操作需要更为复杂的逻辑处理，重载此方法
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void delete(HttpServletRequest request, HttpServletResponse
            response)throws Exception {
		// Deletes one record chosen through checkboxSelect, with delete permission required.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.delete");
    	ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDgiveBackSerialNos = paramUtils.getParameterValues("prpDgiveBackSerialNo");
        String[] prpDgiveBackRiskCodes = paramUtils.getParameterValues("prpDgiveBackRiskCode");
        String[] prpDgiveBackComCodes = paramUtils.getParameterValues("prpDgiveBackComCode");
        String[] prpDgiveBackStartDates = paramUtils.getParameterValues("prpDgiveBackStartDate");
        String[] prpDgiveBackInsuredYears = paramUtils.getParameterValues("prpDgiveBackInsuredYear");
        		// As in prepareUpdate, only the first checked index is used, so when several rows
        		// are checked only the first of them is deleted.
        		String prpDgiveBackSerialNo = prpDgiveBackSerialNos[Integer.parseInt(myselect[0])];
                String prpDgiveBackRiskCode = prpDgiveBackRiskCodes[Integer.parseInt(myselect[0])];
                String prpDgiveBackComCode = prpDgiveBackComCodes[Integer.parseInt(myselect[0])];
		DateTime prpDgiveBackStartDate = new DateTime(prpDgiveBackStartDates[Integer.parseInt(myselect[0])],DateTime.YEAR_TO_DAY);
		int prpDgiveBackInsuredYear = Integer.parseInt(prpDgiveBackInsuredYears[Integer.parseInt(myselect[0])]);
        // The delete command receives the same five-part key that prepareUpdate uses for its
        // lookup.
        PrpDgiveBackDeleteCommand command = new PrpDgiveBackDeleteCommand(prpDgiveBackSerialNo,prpDgiveBackRiskCode,prpDgiveBackComCode,prpDgiveBackStartDate,prpDgiveBackInsuredYear);
        command.execute();
    }

	/**
	 * 若要显示特别的信息，重载此方法
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	@Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Shows one record in read-only form, so only query permission is needed.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.invest.giveback.query");
		ParamUtils paramUtils = new ParamUtils(request);
        // Key parts arrive as single values rather than the indexed arrays used by prepareUpdate
        // and delete, so no checkboxSelect index is involved.
        String prpDgiveBackSerialNos = paramUtils.getParameter("prpDgiveBackSerialNo");
        String prpDgiveBackRiskCodes = paramUtils.getParameter("prpDgiveBackRiskCode");
        String prpDgiveBackComCodes = paramUtils.getParameter("prpDgiveBackComCode");
        DateTime prpDgiveBackStartDates = new DateTime(paramUtils.getParameter("prpDgiveBackStartDate"),DateTime.YEAR_TO_DAY);
        // A missing or non-numeric insured year makes Integer.parseInt throw NumberFormatException
        // before the lookup runs.
        int pprpDgiveBackInsuredYears = Integer.parseInt(paramUtils.getParameter("prpDgiveBackInsuredYear"));
        PrpDgiveBackFindByPrimaryKeyCommand command = new PrpDgiveBackFindByPrimaryKeyCommand(prpDgiveBackSerialNos,prpDgiveBackRiskCodes,prpDgiveBackComCodes,prpDgiveBackStartDates,pprpDgiveBackInsuredYears);
		PrpDgiveBackDto prpDgiveBackDto = (PrpDgiveBackDto) command.execute();
		request.setAttribute("prpDgiveBackDto", prpDgiveBackDto);
	}
//	-------------------Control action end ---------------
}
