/*
 * Serves the ship code table screens: paged query and page turning, view, form preparation for
 * insert and update, and insert, update and delete. Each entry point that reads the session "user"
 * checks a permission key through UIPowerAction before reading or writing ship data. Form
 * parameters become either a PrpDshipDto through generateDto or a condition string through
 * generateConditions, and these are passed to command objects whose execute does the data work.
 * query saves its condition, page number and page size on the user under the key "prpDship", and
 * queryContinue reads them back, so page turning relies on an earlier query in the same session.
 * Results reach the page only as request attributes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDshipFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcodeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDshipDeleteCommand;
import com.sylarix.platform.ui.model.PrpDshipFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDshipFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDshipInsertCommand;
import com.sylarix.platform.ui.model.PrpDshipUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>
 * Description: 代码管理-船舶代码表 Action 类
 * </p>
 */
public class UIPrpDshipAction extends BaseProcessAction {

	/**
	 * 生成查询条件
	 * 
	 * @categary 生成查询条件
	 * @param request
	 * @return conditions
	 * @throws Exception
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {

		// Builds the condition from up to three search fields: ship code, ship name and valid
		// status; any field that is null or empty adds no filter.
		ParamUtils param = new ParamUtils(request);

		String prpDshipShipCode = param.getParameter("prpDshipShipCode");
		String prpDshipShipCName = param.getParameter("prpDshipShipCName");
		String prpDshipValidStatus = param.getParameter("prpDshipValidStatus");

		// Starting with "1=1" lets every filter be appended with a leading " and", whichever
		// fields are present; with no fields the condition matches every row.
		String conditions = "1=1";
		// 查询条件是否为空，非空进行条件处理（单引号转义）
		if (prpDshipShipCode != null && !"".equals(prpDshipShipCode)) {
			// Each single quote is doubled so the value stays within the literal; for example the
			// code A1 gives "1=1 and prpDship.ShipCode = 'A1'", and O'K becomes 'O''K'.
			conditions += " and prpDship.ShipCode = '" + prpDshipShipCode.replace("'", "''") + "'";
		}
		if (prpDshipShipCName != null && !"".equals(prpDshipShipCName)) {
			// One name field is matched as a substring against two columns: the Chinese name as
			// typed, and the English name after trimming and lowercasing both the column and the
			// input. For example, input " Star" matches ShipEName "STAR ONE" on the English side,
			// while the Chinese side still searches for " Star" with its space and case.
			conditions += " and (prpDship.ShipCName like '%"
					+ prpDshipShipCName.replace("'", "''")
					+ "%' or trim(lower(prpDship.ShipEName)) like '%"
					+ prpDshipShipCName.toLowerCase().trim().replace("'", "''") + "%')";
		}
		// Valid status is an exact match, not a substring match.
		if (prpDshipValidStatus != null && !"".equals(prpDshipValidStatus)) {
			conditions += " and prpDship.ValidStatus = '" + prpDshipValidStatus.replace("'", "''")
					+ "'";
		}

		// No ordering is added here; query appends it, so callers that reuse this string must add
		// their own ordering.
		return conditions;
	}

	/**
	 * 数据由页面到Dto的转化
	 * 
	 * @categary 数据由页面到Dto的转化
	 * @param request
	 * @return prpDshipDto
	 * @throws Exception
	 */
	public PrpDshipDto generateDto(HttpServletRequest request) throws Exception {
		// Reads every editable ship field from the request into a new DTO; insert and update both
		// rely on it, so a field left out here is never saved.
		ParamUtils param = new ParamUtils(request);
		// All five dates are parsed with YEAR_TO_DAY precision from the parameters of the same
		// name.
		DateTime prpDshipManageStartDate = new DateTime(param
				.getParameter("prpDshipManageStartDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDshipManageEndDate = new DateTime(param
				.getParameter("prpDshipManageEndDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDshipCheckStartDate = new DateTime(param
				.getParameter("prpDshipCheckStartDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDshipCheckEndDate = new DateTime(param
				.getParameter("prpDshipCheckEndDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDshipRebuildDate = new DateTime(param
				.getParameter("prpDshipRebuildDate"), DateTime.YEAR_TO_DAY);
		// Numeric fields are read as double, long or int, with 0 passed as the default value.
		double prpDshipTonCount = param.getDoubleParameter("prpDshipTonCount",
				0);
		double prpDshipNetTonCount = param.getDoubleParameter(
				"prpDshipNetTonCount", 0);
		double prpDshipHorsePower = param.getDoubleParameter(
				"prpDshipHorsePower", 0);
		long prpDshipSeatCount = param.getLongParameter("prpDshipSeatCount", 0);
		double prpDshipLoadTon = param
				.getDoubleParameter("prpDshipLoadTon", 0);
		double prpDshipShipLength = param.getDoubleParameter(
				"prpDshipShipLength", 0);
		double prpDshipShipWidth = param.getDoubleParameter("prpDshipShipWidth",
				0);
		double prpDshipShipDepth = param.getDoubleParameter("prpDshipShipDepth",
				0);
		double prpDshipShipValue = param.getDoubleParameter("prpDshipShipValue",
				0);
		long prpDshipDebtAmount = param.getLongParameter("prpDshipDebtAmount", 0);
		int prpDshipBoatmanCount = param.getIntParameter("prpDshipBoatmanCount",
				0);
		String prpDshipCallSign = param.getParameter("prpDshipCallSign");
		String prpDshipImoCode = param.getParameter("prpDshipImoCode");
		String prpDshipRebuildFactoryAddress = param
				.getParameter("prpDshipRebuildFactoryAddress");
		String prpDshipManager = param.getParameter("prpDshipManager");
		String prpDshipShipCode = param.getParameter("prpDshipShipCode");
		String prpDshipShipCName = param.getParameter("prpDshipShipCName");
		String prpDshipShipEName = param.getParameter("prpDshipShipEName");
		String prpDshipOldShipName = param.getParameter("prpDshipOldShipName");
		String prpDshipShipOwner = param.getParameter("prpDshipShipOwner");
		String prpDshipOldShipOwner = param.getParameter("prpDshipOldShipOwner");
		String prpDshipAssociate = param.getParameter("prpDshipAssociate");
		String prpDshipCountryCode = param.getParameter("prpDshipCountryCode");
		String prpDshipMakeFactory = param.getParameter("prpDshipMakeFactory");
		String prpDshipMakeDock = param.getParameter("prpDshipMakeDock");
		String prpDshipStepHull = param.getParameter("prpDshipStepHull");
		String prpDshipOldStepHull = param.getParameter("prpDshipOldStepHull");
		String prpDshipShipFlag = param.getParameter("prpDshipShipFlag");
		String prpDshipShipType = param.getParameter("prpDshipShipType");
		String prpDshipUseNature = param.getParameter("prpDshipUseNature");
		// The usage and structure parameters are named with a "Code" suffix that the DTO fields
		// lack, so the form must send prpDshipShipUsageCode and prpDshipShipStructCode.
		String prpDshipShipUsage = param.getParameter("prpDshipShipUsageCode");
		String prpDshipShipStruct = param.getParameter("prpDshipShipStructCode");
		String prpDshipRegistrySite = param.getParameter("prpDshipRegistrySite");
		String prpDshipPowerUnit = param.getParameter("prpDshipPowerUnit");
		String prpDshipCertificateOwner = param
				.getParameter("prpDshipCertificateOwner");
		String prpDshipActualOwner = param.getParameter("prpDshipActualOwner");
		String prpDshipProprietorName = param
				.getParameter("prpDshipProprietorName");
		String prpDshipManageType = param.getParameter("prpDshipManageType");
		String prpDshipPledge = param.getParameter("prpDshipPledge");
		String prpDshipRebuildCompany = param
				.getParameter("prpDshipRebuildCompany");
		String prpDshipNewShipCode = param.getParameter("prpDshipNewShipCode"); // 新船舶代码
		String prpDshipValidStatus = param.getParameter("prpDshipValidStatus");
		String prpDshipFlag = param.getParameter("prpDshipFlag");
		String prpDshipBuiltYear = param.getParameter("prpDshipBuiltYear");
		String prpDshipRemark = param.getParameter("prpDshipRemark");
		String prpDshipShipRegistry = param.getParameter("prpDshipShipRegistry"); // 船舶注册地
		String prpDshipOldShipAttachedFee = param.getParameter("prpDshipOldShipAttachedFee");
		String prpDshipRegistrationNo = param.getParameter("prpDshipRegistrationNo");  // 注册号

		// The DTO is filled only from this request; nothing is loaded from the stored record, so
		// an update writes exactly what the form sent.
		PrpDshipDto prpDshipDto = new PrpDshipDto();

		prpDshipDto.setRebuildFactoryAddress(prpDshipRebuildFactoryAddress);
		prpDshipDto.setImoCode(prpDshipImoCode);
		prpDshipDto.setCallSign(prpDshipCallSign);
		prpDshipDto.setManager(prpDshipManager);
		prpDshipDto.setBoatmanCount(prpDshipBoatmanCount);
		prpDshipDto.setManageStartDate(prpDshipManageStartDate);
		prpDshipDto.setManageEndDate(prpDshipManageEndDate);
		prpDshipDto.setCheckStartDate(prpDshipCheckStartDate);
		prpDshipDto.setCheckEndDate(prpDshipCheckEndDate);
		prpDshipDto.setRebuildDate(prpDshipRebuildDate);
		prpDshipDto.setTonCount(prpDshipTonCount);
		prpDshipDto.setNetTonCount(prpDshipNetTonCount);
		prpDshipDto.setHorsePower(prpDshipHorsePower);
		prpDshipDto.setSeatCount(prpDshipSeatCount);
		prpDshipDto.setLoadTon(prpDshipLoadTon);
		prpDshipDto.setShipLength(prpDshipShipLength);
		prpDshipDto.setShipWidth(prpDshipShipWidth);
		prpDshipDto.setShipDepth(prpDshipShipDepth);
		prpDshipDto.setShipValue(prpDshipShipValue);
		prpDshipDto.setDebtAmount(prpDshipDebtAmount);
		// Insert later overwrites this value with a generated code; update keeps it as sent.
		prpDshipDto.setShipCode(prpDshipShipCode);
		prpDshipDto.setShipCName(prpDshipShipCName);
		prpDshipDto.setShipEName(prpDshipShipEName);
		prpDshipDto.setOldShipName(prpDshipOldShipName);
		prpDshipDto.setShipOwner(prpDshipShipOwner);
		prpDshipDto.setOldShipOwner(prpDshipOldShipOwner);
		prpDshipDto.setAssociate(prpDshipAssociate);
		prpDshipDto.setCountryCode(prpDshipCountryCode);
		prpDshipDto.setMakeFactory(prpDshipMakeFactory);
		prpDshipDto.setMakeDock(prpDshipMakeDock);
		prpDshipDto.setStepHull(prpDshipStepHull);
		prpDshipDto.setOldStepHull(prpDshipOldStepHull);
		prpDshipDto.setShipFlag(prpDshipShipFlag);
		prpDshipDto.setShipType(prpDshipShipType);
		prpDshipDto.setUseNature(prpDshipUseNature);
		prpDshipDto.setShipUsage(prpDshipShipUsage);
		prpDshipDto.setActualOwner(prpDshipActualOwner);
		prpDshipDto.setProprietorName(prpDshipProprietorName);
		prpDshipDto.setManageType(prpDshipManageType);
		prpDshipDto.setPledge(prpDshipPledge);

		prpDshipDto.setShipStruct(prpDshipShipStruct);
		prpDshipDto.setRegistrySite(prpDshipRegistrySite);

		prpDshipDto.setPowerUnit(prpDshipPowerUnit);
		prpDshipDto.setCertificateOwner(prpDshipCertificateOwner);
		prpDshipDto.setRebuildCompany(prpDshipRebuildCompany);
		prpDshipDto.setNewShipCode(prpDshipNewShipCode); // 新船舶代码
		prpDshipDto.setFlag(prpDshipFlag);
		prpDshipDto.setValidStatus(prpDshipValidStatus);
		prpDshipDto.setRegistrationNo(prpDshipRegistrationNo);
		prpDshipDto.setRemark(prpDshipRemark);
		prpDshipDto.setBuiltYear(prpDshipBuiltYear);
		prpDshipDto.setShipRegistry(prpDshipShipRegistry); // 船舶注册地
		prpDshipDto.setOldShipAttachedFee(prpDshipOldShipAttachedFee);
		return prpDshipDto;
	}

	/**
	 * 删除功能
	 * 
	 * @categary 删除功能的Action
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The permission check is the first step, before any parameter is read or record is
		// deleted.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.ship.delete");
		ParamUtils param = new ParamUtils(request);
		// checkboxSelect holds row indexes into the prpDshipShipCode array, not codes; with codes
		// {A, B, C} and selections {"0", "2"}, records A and C are deleted.
		String[] myselect = param.getParameterValues("checkboxSelect");
		String[] prpDshipShipCodes = param.getParameterValues("prpDshipShipCode");
		String prpDshipShipCode = "";
		// Each selected row gets its own delete command, run in selection order.
		for (int i = 0; i < myselect.length; i++) {
			prpDshipShipCode = prpDshipShipCodes[Integer.parseInt(myselect[i])];
			PrpDshipDeleteCommand command = new PrpDshipDeleteCommand(
					prpDshipShipCode);
			command.execute();
		}
	}

	/**
	 * 保存功能
	 * 
	 * @categary 保存功能的Action
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有新增数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.insert");
		// The DTO is built from the form before the code is generated, so the generated code
		// replaces any ShipCode the form sent.
		PrpDshipDto prpDshipDto = generateDto(request);
		BLPrpDshipFacade blPrpDshipFacade = new BLPrpDshipFacade();
		// The ship code always comes from the facade on insert and is never taken from the form.
		String shipCode = blPrpDshipFacade.generateShipCode();
		//处理ShipCode
		prpDshipDto.setShipCode(shipCode);
		//处理newshipCode
		if (prpDshipDto.getNewShipCode() == null
				|| "".equals(prpDshipDto.getNewShipCode())) {
			prpDshipDto.setNewShipCode(shipCode);
		}
		PrpDshipInsertCommand command = new PrpDshipInsertCommand(prpDshipDto);
		command.execute();
	}

	/**
	 * 页面新增时，基础数据的准备
	 * 
	 * @categary 创建prpDshipDto为页面使用
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有新增数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.insert");

		// 创建一个Struts form bean ： prpDshipDto
		PrpDshipDto prpDshipDto = new PrpDshipDto();

		// An empty DTO is exposed so the insert form can bind its fields.
		request.setAttribute("prpDshipDto", prpDshipDto);
		// system and ipPort are copied from the request parameters so the page can carry them on.
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
	}

	/**
	 * 用于页面查询时，所使用到的一些基础数据的显示
	 * 
	 * @categary 创建prpDshipDto为页面使用
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有查询数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.query");

		// Only an empty DTO is prepared; no search runs until query is called.
		PrpDshipDto prpDshipDto = new PrpDshipDto();

		request.setAttribute("prpDshipDto", prpDshipDto);
	}

	/**
	 * 用于页面修改前修改数据的准备，包括基础数据的准备
	 * 
	 * @categary 用于页面修改前数据的查找
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils param = new ParamUtils(request);

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有修改数据的权限
		UIPowerAction
				.checkPower(user, "platform.code.ship.update".trim());

		// Only the first selected row is edited; as in delete, the checkbox value is an index into
		// the code array.
		String[] myselect = param.getParameterValues("checkboxSelect");
		String[] prpDshipShipCodes = param.getParameterValues("prpDshipShipCode");
		String prpDshipShipCode = prpDshipShipCodes[Integer
				.parseInt(myselect[0])];

		// 在页面上显示查询出的数据
		PrpDshipFindByPrimaryKeyCommand command = new PrpDshipFindByPrimaryKeyCommand(
				prpDshipShipCode);
		// The stored record is loaded by its ship code and shown in the edit form.
		PrpDshipDto prpDshipDto = (PrpDshipDto) command.execute();
		prpDshipDto.setValidStatus(prpDshipDto.getValidStatus());

		// 根据 shipType 查出名字来
		String shipType = prpDshipDto.getShipType();
		// The ship type code is looked up in the "ShipTypeCode" code type to get its Chinese name;
		// when the code is blank or not found, the attribute is set to "" so the page always finds
		// shipTypeName.
		if (shipType != null && !"".equals(shipType)) {
			// 查找结果
			PrpDcodeFindByPrimaryKeyCommand shipTypeCommand = new PrpDcodeFindByPrimaryKeyCommand(
					"ShipTypeCode", shipType);
			Object obj = shipTypeCommand.execute();
			if (obj != null) { // 从 command 中获取结果
				PrpDcodeDto shipCode = (PrpDcodeDto) shipTypeCommand.execute();
				request.setAttribute("shipTypeName", shipCode.getCodeCName());
			} else {
				request.setAttribute("shipTypeName", "");
			}
		} else {
			request.setAttribute("shipTypeName", "");
		}

		// 查出船的用途
		String shipUsage = prpDshipDto.getShipUsage();
		// Same lookup for usage under the "ShipUsage" code type, exposed as shipUsageName.
		if (shipUsage != null && !"".equals(shipUsage)) {
			// 查找结果
			PrpDcodeFindByPrimaryKeyCommand shipUsageCommand = new PrpDcodeFindByPrimaryKeyCommand(
					"ShipUsage", shipUsage);
			Object obj = shipUsageCommand.execute();
			if (obj != null) { // 从 command 中获取结果
				PrpDcodeDto shipUsageCode = (PrpDcodeDto) obj;
				request
						.setAttribute("shipUsageName", shipUsageCode
								.getCodeCName());
			} else {
				request.setAttribute("shipUsageName", "");
			}
		} else {
			request.setAttribute("shipUsageName", "");
		}

		// 通过构造结构查出来
		String shipStrut = prpDshipDto.getShipStruct();
		// 查找结果
		if (shipStrut != null && !"".equals(shipStrut)) {
			// Same lookup for structure under the "ShipStruct" code type; the attribute name is
			// spelled shipStrutName, and the page must use that spelling.
			PrpDcodeFindByPrimaryKeyCommand shipStrutCommand = new PrpDcodeFindByPrimaryKeyCommand(
					"ShipStruct", shipStrut);
			Object obj = shipStrutCommand.execute();
			if (obj != null) { // 从 command 中获取结果
				PrpDcodeDto shipStrutCode = (PrpDcodeDto) obj;
				request.setAttribute("shipStrutName", shipStrutCode
						.getCodeCName());
			} else {
				request.setAttribute("shipStrutName", "");
			}
		} else {
			request.setAttribute("shipStrutName", "");
		}
		// system and ipPort are passed through as in prepareInsert.
		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));
		request.setAttribute("prpDshipDto", prpDshipDto);
	}

	/**
	 * 查询功能的Action
	 * 
	 * @categary 针对于查询功能的Action
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有查询数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.query");
		ParamUtils param = new ParamUtils(request);

		// The page number defaults to 1, and the page size defaults to the value from
		// UIUserProfile.getRowsPerPage().
		int pageNo = param.getIntParameter("pageNo", 1);
		int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());

		// 调用生成条件的方法
		String conditions = generateConditions(request);

		// Ordering is appended before the condition is saved, so queryContinue reuses the ordering
		// without adding it again.
		conditions += " ORDER BY ShipCode";
		// 将查询条件、查询的行数和页数保留到一个对象当中
		user.setQueryCondition("prpDship", conditions, pageNo, rowsPerPage);
		// 调用Command的代码
		PrpDshipFindByConditionsCommand command = new PrpDshipFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));

		// The full condition string, including ordering, is exposed to the page as conditionQuery.
		request.setAttribute("conditionQuery", conditions);

		// AbstractForm wraps the page record for the page's paging controls, and the current
		// page's rows are exposed separately as prpDshipOverview.
		AbstractForm fm = new AbstractForm(pageRecord);
		request.setAttribute("fm", fm);

		request.setAttribute("prpDshipOverview", pageRecord.getResult());
	}

	/**
	 * query的续页功能
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有查询数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.query");

		ParamUtils param = new ParamUtils(request);

		// 生成的页面的条件
		String conditions = "1=1";

		// 如果是保存的条件
		if (user.getQueryCondition().getQueryKey().equals("prpDship")) {
			conditions = user.getQueryCondition().getConditions();
		}

		int pageNo = param.getIntParameter("pageNo", 1);
		// The page size defaults to the saved size, not the profile default, so turning pages
		// keeps the size chosen in query.
		int rowsPerPage = param.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The condition is saved again with the new page number, so the next page turn starts from
		// here.
		user.setQueryCondition("prpDship", conditions, pageNo, rowsPerPage);

		PrpDshipFindByConditionsCommand command = new PrpDshipFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("system", request.getParameter("system"));
		request.setAttribute("ipPort", request.getParameter("ipPort"));

		request.setAttribute("conditionQuery", conditions);
		AbstractForm fm = new AbstractForm(pageRecord);
		request.setAttribute("fm", fm);

		request.setAttribute("prpDshipOverview", pageRecord.getResult());
	}

	/**
	 * 修改功能的Action
	 * 
	 * @categary 修改功能的Action
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有修改数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.update");
		// Unlike insert, the ShipCode sent by the form is kept, and a blank new ship code is not
		// filled in.
		PrpDshipDto prpDshipDto = generateDto(request);
		PrpDshipUpdateCommand command = new PrpDshipUpdateCommand(prpDshipDto);
		command.execute();
	}

	/**
	 * 查看功能
	 * 
	 * @categary 查看功能
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 判断是否有查询数据的权限
		UIPowerAction.checkPower(user, "platform.code.ship.query");
		ParamUtils param = new ParamUtils(request);
		// The ship code comes straight from the request parameter, not through a checkbox index as
		// in delete and prepareUpdate.
		String prpDshipShipCode = param.getParameter("prpDshipShipCode");
		PrpDshipFindByPrimaryKeyCommand command = new PrpDshipFindByPrimaryKeyCommand(
				prpDshipShipCode);
		PrpDshipDto prpDshipDto = (PrpDshipDto) command.execute();

		// 根据 shipType 查出名字来
		String shipType = prpDshipDto.getShipType();
		// The same three code-name lookups as in prepareUpdate, with "" when the code is blank or
		// not found.
		if (shipType != null && !"".equals(shipType)) {
			// 查找结果
			PrpDcodeFindByPrimaryKeyCommand shipTypeCommand = new PrpDcodeFindByPrimaryKeyCommand(
					"ShipTypeCode", shipType);
			Object obj = shipTypeCommand.execute();
			if (obj != null) { // 从 command 中获取结果
				PrpDcodeDto shipCode = (PrpDcodeDto) shipTypeCommand.execute();
				request.setAttribute("shipTypeName", shipCode.getCodeCName());
			} else {
				request.setAttribute("shipTypeName", "");
			}
		} else {
			request.setAttribute("shipTypeName", "");
		}

		// 查出船的用途
		String shipUsage = prpDshipDto.getShipUsage();
		if (shipUsage != null && !"".equals(shipUsage)) {
			// 查找结果
			PrpDcodeFindByPrimaryKeyCommand shipUsageCommand = new PrpDcodeFindByPrimaryKeyCommand(
					"ShipUsage", shipUsage);
			Object obj = shipUsageCommand.execute();
			if (obj != null) { // 从 command 中获取结果
				PrpDcodeDto shipUsageCode = (PrpDcodeDto) obj;
				request
						.setAttribute("shipUsageName", shipUsageCode
								.getCodeCName());
			} else {
				request.setAttribute("shipUsageName", "");
			}
		} else {
			request.setAttribute("shipUsageName", "");
		}

		// 通过构造结构查出来
		String shipStrut = prpDshipDto.getShipStruct();
		// 查找结果
		if (shipStrut != null && !"".equals(shipStrut)) {
			PrpDcodeFindByPrimaryKeyCommand shipStrutCommand = new PrpDcodeFindByPrimaryKeyCommand(
					"ShipStruct", shipStrut);
			Object obj = shipStrutCommand.execute();
			if (obj != null) { // 从 command 中获取结果
				PrpDcodeDto shipStrutCode = (PrpDcodeDto) obj;
				request.setAttribute("shipStrutName", shipStrutCode
						.getCodeCName());
			} else {
				request.setAttribute("shipStrutName", "");
			}
		} else {
			request.setAttribute("shipStrutName", "");
		}

		// Unlike prepareUpdate, this method does not pass system and ipPort through to the page.
		request.setAttribute("prpDshipDto", prpDshipDto);
	}
}
