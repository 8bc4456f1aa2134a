/*
 * Handles the create, read, update, delete and paged-query requests for clause-kind records. Every
 * overridden request handler first takes the PrpDuserDto stored under "user" in the session and
 * calls UIPowerAction.checkPower with a "platform.product.productattr" permission. Only after that
 * check does it read request parameters, build a command, execute it and put the result in request
 * attributes for the view. A record is addressed by four values: risk code, clause type, kind code
 * and relate kind code; Flag travels only in the DTO and in the query conditions. query saves its
 * condition string and paging on the user object, and queryContinue reads them back, so paging
 * through a result set relies on that shared per-session state.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDclauseKindDeleteCommand;
import com.sylarix.platform.ui.model.PrpDclauseKindFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDclauseKindFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDclauseKindInsertCommand;
import com.sylarix.platform.ui.model.PrpDclauseKindUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Insert and prepareInsert share the insert permission, update and prepareUpdate share the update
 * permission, and prepareQuery, query, queryContinue and view all use the query permission.
 */
public class UIPrpDclauseKindAction
    extends BaseProcessAction
{

    // **********************************************************************
    // 生成Dto
    // **********************************************************************

    public PrpDclauseKindDto generateDto( HttpServletRequest request )
        throws Exception
    {
        // Copies the five form fields, the four key parts plus Flag, into a fresh DTO without
        // checking them. Both insert and update build their DTO here, so a field added to the form
        // must be added here to reach either command.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDclauseKindRiskCode = paramUtils.getParameter("prpDclauseKindRiskCode");
        String prpDclauseKindClauseType = paramUtils.getParameter("prpDclauseKindClauseType");
        String prpDclauseKindKindCode = paramUtils.getParameter("prpDclauseKindKindCode");
        String prpDclauseKindRelateKindCode = paramUtils.getParameter("prpDclauseKindRelateKindCode");
        String prpDclauseKindFlag = paramUtils.getParameter("prpDclauseKindFlag");
        PrpDclauseKindDto prpDclauseKindDto = new PrpDclauseKindDto();
        prpDclauseKindDto.setRiskCode(prpDclauseKindRiskCode);
        prpDclauseKindDto.setClauseType(prpDclauseKindClauseType);
        prpDclauseKindDto.setKindCode(prpDclauseKindKindCode);
        prpDclauseKindDto.setRelateKindCode(prpDclauseKindRelateKindCode);
        prpDclauseKindDto.setFlag(prpDclauseKindFlag);
        return prpDclauseKindDto;
    }

    // **********************************************************************
    // 生成Conditions
    // **********************************************************************
    public String generateConditions( HttpServletRequest request )
        throws Exception
    {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDclauseKindRiskCode = paramUtils.getParameter("prpDclauseKindRiskCode");
        String prpDclauseKindClauseType = paramUtils.getParameter("prpDclauseKindClauseType");
        String prpDclauseKindKindCode = paramUtils.getParameter("prpDclauseKindKindCode");
        String prpDclauseKindRelateKindCode = paramUtils.getParameter("prpDclauseKindRelateKindCode");
        String prpDclauseKindFlag = paramUtils.getParameter("prpDclauseKindFlag");
        // Starting from an always-true clause lets each SqlUtils.convertString fragment be
        // appended unconditionally for all five fields. What a fragment adds for an empty or
        // missing parameter is decided by SqlUtils.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDclauseKind.RiskCode", prpDclauseKindRiskCode);
        conditions += SqlUtils.convertString("prpDclauseKind.ClauseType", prpDclauseKindClauseType);
        conditions += SqlUtils.convertString("prpDclauseKind.KindCode", prpDclauseKindKindCode);
        conditions += SqlUtils.convertString("prpDclauseKind.RelateKindCode", prpDclauseKindRelateKindCode);
        conditions += SqlUtils.convertString("prpDclauseKind.Flag", prpDclauseKindFlag);
        return conditions;
    }

    // **********************************************************************
    // delete
    // **********************************************************************
    @Override
    public void delete( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        // Deletes every row whose checkbox was ticked on the list page, with one delete command
        // per row.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect carries row positions, not keys; each position indexes the parallel
        // arrays of key fields submitted for every listed row. For example, checkboxSelect
        // {"0","2"} deletes the records shown in rows 0 and 2. Flag is not read because it is not
        // part of the key.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDclauseKindRiskCode = paramUtils.getParameterValues("prpDclauseKindRiskCode");
        String[] prpDclauseKindClauseType = paramUtils.getParameterValues("prpDclauseKindClauseType");
        String[] prpDclauseKindKindCode = paramUtils.getParameterValues("prpDclauseKindKindCode");
        String[] prpDclauseKindRelateKindCode = paramUtils.getParameterValues("prpDclauseKindRelateKindCode");
        // Commands run one after another, so an exception from one command leaves the loop and the
        // later selected rows are not reached.
        for (int i = 0; i < myselect.length; i++)
        {
            // A non-numeric checkbox value throws NumberFormatException, and a position beyond the
            // key arrays throws ArrayIndexOutOfBoundsException.
            String prpDclauseKindRiskCode1 = prpDclauseKindRiskCode[Integer.parseInt(myselect[i])];
            String prpDclauseKindClauseType1 = prpDclauseKindClauseType[Integer.parseInt(myselect[i])];
            String prpDclauseKindKindCode1 = prpDclauseKindKindCode[Integer.parseInt(myselect[i])];
            String prpDclauseKindRelateKindCode1 = prpDclauseKindRelateKindCode[Integer.parseInt(myselect[i])];
            // 1.删除
            PrpDclauseKindDeleteCommand command = new PrpDclauseKindDeleteCommand(prpDclauseKindRiskCode1,
                prpDclauseKindClauseType1, prpDclauseKindKindCode1, prpDclauseKindRelateKindCode1);
            command.execute();
        }
    }

    // **********************************************************************
    // insert
    // **********************************************************************
    @Override
    public void insert( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Insert rights are checked before any parameter is read, so a refused user causes no
        // command to run.
        UIPowerAction.checkPower(user, "platform.product.productattr.insert");

        // 1.生成Dto
        PrpDclauseKindDto prpDclauseKindDto = generateDto(request);
        // 2.执行插入
        PrpDclauseKindInsertCommand command = new PrpDclauseKindInsertCommand(prpDclauseKindDto);
        // The DTO holds every field exactly as posted; generateDto does not fill in any default.
        command.execute();

    }

    // **********************************************************************
    // prepareInsert
    // **********************************************************************
    @Override
    public void prepareInsert( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // An empty DTO is placed under the same attribute name that prepareUpdate and view use, so
        // one form page can render a blank record for entry.
        UIPowerAction.checkPower(user, "platform.product.productattr.insert");
        // 1.初始化bean生成类
        PrpDclauseKindDto prpDclauseKindDto = new PrpDclauseKindDto();
        // 2.生成request
        request.setAttribute("prpDclauseKindDto", prpDclauseKindDto);
    }

    // **********************************************************************
    // prepareQuery
    // ************************************************
    @Override
    public void prepareQuery( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Only a blank DTO is supplied here; no search runs until query is called.
        UIPowerAction.checkPower(user, "platform.product.productattr.query");
        // 1.初始化
        request.setAttribute("prpDclauseKindDto", new PrpDclauseKindDto());
    }

    // **********************************************************************
    // prepareUpdate
    // ********************************************************************
    @Override
    public void prepareUpdate( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.update");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDclauseKindRiskCode = paramUtils.getParameterValues("prpDclauseKindRiskCode");
        String[] prpDclauseKindClauseType = paramUtils.getParameterValues("prpDclauseKindClauseType");
        String[] prpDclauseKindKindCode = paramUtils.getParameterValues("prpDclauseKindKindCode");
        String[] prpDclauseKindRelateKindCode = paramUtils.getParameterValues("prpDclauseKindRelateKindCode");
        // Only the first ticked row is used. With checkboxSelect {"3","5"}, row 3 is loaded for
        // editing and row 5 is ignored.
        String prpDclauseKindRiskCode1 = prpDclauseKindRiskCode[Integer.parseInt(myselect[0])];
        String prpDclauseKindClauseType1 = prpDclauseKindClauseType[Integer.parseInt(myselect[0])];
        String prpDclauseKindKindCode1 = prpDclauseKindKindCode[Integer.parseInt(myselect[0])];
        String prpDclauseKindRelateKindCode1 = prpDclauseKindRelateKindCode[Integer.parseInt(myselect[0])];
        PrpDclauseKindFindByPrimaryKeyCommand command = new PrpDclauseKindFindByPrimaryKeyCommand(
            prpDclauseKindRiskCode1, prpDclauseKindClauseType1, prpDclauseKindKindCode1, prpDclauseKindRelateKindCode1);
        // The lookup uses the four key parts taken from the selected row, and its result is cast
        // to the DTO expected by the edit form.
        PrpDclauseKindDto prpDclauseKindDto = (PrpDclauseKindDto) command.execute();
        request.setAttribute("prpDclauseKindDto", prpDclauseKindDto);
    }

    // **********************************************************************
    // query
    // ********************************************************************
    @Override
    public void query( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // 2.获取param
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        // 3.获取conditions
        String conditions = generateConditions(request);
        // The conditions and paging are stored under the "prpDclauseKind" key before the search
        // runs, so queryContinue can repeat this search later.
        user.setQueryCondition("prpDclauseKind", conditions, pageNo, rowsPerPage);
        // 4.查询
        PrpDclauseKindFindByConditionsCommand command = new PrpDclauseKindFindByConditionsCommand(conditions, pageNo,
            rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // 5.生成request
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // "fm" wraps the PageRecord for the paging controls, while "prpDclauseKindOverview" holds
        // only the rows of the current page.
        request.setAttribute("prpDclauseKindOverview", pageRecord.getResult());
    }

    // **********************************************************************
    // queryContinue
    // ********************************************************************
    @Override
    public void queryContinue( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // 1.获取conditions
        String conditions = "1=1";
        // Saved conditions are reused only when the last stored query belongs to this table.
        // Otherwise the filter resets to "1=1", but pageNo and rowsPerPage still default to the
        // stored values. For example, after a page-3 search saved under another key, an unfiltered
        // listing opens at page 3 unless pageNo is posted.
        if (user.getQueryCondition().getQueryKey().equals("prpDclauseKind"))
        { // same table
            conditions = user.getQueryCondition().getConditions();
        }
        // 2.获取param
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // 3.同步userProfile
        user.setQueryCondition("prpDclauseKind", conditions, pageNo, rowsPerPage);
        // 4.查询
        PrpDclauseKindFindByConditionsCommand command = new PrpDclauseKindFindByConditionsCommand(conditions, pageNo,
            rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // 5.生成request
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDclauseKindOverview", pageRecord.getResult());
    }

    // **********************************************************************
    // update
    // **********************************************************************
    @Override
    public void update( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Update rights are checked before the DTO is built, matching the check in prepareUpdate.
        UIPowerAction.checkPower(user, "platform.product.productattr.update");

        // 1.生成Dto
        PrpDclauseKindDto prpDclauseKindDto = generateDto(request); // 2.执行更新
        // The DTO carries the four key parts along with Flag exactly as they came from the edit
        // form.
        PrpDclauseKindUpdateCommand command = new PrpDclauseKindUpdateCommand(prpDclauseKindDto);
        command.execute();
    }

    // **********************************************************************
    // view
    // ********************************************************************
    @Override
    public void view( HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.productattr.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // Unlike prepareUpdate and delete, view reads single values rather than checkbox-indexed
        // arrays, so the request must name one record's four key parts directly.
        String prpDclauseKindRiskCode = paramUtils.getParameter("prpDclauseKindRiskCode");
        String prpDclauseKindClauseType = paramUtils.getParameter("prpDclauseKindClauseType");
        String prpDclauseKindKindCode = paramUtils.getParameter("prpDclauseKindKindCode");
        String prpDclauseKindRelateKindCode = paramUtils.getParameter("prpDclauseKindRelateKindCode");
        PrpDclauseKindFindByPrimaryKeyCommand command = new PrpDclauseKindFindByPrimaryKeyCommand(
            prpDclauseKindRiskCode, prpDclauseKindClauseType, prpDclauseKindKindCode, prpDclauseKindRelateKindCode);
        PrpDclauseKindDto prpDclauseKindDto = (PrpDclauseKindDto) command.execute();
        // The loaded record goes under the same attribute as in prepareUpdate, so the display page
        // reads it the same way.
        request.setAttribute("prpDclauseKindDto", prpDclauseKindDto);
    }
}
