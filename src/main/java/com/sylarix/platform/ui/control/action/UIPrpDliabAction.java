/*
 * Handles page requests for PrpDliab records, which are identified by risk code, kind code and
 * liability code. Each handler reads request parameters, builds a DTO or a SQL condition string,
 * runs the matching command object and stores the result in request attributes for the page.
 * generateDto feeds insert and update. generateConditions feeds query, which saves the conditions
 * and paging in the session user so that queryContinue can page through the same search later.
 * Insert, update, delete and prepareUpdate log success or failure against the session user and
 * rethrow any error.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDliabDeleteCommand;
import com.sylarix.platform.ui.model.PrpDliabFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDliabFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDliabInsertCommand;
import com.sylarix.platform.ui.model.PrpDliabUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 险别代码信息表 Action.
 */
public class UIPrpDliabAction extends BaseProcessAction {

    /**
     * 产生页面表单所封装的Dto
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public PrpDliabDto generateDto(HttpServletRequest request) throws Exception {
        // Fields are read by the same parameter names the query form uses, so one page layout can
        // serve both generateDto and generateConditions.
        ParamUtils params = new ParamUtils(request);

        String prpDliabRiskCode = params.getParameter("prpDliabRiskCode");
        String prpDliabKindCode = params.getParameter("prpDliabKindCode");
        String prpDliabLiabCode = params.getParameter("prpDliabLiabCode");
        String prpDliabLiabCName = params.getParameter("prpDliabLiabCName");
        String prpDliabLiabEName = params.getParameter("prpDliabLiabEName");
        String prpDliabFlag = params.getParameter("prpDliabFlag");

        PrpDliabDto prpDliabDto = new PrpDliabDto();
        // Every value is copied as read, with no checks in this method, so insert and update send
        // the command exactly what the form posted.
        prpDliabDto.setRiskCode(prpDliabRiskCode);
        prpDliabDto.setLiabCode(prpDliabLiabCode);
        prpDliabDto.setLiabCName(prpDliabLiabCName);
        prpDliabDto.setLiabEName(prpDliabLiabEName);
        prpDliabDto.setKindCode(prpDliabKindCode);
        prpDliabDto.setFlag(prpDliabFlag);

        return prpDliabDto;
    }

    /**
     * 产生页面查询表单所封装的查询条件
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils params = new ParamUtils(request);

        String prpDliabRiskCode = params.getParameter("prpDliabRiskCode");
        String prpDliabKindCode = params.getParameter("prpDliabKindCode");
        String prpDliabLiabCode = params.getParameter("prpDliabLiabCode");
        String prpDliabLiabCName = params.getParameter("prpDliabLiabCName");
        String prpDliabLiabEName = params.getParameter("prpDliabLiabEName");
        String prpDliabFlag = params.getParameter("prpDliabFlag");

        // The 1=1 seed keeps the condition valid when no field adds a clause, and lets each
        // fragment from SqlUtils.convertString be appended after it.
        String conditions = "1=1";
        // Each column name carries the prpDliab qualifier, and the finished string is stored in
        // the session for queryContinue, so changing a name here changes later paging as well.
        conditions += SqlUtils.convertString("prpDliab.RiskCode", prpDliabRiskCode);
        conditions += SqlUtils.convertString("prpDliab.KindCode", prpDliabKindCode);
        conditions += SqlUtils.convertString("prpDliab.LiabCode", prpDliabLiabCode);
        conditions += SqlUtils.convertString("prpDliab.LiabCName", prpDliabLiabCName);
        conditions += SqlUtils.convertString("prpDliab.LiabEName", prpDliabLiabEName);
        conditions += SqlUtils.convertString("prpDliab.Flag", prpDliabFlag);

        return conditions;
    }

    /**
     * 删除事件处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        // The session user is used in this method only for the log entries.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        ParamUtils params = new ParamUtils(request);
        // Each checkboxSelect value is a row index as a decimal string, and it is used to pick
        // entries from three parallel key arrays posted one per row. For example, checkboxSelect
        // {"0","2"} picks the keys at positions 0 and 2 of each array.
        String[] myselect = params.getParameterValues("checkboxSelect");

        String[] prpDliabRiskCodes = params.getParameterValues("prpDliabRiskCode");
        String[] prpDliabLiabCodes = params.getParameterValues("prpDliabLiabCode");
        String[] prpDliabKindCodes = params.getParameterValues("prpDliabKindCode");

        // Each selected row is deleted by its own command. On the first failure the loop logs the
        // error and stops, so the commands for earlier rows have already run.
        for (int i = 0; i < myselect.length; i++) {
            String prpDliabRiskCode = prpDliabRiskCodes[Integer.parseInt(myselect[i])];
            String prpDliabLiabCode = prpDliabLiabCodes[Integer.parseInt(myselect[i])];
            String prpDliabKindCode = prpDliabKindCodes[Integer.parseInt(myselect[i])];
            // The constructor takes the keys in the order risk, kind, liability, which differs
            // from the order the arrays are read above.
            PrpDliabDeleteCommand deleteCommand = new PrpDliabDeleteCommand(prpDliabRiskCode,
                    prpDliabKindCode, prpDliabLiabCode);
            try {
                deleteCommand.execute();
                LogUtils.info(user, "PrpDliabDeleteCommand", "删除险别" + prpDliabLiabCode + "成功");
            } catch (Exception e) {
                LogUtils.error(user, "PrpDliabDeleteCommand", "删除险别" + prpDliabLiabCode + "失败");
                // The exception is rethrown after logging so the caller still sees the failure.
                throw e;
            }
        }
    }

    /**
     * 执行页面“新增”按钮的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
                                                                                       throws Exception {
        // An empty DTO is stored under prpDliabDto, the attribute name every handler here uses, so
        // the entry form has an object to bind to.
        PrpDliabDto prpDliabDto = new PrpDliabDto();
        request.setAttribute("prpDliabDto", prpDliabDto);
    }

    /**
     * 执行页面“查询”按钮的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response)
                                                                                      throws Exception {
        PrpDliabDto prpDliabDto = new PrpDliabDto();
        // The query form binds to the same attribute name, and here gets an empty DTO so it starts
        // with blank fields.
        request.setAttribute("prpDliabDto", prpDliabDto);
    }

    /**
     * 执行页面修改的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response)
                                                                                       throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        ParamUtils params = new ParamUtils(request);
        // The selection is resolved by index in the same way as in delete, but only the first
        // selected row is loaded and any others are ignored.
        String[] myselect = params.getParameterValues("checkboxSelect");

        String[] prpDliabRiskCodes = params.getParameterValues("prpDliabRiskCode");
        String[] prpDliabLiabCodes = params.getParameterValues("prpDliabLiabCode");
        String[] prpDliabKindCodes = params.getParameterValues("prpDliabKindCode");

        String prpDliabRiskCode = prpDliabRiskCodes[Integer.parseInt(myselect[0])];
        String prpDliabLiabCode = prpDliabLiabCodes[Integer.parseInt(myselect[0])];
        String prpDliabKindCode = prpDliabKindCodes[Integer.parseInt(myselect[0])];
        PrpDliabFindByPrimaryKeyCommand pkCommand = new PrpDliabFindByPrimaryKeyCommand(
            prpDliabRiskCode, prpDliabKindCode, prpDliabLiabCode);
        try {
            // The loaded record replaces the form object so the edit page shows the current stored
            // values.
            PrpDliabDto prpDliabDto = (PrpDliabDto) pkCommand.execute();
            request.setAttribute("prpDliabDto", prpDliabDto);

            LogUtils.info(user, "PrpDliabFindByPrimaryKeyCommand", "修改险别"
                                                                   + prpDliabDto.getLiabCode()
                                                                   + "(" + prpDliabDto.getLiabCName()
                                                                   + ")" + "成功");
        } catch (Exception e) {
            // The failure log uses the liability code from the request, because the loaded DTO is
            // not available in this branch.
            LogUtils.error(user, "PrpDliabFindByPrimaryKeyCommand", "修改险别" + prpDliabLiabCode
                                                                    + "失败");
            throw e;
        }
    }

    /**
     * 执行页面查询的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils params = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Page number defaults to 1, and rows per page defaults to the value from UIUserProfile.
        int pageNo = params.getIntParameter("pageNo", 1);
        int rowsPerPage = params.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // The search is saved under the key prpDliab before it runs, so queryContinue can find it
        // even if this execution fails.
        user.setQueryCondition("prpDliab", conditions, pageNo, rowsPerPage);
        PrpDliabFindByConditionsCommand queryCommand = new PrpDliabFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord = (PageRecord) queryCommand.execute();
            // The page record is wrapped in AbstractForm for the paging controls, and its result
            // list is stored separately as prpDliabOverview for the table.
            AbstractForm fm = new AbstractForm(pageRecord);
            request.setAttribute("fm", fm);

            request.setAttribute("prpDliabOverview", pageRecord.getResult());

        } catch (Exception e) {
            // The exception is rethrown unchanged, so no log entry is written for a failed query.
            throw e;
        }
    }

    /**
     * 执行页面分页查询的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response)
                                                                                       throws Exception {
        ParamUtils params = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // If the saved search belongs to another page key, the conditions fall back to 1=1, which
        // applies no filter.
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("prpDliab")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Request values override the saved paging. For example, with a saved page 3, a request
        // with pageNo=4 loads page 4, and a request without pageNo reloads page 3.
        int pageNo = params.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = params.getIntParameter("rowsPerPage", user.getQueryCondition()
            .getRowsPerPage());
        // The paging state is saved again so the next continue request starts from the page just
        // shown.
        user.setQueryCondition("prpDliab", conditions, pageNo, rowsPerPage);
        PrpDliabFindByConditionsCommand queryCommand = new PrpDliabFindByConditionsCommand(
            conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord = (PageRecord) queryCommand.execute();
            AbstractForm fm = new AbstractForm(pageRecord);
            request.setAttribute("fm", fm);

            request.setAttribute("prpDliabOverview", pageRecord.getResult());

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 新增保存的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // The new record is built from all six form fields through generateDto.
        PrpDliabDto prpDliabDto = generateDto(request);
        PrpDliabInsertCommand insertCommand = new PrpDliabInsertCommand(prpDliabDto);
        try {
            insertCommand.execute();

            // Both log messages show the liability code and its Chinese name taken from the
            // submitted DTO.
            LogUtils.info(user, "PrpDliabInsertCommand", "插入险别" + prpDliabDto.getLiabCode() + "("
                                                         + prpDliabDto.getLiabCName() + ")" + "成功");
        } catch (Exception e) {
            LogUtils.error(user, "PrpDliabInsertCommand", "插入险别" + prpDliabDto.getLiabCode() + "("
                                                          + prpDliabDto.getLiabCName() + ")" + "失败");
            throw e;
        }
    }

    /**
     * 修改保存的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        // Update also builds its DTO from the form, so the key fields must be posted with the
        // edited values for the command to receive them.
        PrpDliabDto prpDliabDto = generateDto(request);
        PrpDliabUpdateCommand updateCommand = new PrpDliabUpdateCommand(prpDliabDto);
        try {
            updateCommand.execute();

            LogUtils.info(user, "PrpDliabUpdateCommand", "修改险别" + prpDliabDto.getLiabCode() + "("
                                                         + prpDliabDto.getLiabCName() + ")" + "成功");
        } catch (Exception e) {
            // The exception is rethrown after logging so the failure reaches the caller.
            LogUtils.error(user, "PrpDliabUpdateCommand", "修改险别" + prpDliabDto.getLiabCode() + "("
                                                          + prpDliabDto.getLiabCName() + ")" + "失败");
            throw e;
        }
    }

    /**
     * 执行页面查看的处理
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Unlike delete and prepareUpdate, this handler takes the three key values directly as
        // single parameters rather than as checkbox row indexes.
        ParamUtils params = new ParamUtils(request);
        String prpDliabRiskCode = params.getParameter("prpDliabRiskCode");
        String prpDliabLiabCode = params.getParameter("prpDliabLiabCode");
        String prpDliabKindCode = params.getParameter("prpDliabKindCode");
        PrpDliabFindByPrimaryKeyCommand pkCommand = new PrpDliabFindByPrimaryKeyCommand(
            prpDliabRiskCode, prpDliabKindCode, prpDliabLiabCode);
        try {
            PrpDliabDto prpDliabDto = (PrpDliabDto) pkCommand.execute();
            // The record is stored under the same prpDliabDto attribute the edit page uses, so
            // both pages read it the same way.
            request.setAttribute("prpDliabDto", prpDliabDto);
        } catch (Exception e) {
            throw e;
        }
    }

}
