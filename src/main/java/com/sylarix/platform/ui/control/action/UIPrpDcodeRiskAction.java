/*
 * Serves create, read, update, delete and paged search for records keyed by code type, code code
 * and risk code. Each handler reads form parameters, runs one command object per operation and
 * puts the result on the request for the view. The search handlers save their condition string and
 * paging in the session user's query condition, under the key "prpDcodeRisk" for query or
 * "prpDcodeRiskEditCode" for editCode, so the matching Continue handler can page the same result
 * later. Row operations treat each "checkboxSelect" value as an index into parallel per-row
 * parameter arrays. editCodeRisk rewrites a risk's code links and then calls editCodeContinue to
 * redisplay them.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcodeFindByCodeTypeRelateRiskCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskDeleteCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskInsertByPageCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskInsertCommand;
import com.sylarix.platform.ui.model.PrpDcodeRiskUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDcodeRiskAction extends BaseProcessAction {
    /**
     * 根据界面录入内容生成DTO
     *
     * @param request HttpServletRequest
     * @return PrpDcodeRiskDto
     */
    public PrpDcodeRiskDto generateDto(HttpServletRequest request) throws
            Exception {
        ParamUtils par = new ParamUtils(request);
        String prpDcodeRiskCodeType = par.getParameter("prpDcodeRiskCodeType");
        String prpDcodeRiskCodeCode = par.getParameter("prpDcodeRiskCodeCode");
        String prpDcodeRiskRiskCode = par.getParameter("prpDcodeRiskRiskCode");
        // Only the three key columns are filled, so insert and update, which both use this DTO,
        // write exactly the form's key values.
        PrpDcodeRiskDto prpDcodeRiskDto = new PrpDcodeRiskDto();
        prpDcodeRiskDto.setCodeType(prpDcodeRiskCodeType);
        prpDcodeRiskDto.setCodeCode(prpDcodeRiskCodeCode);
        prpDcodeRiskDto.setRiskCode(prpDcodeRiskRiskCode);

        return prpDcodeRiskDto;
    }

    /**
     * 根据界面录入内容生成查询条件
     *
     * @param request HttpServletRequest
     * @return String
     */
    public String generateConditions(HttpServletRequest request) throws
            Exception {
        ParamUtils par = new ParamUtils(request);
        // These are the same single-valued parameter names that generateDto and view read, so one
        // search form can feed all three.
        String prpDcodeRiskCodeType = par.getParameter("prpDcodeRiskCodeType");
        String prpDcodeRiskCodeCode = par.getParameter("prpDcodeRiskCodeCode");
        String prpDcodeRiskRiskCode = par.getParameter("prpDcodeRiskRiskCode");

        // The string is run as the filter and also saved in the session by query, so queryContinue
        // can reuse it unchanged for later pages.
        String conditions = "1=1";

        conditions = conditions + SqlUtils.convertString(
                "prpDcodeRisk.CodeType", prpDcodeRiskCodeType);

        conditions = conditions + SqlUtils.convertString(
                "prpDcodeRisk.CodeCode", prpDcodeRiskCodeCode);
        conditions = conditions + SqlUtils.convertString(
                "prpDcodeRisk.RiskCode", prpDcodeRiskRiskCode);

        return conditions;
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        ParamUtils par = new ParamUtils(request);
        String[] myselect = par.getParameterValues("checkboxSelect");

        String[] prpDcodeRiskCodeType = par.getParameterValues("prpDcodeRiskCodeType");
        String[] prpDcodeRiskCodeCode = par.getParameterValues("prpDcodeRiskCodeCode");
        String[] prpDcodeRiskRiskCode = par.getParameterValues("prpDcodeRiskRiskCode");

        // Each checkbox value is a row number used to index all three arrays, so for
        // checkboxSelect {"0","2"} rows 0 and 2 are deleted, each by its own command. A null
        // selection deletes nothing.
        for (int i = 0; myselect != null && i < myselect.length; i++) {
            //获取code主键
            String codeType = prpDcodeRiskCodeType[Integer.parseInt(myselect[i])];
            String codeCode = prpDcodeRiskCodeCode[Integer.parseInt(myselect[i])];
            String riskCode = prpDcodeRiskRiskCode[Integer.parseInt(myselect[i])];

            PrpDcodeRiskDeleteCommand command = new PrpDcodeRiskDeleteCommand(codeType,
                    codeCode, riskCode);
            command.execute();
        }
    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        // The new record holds only the single form values read by generateDto.
        PrpDcodeRiskDto prpDcodeRiskDto = generateDto(request);
        PrpDcodeRiskInsertCommand command = new PrpDcodeRiskInsertCommand(prpDcodeRiskDto);
        command.execute();
    }

    @Override
    public void prepareInsert(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        // An empty DTO lets the input page bind to blank fields under the same attribute name that
        // prepareUpdate and view use.
        PrpDcodeRiskDto prpDcodeRiskDto = new PrpDcodeRiskDto();
        request.setAttribute("prpDcodeRiskDto", prpDcodeRiskDto);
    }

    @Override
    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws Exception {
        PrpDcodeRiskDto prpDcodeRiskDto = new PrpDcodeRiskDto();
        request.setAttribute("prpDcodeRiskDto", prpDcodeRiskDto);
    }

    @Override
    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        ParamUtils par = new ParamUtils(request);

        // At least one row must be checked, and only the first checked index is used, so selecting
        // several rows edits just the first.
        String[] myselect = par.getParameterValues("checkboxSelect");

        //获取所有主键
        String[] prpDcodeRiskCodeType = par.getParameterValues("prpDcodeRiskCodeType");
        String[] prpDcodeRiskCodeCode = par.getParameterValues("prpDcodeRiskCodeCode");
        String[] prpDcodeRiskRiskCode = par.getParameterValues("prpDcodeRiskRiskCode");
        //获取选定code主键
        String codeType = prpDcodeRiskCodeType[Integer.parseInt(myselect[0])];
        String codeCode = prpDcodeRiskCodeCode[Integer.parseInt(myselect[0])];
        String riskCode = prpDcodeRiskRiskCode[Integer.parseInt(myselect[0])];

        PrpDcodeRiskFindByPrimaryKeyCommand command = new
                PrpDcodeRiskFindByPrimaryKeyCommand(codeType, codeCode, riskCode);
        PrpDcodeRiskDto prpDcodeRiskDto = (PrpDcodeRiskDto) command.
                execute();

        request.setAttribute("prpDcodeRiskDto", prpDcodeRiskDto);
    }

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        ParamUtils par = new ParamUtils(request);

        HttpSession session = request.getSession();
        // The session must hold a PrpDuserDto under "user", because its query condition is written
        // here and read back by queryContinue.
        PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");

        int pageNo = par.getIntParameter("pageNo", 1);
        // When the request has no paging values, the first page is shown with the profile's
        // default row count.
        int rowsPerPage = par.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);

        // The condition is saved before the search runs, so a later queryContinue can reload it
        // even if this page fails to render.
        prpDuserDto.setQueryCondition("prpDcodeRisk", conditions, pageNo, rowsPerPage);

        PrpDcodeRiskFindByConditionsCommand command = new PrpDcodeRiskFindByConditionsCommand(conditions, pageNo, rowsPerPage);

        PageRecord prpDcodeRiskPageRecord = (PageRecord) command.execute();

        // "fm" wraps the whole page record for the paging controls, while the overview attribute
        // carries only the rows of this page.
        request.setAttribute("fm", new AbstractForm(prpDcodeRiskPageRecord));
        request.setAttribute("prpDcodeRiskOverview", prpDcodeRiskPageRecord.getResult());
    }

    @Override
    public void queryContinue(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        ParamUtils par = new ParamUtils(request);

        HttpSession session = request.getSession();
        PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");

        String conditions = "1=1";

        // If the last saved search came from another screen, the filter falls back to 1=1, but the
        // saved page number and row count are still used as defaults.
        if (prpDuserDto.getQueryCondition().getQueryKey().equals(
                "prpDcodeRisk")) {
            conditions = prpDuserDto.getQueryCondition().getConditions();
        }

        int pageNo = par.getIntParameter("pageNo",
                                         prpDuserDto.getQueryCondition().getPageNo());
        int rowsPerPage = par.getIntParameter("rowsPerPage",
                                              prpDuserDto.getQueryCondition().getRowsPerPage());

        // The condition is saved again with the new page, so the next paging request starts from
        // here.
        prpDuserDto.setQueryCondition("prpDcodeRisk", conditions, pageNo,
                                      rowsPerPage);

        PrpDcodeRiskFindByConditionsCommand command = new
                PrpDcodeRiskFindByConditionsCommand(conditions, pageNo,
                                                    rowsPerPage);
        PageRecord prpDcodeRiskPageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(prpDcodeRiskPageRecord));
        request.setAttribute("prpDcodeRiskOverview", prpDcodeRiskPageRecord.getResult());
    }

    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        // Updates the record named by the form's three key values, using the same DTO as insert.
        PrpDcodeRiskDto prpDcodeRiskDto = generateDto(request);
        PrpDcodeRiskUpdateCommand command = new PrpDcodeRiskUpdateCommand(prpDcodeRiskDto);
        command.execute();
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        ParamUtils par = new ParamUtils(request);


        // Unlike prepareUpdate, this reads single key values rather than a selected row index, so
        // it opens one record from a direct link.
        String prpDcodeRiskCodeType = par.getParameter("prpDcodeRiskCodeType");
        String prpDcodeRiskCodeCode = par.getParameter("prpDcodeRiskCodeCode");
        String prpDcodeRiskRiskCode = par.getParameter("prpDcodeRiskRiskCode");
        PrpDcodeRiskFindByPrimaryKeyCommand command = new
                PrpDcodeRiskFindByPrimaryKeyCommand(prpDcodeRiskCodeType,
                prpDcodeRiskCodeCode, prpDcodeRiskRiskCode);
        PrpDcodeRiskDto prpDcodeRiskDto = (PrpDcodeRiskDto) command.
                execute();

        request.setAttribute("prpDcodeRiskDto", prpDcodeRiskDto);
    }

    /****************************************************************
     * 开始维护险别代码
     *
     * @param request
     * @param response
     * @throws Exception
     *****************************************************************/
    public void prepareEditCode(HttpServletRequest request,
                                HttpServletResponse response) throws Exception {
    }

    public void editCode(HttpServletRequest request, HttpServletResponse response) throws
            Exception {

        ParamUtils par = new ParamUtils(request);

        HttpSession session = request.getSession();
        PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");

        int pageNo = par.getIntParameter("pageNo", 1);
        int rowsPerPage = par.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String prpDcodeRiskRiskCode = par.getParameter("prpDcodeRiskRiskCode");
        String prpDcodeRiskCodeType = par.getParameter("prpDcodeRiskCodeType");
        String prpDcodeRiskCodeCodes = par.getParameter("prpDcodeRiskCodeCodes");
        // This is not SQL. Every prefix is exactly nine characters so editCodeContinue can strip
        // it with substring(9). For example, risk "A1", type "T" and codes "X" give
        // "riskCode=A1;codeType=T;codeCode=X".
        String conditions = "riskCode=" + prpDcodeRiskRiskCode + ";" +
                            "codeType=" + prpDcodeRiskCodeType + ";" + "codeCode=" + prpDcodeRiskCodeCodes;
        // The key "prpDcodeRiskEditCode" is kept apart from query and queryContinue, so neither of
        // those reads these saved edit parameters as an SQL condition string.
        prpDuserDto.setQueryCondition("prpDcodeRiskEditCode", conditions, pageNo, rowsPerPage);

        // Lists codes of the given type in relation to the risk. Its result is a PageRecord like
        // the one query uses.
        PrpDcodeFindByCodeTypeRelateRiskCommand command = new
                PrpDcodeFindByCodeTypeRelateRiskCommand(prpDcodeRiskCodeType,
                prpDcodeRiskRiskCode, prpDcodeRiskCodeCodes, pageNo,
                rowsPerPage);

        PageRecord prpDcodePageRecord = (PageRecord) command.
                execute();

        request.setAttribute("fm", new AbstractForm(prpDcodePageRecord));
        // The list goes to "prpDcodeOverview", not the "prpDcodeRiskOverview" attribute used by
        // query.
        request.setAttribute("prpDcodeOverview", prpDcodePageRecord.getResult());
    }

    public void editCodeContinue(HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
        ParamUtils par = new ParamUtils(request);

        HttpSession session = request.getSession();
        PrpDuserDto prpDuserDto = (PrpDuserDto) session.getAttribute("user");

        // An empty string is used when the saved key belongs to another screen. The three values
        // below then stay empty.
        String conditions = "";

        if (prpDuserDto.getQueryCondition().getQueryKey().equals(
                "prpDcodeRiskEditCode")) {
            conditions = prpDuserDto.getQueryCondition().getConditions();
        }

        int pageNo = par.getIntParameter("pageNo",
                                         prpDuserDto.getQueryCondition().getPageNo());
        int rowsPerPage = par.getIntParameter("rowsPerPage",
                                              prpDuserDto.getQueryCondition().getRowsPerPage());

        //取得跳转参数
        String temp[] = StringUtils.split(conditions, ";");
        String prpDcodeRiskRiskCode = "";
        String prpDcodeRiskCodeType = "";
        String prpDcodeRiskCodeCodes = "";
        // The parts are read by position in the order editCode packed them: risk code, code type,
        // codes.
        if (temp != null && temp.length >= 3) {
            // substring(9) drops the nine-character "name=" prefix, so "riskCode=A1" becomes "A1".
            prpDcodeRiskRiskCode = temp[0].substring(9);
            prpDcodeRiskCodeType = temp[1].substring(9);
            prpDcodeRiskCodeCodes = temp[2].substring(9);
        }

        // The packed string is saved back unchanged with the new paging, so repeated page moves
        // keep the same edit parameters.
        prpDuserDto.setQueryCondition("prpDcodeRiskEditCode", conditions, pageNo,
                                      rowsPerPage);

        PrpDcodeFindByCodeTypeRelateRiskCommand command = new
                PrpDcodeFindByCodeTypeRelateRiskCommand(prpDcodeRiskCodeType,
                prpDcodeRiskRiskCode, prpDcodeRiskCodeCodes, pageNo,
                rowsPerPage);
        PageRecord prpDcodePageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(prpDcodePageRecord));
        request.setAttribute("prpDcodeOverview", prpDcodePageRecord.getResult());
    }


    public void editCodeRisk(HttpServletRequest request, HttpServletResponse response) throws
            Exception {

        ParamUtils par = new ParamUtils(request);

        String prpDriskRiskCode = par.getParameter("prpDriskRiskCode");

        //获取自界面checkbox被选中的codecode
        String[] checkedCodeCodes = par.getParameterValues("checkedCodeCode");

        String codesConditions = "";

        if (checkedCodeCodes != null) { //当新增页面的checkbox中一个都没有被选中时，不用拼字符串删除所有的险别代码
            //拼接codecode来动态生成删除条件
            int i = 0;
            // Every value but the last gets a trailing " or ", and the last is added after the
            // loop. For example, {"a","b"} gives "codecode = 'a' or codecode = 'b'".
            for (i = 0; i < checkedCodeCodes.length - 1; i++) {
                codesConditions += ("codecode = '" + escapeSql(checkedCodeCodes[i]) + "' or ");
            }
            codesConditions += ("codecode = '" + escapeSql(checkedCodeCodes[i]) + "'");
        } else {
            // With nothing checked, 1=0 makes the bracketed group false, so the delete condition
            // matches no rows.
            codesConditions = "1=0";
        }

        // For risk "R" and codes {"a"} this gives "1=1 And riskCode = 'R' And ( codecode = 'a')".
        // The brackets keep the OR terms under the riskCode filter.
        String deleteConditions = "1=1 And riskCode = '" +
                                  escapeSql(prpDriskRiskCode) + "' And ( " + codesConditions + ")";

        //获取所有主键
        String[] myselect = par.getParameterValues("checkboxSelect");


        String[] prpDcodeRiskCodeType = par.getParameterValues("prpDcodeRiskCodeType");
        String[] prpDcodeRiskCodeCode = par.getParameterValues("prpDcodeRiskCodeCode");

        Collection prpDcodeRisks = new ArrayList();
        PrpDcodeRiskDto prpDcodeRiskDto = null;

        // One DTO is built per selected row. The code type is taken from the first posted row for
        // all of them, and the code code is taken by the selected index.
        if (myselect != null) {
            for (int i = 0; i < myselect.length; i++) {
                prpDcodeRiskDto = new PrpDcodeRiskDto();
                prpDcodeRiskDto.setRiskCode(prpDriskRiskCode);
                prpDcodeRiskDto.setCodeType(prpDcodeRiskCodeType[0]);
                prpDcodeRiskDto.setCodeCode(prpDcodeRiskCodeCode[Integer.parseInt(myselect[i])]);

                prpDcodeRisks.add(prpDcodeRiskDto);
            }
        }

        // The command receives both the delete condition and the new rows. This method does not
        // set the order in which they are applied.
        PrpDcodeRiskInsertByPageCommand command = new PrpDcodeRiskInsertByPageCommand(deleteConditions, prpDcodeRisks);
        try {
            command.execute();
        } catch (Exception ex) {
            // Any failure is rethrown unchanged, so editCodeContinue is skipped and the list is
            // not redisplayed.
            throw ex;
        }

        // Redisplays the list from the edit parameters that editCode saved in the session, at the
        // saved or requested page.
        editCodeContinue(request, response);
    }

    /**
     * 转义SQL字符串字面量中的单引号，null原样返回
     */
    private static String escapeSql(String value) {
        // Doubles each single quote, so "O'Neil" becomes "O''Neil" and stays inside the quoted
        // literal. A null is returned as is, and string concatenation then writes it as the text
        // null.
        return value == null ? null : value.replace("'", "''");
    }


}
