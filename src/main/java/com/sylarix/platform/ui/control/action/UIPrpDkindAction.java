/*
 * Handles the web requests for maintaining kind records, which are keyed by risk code and kind
 * code and carry four child lists: class relations, clauses, related kinds and liabilities. Insert
 * and update rebuild a whole PrpDkindDto from posted form fields through generateDto, which calls
 * one generator per child list, and hand it to a single command. Delete and prepareUpdate instead
 * read row indexes from checkboxSelect and pick the matching codes out of parallel arrays. Read
 * requests run find commands, fill display names through business facades where needed, and
 * publish results as request attributes such as prpDkindDto, the Overview collections and fm. The
 * query methods store their condition string, page number and page size on the session user, so
 * queryContinue can replay the last kind query.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDkindClassRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindClassRelateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindClauseFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindDeleteCommand;
import com.sylarix.platform.ui.model.PrpDkindFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindInsertCommand;
import com.sylarix.platform.ui.model.PrpDkindRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindRelateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindUpdateCommand;
import com.sylarix.platform.ui.model.PrpDliabFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDliabFindByPrimaryKeyCommand;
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
 * Holds no fields, so all state passes through the request, the session attribute user and the
 * commands each method creates. Most handlers need a PrpDuserDto stored under the session
 * attribute user, because they call its methods without a null check.
 */
public class UIPrpDkindAction extends BaseProcessAction {
	/**
	 * Assembles the complete kind DTO for insert and update from one form post. It reads the
	 * scalar kind fields directly, builds CalculateFlag from four separate flag fields through
	 * getCalculateFlag, and takes each child list from its own generator. Three of those four
	 * generators check a permission and read the session user before they build any rows, so
	 * calling this method needs the same session state.
	 */
	public PrpDkindDto generateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDkindRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDkindKindCode = paramUtils.getParameter("prpDkindKindCode");
		String prpDkindKindCName = paramUtils.getParameter("prpDkindKindCName");
		String prpDkindKindEName = paramUtils.getParameter("prpDkindKindEName");
		String prpDkindCounteractFlag = paramUtils.getParameter("prpDkindCounteractFlag");
		String prpDkindCalculateFlag1 = paramUtils.getParameter("prpDkindCalculateFlag1");	
		String prpDkindCalculateFlag2 = paramUtils.getParameter("prpDkindCalculateFlag2");	
		String prpDkindCalculateFlag3 = paramUtils.getParameter("prpDkindCalculateFlag3");	
		String prpDkindCalculateFlag4 = paramUtils.getParameter("prpDkindCalculateFlag4");	
		// Both dates are parsed with the YEAR_TO_DAY precision of the framework DateTime type. The
		// child generators parse their own dates with the one-argument constructor instead.
		DateTime prpDkindValidDate = new DateTime(paramUtils.getParameter("prpDkindValidDate"), DateTime.YEAR_TO_DAY);
		DateTime prpDkindInvalidDate = new DateTime(paramUtils.getParameter("prpDkindInvalidDate"), DateTime.YEAR_TO_DAY);
		String prpDkindValidStatus = paramUtils.getParameter("prpDkindValidStatus");
		String prpDkindFlag = paramUtils.getParameter("prpDkindFlag");
		String prpDkindRemark = paramUtils.getParameter("prpDkindRemark");

		// 拼出DTO并返回
		PrpDkindDto prpDkindDto = new PrpDkindDto();
		prpDkindDto.setRiskCode(prpDkindRiskCode);
		prpDkindDto.setKindCode(prpDkindKindCode);
		prpDkindDto.setKindCName(prpDkindKindCName);
		prpDkindDto.setKindEName(prpDkindKindEName);
		prpDkindDto.setCounteractFlag(prpDkindCounteractFlag);
		// Holds the four flags joined into one value, while CalculateFlag1 to CalculateFlag4 below
		// also keep each flag on its own, so the DTO carries the same information twice.
		prpDkindDto.setCalculateFlag(getCalculateFlag(request));
		prpDkindDto.setCalculateFlag1(prpDkindCalculateFlag1);	
		prpDkindDto.setCalculateFlag2(prpDkindCalculateFlag2);	
		prpDkindDto.setCalculateFlag3(prpDkindCalculateFlag3);	
		prpDkindDto.setCalculateFlag4(prpDkindCalculateFlag4);	
		prpDkindDto.setValidDate(prpDkindValidDate);
		prpDkindDto.setInvalidDate(prpDkindInvalidDate);
		prpDkindDto.setValidStatus(prpDkindValidStatus);
		prpDkindDto.setFlag(prpDkindFlag);
		prpDkindDto.setRemark(prpDkindRemark);

		// Each generator reads prpDkindRiskCode and prpDkindKindCode again, so every child row
		// carries the same key as the parent kind built above.
		Collection KindClassRelate = generatePrpDKindClassRelateDto(request);
		prpDkindDto.setKindClassRelate(KindClassRelate);
		
		Collection KindClause = generatePrpDKindClauseDto(request);
		prpDkindDto.setKindClause(KindClause);
		
		Collection KindRelate = generatePrpDKindRelateDto(request);
		prpDkindDto.setKindRelate(KindRelate);
		
		Collection Liab = generatePrpDLiabDto(request);
		prpDkindDto.setLiab(Liab);
		
		return prpDkindDto;
	}

	/**
	 * Turns the repeated class relation fields of the form into one PrpDkindClassRelateDto per
	 * row, each tied to the parent kind through the risk code and kind code. Unlike the other
	 * three generators, it neither checks a permission nor stamps a creator or create time.
	 */
	public Collection generatePrpDKindClassRelateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDKindClassRelateRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDKindClassRelateKindCode = paramUtils.getParameter("prpDkindKindCode");
		String[] prpDKindClassRelateClassTypeCodes = paramUtils.getParameterValues("prpDKindClassRelateClassTypeCode");
		String[] prpDKindClassRelateProductClassCodes = paramUtils.getParameterValues("prpDKindClassRelateProductClassCode");
		String[] prpDKindClassRelateValidDates = paramUtils.getParameterValues("prpDKindClassRelateValidDate");
		String[] prpDKindClassRelateInvalidDates = paramUtils.getParameterValues("prpDKindClassRelateInvalidDate");
		String[] prpDKindClassRelateValidStatuss = paramUtils.getParameterValues("prpDKindClassRelateValidStatus");
		PrpDkindClassRelateDto prpDkindClassRelateDto;
		Collection collection = new ArrayList();
		// The class type code array decides whether any row exists. When it is null, an empty list
		// is returned, so a kind saved without class relations gets an empty collection rather
		// than null.
		if (prpDKindClassRelateClassTypeCodes != null) {
			// The loop starts at index 1, so the value at index 0 of each array never becomes a
			// row. If the form posts class type codes x, a and b, only a and b produce DTOs, which
			// gives two rows from three values.
			for (int i = 1; i < prpDKindClassRelateClassTypeCodes.length; i++) {
				prpDkindClassRelateDto = new PrpDkindClassRelateDto();
				prpDkindClassRelateDto.setRiskCode(prpDKindClassRelateRiskCode);
				prpDkindClassRelateDto.setKindCode(prpDKindClassRelateKindCode);
				prpDkindClassRelateDto.setClassTypeCode(prpDKindClassRelateClassTypeCodes[i]);
				// The product class, status and date arrays are read at the same index as the
				// class type codes. Each must therefore have at least as many entries as the
				// driving array, or indexing throws ArrayIndexOutOfBoundsException. If one of them
				// comes back null, indexing it throws NullPointerException instead.
				prpDkindClassRelateDto.setProductClassCode(prpDKindClassRelateProductClassCodes[i]);
				prpDkindClassRelateDto.setValidStatus(prpDKindClassRelateValidStatuss[i]);
				// Uses the one-argument DateTime constructor, unlike the YEAR_TO_DAY form that
				// generateDto uses for the parent dates.
				prpDkindClassRelateDto.setValidDate(new DateTime(prpDKindClassRelateValidDates[i]));
				prpDkindClassRelateDto.setInvalidDate(new DateTime(prpDKindClassRelateInvalidDates[i]));
				collection.add(prpDkindClassRelateDto);
			}
			return collection;
		} else {
			return collection;
		}
	}
	
	/**
	 * Builds one PrpDkindClauseDto per posted clause row. Each row is stamped with the session
	 * user's code as creator and today's date as create time, so every clause in one request
	 * shares the same creator and day.
	 */
	public Collection generatePrpDKindClauseDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		// Runs before any parameter is read, under the permission key shown. This generator and
		// the next two use this same key, while prepareInsert and update use
		// platform.product.risk.insert.
		UIPowerAction.checkPower(user, "platform.customer.customeridv.insert");
		String prpDKindClauseRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDKindClauseKindCode = paramUtils.getParameter("prpDkindKindCode");
		String[] prpDKindClauseLanguages = paramUtils.getParameterValues("prpDKindClauseLanguage");
		String[] prpDKindClauseClauseFlags = paramUtils.getParameterValues("prpDKindClauseClauseFlag");
		String[] prpDKindClauseClauseCodes = paramUtils.getParameterValues("prpDKindClauseClauseCode");
		String[] prpDKindClauseValidDates = paramUtils.getParameterValues("prpDKindClauseValidDate");
		String[] prpDKindClauseInvalidDates = paramUtils.getParameterValues("prpDKindClauseInvalidDate");
		String[] prpDKindClauseValidStatuss = paramUtils.getParameterValues("prpDKindClauseValidStatus");
		PrpDkindClauseDto prpDkindClauseDto;
		Collection collections = new ArrayList();
		if (prpDKindClauseClauseCodes != null) {
			// The clause code array drives the loop and index 0 is skipped, as in the class
			// relation generator. Language, flag, status and both date arrays must be at least as
			// long as the clause code array.
			for (int i = 1; i < prpDKindClauseClauseCodes.length; i++) {
				prpDkindClauseDto = new PrpDkindClauseDto();
				prpDkindClauseDto.setRiskCode(prpDKindClauseRiskCode);
				prpDkindClauseDto.setKindCode(prpDKindClauseKindCode);
				// The session user is dereferenced here on every row, so a missing user attribute
				// fails on the first row. When there are no rows, this line is never reached.
				prpDkindClauseDto.setCreatorCode((user.getUserCode()));
				prpDkindClauseDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
				prpDkindClauseDto.setClauseCode(prpDKindClauseClauseCodes[i]);
				prpDkindClauseDto.setClauseFlag(prpDKindClauseClauseFlags[i]);
				prpDkindClauseDto.setLanguage(prpDKindClauseLanguages[i]);
				prpDkindClauseDto.setValidStatus(prpDKindClauseValidStatuss[i]);
				prpDkindClauseDto.setValidDate(new DateTime((prpDKindClauseValidDates[i])));
				prpDkindClauseDto.setInvalidDate(new DateTime((prpDKindClauseInvalidDates[i])));
				
				collections.add(prpDkindClauseDto);
			}
			return collections;
		} else {
			return collections;
		}
	}
	
	/**
	 * Builds one PrpDkindRelateDto per posted related kind row, with the parent risk and kind
	 * codes, the session user as creator and today as create time. The related kind code array
	 * drives the loop, and the flag, status and date arrays are read at the same index.
	 */
	public Collection generatePrpDKindRelateDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.customeridv.insert");
		String prpDKindRelateRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDKindRelateKindCode = paramUtils.getParameter("prpDkindKindCode");
		String[] prpDKindRelateRelateKindCodes = paramUtils.getParameterValues("prpDKindRelateRelateKindCode");
		String[] prpDKindRelateRelateKindFlags = paramUtils.getParameterValues("prpDKindRelateRelateKindFlag");
		String[] prpDKindRelateValidDates = paramUtils.getParameterValues("prpDKindRelateValidDate");
		String[] prpDKindRelateInvalidDates = paramUtils.getParameterValues("prpDKindRelateInvalidDate");
		String[] prpDKindRelateValidStatuss = paramUtils.getParameterValues("prpDKindRelateValidStatus");
		PrpDkindRelateDto prpDkindRelateDto;
		Collection collections = new ArrayList();
		if (prpDKindRelateRelateKindCodes != null) {
			// Skips index 0, so two posted related kind codes yield one row, built from index 1.
			for (int i = 1; i < prpDKindRelateRelateKindCodes.length; i++) {
				prpDkindRelateDto = new PrpDkindRelateDto();
				prpDkindRelateDto.setRiskCode(prpDKindRelateRiskCode);
				prpDkindRelateDto.setKindCode(prpDKindRelateKindCode);
				prpDkindRelateDto.setCreatorCode((user.getUserCode()));
				prpDkindRelateDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
				prpDkindRelateDto.setRelateKindCode(prpDKindRelateRelateKindCodes[i]);
				prpDkindRelateDto.setRelateKindFlag(prpDKindRelateRelateKindFlags[i]);
				prpDkindRelateDto.setValidStatus(prpDKindRelateValidStatuss[i]);
				prpDkindRelateDto.setValidDate(new DateTime((prpDKindRelateValidDates[i])));
				prpDkindRelateDto.setInvalidDate(new DateTime((prpDKindRelateInvalidDates[i])));
				collections.add(prpDkindRelateDto);
			}
			return collections;
		} else {
			return collections;
		}
	}
	
	/**
	 * Builds one PrpDliabDto per posted liability row, keyed to the parent kind and stamped with
	 * the session user and today's date. The liability code array decides both whether any rows
	 * exist and how many are read, starting from index 1. The name, status and date arrays must be
	 * at least as long.
	 */
	public Collection generatePrpDLiabDto(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.customer.customeridv.insert");
		String prpDLiabRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDLiabKindCode = paramUtils.getParameter("prpDkindKindCode");
		String[] prpDLiabLiabCodes = paramUtils.getParameterValues("prpDLiabLiabCode");
		String[] prpDLiabLiabCNames = paramUtils.getParameterValues("prpDLiabLiabCName");
		String[] prpDLiabLiabENames = paramUtils.getParameterValues("prpDLiabLiabEName");
		String[] prpDLiabValidDates = paramUtils.getParameterValues("prpDLiabValidDate");
		String[] prpDLiabInvalidDates = paramUtils.getParameterValues("prpDLiabInvalidDate");
		String[] prpDLiabValidStatuss = paramUtils.getParameterValues("prpDLiabValidStatus");
		PrpDliabDto prpDliabDto;
		Collection collections = new ArrayList();
		if (prpDLiabLiabCodes != null) {
			for (int i = 1; i < prpDLiabLiabCodes.length; i++) {
				prpDliabDto = new PrpDliabDto();
				prpDliabDto.setRiskCode(prpDLiabRiskCode);
				prpDliabDto.setKindCode(prpDLiabKindCode);
				prpDliabDto.setCreatorCode((user.getUserCode()));
				prpDliabDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
				prpDliabDto.setLiabCode(prpDLiabLiabCodes[i]);
				prpDliabDto.setLiabCName(prpDLiabLiabCNames[i]);
				prpDliabDto.setLiabEName(prpDLiabLiabENames[i]);
				prpDliabDto.setValidStatus(prpDLiabValidStatuss[i]);
				prpDliabDto.setValidDate(new DateTime((prpDLiabValidDates[i])));
				prpDliabDto.setInvalidDate(new DateTime((prpDLiabInvalidDates[i])));
				collections.add(prpDliabDto);
			}
			return collections;
		} else {
			return collections;
		}
	}

	/**
	 * Produces the WHERE condition text used by query, and query saves it for queryContinue. Each
	 * filter field is passed to SqlUtils.convertString together with its column expression, and
	 * the returned text is appended in a fixed order.
	 */
	public String generateConditions(HttpServletRequest request) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDkindRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDkindKindCode = paramUtils.getParameter("prpDkindKindCode");
		// The query form uses its own parameter names for the Chinese name, English name, flag and
		// remark, such as prpDkindKindKindCName. These differ from the names generateDto reads, so
		// the two forms cannot share those field names.
		String prpDkindKindCName = paramUtils.getParameter("prpDkindKindKindCName");
		String prpDkindKindEName = paramUtils.getParameter("prpDkindKindKindEName");
		String prpDkindCounteractFlag = paramUtils.getParameter("prpDkindCounteractFlag");		
		String prpDkindCalculateFlag1 = paramUtils.getParameter("prpDkindCalculateFlag1");	
		String prpDkindCalculateFlag2 = paramUtils.getParameter("prpDkindCalculateFlag2");	
		String prpDkindCalculateFlag3 = paramUtils.getParameter("prpDkindCalculateFlag3");	
		String prpDkindCalculateFlag4 = paramUtils.getParameter("prpDkindCalculateFlag4");	
		String prpDkindValidDate = paramUtils.getParameter("prpDkindValidDate");
		String prpDkindInvalidDate = paramUtils.getParameter("prpDkindInvalidDate");
		String prpDkindValidStatus = paramUtils.getParameter("prpDkindValidStatus");
		String prpDkindFlag = paramUtils.getParameter("prpDkindKindFlag");
		String prpDkindRemark = paramUtils.getParameter("prpDkindKindRemark");		
		
		// Starts from the always-true 1=1, so the string is already a complete condition if none
		// of the appended pieces adds anything.
		String conditions = "1=1";

		conditions += SqlUtils.convertString("prpDkind.RiskCode", prpDkindRiskCode);		
		conditions += SqlUtils.convertString("prpDkind.KindCode", prpDkindKindCode);		
		conditions += SqlUtils.convertString("prpDkind.KindCName", prpDkindKindCName);		
		conditions += SqlUtils.convertString("prpDkind.KindEName", prpDkindKindEName);		
		conditions += SqlUtils.convertString("prpDkind.CounteractFlag", prpDkindCounteractFlag);		
		// Each of the four flag fields is matched against one character of CalculateFlag, using
		// the column positions that getCalculateFlag joins them into. For example,
		// prpDkindCalculateFlag3 is compared with substr(CalculateFlag,3,1).
		conditions += SqlUtils.convertString("substr(prpDkind.CalculateFlag,1,1)", prpDkindCalculateFlag1);		
		conditions += SqlUtils.convertString("substr(prpDkind.CalculateFlag,2,1)", prpDkindCalculateFlag2);		
		conditions += SqlUtils.convertString("substr(prpDkind.CalculateFlag,3,1)", prpDkindCalculateFlag3);		
		conditions += SqlUtils.convertString("substr(prpDkind.CalculateFlag,4,1)", prpDkindCalculateFlag4);		
		// Both dates are passed as the raw request strings, not as DateTime values, so they reach
		// convertString exactly as typed.
		conditions += SqlUtils.convertString("prpDkind.ValidDate", prpDkindValidDate);
		conditions += SqlUtils.convertString("prpDkind.InvalidDate", prpDkindInvalidDate);
		conditions += SqlUtils.convertString("prpDkind.ValidStatus", prpDkindValidStatus);
		conditions += SqlUtils.convertString("prpDkind.Flag", prpDkindFlag);
		conditions += SqlUtils.convertString("prpDkind.Remark", prpDkindRemark);
		return conditions;
	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.delete
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#delete(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Deletes every kind whose row checkbox was ticked on the list page. The risk code and
		// kind code arrays are the full list of rows on that page, and the checkbox values pick
		// positions in them.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDkindRiskCodes = paramUtils.getParameterValues("prpDkindRiskCode");
		String[] prpDkindKindCodes = paramUtils.getParameterValues("prpDkindKindCode");
		// Each checkbox value is parsed as an index into both code arrays. With four rows posted
		// and checkbox values 1 and 3, the kinds at positions 1 and 3 are deleted, one command
		// each. A non-numeric value throws NumberFormatException before the command for that row
		// is created.
		for (int i = 0; i < myselect.length; i++) {
			String prpDkindRiskCode = prpDkindRiskCodes[Integer.parseInt(myselect[i])];
			String prpDkindKindCode = prpDkindKindCodes[Integer.parseInt(myselect[i])];
			PrpDkindDeleteCommand command = new PrpDkindDeleteCommand(prpDkindRiskCode, prpDkindKindCode);
			try {
				command.execute();
				LogUtils.info(user, "kind", "删除险别" + prpDkindKindCode + "成功");
			} catch (Exception e) {
				LogUtils.error(user, "kind", "删除险别" + prpDkindKindCode + "失败");
				// Rethrowing after the error log stops the loop at the first failing kind.
				// Commands for earlier selections have already run, and later selections are never
				// attempted.
				throw e;
			}
		}
	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.insert
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#insert(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Saves a new kind with its four child lists as one PrpDkindInsertCommand. The permission
		// checks and creator stamps for the child rows happen inside generateDto through the
		// generators.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		PrpDkindDto prpDkindDto = generateDto(request);
		ParamUtils paramUtils = new ParamUtils(request);
		// Sets the same request value that generateDto has already copied into ValidStatus, so the
		// DTO's status is unchanged.
		prpDkindDto.setValidStatus(paramUtils.getParameter("prpDkindValidStatus"));
		PrpDkindInsertCommand command = new PrpDkindInsertCommand(prpDkindDto);
		try {
			command.execute();
			// The log entry names the kind by code and Chinese name. The catch below writes the
			// matching failure entry and rethrows, so the caller still sees the exception.
			LogUtils.info(user, "kind", "插入险别" + prpDkindDto.getKindCode() + "(" + prpDkindDto.getKindCName() + ")" + "成功");
		}catch (Exception e) {
			LogUtils.error(user, "kind", "插入险别" + prpDkindDto.getKindCode() + "(" + prpDkindDto.getKindCName() + ")" + "失败");
			throw e;
		}
	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.prepareInsert
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#prepareInsert(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Prepares the entry page for a new kind. It checks the product risk insert permission,
		// then builds an empty DTO stamped with the session user as creator and today as create
		// time.
		PrpDkindDto prpDkindDto = new PrpDkindDto();
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.risk.insert");
		prpDkindDto.setCreatorCode(user.getUserCode());
		prpDkindDto.setCreateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));	
		
		// Publishes each child list of the new DTO under the same Overview and Dto attribute names
		// that prepareUpdate uses, so one page can render both the insert case and the update
		// case. The fresh child DTOs serve as blank entry rows.
		request.setAttribute("prpDkindClassRelateOverview", prpDkindDto.getKindClassRelate());
		request.setAttribute("prpDkindClassRelateDto", new PrpDkindClassRelateDto());

		
		request.setAttribute("prpDkindRelateOverview", prpDkindDto.getKindRelate());
		request.setAttribute("prpDkindRelateDto", new PrpDkindRelateDto());

		
		request.setAttribute("prpDkindClauseOverview", prpDkindDto.getKindClause());
		request.setAttribute("prpDkindClauseDto", new PrpDkindClauseDto());
		
		
		request.setAttribute("prpDliabOverview", prpDkindDto.getLiab());
		request.setAttribute("prpDliabDto", new PrpDliabDto());
		
		request.setAttribute("prpDkindDto", prpDkindDto);

		

	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.prepareQuery
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#prepareQuery(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Gives the query page an empty kind DTO, so the form has an object to bind to before any
		// search is run.
		request.setAttribute("prpDkindDto", new PrpDkindDto());
	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.prepareUpdate
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#prepareUpdate(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Loads one existing kind, with its child lists, for editing. Only the first ticked
		// checkbox is used, so ticking rows 2 and 5 opens row 2 alone.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		ParamUtils paramUtils = new ParamUtils(request);
		String[] myselect = paramUtils.getParameterValues("checkboxSelect");
		String[] prpDkindRiskCodes = paramUtils.getParameterValues("prpDkindRiskCode");
		String[] prpDkindKindCodes = paramUtils.getParameterValues("prpDkindKindCode");
		// The checkbox value is the row position in the posted code arrays, the same indexing that
		// delete uses.
		String prpDkindRiskCode = prpDkindRiskCodes[Integer.parseInt(myselect[0])];
		String prpDkindKindCode = prpDkindKindCodes[Integer.parseInt(myselect[0])];
		PrpDkindFindByPrimaryKeyCommand command = new PrpDkindFindByPrimaryKeyCommand(prpDkindRiskCode, prpDkindKindCode);
		try {
			PrpDkindDto prpDkindDto = (PrpDkindDto) command.execute();
			request.setAttribute("prpDkindClassRelateOverview", prpDkindDto.getKindClassRelate());
			request.setAttribute("prpDkindClassRelateDto", new PrpDkindClassRelateDto());
			
			request.setAttribute("prpDkindRelateOverview", prpDkindDto.getKindRelate());
			request.setAttribute("prpDkindRelateDto", new PrpDkindRelateDto());
			
			request.setAttribute("prpDkindClauseOverview", prpDkindDto.getKindClause());
			request.setAttribute("prpDkindClauseDto", new PrpDkindClauseDto());
			
			
			request.setAttribute("prpDliabOverview", prpDkindDto.getLiab());
			request.setAttribute("prpDliabDto", new PrpDliabDto());


			request.setAttribute("prpDkindDto", prpDkindDto);
			// Logged only after every attribute is set. A failing find goes to the catch, which
			// logs the kind code taken from the request and rethrows.
			LogUtils.info(user, "kind", "修改险别" + prpDkindDto.getKindCode() + "(" + prpDkindDto.getKindCName() + ")" + "成功");
		} catch (Exception e) {
			LogUtils.error(user, "kind", "修改险别" + prpDkindKindCode + "失败");
			throw e;
		}
	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.query
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#query(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Runs a paged search for kinds. The page number defaults to 1 and the page size defaults
		// to the value from UIUserProfile when the request omits them.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
		String conditions = generateConditions(request);
		// Stores the condition under the key prpDkind before the search runs, so a later
		// queryContinue reuses it even if this search then fails.
		user.setQueryCondition("prpDkind", conditions, pageNo, rowsPerPage);
		PrpDkindFindByConditionsCommand command = new PrpDkindFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDkindOverview", pageRecord.getResult());
		} catch (Exception e) {
			throw e;
		}

	}
	
	/**
	 * Lists the class relations of one kind, given by the riskCode and kindCode parameters. It
	 * runs the same condition twice, once paged to build fm and once unpaged to fill display
	 * names.
	 */
	public void queryClassRelate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());
		// Both codes are passed through escapeSql before being placed inside the single-quoted
		// literals.
		String conditions = "riskCode = '"
				+ escapeSql(paramUtils.getParameter("riskCode"))
				+ "' and kindCode = '"				
				+ escapeSql(paramUtils.getParameter("kindCode")) + "'";
    
		// The ordering is appended to the condition itself, so the saved condition and both
		// commands get the filter and the ORDER BY as one string.
		conditions += " ORDER BY riskCode";
		// Saved under the key prpDkindClassRelate. That replaces any stored kind query, so a
		// following queryContinue no longer matches the key prpDkind and falls back to 1=1.
		user.setQueryCondition("prpDkindClassRelate", conditions, pageNo,
				rowsPerPage);
		PrpDkindClassRelateFindByConditionsCommand command = new PrpDkindClassRelateFindByConditionsCommand(
				conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		// The command without paging arguments returns the whole matching list as a Collection.
		// Only this list gets display names in the loop below.
		PrpDkindClassRelateFindByConditionsCommand command1 = new PrpDkindClassRelateFindByConditionsCommand(
				conditions);
		Collection KindClassRelate = (Collection) command1.execute();
		BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();
		Iterator iter = KindClassRelate.iterator();
		while (iter.hasNext()) {
			PrpDkindClassRelateDto prpDkindClassRelateDto = (PrpDkindClassRelateDto) iter.next();
			prpDkindClassRelateDto.setClassTypeCodeCname(blPrpDProductClassLevelFacade.findByCondition("ClassTypeCode = '" + escapeSql(prpDkindClassRelateDto.getClassTypeCode())+ "'"));
			// The product class name is looked up by product class code and class type code
			// together, while the class type name above uses the class type code alone.
			prpDkindClassRelateDto.setProductClassCodeCname(blPrpDProductClassLevelFacade.findByConditionProduct("ProductClassCode = '" + escapeSql(prpDkindClassRelateDto.getProductClassCode())+ "' and ClassTypeCode = '" + escapeSql(prpDkindClassRelateDto.getClassTypeCode())+ "'"));
		}

		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindClassRelateOverview", pageRecord
				.getResult());
		// Replaces the attribute set just before it, so the page receives the unpaged list with
		// names. fm still carries the paging data of the first command.
		request.setAttribute("prpDkindClassRelateOverview",
				KindClassRelate);

	}

	/**
	 * Lists the related kinds of one kind, following the same steps as queryClassRelate: a paged
	 * command for fm, and an unpaged command whose rows get the related kind's name. The condition
	 * is saved under the key prpDkindRelate.
	 */
	public void queryRelate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());
		String conditions = "riskCode = '"
				+ escapeSql(paramUtils.getParameter("riskCode"))
				+ "' and kindCode = '"				
				+ escapeSql(paramUtils.getParameter("kindCode")) + "'";
    
		conditions += " ORDER BY riskCode";
		user.setQueryCondition("prpDkindRelate", conditions, pageNo, rowsPerPage);
		PrpDkindRelateFindByConditionsCommand command = new PrpDkindRelateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		PrpDkindRelateFindByConditionsCommand command1 = new PrpDkindRelateFindByConditionsCommand(conditions);
		Collection KindRelate = (Collection) command1.execute();
		BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
		Iterator iter = KindRelate.iterator();
		while (iter.hasNext()) {
			PrpDkindRelateDto prpDkindRelateDto = (PrpDkindRelateDto) iter.next();
			// The related kind's name is found by kind code alone, without the risk code.
			prpDkindRelateDto.setRelateKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + escapeSql(prpDkindRelateDto.getRelateKindCode()) + "'"));
		}
		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindRelateOverview", pageRecord
				.getResult());
		request.setAttribute("prpDkindRelateOverview",
				KindRelate);
	}
	
	/**
	 * Lists the clauses attached to one kind. The unpaged result gets each clause's name from
	 * BLPrpDclauseFacade and then replaces the paged result under prpDkindClauseOverview. The
	 * condition is saved under the key prpDkindClause.
	 */
	public void queryKindClause(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());
		String conditions = "riskCode = '"
				+ escapeSql(paramUtils.getParameter("riskCode"))
				+ "' and kindCode = '"				
				+ escapeSql(paramUtils.getParameter("kindCode")) + "'";              
		conditions += " ORDER BY riskCode";
		user.setQueryCondition("prpDkindClause", conditions, pageNo, rowsPerPage);
		PrpDkindClauseFindByConditionsCommand command = new PrpDkindClauseFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		PrpDkindClauseFindByConditionsCommand command1 = new PrpDkindClauseFindByConditionsCommand(conditions);
		Collection KindClause = (Collection) command1.execute();
		BLPrpDclauseFacade blPrpDclauseFacade = new BLPrpDclauseFacade();
		Iterator iter = KindClause.iterator();

		while (iter.hasNext()) {
			PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) iter.next();
			// Looks up the clause name by clause code alone, once for each row of the unpaged
			// list.
			prpDkindClauseDto.setClauseCodeCname(blPrpDclauseFacade.findByCondition("ClauseCode = '" + escapeSql(prpDkindClauseDto.getClauseCode()) + "'"));
		}		
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDkindClauseOverview", pageRecord
				.getResult());
		request.setAttribute("prpDkindClauseOverview",KindClause);

	}
	
	/**
	 * Lists the liabilities of one kind. Unlike the other three child lists, it runs only the
	 * paged command and publishes its rows without filling any names.
	 */
	public void queryLiab(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		int pageNo = paramUtils.getIntParameter("pageNo", 1);
		int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile
				.getRowsPerPage());
		String conditions = "riskCode = '"
				+ escapeSql(paramUtils.getParameter("riskCode"))
				+ "' and kindCode = '"				
				+ escapeSql(paramUtils.getParameter("kindCode")) + "'";
    
		conditions += " ORDER BY riskCode";
		user.setQueryCondition("prpDliab", conditions, pageNo, rowsPerPage);
		PrpDliabFindByConditionsCommand command = new PrpDliabFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = (PageRecord) command.execute();
		request.setAttribute("fm", new AbstractForm(pageRecord));
		request.setAttribute("prpDliabOverview", pageRecord
				.getResult());

	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.queryContinue
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#queryContinue(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Repeats the last kind search with a new page or page size, using what query stored on
		// the session user. The result goes to the same attributes that query sets.
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		String conditions = "1=1";
		// Reuses the stored condition only when the last saved search was the kind search. After
		// queryKindClause, for example, the stored key is prpDkindClause and the search runs with
		// 1=1 alone.
		if (user.getQueryCondition().getQueryKey().equals("prpDkind")) {
			conditions = user.getQueryCondition().getConditions();
		}
		// Parameters that are absent keep the stored paging. A user who last saw page 1 with 20
		// rows and now sends pageNo 3 gets page 3 with 20 rows.
		int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
		int rowsPerPage = paramUtils
				.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
		user.setQueryCondition("prpDkind", conditions, pageNo, rowsPerPage);
		PrpDkindFindByConditionsCommand command = new PrpDkindFindByConditionsCommand(conditions, pageNo, rowsPerPage);
		try {
			PageRecord pageRecord = (PageRecord) command.execute();
			request.setAttribute("fm", new AbstractForm(pageRecord));
			request.setAttribute("prpDkindOverview", pageRecord.getResult());
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.update
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#update(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Saves an edited kind together with its child lists, using a DTO rebuilt from the form by
		// generateDto. The updater code and update time come from the session user and today's
		// date.
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		PrpDkindDto prpDkindDto = generateDto(request);
		ParamUtils paramUtils = new ParamUtils(request);
		// Runs after generateDto, so the child generators' own checks under their permission key
		// have already run when this one is made.
		UIPowerAction.checkPower(user, "platform.product.risk.insert");		
		prpDkindDto.setUpdaterCode(user.getUserCode());
		prpDkindDto.setUpdateTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		prpDkindDto.setValidStatus(paramUtils.getParameter("prpDkindValidStatus"));
		PrpDkindUpdateCommand command = new PrpDkindUpdateCommand(prpDkindDto);
		try {
			command.execute();
			LogUtils.info(user, "kind", "修改险别" + prpDkindDto.getKindCode() + "(" + prpDkindDto.getKindCName() + ")" + "成功");
		} catch (Exception e) {
			LogUtils.error(user, "kind", "修改险别" + prpDkindDto.getKindCode() + "(" + prpDkindDto.getKindCName() + ")" + "失败");
			throw e;
		}
	}

	/**
	 * 参照 com.sylarix.sysframework.web.control.BaseProcessAction.view
	 * 
	 * @see com.sylarix.sysframework.web.control.BaseProcessAction#view(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Shows one kind, found by the risk code and kind code in the request, and adds a display
		// name for its risk.
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDkindRiskCode = paramUtils.getParameter("prpDkindRiskCode");
		String prpDkindKindCode = paramUtils.getParameter("prpDkindKindCode");
		PrpDkindFindByPrimaryKeyCommand command = new PrpDkindFindByPrimaryKeyCommand(prpDkindRiskCode, prpDkindKindCode);
		try {
			PrpDkindDto prpDkindDto = (PrpDkindDto) command.execute();
			BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
			// The risk name comes from BLPrpDClaimAvgFacade, queried by risk code alone.
			prpDkindDto.setRiskCodeCname(blPrpDClaimAvgFacade.findByCondition("riskcode = '" + escapeSql(prpDkindDto.getRiskCode()) + "'"));			
			request.setAttribute("prpDkindDto", prpDkindDto);
		} catch (Exception e) {
			throw e;
		}

	}
	
	
	
	/**
	 * Shows one class relation, found by its four-part key, and fills in the names of its risk,
	 * kind, class type and product class for display.
	 */
	public void viewClassRelate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDKindClassRelateRiskCode = paramUtils.getParameter("prpDKindClassRelateRiskCode");
		String prpDKindClassRelateKindCode = paramUtils.getParameter("prpDKindClassRelateKindCode");		

		String prpDKindClassRelateClassTypeCode = paramUtils.getParameter("prpDKindClassRelateClassTypeCode");
		String prpDKindClassRelateProductClassCode = paramUtils.getParameter("prpDKindClassRelateProductClassCode");		
		
		// The key is passed as risk code, kind code, class type code and product class code, the
		// same order in which the parameters are read above.
		PrpDkindClassRelateFindByPrimaryKeyCommand command = new PrpDkindClassRelateFindByPrimaryKeyCommand(prpDKindClassRelateRiskCode, prpDKindClassRelateKindCode,prpDKindClassRelateClassTypeCode,prpDKindClassRelateProductClassCode);
			PrpDkindClassRelateDto prpDkindClassRelateDto = (PrpDkindClassRelateDto) command.execute();
			BLPrpDriskFacade blPrpDriskFacade = new BLPrpDriskFacade();
			prpDkindClassRelateDto.setRiskCodeCname(blPrpDriskFacade.findByCondition("riskcode = '" + escapeSql(prpDkindClassRelateDto.getRiskCode()) + "'"));
			BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
			prpDkindClassRelateDto.setKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + escapeSql(prpDkindClassRelateDto.getKindCode()) + "'"));
			BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new BLPrpDProductClassLevelFacade();
			prpDkindClassRelateDto.setClassTypeCodeCname(blPrpDProductClassLevelFacade.findByCondition("ClassTypeCode = '" + escapeSql(prpDkindClassRelateDto.getClassTypeCode())+ "'"));
			// Matches queryClassRelate: the product class name needs the class type code as well,
			// while the class type name needs only its own code.
			prpDkindClassRelateDto.setProductClassCodeCname(blPrpDProductClassLevelFacade.findByConditionProduct("ProductClassCode = '" + escapeSql(prpDkindClassRelateDto.getProductClassCode())+ "' and ClassTypeCode = '" + escapeSql(prpDkindClassRelateDto.getClassTypeCode())+ "'"));
			request.setAttribute("prpDkindClassRelateDto", prpDkindClassRelateDto);
	}
	
	
	/**
	 * Shows one clause attached to a kind, found by a four-part key, and fills in the names of its
	 * risk, kind and clause.
	 */
	public void viewKindClause(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDKindClauseRiskCode = paramUtils.getParameter("prpDKindClauseRiskCode");
		String prpDKindClauseKindCode = paramUtils.getParameter("prpDKindClauseKindCode");		

		String prpDKindClauseClauseCode = paramUtils.getParameter("prpDKindClauseClauseCode");
		String prpDKindClauseClauseFlag = paramUtils.getParameter("prpDKindClauseClauseFlag");	
		
		// The arguments go in the order risk code, clause flag, kind code, clause code, which is
		// not the order the parameters are read in. Keep this order when changing the call.
		PrpDkindClauseFindByPrimaryKeyCommand command = new PrpDkindClauseFindByPrimaryKeyCommand(prpDKindClauseRiskCode,prpDKindClauseClauseFlag,prpDKindClauseKindCode,prpDKindClauseClauseCode);
		PrpDkindClauseDto prpDkindClauseDto = (PrpDkindClauseDto) command.execute();			

		BLPrpDriskFacade blPrpDriskFacade = new BLPrpDriskFacade();
		prpDkindClauseDto.setRiskCodeCname(blPrpDriskFacade.findByCondition("riskcode = '" + escapeSql(prpDkindClauseDto.getRiskCode()) + "'"));
		BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
		prpDkindClauseDto.setKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + escapeSql(prpDkindClauseDto.getKindCode()) + "'"));
		BLPrpDclauseFacade blPrpDclauseFacade = new BLPrpDclauseFacade();
		prpDkindClauseDto.setClauseCodeCname(blPrpDclauseFacade.findByCondition("clausecode = '" + escapeSql(prpDkindClauseDto.getClauseCode()) + "'"));
		

		request.setAttribute("prpDkindClauseDto", prpDkindClauseDto);
	}
	
	
	/**
	 * Shows one related kind entry, found by risk code, kind code and related kind code. It fills
	 * in the risk name, the kind name and the related kind name.
	 */
	public void viewKindRelate(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDKindRelateRiskCode = paramUtils.getParameter("prpDKindRelateRiskCode");
		String prpDKindRelateKindCode = paramUtils.getParameter("prpDKindRelateKindCode");		

		String prpDKindRelateRelateKindCode = paramUtils.getParameter("prpDKindRelateRelateKindCode");

		
		PrpDkindRelateFindByPrimaryKeyCommand command = new PrpDkindRelateFindByPrimaryKeyCommand(prpDKindRelateRiskCode, prpDKindRelateKindCode,prpDKindRelateRelateKindCode);
			PrpDkindRelateDto prpDkindRelateDto = (PrpDkindRelateDto) command.execute();
			BLPrpDriskFacade blPrpDriskFacade = new BLPrpDriskFacade();
			prpDkindRelateDto.setRiskCodeCname(blPrpDriskFacade.findByCondition("riskcode = '" + escapeSql(prpDkindRelateDto.getRiskCode()) + "'"));
			BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
			prpDkindRelateDto.setKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + escapeSql(prpDkindRelateDto.getKindCode()) + "'"));
			// Reuses the same kind facade for both names. Each lookup is by kind code alone, so
			// the risk code plays no part in either name.
			prpDkindRelateDto.setRelateKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + escapeSql(prpDkindRelateDto.getRelateKindCode()) + "'"));
			request.setAttribute("prpDkindRelateDto", prpDkindRelateDto);
	}



	

	/**
	 * Shows one liability, found by risk code, kind code and liability code, and fills in the risk
	 * name and kind name. The liability's own names come from the loaded record.
	 */
	public void viewLiab(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.product.class.query");        
		ParamUtils paramUtils = new ParamUtils(request);
		String prpDLiabRiskCode = paramUtils.getParameter("prpDLiabRiskCode");
		String prpDLiabKindCode = paramUtils.getParameter("prpDLiabKindCode");		

		String prpDLiabLiabCode = paramUtils.getParameter("prpDLiabLiabCode");

		
		PrpDliabFindByPrimaryKeyCommand command = new PrpDliabFindByPrimaryKeyCommand(prpDLiabRiskCode,prpDLiabKindCode,prpDLiabLiabCode);
			PrpDliabDto prpDliabDto = (PrpDliabDto) command.execute();
			BLPrpDriskFacade blPrpDriskFacade = new BLPrpDriskFacade();
			prpDliabDto.setRiskCodeCname(blPrpDriskFacade.findByCondition("riskcode = '" + escapeSql(prpDliabDto.getRiskCode()) + "'"));
			BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
			prpDliabDto.setKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + escapeSql(prpDliabDto.getKindCode()) + "'"));
			request.setAttribute("prpDliabDto", prpDliabDto);
	}
	


	
	/**
	 * Joins the four flag parameters in order into one string, so flags 1, 0, 0 and 1 give 1001.
	 * It reads the raw request instead of ParamUtils, so a parameter the request lacks adds the
	 * text null.
	 */
	public String getCalculateFlag(HttpServletRequest request) throws Exception {
		return request.getParameter("prpDkindCalculateFlag1")+ request.getParameter("prpDkindCalculateFlag2")+ request.getParameter("prpDkindCalculateFlag3")+ request.getParameter("prpDkindCalculateFlag4");	
	}

	// 转义单引号，防止拼接SQL条件时被注入
	private static String escapeSql(String value) {
		// Doubles each single quote, so a'b becomes a''b inside the quoted literals that the query
		// and view methods build. A null value comes back as null.
		return value == null ? null : value.replace("'", "''");
	}
	
}
