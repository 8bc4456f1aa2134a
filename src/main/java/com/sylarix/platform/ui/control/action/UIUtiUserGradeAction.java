/*
 * Manages which grades a user holds within a company code, along with the task lists and
 * business-power records attached to each user grade, through a set of web handlers. Each handler
 * reads form values through ParamUtils, runs one or more command objects from the ui.model
 * package, and passes results to the next view as request attributes; a few also write session
 * attributes. Most handlers first take the logged-in PrpDuserDto from the session attribute "user"
 * and call UIPowerAction.checkPower with a power key before any command runs. The paged searches
 * store their condition string, page number and page size on that user object, so the matching
 * Continue handler can page through the same result. Permission trees are built by marking
 * PrpDriskDto and PrpDclassDto entries as checked from a comma-separated list of permitted risk
 * codes.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.platform.ui.model.PrpDclassFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByComCodeCommand;
import com.sylarix.platform.ui.model.PrpDriskFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiUserGradeDeleteCommand;
import com.sylarix.platform.ui.model.UtiUserGradeFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiUserGradeFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiUserGradeImportUserCommand;
import com.sylarix.platform.ui.model.UtiUserGradeInsertCommand;
import com.sylarix.platform.ui.model.UtiUserGradePowerFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiUserGradeQueryByCompanyCommand;
import com.sylarix.platform.ui.model.UtiUserGradeQueryComUserCommand;
import com.sylarix.platform.ui.model.UtiUserGradeQueryUserGradeTaskCommand;
import com.sylarix.platform.ui.model.UtiUserGradeRemoveUserGradeCommand;
import com.sylarix.platform.ui.model.UtiUserGradeUpdateCommand;
import com.sylarix.platform.ui.model.UtiUserGradeUpdateUserGradePowerCommand;
import com.sylarix.platform.ui.model.UtiUserGradeUpdateUserGradeTaskCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Handlers here share parameter conventions. List pages post checkboxSelect values that are row
 * indexes into the parallel arrays utiUserGradeComCode, utiUserGradeUserCode and
 * utiUserGradeGradeCode. Detail pages post single values named comCode, utiUserGradeUserCode and
 * gradeCode. Methods return nothing: whatever the view needs is left in request or session
 * attributes, and any command or power-check exception propagates to the caller.
 */
public class UIUtiUserGradeAction extends BaseProcessAction {

    /**
     * 单引号转义，防止拼接条件时被注入
     */
    private static String escapeSql(String value) {
        // Doubling each quote keeps a value inside its quoted literal, so O'Neil becomes O''Neil.
        // A null value is returned unchanged, and Java string concatenation in the callers then
        // turns it into the literal text 'null'. Only the conditions that this class assembles by
        // hand go through this method; fragments built by SqlUtils or UIPowerAction do not.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @function 将request对象中的参数字符串转化成Dto对象
     */
    public UtiUserGradeDto generateDto(HttpServletRequest request)
            throws Exception {
        // The company code comes from the parameter named comCode, not utiUserGradeComCode, so
        // forms feeding insert, update and addComUserGrade must post that name. No value is
        // checked or trimmed here; each one is copied into the DTO as ParamUtils returns it.
        ParamUtils pu = new ParamUtils(request);
        String utiUserGradeComCode = pu.getParameter("comCode");
        String utiUserGradeUserCode = pu.getParameter("utiUserGradeUserCode");
        String utiUserGradeGradeCode = pu.getParameter("utiUserGradeGradeCode");

        String utiUserGradeRemark = pu.getParameter("utiUserGradeRemark");
        String utiUserGradeFlag = pu.getParameter("utiUserGradeFlag");

        UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();

        utiUserGradeDto.setComCode(utiUserGradeComCode);
        utiUserGradeDto.setUserCode(utiUserGradeUserCode);
        utiUserGradeDto.setGradeCode(utiUserGradeGradeCode);
        // 用户新增岗位的有效标志默认为1
        utiUserGradeDto.setValidStatus("1");

        utiUserGradeDto.setRemark(utiUserGradeRemark);
        utiUserGradeDto.setFlag(utiUserGradeFlag);

        return utiUserGradeDto;
    }

    /**
     * Builds the WHERE text used by query. It starts from the always-true 1=1, which on its own
     * matches every row, and appends whatever SqlUtils.convertString returns for user code, grade
     * code, remark and flag. Company code plays no part in this filter, unlike the hand-built
     * conditions further down.
     */
    public String generateConditions(HttpServletRequest request)
            throws Exception {
        ParamUtils pu = new ParamUtils(request);

        String utiUserGradeUserCode = pu.getParameter("utiUserGradeUserCode");
        String utiUserGradeGradeCode = pu.getParameter("utiUserGradeGradeCode");

        String utiUserGradeRemark = pu.getParameter("utiUserGradeRemark");
        String utiUserGradeFlag = pu.getParameter("utiUserGradeFlag");

        String conditions = "1=1";

        conditions += SqlUtils.convertString("utiUserGrade.UserCode",
                utiUserGradeUserCode);

        conditions += SqlUtils.convertString("utiUserGrade.GradeCode",
                utiUserGradeGradeCode);

        conditions += SqlUtils.convertString("utiUserGrade.Remark",
                utiUserGradeRemark);
        conditions += SqlUtils.convertString("utiUserGrade.Flag",
                utiUserGradeFlag);

        return conditions;
    }

    /**
     * Deletes each selected user grade. Each checkboxSelect value is parsed as an index into the
     * three parallel arrays: with checkboxSelect {"0","2"}, rows 0 and 2 supply the company, user
     * and grade keys for two delete commands. Commands run one at a time. A failure is logged and
     * rethrown, which ends the loop, and rows deleted before it are not undone by this method. A
     * value that is not a number fails in Integer.parseInt.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        // The delete power is checked once, before any row is touched, so a refused check deletes
        // nothing.
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.delete");

        ParamUtils pu = new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] utiUserGradeComCode = pu
                .getParameterValues("utiUserGradeComCode");
        String[] utiUserGradeUserCode = pu
                .getParameterValues("utiUserGradeUserCode");
        String[] utiUserGradeGradeCode = pu
                .getParameterValues("utiUserGradeGradeCode");

        for (int i = 0; i < myselect.length; ++i) {
            String comCode = utiUserGradeComCode[Integer.parseInt(myselect[i])];
            String userCode = utiUserGradeUserCode[Integer
                    .parseInt(myselect[i])];
            String gradeCode = utiUserGradeGradeCode[Integer
                    .parseInt(myselect[i])];
            UtiUserGradeDeleteCommand cmd = new UtiUserGradeDeleteCommand(
                    comCode, userCode, gradeCode);

            try {
                cmd.execute();
                // The log message carries only the user code, so two grades deleted for the same
                // user produce identical entries.
                LogUtils.info(user, "usergrade", "删除用户岗位" + userCode + "成功");
            } catch (Exception ex) {
                LogUtils.error(user, "usergrade", "删除用户岗位" + userCode + "失败");
                throw ex;
            }
        }
    }

    /**
     * Creates one user grade from the form through generateDto, which forces ValidStatus to 1. The
     * power check comes first, so the DTO is built only for permitted users.
     */
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.insert");

        UtiUserGradeDto utiUserGradeDto = this.generateDto(request);

        UtiUserGradeInsertCommand cmd = new UtiUserGradeInsertCommand(
                utiUserGradeDto);

        // Success and failure are both written through LogUtils under the usergrade category with
        // the user and grade codes. A failure is rethrown after logging so the caller still sees
        // the exception.
        try {
            cmd.execute();
            LogUtils
                    .info(user, "usergrade", "插入用户"
                            + utiUserGradeDto.getUserCode() + "的岗位("
                            + utiUserGradeDto.getGradeCode() + ")成功");
        } catch (Exception ex) {
            LogUtils
                    .error(user, "usergrade", "插入用户"
                            + utiUserGradeDto.getUserCode() + "的岗位("
                            + utiUserGradeDto.getGradeCode() + ")失败");
            throw ex;
        }

    }

    /**
     * Puts an empty UtiUserGradeDto under utiUserGradeDto so the entry form has an object to read
     * from. It requires the same insert power that insert itself checks.
     */
    public void prepareInsert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.insert");
        UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();

        request.setAttribute("utiUserGradeDto", utiUserGradeDto);
    }

    /**
     * Gives the search form an empty DTO under the same attribute name that prepareInsert uses,
     * guarded by the query power.
     */
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");
        UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();

        request.setAttribute("utiUserGradeDto", utiUserGradeDto);
    }

    /**
     * Loads one record for editing by primary key. Only the first checkboxSelect value is used, so
     * ticking several rows edits just one: checkboxSelect {"3","5"} loads row 3. Whatever the find
     * command returns for that key is left under utiUserGradeDto.
     */
    public void prepareUpdate(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] utiUserGradeComCode = pu
                .getParameterValues("utiUserGradeComCode");
        String[] utiUserGradeUserCode = pu
                .getParameterValues("utiUserGradeUserCode");
        String[] utiUserGradeGradeCode = pu
                .getParameterValues("utiUserGradeGradeCode");

        String comCode = utiUserGradeComCode[Integer.parseInt(myselect[0])];
        String userCode = utiUserGradeUserCode[Integer.parseInt(myselect[0])];
        String gradeCode = utiUserGradeGradeCode[Integer.parseInt(myselect[0])];

        UtiUserGradeFindByPrimaryKeyCommand cmd = new UtiUserGradeFindByPrimaryKeyCommand(
                comCode, userCode, gradeCode);
        UtiUserGradeDto utiUserGradeDto = (UtiUserGradeDto) cmd.execute();

        request.setAttribute("utiUserGradeDto", utiUserGradeDto);
    }

    /**
     * Runs a fresh paged search. The defaults passed to getIntParameter are page 1 and
     * UIUserProfile.getRowsPerPage() rows.
     */
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");
        int pageNo = pu.getIntParameter("pageNo", 1);
        int rowsPerPage = pu.getIntParameter("rowsPerPage", UIUserProfile
                .getRowsPerPage());

        String conditions = generateConditions(request);

        // The condition is saved on the user under the key utiUserGrade before the command runs.
        // That saved copy is what lets queryContinue repeat this search for another page.
        user.setQueryCondition("utiUserGrade", conditions, pageNo, rowsPerPage);
        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        // The same PageRecord is published twice: wrapped in an AbstractForm as fm for the paging
        // controls, and as its plain result list under utiUserGradeOverview.
        PageRecord pr = (PageRecord) cmd.execute();

        request.setAttribute("fm", new AbstractForm(pr));

        request.setAttribute("utiUserGradeOverview", pr.getResult());

    }

    /**
     * Pages through the last search without rebuilding the filter from the form. The stored
     * condition is reused only when the last query saved on the user came from this screen (key
     * utiUserGrade); otherwise the filter falls back to 1=1, which matches every row. Page number
     * and page size default to the stored ones even when that stored key belongs to another
     * search, so a request carrying only pageNo=3 keeps the old page size.
     */
    public void queryContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("utiUserGrade")) // 有历史条件
            conditions = user.getQueryCondition().getConditions();
        int pageNo = pu.getIntParameter("pageNo", user.getQueryCondition()
                .getPageNo());
        int rowsPerPage = pu.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        // Saving again under the same key means each later page continues from this page number
        // and size.
        user
                .setQueryCondition("utiUserGrade", conditions, pageNo,
                        rowsPerPage);
        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pr = (PageRecord) cmd.execute();

        request.setAttribute("fm", new AbstractForm(pr));

        request.setAttribute("utiUserGradeOverview", pr.getResult());

    }

    /**
     * Saves the edited record built by generateDto. ValidStatus is therefore sent as 1 whatever
     * the form held, because generateDto never reads it. Logging and the rethrow follow the same
     * pattern as insert.
     */
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UtiUserGradeDto utiUserGradeDto = this.generateDto(request);

        UtiUserGradeUpdateCommand cmd = new UtiUserGradeUpdateCommand(
                utiUserGradeDto);

        try {
            cmd.execute();
            LogUtils
                    .info(user, "usergrade", "修改用户"
                            + utiUserGradeDto.getUserCode() + "的岗位("
                            + utiUserGradeDto.getGradeCode() + ")成功");
        } catch (Exception ex) {
            LogUtils
                    .error(user, "usergrade", "修改用户"
                            + utiUserGradeDto.getUserCode() + "的岗位("
                            + utiUserGradeDto.getGradeCode() + ")失败");
            throw ex;
        }
    }

    /**
     * Reads the three key parts as single parameters instead of through checkboxSelect indexes, so
     * the caller must post one record's keys directly. The found DTO goes out under
     * utiUserGradeDto, as in prepareUpdate.
     */
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils pu = new ParamUtils(request);

        String utiUserGradeComCode = pu.getParameter("utiUserGradeComCode");
        String utiUserGradeUserCode = pu.getParameter("utiUserGradeUserCode");
        String utiUserGradeGradeCode = pu.getParameter("utiUserGradeGradeCode");

        UtiUserGradeFindByPrimaryKeyCommand cmd = new UtiUserGradeFindByPrimaryKeyCommand(
                utiUserGradeComCode, utiUserGradeUserCode,
                utiUserGradeGradeCode);
        UtiUserGradeDto utiUserGradeDto = (UtiUserGradeDto) cmd.execute();

        request.setAttribute("utiUserGradeDto", utiUserGradeDto);
    }

    /**
     * Performs only the query power check; it loads nothing and sets no attributes.
     */
    public void config(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

    }

    /**
     * Keeps the chosen company and user in the session under comCode and utiUserGradeUserCode, so
     * they remain available across later requests. importUser writes the same two session keys, so
     * whichever handler ran last decides their values.
     */
    public void configByComUser(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        String comCode = request.getParameter("comCode");
        String userCode = request.getParameter("utiUserGradeUserCode");
        session.setAttribute("comCode", comCode);

        session.setAttribute("utiUserGradeUserCode", userCode);
    }

    /**
     * Lists the grades returned for one company code under utiUserGradeOverview. The parameter
     * read here is utiUserGradeComCode, not comCode.
     */
    public void queryByCompany(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        String comCode = pu.getParameter("utiUserGradeComCode");
        UtiUserGradeQueryByCompanyCommand cmd = new UtiUserGradeQueryByCompanyCommand(
                comCode);
        Collection utiUserGradeCollection = (Collection) cmd.execute();

        request.setAttribute("utiUserGradeOverview", utiUserGradeCollection);

    }

    /**
     * Requires both the task-configuration and the power-configuration powers, checked in that
     * order, so a user holding only one of them is refused. It loads nothing. It forwards the keys
     * of the first selected row as the attributes comCode, utiUserGradeUserCode and gradeCode, the
     * names that the task and power handlers read back as parameters.
     */
    public void configUserGradePower(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configtask");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configpower");
        ParamUtils pu = new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] comCodeCollection = pu
                .getParameterValues("utiUserGradeComCode");
        String[] userCodeCollection = pu
                .getParameterValues("utiUserGradeUserCode");
        String[] gradeCodeCollection = pu
                .getParameterValues("utiUserGradeGradeCode");

        // 只能对一个岗位配置权限
        String COMCOde = comCodeCollection[Integer.parseInt(myselect[0])];
        String userCode = userCodeCollection[Integer.parseInt(myselect[0])];
        String gradeCode = gradeCodeCollection[Integer.parseInt(myselect[0])];
        request.setAttribute("comCode", COMCOde);
        request.setAttribute("utiUserGradeUserCode", userCode);
        request.setAttribute("gradeCode", gradeCode);

    }

    /**
     * Echoes the three keys back as attributes so the task form can post them to
     * updateUserGradeTask. It also loads the grade's current tasks into userGradeTaskList.
     */
    public void prepareUpdateUserGradeTask(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", userCode);
        request.setAttribute("gradeCode", gradeCode);

        UtiUserGradeQueryUserGradeTaskCommand cmdTask = new UtiUserGradeQueryUserGradeTaskCommand(
                comCode, userCode, gradeCode);
        Collection userGradeTaskcollection = (Collection) cmdTask.execute();
        request.setAttribute("userGradeTaskList", userGradeTaskcollection);

    }

    /**
     * Passes the ticked task-tree nodes for one user grade to the update-task command. It needs
     * the task-configuration power, and the keys arrive as single parameters echoed by
     * prepareUpdateUserGradeTask.
     */
    public void updateUserGradeTask(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configtask");

        ParamUtils pu = new ParamUtils(request);
        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        String[] userGradeTaskCollection = pu
                .getParameterValues("treeCheckBox");
        // A missing treeCheckBox array is replaced by an empty one. When nothing is ticked, the
        // command therefore still runs, with an empty list, instead of the loop failing on a null
        // array.
        if (userGradeTaskCollection == null) {
            userGradeTaskCollection = new String[0];
        }
        // Copying into a list hands the command a Collection in the posted order instead of the
        // raw array.
        Collection taskCodeList = new ArrayList();

        for (int i = 0; i < userGradeTaskCollection.length; i++) {

            taskCodeList.add(userGradeTaskCollection[i]);
        }

        UtiUserGradeUpdateUserGradeTaskCommand cmd = new UtiUserGradeUpdateUserGradeTaskCommand(
                comCode, userCode, gradeCode, taskCodeList);
        cmd.execute();
    }

    /**
     * Prepares the power-edit form. It loads the grade's business-power record, every valid class
     * and every valid risk, then marks which risks and classes are permitted. The class and risk
     * commands are built here but executed only after the power lookup.
     */
    public void prepareUpdateUserGradePower(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        // The class and risk conditions are fixed strings ending in ORDER BY. They select only
        // rows with ValidStatus 1, and the tree lists them in ascending code order.
        String classCode = "ValidStatus='1' ORDER BY ClassCode";
        String riskCode = "ValidStatus='1' ORDER BY RiskCode";
        String serialNoStr = pu.getParameter("serialNo");
        PrpDclassFindByConditionsCommand cmdClass = new PrpDclassFindByConditionsCommand(
                classCode);
        PrpDriskFindByConditionsCommand cmdRisk = new PrpDriskFindByConditionsCommand(
                riskCode);
        // The serialNo parameter is only tested, never parsed. A missing or blank value, or the
        // text "null", selects power record 1; any other text, such as "2", leaves the key at 0.
        int serialNo = 0;
        if (serialNoStr == null || serialNoStr.equals("null")
                || serialNoStr.trim().length() == 0) {
            serialNo = 1;
        }
        UtiUserGradePowerFindByPrimaryKeyCommand cmdPower = new UtiUserGradePowerFindByPrimaryKeyCommand(
                comCode, userCode, gradeCode, serialNo);
        UtiUserGradePowerDto utiUserGradePowerDto = (UtiUserGradePowerDto) cmdPower
                .execute();

        // Permitted risks are stored as one comma-separated string. Turning it into a map lets
        // each risk be tested with containsKey: "A1,B2" checks risks A1 and B2 only, while an
        // entry of * checks every risk.
        Map riskCodeMap = StringUtils.toMap(utiUserGradePowerDto
                .getPermitRiskCode(), ",");

        Collection classCollection = (Collection) cmdClass.execute();
        Collection riskCollection = (Collection) cmdRisk.execute();
        // For each permitted risk, every class with the same class code is also marked, so a class
        // starts checked when at least one of its risks does. The inner scan walks the whole class
        // list once for each checked risk.
        for (Iterator iterRiskCollection = riskCollection.iterator(); iterRiskCollection
                .hasNext();) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) iterRiskCollection.next();
            if (riskCodeMap.containsKey("*")
                    || riskCodeMap.containsKey(prpDriskDto.getRiskCode())) {
                prpDriskDto.setIsChecked("true");
                // 控制节点显示
                for (Iterator iterClassCollection = classCollection.iterator(); iterClassCollection
                        .hasNext();) {
                    PrpDclassDto prpDclassDto = (PrpDclassDto) iterClassCollection
                            .next();
                    if (prpDriskDto.getClassCode().equals(
                            prpDclassDto.getClassCode())) {
                        prpDclassDto.setIsChecked("true");
                    }
                }
            }
        }
        // The marked collections go out as prpDclassList and prpDriskList, alongside the power
        // DTO. The isChecked flags set above carry the initial tick state for the tree.
        request.setAttribute("utiUserGradePowerDto", utiUserGradePowerDto);
        request.setAttribute("prpDclassList", classCollection);
        request.setAttribute("prpDriskList", riskCollection);

    }

    /**
     * Builds a complete power record from the form and writes it with the update-power command
     * under the power-configuration power. PermitComCode is set to the grade's own comCode rather
     * than to a posted value. The excepted companies, the permitted and excepted users, and the
     * code and customer company fields are taken directly from parameters. serialNo defaults to 0
     * when it is not posted.
     */
    public void updateUserGradePower(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configpower");

        ParamUtils pu = new ParamUtils(request);
        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        int serialNo = pu.getIntParameter("serialNo", 0);
        String exceptComCode = pu.getParameter("utiUserPowerExceptComCode");
        String permitUserCode = pu.getParameter("utiUserPowerPermitUserCode");
        String exceptUserCode = pu.getParameter("utiUserPowerExceptUserCode");
        String selectAllRiskCode = pu.getParameter("selectAllRiskCode");

        UtiUserGradePowerDto utiUserGradePowerDto = new UtiUserGradePowerDto();
        utiUserGradePowerDto.setComCode(comCode);
        utiUserGradePowerDto.setUserCode(userCode);
        utiUserGradePowerDto.setGradeCode(gradeCode);
        utiUserGradePowerDto.setSerialNo(serialNo);
        utiUserGradePowerDto.setPermitComCode(comCode);
        utiUserGradePowerDto.setExceptComCode(exceptComCode);
        utiUserGradePowerDto.setPermitUserCode(permitUserCode);
        utiUserGradePowerDto.setExceptUserCode(exceptUserCode);
        utiUserGradePowerDto.setCodePermitComCode(pu
                .getParameter("utiUserGradePowerCodePermitComCode"));
        utiUserGradePowerDto.setCodeExceptComCode(pu
                .getParameter("utiUserGradePowerCodeExceptComCode"));
        utiUserGradePowerDto.setCustomerExceptComCode(pu
                .getParameter("utiUserGradePowerCustomerExceptComCode"));
        utiUserGradePowerDto.setCustomerPermitComCode(pu
                .getParameter("utiUserGradePowerCustomerPermitComCode"));
        // Each tree checkbox value carries a node type and a code joined by ^. Only nodes of type
        // RISK contribute codes; class nodes are skipped.
        String[] utiUserPowerPermitRiskCode = pu
                .getParameterValues("treeCheckBox");
        // A selectAllRiskCode of * is stored as is and overrides any tree selection. This is the
        // same * that the tree-building handlers test to tick every risk.
        if (selectAllRiskCode != null && selectAllRiskCode.equals("*")) {
            utiUserGradePowerDto.setPermitRiskCode(selectAllRiskCode);
        } else {
            String riskCodeString = "";
            if (utiUserPowerPermitRiskCode != null) {
                // Codes are joined with commas, with a comma after each RISK entry that is not the
                // last posted value. For example, {"CLASS^01","RISK^A1","RISK^B2"} yields "A1,B2".
                // With no ticked nodes, the permitted list is stored as the empty string.
                for (int i = 0; i < utiUserPowerPermitRiskCode.length; i++) {
                    String[] utiUserPowerPermitRiskCodeSplit = StringUtils
                            .split(utiUserPowerPermitRiskCode[i], "^");
                    if (utiUserPowerPermitRiskCodeSplit[0].equals("RISK")) {
                        riskCodeString += utiUserPowerPermitRiskCodeSplit[1];
                        if (i < utiUserPowerPermitRiskCode.length - 1) {
                            riskCodeString += ",";
                        }
                    }
                }
            }
            utiUserGradePowerDto.setPermitRiskCode(riskCodeString);
        }

        UtiUserGradeUpdateUserGradePowerCommand cmd = new UtiUserGradeUpdateUserGradePowerCommand(
                utiUserGradePowerDto);

        try {
            cmd.execute();
            LogUtils.info(user, "usergrade", "更新用户"
                    + utiUserGradePowerDto.getUserCode() + "的业务权限("
                    + utiUserGradePowerDto.getGradeCode() + ")成功");
        } catch (Exception ex) {
            LogUtils.error(user, "usergrade", "更新用户"
                    + utiUserGradePowerDto.getUserCode() + "的业务权限("
                    + utiUserGradePowerDto.getGradeCode() + ")失败");
            throw ex;
        }
    }

    /**
     * Lists every grade held by one user in one company, using a condition assembled by hand with
     * escapeSql around each value.
     */
    public void queryByComUser(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        String comCode = pu.getParameter("comCode");
        String usercode = pu.getParameter("utiUserGradeUserCode");
        // With comCode 01 and user U1, the condition reads ComCode = '01' AND UserCode = 'U1'.
        String conditon = "ComCode = '" + escapeSql(comCode) + "'" + " AND UserCode = '"
                + escapeSql(usercode) + "'";
        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd.execute();

        // The display names start as the raw codes and are replaced by the names on the first
        // returned row. A user with no grades in that company is therefore shown by code.
        String userName = usercode;
        String comName = comCode;

        if (comUsercollection.size() > 0) {
            UtiUserGradeDto userUtiGradeDto = (UtiUserGradeDto) comUsercollection
                    .iterator().next();

            userName = userUtiGradeDto.getUserName();
            comName = userUtiGradeDto.getComName();
        }

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", usercode);
        request.setAttribute("comName", comName);
        request.setAttribute("userName", userName);
        request.setAttribute("utiUserGradeOverview", comUsercollection);

    }

    /**
     * Prefills a DTO for the add-grade form with the company and user codes and the names posted
     * from the previous page. The names are copied from parameters rather than looked up. The
     * grade code is left empty for the form to supply.
     */
    public void prepareAddComUserGrade(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.insert");
        String comName = pu.getParameter("comName");
        String userName = pu.getParameter("userName");
        String comCode = pu.getParameter("utiUserGradeComCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");

        UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();
        utiUserGradeDto.setComCode(comCode);
        utiUserGradeDto.setUserCode(userCode);
        utiUserGradeDto.setUserName(userName);
        utiUserGradeDto.setComName(comName);
        request.setAttribute("utiUserGradeDto", utiUserGradeDto);
    }

    /**
     * Loads display data for one exact user grade under the task-configuration power. The first
     * matching row supplies the user, company and grade names, each falling back to its code when
     * no row matches. Only attributes are set; no tasks are copied here.
     */
    public void copyTaskFrom(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configtask");

        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");

        // Unlike queryByComUser, this condition also pins GradeCode, so the names come from a row
        // of that exact grade.
        String conditon = "ComCode = '" + escapeSql(comCode) + "'" + " AND UserCode = '"
                + escapeSql(userCode) + "'" + "AND GradeCode='" + escapeSql(gradeCode) + "'";

        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd.execute();

        String userName = userCode;
        String comName = comCode;
        String gradeName = gradeCode;

        if (comUsercollection.size() > 0) {
            UtiUserGradeDto userUtiGradeDto = (UtiUserGradeDto) comUsercollection
                    .iterator().next();

            userName = userUtiGradeDto.getUserName();
            comName = userUtiGradeDto.getComName();
            gradeName = userUtiGradeDto.getGradeName();
        }

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", userCode);
        request.setAttribute("comName", comName);
        request.setAttribute("userName", userName);
        request.setAttribute("gradeCode", gradeCode);
        request.setAttribute("gradeName", gradeName);

    }

    /**
     * Runs the same lookup and sets the same six attributes as copyTaskFrom, under the same
     * task-configuration power.
     */
    public void copyTaskTo(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configtask");

        String comCode = pu.getParameter("comCode");
        String usercode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        String conditon = "ComCode = '" + escapeSql(comCode) + "'" + " AND UserCode = '"
                + escapeSql(usercode) + "'" + "AND GradeCode='" + escapeSql(gradeCode) + "'";

        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd.execute();

        String userName = usercode;
        String comName = comCode;
        String gradeName = gradeCode;

        if (comUsercollection.size() > 0) {
            UtiUserGradeDto userUtiGradeDto = (UtiUserGradeDto) comUsercollection
                    .iterator().next();

            userName = userUtiGradeDto.getUserName();
            comName = userUtiGradeDto.getComName();
            gradeName = userUtiGradeDto.getGradeName();
        }

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", usercode);
        request.setAttribute("comName", comName);
        request.setAttribute("userName", userName);
        request.setAttribute("gradeCode", gradeCode);

        request.setAttribute("gradeName", gradeName);

    }

    /**
     * Runs the same lookup and sets the same attributes as copyTaskFrom, but is guarded by the
     * power-configuration power instead.
     */
    public void copyPowerTo(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configpower");

        String comCode = pu.getParameter("comCode");
        String usercode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        String conditon = "ComCode = '" + escapeSql(comCode) + "'" + " AND UserCode = '"
                + escapeSql(usercode) + "'" + "AND GradeCode='" + escapeSql(gradeCode) + "'";

        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd.execute();

        String userName = usercode;
        String comName = comCode;
        String gradeName = gradeCode;

        if (comUsercollection.size() > 0) {
            UtiUserGradeDto userUtiGradeDto = (UtiUserGradeDto) comUsercollection
                    .iterator().next();

            userName = userUtiGradeDto.getUserName();
            comName = userUtiGradeDto.getComName();
            gradeName = userUtiGradeDto.getGradeName();
        }

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", usercode);
        request.setAttribute("comName", comName);
        request.setAttribute("userName", userName);
        request.setAttribute("gradeCode", gradeCode);

        request.setAttribute("gradeName", gradeName);

    }

    /**
     * Matches copyPowerTo in its power check, its lookup and the attributes it sets.
     */
    public void copyPowerFrom(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configpower");

        String comCode = pu.getParameter("comCode");
        String usercode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        String conditon = "ComCode = '" + escapeSql(comCode) + "'" + " AND UserCode = '"
                + escapeSql(usercode) + "'" + "AND GradeCode='" + escapeSql(gradeCode) + "'";

        UtiUserGradeFindByConditionsCommand cmd = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd.execute();

        String userName = usercode;
        String comName = comCode;
        String gradeName = gradeCode;

        if (comUsercollection.size() > 0) {
            UtiUserGradeDto userUtiGradeDto = (UtiUserGradeDto) comUsercollection
                    .iterator().next();

            userName = userUtiGradeDto.getUserName();
            comName = userUtiGradeDto.getComName();
            gradeName = userUtiGradeDto.getGradeName();
        }
        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", usercode);
        request.setAttribute("comName", comName);
        request.setAttribute("userName", userName);
        request.setAttribute("gradeCode", gradeCode);
        request.setAttribute("gradeName", gradeName);

    }

    /**
     * Takes a source (src) and a target (aim) user grade. If the target grade does not exist yet,
     * it is first inserted with ValidStatus 1, so the target exists before its tasks are edited.
     * The task list loaded is the source's, but the keys set as attributes are the target's: the
     * form shows the source's tasks while carrying the target's keys.
     */
    public void querySrcTask(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configtask");

        String srcCOMCode = pu.getParameter("srcComCode");
        String srcUserCode = pu.getParameter("srcUserCode");
        String srcGradeCode = pu.getParameter("srcGradeCode");
        String aimComCode = pu.getParameter("aimComCode");
        String aimUserCode = pu.getParameter("aimUserCode");
        String aimGradeCode = pu.getParameter("aimGradeCode");

        // The existence test uses only the target keys; the source keys are used later for the
        // task lookup.
        String conditon = "ComCode = '" + escapeSql(aimComCode) + "'" + " AND UserCode = '"
                + escapeSql(aimUserCode) + "'" + "AND GradeCode='" + escapeSql(aimGradeCode) + "'";
        UtiUserGradeFindByConditionsCommand cmd1 = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd1.execute();

        if (comUsercollection.size() == 0) {
            UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();
            utiUserGradeDto.setComCode(aimComCode);
            utiUserGradeDto.setUserCode(aimUserCode);
            utiUserGradeDto.setGradeCode(aimGradeCode);
            utiUserGradeDto.setValidStatus("1");
            UtiUserGradeInsertCommand cmd = new UtiUserGradeInsertCommand(
                    utiUserGradeDto);
            // An insert failure is logged and rethrown, ending the handler before any attribute is
            // set.
            try {
                cmd.execute();
                LogUtils.info(user, "usergrade", "插入用户"
                        + utiUserGradeDto.getUserCode() + "的岗位("
                        + utiUserGradeDto.getGradeCode() + ")成功");
            } catch (Exception ex) {
                LogUtils.error(user, "usergrade", "插入用户"
                        + utiUserGradeDto.getUserCode() + "的岗位("
                        + utiUserGradeDto.getGradeCode() + ")失败");
                throw ex;
            }
        }

        request.setAttribute("comCode", aimComCode);
        request.setAttribute("utiUserGradeUserCode", aimUserCode);
        request.setAttribute("gradeCode", aimGradeCode);

        UtiUserGradeQueryUserGradeTaskCommand cmdTask = new UtiUserGradeQueryUserGradeTaskCommand(
                srcCOMCode, srcUserCode, srcGradeCode);
        Collection userGradeTaskcollection = (Collection) cmdTask.execute();
        request.setAttribute("userGradeTaskList", userGradeTaskcollection);

    }

    /**
     * Mirrors querySrcTask for business powers. It ensures the target grade exists, then shows the
     * source grade's power record relabelled with the target's keys, so the form opens with the
     * source's settings under the target's grade.
     */
    public void querySrcPower(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configpower");
        String srcCOMCode = pu.getParameter("srcComCode");
        String srcUserCode = pu.getParameter("srcUserCode");
        String srcGradeCode = pu.getParameter("srcGradeCode");

        String aimComCode = pu.getParameter("aimComCode");
        String aimUserCode = pu.getParameter("aimUserCode");
        String aimGradeCode = pu.getParameter("aimGradeCode");

        String conditon = "ComCode = '" + escapeSql(aimComCode) + "'" + " AND UserCode = '"
                + escapeSql(aimUserCode) + "'" + "AND GradeCode='" + escapeSql(aimGradeCode) + "'";
        UtiUserGradeFindByConditionsCommand cmd1 = new UtiUserGradeFindByConditionsCommand(
                conditon);
        Collection comUsercollection = (Collection) cmd1.execute();

        if (comUsercollection.size() == 0) {
            UtiUserGradeDto utiUserGradeDto = new UtiUserGradeDto();
            utiUserGradeDto.setComCode(aimComCode);
            utiUserGradeDto.setUserCode(aimUserCode);
            utiUserGradeDto.setGradeCode(aimGradeCode);
            utiUserGradeDto.setValidStatus("1");
            UtiUserGradeInsertCommand cmd = new UtiUserGradeInsertCommand(
                    utiUserGradeDto);
            try {
                cmd.execute();
                LogUtils.info(user, "usergrade", "插入用户"
                        + utiUserGradeDto.getUserCode() + "的岗位("
                        + utiUserGradeDto.getGradeCode() + ")成功");
            } catch (Exception ex) {
                LogUtils.error(user, "usergrade", "插入用户"
                        + utiUserGradeDto.getUserCode() + "的岗位("
                        + utiUserGradeDto.getGradeCode() + ")失败");
                throw ex;
            }
        }

        request.setAttribute("comCode", aimComCode);
        request.setAttribute("utiUserGradeUserCode", aimUserCode);
        request.setAttribute("gradeCode", aimGradeCode);

        String classCode = "ValidStatus='1' ORDER BY ClassCode";
        String riskCode = "ValidStatus='1' ORDER BY RiskCode";
        PrpDclassFindByConditionsCommand cmdClass = new PrpDclassFindByConditionsCommand(
                classCode);
        PrpDriskFindByConditionsCommand cmdRisk = new PrpDriskFindByConditionsCommand(
                riskCode);
        // The source record is always looked up as serial 1, whatever serialNo was posted.
        int serialNo = 1;
        UtiUserGradePowerFindByPrimaryKeyCommand cmdPower = new UtiUserGradePowerFindByPrimaryKeyCommand(
                srcCOMCode, srcUserCode, srcGradeCode, serialNo);
        UtiUserGradePowerDto utiUserPowerPowerDto = (UtiUserGradePowerDto) cmdPower
                .execute();

        // Overwriting the keys on the loaded DTO turns the source record into a draft for the
        // target grade.
        utiUserPowerPowerDto.setComCode(aimComCode);
        utiUserPowerPowerDto.setUserCode(aimUserCode);
        utiUserPowerPowerDto.setGradeCode(aimGradeCode);
        // 取目标岗位的业务权限编号
        UtiUserGradePowerFindByPrimaryKeyCommand cmdPowerAim = new UtiUserGradePowerFindByPrimaryKeyCommand(
                aimComCode, aimUserCode, aimGradeCode, 1);
        UtiUserGradePowerDto utiUserPowerPowerDtoAim = (UtiUserGradePowerDto) cmdPowerAim
                .execute();

        // The serial number is taken from the target's own serial-1 record, so the DTO points at
        // the target's row rather than the source's.
        utiUserPowerPowerDto.setSerialNo(utiUserPowerPowerDtoAim.getSerialNo());

        Collection classCollection = (Collection) cmdClass.execute();
        Collection riskCollection = (Collection) cmdRisk.execute();
        // Risks and classes are marked from the source's permitted list, by the same containsKey
        // and class-code matching as in prepareUpdateUserGradePower.
        Map riskCodeMap = StringUtils.toMap(utiUserPowerPowerDto
                .getPermitRiskCode(), ",");
        for (Iterator iterRiskCollection = riskCollection.iterator(); iterRiskCollection
                .hasNext();) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) iterRiskCollection.next();
            if (riskCodeMap.containsKey("*")
                    || riskCodeMap.containsKey(prpDriskDto.getRiskCode())) {
                prpDriskDto.setIsChecked("true");
                // 控制节点显示
                for (Iterator iterClassCollection = classCollection.iterator(); iterClassCollection
                        .hasNext();) {
                    PrpDclassDto prpDclassDto = (PrpDclassDto) iterClassCollection
                            .next();
                    if (prpDriskDto.getClassCode().equals(
                            prpDclassDto.getClassCode())) {
                        prpDclassDto.setIsChecked("true");
                    }
                }
            }
        }
        request.setAttribute("utiUserGradePowerDto", utiUserPowerPowerDto);
        request.setAttribute("prpDclassList", classCollection);
        request.setAttribute("prpDriskList", riskCollection);

    }

    /**
     * Deletes selected grades of one user in one company. Company and user arrive as single
     * parameters, and each checkboxSelect index picks a grade code: {"1"} with grade codes
     * {"G1","G2"} deletes G2. It requires the querygrade delete power, a different key from the
     * one delete checks. A failure is logged, rethrown and ends the loop, as in delete.
     */
    public void deleteComUserGrade(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.delete");

        ParamUtils pu = new ParamUtils(request);
        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");

        String[] utiUserGradeGradeCode = pu
                .getParameterValues("utiUserGradeGradeCode");

        String[] myselect = pu.getParameterValues("checkboxSelect");

        for (int i = 0; i < myselect.length; ++i) {
            String gradeCode = utiUserGradeGradeCode[Integer
                    .parseInt(myselect[i])];

            UtiUserGradeDeleteCommand cmd = new UtiUserGradeDeleteCommand(
                    comCode, userCode, gradeCode);

            try {
                cmd.execute();
                LogUtils
                        .info(user, "usergrade", "删除用户岗位" + gradeCode + "成功");
            } catch (Exception ex) {
                LogUtils
                        .error(user, "usergrade", "删除用户岗位" + gradeCode + "失败");
                throw ex;
            }

        }
    }

    /**
     * Inserts one grade for a user through generateDto, checked against the querygrade insert
     * power. The DTO is built before the power check, but nothing is written until the check
     * passes. Logging and the rethrow follow insert.
     */
    public void addComUserGrade(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UtiUserGradeDto utiUserGradeDto = this.generateDto(request);
        String comCode = utiUserGradeDto.getComCode();
        String userCode = utiUserGradeDto.getUserCode();

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.insert");

        UtiUserGradeInsertCommand cmd = new UtiUserGradeInsertCommand(
                utiUserGradeDto);
        try {
            cmd.execute();
            LogUtils
                    .info(user, "usergrade", "插入用户"
                            + utiUserGradeDto.getUserCode() + "的岗位("
                            + utiUserGradeDto.getGradeCode() + ")成功");
        } catch (Exception ex) {
            LogUtils
                    .error(user, "usergrade", "插入用户"
                            + utiUserGradeDto.getUserCode() + "的岗位("
                            + utiUserGradeDto.getGradeCode() + ")失败");
            throw ex;
        }

    }

    /**
     * Runs the remove command for each selected row's company and user pair, without a grade code,
     * under the same delete power that delete checks. As in delete, the first failure is logged
     * and rethrown, which ends the loop.
     */
    public void removeUserGrade(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils pu = new ParamUtils(request);

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.delete");
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] utiUserGradeComCode = pu
                .getParameterValues("utiUserGradeComCode");
        String[] utiUserGradeUserCode = pu
                .getParameterValues("utiUserGradeUserCode");

        for (int i = 0; i < myselect.length; ++i) {
            String comCode = utiUserGradeComCode[Integer.parseInt(myselect[i])];
            String userCode = utiUserGradeUserCode[Integer
                    .parseInt(myselect[i])];
            UtiUserGradeRemoveUserGradeCommand cmd = new UtiUserGradeRemoveUserGradeCommand(
                    comCode, userCode);

            try {
                cmd.execute();
                LogUtils.info(user, "usergrade", "移出机构员工岗位及其附属功能权限和业务权限"
                        + userCode + "成功");
            } catch (Exception ex) {
                LogUtils.error(user, "usergrade", "移出机构员工岗位及其附属功能权限和业务权限"
                        + userCode + "失败");
                throw ex;
            }
        }
    }

    /**
     * Passes the posted utiUserGradeComCode on as the comCode attribute for the search form, after
     * the query power check.
     */
    public void prepareQueryByUserCode(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");
        String comCode = pu.getParameter("utiUserGradeComCode");
        request.setAttribute("comCode", comCode);
    }

    /**
     * Searches a company's grades by user code. The company code is passed to the command on its
     * own instead of being written into the condition.
     */
    public void queryByUserCode(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        int pageNo = pu.getIntParameter("pageNo", 1);
        int rowsPerPage = pu.getIntParameter("rowsPerPage", UIUserProfile
                .getRowsPerPage());

        String userCode = pu.getParameter("utiUserGradeUserCode");
        String comCode = pu.getParameter("utiUserGradeComCode");

        // The condition starts at 1=1, adds the user-code fragment from SqlUtils, then adds the
        // fragment that UIPowerAction.addPower returns for the query power on the UserCode and
        // ComCode columns of UtiUserGrade.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("UtiUserGrade.UserCode", userCode);
        conditions += UIPowerAction.addPower(user,
                "platform.power.usergrade.query", "UtiUserGrade",
                "UserCode", "ComCode");

        // Saved under utiUserGradeByUserCode, a key separate from query's, so
        // queryByUserCodeContinue picks up this search and not the general one.
        user.setQueryCondition("utiUserGradeByUserCode", conditions, pageNo,
                rowsPerPage);

        UtiUserGradeQueryComUserCommand cmd = new UtiUserGradeQueryComUserCommand(
                comCode, conditions, pageNo, rowsPerPage);
        PageRecord pr = (PageRecord) cmd.execute();

        request.setAttribute("fm", new AbstractForm(pr));

        request.setAttribute("utiUserGradeComCode", comCode);
        request.setAttribute("utiUserGradeOverview", pr.getResult());

    }

    /**
     * Repeats the stored search for another page. Unlike queryContinue, the fallback when the
     * stored key differs is an empty condition rather than 1=1, so the command receives "".
     */
    public void queryByUserCodeContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        String conditions = "";
        if (user.getQueryCondition().getQueryKey().equals(
                "utiUserGradeByUserCode")) { // 有历史条件
            conditions = user.getQueryCondition().getConditions();
        }
        // The company code is read fresh from the request on every page, because it is not part of
        // the stored condition.
        String comCode = pu.getParameter("utiUserGradeComCode");
        int pageNo = pu.getIntParameter("pageNo", user.getQueryCondition()
                .getPageNo());
        int rowsPerPage = pu.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        user.setQueryCondition("utiUserGradeByUserCode", conditions, pageNo,
                rowsPerPage);

        UtiUserGradeQueryComUserCommand cmd = new UtiUserGradeQueryComUserCommand(
                comCode, conditions, pageNo, rowsPerPage);
        PageRecord pr = (PageRecord) cmd.execute();

        request.setAttribute("fm", new AbstractForm(pr));

        request.setAttribute("utiUserGradeComCode", comCode);
        request.setAttribute("utiUserGradeOverview", pr.getResult());

    }

    /**
     * Loads the company list for the import form from the posted comCode, with withSubCompany
     * passed as false, and publishes it as companyList.
     */
    public void prepareImportUser(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.insert");

        String comCode = pu.getParameter("comCode");
        boolean withSubCompany = false;
        PrpDcompanyFindByComCodeCommand findByComCodeCommand = new PrpDcompanyFindByComCodeCommand(
                comCode, withSubCompany);
        Collection prpDcompanyList = (Collection) findByComCodeCommand
                .execute();
        request.setAttribute("companyList", prpDcompanyList);

    }

    /**
     * Runs the import command with a company code, the value posted as utiUserGradeUserCode (held
     * in importComCode) and a grade code, and shows the returned collection under
     * utiUserGradeOverview.
     */
    public void importUser(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        ParamUtils pu = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.insert");

        String comCode = pu.getParameter("utiUserGradeComCode");
        String importComCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("utiUserGradeGradeCode");
        UtiUserGradeImportUserCommand cmd = new UtiUserGradeImportUserCommand(
                comCode, importComCode, gradeCode);

        Collection collection = (Collection) cmd.execute();
        request.setAttribute("utiUserGradeOverview", collection);
        // These session writes use the same keys as configByComUser, so they replace whatever that
        // handler stored earlier.
        session.setAttribute("comCode", comCode);
        session.setAttribute("utiUserGradeUserCode", importComCode);
    }

    /**
     * Loads nothing; it echoes the three keys back as attributes after the query power check.
     */
    public void viewUserGradePower(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils pu = new ParamUtils(request);

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", userCode);
        request.setAttribute("gradeCode", gradeCode);

    }

    /**
     * Builds the same marked class and risk trees as prepareUpdateUserGradePower, with the same
     * serialNo rule, but needs only the query power.
     */
    public void viewUserGradePowerResult(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils pu = new ParamUtils(request);

        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");
        String serialNoStr = pu.getParameter("serialNo");

        String classCode = "ValidStatus='1' ORDER BY ClassCode";
        String riskCode = "ValidStatus='1' ORDER BY RiskCode";
        PrpDclassFindByConditionsCommand cmdClass = new PrpDclassFindByConditionsCommand(
                classCode);
        PrpDriskFindByConditionsCommand cmdRisk = new PrpDriskFindByConditionsCommand(
                riskCode);
        // As in prepareUpdateUserGradePower, a missing, blank or "null" serialNo gives key 1, and
        // any other text gives 0.
        int serialNo = 0;
        if (serialNoStr == null || serialNoStr.equals("null")
                || serialNoStr.trim().length() == 0) {
            serialNo = 1;
        }
        UtiUserGradePowerFindByPrimaryKeyCommand cmdPower = new UtiUserGradePowerFindByPrimaryKeyCommand(
                comCode, userCode, gradeCode, serialNo);
        UtiUserGradePowerDto utiUserPowerPowerDto = (UtiUserGradePowerDto) cmdPower
                .execute();

        Collection classCollection = (Collection) cmdClass.execute();
        Collection riskCollection = (Collection) cmdRisk.execute();
        Map riskCodeMap = StringUtils.toMap(utiUserPowerPowerDto
                .getPermitRiskCode(), ",");
        for (Iterator iterRiskCollection = riskCollection.iterator(); iterRiskCollection
                .hasNext();) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) iterRiskCollection.next();
            if (riskCodeMap.containsKey("*")
                    || riskCodeMap.containsKey(prpDriskDto.getRiskCode())) {
                prpDriskDto.setIsChecked("true");
                // 控制节点显示
                for (Iterator iterClassCollection = classCollection.iterator(); iterClassCollection
                        .hasNext();) {
                    PrpDclassDto prpDclassDto = (PrpDclassDto) iterClassCollection
                            .next();
                    if (prpDriskDto.getClassCode().equals(
                            prpDclassDto.getClassCode())) {
                        prpDclassDto.setIsChecked("true");
                    }
                }
            }
        }
        request.setAttribute("utiUserGradePowerDto", utiUserPowerPowerDto);
        request.setAttribute("prpDclassList", classCollection);
        request.setAttribute("prpDriskList", riskCollection);

    }

    /**
     * Loads the same attributes and task list as prepareUpdateUserGradeTask, but under the query
     * power.
     */
    public void viewUserGradeTaskResult(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils pu = new ParamUtils(request);
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.query");

        String comCode = pu.getParameter("comCode");
        String userCode = pu.getParameter("utiUserGradeUserCode");
        String gradeCode = pu.getParameter("gradeCode");

        request.setAttribute("comCode", comCode);
        request.setAttribute("utiUserGradeUserCode", userCode);
        request.setAttribute("gradeCode", gradeCode);
        UtiUserGradeQueryUserGradeTaskCommand cmdTask = new UtiUserGradeQueryUserGradeTaskCommand(
                comCode, userCode, gradeCode);
        Collection userGradeTaskcollection = (Collection) cmdTask.execute();
        request.setAttribute("userGradeTaskList", userGradeTaskcollection);

    }

    /**
     * Combines configUserGradePower's key selection with prepareUpdateUserGradePower's loading,
     * under the power-configuration power alone.
     */
    public void configUserPower(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,
                "platform.power.usergrade.querygrade.configpower");
        ParamUtils pu = new ParamUtils(request);

        String[] comCodeCollection = pu
                .getParameterValues("utiUserGradeComCode");
        String[] userCodeCollection = pu
                .getParameterValues("utiUserGradeUserCode");
        String[] gradeCodeCollection = pu
                .getParameterValues("utiUserGradeGradeCode");

        // 只能对一个岗位配置权限
        String COMCOde = comCodeCollection[0];
        String userCode = userCodeCollection[0];
        String gradeCode = gradeCodeCollection[0];

        String classCode = "ValidStatus='1' ORDER BY ClassCode";
        String riskCode = "ValidStatus='1' ORDER BY RiskCode";
        String serialNoStr = pu.getParameter("serialNo");
        PrpDclassFindByConditionsCommand cmdClass = new PrpDclassFindByConditionsCommand(
                classCode);
        PrpDriskFindByConditionsCommand cmdRisk = new PrpDriskFindByConditionsCommand(
                riskCode);
        int serialNo = 0;
        if (serialNoStr == null || serialNoStr.equals("null")
                || serialNoStr.trim().length() == 0) {
            serialNo = 1;
        }
        UtiUserGradePowerFindByPrimaryKeyCommand cmdPower = new UtiUserGradePowerFindByPrimaryKeyCommand(
                COMCOde, userCode, gradeCode, serialNo);
        UtiUserGradePowerDto utiUserGradePowerDto = (UtiUserGradePowerDto) cmdPower
                .execute();

        // From here on, the marking and the published attributes are the same as in
        // prepareUpdateUserGradePower: * ticks every risk, and each ticked risk ticks its class.
        Map riskCodeMap = StringUtils.toMap(utiUserGradePowerDto
                .getPermitRiskCode(), ",");

        Collection classCollection = (Collection) cmdClass.execute();
        Collection riskCollection = (Collection) cmdRisk.execute();
        for (Iterator iterRiskCollection = riskCollection.iterator(); iterRiskCollection
                .hasNext();) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) iterRiskCollection.next();
            if (riskCodeMap.containsKey("*")
                    || riskCodeMap.containsKey(prpDriskDto.getRiskCode())) {
                prpDriskDto.setIsChecked("true");
                // 控制节点显示
                for (Iterator iterClassCollection = classCollection.iterator(); iterClassCollection
                        .hasNext();) {
                    PrpDclassDto prpDclassDto = (PrpDclassDto) iterClassCollection
                            .next();
                    if (prpDriskDto.getClassCode().equals(
                            prpDclassDto.getClassCode())) {
                        prpDclassDto.setIsChecked("true");
                    }
                }
            }
        }
        request.setAttribute("utiUserGradePowerDto", utiUserGradePowerDto);
        request.setAttribute("prpDclassList", classCollection);
        request.setAttribute("prpDriskList", riskCollection);

    }

}
