/*
 * Handles web requests for maintaining code-type records. Each action reads the logged-in user
 * from the session attribute "user", runs UIPowerAction.checkPower with a permission string for
 * insert, update, delete or query, then builds a PrpDtype command object and calls execute. Form
 * fields named prpDtype* are turned into a PrpDtypeDto by generateDto, or into an SQL where-clause
 * by generateConditions. Results reach the page as request attributes such as prpDtypeDto, fm and
 * prpDtypeOverview. Paged listings save their where-clause, page number and page size on the user
 * object, so a query or displayType call must come before its matching continue call if paging is
 * to reuse the same filter.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDtypeDeleteCommand;
import com.sylarix.platform.ui.model.PrpDtypeFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDtypeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDtypeInsertCommand;
import com.sylarix.platform.ui.model.PrpDtypeUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * UIAction: 界面控制层
 * <p/>
 * 描述: 展现层 - 基础代码表 管理Action
 */
public class UIPrpDtypeAction extends BaseProcessAction {

    /**
     * 根据Request生成Dto
     *
     * @param request Http请求
     * @return 组装好信息的PrpDtypeDto对象
     * @throws Exception 组装过程出现异常
     */
    public PrpDtypeDto generateDto(HttpServletRequest request) throws Exception {
        // Reads all six form fields, because insert and update both use this method and so the DTO
        // carries the full record, including the code type that the primary-key and delete
        // commands take.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDtypeCodeType = paramUtils.getParameter("prpDtypeCodeType");
        String prpDtypeCodeTypeDesc = paramUtils.getParameter("prpDtypeCodeTypeDesc");
        String prpDtypeNewCodeType = paramUtils.getParameter("prpDtypeNewCodeType");
        String prpDtypeValidStatus = paramUtils.getParameter("prpDtypeValidStatus");
        String prpDtypeFlag = paramUtils.getParameter("prpDtypeFlag");
        String prpDtypeFlag4 = paramUtils.getParameter("prpDtypeFlag4");
        PrpDtypeDto prpDtypeDto = new PrpDtypeDto();
        prpDtypeDto.setCodeType(prpDtypeCodeType);
        prpDtypeDto.setCodeTypeDesc(prpDtypeCodeTypeDesc);
        prpDtypeDto.setNewCodeType(prpDtypeNewCodeType);
        prpDtypeDto.setValidStatus(prpDtypeValidStatus);
        // The flag is rebuilt so that its fourth character comes from the separate prpDtypeFlag4
        // field. The value is first extended by StringUtils.newString(" ", 4 - length), then cut
        // to its first three characters, so it needs at least three characters after this step.
        // For example, flag "ABCD" with flag4 "1" gives a pad count of 0, keeps "ABC" and stores
        // "ABC1".
        prpDtypeFlag = prpDtypeFlag + StringUtils.newString(" ", 4 - prpDtypeFlag.length());
        prpDtypeFlag = prpDtypeFlag.substring(0, 3) + prpDtypeFlag4;
        prpDtypeDto.setFlag(prpDtypeFlag);
        return prpDtypeDto;
    }

    /**
     * 根据Request生成查询条件
     *
     * @param request Http请求
     * @return 根据Request生成查询条件
     * @throws Exception 组装查询条件过程中出现异常
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDtypeCodeType = paramUtils.getParameter("prpDtypeCodeType");
        String prpDtypeCodeTypeDesc = paramUtils.getParameter("prpDtypeCodeTypeDesc");
        String prpDtypeNewCodeType = paramUtils.getParameter("prpDtypeNewCodeType");
        String prpDtypeValidStatus = paramUtils.getParameter("prpDtypeValidStatus");
        String prpDtypeFlag = paramUtils.getParameter("prpDtypeFlag");

        // Starts from the always-true "1=1" so each SqlUtils.convertString result can be appended
        // as a further clause without checking whether it is the first one.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDtype.CodeType", prpDtypeCodeType);
        conditions += SqlUtils.convertString("prpDtype.CodeTypeDesc", prpDtypeCodeTypeDesc);
        conditions += SqlUtils.convertString("prpDtype.NewCodeType", prpDtypeNewCodeType);
        conditions += SqlUtils.convertString("prpDtype.ValidStatus", prpDtypeValidStatus);
        // The flag is passed to SqlUtils.convertString as a whole, without the prpDtypeFlag4
        // splicing that generateDto applies.
        conditions += SqlUtils.convertString("prpDtype.Flag", prpDtypeFlag);
        return conditions;
    }

    /**
     * 删除(支持批量)
     * 说明:本函数往往在List界面调用
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 删除过程中出现异常
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect holds row indexes, not keys; each one picks the code type at that
        // position in the parallel prpDtypeCodeType array posted by the list page. For example,
        // indexes "0" and "2" with code types A, B, C delete A and C.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDtypeCodeTypes = paramUtils.getParameterValues("prpDtypeCodeType");
        for (int i = 0; i < myselect.length; i++) {
            String prpDtypeCodeType = prpDtypeCodeTypes[Integer.parseInt(myselect[i])];
            //构建领域对象PrpDtype的实体,并取得该删除步骤
            PrpDtypeDeleteCommand command = new PrpDtypeDeleteCommand(prpDtypeCodeType);
            // One command runs per selected row, so if a later execute throws, the commands for
            // earlier rows in this loop have already run.
            command.execute();
        }
        return;
    }

    /**
     * 增加
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 增加过程出现异常
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.insert");
        // Insert and update share generateDto, so both need the same set of form fields, including
        // prpDtypeFlag and prpDtypeFlag4.
        PrpDtypeDto prpDtypeDto = generateDto(request);
        PrpDtypeInsertCommand command = new PrpDtypeInsertCommand(prpDtypeDto);
        command.execute();
        return;
    }

    /**
     * 准备增加
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 准备增加过程出现异常
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.insert");
        //框架页面信息显示
        PrpDtypeDto prpDtypeDto = new PrpDtypeDto();
        // An empty DTO is published so the insert page can bind its fields to prpDtypeDto, just as
        // the update and view pages do with a loaded record.
        request.setAttribute("prpDtypeDto", prpDtypeDto);
        return;
    }

    /**
     * 准备查询
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 准备查询过程出现异常
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Prepares the query form with an empty prpDtypeDto under the same attribute name the edit
        // pages use.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.query");
        //框架页面信息显示
        request.setAttribute("prpDtypeDto", new PrpDtypeDto());
        return;
    }

    /**
     * 准备修改
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 准备修改过程出现异常
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.update");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDtypeCodeTypes = paramUtils.getParameterValues("prpDtypeCodeType");
        // Only the first selected checkbox is used; any further selections are ignored when the
        // edit page opens.
        String prpDtypeCodeType = prpDtypeCodeTypes[Integer.parseInt(myselect[0])];
        PrpDtypeFindByPrimaryKeyCommand command = new PrpDtypeFindByPrimaryKeyCommand(prpDtypeCodeType);
        PrpDtypeDto prpDtypeDto = (PrpDtypeDto) command.execute();
        request.setAttribute("prpDtypeDto", prpDtypeDto);
        return;
    }

    /**
     * 查询
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 查询过程出现异常
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // The page number defaults to 1 and the page size to the user profile setting when the
        // request omits them.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // Sorting is appended after the filters, so the saved condition string already holds ORDER
        // BY and continue calls reuse it unchanged.
        conditions = conditions + " ORDER BY CodeType";
        //存储查询条件,支持 上页/下页
        user.setQueryCondition("prpDtype", conditions, pageNo, rowsPerPage);
        // Conditions are saved under the key "prpDtype" before the search runs, so queryContinue
        // can later page through the same filter.
        PrpDtypeFindByConditionsCommand command = new PrpDtypeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // fm wraps the whole PageRecord for the paging controls, while prpDtypeOverview exposes
        // only the rows of the current page.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDtypeOverview", pageRecord.getResult());
        return;
    }

    /**
     * 继续查询( 上一页 | 下一页)
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 继续查询过程出现异常
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.query");

        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        // The saved condition is reused only if the last saved search came from query; otherwise
        // the filter falls back to "1=1", which has no ORDER BY.
        if (user.getQueryCondition().getQueryKey().equals("prpDtype"))
            conditions = user.getQueryCondition().getConditions();
        // A page number and size given in the request win; missing values fall back to those saved
        // by the previous search.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        //修正查询条件,支持 上页/下页
        user.setQueryCondition("prpDtype", conditions, pageNo, rowsPerPage);
        // The condition was saved again just before this, so the next page request starts from the
        // updated page number and size.
        PrpDtypeFindByConditionsCommand command = new PrpDtypeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDtypeOverview", pageRecord.getResult());
        return;
    }

    /**
     * 修改
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 修改过程出现异常
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.update");
        // Update sends the full DTO built from the form, whose code type is the same field used as
        // the key by the find and delete commands.
        PrpDtypeDto prpDtypeDto = generateDto(request);
        PrpDtypeUpdateCommand command = new PrpDtypeUpdateCommand(prpDtypeDto);
        command.execute();
        return;
    }

    /**
     * 查看
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 查看过程出现异常
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // The key comes straight from the prpDtypeCodeType parameter, not from a checkbox index as
        // in prepareUpdate and delete.
        String prpDtypeCodeType = paramUtils.getParameter("prpDtypeCodeType");
        PrpDtypeFindByPrimaryKeyCommand command = new PrpDtypeFindByPrimaryKeyCommand(prpDtypeCodeType);
        PrpDtypeDto prpDtypeDto = (PrpDtypeDto) command.execute();
        request.setAttribute("prpDtypeDto", prpDtypeDto);
        return;
    }

    /**
     * 为代码回写到主页面上提供数据
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 处理过程出现异常
     */
    public void config(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Reads the raw request parameter and passes it back unchanged as an attribute of the same
        // name, for the page to write into its caller.
        String prpDtypeRiskCode = request.getParameter("prpDtypeRiskCode");
        request.setAttribute("prpDtypeRiskCode", prpDtypeRiskCode);
    }

    /**
     * 查询(每页固定28行)
     */
    public void displayType(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDtypeRiskCode = paramUtils.getParameter("prpDtypeRiskCode");
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        // Overwrites whatever page size was read, so this listing always shows 28 rows per page
        // whatever the rowsPerPage parameter says.
        rowsPerPage = 28;
        String conditions = generateConditions(request);
        conditions = conditions + " ORDER BY CodeType";
        //存储查询条件,支持 上页/下页
        user.setQueryCondition("prpDtypeDisplay", conditions, pageNo, rowsPerPage);
        // The condition was saved under its own key "prpDtypeDisplay", so this listing and the
        // main query keep separate saved filters, and each continue call only reuses the one from
        // its own flow.
        PrpDtypeFindByConditionsCommand command = new PrpDtypeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDtypeOverview", pageRecord.getResult());
        // The risk code is echoed back on every page so the display page can carry it through its
        // paging links.
        request.setAttribute("prpDtypeRiskCode", prpDtypeRiskCode);
        return;
    }

    /**
     * 继续查询( 上一页 | 下一页)
     *
     * @param request  Http请求
     * @param response Http响应
     * @throws Exception 继续查询过程出现异常
     */
    public void displayTypeContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.code.code.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDtypeRiskCode = paramUtils.getParameter("prpDtypeRiskCode");
        String conditions = "1=1";
        // Falls back to "1=1" when the last saved search has a different key, for example after a
        // main query.
        if (user.getQueryCondition().getQueryKey().equals("prpDtypeDisplay"))
            conditions = user.getQueryCondition().getConditions();
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        // Without a rowsPerPage parameter, the saved size from displayType, 28, is kept.
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        //修正查询条件,支持 上页/下页
        user.setQueryCondition("prpDtypeDisplay", conditions, pageNo, rowsPerPage);
        PrpDtypeFindByConditionsCommand command = new PrpDtypeFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDtypeOverview", pageRecord.getResult());
        request.setAttribute("prpDtypeRiskCode", prpDtypeRiskCode);
        return;
    }
}
