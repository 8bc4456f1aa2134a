/*
 * Serves the web pages that list, create, edit, view and delete risk records and their
 * class-relation and ration detail rows. Each public handler takes the session user, checks a
 * named permission first, and then runs a command object or facade. Request parameters flow into a
 * PrpDriskDto through generateDto, which also builds the two child collections, or into a SQL
 * condition string through generateConditions; results go back to the page as request attributes
 * such as prpDriskDto, fm and prpDriskOverview. The thirteen one-character riskFlagN values are
 * joined into one riskFlag string on save and matched by position on search, and the edit and view
 * handlers split the stored string back into thirteen slots. Query handlers store their condition,
 * page number and page size on the session user under the key processPrpDrisk, which the continue
 * handlers read back for paging.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDbusinessLineFacade;
import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.platform.dto.domain.PrpDriskClassRelateDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDclassFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDriskDeleteCommand;
import com.sylarix.platform.ui.model.PrpDriskFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDriskFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDriskInsertCommand;
import com.sylarix.platform.ui.model.PrpDriskUpdateCommand;
import com.sylarix.platform.ui.model.UtiProductAttrGroupFindByConditionsForRiskCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Custom action class for table PRP_DRISK
 */
public class UIPrpDriskAction extends BaseProcessAction {
    /**
     * generate prpDriskDto from the HttpServletRequest request
     * 
     * @param request
     * @return PrpDriskDto corresponding to the HttpServletRequest request
     */
    public PrpDriskDto generateDto(HttpServletRequest request) throws Exception {
        // A fresh ParamUtils wraps the request; generatePrpDriskClassRelateDto and
        // generatePrpDrationDto create their own wrappers over the same request, so the header and
        // the detail rows all come from one form submission.
        ParamUtils paramUtils = new ParamUtils(request);

        // This risk code is read again by both detail builders and stamped on every child row, so
        // the header and its children always share one key.
        String prpDriskRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        String prpDriskRiskCName = paramUtils.getParameter("prpDriskRiskCName");
        String prpDriskRiskEName = paramUtils.getParameter("prpDriskRiskEName");
        String prpDriskRiskShortName = paramUtils.getParameter("prpDriskRiskShortName");
        String prpDriskClassCode = paramUtils.getParameter("prpDriskClassCode");
        String prpDriskGroupCode = paramUtils.getParameter("prpDriskGroupCode");
        // The calculator arrives under the form name stringCalculator, while generateConditions
        // searches on prpDriskCalculator; the value is converted to a long further down only if
        // present.
        String calculator = paramUtils.getParameter("stringCalculator");
        String prpDriskEndDateFlag = paramUtils.getParameter("prpDriskEndDateFlag");

        // Thirteen single-position flag values; the order in which they are joined below fixes
        // which character of the stored riskFlag each one becomes.
        String riskFlag1 = paramUtils.getParameter("riskFlag1");
        String riskFlag2 = paramUtils.getParameter("riskFlag2");
        String riskFlag3 = paramUtils.getParameter("riskFlag3");
        String riskFlag4 = paramUtils.getParameter("riskFlag4");
        String riskFlag5 = paramUtils.getParameter("riskFlag5");
        String riskFlag6 = paramUtils.getParameter("riskFlag6");
        String riskFlag7 = paramUtils.getParameter("riskFlag7");
        String riskFlag8 = paramUtils.getParameter("riskFlag8");
        String riskFlag9 = paramUtils.getParameter("riskFlag9");
        String riskFlag10 = paramUtils.getParameter("riskFlag10");
        String riskFlag11 = paramUtils.getParameter("riskFlag11");
        String riskFlag12 = paramUtils.getParameter("riskFlag12");
        String riskFlag13 = paramUtils.getParameter("riskFlag13");

        paramUtils.getParameter("flag2To3");
        // Joined in order 1 to 13, so riskFlagk lands at character k of the result. With one
        // character per field, values 1, 0, 1, ... give a 13-character string starting 101, the
        // same width that prepareUpdate and view split back into slots. A field longer or shorter
        // than one character shifts every later position.
        String prpDriskRiskFlag = riskFlag1 + riskFlag2 + riskFlag3 + riskFlag4 
                + riskFlag5 + riskFlag6 + riskFlag7;
        prpDriskRiskFlag = prpDriskRiskFlag + riskFlag8 + riskFlag9 + riskFlag10 + riskFlag11
                + riskFlag12 + riskFlag13;
        
        // A missing start hour becomes 0; hesitation back days below likewise defaults to 0L.
        int prpDriskStartHour = paramUtils.getIntParameter("prpDriskStartHour", 0);
        String prpDriskNewRiskCode = paramUtils.getParameter("prpDriskNewRiskCode");
        String prpDriskValidStatus = paramUtils.getParameter("prpDriskValidStatus");
        String prpDriskArticleCode = paramUtils.getParameter("prpDriskArticleCode");
        String prpDriskBusinessLineCode = paramUtils.getParameter("prpDriskBusinessLineCode");
        // Both header dates are built with YEAR_TO_DAY precision, unlike the detail-row dates
        // further down, which use the single-argument DateTime constructor.
        DateTime prpDriskValidDate = new DateTime(paramUtils.getParameter("prpDriskValidDate"), DateTime.YEAR_TO_DAY);
        DateTime prpDriskInvalidDate = new DateTime(paramUtils.getParameter("prpDriskInvalidDate"), DateTime.YEAR_TO_DAY);
        String prpDriskRemark = paramUtils.getParameter("prpDriskRemark");
        String prpDriskGroupFlag = paramUtils.getParameter("prpDriskGroupFlag");
        Long prpDriskHesitateBackDays = paramUtils.getLongParameter("prpDriskHesitateBackDays", 0L);
        String prpDriskLowestPremiumFlag = paramUtils.getParameter("prpDriskLowestPremiumFlag");
        String prpDriskRiskCumulateFlag = paramUtils.getParameter("prpDriskRiskCumulateFlag");
        String prpDriskCounteractFlag = paramUtils.getParameter("prpDriskCounteractFlag");
        String prpDriskAutoRenewFlag = paramUtils.getParameter("prpDriskAutoRenewFlag");
        String prpDriskStatutoryFlag = paramUtils.getParameter("prpDriskStatutoryFlag");
        String prpDriskCombinedFlag = paramUtils.getParameter("prpDriskCombinedFlag");
        String prpDriskManageFlag = paramUtils.getParameter("prpDriskManageFlag");

        // creating the dto
        PrpDriskDto prpDriskDto = new PrpDriskDto();
        prpDriskDto.setRiskCode(prpDriskRiskCode);
        prpDriskDto.setRiskCName(prpDriskRiskCName);
        prpDriskDto.setRiskEName(prpDriskRiskEName);
        prpDriskDto.setClassCode(prpDriskClassCode);
        // GroupCode is copied from the request here, but insert and update overwrite it with 1
        // afterwards; only insertInvest and updateInvest keep the submitted value.
        prpDriskDto.setGroupCode(prpDriskGroupCode);
        prpDriskDto.setRiskFlag(prpDriskRiskFlag);

        // Only a non-null calculator is parsed; Long.parseLong throws NumberFormatException for
        // non-numeric text, which propagates out of generateDto and aborts the save before any
        // command runs.
        if (calculator != null) {
        	prpDriskDto.setCalculator(Long.parseLong(calculator));
        }
        prpDriskDto.setEndDateFlag(prpDriskEndDateFlag);
        prpDriskDto.setStartHour(prpDriskStartHour);
        prpDriskDto.setNewRiskCode(prpDriskNewRiskCode);
        prpDriskDto.setValidStatus(prpDriskValidStatus);
        prpDriskDto.setArticleCode(prpDriskArticleCode);
        prpDriskDto.setManageFlag(prpDriskManageFlag);
        prpDriskDto.setBusinessLineCode(prpDriskBusinessLineCode);
        prpDriskDto.setValidDate(prpDriskValidDate);
        prpDriskDto.setInvalidDate(prpDriskInvalidDate);
        prpDriskDto.setRemark(prpDriskRemark);
        prpDriskDto.setGroupFlag(prpDriskGroupFlag);
        prpDriskDto.setHesitateBackDays(prpDriskHesitateBackDays);
        prpDriskDto.setLowestPremiumFlag(prpDriskLowestPremiumFlag);
        prpDriskDto.setRiskCumulateFlag(prpDriskRiskCumulateFlag);
        prpDriskDto.setCounteractFlag(prpDriskCounteractFlag);
        prpDriskDto.setAutoRenewFlag(prpDriskAutoRenewFlag);
        prpDriskDto.setStatutoryFlag(prpDriskStatutoryFlag);
        prpDriskDto.setCombinedFlag(prpDriskCombinedFlag);
        prpDriskDto.setRiskShortName(prpDriskRiskShortName);       

        // generate Risk_Class_Relate info.
        Collection prpDriskClassRelate = generatePrpDriskClassRelateDto(request);
        // The class-relation rows travel inside the same DTO as the header, so the insert and
        // update commands receive header and children together.
        prpDriskDto.setRiskClassRelate(prpDriskClassRelate);
        // generate Ration info.
        Collection prpDrationDty = generatePrpDrationDto(request);
        // Ration rows are attached the same way; the collection is empty when no
        // prpDrationRationType values were posted.
        prpDriskDto.setRation(prpDrationDty);
        return prpDriskDto;

    }

    /**
     * Builds one PrpDriskClassRelateDto per posted row from parallel parameter arrays, where index
     * i of each array belongs to the same row.
     */
    public Collection generatePrpDriskClassRelateDto(HttpServletRequest request) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);

        String prpDriskClassRelateRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        // ClassTypeCode drives the row count; the other four arrays are indexed by the same i, so
        // each must hold at least as many values as this one, or an
        // ArrayIndexOutOfBoundsException, or a NullPointerException for an absent array, ends the
        // request.
        String[] prpDriskClassRelateClassTypeCodes = paramUtils.getParameterValues("prpDriskClassRelateClassTypeCode");
        String[] prpDriskClassRelateProductClassCodes = paramUtils.getParameterValues("prpDriskClassRelateProductClassCode");
        String[] prpDriskClassRelateValidDates = paramUtils.getParameterValues("prpDriskClassRelateValidDate");
        String[] prpDriskClassRelateInvalidDates = paramUtils.getParameterValues("prpDriskClassRelateInvalidDate");
        String[] prpDriskClassRelateValidStatuss = paramUtils.getParameterValues("prpDriskClassRelateValidStatus");
        Collection collectionClassRelate = new ArrayList();

        // No ClassTypeCode values at all yields an empty list rather than null.
        if (prpDriskClassRelateClassTypeCodes != null) {
        		
        	// the first entry of each array is skipped
        	for(int i=1;i<prpDriskClassRelateClassTypeCodes.length;i++){
            // Example: three values per array produce two DTOs, from indices 1 and 2; a single
            // value per array produces none.
            PrpDriskClassRelateDto prpDriskClassRelateDto = new PrpDriskClassRelateDto();
            // Every row gets the header's risk code, not a per-row value, so the relations always
            // belong to the risk being saved.
            prpDriskClassRelateDto.setRiskCode(prpDriskClassRelateRiskCode);
            prpDriskClassRelateDto.setClassTypeCode(prpDriskClassRelateClassTypeCodes[i]);
            prpDriskClassRelateDto.setProductClassCode(prpDriskClassRelateProductClassCodes[i]);
            prpDriskClassRelateDto.setValidStatus(prpDriskClassRelateValidStatuss[i]);
            // These dates use the single-argument DateTime constructor, without the YEAR_TO_DAY
            // precision passed for the header dates.
            prpDriskClassRelateDto.setValidDate(new DateTime(prpDriskClassRelateValidDates[i]));
            prpDriskClassRelateDto.setInvalidDate(new DateTime(prpDriskClassRelateInvalidDates[i]));
            collectionClassRelate.add(prpDriskClassRelateDto);
        	}
        }
        return collectionClassRelate;
    }

    /**
     * Builds the ration detail rows the same way as the class-relation rows: parallel arrays, one
     * index per row, slot 0 skipped, and the risk code taken from the header parameter.
     */
    public Collection generatePrpDrationDto(HttpServletRequest request) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);

        String prpDrationRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        String[] prpDrationRationTypes = paramUtils.getParameterValues("prpDrationRationType");
        String[] prpDrationRationNames = paramUtils.getParameterValues("prpDrationRationName");
        String[] prpDrationRationNatures = paramUtils.getParameterValues("prpDrationRationNature");
        String[] prpDrationPeriodTypes = paramUtils.getParameterValues("prpDrationPeriodType");
        // Period values are read as ints with 0 passed as the default, so this array holds
        // primitives while every other ration field stays text.
        int[] prpDrationPeriods = paramUtils.getIntParameterValues("prpDrationPeriod", 0);
        String[] prpDrationValidDates = paramUtils.getParameterValues("prpDrationValidDate");
        String[] prpDrationInvalidDates = paramUtils.getParameterValues("prpDrationInvalidDate");
        String[] prpDrationValidStatuss = paramUtils.getParameterValues("prpDrationValidStatus");
        Collection collectionDration = new ArrayList();

        // RationType controls the row count; the names, natures, period types, periods, dates and
        // statuses must each have at least as many entries, or indexing past their end throws.
        if (prpDrationRationTypes != null) {
        	// the first entry of each array is skipped
        	for(int i=1;i<prpDrationRationTypes.length;i++){
            // Example: RationType values {x, a, b} yield two rations, built from indices 1 and 2
            // of every array.
            PrpDrationDto prpDrationDto = new PrpDrationDto();
            prpDrationDto.setRiskCode(prpDrationRiskCode);
            prpDrationDto.setRationType(prpDrationRationTypes[i]);
            prpDrationDto.setRationName(prpDrationRationNames[i]);
            prpDrationDto.setRationNature(prpDrationRationNatures[i]);
            prpDrationDto.setPeriodType(prpDrationPeriodTypes[i]);
            prpDrationDto.setPeriod(prpDrationPeriods[i]);
            prpDrationDto.setValidStatus(prpDrationValidStatuss[i]);
            prpDrationDto.setValidDate(new DateTime(prpDrationValidDates[i]));
            prpDrationDto.setInvalidDate(new DateTime(prpDrationInvalidDates[i]));
            collectionDration.add(prpDrationDto);
        	}
        }
        return collectionDration;
    }

    /**
     * generate conditions from the HttpServletRequest request
     * 
     * @param request
     * @return conditions String
     */
    public String generateConditions(HttpServletRequest request) throws Exception {

    	// Builds a WHERE-style condition string for PRP_DRISK from the search form; every
    	// contributing field is appended to the same string in the order below.
    	ParamUtils paramUtils = new ParamUtils(request);
    	String prpDriskRiskCode = paramUtils.getParameter("prpDriskRiskCode");
    	String prpDriskRiskCName = paramUtils.getParameter("prpDriskRiskCName");
    	String prpDriskRiskEName = paramUtils.getParameter("prpDriskRiskEName");
    	String prpDriskClassCode = paramUtils.getParameter("prpDriskClassCode");
    	String prpDriskGroupCode = paramUtils.getParameter("prpDriskGroupCode");
    	String prpDriskCalculator = paramUtils.getParameter("prpDriskCalculator");
    	String prpDriskEndDateFlag = paramUtils.getParameter("prpDriskEndDateFlag");
    	String prpDriskStartHour = paramUtils.getParameter("prpDriskStartHour");
    	String prpDriskNewRiskCode = paramUtils.getParameter("prpDriskNewRiskCode");
    	String prpDriskValidStatus = paramUtils.getParameter("prpDriskValidStatus");
    	String prpDriskArticleCode = paramUtils.getParameter("prpDriskArticleCode");
    	String prpDriskManageFlag = paramUtils.getParameter("prpDriskManageFlag");
    	// SettleType is only searched on here; generateDto does not read it.
    	String prpDriskSettleType = paramUtils.getParameter("prpDriskSettleType");
    	String prpDriskBusinessLineCode = paramUtils.getParameter("prpDriskBusinessLineCode");
    	String prpDriskValidDate = paramUtils.getParameter("prpDriskValidDate");
    	String prpDriskInvalidDate = paramUtils.getParameter("prpDriskInvalidDate");
    	String prpDriskRemark = paramUtils.getParameter("prpDriskRemark");
    	String prpDriskGroupFlag = paramUtils.getParameter("prpDriskGroupFlag");
    	String prpDriskHesitateBackDays = paramUtils.getParameter("prpDriskHesitateBackDays");
    	String prpDriskLowestPremiumFlag = paramUtils.getParameter("prpDriskLowestPremiumFlag");
    	String prpDriskRiskCumulateFlag = paramUtils.getParameter("prpDriskRiskCumulateFlag");
    	String prpDriskCounteractFlag = paramUtils.getParameter("prpDriskCounteractFlag");
    	String prpDriskAutoRenewFlag = paramUtils.getParameter("prpDriskAutoRenewFlag");
    	String prpDriskStatutoryFlag = paramUtils.getParameter("prpDriskStatutoryFlag");
    	String prpDriskCombinedFlag = paramUtils.getParameter("prpDriskCombinedFlag");
        String prpDriskRiskShortName = paramUtils.getParameter("prpDriskRiskShortName");

        // The base 1=1 is always true, so with no filters filled in every row matches, and each
        // appended fragment, like the hand-built ValidDate one starting with and, can be added
        // without tracking whether it is the first.
        String conditions = "1=1";
        String riskFlag1 = paramUtils.getParameter("riskFlag1");
        // A flag field holding exactly one space means no filter for that position, and null adds
        // nothing either; equalsIgnoreCase against a space behaves the same as equals.
        if (riskFlag1 != null && !riskFlag1.equalsIgnoreCase(" ")) {
            // SQL substr is 1-based, so substr(riskflag,1,1) is the first character, which
            // generateDto filled from riskFlag1; the same pairing holds for positions 2 to 13.
            conditions += SqlUtils.convertString("substr(riskflag,1,1)", riskFlag1);
        }

        String riskFlag2 = paramUtils.getParameter("riskFlag2");
        if (riskFlag2 != null && !riskFlag2.equalsIgnoreCase(" ")) {
            // Example: riskFlag2 = 1 with every other flag a single space restricts the search to
            // rows whose second riskflag character matches 1, leaving positions 1 and 3 to 13
            // unconstrained.
            conditions += SqlUtils.convertString("substr(riskflag,2,1)", riskFlag2);
        }
        String riskFlag3 = paramUtils.getParameter("riskFlag3");
        if (riskFlag3 != null && !riskFlag3.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,3,1)", riskFlag3);
        }
        String riskFlag4 = paramUtils.getParameter("riskFlag4");
        if (riskFlag4 != null && !riskFlag4.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,4,1)", riskFlag4);
        }
        String riskFlag5 = paramUtils.getParameter("riskFlag5");
        if (riskFlag5 != null && !riskFlag5.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,5,1)", riskFlag5);
        }
        String riskFlag6 = paramUtils.getParameter("riskFlag6");
        if (riskFlag6 != null && !riskFlag6.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,6,1)", riskFlag6);
        }
        String riskFlag7 = paramUtils.getParameter("riskFlag7");
        if (riskFlag7 != null && !riskFlag7.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,7,1)", riskFlag7);
        }
        String riskFlag8 = paramUtils.getParameter("riskFlag8");
        if (riskFlag8 != null && !riskFlag8.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,8,1)", riskFlag8);
        }
        String riskFlag9 = paramUtils.getParameter("riskFlag9");
        if (riskFlag9 != null && !riskFlag9.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,9,1)", riskFlag9);
        }
        String riskFlag10 = paramUtils.getParameter("riskFlag10");
        if (riskFlag10 != null && !riskFlag10.equalsIgnoreCase(" ")) {
            // Positions 10 to 13 use two-digit offsets but still compare one character each,
            // matching riskFlag10 to riskFlag13 in generateDto.
            conditions += SqlUtils.convertString("substr(riskflag,10,1)", riskFlag10);
        }
        String riskFlag11 = paramUtils.getParameter("riskFlag11");
        if (riskFlag11 != null && !riskFlag11.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,11,1)", riskFlag11);
        }
        String riskFlag12 = paramUtils.getParameter("riskFlag12");
        if (riskFlag12 != null && !riskFlag12.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,12,1)", riskFlag12);
        }
        String riskFlag13 = paramUtils.getParameter("riskFlag13");
        if (riskFlag13 != null && !riskFlag13.equalsIgnoreCase(" ")) {
            conditions += SqlUtils.convertString("substr(riskflag,13,1)", riskFlag13);
        }

    	// The plain column filters follow, each handed to SqlUtils.convertString with its value;
    	// the column names are qualified with prpDrisk, so they rely on the table being reachable
    	// under that name in the query that receives this string.
    	conditions += SqlUtils.convertString("prpDrisk.RiskCode",prpDriskRiskCode);
    	conditions += SqlUtils.convertString("prpDrisk.RiskCName",prpDriskRiskCName);
    	conditions += SqlUtils.convertString("prpDrisk.RiskEName",prpDriskRiskEName);
    	conditions += SqlUtils.convertString("prpDrisk.ClassCode",prpDriskClassCode);
    	conditions += SqlUtils.convertString("prpDrisk.GroupCode",prpDriskGroupCode);
    	conditions += SqlUtils.convertString("prpDrisk.Calculator",prpDriskCalculator);
    	conditions += SqlUtils.convertString("prpDrisk.EndDateFlag",prpDriskEndDateFlag);
    	// StartHour and HesitateBackDays are passed as raw parameter text here, while generateDto
    	// parses them as numbers with 0 defaults.
    	conditions += SqlUtils.convertString("prpDrisk.StartHour",prpDriskStartHour);
    	conditions += SqlUtils.convertString("prpDrisk.NewRiskCode",prpDriskNewRiskCode);
    	conditions += SqlUtils.convertString("prpDrisk.ValidStatus",prpDriskValidStatus);
    	conditions += SqlUtils.convertString("prpDrisk.ArticleCode",prpDriskArticleCode);
    	conditions += SqlUtils.convertString("prpDrisk.ManageFlag",prpDriskManageFlag);
    	conditions += SqlUtils.convertString("prpDrisk.SettleType",prpDriskSettleType);
    	conditions += SqlUtils.convertString("prpDrisk.BusinessLineCode",prpDriskBusinessLineCode);
		// ValidDate alone is compared as a date through to_date with a year-month-day mask; an
		// empty or null value adds no condition at all.
		if (!"".equals(prpDriskValidDate) && prpDriskValidDate != null) {
			// quotes are doubled so the value stays inside the SQL literal
			conditions  += " and prpDrisk.ValidDate=to_date('"+ prpDriskValidDate.replace("'", "''") + "','YYYY-mm-dd') ";
		}
    	// InvalidDate, unlike ValidDate, goes through convertString as text like the other
    	// columns.
    	conditions += SqlUtils.convertString("prpDrisk.InvalidDate",prpDriskInvalidDate);
    	conditions += SqlUtils.convertString("prpDrisk.Remark",prpDriskRemark);
    	conditions += SqlUtils.convertString("prpDrisk.GroupFlag",prpDriskGroupFlag);
    	conditions += SqlUtils.convertString("prpDrisk.HesitateBackDays",prpDriskHesitateBackDays);
    	conditions += SqlUtils.convertString("prpDrisk.LowestPremiumFlag",prpDriskLowestPremiumFlag);
    	conditions += SqlUtils.convertString("prpDrisk.RiskCumulateFlag",prpDriskRiskCumulateFlag);
    	conditions += SqlUtils.convertString("prpDrisk.CounteractFlag",prpDriskCounteractFlag);
    	conditions += SqlUtils.convertString("prpDrisk.AutoRenewFlag",prpDriskAutoRenewFlag);
    	conditions += SqlUtils.convertString("prpDrisk.StatutoryFlag",prpDriskStatutoryFlag);
    	conditions += SqlUtils.convertString("prpDrisk.CombinedFlag",prpDriskCombinedFlag);
    	conditions += SqlUtils.convertString("prpDrisk.RiskShortName",prpDriskRiskShortName);
        // The returned string is both run by the find command and saved on the user by the query
        // handlers for later paging.
        return conditions;
    }

    
    /**
     * Delete the selected risks.
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Every handler starts by taking the session user and passing it to
        // UIPowerAction.checkPower with a permission name, before any request data is read or
        // changed.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        int i = 0;
        // checkboxSelect carries row positions, not codes: each value is parsed as an int and used
        // to index the prpDriskRiskCode array posted with the list page.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] temp = paramUtils.getParameterValues("prpDriskRiskCode");

        // Example: checkboxSelect {0, 2} and prpDriskRiskCode {A, B, C} delete A, then C.
        // checkboxSelect must be present, since its length is read without a null check.
        while (i < myselect.length) {

            String prpDriskRiskCode = temp[Integer.parseInt(myselect[i])];
            PrpDriskDeleteCommand command = new PrpDriskDeleteCommand(prpDriskRiskCode);
            // Each code is deleted by its own command; on the first failure the error is logged
            // and rethrown, so later selected codes are not attempted while the earlier commands
            // have already run.
            try {
                command.execute();
                // Success is logged per code, with the user and the risk log category.
                LogUtils.info(user, "risk", "删除险种" + prpDriskRiskCode + "成功");
            } catch (Exception e) {
                LogUtils.error(user, "risk", "删除险种" + prpDriskRiskCode + "失败");
                throw e;
            }
            i++;
        }

    }

    /**
     * insert Risk
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.insert");
        // The full DTO, including class-relation and ration rows, comes from generateDto before
        // the insert-specific fields are set.
        PrpDriskDto prpDriskDto = generateDto(request);
        // groupCode 默认赋成 1
    	prpDriskDto.setGroupCode("1");
    	// The creator is the session user's code, and the creation time is the current moment at
    	// YEAR_TO_DAY precision.
    	prpDriskDto.setCreatorCode(user.getUserCode());
    	prpDriskDto.setCreateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
        PrpDriskInsertCommand command = new PrpDriskInsertCommand(prpDriskDto);
        try {
            command.execute();
            // riskCode is set only when the insert command returns normally; prepareConfig reads
            // this attribute before falling back to the checkbox selection.
            request.setAttribute("riskCode", prpDriskDto.getRiskCode());
        } catch (Exception e) {
            // Only failure is logged here, with the code and the Chinese name, before the
            // exception is rethrown to the caller.
            LogUtils.error(user, "risk", "插入险种" + prpDriskDto.getRiskCode() + "(" + prpDriskDto.getRiskCName() + ")失败");
            throw e;
        }

    }

    /**
     * insert Invest
     */
    public void insertInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Guarded by the invest product-attribute insert permission instead of the risk insert
        // permission.
        UIPowerAction.checkPower(user, "platform.invest.productattr.insert");
        PrpDriskDto prpDriskDto = generateDto(request);
        // Unlike insert, GroupCode stays as submitted and no creator code or creation time is set
        // before the command runs.
        PrpDriskInsertCommand command = new PrpDriskInsertCommand(prpDriskDto);
        try {
            command.execute();
            request.setAttribute("riskCode", prpDriskDto.getRiskCode());
        } catch (Exception e) {
            LogUtils.error(user, "risk", "插入险种" + prpDriskDto.getRiskCode() + "(" + prpDriskDto.getRiskCName() + ")失败");
            throw e;
        }

    }

    /**
     * prepare Insert
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.insert");
        ParamUtils paramUtils = new ParamUtils(request);
        // The class code chosen on the previous page seeds the blank DTO, so the form opens under
        // that class.
        String Category = paramUtils.getParameter("prpDriskClassCode");
        PrpDriskDto prpDriskDto = new PrpDriskDto();
        prpDriskDto.setClassCode(Category);
        
        // 取得中文险类
        PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(Category);
        // When no class row matches, className is left unset and the page still opens.
        PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
        if (prpDclassDto != null) {
            prpDriskDto.setClassName(prpDclassDto.getClassName());
        }
        // The overviews come from a DTO that was never filled with detail rows, and the new
        // PrpDriskClassRelateDto and PrpDrationDto are placed alongside as blank entries for the
        // detail sections.
        request.setAttribute("prpDriskClassRelateOverview",prpDriskDto.getRiskClassRelate());
    	request.setAttribute("prpDriskClassRelateDto", new PrpDriskClassRelateDto());
   
        request.setAttribute("prpDrationOverview", prpDriskDto.getRation());
       	request.setAttribute("prpDrationDto", new PrpDrationDto());

        request.setAttribute("prpDriskDto", prpDriskDto);
    }

    /**
     * prepare Invest Insert
     */
    public void prepareInsertInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Same steps as prepareInsert minus the detail-row attributes, under the invest insert
        // permission.
        UIPowerAction.checkPower(user, "platform.invest.productattr.insert");
        ParamUtils paramUtils = new ParamUtils(request);
        String Category = paramUtils.getParameter("prpDriskClassCode");
        PrpDriskDto prpDriskDto = new PrpDriskDto();
        prpDriskDto.setClassCode(Category);
        PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(Category);
        PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
        if (prpDclassDto != null) {
            prpDriskDto.setClassName(prpDclassDto.getClassName());
        }
        request.setAttribute("prpDriskDto", prpDriskDto);
    }

    /**
     * prepare Query
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The query form needs only the class code and its name, looked up through the class
        // primary key.
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDriskDto prpDriskDto = new PrpDriskDto();
        String Category = paramUtils.getParameter("prpDriskClassCode");
        prpDriskDto.setClassCode(Category);
        PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(prpDriskDto.getClassCode());
        PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
        if (prpDclassDto != null) {
            prpDriskDto.setClassName(prpDclassDto.getClassName());
        }
        request.setAttribute("prpDriskDto", prpDriskDto);
    }

    /**
     * prepare Ration Query
     */
    public void prepareRationQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Identical to prepareQuery, including the risk query permission.
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDriskDto prpDriskDto = new PrpDriskDto();
        String Category = paramUtils.getParameter("prpDriskClassCode");
        prpDriskDto.setClassCode(Category);
        PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(prpDriskDto.getClassCode());
        PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
        if (prpDclassDto != null) {
            prpDriskDto.setClassName(prpDclassDto.getClassName());
        }
        request.setAttribute("prpDriskDto", prpDriskDto);
    }

    /**
     * prepareQuery Invest
     */
    public void prepareQueryInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Same as prepareQuery but checked against the invest query permission.
        UIPowerAction.checkPower(user, "platform.invest.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        PrpDriskDto prpDriskDto = new PrpDriskDto();
        String Category = paramUtils.getParameter("prpDriskClassCode");
        prpDriskDto.setClassCode(Category);
        PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(prpDriskDto.getClassCode());
        PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
        if (prpDclassDto != null) {
            prpDriskDto.setClassName(prpDclassDto.getClassName());
        }
        request.setAttribute("prpDriskDto", prpDriskDto);
    }

    /**
     * prepare Update
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.update");
        ParamUtils paramUtils = new ParamUtils(request);
        // Only the first checked row is edited: myselect[0] is parsed as an index into the posted
        // risk codes, so with several boxes ticked the rest are ignored.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] temp = paramUtils.getParameterValues("prpDriskRiskCode");
        String prpDriskRiskCode = temp[Integer.parseInt(myselect[0])];
        PrpDriskFindByPrimaryKeyCommand command = new PrpDriskFindByPrimaryKeyCommand(prpDriskRiskCode);
        try {
            // The loaded risk must exist; its class code is used next without a null check.
            PrpDriskDto prpDriskDto = (PrpDriskDto) command.execute();
            PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(prpDriskDto.getClassCode());
            PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
            if (prpDclassDto != null) {
                prpDriskDto.setClassName(prpDclassDto.getClassName());
            }
            // The stored riskFlag is split into thirteen one-character slots, the reverse of the
            // concatenation in generateDto.
            String prpDriskRiskFlag = prpDriskDto.getRiskFlag();
            char[] tempchar = prpDriskRiskFlag.toCharArray();
            // The array always has 13 slots, so a stored flag longer than 13 characters would
            // overflow it in the copy loop; shorter flags are padded below.
            char[] riskFlagChars = new char[13];
            for (int i = 0; i < tempchar.length; i++) {
                riskFlagChars[i] = tempchar[i];
            }
            int n = tempchar.length;
            // Padding with spaces fills the missing trailing positions, and a space is the value
            // generateConditions treats as no filter. Example: stored flag 1010 gives slots 1, 0,
            // 1, 0 followed by nine spaces.
            for (int t = n; t < 13; t++) {
                riskFlagChars[t] = ' ';
            }
            if (riskFlagChars.length == 13) {
                // Each slot is also published as request attribute RiskFlag1 to RiskFlag13, with a
                // capital R, besides being set on the DTO below.
                for (int i = 0; i < riskFlagChars.length; i++) {
                    String temp_s = String.valueOf(riskFlagChars[i]);
                    int t = i + 1;
                    String parameterName = "RiskFlag" + t;
                    request.setAttribute(parameterName, temp_s);
                }
            	prpDriskDto.setRiskFlag1(String.valueOf(riskFlagChars[0]));
            	prpDriskDto.setRiskFlag2(String.valueOf(riskFlagChars[1]));
            	prpDriskDto.setRiskFlag3(String.valueOf(riskFlagChars[2]));
            	prpDriskDto.setRiskFlag4(String.valueOf(riskFlagChars[3]));
            	prpDriskDto.setRiskFlag5(String.valueOf(riskFlagChars[4]));
            	prpDriskDto.setRiskFlag6(String.valueOf(riskFlagChars[5]));
            	prpDriskDto.setRiskFlag7(String.valueOf(riskFlagChars[6]));
            	prpDriskDto.setRiskFlag8(String.valueOf(riskFlagChars[7]));
            	prpDriskDto.setRiskFlag9(String.valueOf(riskFlagChars[8]));
            	prpDriskDto.setRiskFlag10(String.valueOf(riskFlagChars[9]));
            	prpDriskDto.setRiskFlag11(String.valueOf(riskFlagChars[10]));
            	prpDriskDto.setRiskFlag12(String.valueOf(riskFlagChars[11]));
            	prpDriskDto.setRiskFlag13(String.valueOf(riskFlagChars[12]));
            }
            // flag2To3 is the second and third characters of flag, taken by substring(1, 3);
            // example: flag ABCD gives BC. A null flag, or one shorter than three characters,
            // leaves flag2To3 unset.
            String flag = prpDriskDto.getFlag();
            if (flag != null && flag.length() >= 3) {
                prpDriskDto.setFlag2To3(String.valueOf(flag.substring(1, 3)));
            }

            // The class-relation overview comes from the loaded DTO's own collection, with an
            // empty DTO for new-row input.
            request.setAttribute("prpDriskClassRelateOverview",prpDriskDto.getRiskClassRelate());
            request.setAttribute("prpDriskClassRelateDto", new PrpDriskClassRelateDto());

            request.setAttribute("prpDriskClassRelateOverview",prpDriskDto.getRiskClassRelate());
            request.setAttribute("prpDriskClassRelateDto", new PrpDriskClassRelateDto());
            
            // The business line name is fetched only when the risk has a non-empty business line
            // code, and that code is passed through escapeLiteral before it goes into the quoted
            // condition.
            BLPrpDbusinessLineFacade blPrpDbusinessLineFacade = new BLPrpDbusinessLineFacade();
            if (!"".equals(prpDriskDto.getBusinessLineCode()) && prpDriskDto.getBusinessLineCode() !=null) {

                prpDriskDto.setBusinessLineCname(blPrpDbusinessLineFacade.findByCondition("BusinessLineCode = '"+escapeLiteral(prpDriskDto.getBusinessLineCode())+"'"));
            }
            
            BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
            
            // The class name is fetched through the class facade for every edited risk,
            // independent of the className already set from the primary-key lookup above.
            prpDriskDto.setClassCname(blPrpDclassFacade.findByCondition("ClassCode = '"+escapeLiteral(prpDriskDto.getClassCode())+"'"));

            
            request.setAttribute("prpDriskDto", prpDriskDto);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * prepare Update Invest
     */
    public void prepareUpdateInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Follows prepareUpdate step for step, including the RiskFlag request attributes, but
        // skips the class-relation attributes and the business line and class-name facade lookups,
        // and checks the invest update permission.
        UIPowerAction.checkPower(user, "platform.invest.productattr.update");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] temp = paramUtils.getParameterValues("prpDriskRiskCode");
        String prpDriskRiskCode = temp[Integer.parseInt(myselect[0])];
        PrpDriskFindByPrimaryKeyCommand command = new PrpDriskFindByPrimaryKeyCommand(prpDriskRiskCode);
        try {
            PrpDriskDto prpDriskDto = (PrpDriskDto) command.execute();
            PrpDclassFindByPrimaryKeyCommand classcommand = new PrpDclassFindByPrimaryKeyCommand(prpDriskDto.getClassCode());
            PrpDclassDto prpDclassDto = (PrpDclassDto) classcommand.execute();
            if (prpDclassDto != null) {
                prpDriskDto.setClassName(prpDclassDto.getClassName());
            }
            // The same 13-slot limit applies: a stored flag over 13 characters overflows the array
            // in the copy loop.
            String prpDriskRiskFlag = prpDriskDto.getRiskFlag();
            char[] tempchar = prpDriskRiskFlag.toCharArray();
            char[] riskFlagChars = new char[13];
            for (int i = 0; i < tempchar.length; i++) {
                riskFlagChars[i] = tempchar[i];
            }
            int n = tempchar.length;
            for (int t = n; t < 13; t++) {
                riskFlagChars[t] = ' ';
            }
            if (riskFlagChars.length == 13) {
                for (int i = 0; i < riskFlagChars.length; i++) {
                    String temp_s = String.valueOf(riskFlagChars[i]);
                    int t = i + 1;
                    String parameterName = "RiskFlag" + t;
                    request.setAttribute(parameterName, temp_s);
                }
            	prpDriskDto.setRiskFlag1(String.valueOf(riskFlagChars[0]));
            	prpDriskDto.setRiskFlag2(String.valueOf(riskFlagChars[1]));
            	prpDriskDto.setRiskFlag3(String.valueOf(riskFlagChars[2]));
            	prpDriskDto.setRiskFlag4(String.valueOf(riskFlagChars[3]));
            	prpDriskDto.setRiskFlag5(String.valueOf(riskFlagChars[4]));
            	prpDriskDto.setRiskFlag6(String.valueOf(riskFlagChars[5]));
            	prpDriskDto.setRiskFlag7(String.valueOf(riskFlagChars[6]));
            	prpDriskDto.setRiskFlag8(String.valueOf(riskFlagChars[7]));
            	prpDriskDto.setRiskFlag9(String.valueOf(riskFlagChars[8]));
            	prpDriskDto.setRiskFlag10(String.valueOf(riskFlagChars[9]));
            	prpDriskDto.setRiskFlag11(String.valueOf(riskFlagChars[10]));
            	prpDriskDto.setRiskFlag12(String.valueOf(riskFlagChars[11]));
            	prpDriskDto.setRiskFlag13(String.valueOf(riskFlagChars[12]));
            }
            String flag = prpDriskDto.getFlag();
            if (flag != null && flag.length() >= 3) {
                prpDriskDto.setFlag2To3(String.valueOf(flag.substring(1, 3)));
            }

            request.setAttribute("prpDriskDto", prpDriskDto);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runs a fresh search: builds the conditions from the form, records them for paging, then
     * fetches one page.
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // The page number defaults to 1, and the page size to the user profile's rowsPerPage, when
        // the parameters are absent.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The condition is saved before the search runs, under processPrpDrisk, so queryContinue
        // and its variants can page through the same result set later.
        user.setQueryCondition("processPrpDrisk", conditions, pageNo, rowsPerPage);
        PrpDriskFindByConditionsCommand command = new PrpDriskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // The page record goes to the page twice: wrapped in an AbstractForm as fm, and its result
        // list as prpDriskOverview.
        request.setAttribute("fm", new AbstractForm(pageRecord));

        request.setAttribute("prpDriskOverview", pageRecord.getResult());
    }

    /**
     * Query Ration
     */
    public void queryRation(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Same as query, including the processPrpDrisk key, so a later continue handler cannot
        // tell which of the two stored the condition.
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        user.setQueryCondition("processPrpDrisk", conditions, pageNo, rowsPerPage);
        PrpDriskFindByConditionsCommand command = new PrpDriskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));

        request.setAttribute("prpDriskOverview", pageRecord.getResult());

    }

    /**
     * query Invest
     */
    public void queryInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Same flow as query under the invest query permission; it also saves under
        // processPrpDrisk.
        UIPowerAction.checkPower(user, "platform.invest.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        user.setQueryCondition("processPrpDrisk", conditions, pageNo, rowsPerPage);
        PrpDriskFindByConditionsCommand command = new PrpDriskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDriskOverview", pageRecord.getResult());
    }

    /**
     * Continue the previous query
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // Defaults to no filter; the saved condition is reused only when it was stored under
        // processPrpDrisk, so a condition saved under any other key is not applied here.
        String conditions = "1=1";
        // getQueryCondition must return an object for this session, since its key is read without
        // a null check.
        if (user.getQueryCondition().getQueryKey().equals("processPrpDrisk")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Missing pageNo and rowsPerPage fall back to the saved values, even when the condition
        // itself was reset to 1=1. Example: saved page 3 of 20 rows and a request carrying only
        // pageNo=4 fetches page 4 of 20 rows.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

        // The saved state is overwritten with the page just requested, so the next continue call
        // starts from here.
        user.setQueryCondition("processPrpDrisk", conditions, pageNo, rowsPerPage);
        PrpDriskFindByConditionsCommand command = new PrpDriskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDriskOverview", pageRecord.getResult());
    }

    /**
     * Query Continue
     */
    public void queryContinues(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Same code as queryContinue, without the override annotation.
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("processPrpDrisk")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

        user.setQueryCondition("processPrpDrisk", conditions, pageNo, rowsPerPage);
        PrpDriskFindByConditionsCommand command = new PrpDriskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDriskOverview", pageRecord.getResult());
    }

    /**
     * Continue Query Invest
     */
    public void queryContinueInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Same as queryContinue, checked against the invest query permission.
        UIPowerAction.checkPower(user, "platform.invest.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("processPrpDrisk")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

        user.setQueryCondition("processPrpDrisk", conditions, pageNo, rowsPerPage);
        PrpDriskFindByConditionsCommand command = new PrpDriskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDriskOverview", pageRecord.getResult());
    }

    /**
     * Update prpDrisk
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.update");
        // As in insert, the DTO and its detail rows are rebuilt from the request; then group code,
        // updater and update time are overwritten.
        PrpDriskDto prpDriskDto = generateDto(request);
        prpDriskDto.setGroupCode("1");
    	prpDriskDto.setUpdaterCode(user.getUserCode());
    	// The update time is the current moment at YEAR_TO_DAY precision, matching how insert
    	// stamps the creation time.
    	prpDriskDto.setUpdateTime(new DateTime(DateTime.current(),DateTime.YEAR_TO_DAY));
    	
        PrpDriskUpdateCommand command = new PrpDriskUpdateCommand(prpDriskDto);
        try {
            command.execute();
            // Success and failure are both logged here, unlike insert, which logs only failure.
            LogUtils.info(user, "risk", "修改险别" + prpDriskDto.getRiskCode() + "(" + prpDriskDto.getRiskCName() + ")" + "成功");
        } catch (Exception e) {
            LogUtils.error(user, "risk", "修改险别" + prpDriskDto.getRiskCode() + "(" + prpDriskDto.getRiskCName() + ")" + "失败");
            throw e;
        }
        // Reached only after a successful update, since the catch rethrows; prepareConfig can then
        // pick up this riskCode.
        request.setAttribute("riskCode", prpDriskDto.getRiskCode());

    }

    /**
     * update Invest
     */
    public void updateInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.invest.productattr.update");
        // Unlike update, group code, updater code and update time are left as generateDto built
        // them.
        PrpDriskDto prpDriskDto = generateDto(request);

        PrpDriskUpdateCommand command = new PrpDriskUpdateCommand(prpDriskDto);
        try {
            command.execute();
            LogUtils.info(user, "risk", "修改险别" + prpDriskDto.getRiskCode() + "(" + prpDriskDto.getRiskCName() + ")" + "成功");
        } catch (Exception e) {
            LogUtils.error(user, "risk", "修改险别" + prpDriskDto.getRiskCode() + "(" + prpDriskDto.getRiskCName() + ")" + "失败");
            throw e;
        }
        request.setAttribute("riskCode", prpDriskDto.getRiskCode());
    }

    /**
     * Shows one risk chosen by its code parameter directly, rather than by checkbox index.
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDriskRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        PrpDriskFindByPrimaryKeyCommand command = new PrpDriskFindByPrimaryKeyCommand(prpDriskRiskCode);
        try {
            // No class-name lookup happens here, unlike prepareUpdate.
            PrpDriskDto prpDriskDto = (PrpDriskDto) command.execute();
            String prpDriskRiskFlag = prpDriskDto.getRiskFlag();
            char[] tempchar = prpDriskRiskFlag.toCharArray();
            // Same 13-slot split and space padding as prepareUpdate, but the slots go only onto
            // the DTO; no RiskFlag request attributes are set.
            char[] riskFlagChars = new char[13];
            for (int i = 0; i < tempchar.length; i++) {
                riskFlagChars[i] = tempchar[i];
            }
            int n = tempchar.length;
            for (int t = n; t < 13; t++) {
                riskFlagChars[t] = ' ';
            }
        	prpDriskDto.setRiskFlag1(String.valueOf(riskFlagChars[0]));
        	prpDriskDto.setRiskFlag2(String.valueOf(riskFlagChars[1]));
        	prpDriskDto.setRiskFlag3(String.valueOf(riskFlagChars[2]));
        	prpDriskDto.setRiskFlag4(String.valueOf(riskFlagChars[3]));
        	prpDriskDto.setRiskFlag5(String.valueOf(riskFlagChars[4]));
        	prpDriskDto.setRiskFlag6(String.valueOf(riskFlagChars[5]));
        	prpDriskDto.setRiskFlag7(String.valueOf(riskFlagChars[6]));
        	prpDriskDto.setRiskFlag8(String.valueOf(riskFlagChars[7]));
        	prpDriskDto.setRiskFlag9(String.valueOf(riskFlagChars[8]));
        	prpDriskDto.setRiskFlag10(String.valueOf(riskFlagChars[9]));
        	prpDriskDto.setRiskFlag11(String.valueOf(riskFlagChars[10]));
        	prpDriskDto.setRiskFlag12(String.valueOf(riskFlagChars[11]));
        	prpDriskDto.setRiskFlag13(String.valueOf(riskFlagChars[12]));
            String flag = prpDriskDto.getFlag();
            if (flag != null && flag.length() >= 3) {
                prpDriskDto.setFlag2To3(String.valueOf(flag.substring(1, 3)));
            }
            request.setAttribute("prpDriskDto", prpDriskDto);
            
        } catch (Exception e) {
            throw e;
        }
        
    }

    /**
     * view Invest
     */
    public void viewInvest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Identical to view except for the invest query permission.
        UIPowerAction.checkPower(user, "platform.invest.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDriskRiskCode = paramUtils.getParameter("prpDriskRiskCode");
        PrpDriskFindByPrimaryKeyCommand command = new PrpDriskFindByPrimaryKeyCommand(prpDriskRiskCode);
        try {
            PrpDriskDto prpDriskDto = (PrpDriskDto) command.execute();
            String prpDriskRiskFlag = prpDriskDto.getRiskFlag();
            char[] tempchar = prpDriskRiskFlag.toCharArray();
            char[] riskFlagChars = new char[13];
            for (int i = 0; i < tempchar.length; i++) {
                riskFlagChars[i] = tempchar[i];
            }
            int n = tempchar.length;
            for (int t = n; t < 13; t++) {
                riskFlagChars[t] = ' ';
            }
        	prpDriskDto.setRiskFlag1(String.valueOf(riskFlagChars[0]));
        	prpDriskDto.setRiskFlag2(String.valueOf(riskFlagChars[1]));
        	prpDriskDto.setRiskFlag3(String.valueOf(riskFlagChars[2]));
        	prpDriskDto.setRiskFlag4(String.valueOf(riskFlagChars[3]));
        	prpDriskDto.setRiskFlag5(String.valueOf(riskFlagChars[4]));
        	prpDriskDto.setRiskFlag6(String.valueOf(riskFlagChars[5]));
        	prpDriskDto.setRiskFlag7(String.valueOf(riskFlagChars[6]));
        	prpDriskDto.setRiskFlag8(String.valueOf(riskFlagChars[7]));
        	prpDriskDto.setRiskFlag9(String.valueOf(riskFlagChars[8]));
        	prpDriskDto.setRiskFlag10(String.valueOf(riskFlagChars[9]));
        	prpDriskDto.setRiskFlag11(String.valueOf(riskFlagChars[10]));
        	prpDriskDto.setRiskFlag12(String.valueOf(riskFlagChars[11]));
        	prpDriskDto.setRiskFlag13(String.valueOf(riskFlagChars[12]));
            String flag = prpDriskDto.getFlag();
            if (flag != null && flag.length() >= 3) {
                prpDriskDto.setFlag2To3(String.valueOf(flag.substring(1, 3)));
            }
            request.setAttribute("prpDriskDto", prpDriskDto);

        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * prepareConfig before Risk Config: set riskCode as request attribute
     * @param request
     * @param response
     * @throws Exception 
     */
    public void prepareConfig(HttpServletRequest request, HttpServletResponse response) throws Exception{
  	  HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // A riskCode attribute already on the request takes priority; insert, insertInvest, update
        // and updateInvest all set it after a successful command.
        String riskCode = (String) request.getAttribute("riskCode");
        if (riskCode == null) {
            // Otherwise the first checked row is used, selected exactly as prepareUpdate selects
            // it.
            String[] myselect = paramUtils.getParameterValues("checkboxSelect");
            String[] temp = paramUtils.getParameterValues("prpDriskRiskCode");
            String prpDriskRiskCode = temp[Integer.parseInt(myselect[0])];
            riskCode = prpDriskRiskCode;
        }

        request.setAttribute("riskCode", riskCode);
    }
    
    /**
     * Republishes whatever riskCode attribute is already on the request, which may be null; it
     * reads no parameters.
     */
    public void config(HttpServletRequest request, HttpServletResponse response) throws Exception{
  	  HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.query");        
        String riskCode = (String) request.getAttribute("riskCode");

        request.setAttribute("riskCode", riskCode);
    }    
    
    /**
     * Loads a risk and the product attribute groups of its class for the configuration detail
     * page, under the risk config permission.
     */
    public void prepareConfigRiskDetail(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");
        ParamUtils paramUtils = new ParamUtils(request);
        String riskCode = paramUtils.getParameter("prpDriskRiskCode");
        PrpDriskFindByPrimaryKeyCommand command = new PrpDriskFindByPrimaryKeyCommand(riskCode);
        // The risk must exist, since its class code is read below without a null check.
        PrpDriskDto prpDriskDto = (PrpDriskDto) command.execute();

        request.setAttribute("prpDriskDto",prpDriskDto);
        

        // The class code is passed through escapeLiteral before being placed inside the quoted
        // literal.
        String conditions = "1=1  And ClassCode='" + escapeLiteral(prpDriskDto.getClassCode()) + "' "; 
        
        // The ordering clause travels inside the condition string, so anything appended to
        // conditions after this line would land after ORDER BY.
        conditions += " Order By SerialNo";
        
        // The risk code is passed to the command separately from the condition string, which
        // filters only by class.
        UtiProductAttrGroupFindByConditionsForRiskCommand utiProductAttrGroupFindByConditionsForRiskCommand 
            = new UtiProductAttrGroupFindByConditionsForRiskCommand(conditions,riskCode);
        Collection dCollection = (Collection)utiProductAttrGroupFindByConditionsForRiskCommand.execute();

        request.setAttribute("utiProductAttrGroupOverview",dCollection);        
    }

    // quotes are doubled so the value stays inside the SQL literal
    private static String escapeLiteral(String value) {
        // Null passes through as null; example: a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }



}
