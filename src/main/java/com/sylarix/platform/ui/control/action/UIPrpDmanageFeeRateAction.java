/*
 * Serves web requests that list, view, create, change and delete management fee rate records, each
 * one found by company code, risk code, business nature and valid date. Every request handler
 * first reads the user object from the session attribute "user" and calls UIPowerAction.checkPower
 * with an insert, update, delete or query permission string, then turns request parameters into
 * DTOs or condition text and runs a command object. The prepare methods put a DTO or a list into
 * request attributes for a form, and the matching insert, update or batch method reads that form
 * back. query saves its conditions on the user object so that queryContinue can page through the
 * same result later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDmanageFeeRateDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateBatchInsertCommand;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateBatchUpdateCommand;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateDeleteCommand;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateInsertCommand;
import com.sylarix.platform.ui.model.PrpDmanageFeeRateUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 管理费率信息表 Action
 */
public class UIPrpDmanageFeeRateAction extends BaseProcessAction{

    /**
     * Builds one DTO from the single-record form fields, all named with the prefix
     * "prpDmanageFeeRate". insert and update both call it and then overwrite the input or update
     * stamps, so the stamps posted by the form do not survive those paths.
     */
    public PrpDmanageFeeRateDto generateDto(HttpServletRequest request) throws Exception{
        ParamUtils params = new ParamUtils(request);
        String   comCode = params.getParameter("prpDmanageFeeRateComCode");
        String   riskCode = params.getParameter("prpDmanageFeeRateRiskCode");
        String   businessNature = params.getParameter("prpDmanageFeeRateBusinessNature");
        // All three dates are parsed at YEAR_TO_DAY precision, so any time of day is dropped and
        // the record is keyed and stored by calendar day only.
        DateTime validDate = new DateTime(params.getParameter("prpDmanageFeeRateValidDate"),DateTime.YEAR_TO_DAY);
        String   validStatus = params.getParameter("prpDmanageFeeRateValidStatus");
        // The three rates fall back to 0.0 through the second argument, so a missing rate field
        // gives a zero rate rather than an error. The batch methods instead use
        // Double.parseDouble, which throws NumberFormatException on a blank string.
        double   manageFeeRate = params.getDoubleParameter("prpDmanageFeeRateManageFeeRate", 0.0d);
        double   pureRate = params.getDoubleParameter("prpDmanageFeeRatePureRate", 0.0d);
        double   payRate = params.getDoubleParameter("prpDmanageFeeRatePayRate", 0.0d);
        DateTime inputDate = new DateTime(params.getParameter("prpDmanageFeeRateInputDate"),DateTime.YEAR_TO_DAY);
        DateTime updateDate = new DateTime(params.getParameter("prpDmanageFeeRateUpdateDate"),DateTime.YEAR_TO_DAY);
        String   inputCode = params.getParameter("prpDmanageFeeRateInputCode");
        String   updateCode = params.getParameter("prpDmanageFeeRateUpdateCode");
        String   remark = params.getParameter("prpDmanageFeeRateRemark");
        String   flag = params.getParameter("prpDmanageFeeRateFlag");

        // The DTO is filled with every form field, including the four key fields, so update can
        // locate the stored record from this object.
        PrpDmanageFeeRateDto prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
        prpDmanageFeeRateDto.setComCode(comCode);
        prpDmanageFeeRateDto.setRiskCode(riskCode);
        prpDmanageFeeRateDto.setBusinessNature(businessNature);
        prpDmanageFeeRateDto.setValidDate(validDate);
        prpDmanageFeeRateDto.setValidStatus(validStatus);
        prpDmanageFeeRateDto.setManageFeeRate(manageFeeRate);
        prpDmanageFeeRateDto.setPureRate(pureRate);
        prpDmanageFeeRateDto.setPayRate(payRate);
        prpDmanageFeeRateDto.setInputDate(inputDate);
        prpDmanageFeeRateDto.setUpdateDate(updateDate);
        prpDmanageFeeRateDto.setInputCode(inputCode);
        prpDmanageFeeRateDto.setUpdateCode(updateCode);
        prpDmanageFeeRateDto.setRemark(remark);
        prpDmanageFeeRateDto.setFlag(flag);

        return prpDmanageFeeRateDto;
    }

    /**
     * Builds a WHERE clause from the same form fields that generateDto reads. Strings, dates and
     * numbers each go through their own SqlUtils converter, so each column is compared in a way
     * that matches its type. query is the only caller shown.
     */
    public String generateConditions(HttpServletRequest request) throws Exception{
        ParamUtils params = new ParamUtils(request);
        String   comCode = params.getParameter("prpDmanageFeeRateComCode");
        String   riskCode = params.getParameter("prpDmanageFeeRateRiskCode");
        String   businessNature = params.getParameter("prpDmanageFeeRateBusinessNature");
        String   validDate = params.getParameter("prpDmanageFeeRateValidDate");
        String   validStatus = params.getParameter("prpDmanageFeeRateValidStatus");
        String   manageFeeRate = params.getParameter("prpDmanageFeeRateManageFeeRate");
        String   pureRate = params.getParameter("prpDmanageFeeRatePureRate");
        String   payRate = params.getParameter("prpDmanageFeeRatePayRate");
        String   inputDate = params.getParameter("prpDmanageFeeRateInputDate");
        String   updateDate = params.getParameter("prpDmanageFeeRateUpdateDate");
        String   inputCode = params.getParameter("prpDmanageFeeRateInputCode");
        String   updateCode = params.getParameter("prpDmanageFeeRateUpdateCode");
        String   remark = params.getParameter("prpDmanageFeeRateRemark");
        String   flag = params.getParameter("prpDmanageFeeRateFlag");

        // The "1=1" start means every fragment can be appended with the same code, and the result
        // is a usable clause even if no fragment adds anything.
        String conditions="1=1";
        conditions += SqlUtils.convertString("prpDmanageFeeRate.ComCode",comCode);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.RiskCode",riskCode);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.BusinessNature",businessNature);
        // The date fields stay as raw strings here and are handed to convertDate, unlike
        // generateDto, which parses them into DateTime objects.
        conditions += SqlUtils.convertDate("prpDmanageFeeRate.ValidDate",validDate);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.ValidStatus",validStatus);
        conditions += SqlUtils.convertNumber("prpDmanageFeeRate.ManageFeeRate",manageFeeRate);
        conditions += SqlUtils.convertNumber("prpDmanageFeeRate.PureRate",pureRate);
        conditions += SqlUtils.convertNumber("prpDmanageFeeRate.PayRate",payRate);
        conditions += SqlUtils.convertDate("prpDmanageFeeRate.InputDate",inputDate);
        conditions += SqlUtils.convertDate("prpDmanageFeeRate.UpdateDate",updateDate);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.InputCode",inputCode);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.UpdateCode",updateCode);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.Remark",remark);
        conditions += SqlUtils.convertString("prpDmanageFeeRate.Flag",flag);


        return conditions;
    }


    /**
     * Deletes every row ticked on a list page, one command per row. The list posts one value per
     * row for each key field, and each "checkboxSelect" value is the row index into those parallel
     * arrays.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception{

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.delete");
        ParamUtils params = new ParamUtils(request);
        String[] prpDmanageFeeRateComCodes = null;
        String[] prpDmanageFeeRateRiskCodes = null;
        String[] prpDmanageFeeRateBusinessNatures = null;
        String[] prpDmanageFeeRateValidDates = null;
        // The indices in myselect must stay within the key arrays posted by the same page. If the
        // list page adds or drops hidden key fields, the lookup below reads the wrong row or
        // fails.
        String[] myselect = params.getParameterValues("checkboxSelect");

        prpDmanageFeeRateComCodes = params.getParameterValues("prpDmanageFeeRateComCode");
        prpDmanageFeeRateRiskCodes = params.getParameterValues("prpDmanageFeeRateRiskCode");
        prpDmanageFeeRateBusinessNatures = params.getParameterValues("prpDmanageFeeRateBusinessNature");
        prpDmanageFeeRateValidDates = params.getParameterValues("prpDmanageFeeRateValidDate");

        // For example, checkboxSelect values "0" and "2" delete the first and third listed rows.
        // Each command runs in turn, so an exception on one row ends the loop and the rows after
        // it are never reached.
        for(int i=0; i < myselect.length; i++){
            String prpDmanageFeeRateComCode = prpDmanageFeeRateComCodes[Integer.parseInt(myselect[i])];
            String prpDmanageFeeRateRiskCode = prpDmanageFeeRateRiskCodes[Integer.parseInt(myselect[i])];
            String prpDmanageFeeRateBusinessNature = prpDmanageFeeRateBusinessNatures[Integer.parseInt(myselect[i])];
            String prpDmanageFeeRateValidDate = prpDmanageFeeRateValidDates[Integer.parseInt(myselect[i])];

            // The valid date is parsed to a day, like the other key fields it comes from the list
            // text. It must match the stored date for the delete to find its record.
            PrpDmanageFeeRateDeleteCommand command =
            new PrpDmanageFeeRateDeleteCommand(prpDmanageFeeRateComCode, prpDmanageFeeRateRiskCode, prpDmanageFeeRateBusinessNature, new DateTime(prpDmanageFeeRateValidDate, DateTime.YEAR_TO_DAY));
            command.execute();

        }
    }


    /**
     * Saves one new record from the single-record form after the insert permission check.
     */
    public void insert(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.insert");
        PrpDmanageFeeRateDto prpDmanageFeeRateDto = generateDto(request);
        // The input code and input date are always replaced with the session user and today,
        // whatever the form posted. The update fields are left as the form sent them.
        prpDmanageFeeRateDto.setInputCode(userDto.getUserCode());
        prpDmanageFeeRateDto.setInputDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
        PrpDmanageFeeRateInsertCommand command = new PrpDmanageFeeRateInsertCommand(prpDmanageFeeRateDto);
        command.execute();
    }

    /**
     * Gives the new-record form a blank DTO that already shows the current user code and today's
     * date as input code and input date. insert sets both again when the form is submitted.
     */
    public void prepareInsert(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.insert");
        PrpDmanageFeeRateDto prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
        prpDmanageFeeRateDto.setInputCode(userDto.getUserCode());
        prpDmanageFeeRateDto.setInputDate(new DateTime(new Date(),DateTime.YEAR_TO_DAY));
        request.setAttribute("prpDmanageFeeRateDto", prpDmanageFeeRateDto);
    }

    /**
     * Puts an empty DTO under "prpDmanageFeeRateDto" so the query form has an object to bind its
     * fields to.
     */
    public void prepareQuery(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.query");
        request.setAttribute("prpDmanageFeeRateDto", new PrpDmanageFeeRateDto());
    }

    /**
     * Loads one record for the edit form. Its key is chosen from the list page through the same
     * "checkboxSelect" indices that delete uses.
     */
    public void prepareUpdate(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.update");
        ParamUtils params = new ParamUtils(request);
        String[] prpDmanageFeeRateComCodes;
        String[] prpDmanageFeeRateRiskCodes;
        String[] prpDmanageFeeRateBusinessNatures;
        String[] prpDmanageFeeRateValidDates;
        String[] myselect = params.getParameterValues("checkboxSelect");

        prpDmanageFeeRateComCodes = params.getParameterValues("prpDmanageFeeRateComCode");
        prpDmanageFeeRateRiskCodes = params.getParameterValues("prpDmanageFeeRateRiskCode");
        prpDmanageFeeRateBusinessNatures = params.getParameterValues("prpDmanageFeeRateBusinessNature");
        prpDmanageFeeRateValidDates = params.getParameterValues("prpDmanageFeeRateValidDate");

        // Only the first ticked index is used. If several rows are ticked, the rest are ignored
        // here, and prepareBatchUpdate is the path that handles more than one row.
        String prpDmanageFeeRateComCode = prpDmanageFeeRateComCodes[Integer.parseInt(myselect[0])];
        String prpDmanageFeeRateRiskCode = prpDmanageFeeRateRiskCodes[Integer.parseInt(myselect[0])];
        String prpDmanageFeeRateBusinessNature = prpDmanageFeeRateBusinessNatures[Integer.parseInt(myselect[0])];
        String prpDmanageFeeRateValidDate = prpDmanageFeeRateValidDates[Integer.parseInt(myselect[0])];
        PrpDmanageFeeRateFindByPrimaryKeyCommand command =
        new PrpDmanageFeeRateFindByPrimaryKeyCommand(prpDmanageFeeRateComCode,prpDmanageFeeRateRiskCode,prpDmanageFeeRateBusinessNature,new DateTime(prpDmanageFeeRateValidDate, DateTime.YEAR_TO_DAY));
        PrpDmanageFeeRateDto prpDmanageFeeRateDto = (PrpDmanageFeeRateDto) command.execute();
        prpDmanageFeeRateDto.setValidStatus(prpDmanageFeeRateDto.getValidStatus());
        // The loaded record is stamped with the current user and today before it reaches the form.
        // update overwrites both stamps again on submit, so the form values do not decide them.
        prpDmanageFeeRateDto.setUpdateCode(userDto.getUserCode());
        prpDmanageFeeRateDto.setUpdateDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
        request.setAttribute("prpDmanageFeeRateDto", prpDmanageFeeRateDto);
    }

    /**
     * Runs a new search from the query form and puts one page of results and its paging form into
     * the request.
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception{
        ParamUtils params = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.query");
        // When the request leaves out paging, the page number falls back to 1 and the page size
        // falls back to the UIUserProfile setting.
        int pageNo = params.getIntParameter("pageNo", 1);
        int rowsPerPage = params.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // The ORDER BY is appended to the condition text itself, so the stored condition carries
        // it into later paging calls as well.
        conditions += " ORDER BY ComCode,RiskCode,BusinessNature";
        // Records the query key "PrpDmanageFeeRate" with the conditions and paging on the user
        // object. queryContinue depends on this key to tell that the stored search belongs to this
        // screen.
        userDto.setQueryCondition("PrpDmanageFeeRate", conditions, pageNo, rowsPerPage);

        // The command receives the whole condition string, ORDER BY included, along with the page
        // number and page size. The results page reads the list from "prpDmanageFeeRateOverview"
        // and the paging form from "fm".
        PrpDmanageFeeRateFindByConditionsCommand command = new PrpDmanageFeeRateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord =(PageRecord) command.execute();
            Collection prpDmanageFeeRateList = pageRecord.getResult();
            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("prpDmanageFeeRateOverview", prpDmanageFeeRateList);
            LogUtils.info(userDto,"agreement","查询代理协议成功");
        } catch (Exception e) {
            LogUtils.error(userDto,"agreement","查询代理协议失败");
            throw e;
        }
    }

    /**
     * Pages through or re-runs the last saved search without reading the query form again.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        ParamUtils params = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.query");

        // If the saved search came from another screen, the conditions fall back to "1=1 " with no
        // ORDER BY, so every record comes back in whatever order the command returns it.
        String conditions = "1=1 ";
        if(userDto.getQueryCondition().getQueryKey().equals( "PrpDmanageFeeRate")) {
            conditions = userDto.getQueryCondition().getConditions();
        }
        // Paging values missing from the request come from the saved search. For example, a saved
        // search at page 3 with 20 rows, followed by a request carrying only pageNo=4, gives page
        // 4 with 20 rows. This holds even when the key belongs to another screen, since these
        // fallbacks do not check the key.
        int pageNo = params.getIntParameter("pageNo", userDto.getQueryCondition().getPageNo());
        int rowsPerPage = params.getIntParameter("rowsPerPage", userDto.getQueryCondition().getRowsPerPage());

        // The search is saved again under this screen's key, so the next continue call keeps the
        // new page number and any fallback conditions.
        userDto.setQueryCondition("PrpDmanageFeeRate", conditions, pageNo, rowsPerPage);

        PrpDmanageFeeRateFindByConditionsCommand command = new PrpDmanageFeeRateFindByConditionsCommand(conditions,pageNo,rowsPerPage);

        try{
           PageRecord pageRecord = (PageRecord) command.execute();
           Collection prpDmanageFeeRateList = pageRecord.getResult();
           request.setAttribute("fm", new AbstractForm(pageRecord));
           request.setAttribute("prpDmanageFeeRateOverview", prpDmanageFeeRateList);
           LogUtils.info(userDto,"agentMan","查询代理人成功");
        }catch(Exception e){
           LogUtils.error(userDto,"agentMan","查询代理人失败");
           throw e;
        }

    }

    /**
     * Saves changes from the single-record edit form. The DTO comes from generateDto, so the four
     * key fields posted by the form choose which record changes.
     */
    public void update(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.update");
        PrpDmanageFeeRateDto prpDmanageFeeRateDto = generateDto(request);
        // The update code and update date always come from the session user and today, whatever
        // the form posted. The input code and input date are kept as the form sent them.
        prpDmanageFeeRateDto.setUpdateCode(userDto.getUserCode());
        prpDmanageFeeRateDto.setUpdateDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
        PrpDmanageFeeRateUpdateCommand command = new PrpDmanageFeeRateUpdateCommand(prpDmanageFeeRateDto);
        command.execute();
    }

    /**
     * Loads one record for a read-only page, using only the query permission.
     */
    public void view(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.query");
        ParamUtils params = new ParamUtils(request);
        // The key comes from the request as single values rather than arrays, so this is reached
        // with one record's key in the request, not through the "checkboxSelect" indices used by
        // the list-page actions.
        String   prpDmanageFeeRateComCode = params.getParameter("prpDmanageFeeRateComCode");
        String   prpDmanageFeeRateRiskCodes = params.getParameter("prpDmanageFeeRateRiskCode");
        String   prpDmanageFeeRateBusinessNatures = params.getParameter("prpDmanageFeeRateBusinessNature");
        String   prpDmanageFeeRateValidDates = params.getParameter("prpDmanageFeeRateValidDate");

        PrpDmanageFeeRateFindByPrimaryKeyCommand command =
        new PrpDmanageFeeRateFindByPrimaryKeyCommand(prpDmanageFeeRateComCode,prpDmanageFeeRateRiskCodes,prpDmanageFeeRateBusinessNatures,new DateTime(prpDmanageFeeRateValidDates, DateTime.YEAR_TO_DAY));
        PrpDmanageFeeRateDto prpDmanageFeeRateDto = (PrpDmanageFeeRateDto) command.execute();
        request.setAttribute("prpDmanageFeeRateDto", prpDmanageFeeRateDto);
    }

    /**
     * Loads every ticked row for the batch edit form. The rows are picked through the same
     * "checkboxSelect" indices as delete.
     */
    public void prepareBatchUpdate(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.update");

        ParamUtils params = new ParamUtils(request);
        String[] prpDmanageFeeRateComCodes;
        String[] prpDmanageFeeRateRiskCodes;
        String[] prpDmanageFeeRateBusinessNatures;
        String[] prpDmanageFeeRateValidDates;
        String[] myselect = params.getParameterValues("checkboxSelect");

        prpDmanageFeeRateComCodes = params.getParameterValues("prpDmanageFeeRateComCode");
        prpDmanageFeeRateRiskCodes = params.getParameterValues("prpDmanageFeeRateRiskCode");
        prpDmanageFeeRateBusinessNatures = params.getParameterValues("prpDmanageFeeRateBusinessNature");
        prpDmanageFeeRateValidDates = params.getParameterValues("prpDmanageFeeRateValidDate");

        Collection prpDmanageFeeRateList = new ArrayList();
        // The update code and update date are worked out once, so every loaded record shows the
        // same user and the same day.
        String updateCode = userDto.getUserCode();
        DateTime updateDate = new DateTime(new Date(), DateTime.YEAR_TO_DAY);

        // Each ticked row runs its own lookup by primary key. The DTOs are added in the order of
        // the ticked indices, which sets the order of rows on the batch form.
        for (int i=0; i<myselect.length; i++) {
            String prpDmanageFeeRateComCode = prpDmanageFeeRateComCodes[Integer.parseInt(myselect[i])];
            String prpDmanageFeeRateRiskCode = prpDmanageFeeRateRiskCodes[Integer.parseInt(myselect[i])];
            String prpDmanageFeeRateBusinessNature = prpDmanageFeeRateBusinessNatures[Integer.parseInt(myselect[i])];
            String prpDmanageFeeRateValidDate = prpDmanageFeeRateValidDates[Integer.parseInt(myselect[i])];

            PrpDmanageFeeRateFindByPrimaryKeyCommand command =
                    new PrpDmanageFeeRateFindByPrimaryKeyCommand(prpDmanageFeeRateComCode,
                            prpDmanageFeeRateRiskCode, prpDmanageFeeRateBusinessNature,
                            new DateTime(prpDmanageFeeRateValidDate, DateTime.YEAR_TO_DAY));
            PrpDmanageFeeRateDto prpDmanageFeeRateDto = (PrpDmanageFeeRateDto) command.execute();
            prpDmanageFeeRateDto.setUpdateCode(updateCode);
            prpDmanageFeeRateDto.setUpdateDate(updateDate);
            prpDmanageFeeRateList.add(prpDmanageFeeRateDto);
        }
        // The list uses the same attribute name as the query results, so a page written for the
        // query list can also read this list.
        request.setAttribute("prpDmanageFeeRateOverview", prpDmanageFeeRateList);
    }


    /**
     * Rebuilds every row posted by the batch edit form and saves them all with one batch update
     * command.
     */
    public void batchUpdate(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.update");
        ParamUtils params = new ParamUtils(request);
        String[] prpDmanageFeeRateComCodes = params.getParameterValues("prpDmanageFeeRateComCode");
        String[] prpDmanageFeeRateRiskCodes = params.getParameterValues("prpDmanageFeeRateRiskCode");
        String[] prpDmanageFeeRateBusinessNatures = params.getParameterValues("prpDmanageFeeRateBusinessNature");
        String[] prpDmanageFeeRateValidDates = params.getParameterValues("prpDmanageFeeRateValidDate");
        String[] prpDmanageFeeRateValidStatuss = params.getParameterValues("prpDmanageFeeRateValidStatus");
        String[] prpDmanageFeeRateManageFeeRates = params.getParameterValues("prpDmanageFeeRateManageFeeRate");
        String[] prpDmanageFeeRatePureRates = params.getParameterValues("prpDmanageFeeRatePureRate");
        String[] prpDmanageFeeRatePayRates = params.getParameterValues("prpDmanageFeeRatePayRate");
        String[] prpDmanageFeeRateInputDates = params.getParameterValues("prpDmanageFeeRateInputDate");
        String[] prpDmanageFeeRateUpdateDates = params.getParameterValues("prpDmanageFeeRateUpdateDate");
        String[] prpDmanageFeeRateInputCodes = params.getParameterValues("prpDmanageFeeRateInputCode");
        String[] prpDmanageFeeRateUpdateCodes = params.getParameterValues("prpDmanageFeeRateUpdateCode");
        String[] prpDmanageFeeRateRemarks = params.getParameterValues("prpDmanageFeeRateRemark");
        String[] prpDmanageFeeRateFlags = params.getParameterValues("prpDmanageFeeRateFlag");

        Collection prpDmanageFeeRateList = new ArrayList();
        // The row count is taken from the company code array, so every other posted array must
        // have at least that many entries. Unlike batchInsert, this loop starts at index 0, so
        // every posted row counts as data.
        for (int i = 0; i <prpDmanageFeeRateComCodes.length; i++) {
            PrpDmanageFeeRateDto prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
            String   prpDmanageFeeRateComCode = prpDmanageFeeRateComCodes[i];
            String   prpDmanageFeeRateRiskCode = prpDmanageFeeRateRiskCodes[i];
            String   prpDmanageFeeRateBusinessNature = prpDmanageFeeRateBusinessNatures[i];
            String   prpDmanageFeeRateValidDate = prpDmanageFeeRateValidDates[i];
            String   prpDmanageFeeRateValidStatus = prpDmanageFeeRateValidStatuss[i];
            String   prpDmanageFeeRateManageFeeRate = prpDmanageFeeRateManageFeeRates[i];
            String   prpDmanageFeeRatePureRate = prpDmanageFeeRatePureRates[i];
            String   prpDmanageFeeRatePayRate = prpDmanageFeeRatePayRates[i];
            String   prpDmanageFeeRateInputDate = prpDmanageFeeRateInputDates[i];
            String   prpDmanageFeeRateUpdateDate = prpDmanageFeeRateUpdateDates[i];
            String   prpDmanageFeeRateInputCode = prpDmanageFeeRateInputCodes[i];
            String   prpDmanageFeeRateUpdateCode = prpDmanageFeeRateUpdateCodes[i];
            String   prpDmanageFeeRateRemark = prpDmanageFeeRateRemarks[i];
            String   prpDmanageFeeRateFlag = prpDmanageFeeRateFlags[i];

            prpDmanageFeeRateDto.setComCode(prpDmanageFeeRateComCode);
            prpDmanageFeeRateDto.setRiskCode(prpDmanageFeeRateRiskCode);
            prpDmanageFeeRateDto.setBusinessNature(prpDmanageFeeRateBusinessNature);
            prpDmanageFeeRateDto.setValidDate(new DateTime(prpDmanageFeeRateValidDate, DateTime.YEAR_TO_DAY));
            prpDmanageFeeRateDto.setValidStatus(prpDmanageFeeRateValidStatus);
            // A blank or non-numeric rate in any row makes parseDouble throw before the command
            // runs, so none of the rows are saved.
            prpDmanageFeeRateDto.setManageFeeRate(Double.parseDouble(prpDmanageFeeRateManageFeeRate));
            prpDmanageFeeRateDto.setPureRate(Double.parseDouble(prpDmanageFeeRatePureRate));
            prpDmanageFeeRateDto.setPayRate(Double.parseDouble(prpDmanageFeeRatePayRate));
            prpDmanageFeeRateDto.setInputDate(new DateTime(prpDmanageFeeRateInputDate,DateTime.YEAR_TO_DAY));
            // Each row gets today's date and the session user as its update stamps, whatever was
            // posted. The posted input date and input code are kept.
            prpDmanageFeeRateDto.setUpdateDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
            prpDmanageFeeRateDto.setInputCode(prpDmanageFeeRateInputCode);
            prpDmanageFeeRateDto.setUpdateCode(userDto.getUserCode());
            prpDmanageFeeRateDto.setRemark(prpDmanageFeeRateRemark);
            prpDmanageFeeRateDto.setFlag(prpDmanageFeeRateFlag);

            prpDmanageFeeRateList.add(prpDmanageFeeRateDto);
        }
        PrpDmanageFeeRateBatchUpdateCommand command = new PrpDmanageFeeRateBatchUpdateCommand(prpDmanageFeeRateList);
        command.execute();
    }

    /**
     * Gives the batch entry form an empty DTO. Unlike prepareInsert, it does not fill in the input
     * code or input date, because batchInsert sets them on save.
     */
    public void prepareBatchInsert(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.insert");

        PrpDmanageFeeRateDto prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
        request.setAttribute("prpDmanageFeeRateDto", prpDmanageFeeRateDto);

    }

    /**
     * Reads the parallel arrays posted by the batch entry form, builds one DTO for each data row,
     * and saves them all with one batch insert command.
     */
    public void batchInsert(HttpServletRequest request,
                        HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.managefeerate.insert");
        ParamUtils params = new ParamUtils(request);
        String[] prpDmanageFeeRateComCodes = params.getParameterValues("prpDmanageFeeRateComCode");
        String[] prpDmanageFeeRateRiskCodes = params.getParameterValues("prpDmanageFeeRateRiskCode");
        String[] prpDmanageFeeRateBusinessNatures = params.getParameterValues("prpDmanageFeeRateBusinessNature");
        String[] prpDmanageFeeRateValidDates = params.getParameterValues("prpDmanageFeeRateValidDate");
        String[] prpDmanageFeeRateValidStatuss = params.getParameterValues("prpDmanageFeeRateValidStatus");
        String[] prpDmanageFeeRateManageFeeRates = params.getParameterValues("prpDmanageFeeRateManageFeeRate");
        String[] prpDmanageFeeRatePureRates = params.getParameterValues("prpDmanageFeeRatePureRate");
        String[] prpDmanageFeeRatePayRates = params.getParameterValues("prpDmanageFeeRatePayRate");
        String[] prpDmanageFeeRateRemarks = params.getParameterValues("prpDmanageFeeRateRemark");

        // The input date and input code are worked out once, so every inserted row shares the same
        // day and user. The update stamps and the flag are never set on these DTOs.
        DateTime prpDmanageFeeRateInputDate = new DateTime(new Date(), DateTime.YEAR_TO_DAY);
        String prpDmanageFeeRateInputCode = userDto.getUserCode();

        Collection prpDmanageFeeRateList = new ArrayList();
        // row 0 is the form template, data rows start at 1
        for (int i = 1; i <prpDmanageFeeRateComCodes.length; i++) {
            PrpDmanageFeeRateDto prpDmanageFeeRateDto = new PrpDmanageFeeRateDto();
            String   prpDmanageFeeRateComCode = prpDmanageFeeRateComCodes[i];
            String   prpDmanageFeeRateRiskCode = prpDmanageFeeRateRiskCodes[i];
            String   prpDmanageFeeRateBusinessNature = prpDmanageFeeRateBusinessNatures[i];
            String   prpDmanageFeeRateValidDate = prpDmanageFeeRateValidDates[i];
            String   prpDmanageFeeRateValidStatus = prpDmanageFeeRateValidStatuss[i];
            String   prpDmanageFeeRateManageFeeRate = prpDmanageFeeRateManageFeeRates[i];
            String   prpDmanageFeeRatePureRate = prpDmanageFeeRatePureRates[i];
            String   prpDmanageFeeRatePayRate = prpDmanageFeeRatePayRates[i];
            String   prpDmanageFeeRateRemark = prpDmanageFeeRateRemarks[i];

            prpDmanageFeeRateDto.setComCode(prpDmanageFeeRateComCode);
            prpDmanageFeeRateDto.setRiskCode(prpDmanageFeeRateRiskCode);
            prpDmanageFeeRateDto.setBusinessNature(prpDmanageFeeRateBusinessNature);
            prpDmanageFeeRateDto.setValidDate(new DateTime(prpDmanageFeeRateValidDate, DateTime.YEAR_TO_DAY));
            prpDmanageFeeRateDto.setValidStatus(prpDmanageFeeRateValidStatus);
            // As in batchUpdate, one blank rate field makes parseDouble throw, so the batch
            // command is never built and no row is inserted.
            prpDmanageFeeRateDto.setManageFeeRate(Double.parseDouble(prpDmanageFeeRateManageFeeRate));
            prpDmanageFeeRateDto.setPureRate(Double.parseDouble(prpDmanageFeeRatePureRate));
            prpDmanageFeeRateDto.setPayRate(Double.parseDouble(prpDmanageFeeRatePayRate));
            prpDmanageFeeRateDto.setInputDate(prpDmanageFeeRateInputDate);
            prpDmanageFeeRateDto.setInputCode(prpDmanageFeeRateInputCode);
            prpDmanageFeeRateDto.setRemark(prpDmanageFeeRateRemark);

            prpDmanageFeeRateList.add(prpDmanageFeeRateDto);
        }
        PrpDmanageFeeRateBatchInsertCommand command = new PrpDmanageFeeRateBatchInsertCommand(prpDmanageFeeRateList);
        command.execute();
    }


}
