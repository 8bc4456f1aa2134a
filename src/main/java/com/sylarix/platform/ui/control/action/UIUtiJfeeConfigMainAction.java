/*
 * Web handlers for maintaining a table of per-company, per-class, per-risk configuration records.
 * Each public method takes the request and response, reads the session "user", checks a named
 * power, builds or loads a UtiJfeeConfigMainDto, runs a command object and hands results to the
 * page through request attributes. Insert runs generateDto, then getNewMainID, then checkOverlap;
 * update skips the key step. Delete only marks rows with status "0". query stores its SQL
 * condition on the user so queryContinue can rerun it when paging, and results pass through
 * transCodeToName before display.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigMainFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigMainFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigMainGetCountCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigMainInsertCommand;
import com.sylarix.platform.ui.model.UtiJfeeConfigMainUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Holds no fields, so every handler works only from its request, the session and the commands it
 * runs.
 */
public class UIUtiJfeeConfigMainAction {

    /**
     * Prepares the blank insert form: after the insert power check it loads the risk and class
     * option lists and a DTO whose only preset value is the valid date.
     */
    public void prepareInsert(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.insert");
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();
        this.setRiskList(request);
        this.setClassList(request);

        //默认将生效日期设为明天，可手工修改为其他日期
        DateTime dateTime = new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY);
        // The date is built at YEAR_TO_DAY precision, the same precision generateDto uses when it
        // parses the submitted valid date back.
        utiJfeeConfigMainDto.setValidDate(dateTime.addDay(1));
        request.setAttribute("utiJfeeConfigMainDto", utiJfeeConfigMainDto);
    }

    /**
     * Order matters here: generateDto takes MainID from the form (0 when absent), getNewMainID
     * then replaces it, and checkOverlap runs last so its "MAINID !=" exclusion uses the newly
     * assigned key, which matches no stored row, so every overlapping active row is counted.
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.insert");
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = generateDto(request, user);
        getNewMainID(utiJfeeConfigMainDto);
        checkOverlap(utiJfeeConfigMainDto);
        UtiJfeeConfigMainInsertCommand command = new UtiJfeeConfigMainInsertCommand(
            utiJfeeConfigMainDto);
        try {
            command.execute();
        } catch (Exception e) {
            // The log entry is written before the exception is rethrown, so the caller still
            // receives the original error.
            LogUtils.error(user, "risk",
                                "插入见费出单配置" + utiJfeeConfigMainDto.getComCode() + "(" + ")" +
                                "失败");
            throw e;
        }
    }

    /**
     * Deletes by marking rather than removing rows; checkboxSelect holds row indexes into the
     * parallel utiJfeeConfigMainMainID array, so checkboxSelect {"2"} with IDs {"101","102","103"}
     * picks "103".
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] utiJfeeConfigMainMainIDS = paramUtils.getParameterValues("utiJfeeConfigMainMainID");
        UtiJfeeConfigMainFindByPrimaryKeyCommand findCommand = null;
        UtiJfeeConfigMainUpdateCommand updateCommand = null;
        // Rows are loaded and written back one at a time in selection order; an exception stops
        // the loop with the earlier rows already updated.
        for (int i = 0; i < myselect.length; i++) {
            String utiJfeeConfigMainMainID = utiJfeeConfigMainMainIDS[Integer.parseInt(myselect[i])];
            long mainID = new Long(utiJfeeConfigMainMainID).longValue();
            findCommand = new UtiJfeeConfigMainFindByPrimaryKeyCommand(mainID);
            UtiJfeeConfigMainDto utiJfeeConfigMainDto = (UtiJfeeConfigMainDto) findCommand.
                execute();
            // Status "0" drops the row out of checkOverlap, which counts only VALIDSTATUS '1', and
            // transCodeToName shows it as "无效".
            utiJfeeConfigMainDto.setValidStatus("0");
            utiJfeeConfigMainDto.setValidDate(new DateTime("2999-12-30"));
            updateCommand = new UtiJfeeConfigMainUpdateCommand(utiJfeeConfigMainDto);
            updateCommand.execute();
        }
    }

    /**
     * Loads the record picked by the first selected checkbox, using the same index-into-ID-array
     * lookup as delete, and keeps its raw codes so the edit form can preselect them in the risk
     * and class lists.
     */
    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.update");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] utiJfeeConfigMainMainIDS = paramUtils.getParameterValues("utiJfeeConfigMainMainID");
        String utiJfeeConfigMainMainID = utiJfeeConfigMainMainIDS[Integer.parseInt(myselect[0])];
        long mainID = new Long(utiJfeeConfigMainMainID).longValue();
        UtiJfeeConfigMainFindByPrimaryKeyCommand command = new
            UtiJfeeConfigMainFindByPrimaryKeyCommand(mainID);
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = (UtiJfeeConfigMainDto) command.execute();
        this.setRiskList(request);
        this.setClassList(request);
        request.setAttribute("utiJfeeConfigMainDto", utiJfeeConfigMainDto);
    }

    /**
     * Rebuilds every column from the form while keeping the submitted MainID as the key, so
     * checkOverlap leaves this record out of its own count; operator code, operating company and
     * operator date are reset from the session user and the current time.
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.update");
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = generateDto(request, user);
        checkOverlap(utiJfeeConfigMainDto);
        UtiJfeeConfigMainUpdateCommand command = new UtiJfeeConfigMainUpdateCommand(
            utiJfeeConfigMainDto);
        command.execute();
    }

    /**
     * Sets up the search form with the risk and class option lists and an empty DTO.
     */
    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        this.setRiskList(request);
        this.setClassList(request);
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();
        request.setAttribute("utiJfeeConfigMainDto", utiJfeeConfigMainDto);
    }

    /**
     * pageNo defaults to 1 and rowsPerPage to the profile value; the condition and paging are
     * saved on the user under "processJfeeConfigMain" before the search runs, and the returned
     * page is wrapped as "fm" with its rows translated in place for display.
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.query");
        ParamUtils paramUtils = new ParamUtils(request);
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        user.setQueryCondition("processJfeeConfigMain", conditions, pageNo, rowsPerPage);
        UtiJfeeConfigMainFindByConditionsCommand command = new
            UtiJfeeConfigMainFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("utiJfeeConfigMainOverview", this.transCodeToName(pageRecord.
            getResult()));
    }

    /**
     * Reruns the last search for a new page: a request carrying only pageNo=3 repeats the stored
     * condition at page 3 with the stored page size, then saves the new paging back on the user.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws
        Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        // Expects the user to already carry a query condition, as query leaves it; a condition
        // stored under another key is ignored and "1=1" is used instead, matching every row.
        if (user.getQueryCondition().getQueryKey().equals("processJfeeConfigMain")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().
            getRowsPerPage());
        user.setQueryCondition("processJfeeConfigMain", conditions, pageNo, rowsPerPage);
        UtiJfeeConfigMainFindByConditionsCommand command = new
            UtiJfeeConfigMainFindByConditionsCommand(conditions, pageNo, rowsPerPage);

        PageRecord pageRecord = (PageRecord) command.execute();

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("utiJfeeConfigMainOverview", this.transCodeToName(pageRecord.
            getResult()));

    }

    /**
     * Shows one record in read-only form: the ID comes from a single parameter, and the translated
     * DTO is stored under the same attribute name the edit forms use.
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.utiJfeeConfigMain.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String utiJfeeConfigMainMainID = paramUtils.getParameter("utiJfeeConfigMainMainID");
        UtiJfeeConfigMainFindByPrimaryKeyCommand findCommand = null;
        UtiJfeeConfigMainDto utiJfeeConfigMainDto = null;
        // new Long throws NumberFormatException when the parameter is absent or not a number.
        long mainID = new Long(utiJfeeConfigMainMainID).longValue();
        findCommand = new UtiJfeeConfigMainFindByPrimaryKeyCommand(mainID);
        utiJfeeConfigMainDto = (UtiJfeeConfigMainDto) findCommand.execute();
        this.setRiskList(request);
        this.setClassList(request);
        request.setAttribute("utiJfeeConfigMainDto", this.transCodeToName(utiJfeeConfigMainDto));

    }

    /**
     * Builds a DTO from the form; AreaType is always "1", and the operator fields come from the
     * session user and the current time at minute precision rather than from the request.
     */
    public UtiJfeeConfigMainDto generateDto(HttpServletRequest request,
                                            PrpDuserDto user) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        long utiJfeeConfigMainMainID = paramUtils.getLongParameter(
            "utiJfeeConfigMainMainID", 0L);
        String utiJfeeConfigMainClassCode = paramUtils.getParameter(
            "utiJfeeConfigMainClassCode");
        String utiJfeeConfigMainComCode = paramUtils.getParameter("utiJfeeConfigMainComCode");
        // The submitted valid date is parsed at day precision, matching the value prepareInsert
        // presets.
        DateTime utiJfeeConfigMainValidDate = new DateTime(paramUtils.getParameter(
            "utiJfeeConfigMainValidDate"), DateTime.YEAR_TO_DAY);
        String utiJfeeConfigMainJFeeConfigType = paramUtils.getParameter(
            "utiJfeeConfigMainJFeeConfigType");
        String utiJfeeConfigMainTCOL1 = paramUtils.getParameter("utiJfeeConfigMainTCOL1");
        String utiJfeeConfigMainTCOL2 = paramUtils.getParameter("utiJfeeConfigMainTCOL2");
        String utiJfeeConfigMainTCOL3 = paramUtils.getParameter("utiJfeeConfigMainTCOL3");
        String utiJfeeConfigMainValidStatus = paramUtils.getParameter("utiJfeeConfigMainValidStatus");
        String utiJfeeConfigMainRemark = paramUtils.getParameter("utiJfeeConfigMainRemark");
        String utiJfeeConfigMainFlag = paramUtils.getParameter("utiJfeeConfigMainFlag");
        String utiJfeeConfigMainAreaType = "1";
        String utiJfeeConfigMainOperatorCode = user.getUserCode();
        String utiJfeeConfigMainOperateComCode = user.getLoginComCode();
        DateTime utiJfeeConfigMainOperatorDate = new DateTime(DateTime.current(), DateTime.YEAR_TO_MINUTE);

        UtiJfeeConfigMainDto utiJfeeConfigMainDto = new UtiJfeeConfigMainDto();
        utiJfeeConfigMainDto.setMainID(utiJfeeConfigMainMainID);
        utiJfeeConfigMainDto.setClassCode(utiJfeeConfigMainClassCode);

        //判断是否选择"全险种"
        String[] utiJfeeConfigMainRiskCode = paramUtils.getParameterValues(
             "utiJfeeConfigMainRiskCode");
        // Selected risk codes are joined with commas, so {"0501","0502"} gives "0501,0502"; if the
        // joined text contains "0000" the whole value collapses to "0000", so {"0501","0000"}
        // gives "0000"; with no selection it stays the empty string.
        String riskCode = "";
        if (utiJfeeConfigMainRiskCode != null &&
            utiJfeeConfigMainRiskCode.length > 0) {
            for (int i = 0; i < utiJfeeConfigMainRiskCode.length; i++) {
                riskCode += utiJfeeConfigMainRiskCode[i];
                if (i != utiJfeeConfigMainRiskCode.length - 1) {
                    riskCode += ",";
                }
            }
            if (riskCode.indexOf("0000") > -1) {
                riskCode = "0000";
            }
        }
        utiJfeeConfigMainDto.setRiskCode(riskCode);
        utiJfeeConfigMainDto.setComCode(utiJfeeConfigMainComCode);
        utiJfeeConfigMainDto.setValidDate(utiJfeeConfigMainValidDate);
        utiJfeeConfigMainDto.setAreaType(utiJfeeConfigMainAreaType);
        utiJfeeConfigMainDto.setJFeeConfigType(utiJfeeConfigMainJFeeConfigType);
        utiJfeeConfigMainDto.setTCOL1(utiJfeeConfigMainTCOL1);
        utiJfeeConfigMainDto.setTCOL2(utiJfeeConfigMainTCOL2);
        utiJfeeConfigMainDto.setTCOL3(utiJfeeConfigMainTCOL3);
        utiJfeeConfigMainDto.setOperatorCode(utiJfeeConfigMainOperatorCode);
        utiJfeeConfigMainDto.setOperateComCode(utiJfeeConfigMainOperateComCode);
        utiJfeeConfigMainDto.setOperatorDate(utiJfeeConfigMainOperatorDate);
        utiJfeeConfigMainDto.setValidStatus(utiJfeeConfigMainValidStatus);
        utiJfeeConfigMainDto.setRemark(utiJfeeConfigMainRemark);
        utiJfeeConfigMainDto.setFlag(utiJfeeConfigMainFlag);
        return utiJfeeConfigMainDto;
    }

    /**
     * 功能:从请求参数生成查询条件
     *
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        // Builds a WHERE fragment that always starts with "1=1", so every hand-written clause
        // below can begin with " AND".
        ParamUtils paramUtils = new ParamUtils(request);
        String utiJfeeConfigMainMainID = paramUtils.getParameter("utiJfeeConfigMainMainID");
        String utiJfeeConfigMainComCode = paramUtils.getParameter("utiJfeeConfigMainComCode");
        String utiJfeeConfigMainAreaType = paramUtils.getParameter("utiJfeeConfigMainAreaType");
        String utiJfeeConfigMainJFeeConfigType = paramUtils.getParameter(
            "utiJfeeConfigMainJFeeConfigType");
        String utiJfeeConfigMainTCOL1 = paramUtils.getParameter("utiJfeeConfigMainTCOL1");
        String utiJfeeConfigMainTCOL2 = paramUtils.getParameter("utiJfeeConfigMainTCOL2");
        String utiJfeeConfigMainTCOL3 = paramUtils.getParameter("utiJfeeConfigMainTCOL3");
        String utiJfeeConfigMainOperatorCode = paramUtils.getParameter("utiJfeeConfigMainOperatorCode");
        String utiJfeeConfigMainOperateComCode = paramUtils.getParameter(
            "utiJfeeConfigMainOperateComCode");
        String utiJfeeConfigMainOperatorDate = paramUtils.getParameter("utiJfeeConfigMainOperatorDate");
        String utiJfeeConfigMainValidStatus = paramUtils.getParameter("utiJfeeConfigMainValidStatus");
        String utiJfeeConfigMainRemark = paramUtils.getParameter("utiJfeeConfigMainRemark");
        String utiJfeeConfigMainFlag = paramUtils.getParameter("utiJfeeConfigMainFlag");
        String conditions = "1=1";
        conditions += SqlUtils.convertNumber("utiJfeeConfigMain.MainID", utiJfeeConfigMainMainID);

        String utiJfeeConfigMainClassCode = paramUtils.getParameter(
            "utiJfeeConfigMainClassCode");

        // 险类不是全险类时按险类和险种过滤
        if (!"00".equals(utiJfeeConfigMainClassCode)) {

            // Rows stored with class "00" are kept alongside the chosen class, so a config for all
            // classes still shows up when a single class is searched.
            if (utiJfeeConfigMainClassCode != null &&
                !"".equals(utiJfeeConfigMainClassCode)) {
                conditions += " AND (CLASSCODE = '" + escapeSql(utiJfeeConfigMainClassCode) +
                    "' OR CLASSCODE = '00') ";
            }

            String[] utiJfeeConfigMainRiskCode = paramUtils.getParameterValues(
                 "utiJfeeConfigMainRiskCode");

            if (utiJfeeConfigMainRiskCode != null &&
                utiJfeeConfigMainRiskCode.length > 0) {
                // Stored risk codes can be comma-joined lists, so each selected code is matched
                // with LIKE '%code%'; selecting 0501 yields " AND ( RISKCODE LIKE '%0501%' OR
                // RISKCODE LIKE '%0000%')", which also keeps rows that apply to all risks.
                String riskCodeWhere = " AND (";
                for (int i = 0; i < utiJfeeConfigMainRiskCode.length; i++) {
                    riskCodeWhere += " RISKCODE LIKE '%" + escapeSql(utiJfeeConfigMainRiskCode[i])
                        + "%' OR ";
                }
                // 选择了全险种时不按险种过滤
                if (riskCodeWhere.indexOf("0000") <= -1) {
                    riskCodeWhere += " RISKCODE LIKE '%0000%')";
                    conditions += riskCodeWhere;
                }
            }
        }

        // The valid-date range is inclusive at both ends, is compared against the submitted text,
        // and either bound may be left out.
        String utiJfeeConfigMainValidStartDate = paramUtils.getParameter(
            "utiJfeeConfigMainValidStartDate");
        if (utiJfeeConfigMainValidStartDate != null &&
            !utiJfeeConfigMainValidStartDate.equals("")) {
            conditions += " AND ValidDate >= '" + escapeSql(utiJfeeConfigMainValidStartDate) +
                "'";
        }
        String utiJfeeConfigMainValidEndDate = paramUtils.getParameter(
            "utiJfeeConfigMainValidEndDate");
        if (utiJfeeConfigMainValidEndDate != null &&
            !utiJfeeConfigMainValidEndDate.equals("")) {
            conditions += " AND ValidDate <= '" + escapeSql(utiJfeeConfigMainValidEndDate) +
                "'";
        }

        // The remaining fields go through the SqlUtils helpers, which append their own clauses for
        // the given column names.
        conditions += SqlUtils.convertString("utiJfeeConfigMain.ComCode", utiJfeeConfigMainComCode);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.AreaType", utiJfeeConfigMainAreaType);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.JFeeConfigType", utiJfeeConfigMainJFeeConfigType);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.TCOL1", utiJfeeConfigMainTCOL1);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.TCOL2", utiJfeeConfigMainTCOL2);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.TCOL3", utiJfeeConfigMainTCOL3);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.OperatorCode", utiJfeeConfigMainOperatorCode);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.OperateComCode", utiJfeeConfigMainOperateComCode);
        conditions += SqlUtils.convertDate("utiJfeeConfigMain.OperatorDate", utiJfeeConfigMainOperatorDate);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.ValidStatus", utiJfeeConfigMainValidStatus);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.Remark", utiJfeeConfigMainRemark);
        conditions += SqlUtils.convertString("utiJfeeConfigMain.Flag", utiJfeeConfigMainFlag);
        return conditions;
    }

    /**
     * 功能:把UtiJfeeConfigMainDto中的代码翻译成相应内容
     */
    public UtiJfeeConfigMainDto transCodeToName(UtiJfeeConfigMainDto
                                                utiJfeeConfigMainDto) throws
        Exception {

        // A null DTO is returned as is, so the collection overload can pass null entries through.
        if (utiJfeeConfigMainDto == null) {
            return utiJfeeConfigMainDto;
        }

        //机构
        String comCode = utiJfeeConfigMainDto.getComCode();
        // The DTO is changed in place and the same object is returned; here the company name is
        // filled from the company record looked up by comCode.
        PrpDcompanyFindByPrimaryKeyCommand prpDcompanyFindByPrimaryKeyCommand = new
            PrpDcompanyFindByPrimaryKeyCommand(comCode);
        PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        prpDcompanyDto = (PrpDcompanyDto) prpDcompanyFindByPrimaryKeyCommand.
            executeCommand();
        utiJfeeConfigMainDto.setComName(prpDcompanyDto.getComCName());

        //risk
        if (utiJfeeConfigMainDto.getRiskCode().length() > 4) {
            String riskCode = utiJfeeConfigMainDto.getRiskCode().substring(0, 4);
            utiJfeeConfigMainDto.setTCOL2(utiJfeeConfigMainDto.getRiskCode());
            utiJfeeConfigMainDto.setRiskCode(riskCode);
        }

        //JFeeConfigType
        if (utiJfeeConfigMainDto.getJFeeConfigType().equals("1")) {
            utiJfeeConfigMainDto.setTCOL3("走见费出单");
        } else if (utiJfeeConfigMainDto.getJFeeConfigType().equals("0")) {
            utiJfeeConfigMainDto.setTCOL3("不走见费出单");
        } else if (utiJfeeConfigMainDto.getJFeeConfigType().equals("2")) {
            utiJfeeConfigMainDto.setTCOL3("部分见费出单");
        } else {
            utiJfeeConfigMainDto.setJFeeConfigType("");
        }

        //ValidStatus
        if (utiJfeeConfigMainDto.getValidStatus().equals("0")) {
            utiJfeeConfigMainDto.setValidStatus("无效");
        } else if (utiJfeeConfigMainDto.getValidStatus().equals("1")) {
            utiJfeeConfigMainDto.setValidStatus("有效");
        }
        return utiJfeeConfigMainDto;
    }

    /**
     * 功能:把utiJfeeConfigMainDto中的代码翻译成相应内容
     */
    public Collection transCodeToName(Collection result) throws Exception {
        if (result == null) {
            return result;
        }
        Iterator iter = result.iterator();
        while (iter.hasNext()) {
            transCodeToName((UtiJfeeConfigMainDto) iter.next());
        }
        return result;
    }

    /**
     * Assigns the next key for the company prefix: comCode "31010000" gives prefix "3101",
     * producing 3101000001 when no key with that prefix exists, or 3101000058 when the current
     * maximum is 3101000057; comCode must have at least four characters or substring throws.
     */
    private void getNewMainID(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
        String comCode = utiJfeeConfigMainDto.getComCode();
        long maxMainID = -1;
        long mainID = -1;
        String conditions = "";

        //主键按机构代码前4位+6位顺序号生成
        comCode = comCode.substring(0, 4);

        //机构前缀为0000时改用9999
        if ("0000".equals(comCode)) {
            // Parsing "0000000001" as a long would give 1, losing the prefix, so the "0000" prefix
            // is swapped for one whose digits survive in the number.
            comCode = "9999";
        }

        conditions = "MainID like '" + escapeSql(comCode) + "%'";

        BLUtiJfeeConfigMainFacade facade = new BLUtiJfeeConfigMainFacade();
        maxMainID = facade.getMaxMainID(conditions);
        // A maximum of zero or less means no key with this prefix was found, so numbering starts
        // at sequence 000001.
        if (maxMainID <= 0) {
            mainID = new Long((new StringBuilder(String.valueOf(comCode))).append("000001").toString())
                .longValue();
        } else {
            // Once the six-digit sequence reaches 999999, adding one carries into the prefix
            // digits, e.g. 3101999999 becomes 3102000000.
            mainID = maxMainID + 1;
        }
        utiJfeeConfigMainDto.setMainID(mainID);
    }

    /**
     * Loads active risks in code order and puts the synthetic all-risk entry "0000" (class "00")
     * first; each real entry's display name is rewritten in place to "code-name". The "0000" value
     * is the one generateDto and generateConditions treat as all risks.
     */
    private void setRiskList(HttpServletRequest request) throws Exception {
        ArrayList riskList = new ArrayList();
        Collection riskListNew = new ArrayList();
        String conditions = " VALIDSTATUS = '1' ORDER BY RISKCODE";
        riskList = (ArrayList) new UIRiskAction().findByConditions(conditions);
        PrpDriskDto prpDriskDtoALL = new PrpDriskDto();
        prpDriskDtoALL.setRiskCode("0000");
        prpDriskDtoALL.setClassCode("00");
        prpDriskDtoALL.setRiskCName("0000-全险种");
        riskListNew.add(prpDriskDtoALL);
        for (int i = 0; i < riskList.size(); i++) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) riskList.get(i);
            prpDriskDto.setRiskCName(prpDriskDto.getRiskCode() + "-" + prpDriskDto.getRiskCName());
            riskListNew.add(prpDriskDto);
        }
        request.setAttribute("riskList", riskListNew);
    }

    /**
     * Same as setRiskList but for classes: active classes in code order, led by the synthetic "00"
     * entry that generateConditions and checkOverlap treat as all classes.
     */
    private void setClassList(HttpServletRequest request) throws Exception {
        ArrayList classList = new ArrayList();
        Collection classListNew = new ArrayList();
        String conditions = " VALIDSTATUS = '1' ORDER BY CLASSCODE";
        classList = (ArrayList) new UIPrpDclassAction().findByConditions(conditions);
        PrpDclassDto prpDclassDto = new PrpDclassDto();
        prpDclassDto.setClassCode("00");
        prpDclassDto.setClassName("00-全险类");
        classListNew.add(prpDclassDto);
        for (int i = 0; i < classList.size(); i++) {
            prpDclassDto = (PrpDclassDto) classList.get(i);
            prpDclassDto.setClassName(prpDclassDto.getClassCode() + "-" +
                prpDclassDto.getClassName());
            classListNew.add(prpDclassDto);
        }
        request.setAttribute("classList", classListNew);
    }

    /**
     * 判断该检查机构和险种是否存在生效配置，
     * 表中同一机构,险种的生效数据不能多于1条
     * 适合新增,修改,修改机构,生效日期,险种时检查
     */
    private void checkOverlap(UtiJfeeConfigMainDto dto) throws Exception {
        // Counts other active rows of the same company (excluding this MainID) that would clash,
        // and throws when the count is above zero.
        if (dto == null) {
            throw new Exception("没有数据UtiJfeeConfigMainDto,UIUtiJfeeConfigMain.checkOverlap");
        }

        String conditions = "";
        String riskWhere = "";
        String strWhere = " VALIDSTATUS = '1' AND ComCode = '" +
            escapeSql(dto.getComCode()) + "'" + "AND MAINID != '" + dto.getMainID() + "'";

        // Class "00" clashes with any active row of the company; risk "0000" clashes with rows of
        // the same class or of class "00".
        if (dto.getClassCode() != null && "00".equals(dto.getClassCode())) { // 新增\修改传入的险类为全险类时:该机构下不能有其他生效配置
            conditions = strWhere;
        } else {
            if (dto.getRiskCode() != null && "0000".equals(dto.getRiskCode())) {
                // 新增\修改传入的险种为全险种时:不能有其他险种存在
                conditions = strWhere + " AND (CLASSCODE = '" +
                    escapeSql(dto.getClassCode()) + "' OR CLASSCODE = '00')";
            } else {
                // 新增\修改传入的新险种如果不是全险;查询全险种下的特定险种不能存在
                String[] riskCodes = dto.getRiskCode().split(",");
                riskWhere = " AND (CLASSCODE = '00' OR (CLASSCODE = '" +
                    escapeSql(dto.getClassCode()) + "' AND RISKCODE = '0000') OR ";
                for (int i = 0; i < riskCodes.length; i++) {
                    riskWhere += " (RISKCODE LIKE '%" + escapeSql(riskCodes[i]) + "%') OR ";
                }
                riskWhere += " (RISKCODE LIKE '%0000%'))";
                conditions = strWhere + riskWhere;
            }
        }
        UtiJfeeConfigMainGetCountCommand command = new
            UtiJfeeConfigMainGetCountCommand(conditions);

        int check = 0;
        check = ( (Integer) command.execute()).intValue();
        if (check > 0) {
            throw new Exception("该机构下已经存在该险种的数据请检查！");
        }
    }

    // 转义单引号，防止拼接SQL时被注入
    private static String escapeSql(String value) {
        // Doubling each quote, e.g. ab'c becomes ab''c, keeps the value inside one SQL string
        // literal; null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Appends a clause that keeps rows whose company is the given code, any company below it, or
     * any company above it in Prpdcompany, using CONNECT BY walks in both directions; the "Comcode
     * != Uppercomcode" condition stops the walk from following a row that names itself as its own
     * parent.
     */
    private String addPower(String taksComCode, String conditions) {
        String strWhere = "";
        strWhere = conditions +
            " AND (Comcode In (Select Comcode From Prpdcompany Start With Comcode = '" +
            taksComCode +
            "' Connect By Prior Comcode = Uppercomcode And Comcode != Uppercomcode) " +
            "Or (Comcode In (Select Uppercomcode From Prpdcompany Start With Comcode = '" +
            taksComCode +
            "' Connect By Prior Uppercomcode = Comcode And Comcode != Uppercomcode))" + ")";
        return strWhere;
    }
}
