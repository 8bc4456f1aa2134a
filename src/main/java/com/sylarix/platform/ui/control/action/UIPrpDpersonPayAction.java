/*
 * Maintains person-pay records through a request flow in which every handler first checks a
 * "platform.product.productattr" permission for the session user, then reads the form, runs a
 * command object and sets the result on the request for the page. generateDto builds a
 * PrpDpersonPayDto for insert and update. generateConditions builds the where-clause string that
 * query saves on the session user under the key "prpDpersonPay", for queryContinue to reuse when
 * paging. Records are keyed by a long serial number, which delete and prepareUpdate take from a
 * parallel array indexed by the checked rows.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDpersonPayDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDpersonPayDeleteCommand;
import com.sylarix.platform.ui.model.PrpDpersonPayFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDpersonPayFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDpersonPayInsertCommand;
import com.sylarix.platform.ui.model.PrpDpersonPayUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The class holds no fields, so each call works only from its request and the session user.
 */
public class UIPrpDpersonPayAction extends BaseProcessAction {

    /**
     * 根据查询页面设置的条件生成EJB需要的实体对象
     */
    public PrpDpersonPayDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils params = new ParamUtils(request);
        DateTime prpDpersonPayIssueDate = new DateTime(params.getParameter("prpDpersonPayIssueDate"),DateTime.YEAR_TO_DAY);
        // Serial number and standard fee get 0 as the default passed to ParamUtils, so a form
        // without them yields serial 0 and fee 0.0 in the DTO.
        long prpDpersonPaySerialNo = params.getLongParameter("prpDpersonPaySerialNo",0);
        double prpDpersonPayStandardFee = params.getDoubleParameter("prpDpersonPayStandardFee",0);
        String prpDpersonPayPayItemCode = params.getParameter("prpDpersonPayPayItemCode");
        String prpDpersonPayDamageAreaCode = params.getParameter("prpDpersonPayDamageAreaCode");
        String prpDpersonPayBusinessSource = params.getParameter("prpDpersonPayBusinessSource");
        String prpDpersonPayFlag = params.getParameter("prpDpersonPayFlag");
        PrpDpersonPayDto prpDpersonPayDto = new PrpDpersonPayDto();
        prpDpersonPayDto.setIssueDate(prpDpersonPayIssueDate);
        prpDpersonPayDto.setSerialNo(prpDpersonPaySerialNo);
        prpDpersonPayDto.setStandardFee(prpDpersonPayStandardFee);
        prpDpersonPayDto.setPayItemCode(prpDpersonPayPayItemCode);
        prpDpersonPayDto.setDamageAreaCode(prpDpersonPayDamageAreaCode);
        prpDpersonPayDto.setBusinessSource(prpDpersonPayBusinessSource);
        prpDpersonPayDto.setFlag(prpDpersonPayFlag);
        return prpDpersonPayDto;
    }

    /**
     * 根据查询页面设置的条件生成ejb需要的条件字符串
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils params = new ParamUtils(request);
        String prpDpersonPayIssueDate = params.getParameter("prpDpersonPayIssueDate");
        String prpDpersonPaySerialNo = params.getParameter("prpDpersonPaySerialNo");
        String prpDpersonPayStandardFee = params.getParameter("prpDpersonPayStandardFee");
        String prpDpersonPayPayItemCode = params.getParameter("prpDpersonPayPayItemCode");
        String prpDpersonPayDamageAreaCode = params.getParameter("prpDpersonPayDamageAreaCode");
        String prpDpersonPayBusinessSource = params.getParameter("prpDpersonPayBusinessSource");
        String prpDpersonPayFlag = params.getParameter("prpDpersonPayFlag");
        // Each field uses the SqlUtils helper for its column type: convertDate for IssueDate,
        // convertNumber for SerialNo and StandardFee, and convertString for the codes and flag.
        // The leading 1=1 lets every fragment be appended.
        String conditions = "1=1";
        conditions += SqlUtils.convertDate("prpDpersonPay.IssueDate",prpDpersonPayIssueDate);
        conditions += SqlUtils.convertNumber("prpDpersonPay.SerialNo",prpDpersonPaySerialNo);
        conditions += SqlUtils.convertNumber("prpDpersonPay.StandardFee",prpDpersonPayStandardFee);
        conditions += SqlUtils.convertString("prpDpersonPay.PayItemCode",prpDpersonPayPayItemCode);
        conditions += SqlUtils.convertString("prpDpersonPay.DamageAreaCode",prpDpersonPayDamageAreaCode);
        conditions += SqlUtils.convertString("prpDpersonPay.BusinessSource",prpDpersonPayBusinessSource);
        conditions += SqlUtils.convertString("prpDpersonPay.Flag",prpDpersonPayFlag);
        return conditions;
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.delete");

        ParamUtils params = new ParamUtils(request);
        String[] myselect = params.getParameterValues("checkboxSelect");
        // The checked values are row indexes into this parallel array of serial numbers, not
        // serial numbers themselves.
        String[] prpDpersonPaySerialNos = params.getParameterValues("prpDpersonPaySerialNo");

        for (int i = 0; i < myselect.length; i++) {
            // The index is parsed first and the picked string second: selection "1" over serials
            // {"10","20"} deletes record 20. A non-numeric entry throws NumberFormatException and
            // ends the loop before later deletions.
            long prpDpersonPaySerialNo = Long.parseLong(prpDpersonPaySerialNos[Integer.parseInt(myselect[i])]);
            PrpDpersonPayDeleteCommand cmd = new PrpDpersonPayDeleteCommand(prpDpersonPaySerialNo);
            cmd.execute();
        }
    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.insert");
        // The whole DTO comes from the posted form, so serial number and fee fall back to 0 when
        // the form omits them.
        PrpDpersonPayDto prpDpersonPayDto = generateDto(request);
        PrpDpersonPayInsertCommand cmd = new PrpDpersonPayInsertCommand(prpDpersonPayDto);
        cmd.execute();
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.insert");

        PrpDpersonPayDto prpDpersonPayDto = new PrpDpersonPayDto();

        // The blank DTO gives the insert page empty fields under "prpDpersonPayDto".
        request.setAttribute("prpDpersonPayDto", prpDpersonPayDto);
    }

    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        // The same attribute name as prepareInsert and prepareUpdate lets the pages read one DTO
        // key.
        request.setAttribute("prpDpersonPayDto", new PrpDpersonPayDto());
    }

    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.update");

        ParamUtils params = new ParamUtils(request);
        String[] myselect = params.getParameterValues("checkboxSelect");
        String[] prpDpersonPaySerialNos = params.getParameterValues("prpDpersonPaySerialNo");

        // Only the first checked row is used; its index selects the serial string, which is parsed
        // as a long for the primary-key lookup.
        long prpDpersonPaySerialNo = Long.parseLong(prpDpersonPaySerialNos[Integer.parseInt(myselect[0])]);

        PrpDpersonPayFindByPrimaryKeyCommand cmd = new PrpDpersonPayFindByPrimaryKeyCommand(prpDpersonPaySerialNo);
        PrpDpersonPayDto prpDpersonPayDto = (PrpDpersonPayDto) cmd.execute();

        request.setAttribute("prpDpersonPayDto", prpDpersonPayDto);
    }

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        ParamUtils params = new ParamUtils(request);
        int pageNo = params.getIntParameter("pageNo", 1);
        int rowsPerPage = params.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // No ORDER BY is added here, so the saved conditions carry only the filters, and
        // queryContinue reuses them as they are.
        user.setQueryCondition("prpDpersonPay", conditions, pageNo, rowsPerPage);
        PrpDpersonPayFindByConditionsCommand cmd = new PrpDpersonPayFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) cmd.execute();
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm", fm);

        request.setAttribute("prpDpersonPayOverview", pageRecord.getResult());
    }

    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        ParamUtils params = new ParamUtils(request);
        String conditions = "1=1";

        // Saved conditions are reused only when the last search came from this screen; otherwise
        // paging falls back to 1=1, which is every row.
        if (user.getQueryCondition().getQueryKey().equals("prpDpersonPay"))
            conditions = user.getQueryCondition().getConditions();
        // Request values take precedence, and a missing pageNo or rowsPerPage falls back to what
        // the last search saved on the user.
        int pageNo = params.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = params.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saving again keeps the new page position for the next continue call.
        user.setQueryCondition("prpDpersonPay", conditions, pageNo, rowsPerPage);
        PrpDpersonPayFindByConditionsCommand cmd = new PrpDpersonPayFindByConditionsCommand(conditions,pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)cmd.execute();
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm", fm);

        request.setAttribute("prpDpersonPayOverview", pageRecord.getResult());
    }

    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.update");

        // The DTO is rebuilt from the edit form, so the serial number that identifies the record
        // must be posted back with it.
        PrpDpersonPayDto prpDpersonPayDto = generateDto(request);
        PrpDpersonPayUpdateCommand cmd = new PrpDpersonPayUpdateCommand(prpDpersonPayDto);
        cmd.execute();
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.product.productattr.query");

        ParamUtils params = new ParamUtils(request);
        // A missing serial number defaults to 0, and that value is still passed to the lookup.
        long prpDpersonPaySerialNo = params.getLongParameter("prpDpersonPaySerialNo",0);
        PrpDpersonPayFindByPrimaryKeyCommand cmd = new PrpDpersonPayFindByPrimaryKeyCommand(prpDpersonPaySerialNo);
        PrpDpersonPayDto prpDpersonPayDto = (PrpDpersonPayDto) cmd.execute();
        request.setAttribute("prpDpersonPayDto", prpDpersonPayDto);

    }
}
