/*
 * Handles the web requests that create, list, page through, view, update and delete assessor
 * records. Each public handler takes the "user" object from the session and calls
 * UIPowerAction.checkPower with a permission string before doing anything else. It then reads
 * request parameters, builds either a DTO or an SQL condition string, and runs the matching
 * command object. Results go back to the page only through request attributes. insert and update
 * both build their record with generateDto. query builds its filter with generateConditions and
 * stores it on the session user, so queryContinue can run the same filter again with different
 * paging.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDAssessorDeleteCommand;
import com.sylarix.platform.ui.model.PrpDAssessorFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDAssessorFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDAssessorInsertCommand;
import com.sylarix.platform.ui.model.PrpDAssessorUpdateCommand;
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
 * Every handler takes (request, response) but sends its output only through request attributes and
 * the session user's stored query condition.
 */
public class UIPrpDassessorAction extends BaseProcessAction {

    /**
     * 根据Request和Form中的信息构造一个PrpDAssessorDto
     * @param request Servlet请求
     * @return 构造好的PrpDAssessorDto
     * @throws Exception 所有可能的异常
     */
    @SuppressWarnings("deprecation")
	public PrpDAssessorDto generateDto(HttpServletRequest request)
            throws Exception {
        // ParamUtils wraps the request; each getParameter call below reads one named form field.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDAssessorCode = paramUtils.getParameter("prpDAssessorCode");
        String prpDAssessorUpperCode = paramUtils
                .getParameter("prpDAssessorUpperCode");
        String prpDAssessorName = paramUtils.getParameter("prpDAssessorName");
        String prpDAssessorTelNo = paramUtils.getParameter("prpDAssessorTelNo");
        String prpDAssessorMobilePhone = paramUtils.getParameter("prpDAssessorMobilePhone");
        String prpDAssessorFax = paramUtils.getParameter("prpDAssessorFax");
        String prpDAssessorEmail = paramUtils.getParameter("prpDAssessorEmail");
        String prpDAssessorAddress = paramUtils.getParameter("prpDAssessorAddress");
        String prpDAssessorPostCode = paramUtils.getParameter("prpDAssessorPostCode");
        String prpDAssessorType = paramUtils.getParameter("prpDAssessorType");
        String prpDAssessorAttribute = paramUtils.getParameter("prpDAssessorAttribute");
        String prpDAssessorCertificate = paramUtils.getParameter("prpDAssessorCertificate");
        String prpDAssessorServicespecial = paramUtils.getParameter("prpDAssessorServicespecial");
        String prpDAssessorAccountnumber = paramUtils.getParameter("prpDAssessorAccountnumber");
        String prpDAssessorBankAccount = paramUtils.getParameter("prpDAssessorBankAccount");
        String prpDAssessorValidStatus = paramUtils.getParameter("prpDAssessorValidStatus");
        // The start date is parsed at YEAR_TO_DAY precision, so the form is expected to send a
        // date down to the day.
        DateTime prpDAssessorStartDate = new DateTime(paramUtils
                .getParameter("prpDAssessorStartDate"), DateTime.YEAR_TO_DAY);
        String prpDAssessorRemark = paramUtils.getParameter("prpDAssessorRemark");
        String prpDAssessorAgencyDescribed = paramUtils.getParameter("prpDAssessorAgencyDescribed");
        // Every setter below runs unconditionally, so the DTO gets whatever getParameter returned
        // for each field, including fields the form did not send; insert and update both pass this
        // whole object to their commands.
        PrpDAssessorDto prpDAssessorDto = new PrpDAssessorDto();
        prpDAssessorDto.setCode(prpDAssessorCode);
        prpDAssessorDto.setUpperCode(prpDAssessorUpperCode);
        prpDAssessorDto.setName(prpDAssessorName);
        prpDAssessorDto.setTelNo(prpDAssessorTelNo);
        prpDAssessorDto.setMobilePhone(prpDAssessorMobilePhone);
        prpDAssessorDto.setFax(prpDAssessorFax);
        prpDAssessorDto.setEmail(prpDAssessorEmail);
        prpDAssessorDto.setAddress(prpDAssessorAddress);
        prpDAssessorDto.setPostCode(prpDAssessorPostCode);
        prpDAssessorDto.setType(prpDAssessorType);
        prpDAssessorDto.setAttribute(prpDAssessorAttribute);
        prpDAssessorDto.setCertificate(prpDAssessorCertificate);  
        prpDAssessorDto.setAccountnumber(prpDAssessorAccountnumber);
        prpDAssessorDto.setServicespecial(prpDAssessorServicespecial);
        prpDAssessorDto.setBankAccount(prpDAssessorBankAccount);
        prpDAssessorDto.setValidStatus(prpDAssessorValidStatus);
        prpDAssessorDto.setStartDate(prpDAssessorStartDate);
        prpDAssessorDto.setRemark(prpDAssessorRemark);
        prpDAssessorDto.setAgencyDescribed(prpDAssessorAgencyDescribed);
        return prpDAssessorDto;
    }

    /**
     * 根据Request和Form中的信息构造一个PrpDAssessorRelationDto
     * @param request Servlet请求
     * @return 构造好的PrpDAssessorRelationDto
     * @throws Exception 所有可能的异常
     */
    public PrpDAssessorRelationDto generateRelationDto(HttpServletRequest request)
            throws Exception {
        // Builds the relation DTO from its own set of prpDAssessorRelation* fields, plus the
        // assessor's code.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDAssessorRelationBusinessTypeCode = paramUtils
                .getParameter("prpDAssessorRelationBusinessTypeCode");
        String prpDAssessorRelationBusinessTypeName = paramUtils
                .getParameter("prpDAssessorRelationBusinessTypeName");
        String prpDAssessorRelationAreaCode = paramUtils.getParameter("prpDAssessorRelationAreaCode");
        String prpDAssessorRelationAreaName = paramUtils
                .getParameter("prpDAssessorRelationAreaName");
        // The relation's code comes from the "prpDAssessorCode" parameter, the same field
        // generateDto uses for the assessor's own code, which ties the relation to that assessor.
        String prpDAssessorRelationCode = paramUtils
        		.getParameter("prpDAssessorCode");
        PrpDAssessorRelationDto prpDAssessorRelationDto = new PrpDAssessorRelationDto();
        prpDAssessorRelationDto.setBusinessTypeCode(prpDAssessorRelationBusinessTypeCode);
        prpDAssessorRelationDto.setBusinessTypeName(prpDAssessorRelationBusinessTypeName);
        prpDAssessorRelationDto.setAreaCode(prpDAssessorRelationAreaCode);
        prpDAssessorRelationDto.setAreaName(prpDAssessorRelationAreaName);
        prpDAssessorRelationDto.setCode(prpDAssessorRelationCode);
        return prpDAssessorRelationDto;
    }
    
    /**
     * 根据Request和Form中的信息构造一个查询条件
     * @param request Servlet请求
     * @return 构造好的查询条件
     * @throws Exception 所有可能的异常
     */
    public String generateConditions(HttpServletRequest request)
            throws Exception {
        // Reads the same filter fields that generateDto reads, plus the relation fields, and turns
        // each one into a condition fragment.
        ParamUtils paramUtils = new ParamUtils(request);
        String prpDAssessorCode = paramUtils.getParameter("prpDAssessorCode");
        String prpDAssessorUpperCode = paramUtils
                .getParameter("prpDAssessorUpperCode");
        String prpDAssessorName = paramUtils.getParameter("prpDAssessorName");
        String prpDAssessorTelNo = paramUtils.getParameter("prpDAssessorTelNo");
        String prpDAssessorMobilePhone = paramUtils.getParameter("prpDAssessorMobilePhone");
        String prpDAssessorFax = paramUtils.getParameter("prpDAssessorFax");
        String prpDAssessorEmail = paramUtils.getParameter("prpDAssessorEmail");
        String prpDAssessorAddress = paramUtils.getParameter("prpDAssessorAddress");
        String prpDAssessorPostCode = paramUtils.getParameter("prpDAssessorPostCode");
        String prpDAssessorType = paramUtils.getParameter("prpDAssessorType");
        String prpDAssessorAttribute = paramUtils.getParameter("prpDAssessorAttribute");
        String prpDAssessorRelationBusinessTypeCode = paramUtils
                .getParameter("prpDAssessorRelationBusinessTypeCode");
        String prpDAssessorRelationBusinessTypeName = paramUtils
                .getParameter("prpDAssessorRelationBusinessTypeName");
        String prpDAssessorRelationAreaCode = paramUtils.getParameter("prpDAssessorRelationAreaCode");
        String prpDAssessorRelationAreaName = paramUtils
                .getParameter("prpDAssessorRelationAreaName");
        // This filter reads "prpDAssessorRelationCode", whereas generateRelationDto takes the
        // relation code from "prpDAssessorCode".
        String prpDAssessorRelationCode = paramUtils
        		.getParameter("prpDAssessorRelationCode");
        // Starting from "1=1" lets every fragment be appended the same way, with its own leading
        // connector, so the first filter needs no special case.
        String conditions = "1=1";
        // Assessor filters use column names qualified by prpDAssessor, so the query that runs
        // these conditions must expose that table name.
        conditions += SqlUtils.convertString("prpDAssessor.Code", prpDAssessorCode);
        conditions += SqlUtils.convertString("prpDAssessor.UpperCode", prpDAssessorUpperCode);
        conditions += SqlUtils.convertString("prpDAssessor.Name", prpDAssessorName);
        conditions += SqlUtils.convertString("prpDAssessor.TelNo", prpDAssessorTelNo);
        conditions += SqlUtils.convertString("prpDAssessor.MobilePhone", prpDAssessorMobilePhone);
        conditions += SqlUtils.convertString("prpDAssessor.Fax", prpDAssessorFax);
        conditions += SqlUtils.convertString("prpDAssessor.Email", prpDAssessorEmail);
        conditions += SqlUtils.convertString("prpDAssessor.Address", prpDAssessorAddress);
        conditions += SqlUtils.convertString("prpDAssessor.PostCode", prpDAssessorPostCode);
        conditions += SqlUtils.convertString("prpDAssessor.Type", prpDAssessorType);
        conditions += SqlUtils.convertString("prpDAssessor.Attribute", prpDAssessorAttribute);
        // Relation filters use column names qualified by prpDAssessorRelation, so that table name
        // must also be visible to the query that receives the string.
        conditions += SqlUtils.convertString("prpDAssessorRelation.BusinessTypeCode", prpDAssessorRelationBusinessTypeCode);
        conditions += SqlUtils.convertString("prpDAssessorRelation.BusinessTypeName", prpDAssessorRelationBusinessTypeName);
        conditions += SqlUtils.convertString("prpDAssessorRelation.AreaCode", prpDAssessorRelationAreaCode);
        conditions += SqlUtils.convertString("prpDAssessorRelation.AreaName", prpDAssessorRelationAreaName);
        conditions += SqlUtils.convertString("prpDAssessorRelation.Code", prpDAssessorRelationCode);
        return conditions;
    }

    /**
     * 准备查询工作页面数据
     * @param request Servlet请求
     * @param response Servlet反馈
     * @throws Exception 所有可能的异常
     */
    public void prepareQuery(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        // The session user is cast straight from the "user" attribute and passed to checkPower,
        // which runs before any parameter is read.
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.query");
        // An empty DTO gives the query form blank fields; this handler stores it under
        // "PrpDAssessorDto" with a capital P, while the other handlers use "prpDAssessorDto".
        request.setAttribute("PrpDAssessorDto", new PrpDAssessorDto());
    }

    /**
     * 准备添加prpDAssessor工作页面数据
     * @param request Servlet请求
     * @param response Servlet反馈
     * @exception Exception 所有可能的异常
     */
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.insert");
        PrpDAssessorDto prpDAssessorDto = new PrpDAssessorDto();
        // An empty DTO gives the insert form blank fields under the key "prpDAssessorDto".
        request.setAttribute("prpDAssessorDto", prpDAssessorDto);
    }


    /**
     * 提供添加一个新的prpDAssessor
     * @param request Servlet请求
     * @param response Servlet反馈
     * @exception Exception 所有可能的异常
     */
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.insert");
        // The record is built entirely from the submitted form, using the same fields that update
        // uses.
        PrpDAssessorDto prpDAssessorDto = generateDto(request);
        
        // The command receives the finished DTO and does the insert when execute is called.
        PrpDAssessorInsertCommand command = new PrpDAssessorInsertCommand(prpDAssessorDto);
        command.execute();
    }
 

    /**
     * prpDAssessor的查询
     * @param request Servlet请求
     * @param response Servlet反馈
     * @exception Exception 所有可能的异常
     */
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //查询权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.query");

        ParamUtils paramUtils = new ParamUtils(request);
        // Page 1 is used when no pageNo is sent; the row count falls back to
        // UIUserProfile.getRowsPerPage().
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());
        //构造查询条件
        String conditions = generateConditions(request);
        // The ORDER BY clause becomes part of the condition string itself, so the stored copy
        // already contains the ordering and queryContinue reuses it as it is.
        conditions += " ORDER BY Code";
        // Saves the filter and paging under the key "prpDAssessor" on the session user. For
        // example, a search with pageNo 1 and rowsPerPage 20 is stored, and a later queryContinue
        // with pageNo=3 fetches page 3 of the same filter at 20 rows.
        user.setQueryCondition("prpDAssessor", conditions, pageNo, rowsPerPage);
        // The command receives the condition string and paging values and returns a PageRecord,
        // which is cast back from execute.
        PrpDAssessorFindByConditionsCommand command = new PrpDAssessorFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        //供查询页面显示查询结果
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDAssessorOverview", pageRecord.getResult());
    }

    /**
     * prpDAssessor继续查询处理
     * @param request Servlet请求
     * @param response Servlet反馈
     * @exception Exception 所有可能的异常
     */
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //查询权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.query");

        // Continues the last search, usually with a new page number, without reading any filter
        // fields again.
        ParamUtils paramUtils = new ParamUtils(request);
        // Fallback filter used when the saved query belongs to another key: only rows whose
        // Attribute is 'p', with no ORDER BY.
        String conditions = "1=1";
        conditions += " and Attribute='p'";
        // getQueryCondition() and its key are dereferenced without a check, so the user must
        // already hold a saved query condition before this handler is called.
        if (user.getQueryCondition().getQueryKey().equals("prpDAssessor")) {
            conditions = user.getQueryCondition().getConditions();
        }
        // Page number and row count come from the request when present; otherwise they are taken
        // from the saved query.
        int pageNo = paramUtils.getIntParameter("pageNo", user.getQueryCondition().getPageNo()); 
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());
        // Saves the condition again, so the next continuation starts from this page and row count,
        // and under this handler's key even when the fallback filter was used.
        user.setQueryCondition("prpDAssessor", conditions, pageNo, rowsPerPage);
        PrpDAssessorFindByConditionsCommand command = new PrpDAssessorFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        // Runs the same command type as query, so both handlers fill the same "fm" and
        // "prpDAssessorOverview" attributes.
        PageRecord pageRecord = (PageRecord) command.execute();
        //供查询页面显示查询结果
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDAssessorOverview", pageRecord.getResult());
    }

    /**
     * 查询单个prpDAssessor的详细信息
     * @param request Servlet请求
     * @param response Servlet反馈
     * @throws Exception 所有可能的异常
     */
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.query");
        ParamUtils paramUtils = new ParamUtils(request);
        // A single assessor code identifies the record to show; it is looked up by primary key.
        String prpDAssessorCode = paramUtils.getParameter("prpDAssessorCode");
        PrpDAssessorFindByPrimaryKeyCommand command = new PrpDAssessorFindByPrimaryKeyCommand(prpDAssessorCode);
        PrpDAssessorDto prpDAssessorDto = (PrpDAssessorDto)command.execute();
        // The found record goes under "prpDAssessorDto", the same key the insert and update forms
        // use.
        request.setAttribute("prpDAssessorDto", prpDAssessorDto);
    }

    /**
     * 准备修改的表单，取第一个选中的prpDAssessor
     * @param request Servlet请求
     * @param response Servlet反馈
     * @exception Exception 所有可能的异常
     */
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.update");
        ParamUtils paramUtils = new ParamUtils(request);
        //这里的参数名要和result中的checkbox的名字相匹配
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDAssessorCodes = paramUtils.getParameterValues("prpDAssessorCode");
        // Only the first checked row is used. For example, with codes [A01, A02, A03] and
        // checkboxSelect ["2"], the code is A03. At least one box must be checked, otherwise
        // reading myselect[0] fails.
        String prpDAssessorCode = prpDAssessorCodes[Integer.parseInt(myselect[0])];
        PrpDAssessorFindByPrimaryKeyCommand command = new PrpDAssessorFindByPrimaryKeyCommand(prpDAssessorCode);
        // The stored record is loaded, so the update form starts from database values rather than
        // from the list row.
        PrpDAssessorDto prpDAssessorDto = (PrpDAssessorDto)command.execute();
        request.setAttribute("prpDAssessorDto", prpDAssessorDto);
    }

    /**
     * 保存修改了的prpDAssessor内容
     * @param request Servlet请求
     * @param response Servlet反馈
     * @exception Exception 所有可能的异常
     */
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.update");
        // The whole DTO is rebuilt from the submitted form, so the update form must carry every
        // field, including the code that identifies the record.
        PrpDAssessorDto prpDAssessorDto = generateDto(request);
        // The update command receives the rebuilt DTO and writes it when execute is called.
        PrpDAssessorUpdateCommand command = new PrpDAssessorUpdateCommand(prpDAssessorDto);
        command.execute();
    }

    /**
     * 删除选中的prpDAssessor
     * @param request Servlet请求
     * @param response Servlet反馈
     * @throws Exception 所有可能的异常
     */
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //权限检查
        UIPowerAction.checkPower(user, "platform.assessor.assessor.delete");
        // Uses the same index scheme as prepareUpdate, but handles every checked row instead of
        // just the first.
        ParamUtils paramUtils = new ParamUtils(request);
        //这里的参数名要和result中的checkbox的名字相匹配
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDAssessorCodes = paramUtils.getParameterValues("prpDAssessorCode");
        // Each checked index is turned into a code and deleted with its own command. For example,
        // checkboxSelect ["0","2"] with codes [A01, A02, A03] deletes A01 and then A03, and an
        // exception stops the loop at that point.
        for (int i=0; i<myselect.length; i++){
            String prpDAssessorCode = prpDAssessorCodes[Integer.parseInt(myselect[i])];
            //删除prpDAssessor的内容
            PrpDAssessorDeleteCommand command = new PrpDAssessorDeleteCommand(prpDAssessorCode);
            command.execute();
        }
    }
}
