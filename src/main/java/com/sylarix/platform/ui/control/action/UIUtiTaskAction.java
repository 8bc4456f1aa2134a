/*
 * Serves task records through the same BaseProcessAction hooks: request parameters are turned into
 * a UtiTaskDto by generateDto or into a condition string by generateConditions, and each operation
 * runs its own UtiTask command. query saves its condition, page number and page size on the
 * session "user" object, which queryContinue reads back to move between pages. insert, update and
 * delete log each outcome under the "task" category with that user and rethrow failures. The
 * session user is read only by the handlers that log or save a query condition.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.platform.ui.model.UtiTaskDeleteCommand;
import com.sylarix.platform.ui.model.UtiTaskFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiTaskFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiTaskInsertCommand;
import com.sylarix.platform.ui.model.UtiTaskUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUtiTaskAction extends BaseProcessAction
{
    public UIUtiTaskAction() {
    }
    
    /**
     *  处理请求信息，取得Dto对象
     * @param request
     * @return
     * @throws Exception
     */
    public UtiTaskDto generateDto(HttpServletRequest request) throws Exception{
        
		// Only code, name, remark and flag are read; a SystemCode parameter, though usable as a
		// filter in generateConditions, is never copied into the DTO by this method.
		ParamUtils param = new ParamUtils(request);

            String utiTaskTaskCode = param.getParameter("utiTaskTaskCode");
            String utiTaskTaskName = param.getParameter("utiTaskTaskName");
            String utiTaskRemark = param.getParameter("utiTaskRemark");
            String utiTaskFlag = param.getParameter("utiTaskFlag");

			UtiTaskDto utiTaskDto = new UtiTaskDto();
                
			utiTaskDto.setTaskCode(utiTaskTaskCode);
			utiTaskDto.setTaskName(utiTaskTaskName);
			utiTaskDto.setRemark(utiTaskRemark);
			utiTaskDto.setFlag(utiTaskFlag);
                
        

		return utiTaskDto;

    }
    
    /**
     * 处理请求信息，取得查询的条件语句
     * @param request
     * @return
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request) throws Exception
    {
        // Five filters are supported here, one more than generateDto reads, because SystemCode can
        // narrow the search to the tasks of one subsystem.
        ParamUtils param = new ParamUtils(request);

        String utiTaskTaskCode = param.getParameter("utiTaskTaskCode");
        String utiTaskTaskName = param.getParameter("utiTaskTaskName");
        String utiTaskSystemCode = param.getParameter("utiTaskSystemCode");
        String utiTaskRemark = param.getParameter("utiTaskRemark");
        String utiTaskFlag = param.getParameter("utiTaskFlag");

        // The always-true 1=1 keeps the result a valid condition even when every fragment adds
        // nothing.
        String conditions = "1=1";
        conditions = conditions + SqlUtils.convertString("utiTask.TaskCode", utiTaskTaskCode);
        conditions = conditions + SqlUtils.convertString("utiTask.TaskName", utiTaskTaskName);
        conditions = conditions + SqlUtils.convertString("utiTask.SystemCode", utiTaskSystemCode);
        conditions = conditions + SqlUtils.convertString("utiTask.Remark", utiTaskRemark);
        conditions = conditions + SqlUtils.convertString("utiTask.Flag", utiTaskFlag);

        return conditions;
    }

    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 首先获得当前用户登录信息，以供日志用户记录
        HttpSession session = request.getSession();
        // The user is fetched only so the log entries below can name who deleted each task.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils param = new ParamUtils(request);

        // Each value is a row position, parsed as an int and used as an index into the parallel
        // utiTaskTaskCode array, so both arrays must come from the same rendered list.
        String[] arraySelect = param.getParameterValues("checkboxSelect"); //checkbox值

            String[] utiTaskTaskCode = param.getParameterValues("utiTaskTaskCode");

                // Example: checkboxSelect {"1"} with utiTaskTaskCode {"T1","T2"} deletes T2 only.
                // A non-numeric value or an index beyond the code array throws before that row's
                // delete command is built.
                for (int ii = 0; ii < arraySelect.length; ii++) {
                    String temp = utiTaskTaskCode[Integer.parseInt(arraySelect[ii])];
                    UtiTaskDeleteCommand deleteCommand = new UtiTaskDeleteCommand(temp);
                    // The first failing delete is logged and rethrown, which stops the loop;
                    // earlier deletes in this request are not undone here.
                    try {
                        deleteCommand.execute();
                        LogUtils.info(user,"task","删除工作任务"+temp+"成功");
                    } catch (Exception ex) {
                        LogUtils.error(user,"task","删除工作任务"+temp+"失败");
                        throw ex;
                    }
                }

    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 首先获得当前用户登录信息，以供日志用户记录
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        
        UtiTaskDto utiTaskDto = generateDto(request);
        // The DTO from generateDto is passed unchanged to UtiTaskInsertCommand, and the log text
        // uses its code and name.
        UtiTaskInsertCommand insertCommand = new UtiTaskInsertCommand(utiTaskDto);
        try{
            insertCommand.execute();
            LogUtils.info(user, "task", "新增工作任务" + utiTaskDto.getTaskCode() + "(" + utiTaskDto.getTaskName() + ")成功");
        }
        catch(Exception ex){
            LogUtils.error(user, "task", "新增工作任务" + utiTaskDto.getTaskCode() + "(" + utiTaskDto.getTaskName() + ")失败");
            throw ex;
        }
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // An empty UtiTaskDto is published under "utiTaskDto", the attribute that prepareUpdate
        // and view fill with a loaded record.
        UtiTaskDto utiTaskDto = new UtiTaskDto();
        request.setAttribute("utiTaskDto",utiTaskDto);
    }

    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.setAttribute("utiTaskDto",new UtiTaskDto());
    }

    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        
        // Only the first selected row is loaded; further ticked boxes are ignored, and the index
        // lookup follows the same rule as in delete.
        String[] arraySelect = param.getParameterValues("checkboxSelect"); //checkbox值

        String[] utiTaskTaskCode = param.getParameterValues("utiTaskTaskCode");
        String temp = utiTaskTaskCode[Integer.parseInt(arraySelect[0])];
        UtiTaskFindByPrimaryKeyCommand findByPrimaryKeyCommand = new UtiTaskFindByPrimaryKeyCommand(temp);
        UtiTaskDto utiTaskDto = (UtiTaskDto) findByPrimaryKeyCommand.execute();
        request.setAttribute("utiTaskDto",utiTaskDto);
    }

    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        

        // Missing parameters fall back to page 1 and to UIUserProfile.getRowsPerPage().
        int pageNo = param.getIntParameter("pageNo", 1);
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        // No ORDER BY is added, so the condition saved and passed on is exactly what
        // generateConditions built.
        String conditions = generateConditions(request);

        //保存当前的查询条件
        user.setQueryCondition("utiTask", conditions, pageNo, rowsPerPage);
        // The condition is saved on the user before the command runs, so queryContinue can reuse
        // it even if this query fails.
        UtiTaskFindByConditionsCommand cmd = new UtiTaskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) cmd.execute();
        // The whole PageRecord goes into an AbstractForm under "fm", and only its result list goes
        // under "utiTaskOverview".
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm",fm);
        request.setAttribute("utiTaskOverview",pageRecord.getResult());
    }

    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        

        String conditions = "1=1";
        // A saved condition from another key is discarded in favour of 1=1, which lists all tasks.
        if (user.getQueryCondition().getQueryKey().equals("utiTask")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Example: saved page 2 with 10 rows and a request carrying only rowsPerPage=50 gives page
        // 2 of 50 rows; these saved defaults apply even when the key did not match.
        int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saving under "utiTask" means the next queryContinue here keeps the same condition.
        user.setQueryCondition("utiTask", conditions, pageNo, rowsPerPage);
        UtiTaskFindByConditionsCommand cmd = new UtiTaskFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) cmd.execute();

        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm",fm);
        request.setAttribute("utiTaskOverview",pageRecord.getResult());
    }

    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // 首先获得当前用户登录信息，以供日志用户记录
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        
        UtiTaskDto utiTaskDto = generateDto(request);
        // The key and all other fields come from the form through generateDto and are passed whole
        // to the update command.
        UtiTaskUpdateCommand updateCommand = new UtiTaskUpdateCommand(utiTaskDto);
        try{
            updateCommand.execute();
            LogUtils.info(user, "task", "修改工作任务" + utiTaskDto.getTaskCode() + "(" + utiTaskDto.getTaskName() + ")成功");
        }
        catch(Exception ex){
            LogUtils.error(user, "task", "修改工作任务" + utiTaskDto.getTaskCode() + "(" + utiTaskDto.getTaskName() + ")失败");
            throw ex;
        }
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils param = new ParamUtils(request);
        // The code comes straight from the utiTaskTaskCode parameter rather than through a
        // checkbox index.
        String utiTaskTaskCode = param.getParameter("utiTaskTaskCode");
        UtiTaskFindByPrimaryKeyCommand findByPrimaryKeyCommand = new UtiTaskFindByPrimaryKeyCommand(utiTaskTaskCode);
        UtiTaskDto utiTaskDto = (UtiTaskDto) findByPrimaryKeyCommand.execute();
        request.setAttribute("utiTaskDto",utiTaskDto);
    }

}
