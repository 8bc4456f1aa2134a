/*
 * Serves the web actions for investment ration records. Every public entry point first fetches the
 * session user and calls UIPowerAction.checkPower with an operation key, then reads request
 * parameters through ParamUtils and runs a command object. On insert, the four generate helpers
 * build ration, kind, item and clause DTO collections from the same form, and one insert command
 * receives all of them. On update, one ration DTO and one clause DTO go to one update command.
 * Delete and prepareUpdate find rows through parallel parameter arrays indexed by the selected
 * checkbox values. Query saves its conditions and paging on the user so queryContinue can replay
 * them.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDinvestRationDeleteAllCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationInsertAllCommand;
import com.sylarix.platform.ui.model.PrpDinvestRationUpdateAllCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Extends BaseProcessAction and overrides its insert, delete, update, prepare, query and view
 * entry points; it declares no fields, so each call works only from its own request and session.
 */
public class  UIPrpDinvestRationAction extends BaseProcessAction  {
	/**
	 * Builds one PrpDinvestRationDto per form row. Risk code, company code, both dates and the
	 * insured year are read once as single values and copied into every row. The other fields are
	 * read as parallel arrays and indexed together. Every row array must be at least as long as
	 * the KindCode array. Amount, rate and premium must parse as doubles and the insured year as
	 * an int, or NumberFormatException or ArrayIndexOutOfBoundsException propagates to the caller.
	 */
	public Collection generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String PrpDinvestRationComCode = paramUtils.getParameter("PrpDinvestRationComCode");
		// Both dates are parsed at YEAR_TO_DAY precision, so any time part carries no meaning
		// here.
		DateTime PrpDinvestRationStartDate = new DateTime(paramUtils.getParameter("PrpDinvestRationStartDate"), DateTime.YEAR_TO_DAY);
		DateTime PrpDinvestRationEndDate = new DateTime(paramUtils.getParameter("PrpDinvestRationEndDate"), DateTime.YEAR_TO_DAY);
		int PrpDinvestRationInsuredYear = Integer.parseInt(paramUtils.getParameter("PrpDinvestRationInsuredYear"));
		String[] PrpDinvestRationSubRiskCode = paramUtils.getParameterValues("PrpDinvestRationSubRiskCode");
		String[] PrpDinvestRationKindCode = paramUtils.getParameterValues("PrpDinvestRationKindCode");
		String[] PrpDinvestRationItemCode = paramUtils.getParameterValues("PrpDinvestRationItemCode");
		String[] PrpDinvestRationItemName = paramUtils.getParameterValues("PrpDinvestRationItemName");
		String[] PrpDinvestRationRationType = paramUtils.getParameterValues("PrpDinvestRationRationType");
		String[] PrpDinvestRationRationName = paramUtils.getParameterValues("PrpDinvestRationRationName");
		String[] PrpDinvestRationCurrency = paramUtils.getParameterValues("PrpDinvestRationCurrency");
		String[] PrpDinvestRationAmount = paramUtils.getParameterValues("PrpDinvestRationAmount");
		String[] PrpDinvestRationRate = paramUtils.getParameterValues("PrpDinvestRationRate");
		String[] PrpDinvestRationPremium = paramUtils.getParameterValues("PrpDinvestRationPremium");
		Collection collection = new ArrayList();
		// The index starts at 1, so element 0 of each array never becomes a DTO. For example,
		// three KindCode values give two DTOs, from indexes 1 and 2, and a single value gives an
		// empty collection.
		for (int i = 1; i < PrpDinvestRationKindCode.length; i++) {
			PrpDinvestRationDto prpDinvestRationDto = new PrpDinvestRationDto();
			prpDinvestRationDto.setRiskCode(PrpDinvestRationRiskCode);
			prpDinvestRationDto.setComCode(PrpDinvestRationComCode);
			prpDinvestRationDto.setStartDate(PrpDinvestRationStartDate);		
			prpDinvestRationDto.setEndDate(PrpDinvestRationEndDate);
			prpDinvestRationDto.setInsuredYear(PrpDinvestRationInsuredYear);		
			prpDinvestRationDto.setSubRiskCode(PrpDinvestRationSubRiskCode[i]);
			prpDinvestRationDto.setRationType(PrpDinvestRationRationType[i]);
			prpDinvestRationDto.setRationName(PrpDinvestRationRationName[i]);		
			prpDinvestRationDto.setKindCode(PrpDinvestRationKindCode[i]);
			prpDinvestRationDto.setItemCode(PrpDinvestRationItemCode[i]);
			prpDinvestRationDto.setItemName(PrpDinvestRationItemName[i]);		
			prpDinvestRationDto.setCurrency(PrpDinvestRationCurrency[i]);
			prpDinvestRationDto.setAmount(Double.parseDouble(PrpDinvestRationAmount[i]));
			prpDinvestRationDto.setRate(Double.parseDouble(PrpDinvestRationRate[i]));		
			prpDinvestRationDto.setPremium(Double.parseDouble(PrpDinvestRationPremium[i]));
			// Writes the row index and its kind code to standard output for every row built.
			System.out.println("there"+i);
			System.out.println(PrpDinvestRationKindCode[i]);
			System.out.println(prpDinvestRationDto.getKindCode());
			collection.add(prpDinvestRationDto);
		}
		return collection;
	}
	
	/**
	 * Reads the same fields as generateDto, each as a single value, so the result describes
	 * exactly one record for update. Number parsing fails the same way as in generateDto.
	 */
	public PrpDinvestRationDto generateUpdateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		PrpDinvestRationDto prpDinvestRationDto = new PrpDinvestRationDto();
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String PrpDinvestRationComCode = paramUtils.getParameter("PrpDinvestRationComCode");
		DateTime PrpDinvestRationStartDate = new DateTime(paramUtils.getParameter("PrpDinvestRationStartDate"), DateTime.YEAR_TO_DAY);
		DateTime PrpDinvestRationEndDate = new DateTime(paramUtils.getParameter("PrpDinvestRationEndDate"), DateTime.YEAR_TO_DAY);
		int PrpDinvestRationInsuredYear = Integer.parseInt(paramUtils.getParameter("PrpDinvestRationInsuredYear"));
		String PrpDinvestRationSubRiskCode = paramUtils.getParameter("PrpDinvestRationSubRiskCode");
		String PrpDinvestRationKindCode = paramUtils.getParameter("PrpDinvestRationKindCode");
		String PrpDinvestRationItemCode = paramUtils.getParameter("PrpDinvestRationItemCode");
		String PrpDinvestRationItemName = paramUtils.getParameter("PrpDinvestRationItemName");
		String PrpDinvestRationRationType = paramUtils.getParameter("PrpDinvestRationRationType");
		String PrpDinvestRationRationName = paramUtils.getParameter("PrpDinvestRationRationName");
		String PrpDinvestRationCurrency = paramUtils.getParameter("PrpDinvestRationCurrency");
		String PrpDinvestRationAmount = paramUtils.getParameter("PrpDinvestRationAmount");
		String PrpDinvestRationRate = paramUtils.getParameter("PrpDinvestRationRate");
		String PrpDinvestRationPremium = paramUtils.getParameter("PrpDinvestRationPremium");
		prpDinvestRationDto.setRiskCode(PrpDinvestRationRiskCode);
		prpDinvestRationDto.setComCode(PrpDinvestRationComCode);
		prpDinvestRationDto.setStartDate(PrpDinvestRationStartDate);		
		prpDinvestRationDto.setEndDate(PrpDinvestRationEndDate);
		prpDinvestRationDto.setInsuredYear(PrpDinvestRationInsuredYear);		
		prpDinvestRationDto.setSubRiskCode(PrpDinvestRationSubRiskCode);
		prpDinvestRationDto.setRationType(PrpDinvestRationRationType);
		prpDinvestRationDto.setRationName(PrpDinvestRationRationName);		
		prpDinvestRationDto.setKindCode(PrpDinvestRationKindCode);
		prpDinvestRationDto.setItemCode(PrpDinvestRationItemCode);
		prpDinvestRationDto.setItemName(PrpDinvestRationItemName);		
		prpDinvestRationDto.setCurrency(PrpDinvestRationCurrency);
		prpDinvestRationDto.setAmount(Double.parseDouble(PrpDinvestRationAmount));
		prpDinvestRationDto.setRate(Double.parseDouble(PrpDinvestRationRate));		
		prpDinvestRationDto.setPremium(Double.parseDouble(PrpDinvestRationPremium));
		return prpDinvestRationDto;		
	}
	
	/**
	 * Builds one PrpDkindDto per kind row over the same index range as generateDto, so insert gets
	 * one kind per ration row. The KindName and CalculateFlag arrays must be at least as long as
	 * KindCode. Every DTO gets valid status "1".
	 */
	public Collection generateKindDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String[] PrpDinvestRationKindCode  = paramUtils.getParameterValues("PrpDinvestRationKindCode");
		String[] PrpDinvestRationKindName  = paramUtils.getParameterValues("PrpDinvestRationKindName");
		String[] PrpDinvestRationKindCalculateFlag  = paramUtils.getParameterValues("PrpDinvestRationKindCalculateFlag");
		paramUtils.getParameterValues("PrpDinvestRationKindCode");
		Collection collection = new ArrayList();
		for (int i = 1; i < PrpDinvestRationKindCode.length; i++) {
			PrpDkindDto prpDkindDto = new PrpDkindDto();
			prpDkindDto.setRiskCode(PrpDinvestRationRiskCode);
			prpDkindDto.setKindCode(PrpDinvestRationKindCode[i]);
			prpDkindDto.setKindCName(PrpDinvestRationKindName[i]);		
			prpDkindDto.setCalculateFlag(PrpDinvestRationKindCalculateFlag[i]);
			prpDkindDto.setValidStatus("1");	
			collection.add(prpDkindDto);
		}
		return collection;
	}
	
	/**
	 * Builds item DTOs. The loop is driven by the ItemCode array length rather than KindCode, so
	 * the item count can differ from the ration count. Index 0 is skipped as in the other
	 * generators.
	 */
	public Collection generateItemDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String[] PrpDinvestRationItemCode = paramUtils.getParameterValues("PrpDinvestRationItemCode");
		String[] PrpDinvestRationItemName = paramUtils.getParameterValues("PrpDinvestRationItemName");
		String[] PrpDinvestRationItemFlag  = paramUtils.getParameterValues("PrpDinvestRationItemFlag");
		Collection collection = new ArrayList();
		for (int i = 1; i < PrpDinvestRationItemCode.length; i++) {
			PrpDitemDto prpDItemDto = new PrpDitemDto();
			prpDItemDto.setRiskCode(PrpDinvestRationRiskCode);
			prpDItemDto.setItemCode(PrpDinvestRationItemCode[i]);
			prpDItemDto.setItemCName(PrpDinvestRationItemName[i]);		
			prpDItemDto.setItemFlag(PrpDinvestRationItemFlag[i]);
			// The new item code is set to the same submitted value as the item code.
			prpDItemDto.setNewItemCode(PrpDinvestRationItemCode[i]);
			prpDItemDto.setValidStatus("1");
			collection.add(prpDItemDto);
		}
		return collection;
	}
	
	/**
	 * Builds one kind-clause DTO per kind row, again from index 1. Clause flag "3" is fixed here,
	 * and prepareUpdate and view search for clauses with that same flag, so all these places must
	 * change together.
	 */
	public Collection generateClauseDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String[] PrpDinvestRationKindCode  = paramUtils.getParameterValues("PrpDinvestRationKindCode");
		String[] PrpDinvestRationLanguage  = paramUtils.getParameterValues("PrpDinvestRationLanguage");
		String[] PrpDinvestRationClauseCode  = paramUtils.getParameterValues("PrpDinvestRationClauseCode");
		Collection collection = new ArrayList();
		for (int i = 1; i < PrpDinvestRationKindCode.length; i++) {
			PrpDkindClauseDto prpDKindClauseDto = new PrpDkindClauseDto();
			prpDKindClauseDto.setRiskCode(PrpDinvestRationRiskCode);
			prpDKindClauseDto.setClauseFlag("3");
			prpDKindClauseDto.setKindCode(PrpDinvestRationKindCode[i]);
			prpDKindClauseDto.setLanguage(PrpDinvestRationLanguage[i]);		
			prpDKindClauseDto.setClauseCode(PrpDinvestRationClauseCode[i]);
			collection.add(prpDKindClauseDto);
		}
		return collection;
	}
	
	/**
	 * Single-valued counterpart of generateClauseDto for update. It uses the same fixed clause
	 * flag "3", so the record passed to the update command matches what view and prepareUpdate
	 * look up.
	 */
	public PrpDkindClauseDto generateUpdateClauseDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String PrpDinvestRationKindCode  = paramUtils.getParameter("PrpDinvestRationKindCode");
		String PrpDinvestRationLanguage  = paramUtils.getParameter("PrpDinvestRationLanguage");
		String PrpDinvestRationClauseCode  = paramUtils.getParameter("PrpDinvestRationClauseCode");
		PrpDkindClauseDto prpDKindClauseDto = new PrpDkindClauseDto();
		prpDKindClauseDto.setRiskCode(PrpDinvestRationRiskCode);
		prpDKindClauseDto.setClauseFlag("3");
		prpDKindClauseDto.setKindCode(PrpDinvestRationKindCode);
		prpDKindClauseDto.setLanguage(PrpDinvestRationLanguage);		
		prpDKindClauseDto.setClauseCode(PrpDinvestRationClauseCode);
		return prpDKindClauseDto;
		
	}
	
	/**
	 * Builds a WHERE fragment from six single-valued search fields by appending one
	 * SqlUtils.convertString piece per column. The start date and insured year are passed as the
	 * raw submitted strings.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String PrpDinvestRationComCode = paramUtils.getParameter("PrpDinvestRationComCode");
		String PrpDinvestRationStartDate = paramUtils.getParameter("PrpDinvestRationStartDate");
		String PrpDinvestRationInsuredYear = paramUtils.getParameter("PrpDinvestRationInsuredYear");
		String PrpDinvestRationItemCode = paramUtils.getParameter("PrpDinvestRationItemCode");
		String PrpDinvestRationKindCode = paramUtils.getParameter("PrpDinvestRationKindCode");
		// Starts from the always-true predicate 1=1, so the appended pieces follow a complete
		// predicate. Query later adds ORDER BY RiskCode to the result.
		String conditions = "1=1";
		conditions = conditions + SqlUtils.convertString("prpDinvestRation.RiskCode", PrpDinvestRationRiskCode);
		conditions = conditions + SqlUtils.convertString("prpDinvestRation.ComCode", PrpDinvestRationComCode);
		conditions = conditions + SqlUtils.convertString("prpDinvestRation.StartDate", PrpDinvestRationStartDate);
		conditions = conditions + SqlUtils.convertString("prpDinvestRation.InsuredYear", PrpDinvestRationInsuredYear);
		conditions = conditions + SqlUtils.convertString("prpDinvestRation.ItemCode", PrpDinvestRationItemCode);
		conditions = conditions + SqlUtils.convertString("prpDinvestRation.KindCode", PrpDinvestRationKindCode);
		return conditions;
	}
	
	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null.
	 */
	private static String escapeSql(String value) {
		// Turns the value a'b into a''b. Only single quotes change.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * The insert permission is checked before any parameter is read. All four collections come
	 * from the same request and go to one command, so the kind, item and clause rows are written
	 * by that command's execute together with the ration rows.
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.insert");
		Collection collection1 = generateDto(request);
		Collection collection2 = generateKindDto(request);
		Collection collection3 = generateItemDto(request);
		Collection collection4 = generateClauseDto(request);
	    PrpDinvestRationInsertAllCommand command = new PrpDinvestRationInsertAllCommand(collection1,collection2,collection3,collection4);
		command.execute();
	}
	
	/**
	 * 删除
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		ParamUtils paramUtils = new ParamUtils(request);
		UIPowerAction.checkPower(user, "platform.invest.investRation.delete");
		String[] myselect = paramUtils.getParameterValues("checkboxSelect"); //得到所有选中的项
		String[] PrpDinvestRationRiskCode = paramUtils.getParameterValues("prpDinvestRationRiskCode"); 
		String[] PrpDinvestRationComCode = paramUtils.getParameterValues("prpDinvestRationComCode"); 
		String[] PrpDinvestRationStartDateString = paramUtils.getParameterValues("prpDinvestRationStartDate");
		String[] PrpDinvestRationInsuredYearString = paramUtils.getParameterValues("prpDinvestRationInsuredYear");
		
		
		// Both arrays are one slot longer than the risk-code array. The loops fill only the
		// leading slots, so the extra slot keeps null or 0.
		DateTime PrpDinvestRationStartDate[] = new DateTime[PrpDinvestRationRiskCode.length+1];
		int PrpDinvestRationInsuredYear[] = new int[PrpDinvestRationRiskCode.length+1];
		for(int i=0;i<PrpDinvestRationRiskCode.length;i++){
			PrpDinvestRationStartDate[i] = new DateTime(PrpDinvestRationStartDateString[i], DateTime.YEAR_TO_DAY);
		}
		// Runs over the insured-year array's own length. If fewer years than risk codes arrive,
		// the remaining slots stay 0.
		for(int i=0;i<PrpDinvestRationInsuredYearString.length;i++){
			PrpDinvestRationInsuredYear[i] = Integer.parseInt(PrpDinvestRationInsuredYearString[i]);
		}
		String[] PrpDinvestRationKindCode = paramUtils.getParameterValues("prpDinvestRationKindCode");
		String[] PrpDinvestRationItemCode = paramUtils.getParameterValues("prpDinvestRationItemCode");
		// Each selected row gets its own delete command, executed in order. For example,
		// checkboxSelect {"1","3"} deletes the rows at index 1 and 3. An exception stops the loop
		// at that row.
		for (int i = 0; i < myselect.length; i++) //循环删除所有选中的项
		{
			
			PrpDinvestRationDeleteAllCommand command = new PrpDinvestRationDeleteAllCommand(PrpDinvestRationRiskCode[Integer.parseInt(myselect[i])],PrpDinvestRationComCode[Integer.parseInt(myselect[i])],
					PrpDinvestRationInsuredYear[Integer.parseInt(myselect[i])],PrpDinvestRationStartDate[Integer.parseInt(myselect[i])]
					,PrpDinvestRationKindCode[Integer.parseInt(myselect[i])],PrpDinvestRationItemCode[Integer.parseInt(myselect[i])]);
			command.execute();
		}
	}
	
	/**
	 * 修改
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.update");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect"); //得到所有选中的项
		String[] PrpDinvestRationRiskCode = paramUtils.getParameterValues("prpDinvestRationRiskCode"); 
		String[] PrpDinvestRationComCode = paramUtils.getParameterValues("prpDinvestRationComCode"); 
		String[] PrpDinvestRationStartDateString = paramUtils.getParameterValues("prpDinvestRationStartDate");
		String[] PrpDinvestRationInsuredYearString = paramUtils.getParameterValues("prpDinvestRationInsuredYear");
		
		DateTime PrpDinvestRationStartDate[] = new DateTime[PrpDinvestRationRiskCode.length+1];
		int PrpDinvestRationInsuredYear[] = new int[PrpDinvestRationRiskCode.length+1];
		for(int i=0;i<PrpDinvestRationRiskCode.length;i++){
			PrpDinvestRationStartDate[i] = new DateTime(PrpDinvestRationStartDateString[i], DateTime.YEAR_TO_DAY);
		}
		for(int i=0;i<PrpDinvestRationInsuredYearString.length;i++){
			PrpDinvestRationInsuredYear[i] = Integer.parseInt(PrpDinvestRationInsuredYearString[i]);
		}
		String[] PrpDinvestRationKindCode = paramUtils.getParameterValues("prpDinvestRationKindCode");
		String[] PrpDinvestRationItemCode = paramUtils.getParameterValues("prpDinvestRationItemCode");
		// The key is passed in the order risk code, company code, insured year, start date, kind
		// code, item code, the same order delete uses.
		PrpDinvestRationFindByPrimaryKeyCommand command = new PrpDinvestRationFindByPrimaryKeyCommand(PrpDinvestRationRiskCode[Integer.parseInt(myselect[0])],PrpDinvestRationComCode[Integer.parseInt(myselect[0])],
				PrpDinvestRationInsuredYear[Integer.parseInt(myselect[0])],PrpDinvestRationStartDate[Integer.parseInt(myselect[0])]
				,PrpDinvestRationKindCode[Integer.parseInt(myselect[0])],PrpDinvestRationItemCode[Integer.parseInt(myselect[0])]);		
		PrpDinvestRationDto prpDinvestRationDto = (PrpDinvestRationDto)command.execute();
		
		// The clause lookup uses only risk code and kind code plus flag 3. The submitted values go
		// through escapeSql before they are quoted into the condition.
		String conditionsClause = "RiskCode='" + escapeSql(PrpDinvestRationRiskCode[Integer.parseInt(myselect[0])]) + "' and KindCode='"
        	+ escapeSql(PrpDinvestRationKindCode[Integer.parseInt(myselect[0])]) + "' and ClauseFlag='"+"3'";
		System.out.println(conditionsClause);
		PrpDkindClauseFindByConditionsCommand commandClause = new PrpDkindClauseFindByConditionsCommand(conditionsClause);
		Collection resultClause = (Collection) commandClause.execute();
	
		Iterator iterClause = resultClause.iterator();		
		// Only the first matching clause is used. If nothing matches, next() throws
		// NoSuchElementException and no attributes are set.
		PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) iterClause.next();
		request.setAttribute("prpDkindClauseDto",prpDkindClauseDto);
	  
		request.setAttribute("prpDinvestRationDto",prpDinvestRationDto);
	}
	
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.update");
		PrpDinvestRationDto prpDivestRationDto = generateUpdateDto(request);
		PrpDkindClauseDto prpDkindClauseDto= generateUpdateClauseDto(request);
		PrpDinvestRationUpdateAllCommand command = new PrpDinvestRationUpdateAllCommand(prpDivestRationDto,prpDkindClauseDto);
		command.execute();
	}
	
	/**
	 * 新增 
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.insert");
		Collection collection1 = new ArrayList();
		Collection collection2 = new ArrayList();
		Collection collection3 = new ArrayList();
		Collection collection4 = new ArrayList();
		request.setAttribute("collection1", collection1);
		request.setAttribute("collection2", collection2);
		request.setAttribute("collection3", collection3);
		request.setAttribute("collection4", collection4);
	}
	
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.update");
		PrpDinvestRationDto prpDinvestRationDto = new PrpDinvestRationDto();
		request.setAttribute("prpDinvestRationDto",prpDinvestRationDto);
	}
	
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();			
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.query");
		ParamUtils paramUtils = new ParamUtils(request);
		// The page number defaults to 1, and rows per page defaults to the value from
		// UIUserProfile.getRowsPerPage().
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		conditions = conditions + " ORDER BY RiskCode";
		// Saved under the key prpDinvestRation with ORDER BY already included, so queryContinue
		// replays the full string, ordering and all.
		user.setQueryCondition("prpDinvestRation", conditions, pageNo, rowsPerPage); 		
		PrpDinvestRationFindByConditionsCommand command = new PrpDinvestRationFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDinvestRationOverview",pageRecord.getResult());
	}
	
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();			
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.query");
		ParamUtils paramUtils = new ParamUtils(request);		
		String conditions = "1=1";
		// Reuses the saved conditions only when the user's last saved query has this key.
		// Otherwise it falls back to 1=1, which selects all rows. The page defaults below still
		// come from the saved condition in both cases.
		if (user.getQueryCondition().getQueryKey().equals("prpDinvestRation")) {
			conditions = user.getQueryCondition().getConditions();
		}
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		// Saved again with the page actually shown, so the next continuation starts from this
		// page.
		user.setQueryCondition("prpDinvestRation", conditions, pageNo, rowsPerPage); 		
		PrpDinvestRationFindByConditionsCommand command = new PrpDinvestRationFindByConditionsCommand(conditions,pageNo,rowsPerPage);
		PageRecord pageRecord = (PageRecord)command.execute();		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDinvestRationOverview",pageRecord.getResult());
	}
	
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.invest.investRation.query");
		//先按照主键查询投资定额信息
		ParamUtils paramUtils = new ParamUtils(request);
		String PrpDinvestRationRiskCode = paramUtils.getParameter("PrpDinvestRationRiskCode");
		String PrpDinvestRationComCode = paramUtils.getParameter("PrpDinvestRationComCode");
		String PrpDinvestRationStartDate = paramUtils.getParameter("PrpDinvestRationStartDate");
		String PrpDinvestRationInsuredYear = paramUtils.getParameter("PrpDinvestRationInsuredYear");
		String PrpDinvestRationKindCode = paramUtils.getParameter("PrpDinvestRationKindCode");
		String PrpDinvestRationItemCode = paramUtils.getParameter("PrpDinvestRationItemCode");
		// Every value is escaped and quoted, the insured year too, which is compared as quoted
		// text. For example, RiskCode a'b becomes RiskCode='a''b'.
		String conditions = "RiskCode='" + escapeSql(PrpDinvestRationRiskCode) + "' and ComCode='"
        	+ escapeSql(PrpDinvestRationComCode) + "' and StartDate='" + escapeSql(PrpDinvestRationStartDate) + "' and InsuredYear='"
        	+ escapeSql(PrpDinvestRationInsuredYear) + "' and KindCode='" + escapeSql(PrpDinvestRationKindCode) +  "' and ItemCode='" + escapeSql(PrpDinvestRationItemCode) + "'";
		System.out.println(conditions);
		PrpDinvestRationFindByConditionsCommand command = new PrpDinvestRationFindByConditionsCommand(conditions);
		Collection result = (Collection) command.execute();
		Iterator iter = result.iterator();
		// Takes the first matching row. An empty result throws NoSuchElementException before any
		// attribute is set.
		PrpDinvestRationDto prpDinvestRationDto = (PrpDinvestRationDto) iter.next();		
		
		String conditionsClause = "RiskCode='" + escapeSql(PrpDinvestRationRiskCode) + "' and KindCode='"
        	+ escapeSql(PrpDinvestRationKindCode) + "' and ClauseFlag='"+"3'";
		System.out.println(conditionsClause);
		PrpDkindClauseFindByConditionsCommand commandClause = new PrpDkindClauseFindByConditionsCommand(conditionsClause);
		Collection resultClause = (Collection) commandClause.execute();
		Iterator iterClause = resultClause.iterator();		
		PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) iterClause.next();
		
		// Both DTOs are set only after both lookups succeed, so the view page either gets the pair
		// or neither.
		request.setAttribute("prpDkindClauseDto",prpDkindClauseDto);
		request.setAttribute("prpDinvestRationDto",prpDinvestRationDto);
	}
}
