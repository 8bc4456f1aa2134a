/*
 * Handles the web requests for rate condition records: each handler reads form parameters, runs a
 * command object against the data layer and leaves its results in request attributes for the view.
 * The edit and query handlers first check the session user's permission through UIPowerAction;
 * view and the queryRateList family do not. generateDto and generateConditions turn the same
 * prpDrateCond* parameters into a record or a filter string, which insert, update and query build
 * on. query saves its filter and paging on the session user so that queryContinue can replay them.
 * queryRateList collects the distinct factors behind a set of rate conditions and fills in their
 * selectable values from a configured value table.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.action.custom.BLTempSqlUtilAction;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkindFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateCondDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateCondFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateCondFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDrateCondInsertCommand;
import com.sylarix.platform.ui.model.PrpDrateCondUpdateCommand;
import com.sylarix.platform.ui.model.PrpDrateFactorFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDrateCondAction extends BaseProcessAction {
    /**
     * Builds one record from the single-valued prpDrateCond* parameters; the valid date is parsed
     * at year-to-day precision and a missing rate period becomes 0. insert starts from this record
     * and then overwrites its per-row fields.
     */
    public PrpDrateCondDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String comCode = paramUtils.getParameter("prpDrateCondComCode");
		String riskCode = paramUtils.getParameter("prpDrateCondRiskCode");
		String factorType = paramUtils.getParameter("prpDrateCondFactorType");
		String kindCode = paramUtils.getParameter("prpDrateCondKindCode");
		DateTime validDate = new DateTime(paramUtils.getParameter("prpDrateCondValidDate"), DateTime.YEAR_TO_DAY);
		long ratePeriod = paramUtils.getLongParameter("prpDrateCondRatePeriod", 0L);
		String factorCode = paramUtils.getParameter("prpDrateCondFactorCode");
		String factorName = paramUtils.getParameter("prpDrateCondFactorName");
		String validStatus = paramUtils.getParameter("prpDrateCondValidStatus");
		String flag = paramUtils.getParameter("prpDrateCondFlag");
        PrpDrateCondDto prpDrateCondDto = new PrpDrateCondDto();
		prpDrateCondDto.setComCode(comCode);
		prpDrateCondDto.setRiskCode(riskCode);
		prpDrateCondDto.setFactorType(factorType);
		prpDrateCondDto.setKindCode(kindCode);
		prpDrateCondDto.setValidDate(validDate);
		prpDrateCondDto.setRatePeriod(ratePeriod);
		prpDrateCondDto.setFactorCode(factorCode);
		prpDrateCondDto.setFactorName(factorName);
		prpDrateCondDto.setValidStatus(validStatus);
		prpDrateCondDto.setFlag(flag);

        return prpDrateCondDto;
    }

    /**
     * Produces a WHERE predicate from the same parameters as generateDto, taking every value as a
     * raw string, with each SqlUtils call adding the fragment for one column. Seeding the string
     * with 1=1 keeps it a complete predicate on its own, so each fragment can simply be appended.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String comCode = paramUtils.getParameter("prpDrateCondComCode");
		String riskCode = paramUtils.getParameter("prpDrateCondRiskCode");
		String factorType = paramUtils.getParameter("prpDrateCondFactorType");
		String kindCode = paramUtils.getParameter("prpDrateCondKindCode");
		String validDate = paramUtils.getParameter("prpDrateCondValidDate");
		String ratePeriod = paramUtils.getParameter("prpDrateCondRatePeriod");
		String factorCode = paramUtils.getParameter("prpDrateCondFactorCode");
		String factorName = paramUtils.getParameter("prpDrateCondFactorName");
		String validStatus = paramUtils.getParameter("prpDrateCondValidStatus");
		String flag = paramUtils.getParameter("prpDrateCondFlag");
        String conditions="1=1";
        conditions+=SqlUtils.convertString("prpDrateCond.ComCode",comCode);
        conditions+=SqlUtils.convertString("prpDrateCond.RiskCode",riskCode);
        conditions+=SqlUtils.convertString("prpDrateCond.FactorType",factorType);
        conditions+=SqlUtils.convertString("prpDrateCond.KindCode",kindCode);
        conditions+=SqlUtils.convertDate("prpDrateCond.ValidDate",validDate);
        conditions+=SqlUtils.convertNumber("prpDrateCond.RatePeriod",ratePeriod);
        conditions+=SqlUtils.convertString("prpDrateCond.FactorCode",factorCode);
        conditions+=SqlUtils.convertString("prpDrateCond.FactorName",factorName);
        conditions+=SqlUtils.convertString("prpDrateCond.ValidStatus",validStatus);
        conditions+=SqlUtils.convertString("prpDrateCond.Flag",flag);

        return conditions;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Deletes every row the user ticked. The form posts parallel arrays, one entry per displayed
     * row, and checkboxSelect carries the row indexes that were ticked.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.delete");

		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDrateCondRatePeriods = paramUtils.getParameterValues("prpDrateCondRatePeriod");
		String[] prpDrateCondComCodes = paramUtils.getParameterValues("prpDrateCondComCode");
		String[] prpDrateCondKindCodes = paramUtils.getParameterValues("prpDrateCondKindCode");
		String[] prpDrateCondRiskCodes = paramUtils.getParameterValues("prpDrateCondRiskCode");
		String[] prpDrateCondFactorCodes = paramUtils.getParameterValues("prpDrateCondFactorCode");
		// Each selected index picks the key columns from the same position in every array. For
		// example, checkboxSelect ["0","2"] deletes rows 0 and 2, and each row gets its own delete
		// command.
		for(int i=0;i<myselect.length;i++){
			String prpDrateCondRiskCode = prpDrateCondRiskCodes[Integer.parseInt(myselect[i])];
			String prpDrateCondRatePeriod = prpDrateCondRatePeriods[Integer.parseInt(myselect[i])];
			String prpDrateCondKindCode = prpDrateCondKindCodes[Integer.parseInt(myselect[i])];
			String prpDrateCondComCode = prpDrateCondComCodes[Integer.parseInt(myselect[i])];
			String prpDrateCondFactorCode = prpDrateCondFactorCodes[Integer.parseInt(myselect[i])];

			// The row is matched on company, kind, risk, rate period and factor code, and the rate
			// period is compared as a quoted string.
			String conditions = "comcode='"+escapeSql(prpDrateCondComCode)+"'";
			conditions += "and kindcode='"+escapeSql(prpDrateCondKindCode)+"'";
			conditions += "and riskcode='"+escapeSql(prpDrateCondRiskCode)+"'";
			conditions += "and RatePeriod='"+escapeSql(prpDrateCondRatePeriod)+"'";
			conditions += "and factorCode='"+escapeSql(prpDrateCondFactorCode)+"'";

        	PrpDrateCondDeleteByConditionsCommand command = new PrpDrateCondDeleteByConditionsCommand(conditions);
        	command.execute();
		}
    }

    /**
     * Inserts one record per factor row posted by the form. Company, risk and kind come once from
     * generateDto and are shared by all rows, while factor code, name, type, valid date and rate
     * period are taken per row.
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {

    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.insert");

        PrpDrateCondDto prpDrateCondDto = generateDto(request);
		String[] prpDrateCondFactorCodes = request.getParameterValues("prpDrateCondFactorCode");
		String[] prpDrateCondFactorNames = request.getParameterValues("prpDrateCondFactorName");
		String[] prpDrateCondFactorTypes = request.getParameterValues("prpDrateCondFactorType");
		String[] prpDrateCondValidDates = request.getParameterValues("prpDrateCondValidDate");
		String[] prpDrateCondRatePeriods = request.getParameterValues("prpDrateCondRatePeriod");

		String prpDrateCondFactorCode = "";
		String prpDrateCondFactorName = "";
		String prpDrateCondFactorType = "";
		String prpDrateCondValidDate = "";
		String prpDrateCondRatePeriod = "";

		// Rows with a blank factor code are skipped, so empty lines in the form insert nothing.
		// The five arrays are read at the same index, so they must have the same length and order.
		for(int i=0; i<prpDrateCondFactorCodes.length;i++){
			prpDrateCondFactorCode = prpDrateCondFactorCodes[i];
			if(prpDrateCondFactorCode!=null && prpDrateCondFactorCode.trim().length()!=0){
				prpDrateCondFactorName = prpDrateCondFactorNames[i];
				prpDrateCondFactorType = prpDrateCondFactorTypes[i];
				prpDrateCondValidDate = prpDrateCondValidDates[i];
				prpDrateCondRatePeriod = prpDrateCondRatePeriods[i];

				// The same record object is reused for each row, so each insert sees the shared
				// fields plus this row's values. Long.parseLong throws if the rate period is empty
				// or not a number, which stops the loop with the earlier rows already inserted.
				prpDrateCondDto.setFactorCode(prpDrateCondFactorCode);
				prpDrateCondDto.setFactorName(prpDrateCondFactorName);
				prpDrateCondDto.setFactorType(prpDrateCondFactorType);
				prpDrateCondDto.setValidDate(new DateTime(prpDrateCondValidDate, DateTime.YEAR_TO_DAY));
				prpDrateCondDto.setRatePeriod(Long.parseLong(prpDrateCondRatePeriod));

				try{
					PrpDrateCondInsertCommand command = new PrpDrateCondInsertCommand(prpDrateCondDto);
					command.execute();
				}catch(Exception e){
					throw e;
				}
			}
		}
    }

    /**
     * Puts an empty record in the request so the insert form renders with blank fields.
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {

    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.insert");

        PrpDrateCondDto prpDrateCondDto = new PrpDrateCondDto();
        request.setAttribute("prpDrateCondDto", prpDrateCondDto);
    }

    /**
     * Gives the query form an empty record to bind to, under the same permission name that query
     * and queryContinue check.
     */
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.quert");

        request.setAttribute("prpDrateCondDto", new PrpDrateCondDto());
    }

    /**
     * Loads the record to edit. Only the first ticked index in checkboxSelect is used, even when
     * several rows are ticked.
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {

    	ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.update");

    	String[] myselect = paramUtils.getParameterValues("checkboxSelect");
    	String[] prpDrateCondRatePeriods = paramUtils.getParameterValues("prpDrateCondRatePeriod");
		String[] prpDrateCondComCodes = paramUtils.getParameterValues("prpDrateCondComCode");
		String[] prpDrateCondKindCodes = paramUtils.getParameterValues("prpDrateCondKindCode");
		String[] prpDrateCondRiskCodes = paramUtils.getParameterValues("prpDrateCondRiskCode");
		String[] prpDrateCondFactorCodes = paramUtils.getParameterValues("prpDrateCondFactorCode");
		String[] prpDrateCondFactorTypes = paramUtils.getParameterValues("prpDrateCondFactorType");

    	// The six key parts are read at that index. For example, checkboxSelect ["3"] reads
    	// element 3 of each array, and the rate period must parse as a long.
    	String prpDrateCondRiskCode = prpDrateCondRiskCodes[Integer.parseInt(myselect[0])];
    	long prpDrateCondRatePeriod =Long.parseLong( prpDrateCondRatePeriods[Integer.parseInt(myselect[0])]);
    	String prpDrateCondKindCode =  prpDrateCondKindCodes[Integer.parseInt(myselect[0])];
    	String prpDrateCondComCode =  prpDrateCondComCodes[Integer.parseInt(myselect[0])];
    	String prpDrateCondFactorCode =  prpDrateCondFactorCodes[Integer.parseInt(myselect[0])];
    	String prpDrateCondFactorType =  prpDrateCondFactorTypes[Integer.parseInt(myselect[0])];

    	// The primary key order is company, risk, factor type, kind, rate period, factor code;
    	// view passes the same order.
    	PrpDrateCondFindByPrimaryKeyCommand command = new PrpDrateCondFindByPrimaryKeyCommand(prpDrateCondComCode, prpDrateCondRiskCode, prpDrateCondFactorType, prpDrateCondKindCode, prpDrateCondRatePeriod, prpDrateCondFactorCode);
        PrpDrateCondDto prpDrateCondDto = (PrpDrateCondDto) command.execute();
        request.setAttribute("prpDrateCondDto", prpDrateCondDto);
    }

    /**
     * Runs a paged search. The page number defaults to 1 and the page size to the user's profile
     * setting.
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {

    	ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.quert");

        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The sort clause is appended to the predicate itself, so the string stored on the user
        // and passed to the command carries its ordering with it.
        conditions += " ORDER BY ComCode,RiskCode,FactorType,KindCode";

        // Stores the filter and paging under the key prpDrateCond; queryContinue reuses them only
        // when this key matches.
        user.setQueryCondition("prpDrateCond", conditions, pageNo, rowsPerPage);
        PrpDrateCondFindByConditionsCommand command = new PrpDrateCondFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        Collection  coll = pageRecord.getResult();

        // Each result row on the page gets its kind name filled in, with one extra lookup per row
        // through queryKindName.
        Iterator it = coll.iterator();
        while(it.hasNext()){
        	PrpDrateCondDto pdto = (PrpDrateCondDto)it.next();
        	String riskCode = pdto.getRiskCode();
        	String kindCode = pdto.getKindCode();
        	pdto.setKindName(queryKindName(riskCode, kindCode));
        }
        request.setAttribute("prpDrateCondOverview", coll);
    }

    /**
     * Returns the kind name of the first kind record that matches the risk and kind codes, or an
     * empty string when none matches.
     */
    public String queryKindName(String riskCode, String kindCode) throws Exception{
    	String conditions="1=1";
        conditions+=SqlUtils.convertString("riskCode", riskCode);
        conditions+=SqlUtils.convertString("kindCode", kindCode);
        PrpDkindFindByConditionsCommand command = new PrpDkindFindByConditionsCommand(conditions);
        Collection result = (Collection)command.execute();
        if(result.size()>0){
        	PrpDkindDto pd = (PrpDkindDto)result.iterator().next();
            return pd.getKindCName();
        }

        return "";
    }

    /**
     * Repeats the last search stored on the session user, so paging can move without the form
     * being posted again.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	ParamUtils paramUtils = new ParamUtils(request);

		HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.quert");

        // If the stored query belongs to another screen, the filter falls back to 1=1 and selects
        // every row.
        String conditions="1=1";
        if( user.getQueryCondition().getQueryKey().equals("prpDrateCond") ){
            conditions = user.getQueryCondition().getConditions();
        }

        // Page number and page size default to the stored values, so only the parameters the
        // request sends override them.
        int pageNo = paramUtils.getIntParameter("pageNo", (user.getQueryCondition().getPageNo()));
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", (user.getQueryCondition().getRowsPerPage()));

        // Saves the filter again with the new page, so the next continue call starts from here.
        user.setQueryCondition("prpDrateCond",conditions,pageNo,rowsPerPage);
        PrpDrateCondFindByConditionsCommand command = new PrpDrateCondFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        Collection  coll = pageRecord.getResult();
        Iterator it = coll.iterator();
        while(it.hasNext()){
        	PrpDrateCondDto pdto = (PrpDrateCondDto)it.next();
        	String riskCode = pdto.getRiskCode();
        	String kindCode = pdto.getKindCode();
        	pdto.setKindName(queryKindName(riskCode, kindCode));
        }
        request.setAttribute("prpDrateCondOverview", coll);
    }

    /**
     * Updates a single record built entirely from the request parameters; the command receives the
     * whole record, key fields included.
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {

    	HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.rate.ratecond.update");

        PrpDrateCondDto prpDrateCondDto = generateDto(request);
        PrpDrateCondUpdateCommand command = new PrpDrateCondUpdateCommand(prpDrateCondDto);
        command.execute();
    }

    /**
     * Loads one record by its six key parameters for display. Long.parseLong throws when the rate
     * period parameter is missing or not numeric, so this handler needs the full key.
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {

    	ParamUtils paramUtils = new ParamUtils(request);
        String prpDrateCondRiskCode = paramUtils.getParameter("prpDrateCondRiskCode");
        long prpDrateCondRatePeriod = Long.parseLong(paramUtils.getParameter("prpDrateCondRatePeriod"));
        String prpDrateCondComCode = paramUtils.getParameter("prpDrateCondComCode");
        String prpDrateCondKindCode = paramUtils.getParameter("prpDrateCondKindCode");
        String prpDrateCondFactorType = paramUtils.getParameter("prpDrateCondFactorType");
        String prpDrateCondFactorCode = paramUtils.getParameter("prpDrateCondFactorCode");

        PrpDrateCondFindByPrimaryKeyCommand command = new PrpDrateCondFindByPrimaryKeyCommand(prpDrateCondComCode, prpDrateCondRiskCode, prpDrateCondFactorType, prpDrateCondKindCode, prpDrateCondRatePeriod, prpDrateCondFactorCode);
        PrpDrateCondDto prpDrateCondDto = (PrpDrateCondDto) command.execute();
        request.setAttribute("prpDrateCondDto", prpDrateCondDto);
    }


    /**
     * Runs the same lookup as queryRateList with no added behavior; only the handler name differs.
     */
    public void queryRateList2(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	queryRateList(request, response);
    }

    /**
     * Runs the same lookup as queryRateList with no added behavior.
     */
    public void queryRateListView(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	queryRateList(request, response);
    }

    /**
     * Runs the same lookup as queryRateList with no added behavior.
     */
    public void queryRateListView2(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	queryRateList(request, response);
    }

    /**
     * Builds the factor list for a risk, kind, factor type and company. rateCode is not used in
     * any lookup and is only passed on to the view, and rateGroupType filters the factor
     * definitions.
     */
    public void queryRateList(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String riskCode = request.getParameter("riskCode");
    	String kindCode = request.getParameter("kindCode");
    	String factorType = request.getParameter("factorType");
    	String comCode = request.getParameter("comCode");
    	String rateCode = request.getParameter("rateCode");
    	String rateGroupType = request.getParameter("rateGroupType");

    	String conditions="1=1";
        conditions+=SqlUtils.convertString("riskCode", riskCode);
        conditions+=SqlUtils.convertString("kindCode", kindCode);
        conditions+=SqlUtils.convertString("factorType", factorType);
        conditions+=SqlUtils.convertString("comCode", comCode);

        //取出所有的因子代码--------------------------------------------------------
        PrpDrateCondFindByConditionsCommand command1 = new PrpDrateCondFindByConditionsCommand(conditions);
        // Every rate condition that matches the filter is loaded without paging. Several of them
        // can share a factor code.
        Collection rateFactors = (Collection)command1.execute();
        ArrayList rateList = new ArrayList();

        Iterator itor = rateFactors.iterator();
        // rateSet.add returns false for a factor code already seen, so each factor is processed
        // once, in the order its first condition appears.
        HashSet rateSet = new HashSet();
        String factorCode = "";
        while(itor.hasNext()){
        	PrpDrateCondDto pdto = (PrpDrateCondDto)itor.next();
        	factorCode = pdto.getFactorCode();

        	if(rateSet.add(factorCode)){
        		// The second lookup filters on risk, factor type, factor code and rate type only;
        		// kind and company do not narrow the factor definitions.
        		conditions = "1=1";
        		conditions+=SqlUtils.convertString("riskCode", riskCode);
        		conditions+=SqlUtils.convertString("factorType", factorType);
        		conditions+=SqlUtils.convertString("factorCode", factorCode);
        		conditions+=SqlUtils.convertString("rateType", rateGroupType);

        		PrpDrateFactorFindByConditionsCommand command = new PrpDrateFactorFindByConditionsCommand(conditions);
                Collection col = (Collection)command.execute();
         	    Iterator it = col.iterator();
        	    // Only the first matching factor definition is used, and factors with no
        	    // definition are left out of the list.
        	    if(it.hasNext()){
        	    	PrpDrateFactorDto pfd = (PrpDrateFactorDto)it.next();
        	    	String factorFlag = pfd.getFactorFlag();
        	    	BLTempSqlUtilAction act = new BLTempSqlUtilAction();
        	    	// Only factors flagged 1 get their values filled in. Factors with any other
        	    	// flag are still added to the list, but factorValue is not set here.
        	    	if(factorFlag.equals("1")){ //从配置的值表中取出可选值

        	    		String table = pfd.getValueTable();
        	    		String codeField = pfd.getValueField1();
        	    		String codeStr =  pfd.getValueValue1();

        	    		if(table==null || table.trim().length()==0
        	    		 ||codeField ==null || codeField.trim().length()==0
        	    		 ||codeStr ==null || codeStr.trim().length()==0){
        	    			//值表配置不完整时跳过该因子
        	    			continue;
        	    		}else{
	        	    		// exeTempSql reads the configured table, field and value and returns a
	        	    		// list of Hashtables, and each entry in them is read as code to name.
	        	    		ArrayList alist = act.exeTempSql(table,codeField,codeStr);
	        	    		String valueStr = "";
	        	    		// Each entry is written as code-name followed by a comma. For example,
	        	    		// two rows holding {A=x} and {B=y} give "A-x,B-y," before the trim.
	        	    		// Within one Hashtable the key order is not defined.
	        	    		for(int i=0;i<alist.size();i++){
	        	    		    Hashtable ht = (Hashtable)alist.get(i);
	        	    		    Set keys = ht.keySet();
	        	    		    Iterator its = keys.iterator();
	        	    		    while(its.hasNext()){
	        	    		    	String value = (String)its.next();
	        	    		    	String name = (String)ht.get(value);
	        	    		    	valueStr += value+"-"+name+",";
	        	    		    }
	        	    		}
	        	    		// Drops the trailing comma, and the length check keeps an empty result
	        	    		// as an empty string instead of failing on substring.
	        	    		if(valueStr.length()>0) valueStr = valueStr.substring(0,valueStr.length()-1);
	        	    		pfd.setFactorValue(valueStr);
        	    		}
        	    	}
        	    	rateList.add(pfd);
        	    }
        	}
        }
        // The two request values are handed back unchanged next to the list so the view can render
        // them with the factors.
        request.setAttribute("rateCode", rateCode);
        request.setAttribute("rateGroupType", rateGroupType);
        request.setAttribute("factorList",rateList);
    }
}
