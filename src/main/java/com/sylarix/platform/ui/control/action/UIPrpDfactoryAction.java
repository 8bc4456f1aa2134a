/*
 * Handles the web actions for repair-factory records: preparing the query and entry pages, paged
 * querying, viewing, inserting, updating and deleting. Each action reads the logged-in user from
 * the session attribute "user" and calls UIPowerAction.checkPower with an action code before doing
 * any work. Form fields named prpDFactory* become a PrpDFactoryDto through generateDto (insert,
 * update) or a condition string through generateConditions (query). The PrpDFactory*Command
 * objects do the work. query saves its condition and paging on the user, and queryContinue reads
 * them back to move through the same result set.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDClaimAvgFacade;
import com.sylarix.platform.bl.facade.BLPrpDMedicalFacade;
import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDFactoryDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDFactoryDeleteCommand;
import com.sylarix.platform.ui.model.PrpDFactoryFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDFactoryFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDFactoryInsertCommand;
import com.sylarix.platform.ui.model.PrpDFactoryUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/*
 * <p>File name: UIPrpDfactoryAction.java </p>
 * <p>Description: 修理厂控制层 </p>
 */
public class UIPrpDfactoryAction extends BaseProcessAction {

    /**
     * Copies each prpDFactory* request parameter onto a new PrpDFactoryDto, one field at a time.
     * Both insert and update build their record here, so a field missing from the form reaches the
     * command with whatever ParamUtils returns for an absent parameter.
     */
    public PrpDFactoryDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);

        // Each field is read by its form name. generateConditions reads the same names, so
        // renaming a form field means changing both methods.
        String prpDFactoryComCode = paramUtils.getParameter("prpDFactoryComCode");
        String prpDFactoryFactoryType = paramUtils.getParameter("prpDFactoryFactoryType");
        String prpDFactoryFactoryCode = paramUtils.getParameter("prpDFactoryFactoryCode");
        String prpDFactoryFactoryName = paramUtils.getParameter("prpDFactoryFactoryName");
        String prpDFactoryShortName = paramUtils.getParameter("prpDFactoryShortName");
        String prpDFactoryRankCode = paramUtils.getParameter("prpDFactoryRankCode");
        String prpDFactoryInvoiceName = paramUtils.getParameter("prpDFactoryInvoiceName");
        String prpDFactoryLinkName = paramUtils.getParameter("prpDFactoryLinkName");
        String prpDFactoryAddress = paramUtils.getParameter("prpDFactoryAddress");
        String prpDFactoryTelNo = paramUtils.getParameter("prpDFactoryTelNo");
        // The discount rate is the only numeric field, and 0 is used when the parameter is absent.
        double prpDFactoryDiscountRate = paramUtils.getDoubleParameter("prpDFactoryDiscountRate", 0d);
        String prpDFactoryValidStatus = paramUtils.getParameter("prpDFactoryValidStatus");
        // Both dates are built with DateTime.YEAR_TO_DAY precision, so each holds a calendar day
        // rather than a time of day.
        DateTime prpDFactoryInputTime = new DateTime(paramUtils.getParameter("prpDFactoryInputTime"),
                DateTime.YEAR_TO_DAY);
        DateTime prpDFactoryUpdateTime = new DateTime(paramUtils.getParameter("prpDFactoryUpdateTime"),
                DateTime.YEAR_TO_DAY);
        String prpDFactoryUpdaterCode = paramUtils.getParameter("prpDFactoryUpdaterCode");

        PrpDFactoryDto prpDFactoryDto = new PrpDFactoryDto();
        prpDFactoryDto.setComCode(prpDFactoryComCode);
        prpDFactoryDto.setFactoryType(prpDFactoryFactoryType);
        prpDFactoryDto.setFactoryCode(prpDFactoryFactoryCode);
        prpDFactoryDto.setFactoryName(prpDFactoryFactoryName);
        prpDFactoryDto.setShortName(prpDFactoryShortName);
        prpDFactoryDto.setRankCode(prpDFactoryRankCode);
        prpDFactoryDto.setInvoiceName(prpDFactoryInvoiceName);
        prpDFactoryDto.setLinkName(prpDFactoryLinkName);
        prpDFactoryDto.setAddress(prpDFactoryAddress);
        prpDFactoryDto.setTelNo(prpDFactoryTelNo);
        prpDFactoryDto.setDiscountRate(prpDFactoryDiscountRate);
        prpDFactoryDto.setValidStatus(prpDFactoryValidStatus);
        prpDFactoryDto.setInputTime(prpDFactoryInputTime);
        prpDFactoryDto.setUpdateTime(prpDFactoryUpdateTime);
        prpDFactoryDto.setUpdaterCode(prpDFactoryUpdaterCode);

        return prpDFactoryDto;
    }

    /**
     * Builds the search condition for query from the same fields that generateDto reads. Unlike
     * generateDto, it keeps the discount rate and the two dates as raw strings. Each field is
     * passed to SqlUtils.convertString with its prpDFactory column name, and the returned fragment
     * is appended in turn.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);

        String prpDFactoryComCode = paramUtils.getParameter("prpDFactoryComCode");
        String prpDFactoryFactoryType = paramUtils.getParameter("prpDFactoryFactoryType");
        String prpDFactoryFactoryCode = paramUtils.getParameter("prpDFactoryFactoryCode");
        String prpDFactoryFactoryName = paramUtils.getParameter("prpDFactoryFactoryName");
        String prpDFactoryShortName = paramUtils.getParameter("prpDFactoryShortName");
        String prpDFactoryRankCode = paramUtils.getParameter("prpDFactoryRankCode");
        String prpDFactoryInvoiceName = paramUtils.getParameter("prpDFactoryInvoiceName");
        String prpDFactoryLinkName = paramUtils.getParameter("prpDFactoryLinkName");
        String prpDFactoryAddress = paramUtils.getParameter("prpDFactoryAddress");
        String prpDFactoryTelNo = paramUtils.getParameter("prpDFactoryTelNo");
        String prpDFactoryDiscountRate = paramUtils.getParameter("prpDFactoryDiscountRate");
        String prpDFactoryValidStatus = paramUtils.getParameter("prpDFactoryValidStatus");
        String prpDFactoryInputTime = paramUtils.getParameter("prpDFactoryInputTime");
        String prpDFactoryUpdateTime = paramUtils.getParameter("prpDFactoryUpdateTime");
        String prpDFactoryUpdaterCode = paramUtils.getParameter("prpDFactoryUpdaterCode");

        // 1=1 matches every row, so it is a valid condition on its own and gives the appended
        // fragments a base to follow.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDFactory.ComCode", prpDFactoryComCode);
        conditions += SqlUtils.convertString("prpDFactory.FactoryType", prpDFactoryFactoryType);
        conditions += SqlUtils.convertString("prpDFactory.FactoryCode", prpDFactoryFactoryCode);
        conditions += SqlUtils.convertString("prpDFactory.FactoryName", prpDFactoryFactoryName);
        conditions += SqlUtils.convertString("prpDFactory.ShortName", prpDFactoryShortName);
        conditions += SqlUtils.convertString("prpDFactory.RankCode", prpDFactoryRankCode);
        conditions += SqlUtils.convertString("prpDFactory.InvoiceName", prpDFactoryInvoiceName);
        conditions += SqlUtils.convertString("prpDFactory.LinkName", prpDFactoryLinkName);
        conditions += SqlUtils.convertString("prpDFactory.Address", prpDFactoryAddress);
        conditions += SqlUtils.convertString("prpDFactory.TelNo", prpDFactoryTelNo);
        conditions += SqlUtils.convertString("prpDFactory.ValidStatus", prpDFactoryValidStatus);
        conditions += SqlUtils.convertString("prpDFactory.DiscountRate", prpDFactoryDiscountRate);
        conditions += SqlUtils.convertString("prpDFactory.InputTime", prpDFactoryInputTime);
        conditions += SqlUtils.convertString("prpDFactory.UpdateTime", prpDFactoryUpdateTime);
        conditions += SqlUtils.convertString("prpDFactory.UpdaterCode", prpDFactoryUpdaterCode);

        return conditions;
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal; for example,
     * Lee's becomes Lee''s. A null stays null, and when it is concatenated into the lookup strings
     * below it appears as the text null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 准备查询：查询条件
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Only checks the query permission, then puts an empty PrpDFactoryDto under the request
        // attribute "PrpDFactoryDto" for the search form to bind to.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.ship.query");
        request.setAttribute("PrpDFactoryDto", new PrpDFactoryDto());
    }

    /**
     * 准备录入：录入页面
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Follows the same steps as prepareQuery, but checks the insert permission and stores the
        // empty DTO under "prpDFactoryDto".
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.ship.insert");
        PrpDFactoryDto prpDFactoryDto = new PrpDFactoryDto();
        request.setAttribute("prpDFactoryDto", prpDFactoryDto);
    }

    /**
     * 录入
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.ship.insert");
        // Nothing is validated here. Whatever generateDto builds from the form goes as is to
        // PrpDFactoryInsertCommand, and any exception from execute propagates to the caller.
        PrpDFactoryDto prpDFactoryDto = generateDto(request);
        PrpDFactoryInsertCommand pisc = new PrpDFactoryInsertCommand(prpDFactoryDto);
        pisc.execute();
    }

    /**
     * 查询
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {

        // 取得用户session
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        ParamUtils paramUtils = new ParamUtils(request);

        // pageNo defaults to 1, and rowsPerPage defaults to the user profile setting, when the
        // request does not supply them.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        // 生成查询条件
        String conditions = generateConditions(request);
        // The sort is appended before the condition is saved on the user, so queryContinue reuses
        // it and later pages keep the same FactoryCode order.
        conditions += " ORDER BY FactoryCode";

        // 把条件、页码、每页行数，登录用户等信息放入session
        user.setQueryCondition("prpDFactory", conditions, pageNo, rowsPerPage);

        // --- 生成命令，执行命令 ---
        PrpDFactoryFindByConditionsCommand pqsc = new PrpDFactoryFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        // The command receives the condition text together with the page number and page size, and
        // returns the page as a PageRecord.
        PageRecord pageRecord = (PageRecord) pqsc.execute();

        Collection prpDFactoryDtos = pageRecord.getResult();

        BLPrpDMedicalFacade bfa = new BLPrpDMedicalFacade();
        // Performs one code lookup per row on the page. The row's factory type code is matched
        // under codetype RepairFactoryType, its single quotes escaped by quoteLiteral, and the
        // returned name is set on that row's DTO.
        for (Iterator iter = prpDFactoryDtos.iterator(); iter.hasNext();) {
            PrpDFactoryDto element = (PrpDFactoryDto) iter.next();
            element.setFactoryTypeCname(bfa.findByCondition("codeCode = '" + quoteLiteral(element.getFactoryType())
                    + "'and codetype='RepairFactoryType'"));
        }

        // 把满足条件的数据记录返回到前台
        AbstractForm fm = new AbstractForm(pageRecord);
        // fm carries the PageRecord to the view, and prpDFactoryOverview carries the rows with
        // their type names filled in.
        request.setAttribute("fm", fm);
        request.setAttribute("prpDFactoryOverview", pageRecord.getResult());
        request.setAttribute("prpDFactoryOverview", prpDFactoryDtos);
    }

    /**
     * 查询：继续
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        ParamUtils paramUtils = new ParamUtils(request);

        // 从用户登录session中取出条件
        String conditions = "1=1";
        // The saved condition is reused only when the user's last saved query has the key
        // prpDFactory. Otherwise 1=1 is used, which matches every record and has no ORDER BY.
        if (user.getQueryCondition().getQueryKey().equals("prpDFactory")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // 优先从页面取值，页面没有时从session中取值
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

        // Saving again records the new page number, so a later continue starts from this page.
        user.setQueryCondition("prpDFactory", conditions, pageNo, rowsPerPage);
        // Uses the same paging command as query, fed with the saved condition text.
        PrpDFactoryFindByConditionsCommand pqsc = new PrpDFactoryFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) pqsc.execute();

        Collection prpDFactoryDtos = pageRecord.getResult();

        BLPrpDMedicalFacade bfa = new BLPrpDMedicalFacade();
        // Performs the same per-row type-name lookup as query.
        for (Iterator iter = prpDFactoryDtos.iterator(); iter.hasNext();) {
            PrpDFactoryDto element = (PrpDFactoryDto) iter.next();
            element.setFactoryTypeCname(bfa.findByCondition("codeCode = '" + quoteLiteral(element.getFactoryType())
                    + "'and codetype='RepairFactoryType'"));
        }

        // 把满足条件的数据记录返回到前台
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm", fm);
        request.setAttribute("prpDFactoryOverview", pageRecord.getResult());
        request.setAttribute("prpDFactoryOverview", prpDFactoryDtos);
    }

    /**
     * 查看(详细信息)
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        ParamUtils paramUtils = new ParamUtils(request);

        // The factory code is the only key read from the request, and the record is loaded by that
        // one value.
        String prpDFactoryFactoryCode = paramUtils.getParameter("prpDFactoryFactoryCode");

        PrpDFactoryFindByPrimaryKeyCommand pqc = new PrpDFactoryFindByPrimaryKeyCommand(prpDFactoryFactoryCode);
        PrpDFactoryDto prpDFactoryDto = (PrpDFactoryDto) pqc.execute();

        BLPrpDMedicalFacade bc = new BLPrpDMedicalFacade();
        // The type name and company name are resolved after the record is loaded. Here the company
        // name comes from BLPrpDClaimAvgFacade.findByConditionCom, while prepareUpdate uses
        // BLPrpDcompanyFacade.findByCondition for the same field.
        prpDFactoryDto.setFactoryTypeCname(bc.findByCondition("codeCode = '" + quoteLiteral(prpDFactoryDto.getFactoryType())
                + "'and codetype='RepairFactoryType'"));
        BLPrpDClaimAvgFacade bc1 = new BLPrpDClaimAvgFacade();
        prpDFactoryDto
                .setComCodeCname(bc1.findByConditionCom("comCode = '" + quoteLiteral(prpDFactoryDto.getComCode()) + "'"));
        request.setAttribute("prpDFactoryDto", prpDFactoryDto);
    }

    /**
     * 准备修改
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.update");
        ParamUtils paramUtils = new ParamUtils(request);
        // The checkboxSelect values are row indexes into the posted prpDFactoryFactoryCode array,
        // not codes. Only the first checked box is used; for example, checkboxSelect=2 with codes
        // A, B, C edits C.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");

        String[] prpDFactoryFactoryCodes = paramUtils.getParameterValues("prpDFactoryFactoryCode");
        // A non-numeric index makes Integer.parseInt throw NumberFormatException. An index at or
        // past the array length throws ArrayIndexOutOfBoundsException.
        String prpDFactoryFactoryCode = prpDFactoryFactoryCodes[Integer.parseInt(myselect[0])];
        PrpDFactoryFindByPrimaryKeyCommand pqc = new PrpDFactoryFindByPrimaryKeyCommand(prpDFactoryFactoryCode);
        PrpDFactoryDto prpDFactoryDto = (PrpDFactoryDto) pqc.execute();

        BLPrpDMedicalFacade bc = new BLPrpDMedicalFacade();
        prpDFactoryDto.setFactoryTypeCname(bc.findByCondition("codeCode = '" + quoteLiteral(prpDFactoryDto.getFactoryType())
                + "'and codetype='RepairFactoryType'"));
        BLPrpDcompanyFacade bc1 = new BLPrpDcompanyFacade();
        // The company name lookup escapes the company code with quoteLiteral in the same way as
        // the type lookup above.
        prpDFactoryDto.setComCodeCname(bc1.findByCondition("comCode = '" + quoteLiteral(prpDFactoryDto.getComCode()) + "'"));
        request.setAttribute("prpDFactoryDto", prpDFactoryDto);

    }

    /**
     * 更新
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.update");
        // Rebuilds the whole record from the form through generateDto, so the DTO given to the
        // update command holds only request values, including the key prpDFactoryFactoryCode.
        PrpDFactoryDto prpDFactoryDto = generateDto(request);
        PrpDFactoryUpdateCommand puc = new PrpDFactoryUpdateCommand(prpDFactoryDto);
        puc.execute();
    }

    /**
     * 删除
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        // Each value is an index into the prpDFactoryFactoryCode array posted alongside it, as in
        // prepareUpdate.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");

        String[] prpDFactoryFactoryCodes = paramUtils.getParameterValues("prpDFactoryFactoryCode");
        // Each checked index is mapped to its code and deleted with its own command, in the order
        // the boxes were posted. If an execute call throws, the loop stops: earlier deletes have
        // already run and the remaining selections are not processed.
        for (int i = 0; i < myselect.length; i++) {
            String prpDFactoryFactoryCode = prpDFactoryFactoryCodes[Integer.parseInt(myselect[i])];
            PrpDFactoryDeleteCommand pdc = new PrpDFactoryDeleteCommand(prpDFactoryFactoryCode);
            pdc.execute();
        }

    }
}
