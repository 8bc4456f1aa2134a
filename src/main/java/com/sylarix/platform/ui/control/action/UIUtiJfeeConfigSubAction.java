/*
 * Runs the maintenance pages for fee-config sub records, the children of a UtiJfeeConfigMain
 * record. Each public handler reads the logged-in user from the session, checks a named permission
 * through UIPowerAction, runs one or more Command objects, and leaves its results in request
 * attributes for the page to render. The prepare handlers fill the dropdown lists and a DTO for
 * the form. insert and update build the DTO with generateDto, and checkSave then compares it with
 * the parent record before anything is written. query builds a WHERE fragment and stores it in the
 * user's query condition under "processJfeeConfigSub", and queryContinue reads it back to page
 * through the same result.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.platform.bl.facade.BLUtiJfeeConfigSubFacade;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.ui.model.PrpDcodeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcompanyGetCountCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigMainFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigSubFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigSubFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigSubInsertCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigSubUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The class has no fields, and every handler creates its own ParamUtils and commands on each call,
 * so nothing carries over between requests except the query condition kept on the session user.
 */
public class UIUtiJfeeConfigSubAction {

	/**
	 * 准备Insert
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		// The user comes from the session attribute "user". checkPower gets the insert permission
		// key, and the rest of the method runs only if that call returns normally.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.insert");

		//构造Dto
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();

		//生成页面查询条件
		ParamUtils paramUtils = new ParamUtils(request);


		//初始化下拉菜单

		//险种下拉菜单
		setRiskList(request);
		//险类下拉菜单
		setClassList(request);
		//用途下拉菜单
		setUseNatureList(request);

		// 获取主表ID
		long utiJfeeConfigSubMainID = paramUtils.getLongParameter("utiJfeeConfigSubMainID", 0);
		// MainID comes from the request and defaults to 0 when absent. It is pre-set on the DTO so
		// the form posts it back, where generateDto reads it again and getNewSubID derives the new
		// key from it.
		utiJfeeConfigSubDto.setMainID(utiJfeeConfigSubMainID);


		//设置默认生效日期

		DateTime dateTime = new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY);
		// The current time is truncated to the day and one day is added, so the form's default
		// valid date is tomorrow.
		utiJfeeConfigSubDto.setValidDate(dateTime.addDay(1));

		//选择ComCode，设置{#utiJfeeConfigSubComCode}
		request.setAttribute("utiJfeeConfigSubComCode", request.getParameter("utiJfeeConfigSubComCode"));

		//利用Dto预制一些值进行显示
		request.setAttribute("utiJfeeConfigSubDto", utiJfeeConfigSubDto);
	}


	/**
	 * 执行Insert
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.insert");

		//构造Dto
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = generateDto(request,user);

		// This must run after generateDto, because it reads the MainID set there and overwrites
		// the posted SubID with a newly derived one. When MainID is 0 it returns early and the
		// SubID stays as generateDto parsed it, which defaults to 0.
		getNewSubID(utiJfeeConfigSubDto);

		// checkSave throws when the class or risk codes fall outside the parent record's range.
		// Running it before the insert command means a rejected row is never written.
		checkSave(utiJfeeConfigSubDto);
		//创建Command
		UtiJfeeConfigSubInsertCommand command = new UtiJfeeConfigSubInsertCommand(utiJfeeConfigSubDto);

		//执行插入操作,并进行错误检查
		try {
			// The insert command runs only after the DTO has been fully built, keyed and checked.
			command.execute();
		}
		catch (Exception e) {
			// The failure is logged with the record's operating company code, and the same
			// exception is rethrown so the caller still sees the original error.
			LogUtils.error(user, "risk", "插入见费出单配置" + utiJfeeConfigSubDto.getOperateComCode() + "(" + ")失败");
			throw e;
		}

	}

	/**
	 * 删除操作
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user,"platform.utiJfeeConfigSub.delete");

		ParamUtils paramUtils = new ParamUtils(request);

		// checkboxSelect carries row indexes into the listing, not IDs. Each index picks a SubID
		// from the parallel utiJfeeConfigSubSubID array. For example, checkboxSelect {"2"} with
		// SubIDs {"101","102","103"} selects 103.
		String [] myselect = paramUtils.getParameterValues("checkboxSelect");
		String [] utiJfeeConfigSubSubIDS = paramUtils.getParameterValues("utiJfeeConfigSubSubID");

		UtiJfeeConfigSubFindByPrimaryKeyCommand findCommand = null;
		UtiJfeeConfigSubUpdateCommand updateCommand = null;
		// One timestamp, precise to the minute, is taken once and shared by every row changed in
		// this batch.
		DateTime operatorDate = new DateTime(DateTime.current(),DateTime.YEAR_TO_MINUTE);
		int index = 0;
		for(int i=0;i< myselect.length;i++){
			// parseInt throws NumberFormatException on a non-numeric index, and an index past the
			// end of the SubID array throws ArrayIndexOutOfBoundsException.
			index = Integer.parseInt(myselect[i]);
			String utiJfeeConfigSubSubID = utiJfeeConfigSubSubIDS[index];
			long subID = (new Long(utiJfeeConfigSubSubID)).longValue();
			findCommand = new UtiJfeeConfigSubFindByPrimaryKeyCommand(subID);
			// Each selected row is loaded in full first, so the update below writes back all of
			// its other fields unchanged.
			UtiJfeeConfigSubDto utiJfeeConfigSubDto = (UtiJfeeConfigSubDto)findCommand.execute();

			// Deletion is a status change: the row is kept, but its ValidStatus is set to "0" and
			// its valid date is pushed far into the future, and the update command saves it.
			utiJfeeConfigSubDto.setValidStatus("0");
			utiJfeeConfigSubDto.setValidDate(new DateTime("2999-12-30"));
			utiJfeeConfigSubDto.setOperatorDate(operatorDate);
			updateCommand = new UtiJfeeConfigSubUpdateCommand(utiJfeeConfigSubDto);
			updateCommand.execute();

		}

	}

	/**
	 * 准备Update
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.update");


		ParamUtils paramUtils = new ParamUtils(request);

		//取得主键,形成Command
		String [] myselect = paramUtils.getParameterValues("checkboxSelect");
		String [] utiJfeeConfigSubSubIDS = paramUtils.getParameterValues("utiJfeeConfigSubSubID");
		// Only the first checked index is used. With checkboxSelect {"1","3"}, only the row at
		// index 1 is loaded for editing.
		String utiJfeeConfigSubSubID = utiJfeeConfigSubSubIDS[(Integer.parseInt(myselect[0]))];
		long subID = (new Long(utiJfeeConfigSubSubID)).longValue();
		UtiJfeeConfigSubFindByPrimaryKeyCommand command = new UtiJfeeConfigSubFindByPrimaryKeyCommand(subID);

		//将查出的结果设置到Dto中。
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = (UtiJfeeConfigSubDto)command.execute();

		// 险类代码供页面使用
		request.setAttribute("classCode",utiJfeeConfigSubDto.getClassCode());

		//初始化下拉菜单

		//险种下拉菜单
		setRiskList(request);
		//险类下拉菜单
		setClassList(request);
		//用途下拉菜单
		setUseNatureList(request);

		//选择ComCode，设置{#utiJfeeConfigSubComCode}
		request.setAttribute("utiJfeeConfigSubComCode", request.getParameter("utiJfeeConfigSubComCode"));

		//利用Dto预制一些值进行显示
		request.setAttribute("utiJfeeConfigSubDto", utiJfeeConfigSubDto);
	}

	/**
	 * 执行Update
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.update");

		//构造Dto
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = generateDto(request,user);

		// update does not call getNewSubID, so the SubID posted by the form picks out the row the
		// update command changes.
		checkSave(utiJfeeConfigSubDto);
		//创建Command
		UtiJfeeConfigSubUpdateCommand command = new UtiJfeeConfigSubUpdateCommand(utiJfeeConfigSubDto);

		//执行更新操作
		command.execute();
	}

	/**
	 * 准备query
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.query");

		//初始化下拉菜单

		//险种下拉菜单
		setRiskList(request);
		//险类下拉菜单
		setClassList(request);
		//用途下拉菜单
		setUseNatureList(request);


		//设置查询dto对象
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();
		// An empty DTO backs the search form, so every criterion field starts blank.
		request.setAttribute("utiJfeeConfigSubDto", utiJfeeConfigSubDto);

		//获取上级对象并设置
		ParamUtils paramUtils = new ParamUtils(request);

		String [] myselect = paramUtils.getParameterValues("checkboxSelect");
		String [] utiJfeeConfigMainMainIDS = paramUtils.getParameterValues("utiJfeeConfigMainMainID");
		// The parent is picked the same way delete picks rows: the first checked index selects a
		// MainID from the main listing's parallel ID array.
		String utiJfeeConfigMainMainID = utiJfeeConfigMainMainIDS[(Integer.parseInt(myselect[0]))];
		long mainID = (new Long(utiJfeeConfigMainMainID)).longValue();
		UtiJfeeConfigMainFindByPrimaryKeyCommand command = new UtiJfeeConfigMainFindByPrimaryKeyCommand(mainID);

		UtiJfeeConfigMainDto utiJfeeConfigMainDto = (UtiJfeeConfigMainDto)command.execute();
		// The parent DTO goes through the main action's code-to-name conversion before it is shown
		// above the sub-record search.
		request.setAttribute("utiJfeeConfigMainDto", new UIUtiJfeeConfigMainAction().transCodeToName(utiJfeeConfigMainDto));
	}

	/**
	 * 执行query
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.query");

		//取得页个数
		ParamUtils paramUtils = new ParamUtils(request);
		// pageNo defaults to 1, and rowsPerPage defaults to the user profile's setting.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		//生成条件语句
		String conditions = generateConditions(request);

		// When updateFlag is present and non-empty, addPower limits the results to records whose
		// OperateComCode lies in the company subtree under the user's login company.
		String updateFlag = paramUtils.getParameter("updateFlag");
		if(updateFlag != null && !"".equals(updateFlag)){
			conditions = conditions + addPower(user.getLoginComCode());
		}

		// ORDER BY is appended after all AND clauses, so it must stay last. The string saved below
		// includes it, which lets queryContinue reuse the same ordering.
		conditions = conditions + " ORDER BY ClassCode,OperateComCode ";

		//放入用户对话
		user.setQueryCondition("processJfeeConfigSub", conditions, pageNo, rowsPerPage);
		//创建Command
		UtiJfeeConfigSubFindByConditionsCommand command = new UtiJfeeConfigSubFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		//执行查询并返回
		PageRecord pageRecord = (PageRecord)command.execute();
		//选择ComCode，设置{#utiJfeeConfigSubComCode}
		request.setAttribute("utiJfeeConfigSubComCode", request.getParameter("utiJfeeConfigSubComCode"));

		// AbstractForm wraps the page record for the paging controls. The overview list below is
		// the same result collection after its DTOs have been changed in place.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		//将TransCodeToName内容加入
		request.setAttribute("utiJfeeConfigSubOverview", transCodeToName(pageRecord.getResult(),user));
	}

	/**
	 * 翻页的方法
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.query");

		//生成页面查询条件
		ParamUtils paramUtils = new ParamUtils(request);
		//取得存储在User里的查询条件
		String conditions = "1=1";
		// The saved conditions are reused only when the last saved query came from this page's
		// key. Otherwise the query falls back to "1=1", which matches every row and has no ORDER
		// BY.
		if (user.getQueryCondition().getQueryKey().equals("processJfeeConfigSub")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// A missing pageNo or rowsPerPage falls back to the values stored with the previous query.
		// The values are then saved again, so the next page request starts from them.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		//放入用户对话
		user.setQueryCondition("processJfeeConfigSub", conditions, pageNo, rowsPerPage);

		//创建Command
		UtiJfeeConfigSubFindByConditionsCommand command = new UtiJfeeConfigSubFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		//执行查询并返回
		PageRecord pageRecord = (PageRecord)command.execute();

		//选择ComCode，设置{#utiJfeeConfigSubComCode}
		request.setAttribute("utiJfeeConfigSubComCode", request.getParameter("utiJfeeConfigSubComCode"));

		// queryContinue fills the same attributes as query, so both can share one results page.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		//将TransCodeToName内容加入
		request.setAttribute("utiJfeeConfigSubOverview", transCodeToName(pageRecord.getResult(),user));
	}

	/**
	 * view记录
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// view checks the main-table query permission key, not the sub-table one.
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.query");

		ParamUtils paramUtils = new ParamUtils(request);

		// A missing SubID parameter defaults to 0 and is passed to the find command as it is.
		long subID = paramUtils.getLongParameter("utiJfeeConfigSubSubID",0);
		UtiJfeeConfigSubFindByPrimaryKeyCommand findCommand = null;
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = null;
		findCommand = new UtiJfeeConfigSubFindByPrimaryKeyCommand(subID);
		utiJfeeConfigSubDto = (UtiJfeeConfigSubDto)findCommand.execute();

		//初始化下拉菜单

		//险种下拉菜单
		setRiskList(request);
		//险类下拉菜单
		setClassList(request);

		// transCodeToName changes the loaded DTO in place. ValidStatus becomes display text, and a
		// multi-code RiskCode is cut down, so this DTO is for display only.
		request.setAttribute("utiJfeeConfigSubDto",transCodeToName(utiJfeeConfigSubDto,user));

	}

	/**
	 * 准备test
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void prepareTest(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//设置查询dto对象
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();
		// Both DTOs start empty so the test form opens with blank fields. The use-nature list is
		// the only dropdown this form fills.
		request.setAttribute("utiJfeeConfigSubDto", utiJfeeConfigSubDto);

		//设置空的上级对象
		UtiJfeeConfigMainDto utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();
		request.setAttribute("utiJfeeConfigMainDto", utiJfeeConfigMainDto);

		//初始化下拉菜单
		//用途下拉菜单
		setUseNatureList(request);
	}

	/**
	 * 执行test
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void test(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.update");

		//构造Dto
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = testGenerateDto(request,user);

		boolean result = false;
		BLUtiJfeeConfigMainFacade blUtiJfeeConfigMainFacade = new BLUtiJfeeConfigMainFacade();

		// checkJfeeConfig on the main facade judges the sample against the stored configuration.
		// Its boolean only chooses which message is placed in TCOL1.
		result = blUtiJfeeConfigMainFacade.checkJfeeConfig(utiJfeeConfigSubDto);

		if(result){
			// TCOL1 is reused here to carry the result message, which the page shows from the
			// returned DTO.
			utiJfeeConfigSubDto.setTCOL1("符合条件，属于见费出单模式");
		}else{
			utiJfeeConfigSubDto.setTCOL1("符合条件，不属于见费出单模式");
		}

		//利用Dto显示
		request.setAttribute("utiJfeeConfigSubDto", utiJfeeConfigSubDto);
	}

	/**
	 * 准备修改归属机构
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void prepareUpdateComCode(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.utiJfeeConfigSub.update");

		ParamUtils paramUtils = new ParamUtils(request);

		String utiJfeeConfigSubSubID = paramUtils.getParameter("utiJfeeConfigSubSubID");

		// new Long throws NumberFormatException if the parameter is missing or not numeric.
		long subID = (new Long(utiJfeeConfigSubSubID)).longValue();
		UtiJfeeConfigSubFindByPrimaryKeyCommand command = new UtiJfeeConfigSubFindByPrimaryKeyCommand(subID);

		//将查出的结果设置到Dto中。
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = (UtiJfeeConfigSubDto)command.execute();

		// The operator fields are pre-filled with the current user only for the form's display;
		// nothing is saved here.
		utiJfeeConfigSubDto.setOperatorCode(user.getUserCode());
		utiJfeeConfigSubDto.setOperatorName(user.getUserName());
		request.setAttribute("utiJfeeConfigSubDto", transCodeToName(utiJfeeConfigSubDto,user));

	}

	/**
	 * 修改归属机构
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	public void updateComCode(HttpServletRequest request, HttpServletResponse response) throws Exception {
		//用户权限检查
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Changing the owning company is checked against the delete permission key.
		UIPowerAction.checkPower(user,"platform.utiJfeeConfigSub.delete");

		ParamUtils paramUtils = new ParamUtils(request);

		String utiJfeeConfigSubSubID = paramUtils.getParameter("utiJfeeConfigSubSubID");
		// The new operating company and operator code come from the request, unlike generateDto,
		// which takes them from the session user.
		String operateComCode = paramUtils.getParameter("utiJfeeConfigSubOperateComCode");
		String operatorCode = paramUtils.getParameter("utiJfeeConfigSubOperatorCode");

		UtiJfeeConfigSubFindByPrimaryKeyCommand findCommand = null;
		UtiJfeeConfigSubUpdateCommand updateCommand = null;
		DateTime operatorDate = new DateTime(DateTime.current(),DateTime.YEAR_TO_MINUTE);

		long subID = (new Long(utiJfeeConfigSubSubID)).longValue();
		findCommand = new UtiJfeeConfigSubFindByPrimaryKeyCommand(subID);
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = (UtiJfeeConfigSubDto)findCommand.execute();

		// Only the operator date, operating company and operator code change. Every other field is
		// written back exactly as it was loaded.
		utiJfeeConfigSubDto.setOperatorDate(operatorDate);
		utiJfeeConfigSubDto.setOperateComCode(operateComCode);
		utiJfeeConfigSubDto.setOperatorCode(operatorCode);
		updateCommand = new UtiJfeeConfigSubUpdateCommand(utiJfeeConfigSubDto);
		updateCommand.execute();
	}


	/**
	 * 测试配置，生成dto
	 * @param request HttpServletRequest
	 * @throws Exception
	 * @return UtiJfeeConfigSubDto
	 */
	public UtiJfeeConfigSubDto testGenerateDto(HttpServletRequest request,PrpDuserDto user) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);

		String comCode = paramUtils.getParameter("comCode");
		String configType = paramUtils.getParameter("configType");

		String configValue = paramUtils.getParameter("configValue");
		String classCode = paramUtils.getParameter("classCode");
		String riskCode = paramUtils.getParameter("riskCode");
		String useNature = paramUtils.getParameter("useNature");
		String insuredType = paramUtils.getParameter("InsuredType");
		String insuredCode = paramUtils.getParameter("InsuredCode");


		UtiJfeeConfigSubDto utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();

		// The mapping matches generateDto's slots: use nature goes to ConditionValue2, insured
		// type to ConditionID3, and insured code to ConditionValue3. The last of these is the
		// field transCodeToName reads as "1" or "2".
		utiJfeeConfigSubDto.setOperateComCode(comCode);
		utiJfeeConfigSubDto.setConditionType1(configType);
		utiJfeeConfigSubDto.setConditionValue1(configValue);
		utiJfeeConfigSubDto.setClassCode(classCode);
		utiJfeeConfigSubDto.setRiskCode(riskCode);
		utiJfeeConfigSubDto.setConditionValue2(useNature);
		utiJfeeConfigSubDto.setConditionID3(insuredType);
		utiJfeeConfigSubDto.setConditionValue3(insuredCode);

		return utiJfeeConfigSubDto;
	}


	/**
	 * 生成用于添加或修改的Dto
	 * @param request HttpServletRequest
	 * @throws Exception
	 * @return UtiJfeeConfigSubDto
	 */
	public UtiJfeeConfigSubDto generateDto(HttpServletRequest request,PrpDuserDto user) throws Exception {

		//辅助类
		ParamUtils paramUtils = new ParamUtils(request);

		// Both numeric IDs default to 0 when absent. For inserts, getNewSubID then replaces the
		// SubID.
		long utiJfeeConfigSubSubID = paramUtils.getLongParameter("utiJfeeConfigSubSubID", 0);
		long utiJfeeConfigSubMainID = paramUtils.getLongParameter("utiJfeeConfigSubMainID", 0);
		String utiJfeeConfigSubClassCode = paramUtils.getParameter("utiJfeeConfigSubClassCode");

		String utiJfeeConfigSubConditionValue1 = paramUtils.getParameter("utiJfeeConfigSubConditionValue1");
		String utiJfeeConfigSubConditionType1 = paramUtils.getParameter("utiJfeeConfigSubConditionType1");

		String utiJfeeConfigSubConditionID2 = paramUtils.getParameter("utiJfeeConfigSubConditionID2");
		String utiJfeeConfigSubConditionSign2 = paramUtils.getParameter("utiJfeeConfigSubConditionSign2");
		String [] utiJfeeConfigSubConditionValue2S = paramUtils.getParameterValues("utiJfeeConfigSubConditionValue2");
		String useNature = "";
		// The use-nature values from the multi-select are joined with commas in their posted
		// order. {"A","B","C"} becomes "A,B,C", and no selection gives "".
		if(utiJfeeConfigSubConditionValue2S != null && utiJfeeConfigSubConditionValue2S.length > 0){
			for(int i=0;i<utiJfeeConfigSubConditionValue2S.length;i++){
				useNature = useNature + utiJfeeConfigSubConditionValue2S[i];
				if(i != utiJfeeConfigSubConditionValue2S.length-1){
					useNature = useNature +",";
				}
			}
		}

		String utiJfeeConfigSubConditionID3 = paramUtils.getParameter("utiJfeeConfigSubConditionID3");
		String utiJfeeConfigSubConditionSign3 = paramUtils.getParameter("utiJfeeConfigSubConditionSign3");
		String utiJfeeConfigSubConditionValue3 = paramUtils.getParameter("utiJfeeConfigSubConditionValue3");

		String utiJfeeConfigSubConditionID4 = paramUtils.getParameter("utiJfeeConfigSubConditionID4");
		String utiJfeeConfigSubConditionSign4 = paramUtils.getParameter("utiJfeeConfigSubConditionSign4");
		String utiJfeeConfigSubConditionValue4 = paramUtils.getParameter("utiJfeeConfigSubConditionValue4");

		String utiJfeeConfigSubConditionID5 = paramUtils.getParameter("utiJfeeConfigSubConditionID5");
		String utiJfeeConfigSubConditionSign5 = paramUtils.getParameter("utiJfeeConfigSubConditionSign5");
		String utiJfeeConfigSubConditionValue5 = paramUtils.getParameter("utiJfeeConfigSubConditionValue5");

		String utiJfeeConfigSubConditionID6 = paramUtils.getParameter("utiJfeeConfigSubConditionID6");
		String utiJfeeConfigSubConditionSign6 = paramUtils.getParameter("utiJfeeConfigSubConditionSign6");
		String utiJfeeConfigSubConditionValue6 = paramUtils.getParameter("utiJfeeConfigSubConditionValue6");

		String utiJfeeConfigSubConditionID7 = paramUtils.getParameter("utiJfeeConfigSubConditionID7");
		String utiJfeeConfigSubConditionSign7 = paramUtils.getParameter("utiJfeeConfigSubConditionSign7");
		String utiJfeeConfigSubConditionValue7 = paramUtils.getParameter("utiJfeeConfigSubConditionValue7");

		String utiJfeeConfigSubTCOL1 = paramUtils.getParameter("utiJfeeConfigSubTCOL1");
		String utiJfeeConfigSubTCOL2 = paramUtils.getParameter("utiJfeeConfigSubTCOL2");
		String utiJfeeConfigSubTCOL3 = paramUtils.getParameter("utiJfeeConfigSubTCOL3");

		// The valid date is parsed at day precision from the posted text.
		DateTime utiJfeeConfigSubValidDate = new DateTime(paramUtils.getParameter("utiJfeeConfigSubValidDate"),DateTime.YEAR_TO_DAY);
		String utiJfeeConfigSubValidStatus = paramUtils.getParameter("utiJfeeConfigSubValidStatus");

		String utiJfeeConfigSubRemark = paramUtils.getParameter("utiJfeeConfigSubRemark");
		String utiJfeeConfigSubFlag = paramUtils.getParameter("utiJfeeConfigSubFlag");

		//创建Dto并赋值
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();

		utiJfeeConfigSubDto.setSubID(utiJfeeConfigSubSubID);
		utiJfeeConfigSubDto.setMainID(utiJfeeConfigSubMainID);
		utiJfeeConfigSubDto.setClassCode(utiJfeeConfigSubClassCode);


		// The operator code, operating company and operator date come from the session user and
		// the clock. Any posted values for these fields are not read here.
		String utiJfeeConfigSubOperatorCode = user.getUserCode();
		String utiJfeeConfigSubOperateComCode = user.getLoginComCode();
		DateTime utiJfeeConfigSubOperatorDate = new DateTime(DateTime.current(),DateTime.YEAR_TO_MINUTE);



		//险种判断

		String[] utiJfeeConfigSubRiskCode = paramUtils.getParameterValues("utiJfeeConfigSubRiskCode");
		String riskCode = "";
		if(utiJfeeConfigSubRiskCode != null && utiJfeeConfigSubRiskCode.length > 0){
			for(int i=0;i<utiJfeeConfigSubRiskCode.length;i++){
				riskCode = riskCode + utiJfeeConfigSubRiskCode[i];
				if(i != utiJfeeConfigSubRiskCode.length-1){
					riskCode = riskCode + ",";
				}
			}
			// The "0000" check runs on the joined string, so any selection that includes the
			// all-risks entry collapses to just "0000". {"0000","0501"} gives "0000,0501", which
			// then becomes "0000".
			if(riskCode.indexOf("0000")>-1){
				riskCode ="0000";
			}
		}
		utiJfeeConfigSubDto.setRiskCode(riskCode);

		utiJfeeConfigSubDto.setConditionValue1(utiJfeeConfigSubConditionValue1);
		utiJfeeConfigSubDto.setConditionType1(utiJfeeConfigSubConditionType1);
		utiJfeeConfigSubDto.setConditionID2(utiJfeeConfigSubConditionID2);
		utiJfeeConfigSubDto.setConditionSign2(utiJfeeConfigSubConditionSign2);
		// ConditionValue2 takes the joined use-nature string built above, not a single request
		// parameter.
		utiJfeeConfigSubDto.setConditionValue2(useNature);
		utiJfeeConfigSubDto.setConditionID3(utiJfeeConfigSubConditionID3);
		utiJfeeConfigSubDto.setConditionSign3(utiJfeeConfigSubConditionSign3);
		utiJfeeConfigSubDto.setConditionValue3(utiJfeeConfigSubConditionValue3);
		utiJfeeConfigSubDto.setConditionID4(utiJfeeConfigSubConditionID4);
		utiJfeeConfigSubDto.setConditionSign4(utiJfeeConfigSubConditionSign4);
		utiJfeeConfigSubDto.setConditionValue4(utiJfeeConfigSubConditionValue4);
		utiJfeeConfigSubDto.setConditionID5(utiJfeeConfigSubConditionID5);
		utiJfeeConfigSubDto.setConditionSign5(utiJfeeConfigSubConditionSign5);
		utiJfeeConfigSubDto.setConditionValue5(utiJfeeConfigSubConditionValue5);
		utiJfeeConfigSubDto.setConditionID6(utiJfeeConfigSubConditionID6);
		utiJfeeConfigSubDto.setConditionSign6(utiJfeeConfigSubConditionSign6);
		utiJfeeConfigSubDto.setConditionValue6(utiJfeeConfigSubConditionValue6);
		utiJfeeConfigSubDto.setConditionID7(utiJfeeConfigSubConditionID7);
		utiJfeeConfigSubDto.setConditionSign7(utiJfeeConfigSubConditionSign7);
		utiJfeeConfigSubDto.setConditionValue7(utiJfeeConfigSubConditionValue7);

		utiJfeeConfigSubDto.setTCOL1(utiJfeeConfigSubTCOL1);
		utiJfeeConfigSubDto.setTCOL2(utiJfeeConfigSubTCOL2);
		utiJfeeConfigSubDto.setTCOL3(utiJfeeConfigSubTCOL3);

		utiJfeeConfigSubDto.setOperatorCode(utiJfeeConfigSubOperatorCode);
		utiJfeeConfigSubDto.setOperateComCode(utiJfeeConfigSubOperateComCode);
		utiJfeeConfigSubDto.setOperatorDate(utiJfeeConfigSubOperatorDate);

		utiJfeeConfigSubDto.setValidDate(utiJfeeConfigSubValidDate);
		utiJfeeConfigSubDto.setValidStatus(utiJfeeConfigSubValidStatus);

		utiJfeeConfigSubDto.setRemark(utiJfeeConfigSubRemark);
		utiJfeeConfigSubDto.setFlag(utiJfeeConfigSubFlag);

		return utiJfeeConfigSubDto;
	}

	/**
	 * 生成条件语句
	 * @param request HttpServletRequest
	 * @throws Exception
	 * @return String
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {

		//从页面传入参数到paramUtils对象
		ParamUtils paramUtils = new ParamUtils(request);

		String utiJfeeConfigSubSubID = paramUtils.getParameter("utiJfeeConfigSubSubID");

		String utiJfeeConfigSubMainID = paramUtils.getParameter("utiJfeeConfigSubMainID");
		String utiJfeeConfigSubClassCode = paramUtils.getParameter("utiJfeeConfigSubClassCode");

		String utiJfeeConfigSubConditionValue1 = paramUtils.getParameter("utiJfeeConfigSubConditionValue1");
		String utiJfeeConfigSubConditionType1 = paramUtils.getParameter("utiJfeeConfigSubConditionType1");

		String utiJfeeConfigSubConditionID2 = paramUtils.getParameter("utiJfeeConfigSubConditionID2");
		String utiJfeeConfigSubConditionSign2 = paramUtils.getParameter("utiJfeeConfigSubConditionSign2");
		// Unlike generateDto, ConditionValue2 is read here with getParameter, not
		// getParameterValues.
		String utiJfeeConfigSubConditionValue2 = paramUtils.getParameter("utiJfeeConfigSubConditionValue2");

		String utiJfeeConfigSubConditionID3 = paramUtils.getParameter("utiJfeeConfigSubConditionID3");
		String utiJfeeConfigSubConditionSign3 = paramUtils.getParameter("utiJfeeConfigSubConditionSign3");
		String utiJfeeConfigSubConditionValue3 = paramUtils.getParameter("utiJfeeConfigSubConditionValue3");

		String utiJfeeConfigSubConditionID4 = paramUtils.getParameter("utiJfeeConfigSubConditionID4");
		String utiJfeeConfigSubConditionSign4 = paramUtils.getParameter("utiJfeeConfigSubConditionSign4");
		String utiJfeeConfigSubConditionValue4 = paramUtils.getParameter("utiJfeeConfigSubConditionValue4");

		String utiJfeeConfigSubConditionID5 = paramUtils.getParameter("utiJfeeConfigSubConditionID5");
		String utiJfeeConfigSubConditionSign5 = paramUtils.getParameter("utiJfeeConfigSubConditionSign5");
		String utiJfeeConfigSubConditionValue5 = paramUtils.getParameter("utiJfeeConfigSubConditionValue5");

		String utiJfeeConfigSubConditionID6 = paramUtils.getParameter("utiJfeeConfigSubConditionID6");
		String utiJfeeConfigSubConditionSign6 = paramUtils.getParameter("utiJfeeConfigSubConditionSign6");
		String utiJfeeConfigSubConditionValue6 = paramUtils.getParameter("utiJfeeConfigSubConditionValue6");

		String utiJfeeConfigSubConditionID7 = paramUtils.getParameter("utiJfeeConfigSubConditionID7");
		String utiJfeeConfigSubConditionSign7 = paramUtils.getParameter("utiJfeeConfigSubConditionSign7");
		String utiJfeeConfigSubConditionValue7 = paramUtils.getParameter("utiJfeeConfigSubConditionValue7");

		String utiJfeeConfigSubTCOL1 = paramUtils.getParameter("utiJfeeConfigSubTCOL1");
		String utiJfeeConfigSubTCOL2 = paramUtils.getParameter("utiJfeeConfigSubTCOL2");
		String utiJfeeConfigSubTCOL3 = paramUtils.getParameter("utiJfeeConfigSubTCOL3");

		String utiJfeeConfigSubOperatorCode = paramUtils.getParameter("utiJfeeConfigSubOperatorCode");
		String utiJfeeConfigSubOperateComCode = paramUtils.getParameter("utiJfeeConfigSubOperateComCode");
		String utiJfeeConfigSubOperatorDate = paramUtils.getParameter("utiJfeeConfigSubOperatorDate");

		String utiJfeeConfigSubValidDate = paramUtils.getParameter("utiJfeeConfigSubValidDate");
		String utiJfeeConfigSubValidStatus = paramUtils.getParameter("utiJfeeConfigSubValidStatus");

		String utiJfeeConfigSubRemark = paramUtils.getParameter("utiJfeeConfigSubRemark");
		String utiJfeeConfigSubFlag = paramUtils.getParameter("utiJfeeConfigSubFlag");

		// The clause starts as "1=1" so every appended fragment can begin with AND, and the result
		// is still a valid WHERE body when no criterion is given.
		String conditions = "1=1";
		//SubID
		conditions = conditions+SqlUtils.convertNumber("utiJfeeConfigSub.SubID", utiJfeeConfigSubSubID);
		//MainID
		conditions = conditions+SqlUtils.convertNumber("utiJfeeConfigSub.MainID", utiJfeeConfigSubMainID);
		//ClassCode
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ClassCode", utiJfeeConfigSubClassCode);

		//RiskCode
		String[] utiJfeeConfigSubRiskCode = paramUtils.getParameterValues("utiJfeeConfigSubRiskCode");
		// Each selected risk code becomes a LIKE on the stored comma list, and the codes are
		// joined with OR inside one parenthesised AND. {"0501","0502"} gives " AND ( (RISKCODE
		// LIKE '%0501%') OR  (RISKCODE LIKE '%0502%'))".
		String riskCodeWhere = "";
		if(utiJfeeConfigSubRiskCode != null && utiJfeeConfigSubRiskCode.length > 0){
			riskCodeWhere = riskCodeWhere + " AND (";
			for(int i=0;i<utiJfeeConfigSubRiskCode.length;i++){
				//单引号转义，防止SQL注入
				riskCodeWhere += " (RISKCODE LIKE '%"+utiJfeeConfigSubRiskCode[i].replace("'", "''")+"%')";
				if(i != utiJfeeConfigSubRiskCode.length-1){
					riskCodeWhere = riskCodeWhere + " OR ";
				}
			}
			riskCodeWhere = riskCodeWhere + ")";
			// If "0000" appears anywhere in the built clause, the whole OR group is replaced by
			// one LIKE on "0000". This matches the way generateDto collapses an all-risks
			// selection.
			if(riskCodeWhere.indexOf("0000")>-1){
				conditions = conditions + " AND RISKCODE LIKE '%0000%'";
			}else{
				conditions = conditions + riskCodeWhere;
			}
		}

		//ConditionValue1
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue1", utiJfeeConfigSubConditionValue1);
		//ConditionType1
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionType1", utiJfeeConfigSubConditionType1);

		//ConditionID2
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionID2", utiJfeeConfigSubConditionID2);
		//ConditionSign2
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionSign2", utiJfeeConfigSubConditionSign2);
		//ConditionValue2
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue2", utiJfeeConfigSubConditionValue2);
		//ConditionID3
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionID3", utiJfeeConfigSubConditionID3);
		//ConditionSign3
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionSign3", utiJfeeConfigSubConditionSign3);
		//ConditionValue3
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue3", utiJfeeConfigSubConditionValue3);
		//ConditionID4
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionID4", utiJfeeConfigSubConditionID4);
		//ConditionSign4
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionSign4", utiJfeeConfigSubConditionSign4);
		//ConditionValue4
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue4", utiJfeeConfigSubConditionValue4);
		//ConditionID5
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionID5", utiJfeeConfigSubConditionID5);
		//ConditionSign5
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionSign5", utiJfeeConfigSubConditionSign5);
		//ConditionValue5
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue5", utiJfeeConfigSubConditionValue5);
		//ConditionID6
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionID6", utiJfeeConfigSubConditionID6);
		//ConditionSign6
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionSign6", utiJfeeConfigSubConditionSign6);
		//ConditionValue6
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue6", utiJfeeConfigSubConditionValue6);
		//ConditionID7
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionID7", utiJfeeConfigSubConditionID7);
		//ConditionSign7
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionSign7", utiJfeeConfigSubConditionSign7);
		//ConditionValue7
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ConditionValue7", utiJfeeConfigSubConditionValue7);

		//TCOL1
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.TCOL1", utiJfeeConfigSubTCOL1);
		//TCOL2
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.TCOL2", utiJfeeConfigSubTCOL2);
		//TCOL3
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.TCOL3", utiJfeeConfigSubTCOL3);

		//OperatorCode
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.OperatorCode", utiJfeeConfigSubOperatorCode);
		//OperateComCode
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.OperateComCode", utiJfeeConfigSubOperateComCode);
		//OperatorDate
		conditions = conditions+SqlUtils.convertDate("utiJfeeConfigSub.OperatorDate", utiJfeeConfigSubOperatorDate);

		//ValidDate
		conditions = conditions+SqlUtils.convertDate("utiJfeeConfigSub.ValidDate", utiJfeeConfigSubValidDate);
		//ValidStatus
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.ValidStatus", utiJfeeConfigSubValidStatus);

		//Remark
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.Remark", utiJfeeConfigSubRemark);
		//Flag
		conditions = conditions+SqlUtils.convertString("utiJfeeConfigSub.Flag", utiJfeeConfigSubFlag);

		// The returned fragment has no ORDER BY. query adds it, along with the optional company
		// restriction.
		return conditions;
	}

	/**
	 * 将Code转化为名称填入到Dto中
	 * @param utiJfeeConfigSubDto UtiJfeeConfigSubDto
	 * @param user PrpDuserDto
	 * @throws Exception
	 * @return UtiJfeeConfigSubDto
	 */
	public UtiJfeeConfigSubDto transCodeToName(UtiJfeeConfigSubDto utiJfeeConfigSubDto,PrpDuserDto user) throws Exception {
		// A null DTO is returned as null without any lookups.
		if (utiJfeeConfigSubDto == null) {
			return utiJfeeConfigSubDto;
		}

		//险种代码转换
		if(utiJfeeConfigSubDto.getRiskCode().length() > 4){
			String riskCode = utiJfeeConfigSubDto.getRiskCode().substring(0,4);
			utiJfeeConfigSubDto.setTCOL2(utiJfeeConfigSubDto.getRiskCode());
			utiJfeeConfigSubDto.setRiskCode(riskCode);
		}

		// Only ConditionType1 values "1", "2" and "3" get a display name. Any other value leaves
		// ConditionType1Name unset.
		if("1".equals(utiJfeeConfigSubDto.getConditionType1())){
			utiJfeeConfigSubDto.setConditionType1Name("出单员");
		}else if("2".equals(utiJfeeConfigSubDto.getConditionType1())){
			utiJfeeConfigSubDto.setConditionType1Name("业务归属机构");
		}else if("3".equals(utiJfeeConfigSubDto.getConditionType1())){
			utiJfeeConfigSubDto.setConditionType1Name("代理人");
		}

		// 如果状态为0,则是无效;1是有效
		if (utiJfeeConfigSubDto.getValidStatus().equals("0")) {
			utiJfeeConfigSubDto.setValidStatus("无效");
		}
		else if (utiJfeeConfigSubDto.getValidStatus().equals("1")) {
			utiJfeeConfigSubDto.setValidStatus("有效");
		}

		if("1".equals(utiJfeeConfigSubDto.getConditionValue3())){
			utiJfeeConfigSubDto.setConditionValue3Name("个人");
		}else if("2".equals(utiJfeeConfigSubDto.getConditionValue3())){
			utiJfeeConfigSubDto.setConditionValue3Name("企业");
		}

		if(utiJfeeConfigSubDto.getConditionValue2() != null && !"".equals(utiJfeeConfigSubDto.getConditionValue2())){
			// Each comma-separated use-nature code is looked up in the code table under type
			// "UseNature". The Chinese names are joined with commas in the same order, so codes
			// "A,B" give "nameA,nameB", with one lookup command per code.
			String [] useNatreCodes = utiJfeeConfigSubDto.getConditionValue2().split(",");
			String useNatreName = "";
			PrpDcodeFindByPrimaryKeyCommand command = null;
			PrpDcodeDto prpDcodeDto = new PrpDcodeDto();
			for(int i=0;i<useNatreCodes.length;i++){
				command = new PrpDcodeFindByPrimaryKeyCommand("UseNature", useNatreCodes[i]);
				prpDcodeDto = (PrpDcodeDto) command.execute();
				useNatreName = useNatreName + prpDcodeDto.getCodeCName();
				if(i != useNatreCodes.length-1){
					useNatreName = useNatreName+",";
				}
			}
			utiJfeeConfigSubDto.setConditionValue2Name(useNatreName);
		}

		//判断当前机构操作权限
		String strWhere = " ComCode In (Select Comcode From Prpdcompany Start With Comcode = '"+ user.getLoginComCode() + "' Connect By Prior Comcode = Uppercomcode And Comcode != Uppercomcode)" +
		" AND ComCode = '"+ String.valueOf(utiJfeeConfigSubDto.getOperateComCode()).replace("'", "''") +"'";
		PrpDcompanyGetCountCommand command = new PrpDcompanyGetCountCommand (strWhere);
		int count = ((Integer)command.execute()).intValue();
		if(count>0){
			// UpdateFlag is set to "true" only on a positive count, and otherwise left as it was.
			// The page can use it to decide whether this row may be changed.
			utiJfeeConfigSubDto.setUpdateFlag("true");
		}

		return utiJfeeConfigSubDto;
	}

	/**
	 * 将Code转化为名称填入到Dto中,遍历整个Collection
	 * @param result Collection
	 * @param user PrpDuserDto
	 * @throws Exception
	 * @return Collection
	 */
	public Collection transCodeToName(Collection result,PrpDuserDto user) throws Exception {
		if (result == null) {
			return result;
		}
		// Each element is cast to UtiJfeeConfigSubDto and converted in place, and the same
		// collection is returned. Every row costs one company-count query plus one lookup per
		// use-nature code.
		Iterator iter = result.iterator();
		while (iter.hasNext()) {
			transCodeToName ((UtiJfeeConfigSubDto)iter.next(),user);
		}
		return result;
	}

	/**
	 * 设置新记录的主键
	 * @param utiJfeeConfigSubDto UtiJfeeConfigSubDto
	 */
	private void getNewSubID(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception{
		// With no DTO or a MainID of 0 there is no prefix to build from, so the SubID is left
		// unchanged.
		if(utiJfeeConfigSubDto == null || utiJfeeConfigSubDto.getMainID() == 0){
			return;
		}
		String mainID = utiJfeeConfigSubDto.getMainID()+"";
		long maxSubID = -1;
		long subID = -1;
		String conditions = "";
		// The first four digits of MainID form the SubID prefix, which the LIKE uses to find
		// existing sub keys. MainID must therefore have at least four digits, or substring throws.
		mainID = mainID.substring(0,4);
		conditions = "SubID like '"+ mainID +"%'";
		BLUtiJfeeConfigSubFacade facade = new BLUtiJfeeConfigSubFacade();
		maxSubID = facade.getMaxSubID(conditions);
		// A maximum of zero or less is treated as no existing key, so numbering starts at the
		// prefix plus "000001". MainID 12345678 gives prefix "1234" and SubID 1234000001.
		// Otherwise the new key is one above the current maximum, so 1234000007 leads to
		// 1234000008.
		if(maxSubID <= 0){
			subID = new Long (mainID + "000001").longValue();
		}else{
			subID = maxSubID + 1;
		}
		utiJfeeConfigSubDto.setSubID(subID);
	}

	/**
	 * 从数据库中获取险种，进行遍历后，给页面传值
	 * @param request HttpServletRequest
	 * @throws Exception
	 */
	private void setRiskList(HttpServletRequest request) throws Exception {
		ArrayList riskList = new ArrayList();
		Collection riskListNew = new ArrayList();
		PrpDriskDto prpDriskDto ;
		// Only risks with VALIDSTATUS '1' are listed, ordered by risk code.
		String conditions = " 1=1";
		conditions = conditions + " AND VALIDSTATUS = '1' ORDER BY RISKCODE";
		riskList = (ArrayList)new UIRiskAction().findByConditions(conditions);

		// A made-up first entry with code "0000" and class "00" stands for all risks. generateDto
		// and generateConditions recognise this same code.
		PrpDriskDto prpDriskDtoALL = new PrpDriskDto();
		prpDriskDtoALL.setRiskCode("0000");
		prpDriskDtoALL.setClassCode("00");
		prpDriskDtoALL.setRiskCName("0000-全险种");
		riskListNew.add(prpDriskDtoALL);

		for(int i=0;i<riskList.size();i++){
			prpDriskDto = (PrpDriskDto)riskList.get(i);
			// Each label is prefixed with its code, so code "0501" with name X shows as "0501-X".
			// This changes the DTOs returned by findByConditions in place.
			prpDriskDto.setRiskCName(prpDriskDto.getRiskCode()+"-"+prpDriskDto.getRiskCName());
			riskListNew.add(prpDriskDto);
		}

		request.setAttribute("riskList",riskListNew);
	}

	/**
	 * 从数据库中获取险类，进行遍历后，给页面传值
	 * @param request HttpServletRequest
	 * @throws Exception
	 */
	private void setClassList(HttpServletRequest request) throws Exception {
		ArrayList classList = new ArrayList();
		Collection classListNew = new ArrayList();
		PrpDclassDto prpDclassDto ;
		String conditions = " VALIDSTATUS = '1' ORDER BY CLASSCODE";
		classList = (ArrayList)new UIPrpDclassAction().findByConditions(conditions);

		// The made-up "00" entry stands for all classes. checkSave treats a parent ClassCode of
		// "00" as allowing any class.
		prpDclassDto = new PrpDclassDto();
		prpDclassDto.setClassCode("00");
		prpDclassDto.setClassName("00-全险类");
		classListNew.add(prpDclassDto);

		for(int i=0;i<classList.size();i++){
			prpDclassDto = (PrpDclassDto)classList.get(i);
			prpDclassDto.setClassName(prpDclassDto.getClassCode()+"-"+prpDclassDto.getClassName());
			classListNew.add(prpDclassDto);
		}
		request.setAttribute("classList",classListNew);
	}

	/**
	 * 从数据库中获取车险用途，给页面传值
	 * @param request HttpServletRequest
	 * @throws Exception
	 */
	private void setUseNatureList(HttpServletRequest request) throws Exception {
		ArrayList useNatureList = new ArrayList();

		// Only valid UseNature codes linked in PRPDCODERISK to risk codes starting with "05" are
		// offered. The GROUP BY makes the subquery yield each code once.
		String conditions = " CODECODE IN ( SELECT CODECODE FROM PRPDCODERISK WHERE RISKCODE like '05%' AND CODETYPE like 'UseNature%' GROUP BY CODECODE) AND CODETYPE like 'UseNature%' and validstatus='1' ";

		//创建Command
		PrpDcodeFindByConditionsCommand command = new PrpDcodeFindByConditionsCommand(conditions);
		useNatureList = (ArrayList)command.execute();

		request.setAttribute("useNatureList",useNatureList);
	}

	/**
	 * 检查前台录入数据的正确性，是否在总公司制定的险种、险类范围内
	 * @throws Exception
	 */
	private void checkSave(UtiJfeeConfigSubDto dto) throws Exception{
		// A null DTO fails at once with an exception naming this method.
		if(dto == null){
			throw new Exception("没有数据UtiJfeeConfigSubDto,UIUtiJfeeConfigSub.checkSave");
		}
		long mainID = dto.getMainID();

		UtiJfeeConfigMainFindByPrimaryKeyCommand findCommand = new UtiJfeeConfigMainFindByPrimaryKeyCommand(mainID);
		UtiJfeeConfigMainDto utiJfeeConfigMainDto = (UtiJfeeConfigMainDto)findCommand.execute();

		//险类判断
		if(!dto.getClassCode().equals(utiJfeeConfigMainDto.getClassCode()) && !utiJfeeConfigMainDto.getClassCode().equals("00")){
			throw new Exception("您所选险类已经超出总公司制定的要求！请进行检查险类的正确性！");
		}

		//如果险种为0000，就不做下面的判断
		if("0000".equals(utiJfeeConfigMainDto.getRiskCode())){
			return;
		}

		//险种判断
		String [] riskCodes = dto.getRiskCode().split(",");
		for(int i=0;i<riskCodes.length;i++){
			String riskCode = riskCodes[i];
			if(utiJfeeConfigMainDto.getRiskCode().indexOf(riskCode)<0){
				throw new Exception("您所选险种已经超出总公司制定的要求！请进行检查险种的正确性！");
			}
		}
	}

	/**
	 * 要求用户只能看到自己操作权限内的见费出单配置
	 * @param operComCode String
	 * @return String
	 */
	private String addPower(String operComCode){

		String strWhere = "";
		// The fragment limits OperateComCode to the company subtree rooted at operComCode, using
		// the same hierarchical walk as transCodeToName. The Comcode != Uppercomcode condition
		// keeps a company that lists itself as its own parent out of the walk's child steps.
		strWhere =  " AND OperateComCode In (Select Comcode From Prpdcompany Start With Comcode = '"+ operComCode +"' Connect By Prior Comcode = Uppercomcode And Comcode != Uppercomcode)";

		return strWhere;
	}
}
