/*
 * Handles the web requests for car model group records: listing with paging, viewing, inserting,
 * updating and deleting. Form fields all share the "prpDcarModelGroup" prefix; generateDto turns
 * them into a DTO for insert and update, and generateConditions turns them into a SQL filter for
 * query. Each operation builds one command object from the request and runs it with execute(),
 * then puts the result into request attributes for the page to render. A record is identified by
 * six values: risk code, kind code, rate type value, car type group number, model code and rate
 * period. query stores its filter and paging on the session user under the key
 * "prpDcarModelGroup", and queryContinue reads them back, so a plain query has to run before
 * paging can continue with the same filter.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarModelGroupDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcarModelGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarModelGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarModelGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarModelGroupUpdateCommand;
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
 * UI action for the operations of the ui layer including
 * query,insert,delete,update,view,etc.
 * 
 */
public class UIPrpDcarModelGroupAction extends BaseProcessAction
{
	// Functions for generating DTO
	public PrpDcarModelGroupDto generateDto(HttpServletRequest request)
			throws Exception
	{
		// Reads every editable field of one record, including the non-key name, brand, flag, valid
		// date and valid status, so insert and update both get a complete DTO from a single form.
		ParamUtils paramUtils = new ParamUtils(request);

		String riskCode = paramUtils.getParameter("prpDcarModelGroupRiskCode");
		String kindCode = paramUtils.getParameter("prpDcarModelGroupKindCode");
		String rateTypeValue = paramUtils
				.getParameter("prpDcarModelGroupRateTypeValue");
		String carTypeGroupNo = paramUtils
				.getParameter("prpDcarModelGroupCarTypeGroupNo");
		String carTypeGroupName = paramUtils
				.getParameter("prpDcarModelGroupCarTypeGroupName");
		String modelCode = paramUtils
				.getParameter("prpDcarModelGroupModelCode");
		String brandName = paramUtils
				.getParameter("prpDcarModelGroupBrandName");
		String flag = paramUtils.getParameter("prpDcarModelGroupFlag");

		// The valid date text is parsed with year-to-day precision, so a form value such as
		// 2020-05-01 becomes a DateTime holding that day.
		DateTime validDate = new DateTime(paramUtils
				.getParameter("prpDcarModelGroupValidDate"), DateTime.YEAR_TO_DAY);

		// If the rate period parameter is absent, 0 is used, so the DTO always has a numeric rate
		// period.
		long ratePeriod = paramUtils.getLongParameter(
				"prpDcarModelGroupRatePeriod", 0);
		String validStatus = paramUtils
				.getParameter("prpDcarModelGroupValidStatus");

		PrpDcarModelGroupDto prpDcarModelGroupDto = new PrpDcarModelGroupDto();
		prpDcarModelGroupDto.setRiskCode(riskCode);
		prpDcarModelGroupDto.setKindCode(kindCode);
		prpDcarModelGroupDto.setRateTypeValue(rateTypeValue);
		prpDcarModelGroupDto.setCarTypeGroupNo(carTypeGroupNo);
		prpDcarModelGroupDto.setCarTypeGroupName(carTypeGroupName);
		prpDcarModelGroupDto.setModelCode(modelCode);
		prpDcarModelGroupDto.setBrandName(brandName);
		prpDcarModelGroupDto.setFlag(flag);
		prpDcarModelGroupDto.setValidDate(validDate);
		prpDcarModelGroupDto.setRatePeriod(ratePeriod);
		prpDcarModelGroupDto.setValidStatus(validStatus);

		return prpDcarModelGroupDto;
	}

	// Functions for generating Search Conditions
	public String generateConditions(HttpServletRequest request)
			throws Exception
	{
		// Every field is read as plain text, because each SqlUtils helper below formats its own
		// value type into the SQL.
		ParamUtils paramUtils = new ParamUtils(request);

		String riskCode = paramUtils.getParameter("prpDcarModelGroupRiskCode");
		String kindCode = paramUtils.getParameter("prpDcarModelGroupKindCode");
		String rateTypeValue = paramUtils
				.getParameter("prpDcarModelGroupRateTypeValue");
		String carTypeGroupNo = paramUtils
				.getParameter("prpDcarModelGroupCarTypeGroupNo");
		String carTypeGroupName = paramUtils
				.getParameter("prpDcarModelGroupCarTypeGroupName");
		String modelCode = paramUtils
				.getParameter("prpDcarModelGroupModelCode");
		String brandName = paramUtils
				.getParameter("prpDcarModelGroupBrandName");
		String flag = paramUtils.getParameter("prpDcarModelGroupFlag");
		String validDate = paramUtils.getParameter("prpDcarModelGroupValidDate");
		String ratePeriod = paramUtils
				.getParameter("prpDcarModelGroupRatePeriod");
		String validStatus = paramUtils
				.getParameter("prpDcarModelGroupValidStatus");

		// The filter starts from "1=1", which matches every row, and each helper appends its
		// column's term to it; if no helper adds anything, the query returns all records.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDcarModelGroup.RiskCode",
				riskCode);
		conditions += SqlUtils.convertString("prpDcarModelGroup.KindCode",
				kindCode);
		conditions += SqlUtils.convertString(
				"prpDcarModelGroup.RateTypeValue", rateTypeValue);
		conditions += SqlUtils.convertString(
				"prpDcarModelGroup.CarTypeGroupNo", carTypeGroupNo);
		conditions += SqlUtils.convertString(
				"prpDcarModelGroup.CarTypeGroupName", carTypeGroupName);
		conditions += SqlUtils.convertString("prpDcarModelGroup.ModelCode",
				modelCode);
		conditions += SqlUtils.convertString("prpDcarModelGroup.BrandName",
				brandName);
		conditions += SqlUtils.convertString("prpDcarModelGroup.Flag", flag);
		// Date and number columns go through their own converters rather than convertString, so
		// valid date and rate period are compared as those types.
		conditions += SqlUtils.convertDate("prpDcarModelGroup.ValidDate",
				validDate);
		conditions += SqlUtils.convertNumber("prpDcarModelGroup.RatePeriod",
				ratePeriod);
		conditions += SqlUtils.convertString(
				"prpDcarModelGroup.ValidStatus", validStatus);

		return conditions;
	}

	// CRUD methods
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);

		// The list page sends each key column as parallel arrays with one entry per row, and each
		// checked box's value is a row index into those arrays.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcarModelGroupRiskCodes = paramUtils
				.getParameterValues("prpDcarModelGroupRiskCode");
		String[] prpDcarModelGroupKindCodes = paramUtils
				.getParameterValues("prpDcarModelGroupKindCode");
		String[] prpDcarModelGroupRateTypeValues = paramUtils
				.getParameterValues("prpDcarModelGroupRateTypeValue");
		String[] prpDcarModelGroupCarTypeGroupNos = paramUtils
				.getParameterValues("prpDcarModelGroupCarTypeGroupNo");
		String[] prpDcarModelGroupModelCodes = paramUtils
				.getParameterValues("prpDcarModelGroupModelCode");
		String[] prpDcarModelGroupRatePeriods = paramUtils
				.getParameterValues("prpDcarModelGroupRatePeriod");

		// Each checked row is deleted by its own command. With checkboxSelect = {"0","2"}, rows 0
		// and 2 of every key array give two separate deletes. An exception on a later row leaves
		// the loop, and the commands already executed have run.
		for (int i = 0; i < myselect.length; i++)
		{
			String prpDcarModelGroupRiskCode = prpDcarModelGroupRiskCodes[Integer
					.parseInt(myselect[i])];
			String prpDcarModelGroupKindCode = prpDcarModelGroupKindCodes[Integer
					.parseInt(myselect[i])];
			String prpDcarModelGroupRateTypeValue = prpDcarModelGroupRateTypeValues[Integer
					.parseInt(myselect[i])];
			String prpDcarModelGroupCarTypeGroupNo = prpDcarModelGroupCarTypeGroupNos[Integer
					.parseInt(myselect[i])];
			String prpDcarModelGroupModelCode = prpDcarModelGroupModelCodes[Integer
					.parseInt(myselect[i])];
			// Rate period arrives as text and is parsed to long to match the key type used by the
			// delete command.
			long prpDcarModelGroupRatePeriod = Long
					.parseLong(prpDcarModelGroupRatePeriods[Integer
							.parseInt(myselect[i])]);

			PrpDcarModelGroupDeleteCommand command = new PrpDcarModelGroupDeleteCommand(
					prpDcarModelGroupRiskCode, prpDcarModelGroupKindCode,
					prpDcarModelGroupRateTypeValue,
					prpDcarModelGroupCarTypeGroupNo,
					prpDcarModelGroupModelCode, prpDcarModelGroupRatePeriod);
			command.execute();
		}
	}

	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		// The whole DTO comes from the form, including the six key fields, so the insert command
		// receives every column the form supplies.
		PrpDcarModelGroupDto prpDcarModelGroupDto = generateDto(request);

		PrpDcarModelGroupInsertCommand command = new PrpDcarModelGroupInsertCommand(
				prpDcarModelGroupDto);
		command.execute();
	}

	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		// An empty DTO gives the input page an object to bind to before any values exist;
		// prepareQuery does the same for the search page.
		PrpDcarModelGroupDto prpDcarModelGroupDto = new PrpDcarModelGroupDto();
		request.setAttribute("prpDcarModelGroupDto", prpDcarModelGroupDto);
	}

	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		PrpDcarModelGroupDto prpDcarModelGroupDto = new PrpDcarModelGroupDto();
		request.setAttribute("prpDcarModelGroupDto", prpDcarModelGroupDto);
	}

	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);

		// The same parallel arrays as in delete, but only the first checked row is used; any
		// further selections are ignored.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDcarModelGroupRiskCodes = paramUtils
				.getParameterValues("prpDcarModelGroupRiskCode");
		String[] prpDcarModelGroupKindCodes = paramUtils
				.getParameterValues("prpDcarModelGroupKindCode");
		String[] prpDcarModelGroupRateTypeValues = paramUtils
				.getParameterValues("prpDcarModelGroupRateTypeValue");
		String[] prpDcarModelGroupCarTypeGroupNos = paramUtils
				.getParameterValues("prpDcarModelGroupCarTypeGroupNo");
		String[] prpDcarModelGroupModelCodes = paramUtils
				.getParameterValues("prpDcarModelGroupModelCode");
		String[] prpDcarModelGroupRatePeriods = paramUtils
				.getParameterValues("prpDcarModelGroupRatePeriod");

		// myselect[0] gives the row index, for example "1" selects the second entry of every key
		// array.
		String prpDcarModelGroupRiskCode = prpDcarModelGroupRiskCodes[Integer
				.parseInt(myselect[0])];
		String prpDcarModelGroupKindCode = prpDcarModelGroupKindCodes[Integer
				.parseInt(myselect[0])];
		String prpDcarModelGroupRateTypeValue = prpDcarModelGroupRateTypeValues[Integer
				.parseInt(myselect[0])];
		String prpDcarModelGroupCarTypeGroupNo = prpDcarModelGroupCarTypeGroupNos[Integer
				.parseInt(myselect[0])];
		String prpDcarModelGroupModelCode = prpDcarModelGroupModelCodes[Integer
				.parseInt(myselect[0])];
		long prpDcarModelGroupRatePeriod = Long
				.parseLong(prpDcarModelGroupRatePeriods[Integer
						.parseInt(myselect[0])]);

		// The full record is reloaded by its key, so the edit page shows the stored values rather
		// than what the list page posted.
		PrpDcarModelGroupFindByPrimaryKeyCommand command = new PrpDcarModelGroupFindByPrimaryKeyCommand(
				prpDcarModelGroupRiskCode, prpDcarModelGroupKindCode,
				prpDcarModelGroupRateTypeValue, prpDcarModelGroupCarTypeGroupNo,
				prpDcarModelGroupModelCode, prpDcarModelGroupRatePeriod);
		PrpDcarModelGroupDto prpDcarModelGroupDto = (PrpDcarModelGroupDto) command
				.execute();

		request.setAttribute("prpDcarModelGroupDto", prpDcarModelGroupDto);
	}

	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// The page number defaults to 1, and rows per page defaults to the user profile setting,
		// when the request does not give them.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);

		// Saves the filter and paging on the session user so queryContinue can repeat this search
		// later without the form fields.
		user.setQueryCondition("prpDcarModelGroup", conditions, pageNo,
				rowsPerPage);

		PrpDcarModelGroupFindByConditionsCommand command = new PrpDcarModelGroupFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// "fm" holds the whole page record for the paging controls, and
		// "prpDcarModelGroupOverview" holds only that page's rows for the table.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarModelGroupOverview", pageRecord
				.getResult());
	}

	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// If the stored search belongs to another key, the filter falls back to "1=1" and every
		// record is listed.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals(
				"prpDcarModelGroup"))
		{
			conditions = user.getQueryCondition().getConditions();
		}

		// Paging defaults always come from the stored search, even when it was for another key. If
		// the last search elsewhere stopped on page 3 and no pageNo is sent, this listing opens on
		// page 3 with the "1=1" filter.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The search is stored again under this key, so the next continuation keeps the new page
		// number and the filter that was used.
		user.setQueryCondition("prpDcarModelGroup", conditions, pageNo,
				rowsPerPage);

		PrpDcarModelGroupFindByConditionsCommand command = new PrpDcarModelGroupFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDcarModelGroupOverview", pageRecord
				.getResult());
	}

	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		// update builds the DTO the same way insert does; the key fields in the form choose which
		// record the update command writes to.
		PrpDcarModelGroupDto prpDcarModelGroupDto = generateDto(request);

		PrpDcarModelGroupUpdateCommand command = new PrpDcarModelGroupUpdateCommand(
				prpDcarModelGroupDto);
		command.execute();
	}

	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		ParamUtils paramUtils = new ParamUtils(request);

		// Unlike delete and prepareUpdate, view reads single-valued key parameters, as sent by a
		// link for one record.
		String prpDcarModelGroupRiskCode = paramUtils
				.getParameter("prpDcarModelGroupRiskCode");
		String prpDcarModelGroupKindCode = paramUtils
				.getParameter("prpDcarModelGroupKindCode");
		String prpDcarModelGroupRateTypeValue = paramUtils
				.getParameter("prpDcarModelGroupRateTypeValue");
		String prpDcarModelGroupCarTypeGroupNo = paramUtils
				.getParameter("prpDcarModelGroupCarTypeGroupNo");
		String prpDcarModelGroupModelCode = paramUtils
				.getParameter("prpDcarModelGroupModelCode");
		// A missing rate period becomes 0, and that 0 is used as part of the lookup key.
		long prpDcarModelGroupRatePeriod = paramUtils.getLongParameter(
				"prpDcarModelGroupRatePeriod", 0);

		PrpDcarModelGroupFindByPrimaryKeyCommand command = new PrpDcarModelGroupFindByPrimaryKeyCommand(
				prpDcarModelGroupRiskCode, prpDcarModelGroupKindCode,
				prpDcarModelGroupRateTypeValue, prpDcarModelGroupCarTypeGroupNo,
				prpDcarModelGroupModelCode, prpDcarModelGroupRatePeriod);
		PrpDcarModelGroupDto prpDcarModelGroupDto = (PrpDcarModelGroupDto) command
				.execute();
		// The DTO goes under the same attribute name that prepareUpdate uses, so both pages read
		// the record from "prpDcarModelGroupDto".
		request.setAttribute("prpDcarModelGroupDto", prpDcarModelGroupDto);
	}
}
