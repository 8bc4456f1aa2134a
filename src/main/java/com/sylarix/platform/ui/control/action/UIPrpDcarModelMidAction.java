/*
 * Handles web actions for car-model transition rows. Form parameters become DTOs or SQL condition
 * strings, which are passed to command objects that query, save, delete or convert rows. An XML
 * import resolves each car through family, group-relation, group and group-coefficient lookups,
 * then expands it into one row per coefficient, or into a single flagged row when a lookup fails;
 * reCreate runs the same resolution over every stored row. Group generation sends rows to an
 * insert command, either every row with TransFlag 1 or 2, or a subset that preparePartCreateGroup
 * stores in the session under "collectionTrans" for a later createPartGroup call.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarGroupCoeffDto;
import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.platform.dto.domain.PrpDcarGroupRelateDto;
import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarFamilyGetCountCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupCoeffFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarGroupRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidFindDistinctModelCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidInsertBothCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidReCreateCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidSaveCommand;
import com.sylarix.platform.ui.model.PrpDcarModelMidTranslateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Overrides the delete, query, update and view hooks of BaseProcessAction and adds import,
 * regeneration and group-generation handlers. Many handlers start by passing the session "user"
 * and a permission key to UIPowerAction.checkPower before they read any parameters.
 */
public class UIPrpDcarModelMidAction extends BaseProcessAction
{

	//将request中的参数转换成一个PrpDcarModelMid的集合
	public Collection generateCollection(HttpServletRequest request) throws Exception
	{
		// Builds one DTO per coefficient row. The row-specific kind code, rate type and group
		// number come from generateCarGroupCoeffCollection, and this loop stamps the same header
		// fields onto each of those DTOs.
		ParamUtils paramUtils = new ParamUtils(request);

		Collection collectionDto = new ArrayList();
		// Loops over the DTOs created there, so the result has exactly as many entries. If no
		// rate-type values were submitted, the loop never runs and update() saves an empty
		// collection.
		Collection collection = generateCarGroupCoeffCollection(request);
		Iterator iter = collection.iterator();
		while (iter.hasNext())
		{
			PrpDcarModelMidDto prpDcarModelMidDto = (PrpDcarModelMidDto) iter.next();

			// These header parameters do not depend on the loop variable, so every iteration reads
			// the same values. Each DTO therefore shares model code, name, prices and so on, and
			// differs only in its coefficient fields.
			String modelCode = paramUtils.getParameter("prpDcarModelMidModelCode");

			String shortHandCode = paramUtils.getParameter("prpDcarModelMidShortHandCode");

			String carKind = paramUtils.getParameter("prpDcarModelMidCarKind");

			String carStyle = paramUtils.getParameter("prpDcarModelMidCarStyle");

			String modelName = paramUtils.getParameter("prpDcarModelMidModelName");

			String carSeriesName = paramUtils.getParameter("prpDcarModelMidCarSeriesName");

			// Numeric header fields fall back to 0 when the parameter is absent, so a blank seat
			// count is stored as 0 rather than rejected.
			long seatCount = paramUtils.getLongParameter("prpDcarModelMidSeatCount", 0);

			double tonCount = paramUtils.getDoubleParameter("prpDcarModelMidTonCount", 0);

			double exhaustScale = paramUtils.getDoubleParameter("prpDcarModelMidExhaustScale", 0);

			String factory = paramUtils.getParameter("prpDcarModelMidFactory");

			String countryCode = paramUtils.getParameter("prpDcarModelMidCountryCode");

			double purchasePrice = paramUtils.getDoubleParameter("prpDcarModelMidPurchasePrice", 0);

			String riskScope = paramUtils.getParameter("prpDcarModelMidRiskScope");

			// The valid date is parsed at day precision (DateTime.YEAR_TO_DAY), so any time part
			// is not kept.
			DateTime validDate = new DateTime(paramUtils.getParameter("prpDcarModelMidValidDate"), DateTime.YEAR_TO_DAY);

			String validStatus = paramUtils.getParameter("prpDcarModelMidValidStatus");

			String remark = paramUtils.getParameter("prpDcarModelMidRemark");

			String flag = paramUtils.getParameter("prpDcarModelMidFlag");

			double coefficient1 = paramUtils.getDoubleParameter("prpDcarModelMidCoefficient1", 0);

			double coefficient2 = paramUtils.getDoubleParameter("prpDcarModelMidCoefficient2", 0);

			String carBrand = paramUtils.getParameter("prpDcarModelMidCarBrand");

			String carYear = paramUtils.getParameter("prpDcarModelMidCarYear");

			String familyID = paramUtils.getParameter("prpDcarModelMidFamilyID");

			prpDcarModelMidDto.setModelCode(modelCode);
			prpDcarModelMidDto.setShortHandCode(shortHandCode);
			prpDcarModelMidDto.setCarKind(carKind);
			prpDcarModelMidDto.setCarStyle(carStyle);
			prpDcarModelMidDto.setModelName(modelName);
			prpDcarModelMidDto.setCarSeriesName(carSeriesName);
			prpDcarModelMidDto.setSeatCount(seatCount);
			prpDcarModelMidDto.setTonCount(tonCount);
			prpDcarModelMidDto.setExhaustScale(exhaustScale);
			prpDcarModelMidDto.setFactory(factory);
			prpDcarModelMidDto.setCountryCode(countryCode);
			prpDcarModelMidDto.setPurchasePrice(purchasePrice);
			prpDcarModelMidDto.setRiskScope(riskScope);
			prpDcarModelMidDto.setValidDate(validDate);
			prpDcarModelMidDto.setValidStatus(validStatus);
			prpDcarModelMidDto.setRemark(remark);
			prpDcarModelMidDto.setFlag(flag);
			prpDcarModelMidDto.setCoefficient1(coefficient1);
			prpDcarModelMidDto.setCoefficient2(coefficient2);
			prpDcarModelMidDto.setCarBrand(carBrand);
			prpDcarModelMidDto.setCarYear(carYear);
			prpDcarModelMidDto.setFamilyID(familyID);
			// Forces TransFlag to "1" on every saved row, the same value getCarModelXmlData uses
			// for a row whose lookups all succeeded. This makes an edited row eligible for
			// createGroup.
			prpDcarModelMidDto.setTransFlag("1");

			collectionDto.add(prpDcarModelMidDto);

		}

		// Example: if the form posts rate types ["x", "3", "5"], only the last two become DTOs, so
		// two rows are returned, each carrying the same header values.
		return collectionDto;
	}

	//将request中的参数转换成车型分组系数表
	public Collection generateCarGroupCoeffCollection(HttpServletRequest request) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);

		// The three arrays are read as parallel columns of one table: entry i of each array
		// describes the same coefficient row. kindCodes and carTypeGroupNos must be at least as
		// long as rateTypeValues, or indexing throws ArrayIndexOutOfBoundsException.
		String[] kindCodes = paramUtils.getParameterValues("prpDcarModelMidKindCode");
		String[] rateTypeValues = paramUtils.getParameterValues("prpDcarModelMidRateTypeValue");
		String[] carTypeGroupNos = paramUtils.getParameterValues("prpDcarModelMidCarTypeGroupNo");
		Collection collection = new ArrayList();

		// A null array means the coefficient fields were not posted at all, so an empty collection
		// is returned.
		if (rateTypeValues != null)
		{
			// The index starts at 1, so the first submitted value of each array never becomes a
			// DTO. Three posted values give two DTOs, and a single posted value gives none.
			for (int i = 1; i < rateTypeValues.length; i++)
			{
				PrpDcarModelMidDto prpDcarModelMidDto = new PrpDcarModelMidDto();
				prpDcarModelMidDto.setKindCode(kindCodes[i]);
				// Integer.parseInt throws NumberFormatException on a blank or non-numeric entry,
				// which aborts the whole update before anything is saved.
				prpDcarModelMidDto.setRateTypeValue(Integer.parseInt(rateTypeValues[i]));
				prpDcarModelMidDto.setCarTypeGroupNo(Integer.parseInt(carTypeGroupNos[i]));

				collection.add(prpDcarModelMidDto);
			}
			return collection;
		}

		return collection;

	}

	//将页面上的查询条件组成SQL语句
	public String generateConditions(HttpServletRequest request) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);

		String prpDcarModelMidModelCode = paramUtils.getParameter("prpDcarModelMidModelCode");

		String prpDcarModelMidShortHandCode = paramUtils.getParameter("prpDcarModelMidShortHandCode");

		String prpDcarModelMidCarKind = paramUtils.getParameter("prpDcarModelMidCarKind");

		String prpDcarModelMidCarStyle = paramUtils.getParameter("prpDcarModelMidCarStyle");

		String prpDcarModelMidModelName = paramUtils.getParameter("prpDcarModelMidModelName");

		String prpDcarModelMidCarSeriesName = paramUtils.getParameter("prpDcarModelMidCarSeriesName");

		String prpDcarModelMidSeatCount = paramUtils.getParameter("prpDcarModelMidSeatCount");

		String prpDcarModelMidTonCount = paramUtils.getParameter("prpDcarModelMidTonCount");

		String prpDcarModelMidExhaustScale = paramUtils.getParameter("prpDcarModelMidExhaustScale");

		String prpDcarModelMidFactory = paramUtils.getParameter("prpDcarModelMidFactory");

		String prpDcarModelMidCountryCode = paramUtils.getParameter("prpDcarModelMidCountryCode");

		String prpDcarModelMidPurchasePrice = paramUtils.getParameter("prpDcarModelMidPurchasePrice");

		String prpDcarModelMidRiskScope = paramUtils.getParameter("prpDcarModelMidRiskScope");

		String prpDcarModelMidValidDate = paramUtils.getParameter("prpDcarModelMidValidDate");

		String prpDcarModelMidValidStatus = paramUtils.getParameter("prpDcarModelMidValidStatus");

		String prpDcarModelMidRemark = paramUtils.getParameter("prpDcarModelMidRemark");

		String prpDcarModelMidFlag = paramUtils.getParameter("prpDcarModelMidFlag");

		String prpDcarModelMidCoefficient1 = paramUtils.getParameter("prpDcarModelMidCoefficient1");

		String prpDcarModelMidCoefficient2 = paramUtils.getParameter("prpDcarModelMidCoefficient2");

		String prpDcarModelMidCarBrand = paramUtils.getParameter("prpDcarModelMidCarBrand");

		String prpDcarModelMidCarYear = paramUtils.getParameter("prpDcarModelMidCarYear");

		String kindCode = paramUtils.getParameter("prpDcarModelMidKindCode");

		String rateTypeValue = paramUtils.getParameter("prpDcarModelMidRateTypeValue");

		String carTypeGroupNo = paramUtils.getParameter("prpDcarModelMidCarTypeGroupNo");

		String transFlag = paramUtils.getParameter("prpDcarModelMidTransFlag");

		// "1=1" gives the WHERE body a starting predicate, so each SqlUtils fragment can be
		// appended to it whether or not earlier fields produced anything.
		String conditions = "1=1";
		// Column type decides the converter: text columns use convertString, numeric columns use
		// convertNumber and ValidDate uses convertDate, each paired with its raw request string.
		conditions += SqlUtils.convertString("prpDcarModelMid.ModelCode", prpDcarModelMidModelCode);
		conditions += SqlUtils.convertString("prpDcarModelMid.ShortHandCode", prpDcarModelMidShortHandCode);
		conditions += SqlUtils.convertString("prpDcarModelMid.CarKind", prpDcarModelMidCarKind);
		conditions += SqlUtils.convertString("prpDcarModelMid.CarStyle", prpDcarModelMidCarStyle);
		conditions += SqlUtils.convertString("prpDcarModelMid.ModelName", prpDcarModelMidModelName);
		conditions += SqlUtils.convertString("prpDcarModelMid.CarSeriesName", prpDcarModelMidCarSeriesName);
		conditions += SqlUtils.convertNumber("prpDcarModelMid.SeatCount", prpDcarModelMidSeatCount);
		conditions += SqlUtils.convertNumber("prpDcarModelMid.TonCount", prpDcarModelMidTonCount);
		conditions += SqlUtils.convertNumber("prpDcarModelMid.ExhaustScale", prpDcarModelMidExhaustScale);
		conditions += SqlUtils.convertString("prpDcarModelMid.Factory", prpDcarModelMidFactory);
		conditions += SqlUtils.convertString("prpDcarModelMid.CountryCode", prpDcarModelMidCountryCode);
		conditions += SqlUtils.convertNumber("prpDcarModelMid.PurchasePrice", prpDcarModelMidPurchasePrice);
		conditions += SqlUtils.convertString("prpDcarModelMid.RiskScope", prpDcarModelMidRiskScope);
		conditions += SqlUtils.convertDate("prpDcarModelMid.ValidDate", prpDcarModelMidValidDate);
		conditions += SqlUtils.convertString("prpDcarModelMid.ValidStatus", prpDcarModelMidValidStatus);
		conditions += SqlUtils.convertString("prpDcarModelMid.Remark", prpDcarModelMidRemark);
		conditions += SqlUtils.convertString("prpDcarModelMid.Flag", prpDcarModelMidFlag);
		conditions += SqlUtils.convertNumber("prpDcarModelMid.Coefficient1", prpDcarModelMidCoefficient1);
		conditions += SqlUtils.convertNumber("prpDcarModelMid.Coefficient2", prpDcarModelMidCoefficient2);
		conditions += SqlUtils.convertString("prpDcarModelMid.CarBrand", prpDcarModelMidCarBrand);
		conditions += SqlUtils.convertString("prpDcarModelMid.CarYear", prpDcarModelMidCarYear);
		// The coefficient columns are read with getParameter, which yields a single value.
		// generateCarGroupCoeffCollection reads the same names with getParameterValues.
		conditions += SqlUtils.convertString("prpDcarModelMid.KindCode", kindCode);
		conditions += SqlUtils.convertString("prpDcarModelMid.RateTypeValue", rateTypeValue);
		conditions += SqlUtils.convertString("prpDcarModelMid.CarTypeGroupNo", carTypeGroupNo);
		// Filtering on TransFlag lets the list page show rows in one conversion state, for example
		// the 0, 2, 3 or 4 codes set when lookups fail.
		conditions += SqlUtils.convertString("prpDcarModelMid.TransFlag", transFlag);
		// No ORDER BY is added here; query() appends one after this string, so the string can
		// still be used as a plain condition by other callers.
		return conditions;
	}

	//删除选中车型在PrpDcarModelMid表中的记录
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The delete permission is checked before any selection is read.
		UIPowerAction.checkPower(user, "platform.code.carmodel.delete");

		ParamUtils paramUtils = new ParamUtils(request);

		// checkboxSelect carries row positions as strings, not model codes. Each position indexes
		// into the parallel prpDcarModelMidModelCode array posted with the list.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcarModelMidModelCodes = paramUtils.getParameterValues("prpDcarModelMidModelCode");

		// At least one box must be checked, because a missing checkboxSelect array makes myselect
		// null.
		for (int i = 0; i<myselect.length; i++)
		{
			// Example: a checked box with value "2" selects the third model code in the posted
			// list.
			String prpDcarModelMidModelCode = prpDcarModelMidModelCodes[Integer.parseInt(myselect[i])];

			// The condition matches on model code alone, so every kind-code row expanded for that
			// car is deleted together. escapeSql doubles quotes inside the code.
			PrpDcarModelMidDeleteByConditionsCommand command = new PrpDcarModelMidDeleteByConditionsCommand(
					" modelcode='" + escapeSql(prpDcarModelMidModelCode) + "'");
			command.execute();
		}
	}

	//进入查询界面
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Query permission is enough to open the search page.
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		// An empty DTO gives the search JSP a bean to bind, so its fields render blank.
		request.setAttribute("prpDcarModelMidDto", new PrpDcarModelMidDto());
	}

	//进入更新界面
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.update");

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcarModelMidModelCodes = paramUtils.getParameterValues("prpDcarModelMidModelCode");
		// Only the first checked row is edited; any other checked rows are ignored.
		String prpDcarModelMidModelCode = prpDcarModelMidModelCodes[Integer.parseInt(myselect[0])];

		// Loads every row for the chosen model, one per kind code and coefficient.
		PrpDcarModelMidFindByConditionsCommand command = new PrpDcarModelMidFindByConditionsCommand(" ModelCode='"
				+ escapeSql(prpDcarModelMidModelCode) + "'");
		//调用command类完成查询功能
		Collection prpDcarModelMidCollection = (Collection) command.execute();
		//设置request.attribute中的值以便在前台JSP中显示
		request.setAttribute("prpDcarModelMidDto", prpDcarModelMidCollection.iterator().next());
		// The first row fills the edit form, and the full collection is exposed as the overview.
		// If nothing matches, iterator().next() throws NoSuchElementException.
		request.setAttribute("prpDcarModelMidOverview", prpDcarModelMidCollection);
	}

	//执行查询操作
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		// pageNo defaults to 1, and rowsPerPage defaults to the user's profile setting when the
		// request does not send them.
		ParamUtils paramUtils = new ParamUtils(request);

		//获得用户选择的页号
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		//获得每页记录的行数
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);
		// ORDER BY is appended before the condition is stored on the user, so queryContinue
		// replays the same sort order.
		conditions += " ORDER BY ModelCode";

		//保存本次查询的条件
		user.setQueryCondition("prpDcarModelMid", conditions, pageNo, rowsPerPage);
		//调用command类完成查询功能
		PrpDcarModelMidFindDistinctModelCommand command = new PrpDcarModelMidFindDistinctModelCommand(conditions, pageNo,
				rowsPerPage);
		// The distinct-model command returns only the requested page, wrapped in a PageRecord that
		// holds the rows plus paging data.
		PageRecord pageRecord = (PageRecord) command.execute();

		//设置request.attribute中的值以便在前台JSP中显示
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// "fm" wraps the PageRecord for the paging controls, and the overview attribute holds just
		// that page's rows.
		request.setAttribute("prpDcarModelMidOverview", pageRecord.getResult());
	}

	//执行查询继续操作
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// Without a saved condition for this table, the continued query falls back to "1=1": all
		// rows and no ORDER BY.
		String conditions = "1=1";
		// The saved condition is reused only when its key is "prpDcarModelMid". A condition saved
		// by another screen's query is ignored and not run against this table.
		if (user.getQueryCondition().getQueryKey().equals("prpDcarModelMid"))
			conditions = user.getQueryCondition().getConditions();

		//获得用户选择的页号
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		//获得每页记录的行数
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

		// Saving again with the new page number makes the next continue request start from the
		// page just shown.
		user.setQueryCondition("prpDcarModelMid", conditions, pageNo, rowsPerPage);

		//调用command类完成查询功能
		PrpDcarModelMidFindDistinctModelCommand command = new PrpDcarModelMidFindDistinctModelCommand(conditions, pageNo,
				rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		//设置request.attribute中的值以便在前台JSP中显示
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarModelMidOverview", pageRecord.getResult());
	}

	//执行更新操作
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.update");

		//将request.parameter中的各项参数转换成Collection
		Collection collection = generateCollection(request);

		//调用command类完成更新操作
		PrpDcarModelMidSaveCommand command = new PrpDcarModelMidSaveCommand(collection);
		// The save command receives every coefficient row built from the form at once.
		command.execute();
	}

	//显示一个车型的PrpDcarModelMid记录的明细
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// view takes the model code directly from a single parameter, unlike prepareUpdate, which
		// maps a checkbox index.
		String modelCode = paramUtils.getParameter("prpDcarModelMidModelCode");

		PrpDcarModelMidFindByConditionsCommand command = new PrpDcarModelMidFindByConditionsCommand(" ModelCode='"
				+ escapeSql(modelCode) + "'");
		//调用command类完成查询功能
		Collection prpDcarModelMidCollection = (Collection) command.execute();
		//设置request.attribute中的值以便在前台JSP中显示
		request.setAttribute("prpDcarModelMidDto", prpDcarModelMidCollection.iterator().next());
		// As in prepareUpdate, the first matching row becomes the detail DTO, and an empty result
		// throws on next().
		request.setAttribute("prpDcarModelMidOverview", prpDcarModelMidCollection);
	}

	//准备生成车型分组正式数据，跳转到生效日期输入界面
	public void prepareCreateGroup(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		PrpDcarModelMidDto prpDcarModelMidDto = new PrpDcarModelMidDto();
		// The valid date is pre-filled with today's date at day precision for the date-entry page.
		prpDcarModelMidDto.setValidDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		request.setAttribute("prpDcarModelMidDto", prpDcarModelMidDto);
		// Forwards directly to the date-entry JSP, so the caller must not also write to the
		// response.
		request.getRequestDispatcher("/system/carmodelmid/InputCarGroupValidDate.jsp").forward(request, response);

	}

	//新事故车车型分组正式数据生成
	public void createGroup(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		ParamUtils paramUtils = new ParamUtils(request);
		// The valid date, rate period (0 when absent) and risk code are taken once and passed
		// unchanged to the insert command for every row.
		DateTime dateTimeValidDate = new DateTime(paramUtils.getParameter("validDate"), DateTime.YEAR_TO_DAY);
		long longRatePeriod = paramUtils.getLongParameter("ratePeriod", 0);
		String strRiskCode = paramUtils.getParameter("riskCode");

		//读取待转换的车型过渡数据
		Collection collectionDcarModelMid = new ArrayList();
		//调用command类完成查询功能
		PrpDcarModelMidFindByConditionsCommand carModelMidFindByConditionsCommand = new PrpDcarModelMidFindByConditionsCommand(
				" TransFlag='1' or TransFlag='2'");
		// TransFlag 1 (lookups succeeded) and 2 (no group relation; the import message says such
		// rows go to the other group) are converted. Flags 0, 3 and 4 are left in the transition
		// table.
		collectionDcarModelMid = (Collection) carModelMidFindByConditionsCommand.execute();
		// When nothing qualifies, the message page is written and the method returns before the
		// success forward. This avoids forwarding after the output stream has been closed.
		if (collectionDcarModelMid.isEmpty())
		{
			ArrayList errors = new ArrayList();
			errors.add("没有待转数据");

			ServletOutputStream out = response.getOutputStream();
			// String.getBytes() with no argument encodes with the platform default charset, so the
			// text's rendering depends on the server's locale settings.
			out.write(getResponseString(errors).getBytes());
			out.close();

			return;

		}
		PrpDcarModelMidDto prpDcarModelMidDto;
		Iterator iter = collectionDcarModelMid.iterator();
		while (iter.hasNext())
		{
			prpDcarModelMidDto = (PrpDcarModelMidDto) iter.next();
			PrpDcarModelMidInsertBothCommand prpDcarModelMidInsertBothCommand = new PrpDcarModelMidInsertBothCommand(
					prpDcarModelMidDto, dateTimeValidDate, longRatePeriod, strRiskCode);
			// Each transition row is given to its own InsertBoth command, in the order the find
			// command returned them.
			prpDcarModelMidInsertBothCommand.execute();
		}

		request.getRequestDispatcher("/common/Success.jsp").forward(request, response);
	}

	//根据HttpServletRequest中的文件参数导入车型信息XML文件
	public void importCarModelMid(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.insert");

		ParamUtils paramUtils = new ParamUtils(request);

		try
		{
			// The "file" parameter names an uploaded file that FileUtils resolves to a temporary
			// File.
			File file = FileUtils.getTempFile(paramUtils.getParameter("file"));
			Collection errors = new ArrayList();
			// getCarModelXmlData adds its messages to errors and still returns the flagged rows,
			// so rows with failed lookups are stored as well.
			Collection collection = getCarModelXmlData(file, errors);

			Iterator iter = collection.iterator();
			while (iter.hasNext())
			{
				PrpDcarModelMidDto prpDcarModelMidDto = (PrpDcarModelMidDto) iter.next();

				PrpDcarModelMidTranslateCommand carModelMidTranslateCommand = new PrpDcarModelMidTranslateCommand(
						prpDcarModelMidDto);
				// Every parsed DTO is translated, including rows with TransFlag 0, 2, 3 or 4, so
				// their state can be seen and rerun later through reCreate.
				carModelMidTranslateCommand.execute();

			}
			// Writing and closing the stream commits the response, so the finally block skips its
			// forward and the user sees the message page instead of the list.
			if (errors.size() > 0)
			{
				ServletOutputStream out = response.getOutputStream();
				out.write(getResponseString(errors).getBytes());
				out.close();
			}
			// The temporary file is deleted only once parsing and translation have finished.
			FileUtils.deleteFile(file);

		}
		catch (Exception e)
		{
			// Any failure, such as an unparsable number in the XML, replaces the page with a
			// single "import failed" text.
			e.printStackTrace();
			try
			{
				ServletOutputStream out = response.getOutputStream();
				out.write("导入失败！".getBytes());
				out.close();
			}
			catch (Exception ee)
			{
				ee.printStackTrace();
			}
		}
		finally
		{
			// Forwards to the query list only when nothing has been written. Example: an import
			// with no errors commits nothing, so the user lands on the refreshed list.
			if (!response.isCommitted())
				request.getRequestDispatcher("/processPrpDcarModelMid.do?actionType=query").forward(request, response);
		}
	}

	//准备进行车型信息的导入
	public void prepareImportCarModelMid(HttpServletRequest request, HttpServletResponse response) throws Exception
	{

	}

	//获取车型信息XML文件的内容
	public Collection getCarModelXmlData(File file, Collection errors) throws Exception
	{
		// Returns a flat list that may contain several rows per car: one per group coefficient, or
		// one flagged row when a lookup fails.
		Collection collection = new ArrayList();

		Document document = XMLUtils.parse(file);
		Node node = null;
		String tagnames = "cars"; //车型信息上层节点名
		String tagname = "car"; //车型信息子节点名
		// Expects a <cars> element whose <car> children each hold one model, read by child tag
		// name.
		node = XMLUtils.getSingleNodeByTag(document, tagnames);
		Node[] nodes = (Node[]) null;
		nodes = XMLUtils.getChildNodesByTagName(node, tagname);
		for (int i = 0; i < nodes.length; i++)
		{

			// update_type decides Flag further down. Any value other than "I" or "B" counts as
			// unchanged.
			String strUpdateType = XMLUtils.getChildNodeValue(nodes[i], "update_type"); //状态信息

			PrpDcarModelMidDto prpDcarModelMidDto = new PrpDcarModelMidDto();
			prpDcarModelMidDto.setModelCode(XMLUtils.getChildNodeValue(nodes[i], "car_code")); //车型编码或车型ID
			// ShortHandCode is filled from the same car_code tag as ModelCode, so the two start
			// out identical.
			prpDcarModelMidDto.setShortHandCode(XMLUtils.getChildNodeValue(nodes[i], "car_code")); //车辆编码简写
			prpDcarModelMidDto.setCarKind(XMLUtils.getChildNodeValue(nodes[i], "car_sort")); //车型种类或分类
			prpDcarModelMidDto.setCarStyle(XMLUtils.getChildNodeValue(nodes[i], "car_style")); //车型款式
			prpDcarModelMidDto.setModelName(XMLUtils.getChildNodeValue(nodes[i], "car_type")); //汽车型号或车型名称
			prpDcarModelMidDto.setCarSeriesName(XMLUtils.getChildNodeValue(nodes[i], "car_family")); //汽车家族或车系名称
			// Numeric tags that are missing or empty become 0. A non-numeric value throws
			// NumberFormatException, which ends the whole import in importCarModelMid's catch
			// block.
			if (XMLUtils.getChildNodeValue(nodes[i], "seat") != null
					&& !XMLUtils.getChildNodeValue(nodes[i], "seat").equals(""))
			{
				prpDcarModelMidDto.setSeatCount(Long.parseLong(XMLUtils.getChildNodeValue(nodes[i], "seat"))); //座位
			}
			else
			{
				prpDcarModelMidDto.setSeatCount(0);
			}
			if (XMLUtils.getChildNodeValue(nodes[i], "tonnage") != null
					&& !XMLUtils.getChildNodeValue(nodes[i], "tonnage").equals(""))
			{
				prpDcarModelMidDto.setTonCount(Double.parseDouble(XMLUtils.getChildNodeValue(nodes[i], "tonnage"))); //吨位
			}
			else
			{
				prpDcarModelMidDto.setTonCount(Double.parseDouble("0.00"));
			}
			if (XMLUtils.getChildNodeValue(nodes[i], "car_displacement") != null
					&& !XMLUtils.getChildNodeValue(nodes[i], "car_displacement").equals(""))
			{
				prpDcarModelMidDto.setExhaustScale(Double.parseDouble(XMLUtils.getChildNodeValue(nodes[i],
						"car_displacement"))); //排气量
			}
			else
			{
				prpDcarModelMidDto.setExhaustScale(Double.parseDouble("0.00"));
			}
			prpDcarModelMidDto.setFactory(XMLUtils.getChildNodeValue(nodes[i], "car_maker")); //生产厂
			if (XMLUtils.getChildNodeValue(nodes[i], "car_price") != null
					&& !XMLUtils.getChildNodeValue(nodes[i], "car_price").equals(""))
			{
				prpDcarModelMidDto.setPurchasePrice(Double.parseDouble(XMLUtils.getChildNodeValue(nodes[i], "car_price"))); //新车购置价
			}
			else
			{
				prpDcarModelMidDto.setPurchasePrice(Double.parseDouble("0.00"));
			}
			prpDcarModelMidDto.setCarBrand(XMLUtils.getChildNodeValue(nodes[i], "car_brand")); //汽车品牌
			// update_time becomes the row's valid date at day precision.
			prpDcarModelMidDto.setValidDate(new DateTime(XMLUtils.getChildNodeValue(nodes[i], "update_time"),
					DateTime.YEAR_TO_DAY)); //数据更新日期，生效时间
			prpDcarModelMidDto.setCarYear(XMLUtils.getChildNodeValue(nodes[i], "car_year")); //年款
			// These defaults describe a row with no coefficient yet. Kind code "0" and zeros stay
			// on flagged rows, while coefficient copies overwrite them.
			prpDcarModelMidDto.setValidStatus("1"); //有效状态
			prpDcarModelMidDto.setKindCode("0"); //险别
			prpDcarModelMidDto.setRateTypeValue(0); //费率
			prpDcarModelMidDto.setCarTypeGroupNo(0); //分组系数号
			prpDcarModelMidDto.setTransFlag("1"); //转换标志
			prpDcarModelMidDto.setFamilyID(XMLUtils.getChildNodeValue(nodes[i], "family_id")); //车系代码，用于过渡查询

			// Example: update_type "I" gives Flag "1", "B" gives "2", and "X" gives "0".
			if (strUpdateType.equals("I"))
			{
				prpDcarModelMidDto.setFlag("1"); //新增车型，0无变，1新增，2变更
			}
			else if (strUpdateType.equals("B"))
			{
				prpDcarModelMidDto.setFlag("2"); //变更车型，0无变，1新增，2变更
			}
			else
			{ //strUpdateType为其他值（无变）
				prpDcarModelMidDto.setFlag("0"); //0无变，1新增，2变更
			}

			//备注中存放车型组名称
			//按familyID依次在车系信息表、车型分组对应表、车型分组信息表、车型分组系数映射关系表中查找
			//找到分组系数时，按各个车型分组系数生成车型记录
			//流转标志TransFlag  0 车系代码错 1 正常转换 2 车型分组错 3 分组名称错 4 分组系数错
			PrpDcarFamilyGetCountCommand carFamilyGetCountCommand = new PrpDcarFamilyGetCountCommand(" familyID ='"
					+ escapeSql(prpDcarModelMidDto.getFamilyID()) + "'");
			// Step one of the lookup chain: a count of zero for the family ID means the chain
			// stops with TransFlag 0.
			Integer iCount = (Integer) carFamilyGetCountCommand.execute();
			if (iCount.intValue() < 1)
			{
				prpDcarModelMidDto.setTransFlag("0");
				prpDcarModelMidDto.setKindCode("0");
				// Error messages number records from 1 in document order, so i=0 is reported as
				// the first record.
				errors.add("第" + (i + 1) + "个记录的车系代码(" + prpDcarModelMidDto.getFamilyID()
						+ ")在车系信息表(PrpDcarFamily)中不存在，请报告信息技术部与精友公司联系！");
				collection.add(prpDcarModelMidDto);
			}
			else
			{
				// Step two: find the family-to-group relation. An empty result gives TransFlag 2,
				// and the car is still kept as one row.
				PrpDcarGroupRelateFindByConditionsCommand carGroupRelateFindByConditionsCommand = new PrpDcarGroupRelateFindByConditionsCommand(
						" FamilyID= '" + escapeSql(prpDcarModelMidDto.getFamilyID()) + "'");
				//调用command类完成查询功能
				Collection collectionDcarGroupRelate = (Collection) carGroupRelateFindByConditionsCommand.execute();
				if (collectionDcarGroupRelate.size() == 0)
				{
					prpDcarModelMidDto.setTransFlag("2");
					prpDcarModelMidDto.setKindCode("0");
					errors.add("第" + (i + 1) + "条记录的车系代码(" + prpDcarModelMidDto.getFamilyID()
							+ ")在车型分组对应表(PrpDcarGroupRelate)中不存在，已经默认数据校验完整，归入其他分组！");
					collection.add(prpDcarModelMidDto);
				}
				else
				{
					// Only the first relation is used when a family maps to more than one group.
					PrpDcarGroupRelateDto prpDcarGroupRelateDto = (PrpDcarGroupRelateDto) collectionDcarGroupRelate
							.iterator().next();
					PrpDcarGroupFindByPrimaryKeyCommand carGroupFindByPrimaryKeyCommand = new PrpDcarGroupFindByPrimaryKeyCommand(
							prpDcarGroupRelateDto.getGroupCode());
					//调用command类完成查询功能
					PrpDcarGroupDto prpDcarGroupDto = (PrpDcarGroupDto) carGroupFindByPrimaryKeyCommand.execute();
					// Step three: the relation's group code must exist in the group table,
					// otherwise TransFlag is 3.
					if (prpDcarGroupDto == null)
					{
						prpDcarModelMidDto.setTransFlag("3");
						prpDcarModelMidDto.setKindCode("0");
						errors.add("第" + (i + 1) + "条记录的车系代码(" + prpDcarModelMidDto.getFamilyID() + ")对应的车型分组代码("
								+ prpDcarGroupRelateDto.getGroupCode() + ")在车型分组信息(PrpDcarGroup)中不存在，数据校验不完整，请与信息技术部联系！");
						collection.add(prpDcarModelMidDto);
					}
					else
					{
						// The group name is stored before the coefficient lookup, so a row flagged
						// 4 still carries its group name in Remark.
						prpDcarModelMidDto.setRemark(prpDcarGroupDto.getGroupName()); //备注中存放车型组名称

						// Step four: load every coefficient row for the group. An empty result
						// gives TransFlag 4.
						PrpDcarGroupCoeffFindByConditionsCommand carGroupCoeffFindByConditionsCommand = new PrpDcarGroupCoeffFindByConditionsCommand(
								" GroupCode='" + prpDcarGroupRelateDto.getGroupCode() + "'");
						Collection collectionDcarGroupCoeff = (Collection) carGroupCoeffFindByConditionsCommand
								.execute();
						if (collectionDcarGroupCoeff.isEmpty())
						{
							prpDcarModelMidDto.setKindCode("0"); //险别

							prpDcarModelMidDto.setTransFlag("4");
							errors.add("第" + (i + 1) + "条记录的车系代码(" + prpDcarModelMidDto.getFamilyID()
									+ ")对应的车型分组代码(" + prpDcarGroupRelateDto.getGroupCode()
									+ ")在车型分组系数映射关系表(PrpDcarGroupCoeff)中不存在，请与信息技术部联系！");
							collection.add(prpDcarModelMidDto);

						}
						else
						{
							// Success path: the car is expanded. Example: a group with three
							// coefficient rows adds three DTOs for this car, all with TransFlag
							// "1".
							Iterator iter = collectionDcarGroupCoeff.iterator();

							while (iter.hasNext())
							{
								PrpDcarGroupCoeffDto prpDcarGroupCoeffDto = new PrpDcarGroupCoeffDto();

								// A fresh DTO per coefficient is needed, because adding the same
								// instance several times would leave every entry holding the last
								// coefficient's values.
								PrpDcarModelMidDto prpDcarModelMidDtoTmp = new PrpDcarModelMidDto();
								//所查出的所有系数对应分组信息复制到PrpDcarModelMidDtoTmp中作为一条记录进行记录生成;
								prpDcarModelMidDtoTmp.setModelCode(prpDcarModelMidDto.getModelCode());
								prpDcarModelMidDtoTmp.setShortHandCode(prpDcarModelMidDto.getShortHandCode());
								prpDcarModelMidDtoTmp.setCarKind(prpDcarModelMidDto.getCarKind());
								prpDcarModelMidDtoTmp.setCarStyle(prpDcarModelMidDto.getCarStyle());
								prpDcarModelMidDtoTmp.setModelName(prpDcarModelMidDto.getModelName());
								prpDcarModelMidDtoTmp.setCarSeriesName(prpDcarModelMidDto.getCarSeriesName());
								prpDcarModelMidDtoTmp.setSeatCount(prpDcarModelMidDto.getSeatCount());
								prpDcarModelMidDtoTmp.setTonCount(prpDcarModelMidDto.getTonCount());
								prpDcarModelMidDtoTmp.setExhaustScale(prpDcarModelMidDto.getExhaustScale());
								prpDcarModelMidDtoTmp.setFactory(prpDcarModelMidDto.getFactory());
								prpDcarModelMidDtoTmp.setCountryCode(prpDcarModelMidDto.getCountryCode());
								prpDcarModelMidDtoTmp.setPurchasePrice(prpDcarModelMidDto.getPurchasePrice());
								prpDcarModelMidDtoTmp.setRiskScope(prpDcarModelMidDto.getRiskScope());
								prpDcarModelMidDtoTmp.setValidDate(prpDcarModelMidDto.getValidDate());
								prpDcarModelMidDtoTmp.setValidStatus(prpDcarModelMidDto.getValidStatus());
								prpDcarModelMidDtoTmp.setRemark(prpDcarModelMidDto.getRemark());
								prpDcarModelMidDtoTmp.setFlag(prpDcarModelMidDto.getFlag());
								prpDcarModelMidDtoTmp.setCoefficient1(prpDcarModelMidDto.getCoefficient1());
								prpDcarModelMidDtoTmp.setCoefficient2(prpDcarModelMidDto.getCoefficient2());
								prpDcarModelMidDtoTmp.setCarBrand(prpDcarModelMidDto.getCarBrand());
								prpDcarModelMidDtoTmp.setCarYear(prpDcarModelMidDto.getCarYear());
								prpDcarModelMidDtoTmp.setFamilyID(prpDcarModelMidDto.getFamilyID());
								prpDcarModelMidDtoTmp.setKindCode(prpDcarModelMidDto.getKindCode());
								prpDcarModelMidDtoTmp.setRateTypeValue(prpDcarModelMidDto.getRateTypeValue());
								prpDcarModelMidDtoTmp.setCarTypeGroupNo(prpDcarModelMidDto.getCarTypeGroupNo());
								prpDcarModelMidDtoTmp.setTransFlag(prpDcarModelMidDto.getTransFlag());

								// Advancing here pairs exactly one coefficient with each copy, so
								// the loop runs once per coefficient row.
								prpDcarGroupCoeffDto = (PrpDcarGroupCoeffDto) iter.next();

								// Coefficient fields map as kindCode to KindCode, tableNo to
								// RateTypeValue and lineNo to CarTypeGroupNo, replacing the
								// defaults copied just above.
								prpDcarModelMidDtoTmp.setKindCode(prpDcarGroupCoeffDto.getKindCode());
								prpDcarModelMidDtoTmp.setRateTypeValue(prpDcarGroupCoeffDto.getTableNo());
								prpDcarModelMidDtoTmp.setCarTypeGroupNo(prpDcarGroupCoeffDto.getLineNo());
								collection.add(prpDcarModelMidDtoTmp);

							}
						}
					}
				}

			}
		}
		// Rows appear in document order, and each car's expansions stay next to each other.
		return collection;
	}

	//根据集合中的不同形式，将页面显示成相应的形式
	private String getResponseString(Collection errors)
	{
		// 200 is only the initial capacity; the buffer grows as messages are appended.
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("<html>\n");
		buffer.append("<head>\n");
		// The page links a stylesheet by absolute path under /platform, so styling depends on that
		// path being served.
		buffer.append("\n<link rel=\"stylesheet\" type=\"text/css\"" + "href=\"/platform/css/Standard.css\">");
		buffer.append("\n</head>\n");
		buffer.append("<body align='center'>\n");
		buffer.append("<table border=0 cellpadding=5 cellspacing=1 class=common>\n");
		// With messages, the page shows a heading row and then one row per message. With an empty
		// collection it shows only a success text.
		if (errors.size() > 0)
		{
			buffer.append("<tr>文件导入成功，但是有如下问题，需要调整基础数据，具体原因为:</tr>\n");
			Iterator iter = errors.iterator();
			while (iter.hasNext())
			{
				// Messages are appended as-is, without HTML escaping, so any markup characters in
				// a family or group code become part of the page.
				String element = (String) iter.next();
				buffer.append("<tr>");
				buffer.append(element);
				buffer.append("</tr>");
			}
			buffer.append("</table>");
		}
		else
		{
			buffer.append("文件校验成功！");
		}
		buffer.append("\n</body>");
		buffer.append("\n</html>");
		return buffer.toString();
	}

	//转义SQL字符串中的单引号，null原样返回
	private static String escapeSql(String value)
	{
		// Example: O'Neil becomes O''Neil, so the value stays inside its quoted SQL literal.
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 *    函数名  reCreate
	 *    描述	重新生成过渡数据
	 */
	public void reCreate(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Regeneration is guarded only by the query permission.
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");
		Collection collection = new ArrayList();
		Collection collectionDcarModelMid = new ArrayList();
		//调用command类完成查询功能
		PrpDcarModelMidFindByConditionsCommand carModelMidFindByConditionsCommand = new PrpDcarModelMidFindByConditionsCommand(
				"  1=1 ");
		// "1=1" loads every transition row, whatever its TransFlag, so rows flagged by earlier
		// failures are resolved again.
		collectionDcarModelMid = (Collection) carModelMidFindByConditionsCommand.execute();
		// With no stored rows, a message page is written and the ReCreate command never runs.
		if (collectionDcarModelMid.isEmpty())
		{
			ArrayList errors = new ArrayList();
			errors.add("没有待重新生成数据");
			ServletOutputStream out = response.getOutputStream();
			out.write(getResponseString(errors).getBytes());
			out.close();
			return;
		}
		else
		{
			PrpDcarModelMidDto prpDcarModelMidDto;
			PrpDcarGroupCoeffDto prpDcarGroupCoeffDto;
			Iterator iter = collectionDcarModelMid.iterator();
			while (iter.hasNext())
			{
				prpDcarModelMidDto = (PrpDcarModelMidDto) iter.next();
				// Runs the same four-step lookup chain as getCarModelXmlData, with the same
				// TransFlag codes, but collects no messages.
				PrpDcarFamilyGetCountCommand carFamilyGetCountCommand = new PrpDcarFamilyGetCountCommand(
						" familyID ='" + escapeSql(prpDcarModelMidDto.getFamilyID()) + "'");
				Integer iCount = (Integer) carFamilyGetCountCommand.execute();
				if (iCount.intValue() < 1)
				{
					prpDcarModelMidDto.setTransFlag("0");
					prpDcarModelMidDto.setKindCode("0");
					collection.add(prpDcarModelMidDto);
				}
				else
				{
					PrpDcarGroupRelateFindByConditionsCommand carGroupRelateFindByConditionsCommand = new PrpDcarGroupRelateFindByConditionsCommand(
							" FamilyID= '" + escapeSql(prpDcarModelMidDto.getFamilyID()) + "'");
					//调用command类完成查询功能
					Collection collectionDcarGroupRelate = (Collection) carGroupRelateFindByConditionsCommand.execute();
					if (collectionDcarGroupRelate.size() == 0)
					{
						prpDcarModelMidDto.setTransFlag("2");
						prpDcarModelMidDto.setKindCode("0");
						collection.add(prpDcarModelMidDto);
					}
					else
					{
						PrpDcarGroupRelateDto prpDcarGroupRelateDto = (PrpDcarGroupRelateDto) collectionDcarGroupRelate
								.iterator().next();
						PrpDcarGroupFindByPrimaryKeyCommand carGroupFindByPrimaryKeyCommand = new PrpDcarGroupFindByPrimaryKeyCommand(
								prpDcarGroupRelateDto.getGroupCode());
						//调用command类完成查询功能
						PrpDcarGroupDto prpDcarGroupDto = (PrpDcarGroupDto) carGroupFindByPrimaryKeyCommand.execute();
						if (prpDcarGroupDto == null)
						{
							prpDcarModelMidDto.setTransFlag("3");
							prpDcarModelMidDto.setKindCode("0");
							collection.add(prpDcarModelMidDto);
						}
						else
						{
							prpDcarModelMidDto.setRemark(prpDcarGroupDto.getGroupName()); //备注中存放车型组名称
							PrpDcarGroupCoeffFindByConditionsCommand carGroupCoeffFindByConditionsCommand = new PrpDcarGroupCoeffFindByConditionsCommand(
									" GroupCode='" + prpDcarGroupRelateDto.getGroupCode() + "'");
							Collection collectionDcarGroupCoeff = (Collection) carGroupCoeffFindByConditionsCommand
									.execute();
							if (collectionDcarGroupCoeff.isEmpty())
							{
								prpDcarModelMidDto.setKindCode("0"); //险别
								prpDcarModelMidDto.setTransFlag("4");
								collection.add(prpDcarModelMidDto);
							}
							else
							{
								Iterator iter1 = collectionDcarGroupCoeff.iterator();
								while (iter1.hasNext())
								{
									prpDcarGroupCoeffDto = new PrpDcarGroupCoeffDto();

									PrpDcarModelMidDto prpDcarModelMidDtoTmp = new PrpDcarModelMidDto();
									//所查出的所有系数对应分组信息复制到PrpDcarModelMidDtoTmp中作为一条记录进行记录生成;
									prpDcarModelMidDtoTmp.setModelCode(prpDcarModelMidDto.getModelCode());
									prpDcarModelMidDtoTmp.setShortHandCode(prpDcarModelMidDto.getShortHandCode());
									prpDcarModelMidDtoTmp.setCarKind(prpDcarModelMidDto.getCarKind());
									prpDcarModelMidDtoTmp.setCarStyle(prpDcarModelMidDto.getCarStyle());
									prpDcarModelMidDtoTmp.setModelName(prpDcarModelMidDto.getModelName());
									prpDcarModelMidDtoTmp.setCarSeriesName(prpDcarModelMidDto.getCarSeriesName());
									prpDcarModelMidDtoTmp.setSeatCount(prpDcarModelMidDto.getSeatCount());
									prpDcarModelMidDtoTmp.setTonCount(prpDcarModelMidDto.getTonCount());
									prpDcarModelMidDtoTmp.setExhaustScale(prpDcarModelMidDto.getExhaustScale());
									prpDcarModelMidDtoTmp.setFactory(prpDcarModelMidDto.getFactory());
									prpDcarModelMidDtoTmp.setCountryCode(prpDcarModelMidDto.getCountryCode());
									prpDcarModelMidDtoTmp.setPurchasePrice(prpDcarModelMidDto.getPurchasePrice());
									prpDcarModelMidDtoTmp.setRiskScope(prpDcarModelMidDto.getRiskScope());
									prpDcarModelMidDtoTmp.setValidDate(prpDcarModelMidDto.getValidDate());
									prpDcarModelMidDtoTmp.setValidStatus(prpDcarModelMidDto.getValidStatus());
									prpDcarModelMidDtoTmp.setRemark(prpDcarModelMidDto.getRemark());
									prpDcarModelMidDtoTmp.setFlag(prpDcarModelMidDto.getFlag());
									prpDcarModelMidDtoTmp.setCoefficient1(prpDcarModelMidDto.getCoefficient1());
									prpDcarModelMidDtoTmp.setCoefficient2(prpDcarModelMidDto.getCoefficient2());
									prpDcarModelMidDtoTmp.setCarBrand(prpDcarModelMidDto.getCarBrand());
									prpDcarModelMidDtoTmp.setCarYear(prpDcarModelMidDto.getCarYear());
									prpDcarModelMidDtoTmp.setFamilyID(prpDcarModelMidDto.getFamilyID());
									prpDcarModelMidDtoTmp.setKindCode(prpDcarModelMidDto.getKindCode());
									prpDcarModelMidDtoTmp.setRateTypeValue(prpDcarModelMidDto.getRateTypeValue());
									prpDcarModelMidDtoTmp.setCarTypeGroupNo(prpDcarModelMidDto.getCarTypeGroupNo());
									// Unlike the import, the copied TransFlag is whatever the
									// loaded row already held, since nothing here resets it to
									// "1".
									prpDcarModelMidDtoTmp.setTransFlag(prpDcarModelMidDto.getTransFlag());
									prpDcarGroupCoeffDto = (PrpDcarGroupCoeffDto) iter1.next();
									prpDcarModelMidDtoTmp.setKindCode(prpDcarGroupCoeffDto.getKindCode());
									prpDcarModelMidDtoTmp.setRateTypeValue(prpDcarGroupCoeffDto.getTableNo());
									prpDcarModelMidDtoTmp.setCarTypeGroupNo(prpDcarGroupCoeffDto.getLineNo());
									collection.add(prpDcarModelMidDtoTmp);
								}
							}

						}

					}
				}
			}
			// The rebuilt collection, one entry per resolved coefficient or per flagged row, is
			// handed to ReCreate in a single call.
			PrpDcarModelMidReCreateCommand command = new PrpDcarModelMidReCreateCommand(collection);
			command.execute();
		}
		// Reached only after the ReCreate command has run; the empty case returned earlier.
		request.getRequestDispatcher("/common/Success.jsp").forward(request, response);
	}

	/*
	 *    函数名  preparePartCreateGroup
	 *    描述	准备进行分段车型分组生成，查询选择的车型记录并保存到会话中
	 */
	public void preparePartCreateGroup(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		PrpDcarModelMidDto prpDcarModelMidDto = new PrpDcarModelMidDto();
		// The valid date is pre-filled with today's date for the date-entry page that follows.
		prpDcarModelMidDto.setValidDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));

		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcarModelMidModelCodes = paramUtils.getParameterValues("prpDcarModelMidModelCode");

		Collection collectionDcarModelMid = new ArrayList();
		// Each checked index picks a model code, as in delete. At least one box must be checked.
		for (int i = 0; i < myselect.length; i++)
		{
			String prpDcarModelMidModelCode = prpDcarModelMidModelCodes[Integer.parseInt(myselect[i])];

			// Collects every row of each selected model, so all its kind-code rows are converted
			// together.
			PrpDcarModelMidFindByConditionsCommand command = new PrpDcarModelMidFindByConditionsCommand(" modelcode='"
					+ escapeSql(prpDcarModelMidModelCode) + "'");
			//调用command类完成查询功能
			Collection collectionDcarModelMidTmp = new ArrayList();
			collectionDcarModelMidTmp = (Collection) command.execute();
			Iterator iter = collectionDcarModelMidTmp.iterator();
			while (iter.hasNext())
			{
				PrpDcarModelMidDto prpDcarModelMidDtoTmp = new PrpDcarModelMidDto();
				prpDcarModelMidDtoTmp = (PrpDcarModelMidDto) iter.next();
				collectionDcarModelMid.add(prpDcarModelMidDtoTmp);
			}
		}

		// Removing and then setting the attribute replaces any earlier selection in this session.
		request.getSession().removeAttribute("collectionTrans");
		request.getSession().setAttribute("collectionTrans", collectionDcarModelMid);

		// The DTO only carries the default date to the page, while the selected rows wait in the
		// session.
		request.setAttribute("prpDcarModelMidDto", prpDcarModelMidDto);
	}

	/*
	 *    函数名  createPartGroup
	 *    描述	分段车型分组生成
	 */
	public void createPartGroup(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.code.carmodel.query");

		ParamUtils paramUtils = new ParamUtils(request);
		DateTime dateTimeValidDate = new DateTime(paramUtils.getParameter("validDate"), DateTime.YEAR_TO_DAY);
		long longRatePeriod = paramUtils.getLongParameter("ratePeriod", 0);
		String strRiskCode = paramUtils.getParameter("riskCode");

		//读取会话中选择的车型过渡数据
		Collection collectionDcarModelMid = new ArrayList();
		// Reads the list saved by preparePartCreateGroup. Without that earlier call in the same
		// session, the attribute is null and isEmpty() throws.
		collectionDcarModelMid = (Collection) request.getSession().getAttribute("collectionTrans");
		// A selection that matched no rows gives the same "no data to convert" page as
		// createGroup.
		if (collectionDcarModelMid.isEmpty())
		{
			ArrayList errors = new ArrayList();
			errors.add("没有待转数据");

			ServletOutputStream out = response.getOutputStream();
			out.write(getResponseString(errors).getBytes());
			out.close();

			return;
		}
		PrpDcarModelMidDto prpDcarModelMidDto;
		Iterator iter = collectionDcarModelMid.iterator();
		while (iter.hasNext())
		{
			prpDcarModelMidDto = (PrpDcarModelMidDto) iter.next();
			// Same per-row insert as createGroup, but only for the selected models and without any
			// TransFlag filter.
			PrpDcarModelMidInsertBothCommand prpDcarModelMidInsertBothCommand = new PrpDcarModelMidInsertBothCommand(
					prpDcarModelMidDto, dateTimeValidDate, longRatePeriod, strRiskCode);
			prpDcarModelMidInsertBothCommand.execute();
		}

		// Success is shown after every selected row has been inserted.
		request.getRequestDispatcher("/common/Success.jsp").forward(request, response);
	}

}
