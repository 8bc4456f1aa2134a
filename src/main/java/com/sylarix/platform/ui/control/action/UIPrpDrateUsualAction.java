/*
 * Serves the web screens for PrpDrateUsual rate records. Most action methods load the "user"
 * object from the session, run UIPowerAction.checkPower with an operation key, build a command
 * object that does the database work, and store the result in request attributes for the page.
 * generateDto and generateConditions turn request parameters into a Dto or a where-text, which
 * insert, update and query then use. delete and prepareUpdate treat checkbox values as row indexes
 * into parallel parameter arrays. query saves its conditions and paging on the session user, and
 * queryContinue reads them back to page through the same result.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDrateUsualDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateUsualFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateUsualFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDrateUsualInsertCommand;
import com.sylarix.platform.ui.model.PrpDrateUsualUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDrateUsualAction extends BaseProcessAction {
	/**
	 * 构造PrpDrateUsualDto
	 * @param request HttpServletRequest对象
	 * @return 返回实体对象（Dto）
	 * @throws Exception 如果构造过程中发生异常，则直接抛出
	 */
	public PrpDrateUsualDto generateDto(HttpServletRequest request) throws Exception {
		// Builds one Dto that holds every field from the request; update saves it as it is, and
		// insert uses it as a template whose per-row fields are then overwritten.
		ParamUtils paramUtils = new ParamUtils(request);
		// 取得属性用于生成Dto
		String prpDrateUsualRiskCode = paramUtils.getParameter("prpDrateUsualRiskCode");
		String prpDrateUsualKindCode = paramUtils.getParameter("prpDrateUsualKindCode");
		// Numeric fields are read through the typed getters with 0 as the second argument, not
		// parsed directly as in view.
		long prpDrateUsualRatePeriod = paramUtils.getLongParameter("prpDrateUsualRatePeriod", 0);
		// The valid date is read with YEAR_TO_DAY precision, whereas insert builds its per-row
		// dates with the one-argument DateTime constructor.
		DateTime prpDrateUsualValidDate = new DateTime(paramUtils.getParameter("prpDrateUsualValidDate"), DateTime.YEAR_TO_DAY);
		String prpDrateUsualRateCode = paramUtils.getParameter("prpDrateUsualRateCode");
		String prpDrateUsualCurrency = paramUtils.getParameter("prpDrateUsualCurrency");
		double prpDrateUsualBasePremium = paramUtils.getDoubleParameter("prpDrateUsualBasePremium", 0);
		double prpDrateUsualRate = paramUtils.getDoubleParameter("prpDrateUsualRate", 0);
		String prpDrateUsualFlag = paramUtils.getParameter("prpDrateUsualFlag");

		// 生成页面Dto对象

		PrpDrateUsualDto prpDrateUsualDto = new PrpDrateUsualDto();
		prpDrateUsualDto.setRiskCode(prpDrateUsualRiskCode);
		prpDrateUsualDto.setKindCode(prpDrateUsualKindCode);
		prpDrateUsualDto.setRatePeriod(prpDrateUsualRatePeriod);
		prpDrateUsualDto.setValidDate(prpDrateUsualValidDate);
		prpDrateUsualDto.setRateCode(prpDrateUsualRateCode);
		prpDrateUsualDto.setCurrency(prpDrateUsualCurrency);
		prpDrateUsualDto.setBasePremium(prpDrateUsualBasePremium);
		prpDrateUsualDto.setRate(prpDrateUsualRate);
		prpDrateUsualDto.setFlag(prpDrateUsualFlag);
		return prpDrateUsualDto;
	}

	/**
	 * 构造条件字符串
	 * @param request HttpServletRequest对象
	 * @return 构造好的条件字符串
	 * @throws Exception 如果构造过程中发生异常，则直接抛出
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// Every field is read here as raw text, including the numeric and date ones, and SqlUtils
		// turns each into a clause against the prpDrateUsual alias.
		String prpDrateUsualRiskCode = paramUtils.getParameter("prpDrateUsualRiskCode");
		String prpDrateUsualKindCode = paramUtils.getParameter("prpDrateUsualKindCode");
		String prpDrateUsualRatePeriod = paramUtils.getParameter("prpDrateUsualRatePeriod");
		String prpDrateUsualValidDate = paramUtils.getParameter("prpDrateUsualValidDate");
		String prpDrateUsualRateCode = paramUtils.getParameter("prpDrateUsualRateCode");
		String prpDrateUsualCurrency = paramUtils.getParameter("prpDrateUsualCurrency");
		String prpDrateUsualBasePremium = paramUtils.getParameter("prpDrateUsualBasePremium");
		String prpDrateUsualRate = paramUtils.getParameter("prpDrateUsualRate");
		String prpDrateUsualFlag = paramUtils.getParameter("prpDrateUsualFlag");

		// 只查询有效数据
		String prpDrateUsualValidStatus = "1";
		// 构造查询条件用于生成SQL语句
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDrateUsual.RiskCode", prpDrateUsualRiskCode);
		conditions += SqlUtils.convertString("prpDrateUsual.KindCode", prpDrateUsualKindCode);
		conditions += SqlUtils.convertNumber("prpDrateUsual.RatePeriod", prpDrateUsualRatePeriod);
		conditions += SqlUtils.convertDate("prpDrateUsual.ValidDate", prpDrateUsualValidDate);
		conditions += SqlUtils.convertString("prpDrateUsual.RateCode", prpDrateUsualRateCode);
		conditions += SqlUtils.convertString("prpDrateUsual.Currency", prpDrateUsualCurrency);
		conditions += SqlUtils.convertNumber("prpDrateUsual.BasePremium", prpDrateUsualBasePremium);
		conditions += SqlUtils.convertNumber("prpDrateUsual.Rate", prpDrateUsualRate);
		conditions += SqlUtils.convertString("prpDrateUsual.Flag", prpDrateUsualFlag);
		// ValidStatus is fixed to "1" whatever the request sends, so query only ever asks for rows
		// with that status.
		conditions += SqlUtils.convertString("prpDrateUsual.ValidStatus", prpDrateUsualValidStatus);
		return conditions;
	}

	/**
	 * 根据页面提交的行选择删除指定的实体对象
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Deletes every selected row, one command per row, keyed on the same five fields that
		// FindByPrimaryKeyCommand takes.
		ParamUtils paramUtils = new ParamUtils(request);

		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.delete");

		// 设置命令对象所需要的参数
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDrateUsualRatePeriods = paramUtils.getParameterValues("prpDrateUsualRatePeriod");
		String[] prpDrateUsualRateCodes = paramUtils.getParameterValues("prpDrateUsualRateCode");
		String[] prpDrateUsualRiskCodes = paramUtils.getParameterValues("prpDrateUsualRiskCode");
		String[] prpDrateUsualKindCodes = paramUtils.getParameterValues("prpDrateUsualKindCode");
		String[] prpDrateUsualCurrencys = paramUtils.getParameterValues("prpDrateUsualCurrency");

		String prpDrateUsualRatePeriod;
		String prpDrateUsualRateCode;
		String prpDrateUsualRiskCode;
		String prpDrateUsualKindCode;
		String prpDrateUsualCurrency;

		// 根据用户选择的行按页面的生成相关数据，并发出命令对象、执行删除操作

		for (int i = 0; i < myselect.length; i++) {
			// Each checkbox value is parsed as an int and used as an index into all five parallel
			// arrays; for example, checkboxSelect ["0","2"] deletes the rows at positions 0 and 2.
			// A non-numeric value throws NumberFormatException, and an index past any array's end
			// throws ArrayIndexOutOfBoundsException.
			prpDrateUsualRatePeriod = prpDrateUsualRatePeriods[Integer.parseInt(myselect[i])];
			prpDrateUsualRateCode = prpDrateUsualRateCodes[Integer.parseInt(myselect[i])];
			prpDrateUsualRiskCode = prpDrateUsualRiskCodes[Integer.parseInt(myselect[i])];
			prpDrateUsualKindCode = prpDrateUsualKindCodes[Integer.parseInt(myselect[i])];
			prpDrateUsualCurrency = prpDrateUsualCurrencys[Integer.parseInt(myselect[i])];

			// 构造查询条件用于生成SQL语句
			String conditions = "1=1";
			// The delete key starts from the same "1=1" seed that generateConditions uses, and
			// each clause is appended after it; the hand-built rateCode clause below begins with "
			// and ".
			conditions += SqlUtils.convertNumber("ratePeriod", prpDrateUsualRatePeriod);
			// 单引号转义，避免拼接SQL时被注入
			conditions += (" and rateCode = '"
					+ (prpDrateUsualRateCode == null ? null : prpDrateUsualRateCode.replace("'", "''")) + "'");
			// The rateCode clause just above is built without SqlUtils. A code A'1 becomes 'A''1',
			// and a null code is concatenated by Java as the text null inside the quotes.
			conditions += SqlUtils.convertString("riskCode", prpDrateUsualRiskCode);
			conditions += SqlUtils.convertString("kindCode", prpDrateUsualKindCode);
			conditions += SqlUtils.convertString("currency", prpDrateUsualCurrency);

			// Each command runs at once inside the loop, so an exception stops the remaining rows
			// after the earlier rows' deletes have already executed.
			PrpDrateUsualDeleteByConditionsCommand command = new PrpDrateUsualDeleteByConditionsCommand(conditions);
			command.execute();
		}
	}

	/**
	 * 插入一条记录
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// insert and prepareInsert check the same operation key, so a user who can open the insert
		// page can also submit it.
		UIPowerAction.checkPower(user, "platform.rate.rateusual.insert");

		// 构造页面Dto
		PrpDrateUsualDto prpDrateUsualDto = generateDto(request);
		// The per-row arrays come straight from request.getParameterValues rather than from
		// ParamUtils, and element i of each array belongs to the same page row.
		String[] prpDrateUsualRateCodes = request.getParameterValues("prpDrateUsualRateCode");
		String[] prpDrateUsualCurrencys = request.getParameterValues("prpDrateUsualCurrency");
		String[] prpDrateUsualRatePeriods = request.getParameterValues("prpDrateUsualRatePeriod");
		String[] prpDrateUsualBasePremiums = request.getParameterValues("prpDrateUsualBasePremium");
		String[] prpDrateUsualRates = request.getParameterValues("prpDrateUsualRate");
		String[] prpDrateUsualValidDates = request.getParameterValues("prpDrateUsualValidDate");
		// 调用命令对象完成业务操作
		String prpDrateUsualRateCode = "";
		String prpDrateUsualCurrency = "";
		String prpDrateUsualRatePeriod = "";
		String prpDrateUsualBasePremium = "";
		String prpDrateUsualRate = "";
		String prpDrateUsualValidDate = "";

		// The rate-code array sets the row count; every other array is read at the same index i,
		// so each must have at least as many entries.
		for (int i = 0; i < prpDrateUsualRateCodes.length; i++) {
			prpDrateUsualRateCode = prpDrateUsualRateCodes[i];
			// A null or blank rate code skips the whole row; with codes ["A", " ", "B"], only rows
			// 0 and 2 are inserted.
			if (prpDrateUsualRateCode == null || prpDrateUsualRateCode.trim().length() == 0) {
				continue;
			}
			prpDrateUsualCurrency = prpDrateUsualCurrencys[i];
			prpDrateUsualRatePeriod = prpDrateUsualRatePeriods[i];
			prpDrateUsualBasePremium = prpDrateUsualBasePremiums[i];
			prpDrateUsualRate = prpDrateUsualRates[i];
			prpDrateUsualValidDate = prpDrateUsualValidDates[i];

			// 发出命令对象、执行插入操作
			prpDrateUsualDto.setRateCode(prpDrateUsualRateCode);
			prpDrateUsualDto.setCurrency(prpDrateUsualCurrency);
			// Long.parseLong and Double.parseDouble throw NumberFormatException on empty or
			// non-numeric text. riskCode, kindCode and flag keep their generateDto values for
			// every row.
			prpDrateUsualDto.setRatePeriod(Long.parseLong(prpDrateUsualRatePeriod));
			prpDrateUsualDto.setBasePremium(Double.parseDouble(prpDrateUsualBasePremium));
			prpDrateUsualDto.setRate(Double.parseDouble(prpDrateUsualRate));
			prpDrateUsualDto.setValidDate(new DateTime(prpDrateUsualValidDate));
			try {
				// The same Dto instance is filled again and passed to a new command on each pass
				// through the loop.
				PrpDrateUsualInsertCommand command = new PrpDrateUsualInsertCommand(prpDrateUsualDto);
				command.execute();
			} catch (Exception s) {
				// Rethrows the same exception, so the first row that fails ends the loop and no
				// later rows are inserted.
				throw s;
			}
		}
	}

	/**
	 * 准备插入，生成空的Dto供页面使用
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// Only a fresh, empty Dto is placed under "prpDrateUsualDto", the attribute name that
		// prepareUpdate and view also fill.
		UIPowerAction.checkPower(user, "platform.rate.rateusual.insert");

		// 构造页面Dto
		PrpDrateUsualDto prpDrateUsualDto = new PrpDrateUsualDto();

		// 得到结果并设置
		request.setAttribute("prpDrateUsualDto", prpDrateUsualDto);
	}

	/**
	 * 准备查询，生成空的Dto供页面使用
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.query");
		// Puts an empty Dto on the request so the query page has an object to bind its fields to.
		request.setAttribute("prpDrateUsualDto", new PrpDrateUsualDto());
	}

	/**
	 * 根据页面提交的行选择取得指定的实体对象用于更新
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.update");

		// 设置命令对象所需要的参数
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDrateUsualRatePeriods = paramUtils.getParameterValues("prpDrateUsualRatePeriod");
		String[] prpDrateUsualRateCodes = paramUtils.getParameterValues("prpDrateUsualRateCode");
		String[] prpDrateUsualRiskCodes = paramUtils.getParameterValues("prpDrateUsualRiskCode");
		String[] prpDrateUsualKindCodes = paramUtils.getParameterValues("prpDrateUsualKindCode");
		String[] prpDrateUsualCurrencys = paramUtils.getParameterValues("prpDrateUsualCurrency");

		// Only the first selected row, myselect[0], is loaded. Its ratePeriod text is parsed to
		// long because the primary-key command takes it in that type.
		long prpDrateUsualRatePeriod = Long.parseLong(prpDrateUsualRatePeriods[Integer.parseInt(myselect[0])]);
		String prpDrateUsualRateCode = prpDrateUsualRateCodes[Integer.parseInt(myselect[0])];
		String prpDrateUsualRiskCode = prpDrateUsualRiskCodes[Integer.parseInt(myselect[0])];
		String prpDrateUsualKindCode = prpDrateUsualKindCodes[Integer.parseInt(myselect[0])];
		String prpDrateUsualCurrency = prpDrateUsualCurrencys[Integer.parseInt(myselect[0])];

		// 调用命令对象完成业务操作

		PrpDrateUsualFindByPrimaryKeyCommand command = new PrpDrateUsualFindByPrimaryKeyCommand(prpDrateUsualRiskCode, prpDrateUsualKindCode,
				prpDrateUsualRatePeriod, prpDrateUsualRateCode, prpDrateUsualCurrency);
		// The found record replaces the empty Dto that prepareInsert would put under the same
		// attribute, so the form opens already filled.
		PrpDrateUsualDto prpDrateUsualDto = (PrpDrateUsualDto) command.execute();

		// 得到结果并设置
		request.setAttribute("prpDrateUsualDto", prpDrateUsualDto);
	}

	/**
	 * 查询符合条件的数据记录，并将服务器端指定页的记录转发到指定的显示页面中
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.query");
		// 获取页面需要的参数
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		// pageNo falls back to 1 and rowsPerPage to the value from UIUserProfile.getRowsPerPage().
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Saving the conditions under the key "prpDrateUsual" is what lets queryContinue repeat
		// this search later.
		user.setQueryCondition("prpDrateUsual", conditions, pageNo, rowsPerPage);

		// 调用命令对象完成业务操作
		PrpDrateUsualFindByConditionsCommand command = new PrpDrateUsualFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		// Only the requested page is fetched; the PageRecord carries that page's rows along with
		// the paging data that AbstractForm wraps.
		PageRecord pageRecord = (PageRecord) command.execute();

		// 得到结果并转发指定页面
		request.setAttribute("fm", new AbstractForm(pageRecord));
		// The page reads the paging data from "fm" and the row list from "prpDrateUsualOverview".
		request.setAttribute("prpDrateUsualOverview", pageRecord.getResult());
	}

	/**
	 * 查询符合条件的数据记录，并将服务器端指定页的记录转发到指定的显示页面中
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);

		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.query");
		// 获取页面需要的参数
		String conditions = "1=1";

		// Stored conditions are reused only if the last saved query has the key "prpDrateUsual".
		// Otherwise the search falls back to "1=1", which has none of generateConditions' clauses,
		// the ValidStatus one included.
		if (user.getQueryCondition().getQueryKey().equals("prpDrateUsual")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Paging values from the request take priority; if absent, the page number and size saved
		// by the last query are used.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// The conditions are saved again with the current page, so the next continuation starts
		// from here.
		user.setQueryCondition("prpDrateUsual", conditions, pageNo, rowsPerPage);

		// 调用命令对象完成业务操作
		PrpDrateUsualFindByConditionsCommand command = new PrpDrateUsualFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// 得到结果并转发指定页面
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDrateUsualOverview", pageRecord.getResult());
	}

	/**
	 * 更新一条记录
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 构造页面Dto
		PrpDrateUsualDto prpDrateUsualDto = generateDto(request);
		// 权限校验
		HttpSession session = request.getSession();
		// The Dto is built from the request before the permission check, and the update command
		// receives every field that generateDto set.
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.update");
		// 调用命令对象完成业务操作
		PrpDrateUsualUpdateCommand command = new PrpDrateUsualUpdateCommand(prpDrateUsualDto);
		// Here a single record is written from single-valued parameters, unlike the row arrays
		// read by insert and delete.
		command.execute();
	}

	/**
	 * 显示指定的记录的详细信息,用户查询操作
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @throws Exception 如果过程中发生异常，则直接抛出，由Framework进行处理
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// 权限校验
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.rate.rateusual.query");
		// 获取页面需要的参数
		String prpDrateUsualRiskCode = paramUtils.getParameter("prpDrateUsualRiskCode");
		String prpDrateUsualKindCode = paramUtils.getParameter("prpDrateUsualKindCode");
		// ratePeriod is parsed directly, with no fallback value, so missing or non-numeric text
		// throws NumberFormatException before any lookup.
		long prpDrateUsualRatePeriod = Long.parseLong(paramUtils.getParameter("prpDrateUsualRatePeriod"));
		String prpDrateUsualRateCode = paramUtils.getParameter("prpDrateUsualRateCode");
		String prpDrateUsualCurrency = paramUtils.getParameter("prpDrateUsualCurrency");
		// 调用命令对象完成业务操作
		PrpDrateUsualFindByPrimaryKeyCommand command = new PrpDrateUsualFindByPrimaryKeyCommand(prpDrateUsualRiskCode, prpDrateUsualKindCode,
				prpDrateUsualRatePeriod, prpDrateUsualRateCode, prpDrateUsualCurrency);
		// Uses the same five-field key and command as prepareUpdate, but reads it from plain
		// parameters rather than from a checkbox selection.
		PrpDrateUsualDto prpDrateUsualDto = (PrpDrateUsualDto) command.execute();
		// 得到结果并设置
		request.setAttribute("prpDrateUsualDto", prpDrateUsualDto);
	}

	/**
	 * Joins the parameters factor1 through factorN, with N taken from "allRows", into one
	 * comma-separated string stored as "factorCodeStr". An allRows of 0 yields an empty string,
	 * and a missing allRows makes parseInt throw.
	 */
	public void factorCodeBuild(HttpServletRequest request, HttpServletResponse response) throws Exception{
		int allRows = Integer.parseInt(request.getParameter("allRows"));
		StringBuffer codeStr = new StringBuffer();
		for(int i = 1; i <= allRows; i++ ){
			String code = request.getParameter("factor" + i);
			// Both a missing parameter and the literal text "null" become "0"; with allRows=3,
			// factor1="5", no factor2 and factor3="7", the result is "5,0,7".
			if(code == null || code.equals("null")) code = "0";
			codeStr.append(code);
			// The comma is added only between items, so the string never ends with a separator.
			if(i < allRows) codeStr.append(",");
		}
		request.setAttribute("factorCodeStr", codeStr.toString());
	}
}
