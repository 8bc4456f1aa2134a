/*
 * Handles the web requests that maintain PrpDfactor records. It prepares the insert, query and
 * update pages, and runs insert, update, delete, view and paged search. Each handler reads the
 * logged-in PrpDuserDto from the session attribute "user", checks a permission key through
 * UIPowerAction, then builds a command object and executes it. Form fields share the "prpDfactor"
 * prefix: generateDto turns them into a DTO for insert and update, and generateConditions turns
 * the same fields into a search clause. query stores its clause and paging on the user, so
 * queryContinue can repeat that search later, and results reach the page as the request attributes
 * "prpDfactorDto", "fm" and "prpDfactorOverview".
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDfactorDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDfactorDeleteCommand;
import com.sylarix.platform.ui.model.PrpDfactorFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDfactorFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDfactorInsertCommand;
import com.sylarix.platform.ui.model.PrpDfactorUpdateCommand;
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
 * Each handler returns nothing, so its outcome shows only through request attributes, the user's
 * stored query condition, log entries or a thrown exception.
 */
public class UIPrpDfactorAction extends BaseProcessAction{
    /**
     * Fills every DTO field from its prefixed request parameter, using the same parameter names as
     * generateConditions, so one form can serve both editing and searching.
     */
    public PrpDfactorDto generateDto(HttpServletRequest request) throws Exception{
        ParamUtils pu = new ParamUtils(request);
        PrpDfactorDto dto =new PrpDfactorDto();
        dto.setFactoryCode(pu.getParameter("prpDfactorFactoryCode"));
        dto.setFactoryName(pu.getParameter("prpDfactorFactoryName"));
        dto.setFactoryTeamCode(pu.getParameter("prpDfactorFactoryTeamCode"));
        dto.setFactoryComCode(pu.getParameter("prpDfactorFactoryComCode"));
        dto.setFactoryType(pu.getParameter("prpDfactorFactoryType"));
        dto.setUserCode(pu.getParameter("prpDfactorUserCode"));
        dto.setUserName(pu.getParameter("prpDfactorUserName"));
        dto.setTeamCode(pu.getParameter("prpDfactorTeamCode"));
        dto.setComCode(pu.getParameter("prpDfactorComCode"));
        dto.setGradeTask(pu.getParameter("prpDfactorGradeTask"));
        dto.setBlackState(pu.getParameter("prpDfactorBlackState"));
        // The two dates are built as DateTime values with the YEAR_TO_DAY precision constant,
        // while every other field is copied as a plain string.
        dto.setStartDate(new DateTime(pu.getParameter("prpDfactorStartDate"),DateTime.YEAR_TO_DAY));
        dto.setEndDate(new DateTime(pu.getParameter("prpDfactorEndDate"),DateTime.YEAR_TO_DAY));
        dto.setValidStatus(pu.getParameter("prpDfactorValidStatus"));
        dto.setRemark(pu.getParameter("prpDfactorRemark"));
        dto.setFlag(pu.getParameter("prpDfactorFlag"));
        return dto;
    }
    /**
     * Reads the same sixteen parameters as generateDto, but keeps them as raw strings for building
     * the SQL clause.
     */
    public String generateConditions(HttpServletRequest request) throws Exception{
        ParamUtils pu =new ParamUtils(request);
        String factoryCode =pu.getParameter("prpDfactorFactoryCode");
        String factoryName =pu.getParameter("prpDfactorFactoryName");
        String factoryTeamCode =pu.getParameter("prpDfactorFactoryTeamCode");
        String factoryComCode =pu.getParameter("prpDfactorFactoryComCode");
        String factoryType =pu.getParameter("prpDfactorFactoryType");
        String userCode =pu.getParameter("prpDfactorUserCode");
        String userName =pu.getParameter("prpDfactorUserName");
        String teamCode =pu.getParameter("prpDfactorTeamCode");
        String comCode =pu.getParameter("prpDfactorComCode");
        String gradeTask =pu.getParameter("prpDfactorGradeTask");
        String blackState =pu.getParameter("prpDfactorBlackState");
        String startDate =pu.getParameter("prpDfactorStartDate");
        String endDate =pu.getParameter("prpDfactorEndDate");
        String validStatus =pu.getParameter("prpDfactorValidStatus");
        String remark =pu.getParameter("prpDfactorRemark");
        String flag =pu.getParameter("prpDfactorFlag");
        // The clause starts from the constant 1=1, and the SqlUtils result for each column is
        // concatenated after it in a fixed order, with every column name qualified by prpDfactor.
        String conditions ="1=1";
        conditions =conditions + SqlUtils.convertString("prpDfactor.FactoryCode",factoryCode);
        conditions =conditions + SqlUtils.convertString("prpDfactor.FactoryName",factoryName);
        conditions =conditions + SqlUtils.convertString("prpDfactor.FactoryTeamCode",factoryTeamCode);
        conditions =conditions + SqlUtils.convertString("prpDfactor.FactoryComCode",factoryComCode);
        conditions =conditions + SqlUtils.convertString("prpDfactor.FactoryType",factoryType);
        conditions =conditions + SqlUtils.convertString("prpDfactor.UserCode",userCode);
        conditions =conditions + SqlUtils.convertString("prpDfactor.UserName",userName);
        conditions =conditions + SqlUtils.convertString("prpDfactor.TeamCode",teamCode);
        conditions =conditions + SqlUtils.convertString("prpDfactor.ComCode",comCode);
        conditions =conditions + SqlUtils.convertString("prpDfactor.GradeTask",gradeTask);
        conditions =conditions + SqlUtils.convertString("prpDfactor.BlackState",blackState);
        // The two date columns go through convertDate instead of convertString.
        conditions =conditions + SqlUtils.convertDate("prpDfactor.StartDate",startDate);
        conditions =conditions + SqlUtils.convertDate("prpDfactor.EndDate",endDate);
        conditions =conditions + SqlUtils.convertString("prpDfactor.ValidStatus",validStatus);
        conditions =conditions + SqlUtils.convertString("prpDfactor.Remark",remark);
        conditions =conditions + SqlUtils.convertString("prpDfactor.Flag",flag);
        return conditions;
    }
    /**
     * The permission check runs first, then an empty DTO is placed under "prpDfactorDto", so the
     * insert page always finds an object under that name.
     */
    public void prepareInsert(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.insert");
        PrpDfactorDto prpDfactorDto =new PrpDfactorDto();
        request.setAttribute("prpDfactorDto", prpDfactorDto);
    }
    public void prepareQuery(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.query");
        request.setAttribute("prpDfactorDto", new PrpDfactorDto());
    }
    public void prepareUpdate(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.update");
        ParamUtils pu =new ParamUtils(request);
        // checkboxSelect carries row indexes rather than codes, and each index picks an entry in
        // the parallel prpDfactorFactoryCode array posted by the list page.
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] prpDfactorFactoryCodes = pu.getParameterValues("prpDfactorFactoryCode");
        //取出选中的代码
        String prpDfactorFactoryCode =  prpDfactorFactoryCodes[Integer.parseInt(myselect[0])];
        PrpDfactorFindByPrimaryKeyCommand  findByPKCmd = new PrpDfactorFindByPrimaryKeyCommand(prpDfactorFactoryCode);// 根据主键工厂码 取得dto
        try{
            // The loaded record goes to the update page under "prpDfactorDto", and the success log
            // entry is written when the record is loaded.
            PrpDfactorDto prpDfactorDto = (PrpDfactorDto)findByPKCmd.execute();
            request.setAttribute("prpDfactorDto", prpDfactorDto);
            //记录日志
            LogUtils.info(user, "factor", "修改互动业务人员" + prpDfactorDto.getFactoryCode() + "(" + prpDfactorDto.getFactoryName() + ")成功");
        } 
        catch(Exception e) {
            // On failure the requested code is logged, because no DTO exists to read from, and the
            // original exception is rethrown to the caller.
            LogUtils.error(user, "factor", "修改互动业务人员" + prpDfactorFactoryCode + "失败");
            throw e;
        }
    }
    /**
     * Deletes every selected row with one delete command per code, in checkbox order, after
     * checking the delete permission.
     */
    public void delete(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.delete");
        ParamUtils pu =new ParamUtils(request);
        String[] myselect = pu.getParameterValues("checkboxSelect");
        String[] PrpDfactorFactoryCodes = pu.getParameterValues("prpDfactorFactoryCode");
        for(int i=0; i < myselect.length; i++){
        //取出选中的代码
        String PrpDfactorFactoryCode =  PrpDfactorFactoryCodes[Integer.parseInt(myselect[i])];
            try {
                PrpDfactorDeleteCommand deleteCmd = new PrpDfactorDeleteCommand(PrpDfactorFactoryCode);
                deleteCmd.execute();
                //记录日志
                LogUtils.info(user, "factor", "删除互动业务人员" + PrpDfactorFactoryCode + "成功");
            } 
            catch(Exception e) {
                LogUtils.error(user, "factor", "删除互动业务人员" + PrpDfactorFactoryCode + "失败");
                // Rethrowing inside the loop ends it, so codes after the failing one are not
                // attempted, and deletions already executed are not undone here.
                throw e;
            }
        }
    }
    public void insert(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.insert");
        // The whole record comes from the posted form through generateDto; nothing is read from
        // the database first.
        PrpDfactorDto prpDfactorDto =generateDto(request);
        PrpDfactorInsertCommand insertCmd = new PrpDfactorInsertCommand(prpDfactorDto);
        try {
            insertCmd.execute();
            //记录日志
            LogUtils.info(user, "factor", "插入互动业务人员" + prpDfactorDto.getFactoryCode() + "(" + prpDfactorDto.getFactoryName() + ")成功");
        } 
        catch(Exception e) {
            // The failure message uses the DTO's own code and name, which are already known from
            // the form even though the insert did not complete.
            LogUtils.error(user, "factor", "插入互动业务人员" + prpDfactorDto.getFactoryCode() + "(" + prpDfactorDto.getFactoryName() + ")失败");
            throw e;
        }
    }
    public void query(HttpServletRequest request,HttpServletResponse response) throws Exception{
        ParamUtils pu =new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.query");
        // pageNo falls back to 1, and rowsPerPage falls back to the value from UIUserProfile.
        int pageNo =pu.getIntParameter("pageNo",1);
        int rowsPerPage =pu.getIntParameter("rowsPerPage",UIUserProfile.getRowsPerPage());
        String conditions =generateConditions(request);
        //追加查询权限限制条件
        conditions +=UIPowerAction.addPower(user, "platform.code.factory.query","PrpDfactor","","ComCode");
        // The clause and paging are saved under key "PrpDfactor" before the search runs, so
        // queryContinue can repeat exactly this search even if the search itself throws.
        user.setQueryCondition("PrpDfactor", conditions, pageNo, rowsPerPage);    
        PrpDfactorFindByConditionsCommand findcmd =new PrpDfactorFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        try {
            PageRecord pageRecord =(PageRecord)findcmd.execute();    
            // "fm" wraps the whole PageRecord, while prpDfactorOverview holds only its result
            // rows.
            request.setAttribute("fm",new AbstractForm(pageRecord));
            request.setAttribute("prpDfactorOverview", pageRecord.getResult());
        } 
        catch(Exception e) {
            throw e;
        }
    }
    /**
     * Reruns the last saved search without reading any of the form's search fields, only the
     * paging parameters.
     */
    public void queryContinue(HttpServletRequest request,HttpServletResponse response) throws Exception{
        ParamUtils pu =new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.query");
        // The default clause, 1=1 plus the permission restriction, is used when the saved query
        // was stored under a key other than "PrpDfactor".
        String conditions = "1=1" + UIPowerAction.addPower(user, "platform.code.factory.query","PrpDfactor","","ComCode");
        if (user.getQueryCondition().getQueryKey().equals("PrpDfactor"))
        {
            // A clause saved by query already includes the permission restriction, because query
            // appended it before saving.
            conditions = user.getQueryCondition().getConditions();
        }    
        // Paging falls back to the saved values: with page 3 and 20 rows saved, a request carrying
        // only pageNo=4 shows page 4 with 20 rows. These fallbacks come from the saved condition
        // even when the default clause was chosen.
        int pageNo =pu.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
        int rowsPerPage =pu.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());
        // Writing the condition back means the next continue starts from this page and row count.
        user.setQueryCondition("PrpDfactor", conditions, pageNo, rowsPerPage);    
        PrpDfactorFindByConditionsCommand findcmd =new PrpDfactorFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        try {
            PageRecord pageRecord =(PageRecord)findcmd.execute();    
            request.setAttribute("fm",new AbstractForm(pageRecord));
            request.setAttribute("prpDfactorOverview", pageRecord.getResult());
        } 
        catch(Exception e) {
            throw e;
        }
    }
    /**
     * The DTO is built only from the posted form and is not merged with the stored record, so
     * fields the form leaves out are not taken from the database.
     */
    public void update(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.update");
        PrpDfactorDto prpDfactorDto =generateDto(request);
        try {
            PrpDfactorUpdateCommand updateCmd =new PrpDfactorUpdateCommand(prpDfactorDto);
            updateCmd.execute();
            //记录日志
            LogUtils.info(user, "factor", "修改互动业务人员" + prpDfactorDto.getFactoryCode() + "(" + prpDfactorDto.getFactoryName() + ")成功");
        } 
        catch(Exception e) {
            LogUtils.error(user, "factor", "修改互动业务人员" + prpDfactorDto.getFactoryCode() + "(" + prpDfactorDto.getFactoryName() + ")失败");
            throw e;
        }
        // Reached only after a successful update, because the catch block rethrows, so the page
        // shows the values that were just saved.
        request.setAttribute("prpDfactorDto", prpDfactorDto);
    }
    /**
     * Unlike prepareUpdate, the code is read directly from the prpDfactorFactoryCode parameter
     * rather than through a checkbox index, and only the query permission is required.
     */
    public void view(HttpServletRequest request,HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.factor.query");
        ParamUtils pu =new ParamUtils(request);
        String prpDfactorFactoryCode = pu.getParameter("prpDfactorFactoryCode");
        PrpDfactorFindByPrimaryKeyCommand  findByPKCmd = new PrpDfactorFindByPrimaryKeyCommand(prpDfactorFactoryCode);// 根据主键工厂码 取得dto
        try {
            PrpDfactorDto prpDfactorDto = (PrpDfactorDto) findByPKCmd.execute();
            request.setAttribute("prpDfactorDto", prpDfactorDto);
            //记录日志
            LogUtils.info(user, "factor", "查看互动业务人员" + prpDfactorDto.getFactoryCode() + "(" + prpDfactorDto.getFactoryName() + ")成功");
        } 
        catch(Exception e) {
            // Logs the requested code, because no DTO exists when the lookup failed.
            LogUtils.error(user, "factor", "查看互动业务人员" + prpDfactorFactoryCode + ")失败");
            throw e;
        }
    }

}
