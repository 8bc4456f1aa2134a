/*
 * Handles the web screens for configuration rows, each keyed by company code, risk code and config
 * code. Most request methods first read the session "user" and call UIPowerAction.checkPower with
 * the key "platform.product.risk.config". They then read form parameters, build either a DTO or a
 * SQL condition string, run a Command object, and put the results into request attributes for the
 * view. query saves its condition string on the user so that queryContinue can run it again for
 * later pages. The three static helpers look up configuration for a company and risk; when a
 * company has no rows, they move up to its parent company.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.action.custom.BLTempSqlUtilAction;
import com.sylarix.platform.bl.facade.BLPrpDriskConfigFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDriskConfigDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDriskConfigDeleteCommand;
import com.sylarix.platform.ui.model.PrpDriskConfigFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDriskConfigFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDriskConfigInsertCommand;
import com.sylarix.platform.ui.model.PrpDriskConfigUpdateCommand;
import com.sylarix.platform.ui.model.UtiConfigFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiConfigFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDriskConfigAction extends BaseProcessAction{

	/**
	 * Copies the six single-valued form fields into a new DTO. insert uses the result as a
	 * template that supplies ComCode and RiskCode, while update uses it as the complete row to
	 * write.
	 */
	public PrpDriskConfigDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDriskConfigComCode=paramUtils.getParameter("prpDriskConfigComCode");
		String prpDriskConfigRiskCode=paramUtils.getParameter("prpDriskConfigRiskCode");
		String prpDriskConfigConfigCode=paramUtils.getParameter("prpDriskConfigConfigCode");
		String prpDriskConfigConfigName=paramUtils.getParameter("prpDriskConfigConfigName");
		String prpDriskConfigConfigValue=paramUtils.getParameter("prpDriskConfigConfigValue");
		String prpDriskConfigConfigValueDesc=paramUtils.getParameter("prpDriskConfigConfigValueDesc");

		PrpDriskConfigDto prpDriskConfigDto = new PrpDriskConfigDto();
		prpDriskConfigDto.setComCode(prpDriskConfigComCode);
		prpDriskConfigDto.setRiskCode(prpDriskConfigRiskCode);
		prpDriskConfigDto.setConfigCode(prpDriskConfigConfigCode);
		prpDriskConfigDto.setConfigName(prpDriskConfigConfigName);
		prpDriskConfigDto.setConfigValue(prpDriskConfigConfigValue);
		prpDriskConfigDto.setConfigValueDesc(prpDriskConfigConfigValueDesc);
		return prpDriskConfigDto;
	}

	/**
	 * Builds a search condition from the same six form fields, using column names qualified with
	 * prpDriskConfig. Each call appends whatever fragment SqlUtils.convertString produces for that
	 * column and value.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDriskConfigComCode=paramUtils.getParameter("prpDriskConfigComCode");
		String prpDriskConfigRiskCode=paramUtils.getParameter("prpDriskConfigRiskCode");
		String prpDriskConfigConfigCode=paramUtils.getParameter("prpDriskConfigConfigCode");
		String prpDriskConfigConfigName=paramUtils.getParameter("prpDriskConfigConfigName");
		String prpDriskConfigConfigValue=paramUtils.getParameter("prpDriskConfigConfigValue");
		String prpDriskConfigConfigValueDesc=paramUtils.getParameter("prpDriskConfigConfigValueDesc");
		

		// The "1=1" start gives every appended fragment a valid clause to follow, so no field
		// needs special handling as the first one.
		String conditions = "1=1";
		conditions += SqlUtils.convertString("prpDriskConfig.ComCode", prpDriskConfigComCode);
		conditions += SqlUtils.convertString("prpDriskConfig.RiskCode", prpDriskConfigRiskCode);
		conditions += SqlUtils.convertString("prpDriskConfig.ConfigCode", prpDriskConfigConfigCode);
		conditions += SqlUtils.convertString("prpDriskConfig.ConfigName", prpDriskConfigConfigName);
		conditions += SqlUtils.convertString("prpDriskConfig.ConfigValue", prpDriskConfigConfigValue);
		conditions += SqlUtils.convertString("prpDriskConfig.ConfigValueDesc", prpDriskConfigConfigValueDesc);
		return conditions;
	}
	/**
     * 删除操作
     *
     */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The session must hold a PrpDuserDto under "user"; checkPower runs before any parameter
		// is read or any row is changed.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		ParamUtils paramUtils = new ParamUtils(request);
		// checkboxSelect holds row positions as strings, and the other three arrays are parallel
		// per-row columns. For example, checkboxSelect ["0","2"] deletes the rows described by
		// element 0 and element 2 of each key array.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDriskConfigRiskCodes=paramUtils.getParameterValues("prpDriskConfigRiskCode");
		String[] prpDriskConfigConfigCodes=paramUtils.getParameterValues("prpDriskConfigConfigCode");
		String[] prpDriskConfigComCodes=paramUtils.getParameterValues("prpDriskConfigComCode");

		for (int i = 0; i < myselect.length; i++) {
			String prpDriskConfigRiskCode=prpDriskConfigRiskCodes[Integer.parseInt(myselect[i])];
			String prpDriskConfigConfigCode=prpDriskConfigConfigCodes[Integer.parseInt(myselect[i])];
			String prpDriskConfigComCode=prpDriskConfigComCodes[Integer.parseInt(myselect[i])];

			// All three key columns go into the condition so that one row is matched per selected
			// line. These column names are unqualified, unlike the ones in generateConditions.
			String conditions = "1=1";
			conditions += SqlUtils.convertString("comCode", prpDriskConfigComCode);
			conditions += SqlUtils.convertString("riskCode", prpDriskConfigRiskCode);
			conditions += SqlUtils.convertString("configCode", prpDriskConfigConfigCode);

			// Each selected row is deleted by its own command, one after another in the order the
			// checkboxes were submitted.
			PrpDriskConfigDeleteByConditionsCommand command = new PrpDriskConfigDeleteByConditionsCommand(conditions);
			command.execute();
		}
	}
	
	/**
     * 添加操作
     *
     */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		// The DTO from generateDto contributes ComCode and RiskCode to every inserted row. Its
		// four config fields are overwritten on each pass of the loop below.
		PrpDriskConfigDto prpDriskConfigDto = generateDto(request);
		// Reads every submitted value of each repeated field. Index i across the four arrays is
		// expected to describe the same config item.
		String[] prpDriskConfigConfigCodes = request.getParameterValues("prpDriskConfigConfigCode");
		String[] prpDriskConfigConfigNames = request.getParameterValues("prpDriskConfigConfigName");
		String[] prpDriskConfigConfigValues = request.getParameterValues("prpDriskConfigConfigValue");
		String[] prpDriskConfigConfigValueDescs = request.getParameterValues("prpDriskConfigConfigValueDesc");

		String prpDriskConfigConfigCode="";
		String prpDriskConfigConfigName = "";
		String prpDriskConfigConfigValue = "";
		String prpDriskConfigConfigValueDesc = "";

		for (int i=0; prpDriskConfigConfigCodes!=null &&  i < prpDriskConfigConfigCodes.length; i++) {
			prpDriskConfigConfigCode = prpDriskConfigConfigCodes[i];
			prpDriskConfigConfigValue = prpDriskConfigConfigValues[i];
			// Items left blank are skipped, so the form can list every config item and only the
			// filled ones are saved. For example, values ["A", "  ", "B"] insert items 0 and 2
			// only.
			if(prpDriskConfigConfigValue==null || prpDriskConfigConfigValue.trim().length()==0){
				continue;
			}
			prpDriskConfigConfigName = prpDriskConfigConfigNames[i];
			prpDriskConfigConfigValueDesc = prpDriskConfigConfigValueDescs[i];

			// The same DTO instance is reused for every insert, with all four config fields reset
			// on each pass before the command is built.
			prpDriskConfigDto.setConfigCode(prpDriskConfigConfigCode);
			prpDriskConfigDto.setConfigName(prpDriskConfigConfigName);
			prpDriskConfigDto.setConfigValue(prpDriskConfigConfigValue);
			prpDriskConfigDto.setConfigValueDesc(prpDriskConfigConfigValueDesc);

			// An exception from any insert propagates out of the method, which stops the loop;
			// items after the failing one are not inserted.
			try{
			PrpDriskConfigInsertCommand command = new PrpDriskConfigInsertCommand(prpDriskConfigDto);
			command.execute();
			}
			catch(Exception e)
			{
				throw e;
			}
		}
	}

	/**
     * 添加操作前显示
     *
     */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		// Puts an empty DTO in the request so the insert form has an object to bind to.
		PrpDriskConfigDto prpDriskConfigDto = new PrpDriskConfigDto();
		request.setAttribute("prpDriskConfigDto", prpDriskConfigDto);
		
		// riskCode and riskName are passed back to the page as received, even when absent. comCode
		// is set only when the request carries one.
		String riskCode = request.getParameter("riskCode");
		String riskName = request.getParameter("riskName");
		String comCode = request.getParameter("comCode");
		request.setAttribute("riskCode", riskCode);
		request.setAttribute("riskName", riskName);
		if (comCode != null) {
			request.setAttribute("comCode", comCode);
		}

		// Loads every config item definition, ordered by ValueType.
		String conditions = "1=1 order by ValueType";

		UtiConfigFindByConditionsCommand command = new UtiConfigFindByConditionsCommand(conditions);
		Collection coll = (Collection) command.execute();
		ArrayList list = new ArrayList();
		Iterator it = coll.iterator();
		while (it.hasNext()) {
			UtiConfigDto pfd = (UtiConfigDto) it.next();
			String valuetype = pfd.getValueType();
			BLTempSqlUtilAction act = new BLTempSqlUtilAction();
			// For items of value type "3", the choices come from another table described by the
			// definition itself: a table, a where column and value, and three select columns.
			if (valuetype.equals("3")) {
				String table = pfd.getConfigTable();
				String whereColumn = pfd.getConfigWhereColomn();
				String whereValue = pfd.getConfigWhereValue();
				String selectStr = pfd.getConfigSelectColomn1() + "," + pfd.getConfigSelectColomn2() + "," + pfd.getConfigSelectColomn3();

				// Each row comes back as a Hashtable, and each key/value pair becomes one
				// "key-name," entry. For example, rows {"01"="X"} and {"02"="Y"} give "01-X,02-Y,"
				// before the trim below; the key order inside a single row follows the Hashtable's
				// iteration order.
				ArrayList alist = act.exeTempSql(table, selectStr, whereColumn, whereValue);
				String valueStr = "";
				for(int i=0;i<alist.size();i++){
					Hashtable ht = (Hashtable)alist.get(i);
					Set keys = ht.keySet();
					Iterator its = keys.iterator();
					while(its.hasNext()){
						String value=(String)its.next();
						String name=(String) ht.get(value);
						valueStr += value+"-"+name+",";
					}
				}
				// 去掉末尾的逗号
				if (valueStr.length() > 0) {
					valueStr = valueStr.substring(0,valueStr.length()-1);
				}
				// The option string replaces ConfigValue on the definition DTO itself, and the
				// view reads it from there.
				pfd.setConfigValue(valueStr);
			}

			list.add(pfd);
		}

		// configList holds every definition; only the type "3" entries carry a generated option
		// string.
		request.setAttribute("configList", list);
	}
	/**
     * 查询前准备对象
     *
     */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		// The query form binds to an empty DTO, so it opens with blank search fields.
		request.setAttribute("prpDriskConfigDto", new PrpDriskConfigDto());
	}
	
	/**
     * 修改操作前显示
     *
     */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		ParamUtils paramUtils = new ParamUtils(request);
		// Only the first selected checkbox is used; any other selections are ignored when opening
		// the edit form.
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDriskConfigConfigCodes = paramUtils.getParameterValues("prpDriskConfigConfigCode");
		String[] prpDriskConfigRiskCodes = paramUtils.getParameterValues("prpDriskConfigRiskCode");
		String[] prpDriskConfigComCodes = paramUtils.getParameterValues("prpDriskConfigComCode");

		String prpDriskConfigRiskCode = prpDriskConfigRiskCodes[Integer.parseInt(myselect[0])];
		String prpDriskConfigConfigCode = prpDriskConfigConfigCodes[Integer.parseInt(myselect[0])];
		String prpDriskConfigComCode = prpDriskConfigComCodes[Integer.parseInt(myselect[0])];

		// The key is passed in the order comCode, riskCode, configCode.
		PrpDriskConfigFindByPrimaryKeyCommand command = new PrpDriskConfigFindByPrimaryKeyCommand(prpDriskConfigComCode, prpDriskConfigRiskCode, prpDriskConfigConfigCode);
		PrpDriskConfigDto prpDriskConfigDto = (PrpDriskConfigDto) command.execute();
		
		// The item definition is fetched by config code alone, so the edit page gets the row's
		// value together with the definition of that config item.
		UtiConfigFindByPrimaryKeyCommand command2 = new UtiConfigFindByPrimaryKeyCommand(prpDriskConfigConfigCode);
		UtiConfigDto dd =(UtiConfigDto) command2.execute();
		request.setAttribute("utiConfigDto", dd);
		request.setAttribute("prpDriskConfigDto", prpDriskConfigDto);
	}
	
	/**
     * 查询操作
     *
     */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		ParamUtils paramUtils = new ParamUtils(request);
		// riskCode is read raw, only so it can be echoed back to the page when present.
		String riskCode = request.getParameter("prpDriskConfigRiskCode");
		// Page number defaults to 1, and page size defaults to UIUserProfile.getRowsPerPage() when
		// the request does not give one.
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

		String conditions = generateConditions(request);

		// Appends the fragment that UIPowerAction.addPower returns for power key
		// "platform.product.general.risk.query", table PrpDriskConfig and column ComCode. This key
		// differs from the one checked above.
		conditions += UIPowerAction.addPower(user, "platform.product.general.risk.query", "PrpDriskConfig", "", "ComCode");
		
		// Saves the final condition and paging under the key "prpDriskConfig", which queryContinue
		// looks for.
		user.setQueryCondition("prpDriskConfig", conditions,pageNo,rowsPerPage);
		PrpDriskConfigFindByConditionsCommand command = new PrpDriskConfigFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();

		// The form wrapper carries the PageRecord for paging controls, and the page's row list is
		// also exposed on its own.
		request.setAttribute("fm", new AbstractForm(pageRecord));
		if(riskCode!=null){
			request.setAttribute("riskCode",riskCode);
		}

		request.setAttribute("prpDriskConfigOverview", pageRecord.getResult());
	}
	
	/**
     * 翻页查询操作
     *
     */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		ParamUtils paramUtils = new ParamUtils(request);
		

		// This default is used when the user's saved query belongs to another screen. In that case
		// the search becomes "1=1" plus the power fragment, so form filters from an earlier search
		// on another screen are not carried over.
		String conditions = "1=1" + UIPowerAction.addPower(user, "platform.product.general.risk.query", "PrpDriskConfig", "", "ComCode");
		if (user.getQueryCondition().getQueryKey().equals("prpDriskConfig")) {
			conditions = user.getQueryCondition().getConditions();
		}
	    // Paging falls back to the saved values. For example, a request carrying only pageNo=3
	    // keeps the rowsPerPage of the previous search.
	    int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
	    int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// Saving again keeps the key and paging current, so the next page request continues from
		// here.
		user.setQueryCondition("prpDriskConfig", conditions,pageNo,rowsPerPage);
		PrpDriskConfigFindByConditionsCommand command = new PrpDriskConfigFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDriskConfigOverview",pageRecord.getResult());
	}
	
	/**
     * 修改操作
     *
     */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		PrpDriskConfigDto prpDriskConfigDto = generateDto(request);
		// Submitting an empty value removes the row instead of storing an empty string. Any other
		// value updates the row matched by the key fields.
		if(prpDriskConfigDto.getConfigValue().equals("")){
			PrpDriskConfigDeleteCommand command = new PrpDriskConfigDeleteCommand(prpDriskConfigDto.getComCode(),prpDriskConfigDto.getRiskCode(),prpDriskConfigDto.getConfigCode());
			command.execute();
		}else{
			PrpDriskConfigUpdateCommand command = new PrpDriskConfigUpdateCommand(prpDriskConfigDto);
			command.execute();
		}
	}
	
	/**
     * 查询单条记录
     *
     */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.config");
		
		ParamUtils paramUtils = new ParamUtils(request);
		// Unlike prepareUpdate, view takes the key from single parameters rather than from a
		// checkbox selection.
		String prpDriskConfigConfigCode = paramUtils.getParameter("prpDriskConfigConfigCode");
		String prpDriskConfigRiskCode = paramUtils.getParameter("prpDriskConfigRiskCode");
		String prpDriskConfigComCode = paramUtils.getParameter("prpDriskConfigComCode");

		PrpDriskConfigFindByPrimaryKeyCommand command = new PrpDriskConfigFindByPrimaryKeyCommand(prpDriskConfigComCode, prpDriskConfigRiskCode, prpDriskConfigConfigCode);
		PrpDriskConfigDto prpDriskConfigDto = (PrpDriskConfigDto) command.execute();
		
		UtiConfigFindByPrimaryKeyCommand command2 = new UtiConfigFindByPrimaryKeyCommand(prpDriskConfigConfigCode);
		UtiConfigDto dd =(UtiConfigDto) command2.execute();
		request.setAttribute("utiConfigDto", dd);
		request.setAttribute("prpDriskConfigDto",prpDriskConfigDto);
	}
	
	/**
     * 按险种代码查询有效的SpeFactorageRule配置，配置值含"_"时拆分为多条
     *
     */
	public void queryByRiskCode(HttpServletRequest request,HttpServletResponse response) throws Exception{
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDriskConfigRiskCode = paramUtils.getParameter("prpDriskConfigRiskCode");
		String orderNum = paramUtils.getParameter("orderNum");
		// 转义单引号，防止SQL注入
		String safeRiskCode = prpDriskConfigRiskCode == null ? null : prpDriskConfigRiskCode.replace("'", "''");
		BLPrpDriskConfigFacade facade = new BLPrpDriskConfigFacade();
		// Matches only the SpeFactorageRule item for this risk: the row must have ValidStatus '1'
		// and the database's current time (sysdate) must lie strictly between ValidDate and
		// InvalidDate.
		Collection Collection1 = facade.findByConditions("ConfigCode='SpeFactorageRule' and RiskCode='"+safeRiskCode+"' and ValidDate<sysdate and InvalidDate>sysdate and ValidStatus='1'");
		if(Collection1.size()>0){
			// Only the first returned row is considered.
			PrpDriskConfigDto prpDriskConfigDto = (PrpDriskConfigDto)((List)Collection1).get(0);
			// A value containing "_" is expanded into one DTO per part, and each part is paired by
			// position with a part of ConfigValueDesc. For example, value "a_b_c" with desc "x_y"
			// gives three rows with descs x, y and "". Note that String.split drops trailing empty
			// parts, so "a_" yields just "a".
			if(prpDriskConfigDto.getConfigValue().indexOf("_")>-1){
				// The original combined row is removed from the list, and its parts are added in
				// its place.
				Collection1.clear();
				String[] configValues = prpDriskConfigDto.getConfigValue().split("_");
				String[] configValueDescs = prpDriskConfigDto.getConfigValueDesc().split("_");
				for(int i = 0; i<configValues.length;i++){
					PrpDriskConfigDto prpDriskConfigDtoTemp = new PrpDriskConfigDto();
					// Each part starts as a copy of the combined row, so key and date fields carry
					// over and only the value and desc differ.
					DataUtils.copySimpleObject(prpDriskConfigDto, prpDriskConfigDtoTemp);
					prpDriskConfigDtoTemp.setConfigValue(configValues[i]);
					prpDriskConfigDtoTemp.setConfigValueDesc(i < configValueDescs.length ? configValueDescs[i] : "");
					Collection1.add(prpDriskConfigDtoTemp);
				}
			}else{
				if(!Collection1.contains(prpDriskConfigDto)){
					Collection1.add(prpDriskConfigDto);
				}
			}
		}
		// orderNum is passed back unchanged for the page to use.
		request.setAttribute("orderNum",orderNum);
		request.setAttribute("prpDriskConfigDtoList",Collection1);
	}
	
	/**
	 * Delegates entirely to prepareInsert, so it gets the same power check and the same request
	 * attributes.
	 */
	public void prepareInsertOne(HttpServletRequest request, HttpServletResponse response) throws Exception {
		prepareInsert(request, response);		
	}
	/**
	 * 查询是否有参数
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	 public void queryComCode(HttpServletRequest request, HttpServletResponse response) throws Exception {
	        // Lists the companies that have any configuration for the given risk, and supplies
	        // names for company codes.
	        ParamUtils paramUtils = new ParamUtils(request);
	        String riskCode = paramUtils.getParameter("riskCode");
	        String riskName = paramUtils.getParameter("riskName");
	        String conditions = "1=1";
	        conditions += SqlUtils.convertString("riskCode", riskCode);
	        PrpDriskConfigFindByConditionsCommand command = new PrpDriskConfigFindByConditionsCommand(conditions);
	        Collection list = (Collection) command.execute();
	        Iterator it = list.iterator();
	        ArrayList alit = new ArrayList();
	        while(it.hasNext()){
	        	PrpDriskConfigDto pdto = (PrpDriskConfigDto)it.next();
	        	// Keeps each company code once, in the order of its first appearance in the
	        	// result.
	        	if(!alit.contains(pdto.getComCode())){
	        		alit.add(pdto.getComCode());
	        	}
	        }
	        //查询机构
	        String conditions2 = "1=1";
	        // Maps each valid company's code to the value of getComCName. Hashtable.put throws
	        // NullPointerException for a null key or value, so each company needs both values
	        // here.
	        Hashtable ht = new Hashtable();
	        conditions2 += " AND validstatus='1'";
	        PrpDcompanyFindByConditionsCommand command2 = new PrpDcompanyFindByConditionsCommand(conditions2);
	        Collection result = (Collection) command2.execute();
	        Iterator iter = result.iterator();
	        while (iter.hasNext()) {
	            PrpDcompanyDto element = (PrpDcompanyDto) iter.next();
	            ht.put(element.getComCode(), element.getComCName());
	        }
	        // The map is stored in the session rather than the request, so it replaces any earlier
	        // map and remains available to later pages.
	        request.getSession().setAttribute("comHashtable", ht);
	        
	        request.setAttribute("riskCode",riskCode);
	        request.setAttribute("riskName",riskName);
	        request.setAttribute("comCodeList",alit);
	    }
	 /**
	  * 查询险种在某机构的某个配置项
	  * @param comCode
	  * @param riskCode
	  * @param configCode
	  * @return
	  * @throws Exception
	  */
	public static PrpDriskConfigDto queryRiskConfig(String comCode,String riskCode,String configCode)throws Exception{
		
		// configCode is required, along with at least one of comCode and riskCode. For example,
		// comCode null with riskCode "R1" passes this check, and the search then runs by risk
		// alone.
		if((comCode == null && riskCode == null) || configCode == null){
			throw new Exception("部门代码或险种代码为空");
		}
		String conditions = "1=1";
		if(comCode == null){
			conditions += SqlUtils.convertString("riskCode", riskCode);
			if(configCode != null){
				conditions += SqlUtils.convertString("configCode", configCode);
			}
		}else{
			conditions += SqlUtils.convertString("riskCode", riskCode);
			conditions += SqlUtils.convertString("comCode", comCode);
			if(configCode != null){
				conditions += SqlUtils.convertString("configCode", configCode);
			}
		}
        PrpDriskConfigFindByConditionsCommand command = new PrpDriskConfigFindByConditionsCommand(conditions);
        Collection col = (Collection)command.execute();
        Iterator it = col.iterator();
        PrpDriskConfigDto dto = null;
        // When several rows match, only the first one returned is used.
        if(it.hasNext()){
        	dto = (PrpDriskConfigDto)it.next();
        	String configC = dto.getConfigCode();
        	UtiConfigFindByPrimaryKeyCommand command2 = new UtiConfigFindByPrimaryKeyCommand(configC);
        	UtiConfigDto udot = (UtiConfigDto) command2.execute();
        }else{//如果本级没有配置,则向上级机构查询
        	if(comCode != null){
        		PrpDcompanyFindByPrimaryKeyCommand command3 = new PrpDcompanyFindByPrimaryKeyCommand(comCode);
        		PrpDcompanyDto pdto =(PrpDcompanyDto)command3.execute();
        		if(!pdto.getUpperComCode().equals(comCode)){
        			return queryRiskConfig(pdto.getUpperComCode(),riskCode,configCode);
        		}
        	}
        }
        return dto;
	}
	/**
	 * 查询险别某机构
	 * @param comCode
	 * @param riskCode
	 * @return
	 * @throws Exception
	 */
	public static Hashtable queryRiskConfigHashtable(String comCode,String riskCode)throws Exception{
		// Returns the rows keyed by ConfigCode. If two rows share a config code, the later one
		// replaces the earlier. Empty input returns an empty table.
		Hashtable ht = new Hashtable();
		if(comCode == null && riskCode == null){
			return ht;
		}
		String conditions = "1=1";
		if(comCode == null){
			conditions += SqlUtils.convertString("riskCode", riskCode);
		}else{
			conditions += SqlUtils.convertString("riskCode", riskCode);
			conditions += SqlUtils.convertString("comCode", comCode);
		}
        PrpDriskConfigFindByConditionsCommand command = new PrpDriskConfigFindByConditionsCommand(conditions);
        Collection col = (Collection)command.execute();
        // Falls back to the parent company only when this company has no rows at all. A company
        // with even one row returns just its own rows, without merging in the parent's.
        if(col.size()>0){
        	Iterator it = col.iterator();
        	while(it.hasNext()){
		       	 PrpDriskConfigDto dto = (PrpDriskConfigDto)it.next();
		       	 String configC = dto.getConfigCode();
		       	 UtiConfigFindByPrimaryKeyCommand command2 = new UtiConfigFindByPrimaryKeyCommand(configC);
		       	 UtiConfigDto udot = (UtiConfigDto) command2.execute();
		       	 ht.put(dto.getConfigCode(), dto);
        	}
        	return ht;
        }else{//如果本级没有配置,则向上级机构查询
        	if(comCode != null){
        		PrpDcompanyFindByPrimaryKeyCommand command3 = new PrpDcompanyFindByPrimaryKeyCommand(comCode);
        		PrpDcompanyDto pdto =(PrpDcompanyDto)command3.execute();
        		if(!pdto.getUpperComCode().equals(comCode)){
        			return queryRiskConfigHashtable(pdto.getUpperComCode(),riskCode);
        		}
        	}
        }
        return ht;
	}
	/**
	 * 查询险别某机构的配置项
	 * @param comCode
	 * @param riskCode
	 * @return
	 * @throws Exception
	 */
	public static ArrayList queryRiskConfigList(String comCode,String riskCode)throws Exception{
		// Same lookup and parent fallback as queryRiskConfigHashtable, but every row is kept in
		// query order, including rows that share a config code.
		ArrayList ht = new ArrayList();
		if(comCode == null && riskCode == null){
			return ht;
		}
		String conditions = "1=1";
		if(comCode == null){
			conditions += SqlUtils.convertString("riskCode", riskCode);
		}else{
			conditions += SqlUtils.convertString("riskCode", riskCode);
			conditions += SqlUtils.convertString("comCode", comCode);
		}
        PrpDriskConfigFindByConditionsCommand command = new PrpDriskConfigFindByConditionsCommand(conditions);
        Collection col = (Collection)command.execute();
        if(col.size()>0){
        	Iterator it = col.iterator();
        	while(it.hasNext()){
		       	 PrpDriskConfigDto dto = (PrpDriskConfigDto)it.next();
		       	 String configC = dto.getConfigCode();
		       	 UtiConfigFindByPrimaryKeyCommand command2 = new UtiConfigFindByPrimaryKeyCommand(configC);
		       	 UtiConfigDto udot = (UtiConfigDto) command2.execute();
		       	 ht.add(dto);
        	}
        	return ht;
        }else{//如果本级没有配置,则向上级机构查询
        	if(comCode != null){
        		PrpDcompanyFindByPrimaryKeyCommand command3 = new PrpDcompanyFindByPrimaryKeyCommand(comCode);
        		PrpDcompanyDto pdto =(PrpDcompanyDto)command3.execute();
        		if(!pdto.getUpperComCode().equals(comCode)){
        			// Moves one level up with the same risk code. This stops when a company's
        			// UpperComCode is its own code, and an empty list is returned if no level has
        			// any rows.
        			return queryRiskConfigList(pdto.getUpperComCode(),riskCode);
        		}
        	}
        }
        return ht;
	}
}
