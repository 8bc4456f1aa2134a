/*
 * A web action that creates, reads, updates, deletes and pages through deduct-condition records.
 * Request parameters prefixed "prpDdeductCond" are turned into either a DTO by generateDto, for
 * insert and update, or a SQL where-clause string by generateConditions, for searches. Each
 * handler wraps its work in a command object and calls execute. Results go onto request attributes
 * ("prpDdeductCondDto", "fm", "prpDdeductCondOverview") for the page to render. query saves its
 * clause and paging on the session user so that queryContinue can fetch later pages without the
 * search form being resubmitted.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDdeductCondDeleteCommand;
import com.sylarix.platform.ui.model.PrpDdeductCondFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDdeductCondFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDdeductCondInsertCommand;
import com.sylarix.platform.ui.model.PrpDdeductCondUpdateCommand;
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
 * A record is identified by a five-part key: risk code, clause type, kind code, deduct condition
 * code and deduct period. Every key-based handler below reads those five parameters.
 */
public class UIPrpDdeductCondAction extends BaseProcessAction  {
    /**
     * Copies every form field into a new DTO, including the key fields, so insert and update both
     * get a complete record from one request.
     */
    public PrpDdeductCondDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);

        String riskCode = paramUtils.getParameter("prpDdeductCondRiskCode");
        String clauseType = paramUtils.getParameter("prpDdeductCondClauseType");
        String kindCode = paramUtils.getParameter("prpDdeductCondKindCode");
        String deductCondCode = paramUtils.getParameter("prpDdeductCondDeductCondCode");
        String deductCondName = paramUtils.getParameter("prpDdeductCondDeductCondName");
        // The two numeric fields use 0.0 as the default passed to the helper. A blank rate or
        // deductible therefore reaches the DTO as 0.0 rather than as an absent value.
        double deductRate = paramUtils.getDoubleParameter("prpDdeductCondDeductRate",0.0);
        double deductible = paramUtils.getDoubleParameter("prpDdeductCondDeductible",0.0);
        // The date text is parsed at year-to-day precision, so any time part is not carried into
        // the DTO.
        DateTime validDate = new DateTime(paramUtils.getParameter("prpDdeductCondValidDate"), DateTime.YEAR_TO_DAY);
        String flag = paramUtils.getParameter("prpDdeductCondFlag");
        String deductPeriod = paramUtils.getParameter("prpDdeductCondDeductPeriod");
        PrpDdeductCondDto prpDdeductCondDto = new PrpDdeductCondDto();
        prpDdeductCondDto.setRiskCode(riskCode);
        prpDdeductCondDto.setClauseType(clauseType);
        prpDdeductCondDto.setKindCode(kindCode);
        prpDdeductCondDto.setDeductCondCode(deductCondCode);
        prpDdeductCondDto.setDeductCondName(deductCondName);
        prpDdeductCondDto.setDeductRate(deductRate);
        prpDdeductCondDto.setDeductible(deductible);
        prpDdeductCondDto.setValidDate(validDate);
        prpDdeductCondDto.setFlag(flag);
        prpDdeductCondDto.setDeductPeriod(deductPeriod);
        return prpDdeductCondDto;
    }

    /**
     * Builds a where-clause from the same form fields that generateDto reads. Here the numbers and
     * the date stay as raw strings because the SqlUtils helpers take text.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String riskCode = paramUtils.getParameter("prpDdeductCondRiskCode");
        String clauseType = paramUtils.getParameter("prpDdeductCondClauseType");
        String kindCode = paramUtils.getParameter("prpDdeductCondKindCode");
        String deductCondCode = paramUtils.getParameter("prpDdeductCondDeductCondCode");
        String deductCondName = paramUtils.getParameter("prpDdeductCondDeductCondName");
        String deductRate = paramUtils.getParameter("prpDdeductCondDeductRate");
        String deductible = paramUtils.getParameter("prpDdeductCondDeductible");
        String validDate = paramUtils.getParameter("prpDdeductCondValidDate");
        String flag = paramUtils.getParameter("prpDdeductCondFlag");
        String deductPeriod = paramUtils.getParameter("prpDdeductCondDeductPeriod");

        // Starting with "1=1" gives a valid clause when nothing is appended. It also lets each
        // helper's fragment be concatenated without checking whether it is the first condition.
        String conditions = "1=1";

        conditions += SqlUtils.convertString("prpDdeductCond.RiskCode", riskCode);
        conditions += SqlUtils.convertString("prpDdeductCond.ClauseType", clauseType);
        conditions += SqlUtils.convertString("prpDdeductCond.KindCode", kindCode);
        conditions += SqlUtils.convertString("prpDdeductCond.DeductCondCode", deductCondCode);
        conditions += SqlUtils.convertString("prpDdeductCond.DeductCondName", deductCondName);
        // Rate, deductible and valid date go through the number and date helpers rather than
        // convertString. This way the fragment matches the column's type instead of comparing
        // against a quoted string.
        conditions += SqlUtils.convertNumber("prpDdeductCond.DeductRate", deductRate);
        conditions += SqlUtils.convertNumber("prpDdeductCond.Deductible", deductible);
        conditions += SqlUtils.convertDate("prpDdeductCond.ValidDate", validDate);
        conditions += SqlUtils.convertString("prpDdeductCond.Flag", flag);
        conditions += SqlUtils.convertString("prpDdeductCond.DeductPeriod", deductPeriod);
       return conditions;
    }


    /**
     * Deletes the rows ticked on a list page. The "checkboxSelect" values are row indices into
     * parallel per-row parameter arrays, while the risk code is a single value shared by every
     * selected row.
     */
    public void delete(HttpServletRequest request,HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect=paramUtils.getParameterValues("checkboxSelect");

        String prpDdeductCondRiskCode = paramUtils.getParameter("prpDdeductCondRiskCode");
        String[] prpDdeductCondKindCodes = paramUtils.getParameterValues("prpDdeductCondKindCode");
        String[] prpDdeductCondClauseTypes = paramUtils.getParameterValues("prpDdeductCondClauseType");
        String[] prpDdeductCondDeductCondCodes = paramUtils.getParameterValues("prpDdeductCondDeductCondCode");
        String[] prpDdeductCondDeductPeriods = paramUtils.getParameterValues("prpDdeductCondDeductPeriod");

     // For example, checkboxSelect = {"0","2"} deletes two records. The first uses kindCode[0],
     // clauseType[0], deductCondCode[0] and deductPeriod[0]; the second uses the entries at index
     // 2. Each delete command runs on its own, so records handled before a failing one have
     // already been deleted.
     for(int i=0;i<myselect.length;i++){
        String prpDdeductCondKindCode =prpDdeductCondKindCodes[Integer.parseInt(myselect[i])];
        String prpDdeductCondClauseType =prpDdeductCondClauseTypes[Integer.parseInt(myselect[i])];
        String prpDdeductCondDeductCondCode =prpDdeductCondDeductCondCodes[Integer.parseInt(myselect[i])];
        String prpDdeductCondDeductPeriod =prpDdeductCondDeductPeriods[Integer.parseInt(myselect[i])];

        // The constructor takes the key as risk code, clause type, kind code, deduct condition
        // code, deduct period. That differs from the order the arrays are read above, so keep this
        // argument order when editing.
        PrpDdeductCondDeleteCommand command = new PrpDdeductCondDeleteCommand(prpDdeductCondRiskCode,prpDdeductCondClauseType,prpDdeductCondKindCode,prpDdeductCondDeductCondCode,prpDdeductCondDeductPeriod);
        command.execute();
     }
    }

    /**
     * Inserts the record built from the whole submitted form, key included.
     */
    public void insert(HttpServletRequest request,HttpServletResponse response) throws Exception {
        PrpDdeductCondDto prpDdeductCondDto = generateDto(request);
        PrpDdeductCondInsertCommand command = new PrpDdeductCondInsertCommand(prpDdeductCondDto);
        command.execute();
    }

    /**
     * Puts an empty DTO on the request so the entry form has an object to bind its fields to.
     */
    public void prepareInsert(HttpServletRequest request,HttpServletResponse response) throws Exception {
       PrpDdeductCondDto prpDdeductCondDto = new PrpDdeductCondDto();
        request.setAttribute("prpDdeductCondDto",prpDdeductCondDto);
    }

    /**
     * Same as prepareInsert, giving the search form an empty DTO.
     */
    public void prepareQuery(HttpServletRequest request,HttpServletResponse response) throws Exception {
        request.setAttribute("prpDdeductCondDto", new PrpDdeductCondDto());
    }

    /**
     * Loads one record by its five-part key and exposes it to the edit form.
     */
    public void prepareUpdate(HttpServletRequest request,HttpServletResponse response) throws Exception  {
           ParamUtils paramUtils = new ParamUtils(request);
           	String prpDdeductCondRiskCode = paramUtils.getParameter("prpDdeductCondRiskCode");
		    String prpDdeductCondKindCode = paramUtils.getParameter("prpDdeductCondKindCode");
		    String prpDdeductCondClauseType = paramUtils.getParameter("prpDdeductCondClauseType");
		    String prpDdeductCondDeductCondCode = paramUtils.getParameter("prpDdeductCondDeductCondCode");
		    String prpDdeductCondDeductPeriod = paramUtils.getParameter("prpDdeductCondDeductPeriod");

        PrpDdeductCondFindByPrimaryKeyCommand command = new PrpDdeductCondFindByPrimaryKeyCommand(prpDdeductCondRiskCode,prpDdeductCondClauseType,prpDdeductCondKindCode,prpDdeductCondDeductCondCode,prpDdeductCondDeductPeriod);
        PrpDdeductCondDto prpDdeductCondDto = (PrpDdeductCondDto)command.execute();
        request.setAttribute("prpDdeductCondDto",prpDdeductCondDto);
    }

    /**
     * Runs a new search and remembers it on the session user. The user is read from the "user"
     * session attribute and is used without a null check, so a logged-in session is assumed.
     */
    public void query(HttpServletRequest request,HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Defaults to page 1, and to the rows-per-page value from the user profile when the
        // request does not specify one.
        int pageNo = paramUtils.getIntParameter("pageNo",1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // A second risk-code condition is appended from the "prpDkindRiskCode" parameter. Both
        // this and "prpDdeductCondRiskCode" can therefore constrain RiskCode in the same clause.
        String riskCode = paramUtils.getParameter("prpDkindRiskCode");
        conditions += SqlUtils.convertString("prpDdeductCond.RiskCode", riskCode);
        // The clause and paging are saved before the fetch so queryContinue can reuse them.
        user.setQueryCondition("prpDdeductCond", conditions, pageNo, rowsPerPage);
        PrpDdeductCondFindByConditionsCommand command = new PrpDdeductCondFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        // The form wrapper around the page record goes under "fm", and the row list goes under
        // "prpDdeductCondOverview".
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDdeductCondOverview", pageRecord.getResult());
    }

    /**
     * Re-runs the last saved search, for paging.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        String conditions = "1=1";
        // The saved clause is reused only when its key is "prpDdeductCond". If the user's last
        // search was for another kind of record, the clause stays "1=1" and every deduct-condition
        // record is listed.
        if (user.getQueryCondition().getQueryKey().equals("prpDdeductCond")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Page number and size fall back to the saved values. For example, if the saved search was
        // on page 3 with 20 rows and the request carries only pageNo=4, the result is page 4 with
        // 20 rows.
        int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());

        // The chosen page is saved back, so a later continuation without parameters returns the
        // same page again.
        user.setQueryCondition("prpDdeductCond", conditions, pageNo, rowsPerPage);
        PrpDdeductCondFindByConditionsCommand command = new PrpDdeductCondFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDdeductCondOverview", pageRecord.getResult());
    }

    /**
     * Uses generateDto, so every field, including the key that selects the record, comes from the
     * submitted form.
     */
    public void update(HttpServletRequest request,HttpServletResponse response) throws Exception {
        PrpDdeductCondDto prpDdeductCondDto = generateDto(request);
        PrpDdeductCondUpdateCommand command = new PrpDdeductCondUpdateCommand(prpDdeductCondDto);
        command.execute();
    }

    /**
     * Performs the same key lookup as prepareUpdate and publishes the record under the same
     * attribute name.
     */
    public void view(HttpServletRequest request,HttpServletResponse response) throws Exception {
          ParamUtils paramUtils = new ParamUtils(request);
           	String prpDdeductCondRiskCode = paramUtils.getParameter("prpDdeductCondRiskCode");
		    String prpDdeductCondKindCode = paramUtils.getParameter("prpDdeductCondKindCode");
		    String prpDdeductCondClauseType = paramUtils.getParameter("prpDdeductCondClauseType");
		    String prpDdeductCondDeductCondCode = paramUtils.getParameter("prpDdeductCondDeductCondCode");
		    String prpDdeductCondDeductPeriod = paramUtils.getParameter("prpDdeductCondDeductPeriod");

        PrpDdeductCondFindByPrimaryKeyCommand command = new PrpDdeductCondFindByPrimaryKeyCommand(prpDdeductCondRiskCode,prpDdeductCondClauseType,prpDdeductCondKindCode,prpDdeductCondDeductCondCode,prpDdeductCondDeductPeriod);
        PrpDdeductCondDto prpDdeductCondDto=(PrpDdeductCondDto)command.execute();
        request.setAttribute("prpDdeductCondDto",prpDdeductCondDto);
   }


}
