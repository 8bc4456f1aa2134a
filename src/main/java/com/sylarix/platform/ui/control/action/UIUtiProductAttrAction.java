/*
 * Handles creating, reading, updating, deleting and paged searching of product attribute records.
 * It turns HTTP parameters into a UtiProductAttrDto or a condition string and passes them to the
 * matching UtiProductAttr command. Every handler first reads the "user" object from the session
 * and checks a permission string through UIPowerAction.checkPower before it builds any command.
 * generateDto feeds insert and update, and generateConditions feeds query. query saves its
 * condition string, page number and page size on the session user, and queryContinue reads them
 * back to page through the same search, so query has to run before queryContinue can reuse its
 * filter.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiProductAttrDto;
import com.sylarix.platform.ui.model.UtiProductAttrDeleteCommand;
import com.sylarix.platform.ui.model.UtiProductAttrFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiProductAttrFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiProductAttrInsertCommand;
import com.sylarix.platform.ui.model.UtiProductAttrUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpSession;

/**
 * 描述UtiProductAttr的Action类，处理产品属性维护的各类请求
 * 
 */
public class UIUtiProductAttrAction extends BaseProcessAction {

    /**
     * Reads each form field named with the utiProductAttr prefix and copies it onto a new DTO.
     * Nothing is checked or trimmed here, so whatever ParamUtils returns is stored as is. The
     * utiProductAttrAttrFlag parameter is written through setFlag.
     */
    public UtiProductAttrDto generateDto(javax.servlet.http.HttpServletRequest request) throws Exception {
        ParamUtils param = new ParamUtils(request);
        // 从请求中取出它们

        String utiProductAttrAttrCode = param.getParameter("utiProductAttrAttrCode");

        String utiProductAttrAttrName = param.getParameter("utiProductAttrAttrName");

        String utiProductAttrReferTable = param.getParameter("utiProductAttrReferTable");

        String utiProductAttrReferTableName = param.getParameter("utiProductAttrReferTableName");

        String utiProductAttrReferCodeType = param.getParameter("utiProductAttrReferCodeType");

        String utiProductAttrReferCodeTypeName = param.getParameter("utiProductAttrReferCodeTypeName");

        String utiProductAttrAttrType = param.getParameter("utiProductAttrAttrType");

        String utiProductAttrValidStatus = param.getParameter("utiProductAttrValidStatus");

        String utiProductAttrAttrFlag = param.getParameter("utiProductAttrAttrFlag");

        DateTime utiProductAttrValidDate = null;
        // All four date-like fields, including CreateTime and UpdateTime, are parsed with the same
        // DateTime.YEAR_TO_DAY precision constant.
        utiProductAttrValidDate = new DateTime(param.getParameter("utiProductAttrValidDate"), DateTime.YEAR_TO_DAY);

        DateTime utiProductAttrInvalidDate = null;
        utiProductAttrInvalidDate = new DateTime(param.getParameter("utiProductAttrInvalidDate"),
                DateTime.YEAR_TO_DAY);

        String utiProductAttrCreatorCode = param.getParameter("utiProductAttrCreatorCode");

        DateTime utiProductAttrCreateTime = null;
        utiProductAttrCreateTime = new DateTime(param.getParameter("utiProductAttrCreateTime"),
                DateTime.YEAR_TO_DAY);

        String utiProductAttrUpdaterCode = param.getParameter("utiProductAttrUpdaterCode");

        DateTime utiProductAttrUpdateTime = null;
        utiProductAttrUpdateTime = new DateTime(param.getParameter("utiProductAttrUpdateTime"),
                DateTime.YEAR_TO_DAY);

        String utiProductAttrRemark = param.getParameter("utiProductAttrRemark");

        // A fresh DTO is built on each call, so nothing from an earlier request carries over into
        // insert or update.
        UtiProductAttrDto utiProductAttrDto = new UtiProductAttrDto();
        // 设置到dto
        utiProductAttrDto.setAttrCode(utiProductAttrAttrCode);
        utiProductAttrDto.setAttrName(utiProductAttrAttrName);
        utiProductAttrDto.setReferTable(utiProductAttrReferTable);
        utiProductAttrDto.setReferTableName(utiProductAttrReferTableName);
        utiProductAttrDto.setReferCodeType(utiProductAttrReferCodeType);
        utiProductAttrDto.setReferCodeTypeName(utiProductAttrReferCodeTypeName);
        utiProductAttrDto.setAttrType(utiProductAttrAttrType);
        utiProductAttrDto.setValidStatus(utiProductAttrValidStatus);
        utiProductAttrDto.setFlag(utiProductAttrAttrFlag);
        utiProductAttrDto.setValidDate(utiProductAttrValidDate);
        utiProductAttrDto.setInvalidDate(utiProductAttrInvalidDate);
        utiProductAttrDto.setCreatorCode(utiProductAttrCreatorCode);
        utiProductAttrDto.setCreateTime(utiProductAttrCreateTime);
        utiProductAttrDto.setUpdaterCode(utiProductAttrUpdaterCode);
        utiProductAttrDto.setUpdateTime(utiProductAttrUpdateTime);
        utiProductAttrDto.setRemark(utiProductAttrRemark);

        return utiProductAttrDto;
    }

    /**
     * Builds the WHERE text for query from the same sixteen parameters that generateDto reads, but
     * keeps the dates as raw strings instead of DateTime values.
     */
    public String generateConditions(javax.servlet.http.HttpServletRequest request) throws Exception {
        ParamUtils param = new ParamUtils(request);
        // 从请求中取出它们
        String utiProductAttrAttrCode = param.getParameter("utiProductAttrAttrCode");

        String utiProductAttrAttrName = param.getParameter("utiProductAttrAttrName");

        String utiProductAttrReferTable = param.getParameter("utiProductAttrReferTable");

        String utiProductAttrReferTableName = param.getParameter("utiProductAttrReferTableName");

        String utiProductAttrReferCodeType = param.getParameter("utiProductAttrReferCodeType");

        String utiProductAttrReferCodeTypeName = param.getParameter("utiProductAttrReferCodeTypeName");

        String utiProductAttrAttrType = param.getParameter("utiProductAttrAttrType");

        String utiProductAttrValidStatus = param.getParameter("utiProductAttrValidStatus");

        String utiProductAttrAttrFlag = param.getParameter("utiProductAttrAttrFlag");

        String utiProductAttrValidDate = param.getParameter("utiProductAttrValidDate");

        String utiProductAttrInvalidDate = param.getParameter("utiProductAttrInvalidDate");

        String utiProductAttrCreatorCode = param.getParameter("utiProductAttrCreatorCode");

        String utiProductAttrCreateTime = param.getParameter("utiProductAttrCreateTime");

        String utiProductAttrUpdaterCode = param.getParameter("utiProductAttrUpdaterCode");

        String utiProductAttrUpdateTime = param.getParameter("utiProductAttrUpdateTime");

        String utiProductAttrRemark = param.getParameter("utiProductAttrRemark");

        // 生成查询条件
        String conditions = "1=1";
        // Each fragment returned by SqlUtils.convertString is appended directly after the base
        // clause 1=1, and no separator is added here, so any joining operator has to come from
        // convertString itself. Every column name carries the utiProductAttr prefix.
        conditions += SqlUtils.convertString("utiProductAttr.AttrCode", utiProductAttrAttrCode);
        conditions += SqlUtils.convertString("utiProductAttr.AttrName", utiProductAttrAttrName);
        conditions += SqlUtils.convertString("utiProductAttr.ReferTable", utiProductAttrReferTable);
        conditions += SqlUtils.convertString("utiProductAttr.ReferTableName", utiProductAttrReferTableName);
        conditions += SqlUtils.convertString("utiProductAttr.ReferCodeType", utiProductAttrReferCodeType);
        conditions += SqlUtils.convertString("utiProductAttr.ReferCodeTypeName", utiProductAttrReferCodeTypeName);
        conditions += SqlUtils.convertString("utiProductAttr.AttrType", utiProductAttrAttrType);
        conditions += SqlUtils.convertString("utiProductAttr.ValidStatus", utiProductAttrValidStatus);
        conditions += SqlUtils.convertString("utiProductAttr.Flag", utiProductAttrAttrFlag);
        conditions += SqlUtils.convertString("utiProductAttr.ValidDate", utiProductAttrValidDate);
        conditions += SqlUtils.convertString("utiProductAttr.InvalidDate", utiProductAttrInvalidDate);
        conditions += SqlUtils.convertString("utiProductAttr.CreatorCode", utiProductAttrCreatorCode);
        conditions += SqlUtils.convertString("utiProductAttr.CreateTime", utiProductAttrCreateTime);
        conditions += SqlUtils.convertString("utiProductAttr.UpdaterCode", utiProductAttrUpdaterCode);
        conditions += SqlUtils.convertString("utiProductAttr.UpdateTime", utiProductAttrUpdateTime);
        conditions += SqlUtils.convertString("utiProductAttr.Remark", utiProductAttrRemark);
        // The result has no ORDER BY; query appends it afterwards.
        return conditions;

    }

    /**
     * Deletes every checked row. The checkboxSelect values are row indexes into the parallel
     * utiProductAttrAttrCode array, not keys: with codes ["A","B","C"] and selections ["0","2"], A
     * is deleted and then C.
     */
    @Override
    public void delete(javax.servlet.http.HttpServletRequest request,
                       javax.servlet.http.HttpServletResponse response) throws Exception {
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.delete");

        ParamUtils param = new ParamUtils(request);
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] utiProductAttrAttrCode = param.getParameterValues("utiProductAttrAttrCode");
        for (int i = 0; i < myselect.length; i++) {
            String key = utiProductAttrAttrCode[Integer.parseInt(myselect[i])];
            UtiProductAttrDeleteCommand mycmd = new UtiProductAttrDeleteCommand(key);
            // Each key runs in its own command. A failure is logged and rethrown, which ends the
            // loop, so keys handled before it stay deleted by their own commands and later
            // selected keys are not attempted.
            try {
                mycmd.execute();
                LogUtils.info(user, "ProductAttr", "删除产品属性" + key + "成功");
            }
            catch (Exception ex) {
                LogUtils.error(user, "ProductAttr", "删除产品属性" + key + "失败");
                throw ex;
            }
        }
    }

    /**
     * Creates one record from the submitted form through generateDto, and logs the outcome under
     * the record's code and name.
     */
    @Override
    public void insert(javax.servlet.http.HttpServletRequest request,
                       javax.servlet.http.HttpServletResponse response) throws Exception {
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.insert");
        // 生成数据传输对象
        UtiProductAttrDto utiProductAttrDto = generateDto(request);

        UtiProductAttrInsertCommand mycmd = new UtiProductAttrInsertCommand(utiProductAttrDto);
        try {
            mycmd.execute();
            LogUtils.info(user, "ProductAttr", "插入产品属性" + utiProductAttrDto.getAttrCode() + "("
                    + utiProductAttrDto.getAttrName() + ")成功");
        }
        catch (Exception ex) {
            LogUtils.error(user, "ProductAttr", "插入产品属性" + utiProductAttrDto.getAttrCode() + "("
                    + utiProductAttrDto.getAttrName() + ")失败");
            // Rethrowing after the error log lets the caller see the failure instead of treating
            // the insert as done.
            throw ex;
        }
    }

    /**
     * Only checks the insert permission and puts an empty DTO under utiProductAttrDto, so the view
     * finds an object under that name before any data exists.
     */
    @Override
    public void prepareInsert(javax.servlet.http.HttpServletRequest request,
                              javax.servlet.http.HttpServletResponse response) throws Exception {
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.insert");
        UtiProductAttrDto utiProductAttrDto = new UtiProductAttrDto();
        request.setAttribute("utiProductAttrDto", utiProductAttrDto);
    }

    /**
     * Works the same way as prepareInsert, but is gated by the query permission.
     */
    @Override
    public void prepareQuery(javax.servlet.http.HttpServletRequest request,
                             javax.servlet.http.HttpServletResponse response) throws Exception {
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        UtiProductAttrDto utiProductAttrDto = new UtiProductAttrDto();
        request.setAttribute("utiProductAttrDto", utiProductAttrDto);
    }

    /**
     * Loads the record to edit. Only the first checked row is used: with selections ["1","3"],
     * only utiProductAttrAttrCode[1] is read and the other selection is ignored.
     */
    @Override
    public void prepareUpdate(javax.servlet.http.HttpServletRequest request,
                              javax.servlet.http.HttpServletResponse response) throws Exception {
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.update");
        // 这个函数主要用于修改前的资料读取
        // 从request中取得primaryKey
        ParamUtils param = new ParamUtils(request);
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] utiProductAttrAttrCode = param.getParameterValues("utiProductAttrAttrCode");
        String key = utiProductAttrAttrCode[Integer.parseInt(myselect[0])];
        UtiProductAttrFindByPrimaryKeyCommand mycmd = new UtiProductAttrFindByPrimaryKeyCommand(key);
        UtiProductAttrDto utiProductAttrDto = (UtiProductAttrDto) mycmd.execute();
        // AttrType and ValidStatus of the loaded record are also copied into the
        // utiProductAttr-prefixed properties of the same DTO before it is exposed under
        // utiProductAttrDto.
        utiProductAttrDto.setUtiProductAttrAttrType(utiProductAttrDto.getAttrType());
        utiProductAttrDto.setUtiProductAttrValidStatus(utiProductAttrDto.getValidStatus());
        // 将对象放入request范围
        request.setAttribute("utiProductAttrDto", utiProductAttrDto);
    }

    /**
     * Runs a fresh search. pageNo defaults to 1, and rowsPerPage defaults to
     * UIUserProfile.getRowsPerPage() when the request omits it. The condition saved on the session
     * user already ends with ORDER BY AttrCode, so queryContinue can reuse it without adding
     * sorting again.
     */
    @Override
    public void query(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws Exception {
        // 获取当前页面参数
        ParamUtils param = new ParamUtils(request);
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        // 页面号
        int pageNo = param.getIntParameter("pageNo", 1);
        // 每页行数
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        // 取得查询条件
        String conditions = generateConditions(request);
        // 设置排序
        conditions += " ORDER BY AttrCode";
        // 记录查询条件
        user.setQueryCondition("utiProductAttr", conditions, pageNo, rowsPerPage);
        // 按条件查询
        UtiProductAttrFindByConditionsCommand mycmd = new UtiProductAttrFindByConditionsCommand(conditions, pageNo,
                rowsPerPage);
        PageRecord pageRecord = (PageRecord) mycmd.execute();
        // fm wraps the whole PageRecord, while utiProductAttrOverview carries only its result
        // rows; the view gets both.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // 将记录放入request范围
        request.setAttribute("utiProductAttrOverview", pageRecord.getResult());

    }

    /**
     * Repeats the last search for another page. pageNo and rowsPerPage from the request take
     * priority; when they are absent, the saved values are reused.
     */
    @Override
    public void queryContinue(javax.servlet.http.HttpServletRequest request,
                              javax.servlet.http.HttpServletResponse response) throws Exception {
        // 获取当前页面参数
        ParamUtils param = new ParamUtils(request);
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        // 取得查询条件，上一次保存的
        String conditions = "1=1";
        // Saved conditions are reused only when they were stored under this screen's key. If the
        // user's last search was on another screen, the filter falls back to 1=1 with no ORDER BY,
        // yet the page number and page size still default from that other saved search. The saved
        // entry is then overwritten under the key utiProductAttr.
        if (user.getQueryCondition().getQueryKey().equals("utiProductAttr")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // 页面号
        int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        // 每页行数
        int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // 记录查询条件
        user.setQueryCondition("utiProductAttr", conditions, pageNo, rowsPerPage);
        // 按条件查询
        UtiProductAttrFindByConditionsCommand mycmd = new UtiProductAttrFindByConditionsCommand(conditions, pageNo,
                rowsPerPage);
        // Produces the same two request attributes as query, fm and utiProductAttrOverview.
        PageRecord pageRecord = (PageRecord) mycmd.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // 将记录放入request范围
        request.setAttribute("utiProductAttrOverview", pageRecord.getResult());

    }

    /**
     * Writes the submitted form back through UtiProductAttrUpdateCommand. Because the DTO comes
     * from generateDto, every field, including the creator, updater and time fields, is taken from
     * the request as posted.
     */
    @Override
    public void update(javax.servlet.http.HttpServletRequest request,
                       javax.servlet.http.HttpServletResponse response) throws Exception {
        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.update");
        // 生成数据传输对象
        UtiProductAttrDto utiProductAttrDto = generateDto(request);

        UtiProductAttrUpdateCommand mycmd = new UtiProductAttrUpdateCommand(utiProductAttrDto);
        try {
            mycmd.execute();

            LogUtils.info(user, "ProductAttr", "修改产品属性" + utiProductAttrDto.getAttrCode() + "("
                    + utiProductAttrDto.getAttrName() + ")成功");
        }
        catch (Exception ex) {
            LogUtils.error(user, "ProductAttr", "修改产品属性" + utiProductAttrDto.getAttrCode() + "("
                    + utiProductAttrDto.getAttrName() + ")失败");
            // As in insert, the failure is logged with the code and name and then rethrown.
            throw ex;
        }
    }

    /**
     * Read-only detail view, gated by the query permission. It is keyed by the attrCode parameter,
     * not by the checkbox-index scheme that delete and prepareUpdate use.
     */
    @Override
    public void view(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws Exception {

        // 从session中取出用户信息
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        // 从request中取得primaryKey
        ParamUtils param = new ParamUtils(request);

        String attrCode = param.getParameter("attrCode");

        UtiProductAttrFindByPrimaryKeyCommand mycmd = new UtiProductAttrFindByPrimaryKeyCommand(attrCode);
        UtiProductAttrDto utiProductAttrDto = (UtiProductAttrDto) mycmd.execute();

        request.setAttribute("utiProductAttrDto", utiProductAttrDto);
    }

    /**
     * 参数化产品，查询前准备
     * @param request
     * @param response
     * @throws Exception
     */
    public void prepareConfigProduct(javax.servlet.http.HttpServletRequest request,
                                     javax.servlet.http.HttpServletResponse response) throws Exception {

        // 从session中取出用户信息
        HttpSession session = request.getSession();
        // Only the query permission check runs; nothing is placed on the request.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.product.productattr.query");
    }

    /**
     * 投资款产品维护，查询前准备
     * @param request
     * @param response
     * @throws Exception
     */
    public void prepareConfigProductInvest(javax.servlet.http.HttpServletRequest request,
                                           javax.servlet.http.HttpServletResponse response) throws Exception {

        // 从session中取出用户信息
        HttpSession session = request.getSession();
        // Unlike the other handlers, this one checks the platform.invest.productattr permission
        // string. It also sets no request attributes.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        //权限控制
        UIPowerAction.checkPower(user, "platform.invest.productattr");
    }

}
