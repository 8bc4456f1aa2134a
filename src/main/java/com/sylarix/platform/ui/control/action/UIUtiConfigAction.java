/*
 * Handles web requests to create, list, page through, view, change and remove configuration
 * records. Each handler first passes the session's "user" and one fixed permission key to
 * UIPowerAction.checkPower. Form parameters prefixed "utiConfig" are turned by two shared helpers
 * into either a UtiConfigDto (insert, update) or a condition string (query). Work on stored data
 * goes through command objects, and their results are placed in the request attributes
 * "utiConfigDto", "fm" and "utiConfigOverview" for the page. query saves its condition and paging
 * on the user object, so queryContinue can repeat the search on a later request.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.platform.ui.model.UtiConfigDeleteCommand;
import com.sylarix.platform.ui.model.UtiConfigFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiConfigFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiConfigInsertCommand;
import com.sylarix.platform.ui.model.UtiConfigUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The class has no fields, so every handler works only from the request, the session and the
 * commands it builds.
 */
public class UIUtiConfigAction extends BaseProcessAction {

    /**
     * Reads the fifteen form fields through ParamUtils and copies each one unchanged into a new
     * UtiConfigDto. insert and update both use it, so a new column needs a parameter read and a
     * setter call here or it never reaches those commands.
     */
    public UtiConfigDto generateDto(HttpServletRequest request) throws Exception{
        ParamUtils pu = new ParamUtils(request);
        String utiConfigConfigCode= pu.getParameter("utiConfigConfigCode");
        String utiConfigConfigCName= pu.getParameter("utiConfigConfigCName");
        String utiConfigConfigEName= pu.getParameter("utiConfigConfigEName");
        String utiConfigConfigType= pu.getParameter("utiConfigConfigType");
        String utiConfigValueType= pu.getParameter("utiConfigValueType");
        String utiConfigConfigValue= pu.getParameter("utiConfigConfigValue");
        String utiConfigConfigTable= pu.getParameter("utiConfigConfigTable");
        String utiConfigConfigSelectColomn1= pu.getParameter("utiConfigConfigSelectColomn1");
        String utiConfigConfigSelectColomn2= pu.getParameter("utiConfigConfigSelectColomn2");
        String utiConfigConfigSelectColomn3= pu.getParameter("utiConfigConfigSelectColomn3");
        String utiConfigConfigWhereColomn= pu.getParameter("utiConfigConfigWhereColomn");
        String utiConfigConfigWhereValue= pu.getParameter("utiConfigConfigWhereValue");
        String utiConfigMessageType= pu.getParameter("utiConfigMessageType");
        String utiConfigRemark= pu.getParameter("utiConfigRemark");
        String utiConfigFlag= pu.getParameter("utiConfigFlag");

        // Parameter names carry the utiConfig prefix and the setters do not; for example,
        // utiConfigConfigCode feeds setConfigCode.
        UtiConfigDto utiConfigDto = new UtiConfigDto();
        utiConfigDto.setConfigCode(utiConfigConfigCode);
        utiConfigDto.setConfigCName(utiConfigConfigCName);
        utiConfigDto.setConfigEName(utiConfigConfigEName);
        utiConfigDto.setConfigType(utiConfigConfigType);
        utiConfigDto.setValueType(utiConfigValueType);
        utiConfigDto.setConfigValue(utiConfigConfigValue);
        utiConfigDto.setConfigTable(utiConfigConfigTable);
        utiConfigDto.setConfigSelectColomn1(utiConfigConfigSelectColomn1);
        utiConfigDto.setConfigSelectColomn2(utiConfigConfigSelectColomn2);
        utiConfigDto.setConfigSelectColomn3(utiConfigConfigSelectColomn3);
        utiConfigDto.setConfigWhereColomn(utiConfigConfigWhereColomn);
        utiConfigDto.setConfigWhereValue(utiConfigConfigWhereValue);
        utiConfigDto.setMessageType(utiConfigMessageType);
        utiConfigDto.setRemark(utiConfigRemark);
        utiConfigDto.setFlag(utiConfigFlag);
        return utiConfigDto;
    }

    /**
     * Reads the same fifteen parameters as generateDto and joins one SqlUtils.convertString
     * fragment per field into the condition text that query runs and saves.
     */
    public String generateConditions(HttpServletRequest request) throws Exception{
        ParamUtils pu = new ParamUtils(request);
        String utiConfigConfigCode= pu.getParameter("utiConfigConfigCode");
        String utiConfigConfigCName= pu.getParameter("utiConfigConfigCName");
        String utiConfigConfigEName= pu.getParameter("utiConfigConfigEName");
        String utiConfigConfigType= pu.getParameter("utiConfigConfigType");
        String utiConfigValueType= pu.getParameter("utiConfigValueType");
        String utiConfigConfigValue= pu.getParameter("utiConfigConfigValue");
        String utiConfigConfigTable= pu.getParameter("utiConfigConfigTable");
        String utiConfigConfigSelectColomn1= pu.getParameter("utiConfigConfigSelectColomn1");
        String utiConfigConfigSelectColomn2= pu.getParameter("utiConfigConfigSelectColomn2");
        String utiConfigConfigSelectColomn3= pu.getParameter("utiConfigConfigSelectColomn3");
        String utiConfigConfigWhereColomn= pu.getParameter("utiConfigConfigWhereColomn");
        String utiConfigConfigWhereValue= pu.getParameter("utiConfigConfigWhereValue");
        String utiConfigMessageType= pu.getParameter("utiConfigMessageType");
        String utiConfigRemark= pu.getParameter("utiConfigRemark");
        String utiConfigFlag= pu.getParameter("utiConfigFlag");

        // The fixed "1=1" start gives every fragment something to append to. If none of the
        // fragments adds text, the result is just "1=1".
        String conditions = "1=1";
        // These column references carry the utiConfig. qualifier, which the SQL that receives the
        // string has to resolve.
        conditions += SqlUtils.convertString("utiConfig.ConfigCode", utiConfigConfigCode);
        conditions += SqlUtils.convertString("utiConfig.ConfigCName", utiConfigConfigCName);
        conditions += SqlUtils.convertString("utiConfig.ConfigEName", utiConfigConfigEName);
        conditions += SqlUtils.convertString("utiConfig.ConfigType", utiConfigConfigType);
        conditions += SqlUtils.convertString("utiConfig.ValueType", utiConfigValueType);
        conditions += SqlUtils.convertString("utiConfig.ConfigValue", utiConfigConfigValue);
        conditions += SqlUtils.convertString("utiConfig.ConfigTable", utiConfigConfigTable);
        conditions += SqlUtils.convertString("utiConfig.ConfigSelectColomn1", utiConfigConfigSelectColomn1);
        conditions += SqlUtils.convertString("utiConfig.ConfigSelectColomn2", utiConfigConfigSelectColomn2);
        conditions += SqlUtils.convertString("utiConfig.ConfigSelectColomn3", utiConfigConfigSelectColomn3);
        conditions += SqlUtils.convertString("utiConfig.ConfigWhereColomn", utiConfigConfigWhereColomn);
        conditions += SqlUtils.convertString("utiConfig.ConfigWhereValue", utiConfigConfigWhereValue);
        conditions += SqlUtils.convertString("utiConfig.MessageType", utiConfigMessageType);
        conditions += SqlUtils.convertString("utiConfig.Remark", utiConfigRemark);
        conditions += SqlUtils.convertString("utiConfig.Flag", utiConfigFlag);
        return conditions;
    }

    /**
     * Removes the checked rows. Each checkboxSelect value is a position in the utiConfigConfigCode
     * array, not a code itself. For example, checkboxSelect {"0","2"} with codes {"A","B","C"}
     * deletes A and then C.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        // Every handler repeats this lookup: the session attribute "user" is cast to PrpDuserDto
        // before the permission check.
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        // All handlers in this class check the same key, "platform.product.risk.config".
        UIPowerAction.checkPower(user, "platform.product.risk.config");
        ParamUtils pu = new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] utiConfigConfigCodes = pu.getParameterValues("utiConfigConfigCode");

        for(int index=0; index<myselect.length; index++) {
            // Integer.parseInt turns the checkbox value into an index, and a non-numeric value
            // throws NumberFormatException. Each code gets its own delete command, so an exception
            // ends the loop and later rows are not attempted.
            String utiConfigConfigCode= utiConfigConfigCodes[Integer.parseInt(myselect[index])];

            UtiConfigDeleteCommand command = new UtiConfigDeleteCommand(utiConfigConfigCode);
            command.execute();
        }
    }

    /**
     * Builds the DTO from the posted form and hands it straight to the insert command. This method
     * does not check any field.
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");

        UtiConfigDto utiConfigDto = generateDto(request);
        UtiConfigInsertCommand command = new UtiConfigInsertCommand(utiConfigDto);
        command.execute();
    }

    /**
     * Puts an empty DTO under "utiConfigDto", the same attribute name that prepareUpdate and view
     * fill, so the page reads from one place.
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");

        UtiConfigDto utiConfigDto = new UtiConfigDto();
        request.setAttribute("utiConfigDto", utiConfigDto);
    }

    /**
     * Same empty-DTO setup as prepareInsert, here for the search form.
     */
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");

        request.setAttribute("utiConfigDto", new UtiConfigDto());
    }

    /**
     * Loads only the first checked row for editing. For example, checkboxSelect {"1","3"} with
     * codes {"A","B","C","D"} loads B, and D is ignored.
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");
        ParamUtils pu = new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] utiConfigConfigCodes = pu.getParameterValues("utiConfigConfigCode");
        String utiConfigConfigCode = utiConfigConfigCodes[Integer.parseInt(myselect[0])];

        UtiConfigFindByPrimaryKeyCommand command = new UtiConfigFindByPrimaryKeyCommand(utiConfigConfigCode);
        UtiConfigDto utiConfigDto = (UtiConfigDto)command.execute();

        request.setAttribute("utiConfigDto", utiConfigDto);
    }

    /**
     * Runs a new search. pageNo defaults to 1, and rowsPerPage defaults to
     * UIUserProfile.getRowsPerPage() when the request does not send it.
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");

        ParamUtils pu = new ParamUtils(request);
        int pageNo = pu.getIntParameter("pageNo", 1);
        int rowsPerPage = pu.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = this.generateConditions(request);
        // The ordering is appended before the condition is stored, so queryContinue reuses it word
        // for word.
        conditions += " ORDER BY configcode";
        // Stores the condition under the key "utiConfig" together with the paging values.
        // queryContinue checks this key before trusting the saved condition.
        user.setQueryCondition("utiConfig", conditions, pageNo, rowsPerPage);
        UtiConfigFindByConditionsCommand command = new UtiConfigFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord p = (PageRecord)command.execute();
        // The whole PageRecord goes to the page as "fm", and its result list goes as
        // "utiConfigOverview".
        AbstractForm fm = new AbstractForm(p);
        request.setAttribute("fm", fm);
        request.setAttribute("utiConfigOverview", p.getResult());
    }

    /**
     * Moves to another page of the last search without re-reading the search fields, using what
     * query saved on the user object.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");

        ParamUtils pu = new ParamUtils(request);
        String conditions = "1=1";
        // The saved condition is reused only if this screen saved it. If another screen's key is
        // stored, the search falls back to "1=1" with no ORDER BY clause.
        if (user.getQueryCondition().getQueryKey().equals("utiConfig")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Missing paging parameters default to the saved values. For example, saved page 3 with 20
        // rows plus a request carrying only pageNo=4 gives page 4 with 20 rows.
        int pageNo = pu.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = pu.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Overwrites the saved state so the next continuation starts from this page. After a key
        // mismatch, "1=1" is now what gets stored under "utiConfig".
        user.setQueryCondition("utiConfig", conditions, pageNo, rowsPerPage);
        UtiConfigFindByConditionsCommand command = new UtiConfigFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord p = (PageRecord)command.execute();
        AbstractForm fm = new AbstractForm(p);
        request.setAttribute("fm", fm);
        request.setAttribute("utiConfigOverview", p.getResult());
    }

    /**
     * The DTO passed to the update command holds only what the form posted, so the edit page has
     * to send all fifteen parameters.
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");
        UtiConfigDto utiConfigDto = generateDto(request);

        UtiConfigUpdateCommand command = new UtiConfigUpdateCommand(utiConfigDto);
        command.execute();
    }

    /**
     * Looks up one record by the plain utiConfigConfigCode parameter, not by a checkbox index as
     * prepareUpdate does.
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.product.risk.config");
        ParamUtils pu = new ParamUtils(request);
        String utiConfigConfigCode= pu.getParameter("utiConfigConfigCode");

        UtiConfigFindByPrimaryKeyCommand command = new UtiConfigFindByPrimaryKeyCommand(utiConfigConfigCode);
        UtiConfigDto utiConfigDto = (UtiConfigDto)command.execute();

        // The record found by the primary-key command goes under "utiConfigDto" for the detail
        // page.
        request.setAttribute("utiConfigDto", utiConfigDto);
    }
}
