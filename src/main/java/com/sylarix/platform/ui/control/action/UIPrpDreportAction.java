/*
 * Serves the web requests that maintain report layout records, where each record places a work
 * field at a row and column of a report. Each public handler first reads the session "user" and
 * passes it to UIPowerAction.checkPower with a permission string, then runs one command object and
 * hands its results to the page through request attributes. generateDto and generateConditions
 * turn request parameters into a DTO or a filter string for the insert, update and query handlers.
 * The paged queries store their conditions and page settings on the user DTO, under the keys
 * "prpDreport" and "prpDreportDistinct", so that the continue handlers can replay them. Handlers
 * that build SQL text themselves pass report codes through escapeSql.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDreportDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreportDeleteCommand;
import com.sylarix.platform.ui.model.PrpDreportFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreportFindByConditionsDistinctCommand;
import com.sylarix.platform.ui.model.PrpDreportFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDreportInsertCommand;
import com.sylarix.platform.ui.model.PrpDreportUpdateByCodeCommand;
import com.sylarix.platform.ui.model.PrpDreportUpdateCommand;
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

/**
 * UI交互服务：UIPrpDreportAction
 */

public class UIPrpDreportAction extends BaseProcessAction {

    /**
     * 产生DTO对象(Dto)
     */
    public PrpDreportDto generateDto(HttpServletRequest request)
        throws Exception {
        // Builds a DTO from the request for insert, update and updateByCode, using the same
        // prpDreport* parameter names that generateConditions reads.
        ParamUtils   param       = new ParamUtils(request);

        String prpDreportReportCode   = param.getParameter("prpDreportReportCode");
        String prpDreportReportName   = param.getParameter("prpDreportReportName");
        // The three numeric fields take the default 0 given to getLongParameter, so a form that
        // leaves them out still yields a DTO with numbers set.
        long prpDreportSerialNo     = param.getLongParameter("prpDreportSerialNo", 0);
        long prpDreportLayRow       = param.getLongParameter("prpDreportLayRow", 0);
        long prpDreportLayCol       = param.getLongParameter("prpDreportLayCol", 0);
        String prpDreportWorkField    = param.getParameter("prpDreportWorkField");
        String prpDreportFlag         = param.getParameter("prpDreportFlag");

        PrpDreportDto prpDreportDto = new PrpDreportDto();

        prpDreportDto.setReportCode(prpDreportReportCode);
        prpDreportDto.setReportName(prpDreportReportName);
        prpDreportDto.setSerialNo(prpDreportSerialNo);
        prpDreportDto.setLayRow(prpDreportLayRow);
        prpDreportDto.setLayCol(prpDreportLayCol);
        prpDreportDto.setWorkField(prpDreportWorkField);
        prpDreportDto.setFlag(prpDreportFlag);
        
        return prpDreportDto;
    }

    /**
     * 产生查询条件
     */
    public String generateConditions(HttpServletRequest request)
           throws Exception {

        ParamUtils   param       = new ParamUtils(request);

        String prpDreportReportCode   = param.getParameter("prpDreportReportCode");
        String prpDreportReportName   = param.getParameter("prpDreportReportName");
        String prpDreportSerialNo     = param.getParameter("prpDreportSerialNo");
        String prpDreportLayRow       = param.getParameter("prpDreportLayRow");
        String prpDreportLayCol       = param.getParameter("prpDreportLayCol");
        String prpDreportWorkField    = param.getParameter("prpDreportWorkField");
        String prpDreportFlag         = param.getParameter("prpDreportFlag");

        // Starts from the always-true predicate 1=1, so the string is a valid condition even when
        // none of the SqlUtils calls below adds a filter.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDreport.ReportCode", prpDreportReportCode);
        conditions += SqlUtils.convertString("prpDreport.ReportName", prpDreportReportName);
        // SerialNo, LayRow and LayCol go through convertNumber and the other columns through
        // convertString, matching the long and String types the DTO uses for these columns.
        conditions += SqlUtils.convertNumber("prpDreport.SerialNo", prpDreportSerialNo);
        conditions += SqlUtils.convertNumber("prpDreport.LayRow", prpDreportLayRow);
        conditions += SqlUtils.convertNumber("prpDreport.LayCol", prpDreportLayCol);
        conditions += SqlUtils.convertString("prpDreport.WorkField", prpDreportWorkField);
        conditions += SqlUtils.convertString("prpDreport.Flag", prpDreportFlag);

        return conditions;
    }

    /**
     * 删除信息
     */
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // Every handler begins with this session lookup and a permission check, so no command runs
        // for a user who lacks the named permission.
        HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.code.report.delete");

        ParamUtils   param       = new ParamUtils(request);

            String prpDreportReportCode   = param.getParameter("prpDreportReportCode");
        String prpDreportSerialNo   = param.getParameter("prpDreportSerialNo");
        // The key is reportCode plus serialNo; parseLong throws on a missing or non-numeric serial
        // before the delete command is built.
        long serialNo = Long.parseLong(prpDreportSerialNo);
PrpDreportDeleteCommand command = new PrpDreportDeleteCommand(prpDreportReportCode,serialNo);
        command.execute();
    }

    /**
     * 插入信息
     */
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.code.report.insert");

        // The whole DTO comes from request parameters, so any field the form leaves out is stored
        // as null or 0.
        PrpDreportDto prpDreportDto =  generateDto(request);
        PrpDreportInsertCommand command = new PrpDreportInsertCommand(prpDreportDto);
        command.execute();

    }

    /*
       * 插入新纪录准备
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
		PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
		UIPowerAction.checkPower(userDto, "platform.code.report.insert");

        // An empty DTO gives the insert form a non-null object to bind to.
        PrpDreportDto prpDreportDto = new PrpDreportDto();
        request.setAttribute("prpDreportDto", prpDreportDto);
    }

    /*
  	* 准备查询
  	*/
 	public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        // Same as prepareInsert: the query form gets a blank DTO to bind to, after the query
        // permission check.
        request.setAttribute("prpDreportDto", new PrpDreportDto());
    }

    /*
     * 进入更新页面
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response)
        throws Exception{

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.update");

        ParamUtils   param       = new ParamUtils(request);
        String prpDreportReportCode= param.getParameter("prpDreportReportCode");
        String prpDreportSerialNo = param.getParameter("prpDreportSerialNo");
        String maxRow = param.getParameter("maxRow");
        String maxCol = param.getParameter("maxCol");

        // maxRow and maxCol are not used in the lookup; they are only passed back so that the
        // update page can return to the layout grid it came from.
        long serialNo = Long.parseLong(prpDreportSerialNo);

        PrpDreportFindByPrimaryKeyCommand command = new PrpDreportFindByPrimaryKeyCommand(
            prpDreportReportCode,serialNo);
        PrpDreportDto prpDreportDto =  (PrpDreportDto)command.execute();

        request.setAttribute("prpDreportDto", prpDreportDto);
        request.setAttribute("maxRow", maxRow);
        request.setAttribute("maxCol", maxCol);

    }

    /**
     * 查询信息，采用多条件查询
     */
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        ParamUtils   param       = new ParamUtils(request);
        int pageNo = param.getIntParameter("pageNo", 1);
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        // The ORDER BY is added after generateConditions, so the saved condition below already
        // carries the ordering when queryContinue replays it.
        String conditions = generateConditions(request);
        conditions += " ORDER BY ReportCode";

        // Saves the query on the user DTO under the key "prpDreport"; queryContinue replays it
        // only if this key is still the last one saved.
        userDto.setQueryCondition("prpDreport", conditions, pageNo, rowsPerPage);

        PrpDreportFindByConditionsCommand command = new PrpDreportFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord  = (PageRecord)command.execute();

        // 将页面且记录信息放入Request范围
        request.setAttribute("fm", new AbstractForm(pageRecord));

        // 将结果集及放入Request范围
        request.setAttribute("prpDreportOverview", pageRecord.getResult());
    }

    /*
     * 从上一次查询页面继续查询结果
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        ParamUtils   param       = new ParamUtils(request);

        // Falls back to all rows with no ORDER BY when the last saved query belongs to another
        // screen, for example "prpDreportDistinct".
        String conditions = "1=1" ;
        if (userDto.getQueryCondition().getQueryKey().equals("prpDreport")) {
            conditions  = userDto.getQueryCondition().getConditions();
        }

        // Page number and page size default to the saved values, so a request carrying only pageNo
        // keeps the earlier page size.
        int pageNo = param.getIntParameter("pageNo", userDto.getQueryCondition().getPageNo());
        int rowsPerPage = param.getIntParameter("rowsPerPage", userDto.getQueryCondition().getRowsPerPage());
        // Saves the query again so that the next continue request starts from this page.
        userDto.setQueryCondition("prpDreport",conditions,pageNo, rowsPerPage);

        PrpDreportFindByConditionsCommand command = new PrpDreportFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord  = (PageRecord)command.execute();

        // 将页面且记录信息放入Request范围
        request.setAttribute("fm", new AbstractForm(pageRecord));

        // 将结果集及放入Request范围
        request.setAttribute("prpDreportOverview", pageRecord.getResult());

    }

    // 这个方法用于根据复合主键修改扩展字段　的值.
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");

        ParamUtils   param       = new ParamUtils(request);
        String maxRow = param.getParameter("maxRow");
        String maxCol = param.getParameter("maxCol");
        UIPowerAction.checkPower(userDto, "platform.code.report.update");

        PrpDreportDto prpDreportDto =  generateDto(request);
        PrpDreportUpdateCommand command = new PrpDreportUpdateCommand(prpDreportDto);
        command.execute();

        // Returns the report code and grid size so that the next page can show the same layout
        // again.
        request.setAttribute("ReportCode", prpDreportDto.getReportCode());
        request.setAttribute("maxRow", maxRow);
        request.setAttribute("maxCol", maxCol);

    }

    //按行列查看报表布局
    public void view (HttpServletRequest request, HttpServletResponse response)
            throws Exception {


        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        ParamUtils   param = new ParamUtils(request);

        String prpDreportReportCode = param.getParameter("prpDreportReportCode");
        // parseInt throws if maxRow or maxCol is missing or non-numeric, and a negative value
        // makes the array allocation below fail.
        int maxRow = Integer.parseInt(param.getParameter("maxRow"));
        int maxCol = Integer.parseInt(param.getParameter("maxCol"));

        //获取查询条件
        String conditions = " ReportCode = '" +  escapeSql(prpDreportReportCode) + "' ORDER BY SerialNo";

        //查询
        PrpDreportFindByConditionsCommand command = new PrpDreportFindByConditionsCommand(conditions);
        Collection collection =  (Collection)command.execute();

        //将查询的结果放在数组中
        String[][] report = new String[maxRow][maxCol];
        // The two grids line up cell by cell: report holds each cell's work field and serialNo
        // holds the serial of the record that filled it, as a string. Cells that no record fills
        // stay null.
        String[][] serialNo = new String[maxRow][maxCol];
        String reportName = "";
        Iterator iter = collection.iterator();

        // Records come ordered by SerialNo, so when two records share a cell the later one
        // overwrites the earlier, and the record with the higher serial is the one shown.
        while(iter.hasNext()){
            PrpDreportDto prpDreportDto = (PrpDreportDto)iter.next();

            int row = (int)prpDreportDto.getLayRow();
            int col = (int)prpDreportDto.getLayCol();

            prpDreportDto.getWorkField();

            // LayRow and LayCol are 1-based and records outside the grid are skipped; with
            // maxRow=3 and maxCol=2, a record at row 2, col 1 fills report[1][0], while one at row
            // 4 is dropped.
            if (row >= 1 && row <= maxRow && col >= 1 && col <= maxCol) {
                report[row-1][col-1]  = prpDreportDto.getWorkField();

                serialNo[row-1][col-1] = prpDreportDto.getSerialNo() + "";
            }

            // Ends as the name on the last record read, or "" when the query returns no rows.
            reportName = prpDreportDto.getReportName();

        }

        //将获取的数据传递到页面
        request.setAttribute("prpDreportOverview", report);
        // The bounds go back to the page as strings, the same type that prepareUpdate and update
        // pass for maxRow and maxCol.
        request.setAttribute("maxRow", String.valueOf(maxRow));
        request.setAttribute("maxCol", String.valueOf(maxCol));
        request.setAttribute("reportName", reportName);
        request.setAttribute("serialNo", serialNo);
        request.setAttribute("ReportCode",prpDreportReportCode);

    }

    /*
     * 按报表代码去重查询
     */
    public void queryDistinct(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        ParamUtils   param       = new ParamUtils(request);
        int pageNo = param.getIntParameter("pageNo", 1);
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);

        // The distinct query is saved under its own key and without an ORDER BY, so it never
        // replays, or is replayed by, the plain query's saved conditions.
        userDto.setQueryCondition("prpDreportDistinct", conditions, pageNo, rowsPerPage);

        PrpDreportFindByConditionsDistinctCommand command = new PrpDreportFindByConditionsDistinctCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord  = (PageRecord)command.execute();

        // 将页面且记录信息放入Request范围
        request.setAttribute("fm", new AbstractForm(pageRecord));

        // 将结果集及放入Request范围
        request.setAttribute("prpDreportOverview", pageRecord.getResult());
    }

    /**
     * Replays the last distinct query, falling back to 1=1 when another screen saved the last
     * query, and defaults page number and size to the saved values just as queryContinue does.
     */
    public void queryDistinctContinue(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        ParamUtils   param       = new ParamUtils(request);

        String conditions = "1=1" ;
        if (userDto.getQueryCondition().getQueryKey().equals("prpDreportDistinct")) {
            conditions  = userDto.getQueryCondition().getConditions();
        }

        int pageNo = param.getIntParameter("pageNo", userDto.getQueryCondition().getPageNo());
        int rowsPerPage = param.getIntParameter("rowsPerPage", userDto.getQueryCondition().getRowsPerPage());
        userDto.setQueryCondition("prpDreportDistinct",conditions,pageNo, rowsPerPage);

        PrpDreportFindByConditionsDistinctCommand command = new PrpDreportFindByConditionsDistinctCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord  = (PageRecord)command.execute();

        // 将页面且记录信息放入Request范围
        request.setAttribute("fm", new AbstractForm(pageRecord));

        // 将结果集及放入Request范围
        request.setAttribute("prpDreportOverview", pageRecord.getResult());
    }
    /**
     * Deletes every layout record of each checked report code, not a single row by key as delete
     * does.
     */
    public void deleteByCode(HttpServletRequest request, HttpServletResponse response)
        throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(userDto, "platform.code.report.delete");

        ParamUtils   param       = new ParamUtils(request);
        String[] myselect = param.getParameterValues("checkboxSelect");

        String[] prpDreportReportCodes = param.getParameterValues("prpDreportReportCode");

        String conditions = "";

        // Each checkboxSelect value is an index into the prpDreportReportCode array; for example
        // selected ["0","2"] with codes ["A","B","C"] deletes the rows for A and then for C. At
        // least one box must be checked, or the length read throws.
        for (int i=0;i<myselect.length ;i++){
            String prpDreportReportCode = prpDreportReportCodes[Integer.parseInt(myselect[i])];

            // Each code gets its own condition and delete command, so an exception partway through
            // ends the loop after the earlier codes have already been deleted.
            conditions = " ReportCode = '" +  escapeSql(prpDreportReportCode) + "'";

            PrpDreportDeleteByConditionsCommand command =
            new PrpDreportDeleteByConditionsCommand(conditions);
            command.execute();
        }

    }

    /**
     * Loads one representative record of the report code in the first checked row, for the
     * update-by-code form.
     */
    public void prepareUpdateByCode(HttpServletRequest request, HttpServletResponse response)
        throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(userDto, "platform.code.report.update");

        ParamUtils   param       = new ParamUtils(request);

        String[] myselect = param.getParameterValues("checkboxSelect");

        String[] prpDreportReportCodes = param.getParameterValues("prpDreportReportCode");

        // Only the first checked index is used; any further selections are ignored.
        String prpDreportReportCode = prpDreportReportCodes[Integer.parseInt(myselect[0])];

        String conditions = " ReportCode = '" +  escapeSql(prpDreportReportCode) + "'";

        PrpDreportFindByConditionsDistinctCommand command =
        new PrpDreportFindByConditionsDistinctCommand(conditions);
        Collection collection =  (Collection)command.execute();
        // The blank DTO remains if the distinct query returns nothing, so the page always gets a
        // non-null object.
        PrpDreportDto prpDreportDto = new PrpDreportDto();

        Iterator iter = collection.iterator();

        // Each pass replaces the DTO, so the form receives the last row the distinct query
        // returns.
        while(iter.hasNext()) {
            prpDreportDto = (PrpDreportDto) iter.next();
        }

        request.setAttribute("prpDreportDto", prpDreportDto);
    }


    /**
     * 更新信息
     */
    public void updateByCode(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.update");

        // Sends the whole request-built DTO to the update-by-code command, rather than the
        // key-based update that update uses.
        PrpDreportDto prpDreportDto =  generateDto(request);
        PrpDreportUpdateByCodeCommand command = new PrpDreportUpdateByCodeCommand(prpDreportDto);
        command.execute();
     }

     /**
      * Checks the update permission and then echoes the key and grid size parameters to the page;
      * no data is read or written.
      */
     public void selectMethod (HttpServletRequest request, HttpServletResponse response)
             throws Exception{
         HttpSession session = request.getSession();
         PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
         UIPowerAction.checkPower(userDto, "platform.code.report.update");

         ParamUtils   param       = new ParamUtils(request);
         String prpDreportSerialNo = param.getParameter("prpDreportSerialNo");
         String prpDreportReportCode = param.getParameter("prpDreportReportCode");
         String maxRow = param.getParameter("maxRow");
         String maxCol = param.getParameter("maxCol");

         request.setAttribute("maxRow",maxRow);
         request.setAttribute("maxCol",maxCol);
         request.setAttribute("prpDreportReportCode",prpDreportReportCode);
         request.setAttribute("prpDreportSerialNo",prpDreportSerialNo);
     }

    /**
     * Looks up one record by key just as prepareUpdate does, but needs only the query permission
     * and does not pass back the grid size.
     */
    public void viewDetail(HttpServletRequest request, HttpServletResponse response)
        throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto userDto = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(userDto, "platform.code.report.query");

        ParamUtils   param       = new ParamUtils(request);

        String prpDreportReportCode   = param.getParameter("prpDreportReportCode");
        String prpDreportSerialNo   = param.getParameter("prpDreportSerialNo");
        // parseLong throws on a missing or non-numeric serial, so no lookup runs.
        long serialNo = Long.parseLong(prpDreportSerialNo);
        PrpDreportFindByPrimaryKeyCommand command = new PrpDreportFindByPrimaryKeyCommand(prpDreportReportCode,serialNo);
        PrpDreportDto prpDreportDto =  (PrpDreportDto)command.execute();
        request.setAttribute("prpDreportDto", prpDreportDto);
    }

    // 转义单引号，防止拼接SQL时被注入；null原样返回
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example
        // O'Brien becomes O''Brien.
        return value == null ? null : value.replace("'", "''");
    }
}
