/*
 * Serves the web screens for account-item code records, keyed by item code plus accounting year,
 * covering listing, paging, viewing, inserting, updating and deleting. Each overridden handler
 * takes the user from the session and passes it to UIPowerAction.checkPower with a permission key
 * before building and executing a command object. Results go into request attributes for the view.
 * generateDto and generateConditions read the same twelve request parameters: the first fills a
 * DTO for insert and update, the second builds WHERE text for query. query saves its conditions
 * and paging on the session user so that a later queryContinue can page through the same result
 * set.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDaccItemDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDaccItemDeleteCommand;
import com.sylarix.platform.ui.model.PrpDaccItemFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDaccItemFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDaccItemInsertCommand;
import com.sylarix.platform.ui.model.PrpDaccItemUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDaccItemAction extends BaseProcessAction {

    /**
     * Copies each of the twelve form parameters into a new DTO as a raw string, with no trimming,
     * type conversion or validation, so operatedTime keeps whatever text the form sent. Both
     * insert and update rely on this, so a field added to the form must be mapped here as well.
     */
    public PrpDaccItemDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String accItemCode = paramUtils.getParameter("prpDaccItemAccItemCode");
        String positiveCName = paramUtils.getParameter("prpDaccItemPositiveCName");
        String positiveEName = paramUtils.getParameter("prpDaccItemPositiveEName");
        String itemPlace = paramUtils.getParameter("prpDaccItemItemPlace");
        String negativeCName = paramUtils.getParameter("prpDaccItemNegativeCName");
        String negativeEName = paramUtils.getParameter("prpDaccItemNegativeEName");
        String accYear = paramUtils.getParameter("prpDaccItemAccYear");
        String newAccItemCode = paramUtils.getParameter("prpDaccItemNewAccItemCode");
        String prpDaccItemValidStatus = paramUtils.getParameter("prpDaccItemValidStatus");
        String operatorCode = paramUtils.getParameter("prpDaccItemOperatorCode");
        String operatedTime = paramUtils.getParameter("prpDaccItemOperatedTime");
        String flag = paramUtils.getParameter("prpDaccItemFlag");

        PrpDaccItemDto prpDaccItemDto = new PrpDaccItemDto();
        prpDaccItemDto.setAccItemCode(accItemCode);
        prpDaccItemDto.setPositiveCName(positiveCName);
        prpDaccItemDto.setPositiveEName(positiveEName);
        prpDaccItemDto.setItemPlace(itemPlace);
        prpDaccItemDto.setNegativeCName(negativeCName);
        prpDaccItemDto.setNegativeEName(negativeEName);
        prpDaccItemDto.setAccYear(accYear);
        prpDaccItemDto.setNewAccItemCode(newAccItemCode);
        prpDaccItemDto.setValidStatus(prpDaccItemValidStatus);
        prpDaccItemDto.setOperatorCode(operatorCode);
        prpDaccItemDto.setOperatedTime(operatedTime);
        prpDaccItemDto.setFlag(flag);
        return prpDaccItemDto;
    }

    /**
     * Builds the WHERE text for query by appending one SqlUtils.convertString fragment per field.
     * The parameter names match generateDto's, so one form can feed both methods.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String accItemCode = paramUtils.getParameter("prpDaccItemAccItemCode");
        String positiveCName = paramUtils.getParameter("prpDaccItemPositiveCName");
        String positiveEName = paramUtils.getParameter("prpDaccItemPositiveEName");
        String itemPlace = paramUtils.getParameter("prpDaccItemItemPlace");
        String negativeCName = paramUtils.getParameter("prpDaccItemNegativeCName");
        String negativeEName = paramUtils.getParameter("prpDaccItemNegativeEName");
        String accYear = paramUtils.getParameter("prpDaccItemAccYear");
        String newAccItemCode = paramUtils.getParameter("prpDaccItemNewAccItemCode");
        String validStatus = paramUtils.getParameter("prpDaccItemValidStatus");
        String operatorCode = paramUtils.getParameter("prpDaccItemOperatorCode");
        String operatedTime = paramUtils.getParameter("prpDaccItemOperatedTime");
        String flag = paramUtils.getParameter("prpDaccItemFlag");

        // The always-true seed lets every fragment below be appended as-is, without tracking
        // whether a field is the first one present. If no field produces a fragment, the query
        // matches every row.
        String conditions = "1=1";

        conditions += SqlUtils.convertString("prpDaccItem.AccItemCode", accItemCode);
        conditions += SqlUtils.convertString("prpDaccItem.PositiveCName", positiveCName);
        conditions += SqlUtils.convertString("prpDaccItem.PositiveEName", positiveEName);
        conditions += SqlUtils.convertString("prpDaccItem.ItemPlace", itemPlace);
        conditions += SqlUtils.convertString("prpDaccItem.NegativeCName", negativeCName);
        conditions += SqlUtils.convertString("prpDaccItem.NegativeEName", negativeEName);
        conditions += SqlUtils.convertString("prpDaccItem.AccYear", accYear);
        conditions += SqlUtils.convertString("prpDaccItem.NewAccItemCode", newAccItemCode);
        conditions += SqlUtils.convertString("prpDaccItem.ValidStatus", validStatus);
        conditions += SqlUtils.convertString("prpDaccItem.OperatorCode", operatorCode);
        conditions += SqlUtils.convertString("prpDaccItem.OperatedTime", operatedTime);
        conditions += SqlUtils.convertString("prpDaccItem.Flag", flag);

        return conditions;
    }

	/**
	 * Deletes every row ticked on the list page. checkboxSelect carries row positions rather than
	 * keys. Each position indexes the two parallel arrays of item codes and years posted by the
	 * same form, so those arrays must keep the list's row order.
	 */
	@Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDaccItemAccitemCodes = paramUtils.getParameterValues("prpDaccItemAccItemCode");
        String[] prpDaccItemAccYears = paramUtils.getParameterValues("prpDaccItemAccYear");

        // Example: checkboxSelect {"0","2"} with codes {"A","B","C"} and years
        // {"2020","2021","2022"} deletes (A,2020) and then (C,2022). Each row gets its own
        // command, run in order. An exception ends the loop, so rows after the failing one are not
        // attempted. A value that is not a number, or is out of range, throws before that row's
        // command is built.
        for (int i = 0; i < myselect.length; i++) {
            String accItemCode = prpDaccItemAccitemCodes[Integer.parseInt(myselect[i])];
            String accYear = prpDaccItemAccYears[Integer.parseInt(myselect[i])];
            PrpDaccItemDeleteCommand command = new PrpDaccItemDeleteCommand(accItemCode, accYear);
            command.execute();
        }
    }

	/**
	 * Builds the record from the request via generateDto and hands it to the insert command. The
	 * permission key is the same one prepareInsert checks.
	 */
	@Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.insert");
        PrpDaccItemDto prpDaccItemDto = generateDto(request);
        PrpDaccItemInsertCommand command = new PrpDaccItemInsertCommand(prpDaccItemDto);
        command.execute();
    }

	/**
	 * Pre-fills the blank insert form. The accounting year is set to the current year, the
	 * operator to the session user's code, and the operation time to the current time to the
	 * minute. The other fields stay unset for the user to enter.
	 */
	@Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.insert");
        PrpDaccItemDto prpDaccItemDto = new PrpDaccItemDto();
        prpDaccItemDto.setAccYear(DateTime.current().toString(DateTime.YEAR_TO_YEAR));
        prpDaccItemDto.setOperatorCode(user.getUserCode());
        prpDaccItemDto.setOperatedTime(DateTime.current().toString(DateTime.YEAR_TO_MINUTE));
        request.setAttribute("prpDaccItemDto", prpDaccItemDto);
    }

	/**
	 * Gives the query form an empty DTO so the page has a bean to read initial values from.
	 */
	@Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.query");
        request.setAttribute("prpDaccItemDto", new PrpDaccItemDto());
    }

	/**
	 * Loads the record picked on the list page for editing. It uses the same
	 * index-into-parallel-arrays scheme as delete, but only the first ticked row counts, so
	 * selecting several rows edits just the first.
	 */
	@Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.update");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDaccItemAccitemCodes = paramUtils.getParameterValues("prpDaccItemAccItemCode");
        String[] prpDaccItemAccYears = paramUtils.getParameterValues("prpDaccItemAccYear");

        String accItemCode = prpDaccItemAccitemCodes[Integer.parseInt(myselect[0])];
        String accYear = prpDaccItemAccYears[Integer.parseInt(myselect[0])];

        PrpDaccItemFindByPrimaryKeyCommand command = new PrpDaccItemFindByPrimaryKeyCommand(accItemCode, accYear);
        PrpDaccItemDto prpDaccItemDto = (PrpDaccItemDto) command.execute();
        prpDaccItemDto.setValidStatus(prpDaccItemDto.getValidStatus());
        request.setAttribute("prpDaccItemDto", prpDaccItemDto);
    }

	/**
	 * Runs a new search from the submitted fields. pageNo defaults to 1 and rowsPerPage to the
	 * user-profile setting. The page goes into the request as a form wrapper under "fm" and as a
	 * result list under "prpDaccItemOverview".
	 */
	@Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.query");
        ParamUtils paramUtils = new ParamUtils(request);
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // The sort order is appended before the conditions are saved, so queryContinue later
        // reuses the ordered text unchanged.
        conditions += " ORDER BY AccItemCode,AccYear";
        user.setQueryCondition("prpDaccItem", conditions, pageNo, rowsPerPage);
        PrpDaccItemFindByConditionsCommand command = new PrpDaccItemFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDaccItemOverview", pageRecord.getResult());
    }

	/**
	 * Re-runs the last saved search for a new page without re-reading the search fields. It relies
	 * on an earlier query having stored a condition on the session user.
	 */
	@Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1";
        // If the saved query key belongs to another screen, the conditions fall back to "1=1" with
        // no ordering. The page number and size below still default to that other screen's saved
        // values. Example: a saved "prpDuser" query on page 3 lists all account items from page 3
        // unless pageNo is posted.
        if (user.getQueryCondition().getQueryKey().equals("prpDaccItem")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saves the possibly changed page number back, so the next continue call starts from it.
        user.setQueryCondition("prpDaccItem", conditions, pageNo, rowsPerPage);
        PrpDaccItemFindByConditionsCommand command = new PrpDaccItemFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDaccItemOverview", pageRecord.getResult());
    }

	/**
	 * Rebuilds the full record from the form and passes it to the update command. Every field,
	 * including the key pair, comes from the request, so the form must post all of them.
	 */
	@Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.update");
        PrpDaccItemDto prpDaccItemDto = generateDto(request);
        PrpDaccItemUpdateCommand command = new PrpDaccItemUpdateCommand(prpDaccItemDto);
        command.execute();
    }

	/**
	 * Unlike prepareUpdate, this reads the key pair directly from single request parameters rather
	 * than through checkbox indexes. It places whatever the lookup returns under the same
	 * "prpDaccItemDto" attribute the edit form uses.
	 */
	@Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.accitem.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String accItemCode = paramUtils.getParameter("prpDaccItemAccItemCode");
        String accYear = paramUtils.getParameter("prpDaccItemAccYear");
        PrpDaccItemFindByPrimaryKeyCommand command = new PrpDaccItemFindByPrimaryKeyCommand(accItemCode, accYear);
        PrpDaccItemDto prpDaccItemDto = (PrpDaccItemDto) command.execute();
        request.setAttribute("prpDaccItemDto", prpDaccItemDto);
    }
}
