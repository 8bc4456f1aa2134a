/*
 * Serves the web actions for emergency assistance facilitator records: paged search, view, insert,
 * update and delete. Request parameters prefixed "PrpDEmergAssistor" become a DTO in generateDto
 * for writes, or a SQL condition string in generateConditions for searches. query saves that
 * condition and the page position on the session user, and queryContinue reuses them when paging.
 * Most actions first check a permission on the session user, then build and execute one command
 * and put its result in request attributes for the page.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDEmergAssistorFacade;
import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDEmergAssistorDeleteCommand;
import com.sylarix.platform.ui.model.PrpDEmergAssistorFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDEmergAssistorFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDEmergAssistorInsertCommand;
import com.sylarix.platform.ui.model.PrpDEmergAssistorUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpDEmergAssistoAction extends BaseProcessAction{
    /**
     * Builds the DTO that insert and update pass to their commands, copying the six form fields
     * one to one.
     */
    public PrpDEmergAssistorDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtil = new ParamUtils(request);
        PrpDEmergAssistorDto prpDEmergAssistorDto = new PrpDEmergAssistorDto();
       String facilitatorCode=paramUtil.getParameter("PrpDEmergAssistorfacilitatorCode"); //救援协作方代码
	   String facilitatorCname=paramUtil.getParameter("PrpDEmergAssistorfacilitatorCname"); //救援协作方中文名称
	   String facilitatorEname=paramUtil.getParameter("PrpDEmergAssistorfacilitatorEname"); //英文名称
	   String internalTel=paramUtil.getParameter("PrpDEmergAssistorinternalTel"); //国内报案求助电话
	   String abroadTel=paramUtil.getParameter("PrpDEmergAssistorabroadTel"); //国外报案求助电话
	   // The contract end date is parsed with year-to-day precision, so the form value is read as
	   // a plain date with no time of day.
	   DateTime contractEnd=new DateTime(paramUtil.getParameter("PrpDEmergAssistorcontractEnd"),DateTime.YEAR_TO_DAY); //预计履约结束日期
	   prpDEmergAssistorDto.setFacilitatorCode(facilitatorCode);
	   prpDEmergAssistorDto.setFacilitatorCname(facilitatorCname);
	   prpDEmergAssistorDto.setFacilitatorEname(facilitatorEname);
	   prpDEmergAssistorDto.setInternalTel(internalTel);
	   prpDEmergAssistorDto.setContractEnd(contractEnd) ;
	   prpDEmergAssistorDto.setAbroadTel(abroadTel);
        return prpDEmergAssistorDto;
    }

    /**
     * Builds the WHERE text for a search from the same form fields that generateDto reads. Each
     * SqlUtils call returns a fragment for one column, and the fragments are concatenated in
     * order.
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtil = new ParamUtils(request);
        String facilitatorCode=paramUtil.getParameter("PrpDEmergAssistorfacilitatorCode"); //救援协作方代码
		String facilitatorCname=paramUtil.getParameter("PrpDEmergAssistorfacilitatorCname"); //救援协作方中文名称
		String facilitatorEname=paramUtil.getParameter("PrpDEmergAssistorfacilitatorEname"); //英文名称
		String internalTel=paramUtil.getParameter("PrpDEmergAssistorinternalTel"); //国内报案求助电话
		String abroadTel=paramUtil.getParameter("PrpDEmergAssistorabroadTel"); //国外报案求助电话
		String contractEnd=paramUtil.getParameter("PrpDEmergAssistorcontractEnd"); //预计履约结束日期

        // The constant true clause "1=1" is the base that every column fragment is appended to,
        // and it is also the result when nothing else is added.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("PrpDEmergAssistor.facilitatorCode", facilitatorCode);
        
       conditions += SqlUtils.convertString("PrpDEmergAssistor.facilitatorCname", facilitatorCname);
       
       conditions += SqlUtils.convertString("PrpDEmergAssistor.facilitatorEname", facilitatorEname);
       
       conditions += SqlUtils.convertString("PrpDEmergAssistor.internalTel", internalTel);
       
       conditions += SqlUtils.convertString("PrpDEmergAssistor.abroadTel", abroadTel);
         
       // The contract end date stays a string here and goes through convertDate, not
       // convertString.
       conditions += SqlUtils.convertDate("PrpDEmergAssistor.contractEnd", contractEnd);
         
        return conditions;
    }

    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Checks the query permission and gives the search page an empty DTO, so the form starts
        // with no values.
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.invest.invest.query"); // 这里是需要用到的 获得用户权限
        PrpDEmergAssistorDto prpDEmergAssistorDto = new PrpDEmergAssistorDto();
        
        request.setAttribute("prpDEmergAssistorDto", prpDEmergAssistorDto);
       
    }

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtil = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        // 保存查询条件，供分页时取用
        int pageNo = paramUtil.getIntParameter("pageNo", 1);
        // If the request has no page size, the page size comes from UIUserProfile. If it has no
        // page number, the page number is 1.
        int rowsPerPage = paramUtil.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = this.generateConditions(request);
        // The condition is stored under the key "prpDEmergAssistor" before the search runs, so
        // queryContinue can repeat the same filter on other pages.
        prpduserDto.setQueryCondition("prpDEmergAssistor", conditions, pageNo, rowsPerPage);
        PrpDEmergAssistorFindByConditionsCommand command = new PrpDEmergAssistorFindByConditionsCommand(conditions,
                pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // "fm" wraps the PageRecord for the paging controls, and "prpDEmergAssistorOverview" holds
        // only the rows of the current page.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDEmergAssistorOverview", pageRecord.getResult());
    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.code.agentcom.insert");
        // The new record takes every field from the submitted form through generateDto.
        PrpDEmergAssistorDto prpDEmergAssistorDto = this.generateDto(request); // 获得从页面传递过来的参数
        PrpDEmergAssistorInsertCommand command = new PrpDEmergAssistorInsertCommand(prpDEmergAssistorDto);
        command.execute();
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.code.agentcom.insert");

        // An empty DTO gives the insert form no preset values.
        PrpDEmergAssistorDto prpDEmergAssistorDto = new PrpDEmergAssistorDto();
        request.setAttribute("prpDEmergAssistorDto", prpDEmergAssistorDto);
    }

    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.agent.agent.query");
        ParamUtils paramUtil = new ParamUtils(request);
        String conditions = "1=1";
        // The saved condition is used only if the session's last saved query has this page's key.
        // Otherwise the search falls back to "1=1" and lists every record.
        if (prpduserDto.getQueryCondition().getQueryKey().equals("prpDEmergAssistor")) {
            conditions = prpduserDto.getQueryCondition().getConditions();
        }
        // The saved page settings are the defaults. For example, if the saved page is 3, a request
        // with pageNo=4 loads page 4, and a request with no pageNo reloads page 3.
        int pageNo = paramUtil.getIntParameter("pageNo", prpduserDto.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtil.getIntParameter("rowsPerPage", prpduserDto.getQueryCondition().getRowsPerPage());
        // The settings are saved again, so the next continuation starts from the page just shown.
        prpduserDto.setQueryCondition("prpDEmergAssistor", conditions, pageNo, rowsPerPage);
        PrpDEmergAssistorFindByConditionsCommand command = new PrpDEmergAssistorFindByConditionsCommand(conditions,
                pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDEmergAssistorOverview", pageRecord.getResult());
    }

    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.agent.agent.update");

        // Update sends the whole form as a DTO, so all six fields are written from the request.
        PrpDEmergAssistorDto dto = this.generateDto(request);
        PrpDEmergAssistorUpdateCommand command = new PrpDEmergAssistorUpdateCommand(dto);
        command.execute();
    }

    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.agent.agent.update");

        ParamUtils paramUtil = new ParamUtils(request);
        // Each "checkboxSelect" value is a row index into the posted array of facilitator codes.
        // Only the first selected row is used. For example, selections ["2"] with codes
        // ["A","B","C"] load record "C".
        String[] myselect = paramUtil.getParameterValues("checkboxSelect");
        String[] PrpDEmergAssistorfacilitatorCodes =paramUtil.getParameterValues("PrpDEmergAssistorfacilitatorCode");
        String PrpDEmergAssistorfacilitatorCode=PrpDEmergAssistorfacilitatorCodes[Integer.parseInt(myselect[0])];

        // The record is loaded by its facilitator code, and the update form is pre-filled with it.
        PrpDEmergAssistorFindByPrimaryKeyCommand command = new PrpDEmergAssistorFindByPrimaryKeyCommand(PrpDEmergAssistorfacilitatorCode);
        PrpDEmergAssistorDto dto = (PrpDEmergAssistorDto) command.execute();
        request.setAttribute("prpDEmergAssistorDto", dto);
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto prpduserDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(prpduserDto, "platform.agent.agent.update");
        ParamUtils paramUtil = new ParamUtils(request);
        PrpDEmergAssistorDeleteCommand deleteCommand = null;
        String[] myselect = paramUtil.getParameterValues("checkboxSelect");
        String[] prpDEmergAssistorfacilitatorCodes = paramUtil.getParameterValues("PrpDEmergAssistorfacilitatorCode");
        // Each selected index is mapped to its facilitator code and deleted with its own command,
        // in the order the indices were posted. If one command throws, the loop stops, and the
        // commands that already ran are not undone here.
        for (int i = 0; i < myselect.length; i++) {
            String prpDEmergAssistorfacilitatorCode=prpDEmergAssistorfacilitatorCodes[Integer.parseInt(myselect[i])];
            deleteCommand = new PrpDEmergAssistorDeleteCommand(prpDEmergAssistorfacilitatorCode);
            deleteCommand.execute();
        }
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        ParamUtils paramUtil = new ParamUtils(request);
        // View reads a single facilitator code straight from the request, with no checkbox index
        // lookup.
        String emergAssistorfacilitatorCode=paramUtil.getParameter("PrpDEmergAssistorfacilitatorCode");
        BLPrpDEmergAssistorFacade facade = new BLPrpDEmergAssistorFacade();
        try {
        	 // The record is loaded through the facade, not through a command object. Any
        	 // exception from the lookup is rethrown unchanged to the caller.
        	 PrpDEmergAssistorDto dto = facade.findByPrimaryKey(emergAssistorfacilitatorCode);
            request.setAttribute("prpDEmergAssistorDto", dto);
        } catch (Exception ex) {
            throw ex;
        }
    }
}
