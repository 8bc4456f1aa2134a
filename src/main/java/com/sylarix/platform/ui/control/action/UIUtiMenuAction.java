/*
 * Handles the web requests for maintaining menu records and for producing rendered menus. Each
 * handler reads request parameters and the PrpDuserDto kept under the session attribute "user",
 * and most then call UIPowerAction.checkPower. It then runs one command object and hands the
 * result back either as request attributes or by writing it straight into the response body.
 * generateDto and generateConditions turn the same set of form fields into a menu DTO for insert
 * and update, or into a condition string for query. The session user is the state shared between
 * requests: query saves its conditions and paging there for queryContinue, and configMenu and
 * prepareConfigSystemMenu store system codes on it that later requests read back.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.platform.ui.model.UtiMenuConfigMenuCommand;
import com.sylarix.platform.ui.model.UtiMenuDeleteCommand;
import com.sylarix.platform.ui.model.UtiMenuFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiMenuFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiMenuInsertCommand;
import com.sylarix.platform.ui.model.UtiMenuShowMenuCommand;
import com.sylarix.platform.ui.model.UtiMenuUpdateCommand;
import com.sylarix.platform.ui.model.UtiSystemFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.OutputStream;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The overridden BaseProcessAction handlers cover the list, view, insert, update and delete
 * screens for menu records. showMenu, configMenu, querySystem and the two config-preparing methods
 * serve menu rendering and configuration. Handlers that change data, and the config screens, check
 * the platform.menu.config power; the read-only ones check only platform.
 */
public class UIUtiMenuAction extends BaseProcessAction {
    public UIUtiMenuAction() {
    }

    /**
     * 根据表单的内容生成utiMenuDto
     * 
     * @param request
     *            HttpServletRequest
     * @return UtiMenuDto
     * @throws Exception
     */
    public UtiMenuDto generateDto(HttpServletRequest request) throws Exception {
        // 取得表单的内容存入utiMenuDto对象
        ParamUtils paramUtils = new ParamUtils(request);
        // Each form field is read under the same name that generateConditions uses, so one form
        // layout can feed both insert/update and query; no check of the text values is made in
        // this method.
        String utiMenuMenuID = paramUtils.getParameter("utiMenuMenuID");
        String utiMenuUpperMenuID = paramUtils
                .getParameter("utiMenuUpperMenuID");
        // Menu level and display number are parsed as ints with 0 passed as the default, so the
        // DTO carries 0 whenever getIntParameter falls back to that default.
        int utiMenuMenuLevel = paramUtils.getIntParameter("utiMenuMenuLevel", 0);
        String utiMenuSystemCode = paramUtils.getParameter("utiMenuSystemCode");
        String utiMenuMenuCName = paramUtils.getParameter("utiMenuMenuCName");
        String utiMenuMenuEName = paramUtils.getParameter("utiMenuMenuEName");
        String utiMenuURL = paramUtils.getParameter("utiMenuURL");
        String utiMenuTarget = paramUtils.getParameter("utiMenuTarget");
        int utiMenuDisplayNo = paramUtils.getIntParameter("utiMenuDisplayNo", 0);
        String utiMenuImage = paramUtils.getParameter("utiMenuImage");
        String utiMenuImageExpand = paramUtils.getParameter("utiMenuImageExpand");
        String utiMenuImageCollapse = paramUtils
                .getParameter("utiMenuImageCollapse");
        String utiMenuIconExpand = paramUtils.getParameter("utiMenuIconExpand");
        String utiMenuIconCollapse = paramUtils
                .getParameter("utiMenuIconCollapse");
        String utiMenuValidStatus = paramUtils.getParameter("utiMenuValidStatus");
        String utiTaskCode = paramUtils.getParameter("utiTaskCode");
        String utiPermitRiskClass = paramUtils
                .getParameter("utiPermitRiskClass");
        String utiExceptRiskCode = paramUtils.getParameter("utiExceptRiskCode");
        String utiExceptRiskClass = paramUtils
                .getParameter("utiExceptRiskClass");
        String utiPermitRiskCode = paramUtils.getParameter("utiPermitRiskCode");
        String utiMenuCheckClass = paramUtils.getParameter("utiMenuCheckClass");
        String utiMenuRemark = paramUtils.getParameter("utiMenuRemark");
        String utiMenuFlag = paramUtils.getParameter("utiMenuFlag");

        // The DTO is filled field by field from the values above; the upper menu's Chinese name,
        // which prepareInsert sets for the form, is not among the form fields and stays unset
        // here.
        UtiMenuDto utiMenuDto = new UtiMenuDto();
        utiMenuDto.setMenuID(utiMenuMenuID);
        utiMenuDto.setUpperMenuID(utiMenuUpperMenuID);
        utiMenuDto.setMenuLevel(utiMenuMenuLevel);
        utiMenuDto.setSystemCode(utiMenuSystemCode);
        utiMenuDto.setMenuCName(utiMenuMenuCName);
        utiMenuDto.setMenuEName(utiMenuMenuEName);
        utiMenuDto.setURL(utiMenuURL);
        utiMenuDto.setTarget(utiMenuTarget);
        utiMenuDto.setDisplayNo(utiMenuDisplayNo);
        utiMenuDto.setImage(utiMenuImage);
        utiMenuDto.setImageExpand(utiMenuImageExpand);
        utiMenuDto.setImageCollapse(utiMenuImageCollapse);
        utiMenuDto.setIconExpand(utiMenuIconExpand);
        utiMenuDto.setIconCollapse(utiMenuIconCollapse);
        utiMenuDto.setValidStatus(utiMenuValidStatus);
        utiMenuDto.setTaskCode(utiTaskCode);
        utiMenuDto.setPermitRiskClass(utiPermitRiskClass);
        utiMenuDto.setExceptRiskCode(utiExceptRiskCode);
        utiMenuDto.setExceptRiskClass(utiExceptRiskClass);
        utiMenuDto.setPermitRiskCode(utiPermitRiskCode);
        utiMenuDto.setCheckClass(utiMenuCheckClass);
        utiMenuDto.setRemark(utiMenuRemark);
        utiMenuDto.setFlag(utiMenuFlag);
        return utiMenuDto;
    }

    /**
     * 根据表单的内容生成查询条件
     * 
     * @param request
     *            HttpServletRequest
     * @return String
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request)
            throws Exception {
        // 取得表单的内容
        ParamUtils paramUtils = new ParamUtils(request);
        String utiMenuMenuID = paramUtils.getParameter("utiMenuMenuID");
        String utiMenuUpperMenuID = paramUtils
                .getParameter("utiMenuUpperMenuID");
        // Unlike generateDto, level and display number stay as raw text here, so a blank field
        // reaches convertNumber as it was sent rather than as a defaulted 0.
        String utiMenuMenuLevel = paramUtils.getParameter("utiMenuMenuLevel");
        String utiMenuSystemCode = paramUtils.getParameter("utiMenuSystemCode");
        String utiMenuMenuCName = paramUtils.getParameter("utiMenuMenuCName");
        String utiMenuMenuEName = paramUtils.getParameter("utiMenuMenuEName");
        String utiMenuURL = paramUtils.getParameter("utiMenuURL");
        String utiMenuTarget = paramUtils.getParameter("utiMenuTarget");
        String utiMenuDisplayNo = paramUtils.getParameter("utiMenuDisplayNo");
        String utiMenuImage = paramUtils.getParameter("utiMenuImage");
        String utiMenuImageExpand = paramUtils.getParameter("utiMenuImageExpand");
        String utiMenuImageCollapse = paramUtils
                .getParameter("utiMenuImageCollapse");
        String utiMenuIconExpand = paramUtils.getParameter("utiMenuIconExpand");
        String utiMenuIconCollapse = paramUtils
                .getParameter("utiMenuIconCollapse");
        String utiMenuValidStatus = paramUtils.getParameter("utiMenuValidStatus");
        String utiTaskCode = paramUtils.getParameter("utiTaskCode");
        String utiPermitRiskClass = paramUtils
                .getParameter("utiPermitRiskClass");
        String utiExceptRiskCode = paramUtils.getParameter("utiExceptRiskCode");
        String utiExceptRiskClass = paramUtils
                .getParameter("utiExceptRiskClass");
        String utiPermitRiskCode = paramUtils.getParameter("utiPermitRiskCode");
        String utiMenuCheckClass = paramUtils.getParameter("utiMenuCheckClass");
        String utiMenuRemark = paramUtils.getParameter("utiMenuRemark");
        String utiMenuFlag = paramUtils.getParameter("utiMenuFlag");

        // Starting from the always-true 1=1 gives a condition that matches every row when no
        // fragment is appended. The finished string is what query saves on the session user and
        // queryContinue later replays.
        String conditions = "1=1";
        // Fields of Utimenu
        conditions += SqlUtils.convertString("utiMenu.MenuID", utiMenuMenuID);
        conditions += SqlUtils.convertString("utiMenu.UpperMenuID",
                utiMenuUpperMenuID);
        // MenuLevel and DisplayNo go through convertNumber and every other column through
        // convertString, matching the int and string types the DTO uses for those fields.
        conditions += SqlUtils.convertNumber("utiMenu.MenuLevel",
                utiMenuMenuLevel);
        conditions += SqlUtils
                .convertString("utiMenu.SystemCode", utiMenuSystemCode);
        conditions += SqlUtils
                .convertString("utiMenu.MenuCName", utiMenuMenuCName);
        conditions += SqlUtils
                .convertString("utiMenu.MenuEName", utiMenuMenuEName);
        conditions += SqlUtils.convertString("utiMenu.URL", utiMenuURL);
        conditions += SqlUtils.convertString("utiMenu.Target", utiMenuTarget);
        conditions += SqlUtils
                .convertNumber("utiMenu.DisplayNo", utiMenuDisplayNo);
        conditions += SqlUtils.convertString("utiMenu.Image", utiMenuImage);
        conditions += SqlUtils.convertString("utiMenu.ImageExpand",
                utiMenuImageExpand);
        conditions += SqlUtils.convertString("utiMenu.ImageCollapse",
                utiMenuImageCollapse);
        conditions += SqlUtils.convertString("utiMenu.IconExpand",
                utiMenuIconExpand);
        conditions += SqlUtils.convertString("utiMenu.IconCollapse",
                utiMenuIconCollapse);
        conditions += SqlUtils.convertString("utiMenu.ValidStatus",
                utiMenuValidStatus);
        conditions += SqlUtils.convertString("utiMenu.TaskCode", utiTaskCode);
        conditions += SqlUtils.convertString("utiMenu.PermitRiskClass",
                utiPermitRiskClass);
        conditions += SqlUtils.convertString("utiMenu.ExceptRiskCode",
                utiExceptRiskCode);
        conditions += SqlUtils.convertString("utiMenu.ExceptRiskClass",
                utiExceptRiskClass);
        conditions += SqlUtils.convertString("utiMenu.PermitRiskCode",
                utiPermitRiskCode);
        conditions += SqlUtils.convertString("utiMenu.CheckClass",
                utiMenuCheckClass);
        conditions += SqlUtils.convertString("utiMenu.Remark", utiMenuRemark);
        conditions += SqlUtils.convertString("utiMenu.Flag", utiMenuFlag);

        return conditions;
    }

    // 删除一行
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // The user is taken from the session before the power check so the same object can be
        // named in the log entries written for each deletion.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
       UIPowerAction.checkPower(user, "platform.menu.config");

        ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect holds row indexes, not IDs. Each value picks an entry from the parallel
        // utiMenuMenuID array, so checkboxSelect {"0","2"} with IDs {"10","11","12"} deletes menus
        // 10 and 12.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] utiMenuMenuIDs = paramUtils
                .getParameterValues("utiMenuMenuID");

        for (int i = 0; i < myselect.length; i++) {
            String utiMenuMenuID = utiMenuMenuIDs[Integer.parseInt(myselect[i])];
            // 传送service层
            UtiMenuDeleteCommand command = new UtiMenuDeleteCommand(
                    utiMenuMenuID);
            // Each deletion is its own command. On a failure the error is logged for that ID and
            // rethrown, which ends the loop: commands for earlier selections have already executed
            // and later ones are never tried.
            try {
                command.execute();
                // log
                LogUtils.info(user, "menu", "删除菜单" + utiMenuMenuID + "成功");
            } catch (Exception e) {
                LogUtils.error(user, "menu", "删除菜单" + utiMenuMenuID + "失败");
                throw e;
            }
        }
    }

    // 插入一行
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");

        // The whole record is built from the form by generateDto, so every column of the new row
        // comes from the request.
        UtiMenuDto utiMenuDto = generateDto(request);

        // 保存到数据库
        UtiMenuInsertCommand command = new UtiMenuInsertCommand(utiMenuDto);
        // Success and failure are both logged with the menu ID and Chinese name; the exception is
        // rethrown after logging so the caller still sees the failure.
        try {
            command.execute();
            // log
            LogUtils.info(user, "menu", "插入菜单" + utiMenuDto.getMenuID() + "("
                    + utiMenuDto.getMenuCName() + ")成功");
        } catch (Exception e) {
            LogUtils.error(user, "menu", "插入菜单" + utiMenuDto.getMenuID() + "("
                    + utiMenuDto.getMenuCName() + ")失败");
            throw e;
        }
    }

    // 对新建一行的准备工作
    @Override
    public void prepareInsert(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");

        ParamUtils paramUtils = new ParamUtils(request);

        // 根据upperMenuID得到上级节点详细信息
        String utiMenuMenuID = paramUtils.getParameter("utiMenuMenuID");
        // The form gets a record pre-filled from the menu it will sit under; in this method
        // utiMenuMenuID names that parent, not the new menu.
        UtiMenuDto utiMenuDto = new UtiMenuDto();
        // Null, empty or "0" means a top-level menu. It gets parent "0", level 1, and the system
        // code the user chose for configuration, which configMenu sets on the session user.
        if (utiMenuMenuID == null || utiMenuMenuID.equals("")
                || utiMenuMenuID.equals("0")) { // 根节点
            utiMenuDto.setUpperMenuID("0");
            utiMenuDto.setMenuLevel(1);
            utiMenuDto.setSystemCode(user.getConfigSystemCode());
            utiMenuDto.setUpperMenuCName("根菜单");
            utiMenuDto.setValidStatus("1");
        } else {
            // Otherwise the parent record is loaded. The child inherits its system code and sits
            // one level below it: a parent at level 2 gives a new menu at level 3. A new menu
            // starts with valid status "1" in either branch.
            UtiMenuFindByPrimaryKeyCommand command = new UtiMenuFindByPrimaryKeyCommand(
                    utiMenuMenuID);
            try {
                UtiMenuDto utiUpperMenuDto = (UtiMenuDto) command.execute();
                utiMenuDto.setUpperMenuID(utiUpperMenuDto.getMenuID());
                utiMenuDto.setMenuLevel(utiUpperMenuDto.getMenuLevel() + 1);
                utiMenuDto.setSystemCode(utiUpperMenuDto.getSystemCode());
                utiMenuDto.setUpperMenuCName(utiUpperMenuDto.getMenuCName());
                utiMenuDto.setValidStatus("1");
            } catch (Exception e) {
                throw e;
            }
        }

        // The form page reads the pre-filled record from the utiMenuDto request attribute, the
        // same name that prepareQuery, prepareUpdate and view use.
        request.setAttribute("utiMenuDto", utiMenuDto);
    }

    // 查询前的准备工作
    @Override
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform");

        // Querying needs only the broader platform power; the empty DTO gives the query form a
        // record to bind to with every field unset.
        UtiMenuDto utiMenuDto = new UtiMenuDto();

        request.setAttribute("utiMenuDto", utiMenuDto);
    }

    // 对修改一行的准备工作
    @Override
    public void prepareUpdate(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");

        ParamUtils paramUtils = new ParamUtils(request);
        // Only the first checked row is opened for editing. Its index picks the ID from the
        // parallel utiMenuMenuID array, as in delete, and any further selections are ignored.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] utiMenuMenuIDs = paramUtils
                .getParameterValues("utiMenuMenuID");

        String utiMenuMenuID = utiMenuMenuIDs[Integer.parseInt(myselect[0])];
        UtiMenuFindByPrimaryKeyCommand command = new UtiMenuFindByPrimaryKeyCommand(
                utiMenuMenuID);
        try {
            UtiMenuDto utiMenuDto = (UtiMenuDto) command.execute();

            request.setAttribute("utiMenuDto", utiMenuDto);
        } catch (Exception e) {
            throw e;
        }
    }

    // 根据条件查询,Condition由前台定义
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform");

        // 跳页调用
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        // Paging defaults to page 1 and the row count from UIUserProfile when the request does not
        // supply them.
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                UIUserProfile.getRowsPerPage());

        // 生成Conditions
        String conditions = generateConditions(request);

        // 保存查询条件
        user.setQueryCondition("utiMenu", conditions, pageNo, rowsPerPage);

        // The conditions and paging were saved on the session user under the key utiMenu just
        // before this search, so queryContinue can repeat it later even if the search fails here.
        UtiMenuFindByConditionsCommand command = new UtiMenuFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        try {
            // The page record is exposed twice: wrapped in an AbstractForm as fm, and its result
            // collection alone as utiMenuOverview.
            PageRecord pageRecord = (PageRecord) command.execute();

            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("utiMenuOverview", pageRecord.getResult());
        } catch (Exception e) {
            throw e;
        }
    }

    // 根据条件连续查询
    @Override
    public void queryContinue(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform");

        // Saved conditions are reused only when the last saved query was keyed utiMenu. After a
        // search on another screen, this falls back to the match-all 1=1 rather than applying that
        // screen's conditions.
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("utiMenu"))
            conditions = user.getQueryCondition().getConditions();

        // 跳页调用
        int pageNo = paramUtils.getIntParameter("pageNo", user
                .getQueryCondition().getPageNo());
        // Page number and row count default to the saved ones, so a request carrying only pageNo
        // keeps the earlier page size. For example, saved page 1 at 20 rows plus pageNo=3 gives
        // page 3 at 20 rows.
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        // Writing the values back keeps the saved state current for the next continuation.
        user.setQueryCondition("utiMenu", conditions, pageNo, rowsPerPage);

        UtiMenuFindByConditionsCommand command = new UtiMenuFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord = (PageRecord) command.execute();

            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("utiMenuOverview", pageRecord.getResult());
        } catch (Exception e) {
            throw e;
        }
    }

    // Update
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");

        // As with insert, the full record is rebuilt from the form, so every column, the menu ID
        // included, takes the value the form posts.
        UtiMenuDto utiMenuDto = generateDto(request);
        UtiMenuUpdateCommand command = new UtiMenuUpdateCommand(utiMenuDto);

        // 修改数据库中的数据
        try {
            command.execute();
            // log
            LogUtils.info(user, "menu", "修改菜单" + utiMenuDto.getMenuID() + "("
                    + utiMenuDto.getMenuCName() + ")成功");
        } catch (Exception e) {
            LogUtils.error(user, "menu", "修改菜单" + utiMenuDto.getMenuID() + "("
                    + utiMenuDto.getMenuCName() + ")失败");
            throw e;
        }
    }

    // 根据主键读取一行
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform");

        ParamUtils paramUtils = new ParamUtils(request);
        // Unlike prepareUpdate, view takes the ID straight from a single utiMenuMenuID parameter
        // rather than through a checkbox index.
        String utiMenuMenuID = paramUtils.getParameter("utiMenuMenuID");
        UtiMenuFindByPrimaryKeyCommand command = new UtiMenuFindByPrimaryKeyCommand(
                utiMenuMenuID);
        try {
            UtiMenuDto utiMenuDto = (UtiMenuDto) command.execute();

            request.setAttribute("utiMenuDto", utiMenuDto);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回正式菜单
     * 
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @throws Exception
     */
    public void showMenu(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // No checkPower call is made here. The command is built from the login company, user code,
        // grade codes and login system code held on the session user.
        ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        String menuStyle = paramUtils.getParameter("menuStyle");

        UtiMenuShowMenuCommand command;
        // A current risk code that is blank after trimming selects the constructor without a risk
        // code; any other value is passed on so the command also receives the risk code.
        if (user.getCurrentRiskCode().trim().equals("")) {
            command = new UtiMenuShowMenuCommand(user.getLoginComCode(), user
                    .getUserCode(), user.getLoginGradeCodes(), user
                    .getLoginSystemCode(), menuStyle);
        } else {
            command = new UtiMenuShowMenuCommand(user.getLoginComCode(), user
                    .getUserCode(), user.getLoginGradeCodes(), user
                    .getLoginSystemCode(), user.getCurrentRiskCode(), menuStyle);
        }

        try {
            String menuString = (String) command.execute();

            // The bytes are encoded with the platform data source's decode charset when that is
            // non-blank, otherwise UTF-8. The same name goes into the Content-Type header, so the
            // declared charset always matches the encoding of the bytes.
            String defaultCharset = "UTF-8";
            // 设置Response字符编码格式，以流的方式返回菜单
            String charset = DBFactory.getDB("platformDataSource")
                    .getDbToServerDecodeCharset();
            if (charset != null && charset.trim().length() > 0) {
                defaultCharset = charset;
            }
            response
                    .setContentType("text/html; charset=" + defaultCharset);

            // The menu text is written straight to the response stream, so this handler produces
            // the response body itself.
            OutputStream os = response.getOutputStream();
            os.write(menuString.getBytes(defaultCharset));
            os.flush();
        } catch (Exception e) {
            throw e;
        }
    }

    // Config Menu
    public void configMenu(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);
        String systemCode = paramUtils.getParameter("systemCode");
        String menuStyle = paramUtils.getParameter("menuStyle");

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");

        String userCode = user.getUserCode();
        // A non-blank systemCode replaces the configuration system code on the session user, so it
        // carries over to later requests such as the root case in prepareInsert. A blank or absent
        // value keeps the earlier choice.
        if (systemCode != null && systemCode.trim().length() > 0) {
            user.setConfigSystemCode(systemCode);
        }
        UtiMenuConfigMenuCommand command = new UtiMenuConfigMenuCommand(
                userCode, user.getConfigSystemCode(), menuStyle);
        try {
            String menuString = (String) command.execute();

            // Charset choice and streaming follow showMenu. The success log is written only after
            // the bytes are flushed, so a failure while writing is logged as a failed
            // configuration.
            String defaultCharset = "UTF-8";
            // 设置Response字符编码格式，以流的方式返回菜单
            String charset = DBFactory.getDB("platformDataSource")
                    .getDbToServerDecodeCharset();
            if (charset != null && charset.trim().length() > 0) {
                defaultCharset = charset;
            }
            response
                    .setContentType("text/html; charset=" + defaultCharset);

            OutputStream os = response.getOutputStream();
            os.write(menuString.getBytes(defaultCharset));
            os.flush();

            // log
            LogUtils.info(user, "menu", "配置菜单成功");
        } catch (Exception e) {
            // log
            LogUtils.error(user, "menu", "配置菜单失败");

            throw e;
        }
    }

    /**
     * 菜单配置前检查权限
     * 
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     * @throws Exception
     */
    public void prepareConfigMenu(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        // Only the platform.menu.config check runs here; no request attribute is set.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");
    }

    /**
     * Lists every system under the systems request attribute. The ORDER BY SystemCode travels
     * inside the condition string after 1=1.
     */
    public void querySystem(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform");

        String conditions = "1=1 ORDER BY SystemCode";
        UtiSystemFindByConditionsCommand command = new UtiSystemFindByConditionsCommand(
                conditions);
        Collection result = (Collection) command.execute();

        request.setAttribute("systems", result);
    }

    public void prepareConfigSystemMenu(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // check Power
        UIPowerAction.checkPower(user, "platform.menu.config");

        // Only a null systemCode falls back to the last saved value. An empty string is still
        // stored as the new last system code, unlike configMenu, which ignores blank values.
        String systemCode = request.getParameter("systemCode");
        if (systemCode != null)
            user.setLastConfigMenuSystemCode(systemCode);
        else
            systemCode = user.getLastConfigMenuSystemCode();

        // The chosen code goes to the page as the systemCode request attribute.
        request.setAttribute("systemCode", systemCode);
    }
}
