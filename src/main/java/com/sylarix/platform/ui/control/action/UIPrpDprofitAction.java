/*
 * Handles the web actions for profit-sharing rate records. It builds a PrpDprofitDto or an SQL
 * condition string from request parameters and hands it to the PrpDprofit command objects that
 * insert, update, delete and look up records. insert and update get their DTO from generateDto,
 * while query gets its conditions from generateConditions and saves them on the session user so
 * queryContinue can page through the same result later. delete, prepareUpdate and the multi-row
 * part of insert read the page's fields as parallel arrays with one entry per table row; delete
 * and prepareUpdate pick entries by the row indexes posted in checkboxSelect. Results go back to
 * the page as request attributes: prpDprofitDto for one record, and fm plus prpDprofitOverview for
 * a page of records.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDprofitDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDprofitDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDprofitFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDprofitFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDprofitInsertCommand;
import com.sylarix.platform.ui.model.PrpDprofitUpdateCommand;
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
 * <p>Description: 定义分红险计算利率信息</p>
 */


public class UIPrpDprofitAction extends BaseProcessAction {
	/**
	 * <p>由页面信息生成PrpDprofitDto</p>
	 * <p>该实现要求页面信息与PRPDPROFIT内字段一致</p>
	 *
	 * @param request HttpServletRequest
	 * @return PrpDprofitDto
	 * @throws Exception
	 */

  public PrpDprofitDto generateDto(HttpServletRequest request) throws Exception {

    ParamUtils paramUtils = new ParamUtils(request);

    String prpDprofitRiskCode = paramUtils.
        getParameter("prpDprofitRiskCode");
    String prpDprofitKindCode = paramUtils.
        getParameter("prpDprofitKindCode");
    // The rate period and the three rates are read with 0 passed as the default value, unlike the
    // text fields, which are taken as they come.
    long prpDprofitRatePeriod = paramUtils.getLongParameter(
        "prpDprofitRatePeriod", 0);
    // The valid date is parsed at DateTime.YEAR_TO_DAY precision. insert later parses its per-row
    // dates with the one-argument DateTime constructor instead.
    DateTime prpDprofitValidDate = new DateTime(paramUtils.
        getParameter("prpDprofitValidDate"), DateTime.YEAR_TO_DAY);
    String prpDprofitProfitFlag = paramUtils.
        getParameter("prpDprofitProfitFlag");
    String prpDprofitProfitCode = paramUtils.
        getParameter("prpDprofitProfitCode");
    String prpDprofitCurrency = paramUtils.
        getParameter("prpDprofitCurrency");
    double prpDprofitLowerRate = paramUtils.getDoubleParameter(
        "prpDprofitLowerRate", 0);
    double prpDprofitRate = paramUtils.getDoubleParameter(
        "prpDprofitRate", 0);
    double prpDprofitUpperRate = paramUtils.getDoubleParameter(
        "prpDprofitUpperRate", 0);
    String prpDprofitRateDesc = paramUtils.
        getParameter("prpDprofitRateDesc");
    String prpDprofitFlag = paramUtils.getParameter("prpDprofitFlag");

    // Every column is filled from the page, including riskCode, kindCode, ratePeriod, profitCode
    // and currency, the five values that PrpDprofitFindByPrimaryKeyCommand takes as the key in
    // prepareUpdate and view.
    PrpDprofitDto prpDprofitDto = new PrpDprofitDto();
    prpDprofitDto.setRiskCode(prpDprofitRiskCode);
    prpDprofitDto.setKindCode( prpDprofitKindCode);
    prpDprofitDto.setRatePeriod(prpDprofitRatePeriod);
    prpDprofitDto.setValidDate(prpDprofitValidDate);
    prpDprofitDto.setProfitFlag(prpDprofitProfitFlag);
    prpDprofitDto.setProfitCode(prpDprofitProfitCode);
    prpDprofitDto.setCurrency(prpDprofitCurrency);
    prpDprofitDto.setLowerRate(prpDprofitLowerRate);
    prpDprofitDto.setRate(prpDprofitRate);
    prpDprofitDto.setUpperRate(prpDprofitUpperRate);
    prpDprofitDto.setRateDesc(prpDprofitRateDesc);
    prpDprofitDto.setFlag(prpDprofitFlag);

    return prpDprofitDto;
  }

  /**
   * 根据画面输入的查询条件生成查询条件
   * @param request
   * @return 查询条件
   * @throws Exception
   */
  public String generateConditions(HttpServletRequest request) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);

    String prpDprofitRiskCode = paramUtils.getParameter(
        "prpDprofitRiskCode");
    String prpDprofitKindCode = paramUtils.getParameter(
        "prpDprofitKindCode");
    // Numeric and date fields are kept as raw strings here, unlike in generateDto, because
    // SqlUtils.convertNumber and convertDate take the text as the user typed it.
    String prpDprofitRatePeriod = paramUtils.getParameter(
        "prpDprofitRatePeriod");
    String prpDprofitValidDate = paramUtils.getParameter(
        "prpDprofitValidDate");
    String prpDprofitProfitFlag = paramUtils.getParameter(
        "prpDprofitProfitFlag");
    String prpDprofitProfitCode = paramUtils.getParameter(
        "prpDprofitProfitCode");
    String prpDprofitCurrency = paramUtils.getParameter(
        "prpDprofitCurrency");
    String prpDprofitLowerRate = paramUtils.getParameter(
        "prpDprofitLowerRate");
    String prpDprofitRate = paramUtils.getParameter("prpDprofitRate");
    String prpDprofitUpperRate = paramUtils.getParameter(
        "prpDprofitUpperRate");
    String prpDprofitRateDesc = paramUtils.getParameter(
        "prpDprofitRateDesc");
    String prpDprofitFlag = paramUtils.getParameter("prpDprofitFlag");
    // ValidStatus is not read from the page. It is fixed to "1", so every condition built here
    // carries a ValidStatus predicate whatever the user enters.
    String prpDprofitValidStatus = "1";

    // Starting from the always-true 1=1 lets each SqlUtils fragment be appended after an existing
    // predicate, with no special case for the first one.
    String conditions = "1=1";

    conditions += SqlUtils.convertString("prpDprofit.RiskCode",
                                         prpDprofitRiskCode);
    conditions += SqlUtils.convertString("prpDprofit.KindCode",
                                         prpDprofitKindCode);
    conditions += SqlUtils.convertNumber("prpDprofit.RatePeriod",
                                         prpDprofitRatePeriod);
    conditions += SqlUtils.convertDate("prpDprofit.ValidDate",
                                       prpDprofitValidDate);
    conditions += SqlUtils.convertString("prpDprofit.ProfitFlag",
                                         prpDprofitProfitFlag);
    conditions += SqlUtils.convertString("prpDprofit.ProfitCode",
                                         prpDprofitProfitCode);
    conditions += SqlUtils.convertString("prpDprofit.Currency",
                                         prpDprofitCurrency);
    conditions += SqlUtils.convertNumber("prpDprofit.LowerRate",
                                         prpDprofitLowerRate);
    conditions += SqlUtils.convertNumber("prpDprofit.Rate", prpDprofitRate);
    conditions += SqlUtils.convertNumber("prpDprofit.UpperRate",
                                         prpDprofitUpperRate);
    conditions += SqlUtils.convertString("prpDprofit.RateDesc",
                                         prpDprofitRateDesc);
    conditions += SqlUtils.convertString("prpDprofit.Flag", prpDprofitFlag);
    conditions += SqlUtils.convertString("prpDprofit.ValidStatus",
                                         prpDprofitValidStatus);

    return conditions;
  }

  /**
   * 根据页面中被选记录的主关键信息删除记录
   * @param request
   * @throws Exception
   */
  @Override
  public void delete(HttpServletRequest request,
                     HttpServletResponse response) throws Exception {
    ParamUtils paramUtils = new ParamUtils(request);

    // checkboxSelect carries the row indexes of the checked rows, and these index into the key
    // arrays read below, which hold one entry per displayed row.
    String[] myselect = paramUtils.getParameterValues("checkboxSelect");

    String[] prpDprofitRiskCodes = paramUtils.getParameterValues(
        "prpDprofitRiskCode");
    String[] prpDprofitKindCodes = paramUtils.getParameterValues(
        "prpDprofitKindCode");
    String[] prpDprofitRatePeriods = paramUtils.getParameterValues(
        "prpDprofitRatePeriod");
    String[] prpDprofitProfitCodes = paramUtils.getParameterValues(
        "prpDprofitProfitCode");
    String[] prpDprofitCurrencys = paramUtils.getParameterValues(
        "prpDprofitCurrency");

    // Each index is parsed once per key column. For example, checkboxSelect {"0","2"} takes the
    // first and third entries of every key array, so two records are deleted.
    for (int i = 0; i < myselect.length; i++) {
      String prpDprofitRiskCode = prpDprofitRiskCodes[Integer.
          parseInt(myselect[i])];
      String prpDprofitRatePeriod = prpDprofitRatePeriods[Integer.
          parseInt(myselect[i])];
      String prpDprofitProfitCode = prpDprofitProfitCodes[Integer.
          parseInt(myselect[i])];
      String prpDprofitCurrency = prpDprofitCurrencys[Integer.
          parseInt(myselect[i])];
      String prpDprofitKindCode = prpDprofitKindCodes[Integer.
          parseInt(myselect[i])];

      // Each selected row gets its own condition on the five key columns and its own delete
      // command, so the deletes run one after another rather than in a single statement.
      String conditions = "1=1";
      conditions += SqlUtils.convertString("riskCode", prpDprofitRiskCode);
      conditions += SqlUtils.convertNumber("ratePeriod",
                                           prpDprofitRatePeriod);
      // 单引号转义，防止SQL注入
      conditions += "and profitCode = '" + (prpDprofitProfitCode == null ? null
          : prpDprofitProfitCode.replace("'", "''")) + "'";
      conditions += SqlUtils.convertString("currency", prpDprofitCurrency);
      conditions += SqlUtils.convertString("kindCode", prpDprofitKindCode);

      PrpDprofitDeleteByConditionsCommand command = new
          PrpDprofitDeleteByConditionsCommand(conditions);
      command.execute();
    }

  }

  /**
   * 将画面输入信息存储到数据库中
   * @param request
   * @throws Exception
   */
  @Override
  public void insert(HttpServletRequest request,
                     HttpServletResponse response) throws Exception {
    // generateDto supplies the fields shared by all rows, such as riskCode, kindCode and flag. The
    // loop then overwrites the per-row fields of this same DTO before each insert.
    PrpDprofitDto prpDprofitDto = generateDto(request);

    // These arrays are read straight from the request and are indexed in parallel by row, so the
    // page must post one entry per row for each field. The loop length comes from the profit code
    // array alone.
    String[] prpDprofitProfitCodes = request.getParameterValues("prpDprofitProfitCode");
    String[] prpDprofitCurrencys = request.getParameterValues("prpDprofitCurrency");
    String[] prpDprofitRatePeriods = request.getParameterValues("prpDprofitRatePeriod");
    String[] prpDprofitUpperRates = request.getParameterValues("prpDprofitUpperRate");
    String[] prpDprofitLowerRates = request.getParameterValues("prpDprofitLowerRate");
    String[] prpDprofitProfitFlags = request.getParameterValues("prpDprofitProfitFlag");
    String[] prpDprofitRates = request.getParameterValues("prpDprofitRate");
    String[] prpDprofitValidDates = request.getParameterValues("prpDprofitValidDate");
    String[] prpDprofitRateDescs = request.getParameterValues("prpDprofitRateDesc");

		String prpDprofitProfitCode = "";
		String prpDprofitCurrency = "";
		String prpDprofitRatePeriod = "";
		String prpDprofitProfitFlag = "";
		String prpDprofitRate = "";
		String prpDprofitValidDate = "";
		String prpDprofitUpperRate = "";
		String prpDprofitLowerRate = "";
		String prpDprofitRateDesc = "";

    for (int i = 0; i < prpDprofitProfitCodes.length; i++) {

      prpDprofitProfitCode = prpDprofitProfitCodes[i];

      // A row whose profit code is null, empty or only spaces is skipped, so blank rows posted by
      // the page insert nothing and none of their other fields are parsed.
      if (prpDprofitProfitCode == null || prpDprofitProfitCode.trim().length() == 0){
        continue;
      }
      prpDprofitCurrency = prpDprofitCurrencys[i];
			prpDprofitRatePeriod = prpDprofitRatePeriods[i];
			prpDprofitProfitFlag = prpDprofitProfitFlags[i];
			prpDprofitRate = prpDprofitRates[i];
			prpDprofitValidDate = prpDprofitValidDates[i];
			prpDprofitUpperRate = prpDprofitUpperRates[i];
			prpDprofitLowerRate = prpDprofitLowerRates[i];
			prpDprofitRateDesc = prpDprofitRateDescs[i];

			prpDprofitDto.setProfitCode(prpDprofitProfitCode);
			prpDprofitDto.setCurrency(prpDprofitCurrency);
			// These values are parsed directly, without the 0 defaults of generateDto. A kept row
			// with an empty or non-numeric period or rate throws NumberFormatException, which ends
			// the loop after the earlier rows have already been inserted.
			prpDprofitDto.setRatePeriod(Long.parseLong(prpDprofitRatePeriod));
			prpDprofitDto.setUpperRate(Double.parseDouble(prpDprofitUpperRate));
			prpDprofitDto.setLowerRate(Double.parseDouble(prpDprofitLowerRate));
			prpDprofitDto.setRate(Double.parseDouble(prpDprofitRate));
			prpDprofitDto.setValidDate( new DateTime(prpDprofitValidDate));
			prpDprofitDto.setRateDesc(prpDprofitRateDesc);
			prpDprofitDto.setProfitFlag(prpDprofitProfitFlag);

			// The same DTO instance goes to each insert command, so each command is built and
			// executed inside the loop before the next row overwrites the fields.
			PrpDprofitInsertCommand command = new PrpDprofitInsertCommand(
					prpDprofitDto);
			command.execute();
		}

	}

	/**
	 * 准备新增页面
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// An empty DTO gives the insert page a prpDprofitDto attribute to render with blank
		// fields.
		PrpDprofitDto prpDprofitDto = new PrpDprofitDto();

		request.setAttribute("prpDprofitDto", prpDprofitDto);
	}

	/**
	 * 准备查询页面
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// As with prepareInsert, the query page only receives an empty prpDprofitDto to render.
		PrpDprofitDto prpDprofitDto = new PrpDprofitDto();

		request.setAttribute("prpDprofitDto", prpDprofitDto);
	}

	/**
	 * 准备修改页面，按被选记录的主键查询
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		// Only the first checked row, myselect[0], is used below; any other checked rows are
		// ignored.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] prpDprofitRiskCodes = paramUtils
				.getParameterValues("prpDprofitRiskCode");
		String[] prpDprofitKindCodes = paramUtils
		.getParameterValues("prpDprofitKindCode");	
		String[] prpDprofitRatePeriods = paramUtils
				.getParameterValues("prpDprofitRatePeriod");
		String[] prpDprofitProfitCodes = paramUtils
				.getParameterValues("prpDprofitProfitCode");
		String[] prpDprofitCurrencys = paramUtils
				.getParameterValues("prpDprofitCurrency");

		String prpDprofitRiskCode = prpDprofitRiskCodes[Integer
				.parseInt(myselect[0])];
		// The period is parsed to long because the primary-key command takes it as a number; the
		// other four key parts stay strings.
		long prpDprofitRatePeriod = Long
				.parseLong(prpDprofitRatePeriods[Integer.parseInt(myselect[0])]);
		String prpDprofitProfitCode = prpDprofitProfitCodes[Integer
				.parseInt(myselect[0])];
		String prpDprofitCurrency = prpDprofitCurrencys[Integer
				.parseInt(myselect[0])];
		String prpDprofitKindCode = prpDprofitKindCodes[Integer
		   .parseInt(myselect[0])];

		PrpDprofitFindByPrimaryKeyCommand command = new PrpDprofitFindByPrimaryKeyCommand(
				prpDprofitRiskCode,
				prpDprofitKindCode, prpDprofitRatePeriod, prpDprofitProfitCode,
				prpDprofitCurrency);
		PrpDprofitDto prpDprofitDto = (PrpDprofitDto)command.execute();
		request.setAttribute("prpDprofitDto", prpDprofitDto);

	}

	/**
	 * 按画面条件分页查询
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		/* 取出session内的PrpDuserDto */
		HttpSession session = request.getSession();
		// The session must hold a PrpDuserDto under "user", because that object is where the
		// current query is remembered for queryContinue.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

		// When the page sends no paging values, the page number defaults to 1 and the page size to
		// UIUserProfile.getRowsPerPage().
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);

		// Saving the condition under the key "prpDprofit" together with the paging values lets
		// queryContinue repeat this query later without the form fields.
		user.setQueryCondition("prpDprofit", conditions, pageNo, rowsPerPage);

		PrpDprofitFindByConditionsCommand command = new PrpDprofitFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord record = (PageRecord)command.execute();

		// The whole PageRecord is wrapped in an AbstractForm as fm, and its result list is also
		// set on its own as prpDprofitOverview.
		request.setAttribute("fm", new AbstractForm(record));
		request.setAttribute("prpDprofitOverview", record.getResult());

	}

	/**
	 * 按session中保存的条件继续分页查询
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		/* 取出session内的PrpDuserDto */
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// If the last saved query belongs to another key, the condition stays 1=1, so the listing
		// has no filter at all.
		String conditions = "1=1";
		if (user.getQueryCondition().getQueryKey().equals(
				"prpDprofit")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Paging parameters on the request override the saved values. For example, a saved pageNo
		// of 3 with no pageNo parameter reloads page 3, while pageNo=4 moves on to page 4.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The condition is saved again with the new paging, so the next call continues from this
		// page.
		user.setQueryCondition("prpDprofit", conditions, pageNo,
								rowsPerPage);

		PrpDprofitFindByConditionsCommand command = new PrpDprofitFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord record = (PageRecord)command.execute();

		request.setAttribute("fm", new AbstractForm(record));
		request.setAttribute("prpDprofitOverview", record.getResult());
	}

	/**
	 * 用画面信息修改记录
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Every field comes from generateDto, so the DTO handed to the update command carries 0
		// for any numeric field missing from the page.
		PrpDprofitDto prpDprofitDto = generateDto(request);
		PrpDprofitUpdateCommand command = new PrpDprofitUpdateCommand(prpDprofitDto);
		command.execute();
	}

	/**
	 * Loads one record for display by a primary key sent as single parameters, not by a checkbox
	 * row index as prepareUpdate does. A missing rate period becomes 0.
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
			ParamUtils paramUtils = new ParamUtils(request);
			String prpDprofitRiskCode = paramUtils
					.getParameter("prpDprofitRiskCode");
			String prpDprofitKindCode = paramUtils
				.getParameter("prpDprofitKindCode");	
			long prpDprofitRatePeriod = paramUtils.getLongParameter(
					"prpDprofitRatePeriod", 0);
			String prpDprofitProfitCode = paramUtils
					.getParameter("prpDprofitProfitCode");
			String prpDprofitCurrency = paramUtils
					.getParameter("prpDprofitCurrency");
		PrpDprofitFindByPrimaryKeyCommand command = new PrpDprofitFindByPrimaryKeyCommand(
					prpDprofitRiskCode,
			        prpDprofitKindCode, prpDprofitRatePeriod, prpDprofitProfitCode,
					prpDprofitCurrency);
		PrpDprofitDto prpDprofitDto = (PrpDprofitDto)command.execute();
		request.setAttribute("prpDprofitDto", prpDprofitDto);
	}
}
