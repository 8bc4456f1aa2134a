/*
 * Handles the create, read, update, delete and paged-query requests for subsystem records, each as
 * an override of a BaseProcessAction hook. Request parameters become either a UtiSystemDto through
 * generateDto or a condition string through generateConditions, and these are passed to UtiSystem
 * command objects or to BLUtiSystemFacade. Each request handler first reads the session attribute
 * "user" and passes it to UIPowerAction.checkPower with a permission key before doing any work.
 * query stores its condition, page number and page size on that user object, and queryContinue
 * reads them back to page through the same search. Write operations log success or failure under
 * the "system" category and rethrow any failure.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLUtiSystemFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.platform.ui.model.UtiSystemDeleteCommand;
import com.sylarix.platform.ui.model.UtiSystemFindByConditionsCommand;
import com.sylarix.platform.ui.model.UtiSystemFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.UtiSystemUpdateCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIUtiSystemAction extends BaseProcessAction
{

    public UIUtiSystemAction() {
    }
    /**
     * 通过请求信息获得Dto
     * @param request
     * @return
     * @throws Exception
     */
    public UtiSystemDto generateDto(HttpServletRequest request) throws Exception 
    {
        // The six fields are read by parameter name and copied into the DTO exactly as read, with
        // no conversion or checks in this method.
        ParamUtils param = new ParamUtils(request);

        String utiSystemSystemCode = param.getParameter("utiSystemSystemCode");
        String utiSystemSystemName = param.getParameter("utiSystemSystemName");
        String utiSystemRemark = param.getParameter("utiSystemRemark");
        String utiSystemPortalFlag = param.getParameter("utiSystemPortalFlag");
        String utiSystemServerType = param.getParameter("utiSystemServerType");
        String utiSystemFlag = param.getParameter("utiSystemFlag");

        UtiSystemDto utiSystemDto = new UtiSystemDto();

        utiSystemDto.setSystemCode(utiSystemSystemCode);
        utiSystemDto.setServerType(utiSystemServerType);
        utiSystemDto.setPortalFlag(utiSystemPortalFlag);
        utiSystemDto.setSystemName(utiSystemSystemName);
        utiSystemDto.setRemark(utiSystemRemark);
        utiSystemDto.setFlag(utiSystemFlag);

        return utiSystemDto;
    }

    /**
     * 通过请求信息获得Conditions
     * @param request
     * @return
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request) throws Exception 
    {
        // Only code, name, remark and flag become filters; portal flag and server type, which
        // generateDto does read, play no part in the search.
        ParamUtils param = new ParamUtils(request);

        String utiSystemSystemCode = param.getParameter("utiSystemSystemCode");
        String utiSystemSystemName = param.getParameter("utiSystemSystemName");
        String utiSystemRemark = param.getParameter("utiSystemRemark");
        String utiSystemFlag = param.getParameter("utiSystemFlag");

        // 1=1 is an always-true start, so the string is a usable condition even if no fragment
        // adds anything; each SqlUtils.convertString result is then appended in a fixed order.
        String conditions = "1=1";
        conditions = conditions + SqlUtils.convertString("utiSystem.SystemCode", utiSystemSystemCode);
        conditions = conditions + SqlUtils.convertString("utiSystem.SystemName", utiSystemSystemName);
        conditions = conditions + SqlUtils.convertString("utiSystem.Remark", utiSystemRemark);
        conditions = conditions + SqlUtils.convertString("utiSystem.Flag", utiSystemFlag);

        return conditions;
    }

    /**
     * 删除选中的所有的子系统
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        HttpSession session = request.getSession();
        // The session user is used both for the permission check and as the actor in every log
        // entry below.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.insert");
        ParamUtils param = new ParamUtils(request);

        // checkboxSelect carries row positions, not codes: each value is parsed as an int and used
        // as an index into the parallel utiSystemSystemCode array, so both must come from the same
        // rendered list.
        String[] arraySelect = param.getParameterValues("checkboxSelect"); //checkbox值

        String[] utiSystemSystemCode = param.getParameterValues("utiSystemSystemCode");

        // Example: checkboxSelect {"0","2"} with utiSystemSystemCode {"A","B","C"} deletes A, then
        // C. A non-numeric value raises NumberFormatException, and an index past the end of the
        // code array raises ArrayIndexOutOfBoundsException.
        for (int ii = 0; ii < arraySelect.length; ii++) 
        {
            String temp = utiSystemSystemCode[Integer.parseInt(arraySelect[ii])];
            UtiSystemDeleteCommand deleteCommand = new UtiSystemDeleteCommand(temp);
            // Each row is deleted by its own command; the first failure is logged and rethrown,
            // which ends the loop, so later selections are not attempted and nothing in this
            // method undoes the deletes already executed.
            try
            {
                deleteCommand.execute();
                LogUtils.info(user, "system", "删除子系统" + temp + "成功");
            }
            catch (Exception ex)
            {
                LogUtils.error(user, "system", "删除子系统" + temp + "失败");
                throw ex;
            }
        }
    }

    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.insert");
        UtiSystemDto utiSystemDto = generateDto(request);
        // Unlike update, which goes through UtiSystemUpdateCommand, the insert is handed straight
        // to a new BLUtiSystemFacade.
        BLUtiSystemFacade blSystemFacade = new BLUtiSystemFacade();
        try
        {
            blSystemFacade.insert(utiSystemDto);
            LogUtils.info(user, "system", "插入子系统" + utiSystemDto.getSystemCode() + "(" + utiSystemDto.getSystemName() + ")成功");
        }
        catch (Exception ex)
        {
            // The failure entry carries the same code and name as the success entry, and the
            // original exception is rethrown unchanged so the caller still sees it.
            LogUtils.error(user, "system", "插入子系统" + utiSystemDto.getSystemCode() + "(" + utiSystemDto.getSystemName() + ")失败");
            throw ex;
        }
    }

    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.insert");

        // An empty UtiSystemDto is published under "utiSystemDto", the same attribute name that
        // prepareUpdate and view fill with a loaded record.
        UtiSystemDto utiSystemDto = new UtiSystemDto();
        request.setAttribute("utiSystemDto",utiSystemDto);
    }

    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.query");

        request.setAttribute("utiSystemDto",new UtiSystemDto());
    }

    /**
     * 准备修改数据
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Uses the same "platform.param.update" key as update, so a user who can open the edit
        // page can also save it.
        UIPowerAction.checkPower(user, "platform.param.update");
        String[] arraySelect = param.getParameterValues("checkboxSelect"); //checkbox值
        String[] utiSystemSystemCode = param.getParameterValues("utiSystemSystemCode");
        // Only the first selected row is used; any further ticked boxes are ignored. The index
        // lookup follows the same rule as in delete.
        String temp = utiSystemSystemCode[Integer.parseInt(arraySelect[0])];
        UtiSystemFindByPrimaryKeyCommand findByPrimaryKeyCommand = new UtiSystemFindByPrimaryKeyCommand(temp);
        UtiSystemDto utiSystemDto = (UtiSystemDto) findByPrimaryKeyCommand.execute();
        request.setAttribute("utiSystemDto", utiSystemDto);
    }

    /**
     * 查询子系统列表
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.query");

        // Defaults apply when the parameters are absent: page 1, and the row count from
        // UIUserProfile.getRowsPerPage().
        int pageNo = param.getIntParameter("pageNo", 1);
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The ordering is appended before the condition is saved, so the stored string already
        // ends in ORDER BY SystemCode and queryContinue reuses it as is.
        conditions = conditions + " ORDER BY SystemCode";
        // 保存当前的查询条件
        user.setQueryCondition("utiSystem", conditions, pageNo, rowsPerPage);

        // The condition was stored on the user before this command runs, so it is kept even if the
        // query then fails.
        UtiSystemFindByConditionsCommand cmd = new UtiSystemFindByConditionsCommand(conditions, pageNo, rowsPerPage);

        PageRecord pageRecord = (PageRecord) cmd.execute();
        // The whole PageRecord goes into an AbstractForm under "fm", and only its result list goes
        // under "utiSystemOverview".
        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm",fm);
        request.setAttribute("utiSystemOverview",pageRecord.getResult());
    }

    /**
     * 保持上一次的查询条件，到指定页面
     * @param request
     * @param response
     * @throws Exception
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.query");

        String conditions = "1=1";
        // If the saved condition belongs to another key, the search falls back to the bare 1=1,
        // which lists every subsystem and carries no ORDER BY clause.
        if (user.getQueryCondition().getQueryKey().equals("utiSystem"))
        {
            conditions = user.getQueryCondition().getConditions();
        }

        // Page number and size default to the saved values even when the key did not match.
        // Example: saved page 3 with 20 rows and a request with pageNo=4 and no rowsPerPage gives
        // page 4 of 20 rows.
        int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saving again under "utiSystem" means the next queryContinue matches this key and keeps
        // the same condition.
        user.setQueryCondition("utiSystem", conditions, pageNo, rowsPerPage);
        UtiSystemFindByConditionsCommand cmd = new UtiSystemFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) cmd.execute();

        AbstractForm fm = new AbstractForm(pageRecord);
        request.setAttribute("fm",fm);
        request.setAttribute("utiSystemOverview",pageRecord.getResult());
    }

    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.update");
        // The whole record, key included, comes from the form through generateDto; nothing is
        // merged with the stored row here.
        UtiSystemDto utiSystemDto = generateDto(request);
        UtiSystemUpdateCommand updateCommand = new UtiSystemUpdateCommand(utiSystemDto);
        try
        {
            updateCommand.execute();
            LogUtils.info(user, "system", "修改子系统" + utiSystemDto.getSystemCode() + "(" + utiSystemDto.getSystemName() + ")成功");
        }
        catch (Exception ex)
        {
            LogUtils.error(user, "system", "修改子系统" + utiSystemDto.getSystemCode() + "(" + utiSystemDto.getSystemName() + ")失败");
            throw ex;
        }
    }

    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        ParamUtils param = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 检查权限
        UIPowerAction.checkPower(user, "platform.param.query");
        // The code is taken directly from the utiSystemSystemCode parameter, not through a
        // checkbox index as in prepareUpdate.
        String utiSystemSystemCode = param.getParameter("utiSystemSystemCode");
        UtiSystemFindByPrimaryKeyCommand findByPrimaryKeyCommand = new UtiSystemFindByPrimaryKeyCommand(utiSystemSystemCode);
        UtiSystemDto utiSystemDto = (UtiSystemDto) findByPrimaryKeyCommand.execute();
        request.setAttribute("utiSystemDto",utiSystemDto);
    }


}
