/*
 * Handles the web requests that list, view, add, change and delete message paths, each keyed by a
 * sender code plus a receiver code. Every handler that takes a request and response first reads
 * the logged-in user from the session attribute "user" and checks a permission string through
 * UIPowerAction.checkPower. It then builds or runs a command object and puts the result on request
 * attributes for the page. query turns request fields into a SQL condition string and saves it,
 * with the page settings, on the session user, so that queryContinue can page through the same
 * result later. List results go through transCodeToName, which fills in sender and receiver names
 * by looking up each user.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.bl.facade.BLUtiUserMsgPathFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.platform.ui.model.UtiUserMsgPathDeleteCommand;
import com.sylarix.platform.ui.model.UtiUserMsgPathFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiUserMsgPathFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiUserMsgPathInsertCommand;
import com.sylarix.platform.ui.model.UtiUserMsgPathUpdateCommand;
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

public class UIUtiUserMsgPathAction extends BaseProcessAction {
    /**
     * Builds the dto from request parameters for insert and update
     */
    public UtiUserMsgPathDto generateDto(HttpServletRequest request) throws
            Exception {
        // ParamUtils reads the request parameters; only the sender code, receiver code, flag and
        // valid status come from the form, while the operator fields come from the session.
        ParamUtils iPU = new ParamUtils(request);
        // parse parameters
        //fetch user from session
        HttpSession session = request.getSession();
        // This needs a logged-in user in the session; if the attribute is missing, userDto is null
        // and the getUserCode call below throws NullPointerException.
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        DateTime iDateTime = new DateTime();
        // The operate time is the current server time when the dto is built, not a value posted by
        // the client.
        iDateTime = DateTime.current();
        String iOperator = userDto.getUserCode();
        String iOperatorName = userDto.getUserName();
        // Year, month and day are joined with hyphens as they are returned, and no zero padding is
        // added here.
        String iOperateTime = iDateTime.getYear() + "-" + iDateTime.getMonth() +
                              "-" + iDateTime.getDay();
        String iSenderCode = iPU.getParameter("utiUserMsgPathSenderCode");
        String iReceiverCode = iPU.getParameter("utiUserMsgPathReceiverCode");
        String iFlag = iPU.getParameter("utiUserMsgPathFlag");
        String iValidStatus = iPU.getParameter("utiUserMsgPathValidStatus");
        // Operator code, name and time are stamped from the session and the clock, so any posted
        // operator fields are ignored on insert and update.
        UtiUserMsgPathDto utiUserMsgPathDto = new UtiUserMsgPathDto();
        utiUserMsgPathDto.setSenderCode(iSenderCode);
        utiUserMsgPathDto.setReceiverCode(iReceiverCode);
        utiUserMsgPathDto.setOperatorCode(iOperator);
        utiUserMsgPathDto.setOperatorName(iOperatorName);
        utiUserMsgPathDto.setOperateTime(iOperateTime);
        utiUserMsgPathDto.setFlag(iFlag);
        utiUserMsgPathDto.setValidStatus(iValidStatus);
        return utiUserMsgPathDto;
    }

    /**
     * Looks up one path by its two-part key through a new facade instance for each call; it does
     * not go through the command objects the handlers use.
     */
    public UtiUserMsgPathDto findByPrimaryKey(String SenderCode,
                                              String ReceiverCode) throws
            Exception {
        BLUtiUserMsgPathFacade iBLUtiUserMsgPathFacade = new
                BLUtiUserMsgPathFacade();
        UtiUserMsgPathDto iUtiUserMsgPathDto = iBLUtiUserMsgPathFacade.
                                               findByPrimaryKey(SenderCode,
                ReceiverCode);
        return iUtiUserMsgPathDto;
    }

    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        // The query, queryContinue and view handlers share this same query permission string.
        UIPowerAction.checkPower(userDto, "platform.code.code.query");
        // An empty dto lets the search form render with blank fields.
        request.setAttribute("utiUserMsgPathDto", new UtiUserMsgPathDto());
    }

    public String generateConditions(HttpServletRequest request) throws
            Exception {
        ParamUtils iPU = new ParamUtils(request);
        String iSenderCode = iPU.getParameter("utiUserMsgPathSenderCode");
        String iReceiverCode = iPU.getParameter("utiUserMsgPathReceiverCode");
        String iOperatorCode = iPU.getParameter("utiUserMsgPathOperatorCode");
        String iOperatorName = iPU.getParameter("utiUserMsgPathOperatorName");
        String iOperateTime = iPU.getParameter("utiUserMsgPathOperateTime");
        String iFlag = iPU.getParameter("utiUserMsgPathFlag");
        String iValidStatus = iPU.getParameter("utiUserMsgPathValidStatus");

        // "1=1" is always true, so the string is still a valid where clause when no field adds a
        // condition; each field's fragment is appended after it in a fixed order.
        String iConditions = "1=1";
        iConditions += SqlUtils.convertString("utiUserMsgPath.sendercode",
                                              iSenderCode);
        iConditions += SqlUtils.convertString("utiUserMsgPath.receivercode",
                                              iReceiverCode);
        iConditions += SqlUtils.convertString("utiUserMsgPath.operatorcode",
                                              iOperatorCode);
        iConditions += SqlUtils.convertString("utiUserMsgPath.operatorname",
                                              iOperatorName);
        iConditions += SqlUtils.convertString("utiUserMsgPath.operatetime",
                                              iOperateTime);
        iConditions += SqlUtils.convertString("utiUserMsgPath.flag",
                                              iFlag);
        iConditions += SqlUtils.convertString("utiUserMsgPath.validstatus",
                                              iValidStatus);
        return iConditions;
    }

    public void query(HttpServletRequest request, HttpServletResponse response) throws
            Exception {
        ParamUtils iPU = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.query");

        // The page number defaults to 1, and the rows per page default to the user profile setting
        // when the request has no value.
        int iPageNo = iPU.getIntParameter("pageNo", 1);
        int iRowsPerPage = iPU.getIntParameter("rowsPerPage",
                                               UIUserProfile.getRowsPerPage());
        String iConditions = generateConditions(request);
        // A separate "utiUserMsgPath" parameter adds a second condition on the sender code column,
        // on top of any utiUserMsgPathSenderCode condition from generateConditions.
        String iUtiUserMsgPath = iPU.getParameter("utiUserMsgPath");
        iConditions += SqlUtils.convertString("utiUserMsgPath.SenderCode",
                iUtiUserMsgPath);

        // The conditions are stored on the session user under the key "utiUserMsgPath" before the
        // query runs; queryContinue only reuses them when this key matches.
        userDto.setQueryCondition("utiUserMsgPath", iConditions, iPageNo,
                                  iRowsPerPage);
        UtiUserMsgPathFindByConditionsCommand command = new
                UtiUserMsgPathFindByConditionsCommand(iConditions, iPageNo,
                iRowsPerPage);
        // The command returns a PageRecord holding one page of rows and the paging data.
        PageRecord pr = (PageRecord) command.execute();
        // The dtos on the page are changed in place to carry names, and the same collection is
        // then exposed as the overview list.
        Collection colloverview = transCodeToName(pr.getResult());
        // "fm" wraps the PageRecord for the page's paging controls.
        request.setAttribute("fm", new AbstractForm(pr));
        request.setAttribute("utiUserMsgPathOverview", colloverview);
    }

    public void prepareInsert(HttpServletRequest request,
                              HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.insert");

        UtiUserMsgPathDto utiUserMsgPathDto = new UtiUserMsgPathDto();
        request.setAttribute("utiUserMsgPathDto", utiUserMsgPathDto);

    }

    public void insert(HttpServletRequest request,
                       HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.insert");

        // The new row's key and status fields come from the form, and the operator fields come
        // from the session user.
        UtiUserMsgPathDto utiUserMsgPathDto = generateDto(request);
        UtiUserMsgPathInsertCommand iUtiUserMsgPathInsertCommand = new
                UtiUserMsgPathInsertCommand(utiUserMsgPathDto);
        iUtiUserMsgPathInsertCommand.execute();
    }

    public void update(HttpServletRequest request,
                       HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.update");

        // The posted sender and receiver codes identify the row being updated, and the other
        // fields are built the same way as for insert.
        UtiUserMsgPathDto utiUserMsgPathDto = generateDto(request);
        UtiUserMsgPathUpdateCommand iUtiUserMsgPathUpdateCommand = new
                UtiUserMsgPathUpdateCommand(utiUserMsgPathDto);
        iUtiUserMsgPathUpdateCommand.execute();
    }

    public void queryContinue(HttpServletRequest request,
                              HttpServletResponse response) throws
            Exception {
        System.out.println("get into querycontinue");
        ParamUtils iPU = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        /*权限验证*/
        UIPowerAction.checkPower(userDto, "platform.code.code.query");

        /*从session中取得查询条件*/
        String iConditions = "1=1";
        // If the last saved query belongs to another screen, the conditions fall back to "1=1",
        // which selects all rows, but the page number and page size still come from that saved
        // query.
        if (userDto.getQueryCondition().getQueryKey().equals("utiUserMsgPath")) {
            iConditions = userDto.getQueryCondition().getConditions();
        }

        // A posted page number overrides the saved one. For example, if the saved page is 3 and
        // the request sends pageNo=4, page 4 runs with the saved conditions.
        int iPageNo = iPU.getIntParameter("pageNo",
                                          userDto.getQueryCondition().getPageNo());
        int iRowsPerPage = iPU.getIntParameter("rowsPerPage",
                                               userDto.getQueryCondition().getRowsPerPage());

        // The chosen page is saved back, so the next paging request continues from it.
        userDto.setQueryCondition("utiUserMsgPath", iConditions, iPageNo,
                                  iRowsPerPage);
        UtiUserMsgPathFindByConditionsCommand command = new
                UtiUserMsgPathFindByConditionsCommand(iConditions, iPageNo,
                iRowsPerPage);
        PageRecord pr = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pr));
        // Names are filled in here the same way as in query, so both list paths give the page the
        // same fields.
        request.setAttribute("utiUserMsgPathOverview",
                             transCodeToName(pr.getResult()));
    }

    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.update");
        ParamUtils iPU = new ParamUtils(request);

        // checkboxSelect values are row indexes into the parallel arrays of sender and receiver
        // codes posted for every row on the page. For example, a selection of {"2"} picks
        // senderCodes[2] and receiverCodes[2]. Only the first selected row is edited, and at least
        // one box must be selected because [0] is read without a check.
        String[] myselect = iPU.getParameterValues("checkboxSelect");
        String[] utiUserMsgPathSenderCodes = iPU.getParameterValues(
                "utiUserMsgPathSenderCode");
        String[] utiUserMsgPathReceiverCodes = iPU.getParameterValues(
                "utiUserMsgPathReceiverCode");
        String utiUserMsgPathSenderCode = utiUserMsgPathSenderCodes[Integer.
                parseInt(myselect[0])];
        String utiUserMsgPathReceiverCode = utiUserMsgPathReceiverCodes[Integer.
                parseInt(myselect[0])];
        UtiUserMsgPathFindByPrimaryKeyCommand command = new
                UtiUserMsgPathFindByPrimaryKeyCommand(
                        utiUserMsgPathSenderCode, utiUserMsgPathReceiverCode);
        UtiUserMsgPathDto utiUserMsgPathDto = (UtiUserMsgPathDto)command.
                                              execute();
        // The stored record, not the form input, fills the edit form.
        request.setAttribute("utiUserMsgPathDto", utiUserMsgPathDto);

    }

    public void delete(HttpServletRequest request,
                       HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.delete");
        ParamUtils iPU = new ParamUtils(request);

        String[] myselect = iPU.getParameterValues("checkboxSelect");
        String[] utiUserMsgPathSenderCodes = iPU.getParameterValues(
                                                     "utiUserMsgPathSenderCode");
        String[] utiUserMsgPathReceiverCodes = iPU.getParameterValues(
                                                       "utiUserMsgPathReceiverCode");
        // Each selected index gets its own delete command, run in selection order; an exception
        // stops the loop, so later selected rows are not processed.
        for (int i = 0; i < myselect.length; i++) {
            String utiUserMsgPathSenderCode = utiUserMsgPathSenderCodes[Integer.
                    parseInt(myselect[i])];
            String utiUserMsgPathReceiverCode = utiUserMsgPathReceiverCodes[
                    Integer.parseInt(myselect[i])];
            UtiUserMsgPathDeleteCommand command = new
                    UtiUserMsgPathDeleteCommand(utiUserMsgPathSenderCode,
                                                utiUserMsgPathReceiverCode);
            command.execute();
        }
    }

    public void view(HttpServletRequest request,
                     HttpServletResponse response) throws
            Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.code.query");
        ParamUtils iPU = new ParamUtils(request);
        // view reads single parameter values instead of arrays, so it opens exactly one record
        // named directly in the request.
        String utiUserMsgPathSenderCodes = iPU.
                                            getParameter("utiUserMsgPathSenderCode");
        String utiUserMsgPathReceiverCodes = iPU.
                getParameter("utiUserMsgPathReceiverCode");
        UtiUserMsgPathFindByPrimaryKeyCommand command = new
                UtiUserMsgPathFindByPrimaryKeyCommand(
                        utiUserMsgPathSenderCodes, utiUserMsgPathReceiverCodes);
        UtiUserMsgPathDto utiUserMsgPathDto = (UtiUserMsgPathDto)command.
                                              execute();
        request.setAttribute("utiUserMsgPathDto", utiUserMsgPathDto);
    }

    /**
     * 转换代码为名称：根据查询出的消息路径信息集合,把发送人和接收人代码转换为
     * 名称.
     * @param collection Collection
     * @return Collection
     * @throws Exception
     */
    private Collection transCodeToName(Collection collection) throws Exception {
        // A null page result passes through as null, so the page gets a null overview.
        if (collection == null) {
            return null;
        }
        // Every element must be a UtiUserMsgPathDto, or the cast throws ClassCastException. The
        // elements are changed in place, and the same collection object is returned.
        Iterator itCode = collection.iterator();
        while (itCode.hasNext()) {
            UtiUserMsgPathDto utiUserMsgPathDto = (UtiUserMsgPathDto)itCode.next();
            transCodeToName(utiUserMsgPathDto);
        }
        return collection;
    }

    /**
     * 转换代码为名称：根据查询出的消息路径信息,把发送人和接收人代码转换成名称，
     * @param utiUserMsgPathDto UtiUserMsgPathDto
     * @return UtiUserMsgPathDto
     * @throws Exception
     */
    private UtiUserMsgPathDto transCodeToName(UtiUserMsgPathDto utiUserMsgPathDto) throws Exception{
        // A null element is skipped, and its slot in the collection is left unchanged.
        if (utiUserMsgPathDto == null) {
            return null;
        }
        // 根据发送人和接收人代码取得用户名称
        PrpDuserDto prpDuserDto = null;
        // Each row costs two user lookups, one for the sender and one for the receiver; a page of
        // 20 rows makes 40 lookups.
        BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
        prpDuserDto = blPrpDuserFacade.findByPrimaryKey(utiUserMsgPathDto.
                                            getSenderCode());
        // When no user matches the sender code, the sender name is left as it was, and the row is
        // still returned.
        if (prpDuserDto != null) {
            utiUserMsgPathDto.setSenderName(prpDuserDto.getUserName());
        }
        prpDuserDto = blPrpDuserFacade.findByPrimaryKey(utiUserMsgPathDto.
                                                                  getReceiverCode());
        // The receiver lookup reuses the same variable, so this check tests only the receiver
        // result.
        if (prpDuserDto != null) {
            utiUserMsgPathDto.setReceiverName(prpDuserDto.getUserName());
        }
        return utiUserMsgPathDto;
    }
}
