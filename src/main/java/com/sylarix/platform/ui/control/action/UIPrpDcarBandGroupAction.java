/*
 * Handles web requests for maintaining car band group records. Each action method reads the
 * session's "user", passes it to UIPowerAction.checkPower with a permission string, then either
 * builds a DTO or SQL condition text from request parameters or reads key parts out of them, runs
 * one command object, and puts any result on the request for the view. generateDto feeds insert
 * and update. generateConditions feeds query, which saves the conditions and paging on the user so
 * queryContinue can page through the same result later. delete and prepareUpdate turn checkbox
 * values into row indexes over parallel key arrays.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcarBandGroupDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarBandGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcarBandGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDcarBandGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDcarBandGroupUpdateCommand;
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
 * Holds no fields, so every call works only on its own request and session, plus the query state
 * that query and queryContinue keep on the user object.
 */
public class UIPrpDcarBandGroupAction extends BaseProcessAction{
    
    /**
     * Maps one form's parameters onto a new DTO, one setter per field. The rates use 0 as the
     * default passed to getDoubleParameter, and the three dates are parsed at year-to-day
     * precision. Unlike the other parameters, "validstatus" has no "prpDcarBandGroup" prefix.
     */
    public PrpDcarBandGroupDto generateDto(HttpServletRequest request) throws Exception {
    	ParamUtils paramUtils = new ParamUtils(request);
    	
    	PrpDcarBandGroupDto prpDcarBandGroupDto = new PrpDcarBandGroupDto();
    	prpDcarBandGroupDto.setComCode(paramUtils.getParameter("prpDcarBandGroupComCode"));
    	prpDcarBandGroupDto.setCarBandGroupCode(paramUtils.getParameter("prpDcarBandGroupCarBandGroupCode"));
    	prpDcarBandGroupDto.setRiskCode(paramUtils.getParameter("prpDcarBandGroupRiskCode"));
    	prpDcarBandGroupDto.setKindCode(paramUtils.getParameter("prpDcarBandGroupKindCode"));
    	prpDcarBandGroupDto.setUpperRate(paramUtils.getDoubleParameter("prpDcarBandGroupUpperRate", 0));
    	prpDcarBandGroupDto.setLowerRate(paramUtils.getDoubleParameter("prpDcarBandGroupLowerRate", 0));
    	prpDcarBandGroupDto.setStartDate(new DateTime(paramUtils.getParameter("prpDcarBandGroupStartDate"), DateTime.YEAR_TO_DAY));
    	prpDcarBandGroupDto.setEndDate(new DateTime(paramUtils.getParameter("prpDcarBandGroupEndDate"), DateTime.YEAR_TO_DAY));
    	prpDcarBandGroupDto.setOperateCode(paramUtils.getParameter("prpDcarBandGroupOperateCode"));
    	prpDcarBandGroupDto.setOperateDate(new DateTime(paramUtils.getParameter("prpDcarBandGroupOperateDate"), DateTime.YEAR_TO_DAY));
    	prpDcarBandGroupDto.setValidstatus(paramUtils.getParameter("validstatus"));
    	prpDcarBandGroupDto.setRemark(paramUtils.getParameter("prpDcarBandGroupRemark"));
    	prpDcarBandGroupDto.setFlag(paramUtils.getParameter("prpDcarBandGroupFlag"));
		
        return prpDcarBandGroupDto;
    }
    
    /**
     * Reads the same parameters as generateDto but keeps every value as raw text. The choice among
     * convertString, convertNumber and convertDate tells SqlUtils how to render each column. Here
     * columns carry the "prpDcarBandGroup." table prefix, while delete uses bare column names.
     */
    public String generateConditions(HttpServletRequest request) throws Exception{
        ParamUtils paramUtils = new ParamUtils(request);
        String comCode = paramUtils.getParameter("prpDcarBandGroupComCode");
		String carBandGroupCode = paramUtils.getParameter("prpDcarBandGroupCarBandGroupCode");
		String riskCode = paramUtils.getParameter("prpDcarBandGroupRiskCode");
		String kindCode = paramUtils.getParameter("prpDcarBandGroupKindCode");
		String upperRate = paramUtils.getParameter("prpDcarBandGroupUpperRate");
		String lowerRate = paramUtils.getParameter("prpDcarBandGroupLowerRate");
		String startDate = paramUtils.getParameter("prpDcarBandGroupStartDate");
		String endDate = paramUtils.getParameter("prpDcarBandGroupEndDate");
		String operateCode = paramUtils.getParameter("prpDcarBandGroupOperateCode");
		String operateDate = paramUtils.getParameter("prpDcarBandGroupOperateDate");
		String validstatus = paramUtils.getParameter("validstatus");
		String remark = paramUtils.getParameter("prpDcarBandGroupRemark");
		String flag = paramUtils.getParameter("prpDcarBandGroupFlag");
		
        // "1=1" is always true, so if none of the appended pieces adds a filter, the condition
        // still matches every row.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDcarBandGroup.ComCode", comCode);
        conditions += SqlUtils.convertString("prpDcarBandGroup.CarBandGroupCode", carBandGroupCode);
        conditions += SqlUtils.convertString("prpDcarBandGroup.RiskCode", riskCode);
        conditions += SqlUtils.convertString("prpDcarBandGroup.KindCode", kindCode);
        conditions += SqlUtils.convertNumber("prpDcarBandGroup.UpperRate", upperRate);
        conditions += SqlUtils.convertNumber("prpDcarBandGroup.LowerRate", lowerRate);
        conditions += SqlUtils.convertDate("prpDcarBandGroup.StartDate", startDate);
        conditions += SqlUtils.convertDate("prpDcarBandGroup.EndDate", endDate);
        conditions += SqlUtils.convertString("prpDcarBandGroup.OperateCode", operateCode);
        conditions += SqlUtils.convertDate("prpDcarBandGroup.OperateDate", operateDate);
        conditions += SqlUtils.convertString("prpDcarBandGroup.Validstatus", validstatus);
        conditions += SqlUtils.convertString("prpDcarBandGroup.Remark", remark);
        conditions += SqlUtils.convertString("prpDcarBandGroup.Flag", flag);
        return conditions;
    }
    
    /**
     * The list page posts each key column as a parallel array with one entry per listed row, and
     * each checked box posts its row's index. For example, checkboxSelect {"0","2"} deletes the
     * row built from ComCode[0], CarBandGroupCode[0] and so on, then the row built from the
     * index-2 entries.
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		ParamUtils paramUtils = new ParamUtils(request);
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.delete");

		String myselect[] =  paramUtils.getParameterValues("checkboxSelect");
		String prpDcarBandGroupComCodes[] = paramUtils.getParameterValues("prpDcarBandGroupComCode");
		String prpDcarBandGroupCarBandGroupCodes[] = paramUtils.getParameterValues("prpDcarBandGroupCarBandGroupCode");
		String prpDcarBandGroupRiskCodes[] = paramUtils.getParameterValues("prpDcarBandGroupRiskCode");
		String prpDcarBandGroupKindCodes[] = paramUtils.getParameterValues("prpDcarBandGroupKindCode");

		// each selected checkbox value is a row index into the parallel key arrays
		for (int i = 0; i < myselect.length; i++) {
			// A checkbox value that is not an integer makes parseInt throw. An index past the end
			// of a key array throws ArrayIndexOutOfBoundsException. Either stops the loop, so
			// later selected rows are not reached.
			String prpDcarBandGroupComCode = prpDcarBandGroupComCodes[Integer.parseInt(myselect[i])];
			String prpDcarBandGroupCarBandGroupCode = prpDcarBandGroupCarBandGroupCodes[Integer.parseInt(myselect[i])];
			String prpDcarBandGroupRiskCode = prpDcarBandGroupRiskCodes[Integer.parseInt(myselect[i])];
			String prpDcarBandGroupKindCode = prpDcarBandGroupKindCodes[Integer.parseInt(myselect[i])];

            // All four key columns are matched, so each command is aimed at the single row with
            // that composite key.
            String conditions = "1=1";
            conditions += SqlUtils.convertString("comCode", prpDcarBandGroupComCode);
            conditions += SqlUtils.convertString("carBandGroupCode", prpDcarBandGroupCarBandGroupCode);
            conditions += SqlUtils.convertString("riskCode", prpDcarBandGroupRiskCode);
            conditions += SqlUtils.convertString("kindCode", prpDcarBandGroupKindCode);

			// One delete command runs per selected row, in checkbox order, rather than one batched
			// statement.
			PrpDcarBandGroupDeleteByConditionsCommand command = new PrpDcarBandGroupDeleteByConditionsCommand(conditions);
			command.execute();
		}
	}
	
    /**
     * The whole record, key fields included, comes from the posted form through generateDto.
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.insert");

		PrpDcarBandGroupDto prpDcarBandGroupDto = generateDto(request);                    
		PrpDcarBandGroupInsertCommand command = new PrpDcarBandGroupInsertCommand(prpDcarBandGroupDto);
        command.execute();
    }
    
    /**
     * Uses the same "insert" permission as insert, since this only prepares the entry form for it.
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.insert");
        
        PrpDcarBandGroupDto prpDcarBandGroupDto = new PrpDcarBandGroupDto();
        // Both rates start at 1 as the values the new-record form shows; a record built by
        // generateDto with no rate parameters would get 0 instead.
        prpDcarBandGroupDto.setUpperRate(1);
        prpDcarBandGroupDto.setLowerRate(1);
        
        request.setAttribute("prpDcarBandGroupDto", prpDcarBandGroupDto);        
    }
    
    /**
     * An empty DTO lets the search form render with blank fields.
     */
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.query");
        
        PrpDcarBandGroupDto prpDcarBandGroupDto = new PrpDcarBandGroupDto();
        request.setAttribute("prpDcarBandGroupDto", prpDcarBandGroupDto);        
    }
    
    /**
     * Loads the record chosen on the list page so it can be edited.
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
    	ParamUtils paramUtils = new ParamUtils(request);
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.update");

		String myselect[] =  paramUtils.getParameterValues("checkboxSelect");
		String prpDcarBandGroupComCodes[] = paramUtils.getParameterValues("prpDcarBandGroupComCode");
		String prpDcarBandGroupCarBandGroupCodes[] = paramUtils.getParameterValues("prpDcarBandGroupCarBandGroupCode");
		String prpDcarBandGroupRiskCodes[] = paramUtils.getParameterValues("prpDcarBandGroupRiskCode");
		String prpDcarBandGroupKindCodes[] = paramUtils.getParameterValues("prpDcarBandGroupKindCode");

		// Only the first checked row is used; any other checked rows are ignored. For example,
		// checkboxSelect {"3","1"} loads row 3.
		String prpDcarBandGroupComCode = prpDcarBandGroupComCodes[Integer.parseInt(myselect[0])];
		String prpDcarBandGroupCarBandGroupCode = prpDcarBandGroupCarBandGroupCodes[Integer.parseInt(myselect[0])];
		String prpDcarBandGroupRiskCode = prpDcarBandGroupRiskCodes[Integer.parseInt(myselect[0])];
		String prpDcarBandGroupKindCode = prpDcarBandGroupKindCodes[Integer.parseInt(myselect[0])];

		// The four key parts together form the primary key passed to the find command, and its
		// result goes to the edit form as "prpDcarBandGroupDto".
		PrpDcarBandGroupFindByPrimaryKeyCommand command = new PrpDcarBandGroupFindByPrimaryKeyCommand(prpDcarBandGroupComCode,prpDcarBandGroupCarBandGroupCode,prpDcarBandGroupRiskCode,prpDcarBandGroupKindCode);
		PrpDcarBandGroupDto prpDcarBandGroupDto = (PrpDcarBandGroupDto)command.execute();

		request.setAttribute("prpDcarBandGroupDto", prpDcarBandGroupDto);
    }
    
    /**
     * Runs a fresh filtered search. pageNo defaults to 1 and rowsPerPage defaults to the user
     * profile's setting.
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
    	ParamUtils paramUtils = new ParamUtils(request);
        HttpSession session = request.getSession();
    	PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
    	UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.query");

    	int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // Writes the built condition text to standard output on every query.
        System.out.println(conditions);
        // Saving the conditions under the key "prpDcarBandGroup" is what lets queryContinue rerun
        // this filter without the form fields.
        user.setQueryCondition("prpDcarBandGroup", conditions, pageNo, rowsPerPage);
        
        PrpDcarBandGroupFindByConditionsCommand command = new PrpDcarBandGroupFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)command.execute();
        // The view gets the page wrapped in a form as "fm", and the row list as
        // "prpDcarBandGroupOverview".
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDcarBandGroupOverview", pageRecord.getResult());
    }
    
    /**
     * Pages through an earlier result without reading any filter parameters. A request carrying
     * only pageNo=3 reruns the saved filter on page 3 with the saved page size.
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        ParamUtils paramUtils = new ParamUtils(request);
    	HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.query");

		// reuse the stored conditions only if the last query was on this table
		String conditions = "1=1";
        // If the last saved query was under a different key, the conditions stay "1=1" and every
        // row is listed. The saved page number and size still serve as defaults.
        if (user.getQueryCondition().getQueryKey().equals("prpDcarBandGroup")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saving again keeps the new page position, so the next continue request starts from here.
        user.setQueryCondition("prpDcarBandGroup", conditions, pageNo, rowsPerPage);
        
        PrpDcarBandGroupFindByConditionsCommand command = new PrpDcarBandGroupFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord)command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDcarBandGroupOverview", pageRecord.getResult());
    }
    
    /**
     * Every field, the key fields included, is rebuilt from the posted form through generateDto.
     * The command receives a complete DTO, so the edit form must post every field it wants kept.
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.update");

        PrpDcarBandGroupDto prpDcarBandGroupDto = generateDto(request);
        PrpDcarBandGroupUpdateCommand command = new PrpDcarBandGroupUpdateCommand(prpDcarBandGroupDto);
        command.execute();
    }
    
    /**
     * Reads the four key parts as single parameters rather than as indexed arrays, so the caller
     * names one record directly. Only the "query" permission is needed, because nothing is
     * changed.
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(user, "platform.prpDcarBandGroup.query");

		ParamUtils paramUtils = new ParamUtils(request);

		String prpDcarBandGroupComCode = paramUtils.getParameter("prpDcarBandGroupComCode");
		String prpDcarBandGroupCarBandGroupCode = paramUtils.getParameter("prpDcarBandGroupCarBandGroupCode");
		String prpDcarBandGroupRiskCode = paramUtils.getParameter("prpDcarBandGroupRiskCode");
		String prpDcarBandGroupKindCode = paramUtils.getParameter("prpDcarBandGroupKindCode");

		// The found DTO goes to the view under the same attribute name that prepareUpdate uses.
		PrpDcarBandGroupFindByPrimaryKeyCommand command = new PrpDcarBandGroupFindByPrimaryKeyCommand(prpDcarBandGroupComCode,prpDcarBandGroupCarBandGroupCode,prpDcarBandGroupRiskCode,prpDcarBandGroupKindCode);
		PrpDcarBandGroupDto prpDcarBandGroupDto = (PrpDcarBandGroupDto)command.execute();

		request.setAttribute("prpDcarBandGroupDto", prpDcarBandGroupDto);
	}

}
