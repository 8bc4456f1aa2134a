/*
 * Handles the web actions for product class level records: listing with paging, viewing,
 * inserting, updating and deleting rows, each identified by four codes (upper class type, upper
 * product class, class type, product class). Every request handler first reads the "user" session
 * attribute and passes it to UIPowerAction.checkPower with an insert, update, delete or query
 * permission key. Form fields become a DTO through generateDto, or SQL condition text through
 * generateConditions, and work is delegated to command objects whose results are placed in request
 * attributes for the page. query saves its conditions, page number and page size on the user, so
 * queryContinue can page through the same result set later.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDProductClassLevelFacade;
import com.sylarix.platform.dto.domain.PrpDProductClassLevelDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDProductClassLevelDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDProductClassLevelFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDProductClassLevelFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDProductClassLevelInsertCommand;
import com.sylarix.platform.ui.model.PrpDProductClassLevelUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.sql.SQLException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <p>Title: 统一公共平台底层代码</p>
 * <p>Description:产品层次 </p>
 */

public class UIPrpDproductClassLevelAction extends BaseProcessAction {
	
	public UIPrpDproductClassLevelAction() {
	}
	
    /**
     * Copies every editable form field into a new DTO. It does not set the creator, updater or
     * timestamp fields; insert and update fill those in afterwards. The two date parameters become
     * DateTime objects here, while generateConditions keeps them as raw strings.
     */
    public PrpDProductClassLevelDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        
        //获取页面的参数
                String prpDProductClassLevelUpperClassTypeCode = paramUtils
                .getParameter("prpDProductClassLevelUpperClassTypeCode");
        String prpDProductClassLevelUpperProductClassCode = paramUtils
                .getParameter("prpDProductClassLevelUpperProductClassCode");
        String prpDProductClassLevelClassTypeCode = paramUtils
                .getParameter("prpDProductClassLevelClassTypeCode");
        String prpDProductClassLevelProductClassCode = paramUtils
                .getParameter("prpDProductClassLevelProductClassCode");
        // Both dates are parsed with YEAR_TO_DAY, as insert and update do for their timestamps.
        DateTime prpDProductClassLevelValidDate = new DateTime(paramUtils
                .getParameter("prpDProductClassLevelValidDate"),
                DateTime.YEAR_TO_DAY);
        DateTime prpDProductClassLevelInvalidDate = new DateTime(paramUtils
                .getParameter("prpDProductClassLevelInvalidDate"),
                DateTime.YEAR_TO_DAY);
        String prpDProductClassLevelRemark = paramUtils
                .getParameter("prpDProductClassLevelRemark");
        String prpDProductClassLevelValidStatus = paramUtils
                .getParameter("prpDProductClassLevelValidStatus");
        String prpDProductClassLevelFlag = paramUtils
                .getParameter("prpDProductClassLevelFlag");
        // The DTO is built only after every parameter has been read, so a date that fails to parse
        // stops the method before any DTO exists.
        PrpDProductClassLevelDto prpDproductClassLevelDto = new PrpDProductClassLevelDto();

        //设置参数
                prpDproductClassLevelDto.setUpperClassTypeCode(
                prpDProductClassLevelUpperClassTypeCode);
        prpDproductClassLevelDto.setUpperProductClassCode(
                prpDProductClassLevelUpperProductClassCode);
        prpDproductClassLevelDto.setProductClassCode(
                prpDProductClassLevelProductClassCode);
        prpDproductClassLevelDto.setClassTypeCode(prpDProductClassLevelClassTypeCode);
        prpDproductClassLevelDto.setValidDate(prpDProductClassLevelValidDate);
        prpDproductClassLevelDto.setInvalidDate(
                prpDProductClassLevelInvalidDate);
        prpDproductClassLevelDto.setRemark(prpDProductClassLevelRemark);
        prpDproductClassLevelDto.setValidStatus(prpDProductClassLevelValidStatus);
        prpDproductClassLevelDto.setFlag(prpDProductClassLevelFlag);

        //返回结果
                return prpDproductClassLevelDto;
    }

    /**
     * Builds a WHERE-style condition string from the same form fields that generateDto reads.
     * query uses it, and query appends its own ORDER BY clause to the result.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);
        String prpDProductClassLevelUpperClassTypeCode = paramUtils.getParameter(
                "prpDProductClassLevelUpperClassTypeCode");
        String prpDProductClassLevelUpperProductClassCode = paramUtils.
                getParameter("prpDProductClassLevelUpperProductClassCode");
        String prpDProductClassLevelClassTypeCode = paramUtils.getParameter(
                "prpDProductClassLevelClassTypeCode");
        String prpDProductClassLevelProductClassCode = paramUtils.getParameter(
                "prpDProductClassLevelProductClassCode");
        String prpDProductClassLevelValidDate = paramUtils.getParameter(
                "prpDProductClassLevelValidDate");
        String prpDProductClassLevelInvalidDate = paramUtils.getParameter(
                "prpDProductClassLevelInvalidDate");
        String prpDProductClassLevelRemark = paramUtils.getParameter(
                "prpDProductClassLevelRemark");
        String prpDProductClassLevelValidStatus = paramUtils.getParameter(
                "prpDProductClassLevelValidStatus");
        String prpDProductClassLevelFlag = paramUtils.getParameter(
                "prpDProductClassLevelFlag");


        // 1=1 is an always-true base. Each SqlUtils fragment is appended to it, so the string
        // stays a valid condition whatever the fragments contain.
        String conditions = "1=1";

        // Column names here are qualified with the prpDProductClassLevel prefix. delete uses bare
        // column names for its key conditions.
        conditions += SqlUtils.convertString(
                "prpDProductClassLevel.UpperClassTypeCode",
                prpDProductClassLevelUpperClassTypeCode);
        conditions += SqlUtils.convertString(
                "prpDProductClassLevel.UpperProductClassCode",
                prpDProductClassLevelUpperProductClassCode);
        conditions += SqlUtils.convertString("prpDProductClassLevel.ClassTypeCode",
                prpDProductClassLevelClassTypeCode);
        conditions += SqlUtils.convertString(
                "prpDProductClassLevel.ProductClassCode",
                prpDProductClassLevelProductClassCode);
        conditions += SqlUtils.convertString("prpDProductClassLevel.Remark",
                prpDProductClassLevelRemark);
        conditions += SqlUtils.convertString("prpDProductClassLevel.ValidStatus",
                prpDProductClassLevelValidStatus);
        // The dates go to convertString as the raw request text, not as parsed DateTime values as
        // in generateDto.
        conditions += SqlUtils.convertString("prpDProductClassLevel.ValidDate",
                prpDProductClassLevelValidDate);
        conditions += SqlUtils.convertString("prpDProductClassLevel.InvalidDate",
                prpDProductClassLevelInvalidDate);
        conditions += SqlUtils.convertString("prpDProductClassLevel.Flag",
                prpDProductClassLevelFlag);
        return conditions;
    }

    /**
     * 删除选中的记录
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void delete(HttpServletRequest request,
                       HttpServletResponse response) throws Exception {
        // The permission check runs before any parameter is read, so an unauthorised request
        // deletes nothing.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.delete");

        ParamUtils paramUtils = new ParamUtils(request);
        // checkboxSelect holds row positions in the listing, not key values. Each position indexes
        // the four parallel key arrays posted by the same page.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDProductClassLevelUpperClassTypeCodes = paramUtils.
                getParameterValues("prpDProductClassLevelUpperClassTypeCode");
        String[] prpDProductClassLevelUpperProductClassCodes = paramUtils.
                getParameterValues("prpDProductClassLevelUpperProductClassCode");
        String[] prpDProductClassLevelClassTypeCodes = paramUtils.
                getParameterValues("prpDProductClassLevelClassTypeCode");
        String[] prpDProductClassLevelProductClassCodes = paramUtils.
                getParameterValues("prpDProductClassLevelProductClassCode");
        // Each selected row gets its own condition and its own delete command. For example,
        // checkboxSelect {"0","2"} deletes the rows whose keys sit at index 0 and index 2 of the
        // four arrays. A non-numeric entry makes Integer.parseInt throw at that row, which ends
        // the loop there.
        for (int i = 0; i < myselect.length; i++) {
            String prpDProductClassLevelUpperClassTypeCode =
                    prpDProductClassLevelUpperClassTypeCodes[Integer.
                    parseInt(myselect[i])];
            String prpDProductClassLevelUpperProductClassCode =
                    prpDProductClassLevelUpperProductClassCodes[Integer.
                    parseInt(myselect[i])];
            String prpDProductClassLevelClassTypeCode =
                    prpDProductClassLevelClassTypeCodes[Integer.parseInt(myselect[
                    i])];
            String prpDProductClassLevelProductClassCode =
                    prpDProductClassLevelProductClassCodes[Integer.parseInt(myselect[i])];
            // The condition holds all four key columns, so one command targets the single record
            // with that full key.
            String conditions = "1=1";

            conditions += SqlUtils.convertString("upperClassTypeCode",
                    prpDProductClassLevelUpperClassTypeCode);
            conditions += SqlUtils.convertString("upperProductClassCode",
                                                 prpDProductClassLevelUpperProductClassCode);
            conditions += SqlUtils.convertString("classTypeCode",
                    prpDProductClassLevelClassTypeCode);
            conditions += SqlUtils.convertString("productClassCode",
                                                 prpDProductClassLevelProductClassCode);
            // A new command is created per row because each one carries its own condition string.
            PrpDProductClassLevelDeleteByConditionsCommand command =
                    new PrpDProductClassLevelDeleteByConditionsCommand(conditions);
            command.execute();
        }
    }

    /**
     * 增加一新的产品,生成当前用户,当前时间,并写日志
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void insert(HttpServletRequest request,
                       HttpServletResponse response) throws Exception {
        // The session user is needed beyond the permission check: its user code is stamped on the
        // record and it is passed to LogUtils.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.insert");

        PrpDProductClassLevelDto prpDProductClassLevelDto = generateDto(
                request);

        // The creator and creation time come from the server, not the form. The time is truncated
        // to day precision by YEAR_TO_DAY.
        prpDProductClassLevelDto.setCreatorCode(user.getUserCode());
        prpDProductClassLevelDto.setCreateTime(new DateTime(DateTime.current(),
                DateTime.YEAR_TO_DAY));
        PrpDProductClassLevelInsertCommand command = new
                PrpDProductClassLevelInsertCommand(prpDProductClassLevelDto);
        // Success and failure are both logged with the upper class type code and the upper product
        // class code, formatted as code(code).
        try {
            command.execute();
            LogUtils.info(user, "class", "增加险类" +
                          prpDProductClassLevelDto.getUpperClassTypeCode() +
                          "(" +
                          prpDProductClassLevelDto.getUpperProductClassCode() +
                          ")成功");
        } catch (Exception e) {
            LogUtils.error(user, "class", "增加险类" +
                           prpDProductClassLevelDto.getUpperClassTypeCode() +
                           "(" +
                           prpDProductClassLevelDto.getUpperProductClassCode() +
                           ")失败");
            // The exception is rethrown after logging, so the caller still sees the failure and
            // the log entry does not replace it.
            throw e;
        }
    }

    /**
     * 准备增加,有效状态默认为1
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void prepareInsert(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {

        // Checked against the insert permission, because this only prepares the blank insert form.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.insert");

        PrpDProductClassLevelDto prpDProductClassLevelDto = new
                PrpDProductClassLevelDto();
        // The new record's valid status is preset to "1", so the insert form opens with that
        // value.
        prpDProductClassLevelDto.setValidStatus("1");
        request.setAttribute("prpDProductClassLevelDto",
                             prpDProductClassLevelDto);
    }

    /**
     * 准备查询
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws Exception {

        // Puts an empty DTO on the request so the query form has an object to bind its fields to.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.query");

        PrpDProductClassLevelDto prpDProductClassLevelDto = new
                PrpDProductClassLevelDto();
        request.setAttribute("prpDProductClassLevelDto",
                             prpDProductClassLevelDto);

    }

    /**
     * 准备修改
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        // Loads the record picked in the listing and attaches the display names of its codes
        // before showing the update form.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.update");

        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDProductClassLevelUpperClassTypeCodes = paramUtils.
                getParameterValues("prpDProductClassLevelUpperClassTypeCode");
        String[] prpDProductClassLevelUpperProductClassCodes = paramUtils.
                getParameterValues("prpDProductClassLevelUpperProductClassCode");
        String[] prpDProductClassLevelClassTypeCodes = paramUtils.
                getParameterValues("prpDProductClassLevelClassTypeCode");
        String[] prpDProductClassLevelProductClassCodes = paramUtils.
                getParameterValues("prpDProductClassLevelProductClassCode");
        // Only the first selected checkbox is used. Any further selections are ignored, so only
        // one record is opened for editing.
        String prpDProductClassLevelUpperClassTypeCode =
                prpDProductClassLevelUpperClassTypeCodes[Integer.parseInt(
                myselect[0])];
        String prpDProductClassLevelUpperProductClassCode =
                prpDProductClassLevelUpperProductClassCodes[Integer.parseInt(
                myselect[0])];
        String prpDProductClassLevelClassTypeCode =
                prpDProductClassLevelClassTypeCodes[Integer.parseInt(myselect[0])];
        String prpDProductClassLevelProductClassCode =
                prpDProductClassLevelProductClassCodes[Integer.parseInt(myselect[
                0])];

        // Looks up the record by its complete four-part key.
        PrpDProductClassLevelFindByPrimaryKeyCommand command = new
                PrpDProductClassLevelFindByPrimaryKeyCommand(
                        prpDProductClassLevelUpperClassTypeCode,
                        prpDProductClassLevelUpperProductClassCode,
                        prpDProductClassLevelClassTypeCode,
                        prpDProductClassLevelProductClassCode);
        PrpDProductClassLevelDto prpDProductClassLevelDto = (
                PrpDProductClassLevelDto) command.execute();
        // The four Cname lookups run on the loaded DTO's codes, not on the request parameters.
        // Each code value is passed through escapeLiteral before it is placed inside the quoted
        // SQL literal.
        BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new
                BLPrpDProductClassLevelFacade();
        // Class type names are found by ClassTypeCode alone, both for the upper class type and for
        // the record's own class type.
        prpDProductClassLevelDto.setUpperClassTypeCodeCname(
                blPrpDProductClassLevelFacade.findByCondition(
                "ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getUpperClassTypeCode()) +
                "'"));
        prpDProductClassLevelDto.setClassTypeCodeCname(
                blPrpDProductClassLevelFacade.findByCondition(
                "ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getClassTypeCode()) +
                "'"));

        // Product class names need two codes: the product class code together with the class type
        // code of the same level. For example, the upper product class is paired with the upper
        // class type code.
        prpDProductClassLevelDto.setUpperProductClassCodeCname(
                blPrpDProductClassLevelFacade.findByConditionProduct(
                "ProductClassCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getUpperProductClassCode()) +
                "' and ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getUpperClassTypeCode()) +
                "'"));
        prpDProductClassLevelDto.setProductClassCodeCname(
                blPrpDProductClassLevelFacade.findByConditionProduct(
                "ProductClassCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getProductClassCode()) +
                "' and ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getClassTypeCode()) +
                "'"));
        // Stored under the same attribute name used by prepareInsert, prepareQuery and view, so
        // the shared pages read it the same way.
        request.setAttribute("prpDProductClassLevelDto",
                             prpDProductClassLevelDto);
    }

    /**
     * 查询:
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.query");

        // pageNo defaults to 1 when the parameter is absent. rowsPerPage defaults to the value
        // from UIUserProfile.
        ParamUtils paramUtils = new ParamUtils(request);
        int pageNo = paramUtils.getIntParameter("pageNo",
                                                1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                UIUserProfile.getRowsPerPage());

        String conditions = "";
        conditions = generateConditions(request);
        // The ORDER BY is appended before the conditions are saved on the user. Later paging
        // through queryContinue therefore keeps the same sort order.
        conditions += " ORDER BY UpperClassTypeCode";
        // The key "prpDProductClassLevel" marks the saved query as belonging to this screen.
        // queryContinue checks this key before reusing the saved conditions.
        user.setQueryCondition("prpDProductClassLevel", conditions, pageNo,rowsPerPage);

        PrpDProductClassLevelFindByConditionsCommand command = new
                PrpDProductClassLevelFindByConditionsCommand(conditions, pageNo,
                rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // The PageRecord is exposed twice: wrapped in an AbstractForm under "fm", and as its
        // result list under "prpDProductClassLevelOverview".
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDProductClassLevelOverview", pageRecord.getResult());
    }

    /**
     * Repeats the last query saved on the user, usually with a different page number or page size.
     */
    @Override
    public void queryContinue(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // If the saved query belongs to another screen, the fallback 1=1 selects all rows, and
        // that fallback has no ORDER BY.
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals(
                "prpDProductClassLevel")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // A missing pageNo or rowsPerPage parameter falls back to the saved values, so the page
        // and its size stay the same unless the request changes them.
        int pageNo = paramUtils.getIntParameter("pageNo",
                user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                user.getQueryCondition().getRowsPerPage());

        // The possibly changed page settings are saved back, so the next continue call starts from
        // this page.
        user.setQueryCondition("prpDProductClassLevel", conditions, pageNo,
                               rowsPerPage);


        PrpDProductClassLevelFindByConditionsCommand command = new
                PrpDProductClassLevelFindByConditionsCommand(conditions, pageNo,
                rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDProductClassLevelOverview", pageRecord.getResult());
    }

    /**
     * 修改,生成当前用户，当前时间，并写日志
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void update(HttpServletRequest request,
                       HttpServletResponse response) throws
            Exception {
        // Mirrors insert, except that it stamps the updater code and update time instead of the
        // creator fields.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.update");

        // The DTO is rebuilt entirely from the form, including the four key codes. The update
        // command therefore receives the key values exactly as they were posted.
        PrpDProductClassLevelDto prpDProductClassLevelDto = generateDto(
                request);

        // The update time is truncated to day precision, the same as the creation time in insert.
        prpDProductClassLevelDto.setUpdaterCode(user.getUserCode());
        prpDProductClassLevelDto.setUpdateTime(new DateTime(DateTime.current(),
                DateTime.YEAR_TO_DAY));

        PrpDProductClassLevelUpdateCommand command = new
                PrpDProductClassLevelUpdateCommand(prpDProductClassLevelDto);

        // Logged and rethrown in the same way as insert, with the message text marking it as a
        // modification.
        try {
            command.execute();
            LogUtils.info(user, "class", "修改险类" +
                          prpDProductClassLevelDto.getUpperClassTypeCode() +
                          "(" +
                          prpDProductClassLevelDto.getUpperProductClassCode() +
                          ")成功");
        } catch (Exception e) {
            LogUtils.error(user, "class", "修改险类" +
                           prpDProductClassLevelDto.getUpperClassTypeCode() +
                           "(" +
                           prpDProductClassLevelDto.getUpperProductClassCode() +
                           ")失败");
            // Rethrowing lets the framework handle the failure after the error log entry has been
            // written.
            throw e;
        }
    }

    /**
     * 查看
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     */
    @Override
    public void view(HttpServletRequest request,
                     HttpServletResponse response) throws Exception {
        // Unlike prepareUpdate, this reads the four key codes as single request parameters rather
        // than through checkbox row indexes.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user,"platform.product.class.query");

        ParamUtils paramUtils = new ParamUtils(request);
        String prpDProductClassLevelUpperClassTypeCode = paramUtils.
                getParameter("prpDProductClassLevelUpperClassTypeCode");
        String prpDProductClassLevelUpperProductClassCode = paramUtils.
                getParameter("prpDProductClassLevelUpperProductClassCode");
        String prpDProductClassLevelClassTypeCode = paramUtils.getParameter(
                "prpDProductClassLevelClassTypeCode");
        String prpDProductClassLevelProductClassCode = paramUtils.getParameter(
                "prpDProductClassLevelProductClassCode");
        // The view needs the same display names as the update form, so this repeats the
        // prepareUpdate lookups with the same two query forms.
        PrpDProductClassLevelFindByPrimaryKeyCommand command = new
                PrpDProductClassLevelFindByPrimaryKeyCommand(
                        prpDProductClassLevelUpperClassTypeCode,
                        prpDProductClassLevelUpperProductClassCode,
                        prpDProductClassLevelClassTypeCode,
                        prpDProductClassLevelProductClassCode);
        PrpDProductClassLevelDto prpDProductClassLevelDto = (
                PrpDProductClassLevelDto) command.execute();
        // The facade lookups depend on the DTO loaded just above. The primary-key command has to
        // run before the facade is used.
        BLPrpDProductClassLevelFacade blPrpDProductClassLevelFacade = new
                BLPrpDProductClassLevelFacade();
        prpDProductClassLevelDto.setUpperClassTypeCodeCname(
                blPrpDProductClassLevelFacade.findByCondition(
                "ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getUpperClassTypeCode()) +
                "'"));
        prpDProductClassLevelDto.setClassTypeCodeCname(
                blPrpDProductClassLevelFacade.findByCondition(
                "ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getClassTypeCode()) +
                "'"));

        prpDProductClassLevelDto.setUpperProductClassCodeCname(
                blPrpDProductClassLevelFacade.findByConditionProduct(
                "ProductClassCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getUpperProductClassCode()) +
                "' and ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getUpperClassTypeCode()) +
                "'"));
        prpDProductClassLevelDto.setProductClassCodeCname(
                blPrpDProductClassLevelFacade.findByConditionProduct(
                "ProductClassCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getProductClassCode()) +
                "' and ClassTypeCode = '" +
                escapeLiteral(prpDProductClassLevelDto.getClassTypeCode()) +
                "'"));
        request.setAttribute("prpDProductClassLevelDto",
                             prpDProductClassLevelDto);
    }

    /**
     * Doubles each single quote, so a code such as O'K becomes O''K and stays inside its quoted
     * SQL literal. A null value is returned unchanged.
     */
    private static String escapeLiteral(String value) {
        return value == null ? value : value.replace("'", "''");
    }

    /**
     * Runs the condition string without paging and returns the whole matching collection. The text
     * is passed to the command as given; no escaping is applied here.
     */
    public Collection findByConditions(String conditions) throws SQLException,
            Exception {
                PrpDProductClassLevelFindByConditionsCommand
                prpDProductClassLevelFindByConditionsCommand =
                new PrpDProductClassLevelFindByConditionsCommand(conditions);
        try {
            return (Collection)
                    prpDProductClassLevelFindByConditionsCommand.
                    execute();
        } catch (Exception e) {
            // The caught exception is rethrown unchanged, so callers receive the same exception
            // the command raised.
            throw e;
        }
    }




}
