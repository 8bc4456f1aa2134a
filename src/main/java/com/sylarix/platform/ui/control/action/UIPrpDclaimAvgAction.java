/*
 * Handles the web requests for claim-average records, which are keyed by company, risk and kind
 * code and carry an average paid amount. Every request handler first reads the session attribute
 * "user" and passes it with a permission key to UIPowerAction.checkPower, then works from request
 * parameters. insert and update build the record through generateDto; query builds a condition
 * string through generateConditions. query and queryContinue share paging state saved on the user
 * object under the key "prpDClaimAvg". view and prepareUpdate load one record by its three codes
 * and fill in display names through facades, and delete removes the rows whose checkboxes were
 * ticked.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.bl.facade.BLPrpDriskFacade;
import com.sylarix.platform.dto.domain.PrpDClaimAvgDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDClaimAvgDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDClaimAvgFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDClaimAvgFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDClaimAvgInsertCommand;
import com.sylarix.platform.ui.model.PrpDClaimAvgUpdateCommand;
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
 * Action 类
 */
public class UIPrpDclaimAvgAction extends BaseProcessAction {
    //根据请求参数创建DTO对象
    public PrpDClaimAvgDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDClaimAvgComCode = paramUtils.getParameter("prpDClaimAvgComCode");
        String prpDClaimAvgRiskCode = paramUtils.getParameter("prpDClaimAvgRiskCode");
        String prpDClaimAvgKindCode = paramUtils.getParameter("prpDClaimAvgKindCode");
        // The second argument, 0.0, is passed as the fallback amount for when the request gives no
        // usable value.
        double prpDClaimAvgCaseAveragePaid = paramUtils.getDoubleParameter("prpDClaimAvgCaseAveragePaid", 0.0);
        // The update time is read at DateTime.YEAR_TO_DAY precision, so the DTO carries year,
        // month and day from the submitted text.
        DateTime prpDClaimAvgUpdateTime = new DateTime(paramUtils.getParameter("prpDClaimAvgUpdateTime"), DateTime.YEAR_TO_DAY);
        String prpDClaimAvgUpdaterCode = paramUtils.getParameter("prpDClaimAvgUpdaterCode");

        // The parameter names read here are the same ones generateConditions and view read, so the
        // add and edit forms must post fields with these exact prpDClaimAvg names.
        PrpDClaimAvgDto prpDClaimAvgDto = new PrpDClaimAvgDto();
        prpDClaimAvgDto.setComCode(prpDClaimAvgComCode);
        prpDClaimAvgDto.setRiskCode(prpDClaimAvgRiskCode);
        prpDClaimAvgDto.setKindCode(prpDClaimAvgKindCode);
        prpDClaimAvgDto.setCaseAveragePaid(prpDClaimAvgCaseAveragePaid);
        prpDClaimAvgDto.setUpdateTime(prpDClaimAvgUpdateTime);
        prpDClaimAvgDto.setUpdaterCode(prpDClaimAvgUpdaterCode);

        return prpDClaimAvgDto;
    }

    //生成查询条件
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDClaimAvgComCode = paramUtils.getParameter("prpDClaimAvgComCode");
        String prpDClaimAvgRiskCode = paramUtils.getParameter("prpDClaimAvgRiskCode");
        String prpDClaimAvgKindCode = paramUtils.getParameter("prpDClaimAvgKindCode");
        // The amount and the update time are kept as raw strings here, unlike generateDto, and go
        // into the condition text as written by the user.
        String prpDClaimAvgCaseAveragePaid = paramUtils.getParameter("prpDClaimAvgCaseAveragePaid");
        String prpDClaimAvgUpdateTime = paramUtils.getParameter("prpDClaimAvgUpdateTime");
        String prpDClaimAvgUpdaterCode = paramUtils.getParameter("prpDClaimAvgUpdaterCode");

        // The condition starts with the always-true "1=1", so each fragment returned by
        // SqlUtils.convertString can be appended after it. query later appends an ORDER BY, so the
        // result must remain a bare where-clause body.
        String conditions = "1=1";
        // Columns are prefixed with the table name prpDClaimAvg, which the query command must
        // therefore expose under that name.
        conditions += SqlUtils.convertString("prpDClaimAvg.ComCode", prpDClaimAvgComCode);
        conditions += SqlUtils.convertString("prpDClaimAvg.RiskCode", prpDClaimAvgRiskCode);
        conditions += SqlUtils.convertString("prpDClaimAvg.KindCode", prpDClaimAvgKindCode);
        conditions += SqlUtils.convertString("prpDClaimAvg.CaseAveragePaid", prpDClaimAvgCaseAveragePaid);
        conditions += SqlUtils.convertString("prpDClaimAvg.UpdateTime", prpDClaimAvgUpdateTime);
        conditions += SqlUtils.convertString("prpDClaimAvg.UpdaterCode", prpDClaimAvgUpdaterCode);

        return conditions;
    }

    /**
     * 进入查询页面
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // This handler checks the key "platform.code.ship.query", while query, queryContinue and
        // view check "platform.code.plane.query", so a user needs both grants to open the page and
        // run searches.
        UIPowerAction.checkPower(user, "platform.code.ship.query");

        // The empty DTO is stored as "PrpDClaimAvgDto" with a capital P, while the other handlers
        // use "prpDClaimAvgDto", so the query page must read this exact attribute name.
        request.setAttribute("PrpDClaimAvgDto", new PrpDClaimAvgDto());
    }

    //////////////////////////////////////////////////////////////////////
    // 以下是AddAction
    //////////////////////////////////////////////////////////////////////

    //进入添加页面
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.ship.insert");

        // An empty DTO is handed to the add page so its fields render blank.
        PrpDClaimAvgDto prpDClaimAvgDto = new PrpDClaimAvgDto();
        request.setAttribute("prpDClaimAvgDto", prpDClaimAvgDto);
    }

    //	添加数据
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.ship.insert");

        // All six fields come from the request through generateDto. Nothing is set on the request
        // afterwards, so the next page gets no record back.
        PrpDClaimAvgDto prpDClaimAvgDto = generateDto(request);

        PrpDClaimAvgInsertCommand command = new PrpDClaimAvgInsertCommand(prpDClaimAvgDto);

        command.execute();

    }

    //////////////////////////////////////////////////////////////////////
    // 以下是QueryAction
    //////////////////////////////////////////////////////////////////////

    //	查询数据
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // When the request has no pageNo, the first page is used. The page size falls back to
        // UIUserProfile.getRowsPerPage().
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The ORDER BY is appended before the condition is saved, so queryContinue reuses an
        // already sorted condition and must not append its own.
        conditions += " ORDER BY ComCode,RiskCode,KindCode";
        // Saving the condition with page number and size on the session user lets queryContinue
        // repeat this search. For example, a search at pageNo 3 with 20 rows, followed by a
        // continue call without paging parameters, shows page 3 again with 20 rows.
        user.setQueryCondition("prpDClaimAvg", conditions, pageNo, rowsPerPage);

        PrpDClaimAvgFindByConditionsCommand command = new PrpDClaimAvgFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        // The command returns a PageRecord. The whole record is wrapped in the "fm" form for the
        // paging controls, and only its result list is exposed as "prpDClaimAvgOverview".
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDClaimAvgOverview", pageRecord.getResult());
    }

    //	继续上一次的查询
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");

        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        // If the last saved query belongs to another key, the condition stays "1=1", which matches
        // every row without the sort order. The page number and size still default to that other
        // query's saved values.
        if (user.getQueryCondition().getQueryKey().equals("prpDClaimAvg")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // The condition is saved again under "prpDClaimAvg", so that following continue calls
        // recognise it as this module's search.
        user.setQueryCondition("prpDClaimAvg", conditions, pageNo, rowsPerPage);

        PrpDClaimAvgFindByConditionsCommand command = new PrpDClaimAvgFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDClaimAvgOverview", pageRecord.getResult());
    }

    //////////////////////////////////////////////////////////////////////
    // 以下是ViewAction
    //////////////////////////////////////////////////////////////////////

    //	查看数据
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // The three codes together form the primary key that the lookup command expects.
        String prpDClaimAvgComCode = paramUtils.getParameter("prpDClaimAvgComCode");
        String prpDClaimAvgRiskCode = paramUtils.getParameter("prpDClaimAvgRiskCode");
        String prpDClaimAvgKindCode = paramUtils.getParameter("prpDClaimAvgKindCode");

        PrpDClaimAvgFindByPrimaryKeyCommand command = new PrpDClaimAvgFindByPrimaryKeyCommand(prpDClaimAvgComCode,
                prpDClaimAvgRiskCode,
                prpDClaimAvgKindCode);
        // The returned DTO is used straight away, so the key must match an existing record for the
        // name lookups below to run.
        PrpDClaimAvgDto prpDClaimAvgDto = (PrpDClaimAvgDto) command.execute();
        //险种表中取出险种名称
        BLPrpDriskFacade blPrpDriskFacade = new BLPrpDriskFacade();
        // String.valueOf turns a null code into the text "null", and each single quote is doubled
        // before the code is placed inside the quoted literal. For example, the code O'1 becomes
        // 'O''1'.
        prpDClaimAvgDto.setRiskCodeCname(blPrpDriskFacade.findByCondition("riskcode = '" + String.valueOf(prpDClaimAvgDto.getRiskCode()).replace("'", "''") + "'"));
        //机构表中取出机构名称
        BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
        prpDClaimAvgDto.setComCodeCname(blPrpDcompanyFacade.findByCondition("comcode = '" + String.valueOf(prpDClaimAvgDto.getComCode()).replace("'", "''") + "'"));
        //险别表中取出险别名称
        BLPrpDkindFacade blPrpDkindFacade = new BLPrpDkindFacade();
        prpDClaimAvgDto.setKindCodeCname(blPrpDkindFacade.findByCondition("kindcode = '" + String.valueOf(prpDClaimAvgDto.getKindCode()).replace("'", "''") + "'"));
        request.setAttribute("prpDClaimAvgDto", prpDClaimAvgDto);
    }

    /**
     * 进入修改页面
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.update");

        ParamUtils paramUtils = new ParamUtils(request);
        // The checkbox values are row indexes into the parallel code arrays posted by the list
        // page. Only the first ticked index is used; for example, a value of "2" picks the third
        // entry of each array.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDClaimAvgComCodes = paramUtils.getParameterValues("prpDClaimAvgComCode");
        String[] prpDClaimAvgRiskCodes = paramUtils.getParameterValues("prpDClaimAvgRiskCode");
        String[] prpDClaimAvgKindCodes = paramUtils.getParameterValues("prpDClaimAvgKindCode");
        String prpDClaimAvgComCode = prpDClaimAvgComCodes[Integer.parseInt(myselect[0])];
        String prpDClaimAvgRiskCode = prpDClaimAvgRiskCodes[Integer.parseInt(myselect[0])];
        String prpDClaimAvgKindCode = prpDClaimAvgKindCodes[Integer.parseInt(myselect[0])];

        PrpDClaimAvgFindByPrimaryKeyCommand command = new PrpDClaimAvgFindByPrimaryKeyCommand(prpDClaimAvgComCode,
                prpDClaimAvgRiskCode,
                prpDClaimAvgKindCode);
        PrpDClaimAvgDto prpDClaimAvgDto = (PrpDClaimAvgDto) command.execute();
        // Unlike view, all three display names come from BLPrpDClaimAvgFacade, through separate
        // methods for risk, company and kind conditions.
        BLPrpDClaimAvgFacade blPrpDClaimAvgFacade = new BLPrpDClaimAvgFacade();
        prpDClaimAvgDto.setRiskCodeCname(blPrpDClaimAvgFacade.findByCondition("riskcode = '" + String.valueOf(prpDClaimAvgDto.getRiskCode()).replace("'", "''") + "'"));
        prpDClaimAvgDto.setComCodeCname(blPrpDClaimAvgFacade.findByConditionCom("comcode = '" + String.valueOf(prpDClaimAvgDto.getComCode()).replace("'", "''") + "'"));
        prpDClaimAvgDto.setKindCodeCname(blPrpDClaimAvgFacade.findByConditionKind("kindcode = '" + String.valueOf(prpDClaimAvgDto.getKindCode()).replace("'", "''") + "'"));
        request.setAttribute("prpDClaimAvgDto", prpDClaimAvgDto);
    }

    /**
     * 修改数据
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.update");

        // The record to change is identified by the three codes inside the DTO, and every other
        // field is overwritten from the request. An absent amount is therefore stored as 0.0.
        PrpDClaimAvgDto prpDClaimAvgDto = generateDto(request);

        PrpDClaimAvgUpdateCommand command = new PrpDClaimAvgUpdateCommand(prpDClaimAvgDto);
        command.execute();
    }

    /**
     * 删除一条或多条数据
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //	检查权限
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.delete");

        ParamUtils paramUtils = new ParamUtils(request);
        // Each ticked checkbox gives a row index. That same index is used in all three code
        // arrays, so the list page must post them in matching row order.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDClaimAvgComCode = paramUtils.getParameterValues("prpDClaimAvgComCode");
        String[] prpDClaimAvgRiskCode = paramUtils.getParameterValues("prpDClaimAvgRiskCode");
        String[] prpDClaimAvgKindCode = paramUtils.getParameterValues("prpDClaimAvgKindCode");

        for (int i = 0; i < myselect.length; i++) {
            String prpDClaimAvgComCodes = prpDClaimAvgComCode[Integer.parseInt(myselect[i])];
            String prpDClaimAvgRiskCodes = prpDClaimAvgRiskCode[Integer.parseInt(myselect[i])];
            String prpDClaimAvgKindCodes = prpDClaimAvgKindCode[Integer.parseInt(myselect[i])];
            // A fresh condition is built for each row, using the column names comCode, riskCode
            // and kindCode without the table prefix that generateConditions uses.
            String conditions = "1=1";
            conditions += SqlUtils.convertString("comCode", prpDClaimAvgComCodes);
            conditions += SqlUtils.convertString("riskCode", prpDClaimAvgRiskCodes);
            conditions += SqlUtils.convertString("kindCode", prpDClaimAvgKindCodes);
            PrpDClaimAvgDeleteByConditionsCommand command = new PrpDClaimAvgDeleteByConditionsCommand(conditions);
            // Rows are removed one command at a time, in the order the indexes appear in
            // checkboxSelect.
            command.execute();
        }
    }
}
