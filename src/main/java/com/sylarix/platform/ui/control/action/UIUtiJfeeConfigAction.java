/*
 * Serves the web pages that maintain fee configuration rows keyed by company code, risk code and
 * config code. Every request handler reads the session user, checks a permission string through
 * UIPowerAction, and then either builds a DTO or SQL condition from request parameters or reads a
 * selected row index. It then runs a command and puts the result in request attributes for the
 * page. The query and queryContinue handlers share paging state through the user's stored query
 * condition under the key "utiJfeeConfig". JFCheckResult and JFCheckResults climb the company
 * hierarchy, looking up fee configuration rows at each level with SQL text whose literals pass
 * through escapeSql.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.platform.bl.facade.BLUtiJfeeConfigSubFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigInsertCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Request handlers for the fee configuration table, driven by the framework through
 * BaseProcessAction's overridden methods.
 */
public class UIUtiJfeeConfigAction extends BaseProcessAction {

	/**
	 * 构造函数
	 */
	public UIUtiJfeeConfigAction() {

	}

	/**
	 * <p>
	 * 根据页面参数生成Dto信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @return 参数信息列表对象
	 */
	public UtiJfeeConfigDto generateDto(HttpServletRequest request)
			throws Exception {
		// Copies the five form fields into a fresh DTO without validation; insert and update both
		// build their DTO here, so both forms must post these parameter names.
		ParamUtils paramUtils = new ParamUtils(request);

		// 初始化对象
		UtiJfeeConfigDto utiJfeeConfigDto = new UtiJfeeConfigDto();

		// 赋值
		utiJfeeConfigDto.setComCode(paramUtils
				.getParameter("utiJfeeConfigComCode"));
		utiJfeeConfigDto.setRiskCode(paramUtils
				.getParameter("utiJfeeConfigRiskCode"));
		utiJfeeConfigDto.setConfigCode(paramUtils
				.getParameter("utiJfeeConfigConfigCode"));
		utiJfeeConfigDto.setConfigValues(paramUtils
				.getParameter("utiJfeeConfigConfigValues"));
		utiJfeeConfigDto.setFlag(paramUtils.getParameter("utiJfeeConfigFlag"));

		return utiJfeeConfigDto;
	}

	/**
	 * <p>
	 * 根据页面参数生成查询条件
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @return 查询条件
	 */
	public String generateConditions(HttpServletRequest request)
			throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		// 从界面获得查询参数的值
		String comCode = paramUtils.getParameter("utiJfeeConfigComCode");
		String riskCode = paramUtils.getParameter("utiJfeeConfigRiskCode");
		String configCode = paramUtils.getParameter("utiJfeeConfigConfigCode");
		String configValues = paramUtils
				.getParameter("utiJfeeConfigConfigValues");
		String flag = paramUtils.getParameter("utiJfeeConfigFlag");

		// The filter starts from the always-true 1=1, so the query stays a valid condition when no
		// filter is entered. The column names here carry the utiJfeeConfig. prefix, unlike delete,
		// which uses bare column names.
		String conditions = "1=1";
		// 添加参数条件约束
		conditions = conditions
				+ SqlUtils.convertString("utiJfeeConfig.ComCode", comCode);
		conditions = conditions
				+ SqlUtils.convertString("utiJfeeConfig.RiskCode", riskCode);
		conditions = conditions
				+ SqlUtils.convertString("utiJfeeConfig.ConfigCode", configCode);
		conditions = conditions
				+ SqlUtils.convertString("utiJfeeConfig.ConfigValues",
						configValues);
		conditions = conditions
				+ SqlUtils.convertString("utiJfeeConfig.Flag", flag);

		return conditions;
	}

	/**
	 * <p>
	 * 准备新增信息
	 * </p>
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void prepareInsert(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// The permission check runs before the blank DTO is placed, so a user without the insert
		// right never reaches the entry page.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.insert");

		// 初始化画面对象
		UtiJfeeConfigDto utiJfeeConfigDto = new UtiJfeeConfigDto();

		// 保存为画面参数
		request.setAttribute("utiJfeeConfigDto", utiJfeeConfigDto);
	}

	/**
	 * <p>
	 * 准备查询信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.query");
		// 初始化画面对象
		request.setAttribute("utiJfeeConfigDto", new UtiJfeeConfigDto());

	}

	/**
	 * <p>
	 * 准备修改信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.update");

		// The checkbox value is a row index into the parallel arrays of same-named hidden fields,
		// not a key.
		ParamUtils paramUtils = new ParamUtils(request);
		// 获得界面选中的记录的checkbox的checked属性，由此得到记录的下标数字
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		// 获得界面选中的每一行的各个字段的值(数组形式)
		// 对应的页面数据域的name
		String[] utiJfeeConfigComCodes = paramUtils
				.getParameterValues("utiJfeeConfigComCode");
		String[] utiJfeeConfigRiskCodes = paramUtils
				.getParameterValues("utiJfeeConfigRiskCode");
		String[] utiJfeeConfigConfigCodes = paramUtils
				.getParameterValues("utiJfeeConfigConfigCode");
		// 获得选中记录的各个字段值
		String utiJfeeConfigComCode = utiJfeeConfigComCodes[Integer
				.parseInt(myselect[0])];
		String utiJfeeConfigRiskCode = utiJfeeConfigRiskCodes[Integer
				.parseInt(myselect[0])];
		String utiJfeeConfigConfigCode = utiJfeeConfigConfigCodes[Integer
				.parseInt(myselect[0])];
		UtiJfeeConfigFindByPrimaryKeyCommand utiJfeeConfigFindByPrimaryKeyCommand = new UtiJfeeConfigFindByPrimaryKeyCommand(
				utiJfeeConfigComCode, utiJfeeConfigRiskCode,
				utiJfeeConfigConfigCode);
		UtiJfeeConfigDto utiJfeeConfigDto = (UtiJfeeConfigDto) utiJfeeConfigFindByPrimaryKeyCommand
				.execute();

		request.setAttribute("utiJfeeConfigDto", utiJfeeConfigDto);
	}

	/**
	 * <p>
	 * 删除信息
	 * </p>
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.delete");

		ParamUtils paramUtils = new ParamUtils(request);
		// 页面参数名
		String[] myselect = null;
		// 获得界面选中的记录的checkbox的checked属性，由此得到记录的下标数字
		myselect = paramUtils.getParameterValues("checkboxSelect");

		String[] utiJfeeConfigComCode = paramUtils
				.getParameterValues("utiJfeeConfigComCode");
		String[] utiJfeeConfigRiskCode = paramUtils
				.getParameterValues("utiJfeeConfigRiskCode");
		String[] utiJfeeConfigConfigCode = paramUtils
				.getParameterValues("utiJfeeConfigConfigCode");
		// Each selected index is turned into its own key condition and delete command. For
		// example, selections "0" and "3" issue two separate deletes, one per row.
		for (int i = 0; i < myselect.length; i++) {
			String utiJfeeConfigComCodes = utiJfeeConfigComCode[Integer
					.parseInt(myselect[i])];
			String utiJfeeConfigRiskCodes = utiJfeeConfigRiskCode[Integer
					.parseInt(myselect[i])];
			String utiJfeeConfigConfigCodes = utiJfeeConfigConfigCode[Integer
					.parseInt(myselect[i])];

			// The three key columns are used without a table prefix here, unlike
			// generateConditions.
			String conditions = "1=1";
			conditions = conditions
					+ SqlUtils.convertString("comCode", utiJfeeConfigComCodes);

			conditions = conditions
					+ SqlUtils.convertString("riskCode",
							utiJfeeConfigRiskCodes);

			conditions = conditions
					+ SqlUtils.convertString("configCode",
							utiJfeeConfigConfigCodes);

			UtiJfeeConfigDeleteByConditionsCommand utiJfeeConfigDeleteByConditionsCommand = new UtiJfeeConfigDeleteByConditionsCommand(
					conditions);
			utiJfeeConfigDeleteByConditionsCommand.execute();

		}
	}

	/**
	 * <p>
	 * 新增信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.insert");

		UtiJfeeConfigDto utiJfeeConfigDto = generateDto(request);
		UtiJfeeConfigInsertCommand utiJfeeConfigInsertCommand = new UtiJfeeConfigInsertCommand(
				utiJfeeConfigDto);
		utiJfeeConfigInsertCommand.execute();
	}

	/**
	 * <p>
	 * 查询信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.query");

		// With no pageNo or rowsPerPage in the request, the page defaults to 1 and the row count
		// to the value from UIUserProfile.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
				UIUserProfile.getRowsPerPage());

		// The filter is stored on the session user together with the paging values, so a later
		// queryContinue pages over the same filter.
		String conditions = generateConditions(request);
		// 保存于session
		user.setQueryCondition("utiJfeeConfig", conditions, pageNo, rowsPerPage);

		UtiJfeeConfigFindByConditionsCommand utiJfeeConfigFindByConditionsCommand = new UtiJfeeConfigFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) utiJfeeConfigFindByConditionsCommand
				.execute();

		// "fm" wraps the whole PageRecord for the paging controls, while "utiJfeeConfigOverview"
		// holds only the current page's rows.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiJfeeConfigOverview", pageRecord.getResult());
	}

	/**
	 * <p>
	 * 继续查询信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void queryContinue(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.query");

		String conditions = "1=1";

		// The stored filter is reused only if the last stored query was for this table; otherwise
		// all rows (1=1) are listed.
		if (user.getQueryCondition().getQueryKey().equals("utiJfeeConfig")) {
			conditions = user.getQueryCondition().getConditions();
		}

		// Page defaults come from the stored condition even when its key belonged to another
		// table.
		int pageNo = paramUtils.getIntParameter("pageNo", user
				.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
				.getQueryCondition().getRowsPerPage());

		// The condition is stored again so the next continuation starts from this page.
		user.setQueryCondition("utiJfeeConfig", conditions, pageNo, rowsPerPage);

		UtiJfeeConfigFindByConditionsCommand utiJfeeConfigFindByConditionsCommand = new UtiJfeeConfigFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) utiJfeeConfigFindByConditionsCommand
				.execute();

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("utiJfeeConfigOverview", pageRecord.getResult());
	}

	/**
	 * <p>
	 * 修改信息
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.update");

		// The update sends every field posted by the form, including the key fields that locate
		// the row.
		UtiJfeeConfigDto utiJfeeConfigDto = generateDto(request);
		UtiJfeeConfigUpdateCommand utiJfeeConfigUpdateCommand = new UtiJfeeConfigUpdateCommand(
				utiJfeeConfigDto);
		utiJfeeConfigUpdateCommand.execute();
	}

	/**
	 * <p>
	 * 查看细目
	 * </p>
	 * 
	 * @param request
	 *            页面参数内容
	 * @param response
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		// 检查用户是否有这个动作的权限
		UIPowerAction.checkPower(user, "platform.utiJfeeConfig.query");

		// This handler reads the key from single-valued parameters rather than from a checkbox
		// index, as prepareUpdate does.
		ParamUtils paramUtils = new ParamUtils(request);

		// 获取主键值
		String utiJfeeConfigComCode = paramUtils
				.getParameter("utiJfeeConfigComCode");
		String utiJfeeConfigRiskCode = paramUtils
				.getParameter("utiJfeeConfigRiskCode");
		String utiJfeeConfigConfigCode = paramUtils
				.getParameter("utiJfeeConfigConfigCode");
		UtiJfeeConfigFindByPrimaryKeyCommand utiJfeeConfigFindByPrimaryKeyCommand = new UtiJfeeConfigFindByPrimaryKeyCommand(
				utiJfeeConfigComCode, utiJfeeConfigRiskCode,
				utiJfeeConfigConfigCode);
		UtiJfeeConfigDto utiJfeeConfigDto = (UtiJfeeConfigDto) utiJfeeConfigFindByPrimaryKeyCommand
				.execute();
		request.setAttribute("utiJfeeConfigDto", utiJfeeConfigDto);
	}

	/**
	 * 检查参数里面的结果
	 * 
	 * @param comCode
	 *            机构代码
	 * @param riskCode
	 *            险种代码
	 * @param configCode
	 *            判断ConfigCode值，多个以逗号分隔
	 * @return 找到配置时为false，否则为true
	 * @exception Exception
	 */
	public boolean JFCheckResult(String comCode, String riskCode,
			String configCode) throws Exception {
		// The result is inverted: it is false once a matching row is found at some company level,
		// and stays true otherwise.
		String strComCodeTemp = comCode;
		boolean blnIfExist = false;
		boolean JFCheckResult = true;
		// 把configCode转化配置代码数组
		String[] configCodeFieldsArray = StringUtils.split(configCode, ",");
		// 配置代码条件
		String strCondition = "";
		// 最终的全部条件
		String strConditionAll = "";
		Collection resultList = new ArrayList();
		// 根据配置代码得到查询条件
		for (int index = 0; index < configCodeFieldsArray.length; index++) {
			// The codes are joined with OR. For example, configCode "A,B" gives " CONFIGCODE = 'A'
			// OR  CONFIGCODE = 'B' ", which is later wrapped in parentheses so the AND terms apply
			// to every code.
			if (index == configCodeFieldsArray.length - 1) {
				strCondition += " CONFIGCODE = '" + escapeSql(configCodeFieldsArray[index])
						+ "' ";
			} else {
				strCondition += " CONFIGCODE = '" + escapeSql(configCodeFieldsArray[index])
						+ "' OR ";
			}
		}
		// In each pass the current company is queried first; on a miss its record is fetched. The
		// walk stops at a level "2" company, after that company has itself been queried, or else
		// moves to the upper company code.
		int i = 0;
		// 逐级向上级机构查找，直到机构级别为2，最多查找9次
		while (!blnIfExist) {

			// 更数据库中的内容进行比较
			strConditionAll = "(" + strCondition + ") AND COMCODE = '"
					+ escapeSql(strComCodeTemp) + "' AND RISKCODE ='" + escapeSql(riskCode) + "'";
			BLUtiJfeeConfigFacade blUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade();
			resultList = blUtiJfeeConfigFacade.findByConditions(strConditionAll);

			Iterator iResultList = resultList.iterator();
			if (iResultList.hasNext()) {
				JFCheckResult = false;
				blnIfExist = true;
			} else {
				PrpDcompanyFindByPrimaryKeyCommand comCommand = new PrpDcompanyFindByPrimaryKeyCommand(
						strComCodeTemp);
				PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) comCommand
						.execute();
				if ("2".equals(prpDcompanyDto.getComLevel()))
					blnIfExist = true;
				else
					strComCodeTemp = prpDcompanyDto.getUpperComCode();
			}
			// The counter caps the walk at nine passes: after the ninth query i becomes 9, so the
			// loop ends even if no level "2" company was reached.
			i++;
			if (i > 8)
				break;
		}

		return JFCheckResult;

	}

	/**
	 * 检查参数里面的结果
	 * 
	 * @param riskCode
	 *            险种代码
	 * @param userCode
	 *            操作员
	 * @param comCode
	 *            机构代码
	 * @param agentCode
	 *            代理人代码
	 * @param conditionid2
	 *            条件类型2
	 * @param conditionValue2
	 *            条件值2
	 * @return 检查结果
	 * @exception Exception
	 */
	public boolean JFCheckResults(String riskCode, String userCode,
			String comCode, String agentCode, String conditionid2,
			String conditionValue2) throws Exception {

		// The result defaults to false, which is also what is returned when the upper company
		// chain runs out without a decision.
		boolean jFCheckResult = false;

		// There are two separate cursors. provinceComCode climbs the hierarchy to find a main
		// configuration row. belongComCode climbs separately when matching sub rows of condition
		// type "2".
		String belongComCode = comCode;
		String provinceComCode = comCode;
		String mainCondition;
		do {

			// A risk code matches either as a substring (LIKE '%code%') or through a row holding
			// the catch-all '0000'; only rows with validstatus '1' are considered.
			mainCondition = "( RISKCODE like '%" + escapeSql(riskCode)
					+ "%' OR RISKCODE ='0000') AND COMCODE = '"
					+ escapeSql(provinceComCode) + "' and validstatus ='1'";
			Collection resultListA = new ArrayList();
			BLUtiJfeeConfigMainFacade blUtiJfeeConfigMainFacade = new BLUtiJfeeConfigMainFacade();
			resultListA = blUtiJfeeConfigMainFacade.findByConditions(mainCondition);
			Long mainid = 0l;

			if (!resultListA.isEmpty()) {
				Iterator iter = resultListA.iterator();
				// Only the first main row returned is used, even if several match.
				if (iter.hasNext()) {
					UtiJfeeConfigMainDto utiJfeeConfigMainDto = (UtiJfeeConfigMainDto) iter
							.next();
					mainid = utiJfeeConfigMainDto.getMainID();
					// JFeeConfigType decides directly when it is "0" (false) or "1" (true); any
					// other value falls through to the sub-table rules for that main row.
					if ("0".equals(utiJfeeConfigMainDto.getJFeeConfigType())) {
						jFCheckResult = false;
						break;
					}
					if ("1".equals(utiJfeeConfigMainDto.getJFeeConfigType())) {
						jFCheckResult = true;
						break;
					}

					BLUtiJfeeConfigSubFacade bLUtiJfeeConfigSubFacadeSub = new BLUtiJfeeConfigSubFacade();
					Collection resultListSub = new ArrayList();
					String subCondition;
					// Sub rows match when condition type 1 names this user ("1"), the belonging
					// company ("2") or the agent ("3").
					do {
						subCondition = " mainid ='"
								+ mainid
								+ "'  and ( RISKCODE like '%"
								+ escapeSql(riskCode)
								+ "%' OR RISKCODE ='0000') AND "
								+ " (( CONDITIONTYPE1 = '1' AND  CONDITIONVALUE1 = '"
								+ escapeSql(userCode)
								+ "' ) or  "
								+ " ( CONDITIONTYPE1 = '2' AND  CONDITIONVALUE1 = '"
								+ escapeSql(belongComCode)
								+ "') or"
								+ " ( CONDITIONTYPE1 = '3' AND  CONDITIONVALUE1 = '"
								+ escapeSql(agentCode) + "')) " +
								" and validstatus ='1'";// 从属表查询条件
						resultListSub = bLUtiJfeeConfigSubFacadeSub
								.findByConditions(subCondition);

						// With no match, the belonging company is replaced by its upper company
						// and the query repeats. This continues until a row is found or the code
						// equals "00000000".
						if (resultListSub.isEmpty()
								&& !"00000000".equals(belongComCode)) {
							PrpDcompanyFindByPrimaryKeyCommand comCommand = new PrpDcompanyFindByPrimaryKeyCommand(
									belongComCode);
							PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) comCommand
									.execute();
							belongComCode = prpDcompanyDto.getUpperComCode();
						} else
							break;
					} while (true);

					// Matching sub rows with no second condition value mean true. Otherwise the
					// rows are scanned for one whose conditionValue2 contains the given value as a
					// substring. For example, stored "A01,A02" with argument "A02" matches at
					// index 4.
					if (!resultListSub.isEmpty()) {
						if (conditionValue2 == null
								|| "".equals(conditionValue2)) {
							jFCheckResult = true;
							break;
						} else {
							Iterator it = resultListSub.iterator();
							while (it.hasNext()) {
								UtiJfeeConfigSubDto utiJfeeConfigSubDto = (UtiJfeeConfigSubDto) it
										.next();
								if (utiJfeeConfigSubDto.getConditionValue2()
										.indexOf(conditionValue2) > -1) {
									jFCheckResult = true;
									break;
								}
								jFCheckResult = false;
							}
							// After the scan the outer walk ends; the result is whatever the scan
							// left, true on the first match, else false.
							break;
						}
					} else {
						jFCheckResult = false;
						break;
					}
				}
			} else {
				// No main row at this level: reaching a level "1" or "2" company ends with false;
				// any other level moves the search to its upper company.
				PrpDcompanyFindByPrimaryKeyCommand comCommand = new PrpDcompanyFindByPrimaryKeyCommand(
						provinceComCode);
				PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) comCommand
						.execute();
				if ("2".equals(prpDcompanyDto.getComLevel())
						|| "1".equals(prpDcompanyDto.getComLevel())) {
					jFCheckResult = false;
					break;
				}
				provinceComCode = prpDcompanyDto.getUpperComCode();
			}
		} while (provinceComCode != null && !"".equals(provinceComCode));

		return jFCheckResult;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps a value inside its '...' literal, so "a'b" becomes
		// "a''b"; null is returned unchanged and appears as the text null when concatenated.
		return value == null ? null : value.replace("'", "''");
	}
}
