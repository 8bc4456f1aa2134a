/*
 * Handles the web-layer create, read, update, delete and paged query steps for plane records. Each
 * entry point first reads the session attribute "user" and passes it, with a permission key, to
 * UIPowerAction.checkPower before doing anything else. Request parameters named prpDplane plus a
 * field name become either a PrpDplaneDto, built by generateDto for insert and update, or a WHERE
 * clause, built by generateConditions for query. Reads and writes go through command objects whose
 * execute result is cast to the expected type, and the results reach the view as request
 * attributes. query saves its clause and paging on the user under the key "prpDplane", and
 * queryContinue reads that saved state back to page through the same search.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDplaneDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDplaneDeleteCommand;
import com.sylarix.platform.ui.model.PrpDplaneFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDplaneFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDplaneInsertCommand;
import com.sylarix.platform.ui.model.PrpDplaneUpdateCommand;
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
 * The overridden entry points share four permission keys: delete for delete, insert for insert and
 * prepareInsert, update for update and prepareUpdate, and query for prepareQuery, query,
 * queryContinue and view.
 */
public class UIPrpDplaneAction extends BaseProcessAction {

    /**
     * 
     * 根据请求中的参数生成一个相应的PrpDplaneDto对象，供后续处理。
     * <br>
     * <p>在以下情况下需要修改本方法的代码：</p>
     * <ul>
     * <li>适当修改编码以提高效率；</li>
     * <li>扩充页面表单的要素时必须在本方法中加入获得该要素的代码；</li>
     * <li>删减页面的要素也需要修改本方法；</li>
     * <li>页面表单的要素名称发生变化需要修改本方法。</li>
     * </ul>
     * <br>
     * @param request
     * @return PrpDplaneDto
     * @throws Exception
     * 
     */
    public PrpDplaneDto generateDto(HttpServletRequest request)
            throws Exception {
        // Every field below is read by its prpDplane-prefixed form name, so a renamed or added
        // form input has to be matched here and in generateConditions.
        ParamUtils paramUtils = new ParamUtils(request);
		String prpDplanePlaneCode = paramUtils.getParameter("prpDplanePlaneCode" );
		String prpDplanePlaneType = paramUtils.getParameter("prpDplanePlaneType" );
		String prpDplanePlaneNo = paramUtils.getParameter("prpDplanePlaneNo" );
		String prpDplaneFleetName = paramUtils.getParameter("prpDplaneFleetName" );
		String prpDplaneRange = paramUtils.getParameter("prpDplaneRange" );
		// Numeric fields are read with typed getters that are passed an explicit default of 0 or
		// 0.0, while text fields come through getParameter with no default, so numbers and strings
		// may differ in how a missing input appears in the DTO.
		long prpDplaneSeatCount = paramUtils.getLongParameter("prpDplaneSeatCount", 0);
		int prpDplaneEngineCount = paramUtils.getIntParameter("prpDplaneEngineCount", 0);
		double prpDplaneLength = paramUtils.getDoubleParameter("prpDplaneLength", 0.0);
		double prpDplaneHeight = paramUtils.getDoubleParameter("prpDplaneHeight", 0.0);
		double prpDplaneWingSpan = paramUtils.getDoubleParameter("prpDplaneWingSpan", 0.0);
		double prpDplaneBusinessLoad = paramUtils.getDoubleParameter("prpDplaneBusinessLoad", 0.0);
		String prpDplaneOwner = paramUtils.getParameter("prpDplaneOwner" );
		String prpDplaneMakeYear = paramUtils.getParameter("prpDplaneMakeYear" );
		String prpDplaneLeaseMode = paramUtils.getParameter("prpDplaneLeaseMode" );
		String prpDplanePlaneUsage = paramUtils.getParameter("prpDplanePlaneUsage" );
		String prpDplaneRemarks = paramUtils.getParameter("prpDplaneRemarks" );
		String prpDplaneValidStatus = paramUtils.getParameter("prpDplaneValidStatus" );
		String prpDplaneOperatorCode = paramUtils.getParameter("prpDplaneOperatorCode" );
		String prpDplaneOperatedTime = paramUtils.getParameter("prpDplaneOperatedTime" );
		String prpDplaneFlag = paramUtils.getParameter("prpDplaneFlag" );
		
        // The DTO is filled field by field in the same order as the reads. insert and update both
        // take their record from here, so a field left out here is sent by neither of them.
        PrpDplaneDto prpDplaneDto = new PrpDplaneDto();
        prpDplaneDto.setPlaneCode( prpDplanePlaneCode );
        prpDplaneDto.setPlaneType( prpDplanePlaneType );
        prpDplaneDto.setPlaneNo( prpDplanePlaneNo );
        prpDplaneDto.setFleetName( prpDplaneFleetName );
        prpDplaneDto.setRange( prpDplaneRange );
        prpDplaneDto.setSeatCount( prpDplaneSeatCount );
        prpDplaneDto.setEngineCount( prpDplaneEngineCount );
        prpDplaneDto.setLength( prpDplaneLength );
        prpDplaneDto.setHeight( prpDplaneHeight );
        prpDplaneDto.setWingSpan( prpDplaneWingSpan );
        prpDplaneDto.setBusinessLoad( prpDplaneBusinessLoad );
        prpDplaneDto.setOwner( prpDplaneOwner );
        prpDplaneDto.setMakeYear( prpDplaneMakeYear );
        prpDplaneDto.setLeaseMode( prpDplaneLeaseMode );
        prpDplaneDto.setPlaneUsage( prpDplanePlaneUsage );
        prpDplaneDto.setRemarks( prpDplaneRemarks );
        prpDplaneDto.setValidStatus( prpDplaneValidStatus );
        prpDplaneDto.setOperatorCode( prpDplaneOperatorCode );
        prpDplaneDto.setOperatedTime( prpDplaneOperatedTime );
        prpDplaneDto.setFlag( prpDplaneFlag );
        return prpDplaneDto;
    }

    /**
     * 
     * 根据请求中的参数生成一个用于条件查询的SQL的WHERE子句。
     * <br>
     * <p>在以下情况下需要修改本方法的代码：</p>
     * <ul>
     * <li>适当修改编码以提高效率；</li>
     * <li>扩充页面表单的要素时必须在本方法中加入获得该要素的代码；</li>
     * <li>删减页面的要素也需要修改本方法；</li>
     * <li>页面表单的要素名称发生变化需要修改本方法。</li>
     * </ul>
     * <br>
     * @param request
     * @return String
     * @throws Exception
     * 
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        // Unlike generateDto, numeric fields are read here as raw strings and passed to
        // convertString like the text fields, so every column goes through the same helper.
        ParamUtils paramUtils = new ParamUtils(request);
    	String prpDplanePlaneCode = paramUtils.getParameter("prpDplanePlaneCode");
		String prpDplanePlaneType = paramUtils.getParameter("prpDplanePlaneType");
		String prpDplanePlaneNo = paramUtils.getParameter("prpDplanePlaneNo");
		String prpDplaneFleetName = paramUtils.getParameter("prpDplaneFleetName");
		String prpDplaneRange = paramUtils.getParameter("prpDplaneRange");
		String prpDplaneSeatCount = paramUtils.getParameter("prpDplaneSeatCount");
		String prpDplaneEngineCount = paramUtils.getParameter("prpDplaneEngineCount");
		String prpDplaneLength = paramUtils.getParameter("prpDplaneLength");
		String prpDplaneHeight = paramUtils.getParameter("prpDplaneHeight");
		String prpDplaneWingSpan = paramUtils.getParameter("prpDplaneWingSpan");
		String prpDplaneBusinessLoad = paramUtils.getParameter("prpDplaneBusinessLoad");
		String prpDplaneOwner = paramUtils.getParameter("prpDplaneOwner");
		String prpDplaneMakeYear = paramUtils.getParameter("prpDplaneMakeYear");
		String prpDplaneLeaseMode = paramUtils.getParameter("prpDplaneLeaseMode");
		String prpDplanePlaneUsage = paramUtils.getParameter("prpDplanePlaneUsage");
		String prpDplaneRemarks = paramUtils.getParameter("prpDplaneRemarks");
		String prpDplaneValidStatus = paramUtils.getParameter("prpDplaneValidStatus");
		String prpDplaneOperatorCode = paramUtils.getParameter("prpDplaneOperatorCode");
		String prpDplaneOperatedTime = paramUtils.getParameter("prpDplaneOperatedTime");
		String prpDplaneFlag = paramUtils.getParameter("prpDplaneFlag");
    	
        // The condition "1=1" is always true, so the clause stays valid SQL even when no fragment
        // is appended. query later adds an ORDER BY to this result.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDplane.PlaneCode", prpDplanePlaneCode);
        conditions += SqlUtils.convertString("prpDplane.PlaneType", prpDplanePlaneType);
        conditions += SqlUtils.convertString("prpDplane.PlaneNo", prpDplanePlaneNo);
        conditions += SqlUtils.convertString("prpDplane.FleetName", prpDplaneFleetName);
        conditions += SqlUtils.convertString("prpDplane.Range", prpDplaneRange);
        conditions += SqlUtils.convertString("prpDplane.SeatCount", prpDplaneSeatCount);
        conditions += SqlUtils.convertString("prpDplane.EngineCount", prpDplaneEngineCount);
        conditions += SqlUtils.convertString("prpDplane.Length", prpDplaneLength);
        conditions += SqlUtils.convertString("prpDplane.Height", prpDplaneHeight);
        conditions += SqlUtils.convertString("prpDplane.WingSpan", prpDplaneWingSpan);
        conditions += SqlUtils.convertString("prpDplane.BusinessLoad", prpDplaneBusinessLoad);
        conditions += SqlUtils.convertString("prpDplane.Owner", prpDplaneOwner);
        conditions += SqlUtils.convertString("prpDplane.MakeYear", prpDplaneMakeYear);
        conditions += SqlUtils.convertString("prpDplane.LeaseMode", prpDplaneLeaseMode);
        conditions += SqlUtils.convertString("prpDplane.PlaneUsage", prpDplanePlaneUsage);
        conditions += SqlUtils.convertString("prpDplane.Remarks", prpDplaneRemarks);
        conditions += SqlUtils.convertString("prpDplane.ValidStatus", prpDplaneValidStatus);
        conditions += SqlUtils.convertString("prpDplane.OperatorCode", prpDplaneOperatorCode);
        conditions += SqlUtils.convertString("prpDplane.OperatedTime", prpDplaneOperatedTime);
        conditions += SqlUtils.convertString("prpDplane.Flag", prpDplaneFlag);
        return conditions;
    }

    /**
     * 
     * 执行删除命令。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // checkPower runs before any parameter is read or any command is built, which is the same
        // order every entry point follows.
        UIPowerAction.checkPower(user, "platform.code.plane.delete");
        ParamUtils paramUtils = new ParamUtils(request);
        // The two arrays are parallel: each checkboxSelect value is a position in
        // prpDplanePlaneCode, not a code. For example, checkboxSelect {"0","2"} with codes
        // {"A1","B2","C3"} deletes A1 and then C3.
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDplanePlaneCodes = paramUtils.getParameterValues("prpDplanePlaneCode");
        // Each selected code gets its own command and execute call, in checkbox order. If one
        // throws, the loop stops and later codes are not processed. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException, and a position past the end of the codes
        // array throws ArrayIndexOutOfBoundsException.
        for ( int i = 0; i < myselect.length; i++ ) {
            String prpDplanePlaneCode = prpDplanePlaneCodes[Integer.parseInt(myselect[i])];
            PrpDplaneDeleteCommand command = new PrpDplaneDeleteCommand(prpDplanePlaneCode);
            command.execute();
        }
    }

    /**
     * 
     * 执行插入命令。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.insert");
        // The whole record, key included, is taken from the submitted form through generateDto.
        PrpDplaneDto prpDplaneDto = generateDto(request);
        PrpDplaneInsertCommand command = new PrpDplaneInsertCommand(prpDplaneDto);
        command.execute();
    }

    @Override
    /**
     * 
     * 填写记录全部内容的数据录入使用的转换。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.insert");
        // Only the operator code and the operated time are preset. They are the signed-in user's
        // code and the current moment formatted to minute precision, so the entry form opens with
        // both filled in.
        PrpDplaneDto prpDplaneDto = new PrpDplaneDto();
        prpDplaneDto.setOperatorCode( user.getUserCode() );
        prpDplaneDto.setOperatedTime( DateTime.current().toString(DateTime.YEAR_TO_MINUTE) );
        request.setAttribute("prpDplaneDto", prpDplaneDto);
    }

    /**
     * 
     * 为条件查询作准备工作：生成空的查询条件对象在本次查询生效。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        // An empty DTO is published under the same attribute name that the other views read, so
        // the query form binds to an object rather than to nothing.
        request.setAttribute("prpDplaneDto", new PrpDplaneDto());
    }

    /**
     * Loads the record picked in the list so it can be edited, under the same update permission
     * that update itself checks.
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.update");
        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDplanePlaneCodes = paramUtils.getParameterValues("prpDplanePlaneCode");
    	// Only the first selected checkbox is used and any further selections are ignored. The
    	// same parse and index rules as in delete apply.
    	String prpDplanePlaneCode = prpDplanePlaneCodes[Integer.parseInt(myselect[0])];
        PrpDplaneFindByPrimaryKeyCommand command = new PrpDplaneFindByPrimaryKeyCommand(prpDplanePlaneCode);
        // The command result is cast to PrpDplaneDto, so a command returning another type fails
        // here with ClassCastException.
        PrpDplaneDto prpDplaneDto = (PrpDplaneDto) command.execute();
    	String prpDplaneValidStatus = prpDplaneDto.getValidStatus();
    	//取值并选中原先选中的值
    	prpDplaneDto.setValidStatus(prpDplaneValidStatus);
        request.setAttribute("prpDplaneDto", prpDplaneDto);
    }

    /**
     * 
     * 执行条件查询命令。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // Paging comes from the request, with 1 passed as the default page and the user profile's
        // rows-per-page passed as the default size.
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        String conditions = generateConditions(request);
        // Ordering by PlaneCode keeps the rows in a fixed order from page to page. The clause is
        // stored with the ordering included, so queryContinue reuses the same order.
        conditions += " ORDER BY PlaneCode";
        // The clause and paging are saved on the session user before the search runs, which lets
        // queryContinue repeat this search later without the form fields.
        user.setQueryCondition("prpDplane", conditions, pageNo, rowsPerPage);
        PrpDplaneFindByConditionsCommand command = new PrpDplaneFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // The page record reaches the view twice: wrapped in AbstractForm as "fm", and as its
        // result list under "prpDplaneOverview".
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDplaneOverview", pageRecord.getResult());
    }

    /**
     * 
     * 执行条件查询命令。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // When the stored query belongs to another key, the fallback "1=1" matches every row and
        // has no ORDER BY, so a clause saved by another screen is never run against this table.
        String conditions = "1=1";
        if (user.getQueryCondition().getQueryKey().equals("prpDplane")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Page number and size default to the stored values, so a request that sends only pageNo
        // keeps the stored size. For example, a stored page 1 with size 20 and a request with
        // pageNo=3 gives page 3 of 20 rows.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                user.getQueryCondition().getRowsPerPage());
        // The saved state is updated with the new page before the search, so the next continuation
        // starts from this page.
        user.setQueryCondition("prpDplane", conditions, pageNo, rowsPerPage);
        PrpDplaneFindByConditionsCommand command = new PrpDplaneFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDplaneOverview", pageRecord.getResult());
    }

    /**
     * Works like insert but runs the update command. generateDto supplies the key, so the key
     * field in the form decides which record is written.
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.plane.update");
        PrpDplaneDto prpDplaneDto = generateDto(request);
        PrpDplaneUpdateCommand command = new PrpDplaneUpdateCommand(prpDplaneDto);
        command.execute();
    }

    /**
     * 
     * 查看本条记录的明细。
     * <br>
     * 
     * @param request
     * @param response
     * @throws Exception
     * 
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // Viewing a single record needs only the query permission, the same as listing.
        UIPowerAction.checkPower(user, "platform.code.plane.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // Unlike prepareUpdate, view takes the key directly from the prpDplanePlaneCode parameter
        // rather than through a checkbox position.
        String prpDplanePlaneCode = paramUtils.getParameter("prpDplanePlaneCode");
        PrpDplaneFindByPrimaryKeyCommand command = new PrpDplaneFindByPrimaryKeyCommand(prpDplanePlaneCode);
        PrpDplaneDto prpDplaneDto = (PrpDplaneDto) command.execute();
        // The loaded DTO is published under the same "prpDplaneDto" name that prepareInsert,
        // prepareQuery and prepareUpdate use, so the detail page reads the same attribute.
        request.setAttribute("prpDplaneDto", prpDplaneDto);
    }
}
