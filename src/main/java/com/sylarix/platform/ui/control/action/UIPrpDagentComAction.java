/*
 * Handles web actions that list, view, add, change and remove records made of a centre code,
 * centre name, unit code and unit name, identified by the centre code and unit code together. Each
 * action first checks a named permission for the user object held in the session, then reads
 * request parameters and runs one command object. Results go back to the page as request
 * attributes. query saves its condition text and paging on that user so that a later queryContinue
 * can page through the same result. insert and update build their record through generateDto, from
 * the same field names used to read the form.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentComDeleteCommand;
import com.sylarix.platform.ui.model.PrpDagentComFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagentComFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDagentComInsertCommand;
import com.sylarix.platform.ui.model.PrpDagentComUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Request handler whose action methods are the insert, update, delete, query and prepare hooks
 * overridden from BaseProcessAction.
 */
public class UIPrpDagentComAction extends BaseProcessAction {
    /**
     * 根据HttpServletRequest的内容创建一个Dto。
     * 
     * @param request
     *            请求内容
     * @return 根据请求对象创建的Dto
     * @throws Exception
     *             方法在创建Dto时可能产生的异常
     */
    public PrpDagentComDto generateDto(HttpServletRequest request) throws Exception {
        // Parameters that are missing arrive as whatever ParamUtils returns for them, and they are
        // copied into the record unchanged.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDagentComCentreCode = paramUtils.getParameter("prpDagentComCentreCode");
        String prpDagentComCentreName = paramUtils.getParameter("prpDagentComCentreName");
        String prpDagentComUnitCode = paramUtils.getParameter("prpDagentComUnitCode");
        String prpDagentComUnitName = paramUtils.getParameter("prpDagentComUnitName");

        PrpDagentComDto prpDagentComDto = new PrpDagentComDto();
        prpDagentComDto.setCentreCode(prpDagentComCentreCode);
        prpDagentComDto.setCentreName(prpDagentComCentreName);
        prpDagentComDto.setUnitCode(prpDagentComUnitCode);
        prpDagentComDto.setUnitName(prpDagentComUnitName);
        return prpDagentComDto;
    }

    /**
     * 根据HttpServletRequest的内容创建查询条件。
     * 
     * @param request
     *            请求内容
     * @return 根据请求对象创建的查询条件
     * @throws Exception
     *             方法在创建查询条件时可能产生的异常
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDagentComCentreCode = paramUtils.getParameter("prpDagentComCentreCode");
        String prpDagentComCentreName = paramUtils.getParameter("prpDagentComCentreName");
        String prpDagentComUnitCode = paramUtils.getParameter("prpDagentComUnitCode");
        String prpDagentComUnitName = paramUtils.getParameter("prpDagentComUnitName");

        // "1=1" is always true, so the condition is valid SQL even when no field adds a clause,
        // and every added fragment can simply be appended after it.
        String conditions = "1=1";
        // Each field adds its own fragment to the condition through SqlUtils, so a blank form
        // leaves just "1=1" and matches every row.
        conditions += SqlUtils.convertString("prpDagentCom.CentreCode", prpDagentComCentreCode);
        conditions += SqlUtils.convertString("prpDagentCom.CentreName", prpDagentComCentreName);
        conditions += SqlUtils.convertString("prpDagentCom.UnitCode", prpDagentComUnitCode);
        conditions += SqlUtils.convertString("prpDagentCom.UnitName", prpDagentComUnitName);
        return conditions;
    }

    /**
     * 删除动作方法。
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        // The session attribute "user" is the logged-in user record that every action here checks
        // permissions against.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The check comes before any work, so a user without "platform.code.agentcom.delete"
        // removes nothing.
        UIPowerAction.checkPower(user, "platform.code.agentcom.delete");
        // 删除业务描述开始
        ParamUtils paramUtils = new ParamUtils(request);
        // The checkbox values are row positions in the submitted list, not keys; they index the
        // parallel centre-code and unit-code arrays sent with the same form.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDagentComCentreCodes = paramUtils.getParameterValues("prpDagentComCentreCode");
        String[] prpDagentComUnitCodes = paramUtils.getParameterValues("prpDagentComUnitCode");
        for (int i = 0; i < myselect.length; i++) {
            // Example: checkboxSelect ["0","2"] with centre codes ["A","B","C"] and unit codes
            // ["X","Y","Z"] deletes (A,X) and then (C,Z), one command per selected row.
            String prpDagentComCentreCode = prpDagentComCentreCodes[Integer.parseInt(myselect[i])];
            String prpDagentComUnitCode = prpDagentComUnitCodes[Integer.parseInt(myselect[i])];
            PrpDagentComDeleteCommand command = new PrpDagentComDeleteCommand(prpDagentComCentreCode, prpDagentComUnitCode);
            command.execute();
        }
        // 删除业务描述结束
    }

    /**
     * 新增动作方法。
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // insert and prepareInsert both require the insert permission, so a user who can open the
        // blank form can also save it.
        UIPowerAction.checkPower(user, "platform.code.agentcom.insert");
        // 新增业务描述开始
        PrpDagentComDto prpDagentComDto = generateDto(request);
        PrpDagentComInsertCommand command = new PrpDagentComInsertCommand(prpDagentComDto);
        command.execute();
        // 新增业务描述结束
    }

    /**
     * 新增准备动作方法。
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.agentcom.insert");
        // 新增准备业务描述开始
        PrpDagentComDto prpDagentComDto = new PrpDagentComDto();
        // The empty record lets the entry page read "prpDagentComDto" without a separate case for
        // a first display.
        request.setAttribute("prpDagentComDto", prpDagentComDto);
        // 新增准备业务描述结束
    }

    /**
     * 查询准备动作方法。
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.agentcom.query");
        // 查询准备业务描述开始
        request.setAttribute("prpDagentComDto", new PrpDagentComDto());
        // 查询准备业务描述结束
    }

    /**
     * 修改准备动作方法。
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.agentcom.update");
        // 修改准备业务描述开始
        ParamUtils paramUtils = new ParamUtils(request);
        // Only the first ticked row is used; any other selections are ignored when the edit form
        // is opened.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDagentComCentreCodes = paramUtils.getParameterValues("prpDagentComCentreCode");
        String[] prpDagentComUnitCodes = paramUtils.getParameterValues("prpDagentComUnitCode");
        String prpDagentComCentreCode = prpDagentComCentreCodes[Integer.parseInt(myselect[0])];
        String prpDagentComUnitCode = prpDagentComUnitCodes[Integer.parseInt(myselect[0])];
        PrpDagentComFindByPrimaryKeyCommand command = new PrpDagentComFindByPrimaryKeyCommand(prpDagentComCentreCode,
            prpDagentComUnitCode);
        // The record loaded by its two key parts is what the edit form shows, under the same
        // attribute name that prepareInsert uses.
        PrpDagentComDto prpDagentComDto = (PrpDagentComDto) command.execute();

        request.setAttribute("prpDagentComDto", prpDagentComDto);
        // 修改准备业务描述结束
    }

    /**
     * 查询动作方法。
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.agentcom.query");
        // 查询业务描述开始
        ParamUtils paramUtils = new ParamUtils(request);
        // Page 1 is the default when the request has no page number.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        // The row count falls back to the user profile setting, so the page size stays the same
        // across searches that don't send it.
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // The ordering is appended before saving, so the stored condition text already ends in
        // "ORDER BY CentreCode" when queryContinue reuses it.
        conditions += " ORDER BY CentreCode ";
        // The conditions and paging are saved under the key "prpDagentCom" on the session user;
        // queryContinue checks that key before it trusts them.
        user.setQueryCondition("prpDagentCom", conditions, pageNo, rowsPerPage);
        PrpDagentComFindByConditionsCommand command = new PrpDagentComFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // "fm" wraps the whole page record for the paging controls, while "prpDagentComOverview"
        // holds only the rows to list.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDagentComOverview", pageRecord.getResult());
        // 查询业务描述结束
    }

    /**
     * 查询继续动作方法。
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.agentcom.query");
        // 查询继续业务描述开始
        ParamUtils paramUtils = new ParamUtils(request);
        // Fallback used when the saved query belongs to another screen: every row, with no ORDER
        // BY added.
        String conditions = "1=1";
        // The saved conditions are reused only when they came from this screen's query, so paging
        // here never runs another table's filter.
        if (user.getQueryCondition().getQueryKey().equals("prpDagentCom")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // The saved page number and row count are the defaults, so a paging link only has to send
        // the value that changes. For example, pageNo=3 alone keeps the earlier rowsPerPage.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // The query is saved again with the new page, so the next continue call starts from here.
        user.setQueryCondition("prpDagentCom", conditions, pageNo, rowsPerPage);

        PrpDagentComFindByConditionsCommand command = new PrpDagentComFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDagentComOverview", pageRecord.getResult());
        // 查询继续业务描述结束
    }

    /**
     * 修改动作方法。
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Update needs its own permission and builds its record from the form fields, including
        // both key parts.
        UIPowerAction.checkPower(user, "platform.code.agentcom.update");
        // 修改业务描述开始
        PrpDagentComDto prpDagentComDto = generateDto(request);
        PrpDagentComUpdateCommand command = new PrpDagentComUpdateCommand(prpDagentComDto);
        command.execute();
        // 修改业务描述结束
    }

    /**
     * 查看动作方法。
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 用户权限校验
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Viewing a single record needs only the query permission, the same one that listing uses.
        UIPowerAction.checkPower(user, "platform.code.agentcom.query");
        // 查看业务描述开始
        ParamUtils paramUtils = new ParamUtils(request);
        // Unlike delete and prepareUpdate, view takes the key directly from single parameters and
        // not from a checkbox position.
        String prpDagentComCentreCode = paramUtils.getParameter("prpDagentComCentreCode");
        String prpDagentComUnitCode = paramUtils.getParameter("prpDagentComUnitCode");
        PrpDagentComFindByPrimaryKeyCommand command = new PrpDagentComFindByPrimaryKeyCommand(prpDagentComCentreCode,
            prpDagentComUnitCode);
        PrpDagentComDto prpDagentComDto = (PrpDagentComDto) command.execute();

        // The result is stored under the same attribute the edit form reads, so one page layout
        // can show both.
        request.setAttribute("prpDagentComDto", prpDagentComDto);
        // 查看业务描述结束
    }

}
