/*
 * Maps web requests for short-term rate records onto UI-tier command objects and puts each result
 * into request attributes for the next page. Request parameters named with a prpDyearShortRate
 * prefix become one of three things: a filled DTO for insert and update, a condition string for
 * queries, or the five key values used to find or delete a record. Those key values are risk code,
 * kind code, original period, actual period and valid date. Queries save their condition, page
 * number and page size on the session user. queryContinue reads that saved state back without
 * setting it first, so it depends on a query having stored one earlier in the session.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.PrpDyearShortRateDto;
import com.sylarix.platform.ui.model.PrpDyearShortRateDeleteCommand;
import com.sylarix.platform.ui.model.PrpDyearShortRateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDyearShortRateFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDyearShortRateInsertCommand;
import com.sylarix.platform.ui.model.PrpDyearShortRateUpdateCommand;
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
 * <p>Title: 短期费率表</p>
 * <p>Description: The class <code>UIPrpDyearShortRateAction</code> bridges the web requests to the UI tier commands:</p>
 * <p/>
 * 1> Basic operations: insert, update and delete;</p>
 * 2> Auxiliary operations: prepareInsert, prepareUpdate, prepareQuery, query, queryContinue and view.</p>
 */
public class UIPrpDyearShortRateAction extends BaseProcessAction {

    /**
     * 生成页面设置的PrpDyearShortRate对象
     *
     * @param request 用户请求，包含实体的属性
     * @return Dto层短期费率表对象
     * @throws Exception 异常
     */
    public PrpDyearShortRateDto generateDto(HttpServletRequest request) throws Exception {
        // Each field comes from the request parameter of the same name with a prpDyearShortRate
        // prefix. The two periods fall back to 0 and the rate to 0.0 when their parameter is
        // absent, while string fields are passed on as ParamUtils returns them.
        ParamUtils param = new ParamUtils(request);
        String riskCode = param.getParameter("prpDyearShortRateRiskCode");
        String kindCode = param.getParameter("prpDyearShortRateKindCode");
        String comCode = param.getParameter("prpDyearShortRateComCode");
        int originalPeriod = param.getIntParameter("prpDyearShortRateOriginalPeriod", 0);
        int actualPeriod = param.getIntParameter("prpDyearShortRateActualPeriod", 0);
        double shortRate = param.getDoubleParameter("prpDyearShortRateShortRate", 0.0);
        // The valid date is parsed at year-to-day precision, matching the precision used when keys
        // are rebuilt in delete, prepareUpdate and view.
        DateTime validDate = new DateTime(param.getParameter("prpDyearShortRateValidDate"), DateTime.YEAR_TO_DAY);
        String flag = param.getParameter("prpDyearShortRateFlag");

        // A new DTO is built on each call and carries every column, so insert and update both send
        // the whole row taken from the form.
        PrpDyearShortRateDto prpDyearShortRateDto = new PrpDyearShortRateDto();
        prpDyearShortRateDto.setRiskCode(riskCode);
        prpDyearShortRateDto.setKindCode(kindCode);
        prpDyearShortRateDto.setComCode(comCode);
        prpDyearShortRateDto.setOriginalPeriod(originalPeriod);
        prpDyearShortRateDto.setActualPeriod(actualPeriod);
        prpDyearShortRateDto.setShortRate(shortRate);
        prpDyearShortRateDto.setValidDate(validDate);
        prpDyearShortRateDto.setFlag(flag);
        return prpDyearShortRateDto;
    }

    /**
     * 将查询条件组装成查询语句
     *
     * @param request 用户请求， 包含输入的查询条件
     * @return 查询条件
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils param = new ParamUtils(request);

        String riskCode = param.getParameter("prpDyearShortRateRiskCode");
        String kindCode = param.getParameter("prpDyearShortRateKindCode");
        String comCode = param.getParameter("prpDyearShortRateComCode");
        // Unlike generateDto, numbers and the date are read here as raw strings, so SqlUtils
        // receives exactly what the user typed rather than a defaulted 0.
        String originalPeriod = param.getParameter("prpDyearShortRateOriginalPeriod");
        String actualPeriod = param.getParameter("prpDyearShortRateActualPeriod");
        String shortRate = param.getParameter("prpDyearShortRateShortRate");
        String validDate = param.getParameter("prpDyearShortRateValidDate");
        String flag = param.getParameter("prpDyearShortRateFlag");

        // The condition starts as the always-true clause 1=1, and each SqlUtils fragment below is
        // appended to it in turn; with only this seed, every row would match.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDyearShortRate.RiskCode", riskCode);
        conditions += SqlUtils.convertString("prpDyearShortRate.KindCode", kindCode);
        conditions += SqlUtils.convertString("prpDyearShortRate.ComCode", comCode);
        // Periods and the rate go through convertNumber and the date through convertDate, while
        // the code columns go through convertString, so each column is compared in the form its
        // type needs.
        conditions += SqlUtils.convertNumber("prpDyearShortRate.OriginalPeriod", originalPeriod);
        conditions += SqlUtils.convertNumber("prpDyearShortRate.ActualPeriod", actualPeriod);
        conditions += SqlUtils.convertNumber("prpDyearShortRate.ShortRate", shortRate);
        conditions += SqlUtils.convertDate("prpDyearShortRate.ValidDate", validDate);
        conditions += SqlUtils.convertString("prpDyearShortRate.Flag", flag);

        return conditions;
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        // 删除多条时的选择框
        String[] myselect = param.getParameterValues("checkboxSelect");
        // The risk code is read as one value and shared by every selected row, while the other key
        // parts are arrays holding one element per row on the page.
        String prpDyearShortRateRiskCode = param.getParameter("prpDyearShortRateRiskCode");
        String[] prpDyearShortRateKindCodes = param.getParameterValues("prpDyearShortRateKindCode");
        String[] prpDyearShortRateOriginalPeriods = param.getParameterValues("prpDyearShortRateOriginalPeriod");
        String[] prpDyearShortRateActualPeriods = param.getParameterValues("prpDyearShortRateActualPeriod");
        String[] prpDyearShortRateValidDates = param.getParameterValues("prpDyearShortRateValidDate");
        // Each checkbox value is a row index into those parallel arrays. For example, with
        // checkboxSelect = {"0","2"}, the loop deletes the records built from element 0 and
        // element 2 of the kind code, period and date arrays. A non-numeric value or an index past
        // an array's end throws and stops the loop at that row.
        for (int i = 0; i < myselect.length; ++i) {
            // 生成主键值
            String prpDyearShortRateKindCode = prpDyearShortRateKindCodes[Integer.parseInt(myselect[i])];
            String prpDyearShortRateOriginalPeriod_string = prpDyearShortRateOriginalPeriods[Integer.parseInt(myselect[i])];
            // Periods must parse as integers, and Integer.parseInt throws NumberFormatException on
            // a blank or non-numeric value.
            int prpDyearShortRateOriginalPeriod = Integer.parseInt(prpDyearShortRateOriginalPeriod_string);
            String prpDyearShortRateActualPeriod_string = prpDyearShortRateActualPeriods[Integer.parseInt(myselect[i])];
            int prpDyearShortRateActualPeriod = Integer.parseInt(prpDyearShortRateActualPeriod_string);
            String prpDyearShortRateValidDate_string = prpDyearShortRateValidDates[Integer.parseInt(myselect[i])];
            DateTime prpDyearShortRateValidDate = new DateTime(prpDyearShortRateValidDate_string, DateTime.YEAR_TO_DAY);
            //删除记录
            PrpDyearShortRateDeleteCommand prpDyearShortRateDeleteCommand = new PrpDyearShortRateDeleteCommand(prpDyearShortRateRiskCode, prpDyearShortRateKindCode, prpDyearShortRateOriginalPeriod, prpDyearShortRateActualPeriod, prpDyearShortRateValidDate);
            // Each selected row is deleted by its own command, one after another, in checkbox
            // order.
            prpDyearShortRateDeleteCommand.execute();
        }
    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Insert and update share generateDto, so both read the same form fields.
        PrpDyearShortRateDto prpDyearShortRateDto = generateDto(request);
        PrpDyearShortRateInsertCommand prpDyearShortRateInsertCommand = new PrpDyearShortRateInsertCommand(prpDyearShortRateDto);
        prpDyearShortRateInsertCommand.execute();
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // An empty DTO is stored under the same attribute name that prepareUpdate and view fill
        // with a loaded record.
        PrpDyearShortRateDto prpDyearShortRateDto = new PrpDyearShortRateDto();
        request.setAttribute("prpDyearShortRateDto", prpDyearShortRateDto);
    }

    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The query form also receives an empty DTO under that shared attribute name.
        PrpDyearShortRateDto prpDyearShortRateDto = new PrpDyearShortRateDto();
        request.setAttribute("prpDyearShortRateDto", prpDyearShortRateDto);
    }

    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Builds the key the same way delete does, but only for the first ticked row. For example,
        // with checkboxSelect = {"3","5"}, only element 3 of each array is used and row 5 is not
        // read.
        ParamUtils param = new ParamUtils(request);
        // 修改多条时的选择框
        String[] myselect = param.getParameterValues("checkboxSelect");
        // 获取修改多条时的修改条件
        String prpDyearShortRateRiskCode = param.getParameter("prpDyearShortRateRiskCode");
        String[] prpDyearShortRateKindCodes = param.getParameterValues("prpDyearShortRateKindCode");
        String[] prpDyearShortRateOriginalPeriods = param.getParameterValues("prpDyearShortRateOriginalPeriod");
        String[] prpDyearShortRateActualPeriods = param.getParameterValues("prpDyearShortRateActualPeriod");
        String[] prpDyearShortRateValidDates = param.getParameterValues("prpDyearShortRateValidDate");
        //生成主键值
        String prpDyearShortRateKindCode = prpDyearShortRateKindCodes[Integer.parseInt(myselect[0])];
        String prpDyearShortRateOriginalPeriod_string = prpDyearShortRateOriginalPeriods[Integer.parseInt(myselect[0])];
        int prpDyearShortRateOriginalPeriod = Integer.parseInt(prpDyearShortRateOriginalPeriod_string);
        String prpDyearShortRateActualPeriod_string = prpDyearShortRateActualPeriods[Integer.parseInt(myselect[0])];
        int prpDyearShortRateActualPeriod = Integer.parseInt(prpDyearShortRateActualPeriod_string);
        String prpDyearShortRateValidDate_string = prpDyearShortRateValidDates[Integer.parseInt(myselect[0])];
        DateTime prpDyearShortRateValidDate = new DateTime(prpDyearShortRateValidDate_string, DateTime.YEAR_TO_DAY);
        //询问记录
        PrpDyearShortRateFindByPrimaryKeyCommand prpDyearShortRateFindByPrimaryKeyCommand = new PrpDyearShortRateFindByPrimaryKeyCommand(prpDyearShortRateRiskCode, prpDyearShortRateKindCode, prpDyearShortRateOriginalPeriod, prpDyearShortRateActualPeriod, prpDyearShortRateValidDate);
        // Whatever the primary-key command returns is cast to the DTO type and stored unchanged
        // for the page.
        PrpDyearShortRateDto prpDyearShortRateDto = (PrpDyearShortRateDto) prpDyearShortRateFindByPrimaryKeyCommand.execute();
        //把值存进 request 返回给页面
        request.setAttribute("prpDyearShortRateDto", prpDyearShortRateDto);
    }

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        // The session user holds the saved query state; the cast requires the session attribute
        // "user" to be a PrpDuserDto.
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        int pageNo = param.getIntParameter("pageNo", 1);
        // When the request omits them, the page number defaults to 1 and the page size to the
        // value from UIUserProfile.
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        // 生成查询条件
        String conditions = generateConditions(request);
        // A second risk code, read from prpDkindRiskCode, is appended as another condition on the
        // same RiskCode column. Results are therefore also restricted by the value carried under
        // that other parameter name.
        String riskCode = param.getParameter("prpDkindRiskCode");
        conditions += SqlUtils.convertString("prpDyearShortRate.RiskCode", riskCode);
        // 保存查询条件
        userDto.setQueryCondition("prpDyearShortRate", conditions, pageNo, rowsPerPage);

        // execute some query on modal
        PrpDyearShortRateFindByConditionsCommand prpDyearShortRateFindByConditionsCommand = new PrpDyearShortRateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        // The condition was saved on the user before this runs, so queryContinue can reuse it even
        // if this query throws.
        PageRecord pageRecord = (PageRecord) prpDyearShortRateFindByConditionsCommand.execute();

        // The whole page record goes to fm, and just its rows go to prpDyearShortRateOverview.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        //stores data in the scope of request, available for next view.
        request.setAttribute("prpDyearShortRateOverview", pageRecord.getResult());
    }

    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");

        // 生成查询条件
        String conditions = "1=1";
        // Saved conditions are reused only when they were stored under the key prpDyearShortRate.
        // A condition saved by another screen is not applied here; the search instead restarts
        // from 1=1, which matches all rows.
        if (userDto.getQueryCondition().getQueryKey().equals("prpDyearShortRate")) {
            conditions = userDto.getQueryCondition().getConditions();
        }

        // When the request leaves out pageNo or rowsPerPage, the saved values are used, even if
        // they were saved under another key. For example, with a saved page 3 of 20 rows and a
        // request of pageNo=4, page 4 of 20 rows is fetched.
        int pageNo = param.getIntParameter("pageNo", userDto.getQueryCondition().getPageNo());
        int rowsPerPage = param.getIntParameter("rowsPerPage", userDto.getQueryCondition().getRowsPerPage());
        // Saving back under this table's key lets the next queryContinue pick up the new page
        // number and size.
        userDto.setQueryCondition("prpDyearShortRate", conditions, pageNo, rowsPerPage);

        // execute some query on modal
        PrpDyearShortRateFindByConditionsCommand prpDyearShortRateFindByConditionsCommand = new PrpDyearShortRateFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        // This runs the same paged command as query, with the reused or reset conditions.
        PageRecord pageRecord = (PageRecord) prpDyearShortRateFindByConditionsCommand.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        //stores data in the scope of request, available for next view.
        request.setAttribute("prpDyearShortRateOverview", pageRecord.getResult());
    }

    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // update builds the DTO exactly as insert does, so the command receives the key fields
        // together with the edited values from the form.
        PrpDyearShortRateDto prpDyearShortRateDto = generateDto(request);
        PrpDyearShortRateUpdateCommand prpDyearShortRateUpdateCommand = new PrpDyearShortRateUpdateCommand(prpDyearShortRateDto);
        prpDyearShortRateUpdateCommand.execute();
    }


    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        // 生成主键值
        String prpDyearShortRateRiskCode = param.getParameter("prpDyearShortRateRiskCode");
        String prpDyearShortRateKindCode = param.getParameter("prpDyearShortRateKindCode");
        String prpDyearShortRateOriginalPeriods = param.getParameter("prpDyearShortRateOriginalPeriod");
        // view reads one record's key from single-valued parameters rather than checkbox-indexed
        // arrays. A missing or non-numeric period throws NumberFormatException here.
        int prpDyearShortRateOriginalPeriod = Integer.parseInt(prpDyearShortRateOriginalPeriods);
        String prpDyearShortRateActualPeriods = param.getParameter("prpDyearShortRateActualPeriod");
        int prpDyearShortRateActualPeriod = Integer.parseInt(prpDyearShortRateActualPeriods);
        String prpDyearShortRateValidDates = param.getParameter("prpDyearShortRateValidDate");
        DateTime prpDyearShortRateValidDate = new DateTime(prpDyearShortRateValidDates, DateTime.YEAR_TO_DAY);
        //询问记录
        PrpDyearShortRateFindByPrimaryKeyCommand prpDyearShortRateFindByPrimaryKeyCommand = new PrpDyearShortRateFindByPrimaryKeyCommand(prpDyearShortRateRiskCode, prpDyearShortRateKindCode, prpDyearShortRateOriginalPeriod, prpDyearShortRateActualPeriod, prpDyearShortRateValidDate);
        // The loaded record replaces nothing else and is stored under the same attribute name as
        // in prepareUpdate.
        PrpDyearShortRateDto prpDyearShortRateDto = (PrpDyearShortRateDto) prpDyearShortRateFindByPrimaryKeyCommand.execute();
        //把值存进 request 返回给页面
        request.setAttribute("prpDyearShortRateDto", prpDyearShortRateDto);
    }

}
