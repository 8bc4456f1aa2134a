/*
 * Handles web requests for discussion records. Request parameters are turned into a UtiDiscussDto
 * or a condition string, then the matching command object runs an insert, update, delete, key
 * lookup or paged search. Results are handed to the view as the request attributes
 * "utiDiscussDto", "fm" and "utiDiscussOverview". Paged-search state is kept on the session's
 * "user" PrpDuserDto under the key "utiDiscuss": query writes it and queryContinue reads it back,
 * so paging continues the search a previous query set up.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.platform.ui.model.UtiDiscussDeleteCommand;
import com.sylarix.platform.ui.model.UtiDiscussFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiDiscussFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiDiscussInsertCommand;
import com.sylarix.platform.ui.model.UtiDiscussUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/*
 * <p>ClassName: UIUtiDiscussAction </p>
 * <p>Description: 贴吧控制器类 </p>
 ***/
public class UIUtiDiscussAction extends BaseProcessAction {
	
	/**
	 * Builds the DTO used by insert and update from form fields prefixed "utiDiscuss"; the content
	 * text comes from "utiDiscussContentContext", not a "utiDiscussContext" field.
	 */
	public UtiDiscussDto generateDto(HttpServletRequest req) throws Exception {
        ParamUtils param = new ParamUtils(req);
        String discussID = param.getParameter("utiDiscussDiscussID");
        String title = param.getParameter("utiDiscussTitle");
        String operateCode = param.getParameter("utiDiscussOperateCode");
        // The input time is parsed with YEAR_TO_DAY precision, so only the date part of the
        // submitted value is kept.
        DateTime inputTime = new DateTime(param.getParameter("utiDiscussInputTime"), DateTime.YEAR_TO_DAY);
        String systemCode = param.getParameter("utiDiscussSystemCode");
        String systemName = param.getParameter("utiDiscussSystemName");
        String moduleName = param.getParameter("utiDiscussModuleName");
        String businessNo = param.getParameter("utiDiscussBusinessNo");
        String remark = param.getParameter("utiDiscussRemark");
        String flag = param.getParameter("utiDiscussFlag");
        String context = param.getParameter("utiDiscussContentContext");

        UtiDiscussDto utiDiscussDto = new UtiDiscussDto();
        utiDiscussDto.setDiscussID(discussID);
        utiDiscussDto.setTitle(title);
        utiDiscussDto.setOperateCode(operateCode);
        utiDiscussDto.setInputTime(inputTime);
        utiDiscussDto.setSystemCode(systemCode);
        utiDiscussDto.setSystemName(systemName);
        utiDiscussDto.setModuleName(moduleName);
        utiDiscussDto.setBusinessNo(businessNo);
        utiDiscussDto.setRemark(remark);
        utiDiscussDto.setFlag(flag);
        utiDiscussDto.setContext(context);

        return utiDiscussDto;
	}

	/**
	 * Reads the same form fields as generateDto but keeps them as raw strings, because the
	 * SqlUtils helpers build the filter text from the strings themselves.
	 */
	public String generateConditions(HttpServletRequest req) throws Exception {
        ParamUtils param = new ParamUtils(req);
        String discussID = param.getParameter("utiDiscussDiscussID");
        String title = param.getParameter("utiDiscussTitle");
        String operateCode = param.getParameter("utiDiscussOperateCode");
        String inputTime = param.getParameter("utiDiscussInputTime");
        String systemCode = param.getParameter("utiDiscussSystemCode");
        String systemName = param.getParameter("utiDiscussSystemName");
        String moduleName = param.getParameter("utiDiscussModuleName");
        String businessNo = param.getParameter("utiDiscussBusinessNo");
        String remark = param.getParameter("utiDiscussRemark");
        String flag = param.getParameter("utiDiscussFlag");
        String context = param.getParameter("utiDiscussContentContext");

        // Starts from the predicate 1=1 so that each column's fragment can simply be appended in
        // turn without tracking whether it is the first clause.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("utiDiscuss.DiscussID", discussID);
        conditions += SqlUtils.convertString("utiDiscuss.Title", title);
        conditions += SqlUtils.convertString("utiDiscuss.OperateCode", operateCode);
        conditions += SqlUtils.convertDate("utiDiscuss.InputTime", inputTime);
        conditions += SqlUtils.convertString("utiDiscuss.SystemCode", systemCode);
        conditions += SqlUtils.convertString("utiDiscuss.SystemName", systemName);
        conditions += SqlUtils.convertString("utiDiscuss.ModuleName", moduleName);
        conditions += SqlUtils.convertString("utiDiscuss.BusinessNo", businessNo);
        conditions += SqlUtils.convertString("utiDiscuss.Remark", remark);
        conditions += SqlUtils.convertString("utiDiscuss.Flag", flag);
        // Unlike the other filters, this one is qualified with utiDiscussContent rather than
        // utiDiscuss.
        conditions += SqlUtils.convertString("utiDiscussContent.Context", context);

        return conditions;
	}

    //delete the UtiDiscuss
    @Override
    public void delete(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Deletes every checked row; each checkbox value is an index into the parallel list of
        // DiscussID fields rather than an ID itself.
        ParamUtils param = new ParamUtils(req);
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] utiDiscuss_DiscussIDs = param.getParameterValues("utiDiscussDiscussID");
        for (int i = 0; i < myselect.length; i++) {
            // Example: checkbox values {"0","2"} with IDs {"A","B","C"} delete A and then C, each
            // through its own command.
            String discussID =utiDiscuss_DiscussIDs[Integer.parseInt(myselect[i])];
            UtiDiscussDeleteCommand command = new UtiDiscussDeleteCommand(discussID);
            command.execute();
        }
    }

    //insert the UtiDiscuss
    @Override
    public void insert(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Creates a record from the posted form fields as they stand, with no defaults filled in
        // here.
        UtiDiscussDto utiDiscussDto = generateDto(req);
        UtiDiscussInsertCommand command = new UtiDiscussInsertCommand(utiDiscussDto);
        command.execute();
    }

    //uti_discuss信息维护
    @Override
    public void prepareInsert(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Pre-fills a blank form with the logged-in user's code as operator and the current time
        // as input time.
        HttpSession session = req.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UtiDiscussDto utiDiscussDto = new UtiDiscussDto();
        utiDiscussDto.setOperateCode(user.getUserCode());
        utiDiscussDto.setInputTime(new DateTime(new Date()));
        req.setAttribute("utiDiscussDto", utiDiscussDto);
    }

    //uti_discuss信息查询 初始化页面
    @Override
    public void prepareQuery(HttpServletRequest req, HttpServletResponse res) throws Exception {
        req.setAttribute("utiDiscussDto", new UtiDiscussDto());
    }

     //uti_discuss信息维护
    @Override
    public void prepareUpdate(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Loads the record for the first checked row only and overwrites its operator and input
        // time with the current user and now, so the edit form shows who is editing rather than
        // the stored values.
        HttpSession session = req.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils param = new ParamUtils(req);
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] utiDiscuss_DiscussIDs = param.getParameterValues("utiDiscussDiscussID");
        
        // Only myselect[0] is used; any further checked rows are ignored by this method.
        String discussID =utiDiscuss_DiscussIDs[Integer.parseInt(myselect[0])];
        UtiDiscussFindByPrimaryKeyCommand command = new UtiDiscussFindByPrimaryKeyCommand(discussID);
        UtiDiscussDto utiDiscussDto = (UtiDiscussDto) command.execute();
        utiDiscussDto.setOperateCode(user.getUserCode());
        utiDiscussDto.setInputTime(new DateTime(new Date()));
        
        req.setAttribute("utiDiscussDto", utiDiscussDto);
    }
    
    //query the UtiDiscuss
    @Override
    public void query(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Runs a fresh search from the form filters; pageNo defaults to 1 and rowsPerPage to the
        // value from UIUserProfile.
        HttpSession session = req.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils param = new ParamUtils(req);
        int pageNo = param.getIntParameter("pageNo", 1);
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(req);
        // The ORDER BY is appended before the string is saved, so the stored conditions already
        // carry the ordering and queryContinue reuses them without adding it again.
        conditions += " ORDER BY DiscussID";
        // Saves the search on the session user so later paging requests can repeat it with a
        // different page.
        user.setQueryCondition("utiDiscuss", conditions, pageNo, rowsPerPage);
        // The command receives the same conditions, page and page size that were just stored,
        // keeping the saved state and the shown page in step.
        UtiDiscussFindByConditionsCommand command = new UtiDiscussFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        req.setAttribute("fm", new AbstractForm(pageRecord));
        req.setAttribute("utiDiscussOverview", pageRecord.getResult());
    }

    //aid the query the UtiDiscuss 
    @Override
    public void queryContinue(HttpServletRequest req, HttpServletResponse res) throws Exception {
        // Repeats the last saved search for a new page or page size, falling back to the stored
        // page settings when the request omits them.
        HttpSession session = req.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils param = new ParamUtils(req);
        String conditions = "1=1";
        // Stored conditions are reused only when the saved search belongs to this screen;
        // otherwise every row is matched with plain 1=1 and no ordering.
        if (user.getQueryCondition().getQueryKey().equals("utiDiscuss")) {
            conditions = user.getQueryCondition().getConditions();
        }
            int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
            int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
            // Writes the possibly new page and page size back so the next continuation starts from
            // this page.
            user.setQueryCondition("utiDiscuss", conditions, pageNo, rowsPerPage);
            UtiDiscussFindByConditionsCommand command = new UtiDiscussFindByConditionsCommand(conditions, pageNo, rowsPerPage);
            PageRecord pageRecord = (PageRecord) command.execute();
            req.setAttribute("fm", new AbstractForm(pageRecord));
            req.setAttribute("utiDiscussOverview", pageRecord.getResult());
    }

    /**
     * Replaces the stored record with the posted form values; the operator and input time come
     * from the form, which prepareUpdate pre-filled.
     */
    @Override
    public void update(HttpServletRequest req, HttpServletResponse res) throws Exception {
        UtiDiscussDto utiDiscussDto = generateDto(req);
        UtiDiscussUpdateCommand command = new UtiDiscussUpdateCommand(utiDiscussDto);
        command.execute();
    }

    /**
     * Shows one record looked up by the single DiscussID request parameter, not via checkbox
     * indices as delete and prepareUpdate do.
     */
    @Override
    public void view(HttpServletRequest req, HttpServletResponse res) throws Exception {
        ParamUtils param = new ParamUtils(req);
        String discussID = param.getParameter("utiDiscussDiscussID");
        UtiDiscussFindByPrimaryKeyCommand command = new UtiDiscussFindByPrimaryKeyCommand(discussID);
        UtiDiscussDto utiDiscussDto = (UtiDiscussDto) command.execute();
        req.setAttribute("utiDiscussDto", utiDiscussDto);
    }

}
