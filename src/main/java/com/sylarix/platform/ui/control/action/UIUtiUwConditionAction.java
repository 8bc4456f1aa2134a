/*
 * Runs the multi-step web screens that search, create, edit and delete underwriting condition
 * records and their user permission rows. Each handler reads request parameters into a
 * UtiUwConditionDto and calls BLUtiUwConditionFacade or BLSwfNodeFacade. It then publishes the
 * results as request attributes for the next page. Between steps the DTO stays in the session
 * under the UTIUWCONDITIONDTO key, and each step reads it and changes it in place. Creation runs
 * prepareInsert2, then a prepareInsertUtiUw... step, then an insertUtiUw... step; editing follows
 * the same path with prepareUpdate and prepareUpdate2. Search paging state lives on the session
 * user object.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.ui.model.UtiUwConditionInsertCommand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 * 静态条件的动作封装控制类
 * 
 */
public class UIUtiUwConditionAction extends BaseProcessAction {
    //常量定义
    private static final String UTIUWCONDITIONDTO = "UtiUwConditionDto";

    /**
     * 根据请求参数生成UtiUwConditionDto对象
     */
    private UtiUwConditionDto generateConditionDto(HttpServletRequest request) throws Exception {
        // Builds a DTO from the raw form fields. modelNo, nodeNo and factorValueNo become 0 when
        // they are absent, and the string fields pass through as ParamUtils returns them.
        // prepareUpdate, delete, continuePrepareInsert and insert all use it, so riskCode arrives
        // in whatever separator form the page posted.
        ParamUtils paramUtils = new ParamUtils(request);
        UtiUwConditionDto utiUwConditionDto = new UtiUwConditionDto();
        utiUwConditionDto.setComCode(paramUtils.getParameter("comCode"));
        utiUwConditionDto.setModelNo(paramUtils.getIntParameter("modelNo", 0));
        utiUwConditionDto.setNodeNo(paramUtils.getIntParameter("nodeNo", 0));
        utiUwConditionDto.setRiskCode(paramUtils.getParameter("riskCode"));
        utiUwConditionDto.setClassCode(paramUtils.getParameter("classCode"));
        utiUwConditionDto.setUwType(paramUtils.getParameter("uwType"));
        utiUwConditionDto.setFactorCode(paramUtils.getParameter("factorCode"));
        utiUwConditionDto.setFactorValueNo(paramUtils.getIntParameter("factorValueNo", 0));
        utiUwConditionDto.setRiskCategoryCode(paramUtils.getParameter("riskCategoryCode"));
        utiUwConditionDto.setFactorValue(paramUtils.getParameter("factorValue"));
        utiUwConditionDto.setRemark(paramUtils.getParameter("remark"));
        utiUwConditionDto.setCreateTime(paramUtils.getParameter("createTime"));
        utiUwConditionDto.setValidStatus(paramUtils.getParameter("validStatus"));
        return utiUwConditionDto;
    }

    /**
     * 根据请求参数生成查询条件对象
     */
    private UtiUwConditionDto generateQueryDto(HttpServletRequest request) throws Exception {
        // Reads the ...Query fields of the search form and trims each one, so a missing parameter
        // becomes an empty string, not null. The name fields never reach the SQL built by
        // generateQueryConditions; they travel only in the DTO that query stores under
        // ConditionQueryDto.
        UtiUwConditionDto utiUwConditionDto = new UtiUwConditionDto();
        //核保类型
        utiUwConditionDto.setUwType(StringUtils.trimToEmpty(request.getParameter("uwTypeQuery")));
        utiUwConditionDto.setUwTypeName(StringUtils.trimToEmpty(request.getParameter("uwTypeNameQuery")));
        //管理机构号码、名称 
        utiUwConditionDto.setComCode(StringUtils.trimToEmpty(request.getParameter("comCodeQuery")));
        utiUwConditionDto.setComName(StringUtils.trimToEmpty(request.getParameter("comNameQuery")));
        //险种大类号码、名称
        utiUwConditionDto.setRiskCategoryCode(StringUtils.trimToEmpty(request.getParameter("riskCategoryCodeQuery")));
        utiUwConditionDto.setRiskCategoryName(StringUtils.trimToEmpty(request.getParameter("riskCategoryNameQuery")));
        //险种小类号码、名称
        utiUwConditionDto.setClassCode(StringUtils.trimToEmpty(request.getParameter("classCodeQuery")));
        utiUwConditionDto.setClassName(StringUtils.trimToEmpty(request.getParameter("classNameQuery")));
        //险种号码、名称
        utiUwConditionDto.setRiskCode(StringUtils.trimToEmpty(request.getParameter("riskCodeQuery")));
        utiUwConditionDto.setRiskName(StringUtils.trimToEmpty(request.getParameter("riskNameQuery")));

        return utiUwConditionDto;
    }

    /**
     * 根据条件对象生成query conditions
     */
    private String generateQueryConditions(UtiUwConditionDto utiUwConditionDto) throws Exception {
        // Seeds the clause with the always-true 1=1 so that each column fragment from
        // SqlUtils.convertString can be appended after it. The finished string is passed as raw
        // condition text to findOverviewByConditions and is also saved for paging.
        StringBuffer conditions = new StringBuffer("1=1");
        conditions.append(SqlUtils.convertString("UwType", utiUwConditionDto.getUwType()));
        conditions.append(SqlUtils.convertString("ComCode", utiUwConditionDto.getComCode()));
        conditions.append(SqlUtils.convertString("RiskCategoryCode", utiUwConditionDto.getRiskCategoryCode()));
        conditions.append(SqlUtils.convertString("ClassCode", utiUwConditionDto.getClassCode()));
        conditions.append(SqlUtils.convertString("RiskCode", utiUwConditionDto.getRiskCode()));

        // Wraps remark in asterisks on both sides without doubling any that are already there.
        // "abc" becomes "*abc*", and "*abc" also becomes "*abc*". An empty remark becomes a single
        // "*", because after the first step it already ends with "*".
        String remark = utiUwConditionDto.getRemark();
        remark = remark.startsWith("*") ? remark : "*" + remark;
        remark = remark.endsWith("*") ? remark : remark + "*";
        conditions.append(SqlUtils.convertString("Remark", remark));

        return conditions.toString();
    }

    /**
     * Empty handler: a request routed here sets no attributes and changes no data.
     */
    public void main(HttpServletRequest request, HttpServletResponse response) throws Exception {

    }

    /**
     * 准备查询
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Puts a fresh, empty query DTO in the session under ConditionQueryDto, replacing any
        // criteria left by an earlier search. query later overwrites it with the filled criteria.
        HttpSession session = request.getSession();
        UtiUwConditionDto utiUwConditionDto = new UtiUwConditionDto();
        session.setAttribute("ConditionQueryDto", utiUwConditionDto);
    }

    /**
     * 查询
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //根据请求参数生成查询条件
        UtiUwConditionDto utiUwConditionDto = generateQueryDto(request);
        // The condition string is built from the form only here. queryContinue reuses this exact
        // string through the saved query condition and does not rebuild it.
        String conditions = generateQueryConditions(utiUwConditionDto);
        //保存查询条件 --------------------------------------------------------
        HttpSession session = request.getSession();
        // Requires a PrpDuserDto in the session under "user"; without it the next call fails on
        // null. A new search always starts at page 1 with 10 rows. Saving these values under
        // "UwCondition" is what lets queryContinue page through the same result set.
        PrpDuserDto PrpDuserDto = (PrpDuserDto) session.getAttribute("user");
        int pageNo = 1;
        int rowsPerPage = 10;
        PrpDuserDto.setQueryCondition("UwCondition", pageNo, rowsPerPage, conditions);
        //查询
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        PageRecord pageRecord = blUtiUwConditionFacade.findOverviewByConditions(conditions, pageNo, rowsPerPage);
        //设置查询结果
        request.setAttribute("fm", new AbstractForm(pageRecord));
        // The PageRecord is published twice: wrapped in AbstractForm as "fm", and its result list
        // alone as "conditionList".
        request.setAttribute("conditionList", pageRecord.getResult());
        //保存查询条件对象
        session.setAttribute("ConditionQueryDto", utiUwConditionDto);
    }

    /**
     * 准备继续查询
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        //查询
        HttpSession session = request.getSession();
        // Paging reads only the state that query saved under "UwCondition". The search form is not
        // read again, so changed criteria on the page have no effect until query runs.
        PrpDuserDto PrpDuserDto = (PrpDuserDto) session.getAttribute("user");
        PrpDuserDto.QueryCondition queryCondition = PrpDuserDto.getQueryCondition("UwCondition");
        int pageNo = 1;
        int rowsPerPage = 10;
        String conditions = "1=1";
        // When saved state exists, pageNo and rowsPerPage come from the request and fall back to
        // the saved values, while the condition string always comes from the saved state. For
        // example, saved page 3 with 10 rows and a posted pageNo=4 gives page 4 with 10 rows. With
        // no saved state the defaults are page 1, 10 rows and the unfiltered 1=1.
        if (queryCondition != null) {
            pageNo = paramUtils.getIntParameter("pageNo", queryCondition.getPageNo());
            rowsPerPage = paramUtils.getIntParameter("rowsPerPage", queryCondition.getRowsPerPage());
            conditions = queryCondition.getConditions();
        }
        // Writes the resolved paging back, so a later call without a pageNo parameter stays on
        // this page.
        PrpDuserDto.setQueryCondition("UwCondition", pageNo, rowsPerPage, conditions);
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        PageRecord pageRecord = blUtiUwConditionFacade.findOverviewByConditions(conditions, pageNo, rowsPerPage);
        //设置查询结果
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("conditionList", pageRecord.getResult());
    }

    /**
     * 准备新增
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // getSession creates a session if none exists; its return value is not kept. The empty DTO
        // gives the entry page a blank utiUwConditionDto to bind to.
        request.getSession();
        UtiUwConditionDto utiUwConditionDto = new UtiUwConditionDto();
        request.setAttribute("utiUwConditionDto", utiUwConditionDto);
    }

    /**
     * 准备新增(第二步)
     */
    public void prepareInsert2(HttpServletRequest request, HttpServletResponse response) throws Exception {
        UtiUwConditionDto utiUwConditionDto = new UtiUwConditionDto();

        // Every text field is trimmed, so a missing one becomes an empty string. modelNo is parsed
        // directly, so a missing or non-numeric modelNo throws NumberFormatException before
        // anything is stored.
        utiUwConditionDto.setUwType(StringUtils.trimToEmpty(request.getParameter("uwType")));
        utiUwConditionDto.setUwTypeName(StringUtils.trimToEmpty(request.getParameter("uwTypeName")));
        utiUwConditionDto.setComCode(StringUtils.trimToEmpty(request.getParameter("comCode")));
        utiUwConditionDto.setComName(StringUtils.trimToEmpty(request.getParameter("comName")));
        utiUwConditionDto.setRiskCategoryCode(StringUtils.trimToEmpty(request.getParameter("riskCategoryCode")));
        utiUwConditionDto.setRiskCategoryName(StringUtils.trimToEmpty(request.getParameter("riskCategoryName")));
        utiUwConditionDto.setModelNo(Integer.parseInt(request.getParameter("modelNo")));
        utiUwConditionDto.setModelName(StringUtils.trimToEmpty(request.getParameter("modelName")));
        utiUwConditionDto.setClassCode(StringUtils.trimToEmpty(request.getParameter("classCode")));
        utiUwConditionDto.setClassName(StringUtils.trimToEmpty(request.getParameter("className")));
        utiUwConditionDto.setRemark(StringUtils.trimToEmpty(request.getParameter("remark")));

        String riskCode = StringUtils.trimToEmpty(request.getParameter("riskCode"));
        utiUwConditionDto.setRiskCode(riskCode);
        //首先验证是否可以新增静态条件
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Validation runs first, on the comma-separated riskCode. If it throws, the session is not
        // touched, and any DTO already under UTIUWCONDITIONDTO stays as it was.
        blUtiUwConditionFacade.prepareInsertValidate(utiUwConditionDto);
        //由于riskCode的值可能为多个，由','分隔，先将其替换为空格
        riskCode = riskCode.replaceAll(",", " ");
        // For example, "A,B" is stored as "A B". prepareInsertUtiUwCondition and
        // prepareInsertUtiUwLevel turn the spaces back into commas before they use the DTO.
        utiUwConditionDto.setRiskCode(riskCode);
        //设置创建时间
        String createTime = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss.SSS").format(new Date());
        // createTime is the current local time as a dot-separated text of year, month, day, hour,
        // minute, second and millisecond. It is kept as a String, not a Date, and validStatus is
        // then fixed to "1".
        utiUwConditionDto.setCreateTime(createTime);
        //设置状态为有效
        utiUwConditionDto.setValidStatus("1");
        //将核保条件dto存入session ----------------------------------
        HttpSession session = request.getSession();
        // The object stored here is the one every later creation step reads and changes.
        // continuePrepareInsert writes to the same key through the literal "UtiUwConditionDto".
        session.setAttribute(UTIUWCONDITIONDTO, utiUwConditionDto);
        //取得业务流程的节点信息，endFlag!=1非结束节点 ----------------------------------
        StringBuffer conditions = new StringBuffer("1=1");
        // Lists the nodes of this model whose EndFlag is not 1, ordered by NodeNo. The ORDER BY is
        // appended to the condition text itself, so it has to stay the last fragment added.
        conditions.append(SqlUtils.convertString("ModelNo", utiUwConditionDto.getModelNo() + ""));
        conditions.append(" AND EndFlag!=1 Order By NodeNo");
        BLSwfNodeFacade blSwfNodeFacade = new BLSwfNodeFacade();
        List swfNodeList = (List) blSwfNodeFacade.findByConditions(conditions.toString());
        // The chosen value from swfNodeList is the nodeNo that the next creation step parses.
        request.setAttribute("swfNodeList", swfNodeList);
    }

    /**
     * 提交前准备完整的DTO数据
     * 准备静态条件列表信息
     */
    public void prepareInsertUtiUwCondition(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //取得核定的节点id
        int nodeNo = Integer.parseInt(StringUtils.trimToEmpty(request.getParameter("nodeNo")));
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Requires prepareInsert2 or continuePrepareInsert to have stored the DTO in this session;
        // otherwise the next line fails on null.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //再将倍CONVERT回原来的值
        String riskCode = utiUwConditionDto.getRiskCode().replaceAll(" ", ",");
        // The commas are restored on the session object itself, so from here on the session DTO
        // holds the comma form. Running the step again changes nothing, because a string with only
        // commas has no spaces left to replace.
        utiUwConditionDto.setRiskCode(riskCode);
        //设置节点Id
        utiUwConditionDto.setNodeNo(nodeNo);
        //取得NodeName ----------------------------------
        int modelNo = utiUwConditionDto.getModelNo();
        BLSwfNodeFacade blSwfNodeFacade = new BLSwfNodeFacade();
        // findByPrimaryKey must find a node for (modelNo, nodeNo), or getNodeName fails. This
        // holds when nodeNo was picked from the swfNodeList built for the same model.
        String nodeName = blSwfNodeFacade.findByPrimaryKey(modelNo, nodeNo).getNodeName();
        utiUwConditionDto.setNodeName(nodeName);
        //取得简单要素 ----------------------------------
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // All three factor lookups use the same DTO, which now carries nodeNo and nodeName. They
        // pass the same 0 argument as the save in insertUtiUwCondition.
        List singleFactorList = blUtiUwConditionFacade.getSimpleFactors(utiUwConditionDto, 0);
        request.setAttribute("singleFactorList", singleFactorList);
        //取得枚举数量录入因子 ----------------------------------
        List enumFactorList = blUtiUwConditionFacade.getEnumFactors(utiUwConditionDto, 0);
        request.setAttribute("enumFactorList", enumFactorList);
        //取得有代码表值的单一选择因子 ----------------------------------
        List comboFactorList = blUtiUwConditionFacade.getComboFactors(utiUwConditionDto, 0);
        request.setAttribute("comboFactorList", comboFactorList);
        //标识三种类型要素的个数，准备页面显示，1(显示)/0(不显示)
        String simpleCount = singleFactorList.size() > 0 ? "1" : "0";
        String enumCount = enumFactorList.size() > 0 ? "1" : "0";
        String comboCount = comboFactorList.size() > 0 ? "1" : "0";
        request.setAttribute("simpleCount", simpleCount);
        request.setAttribute("enumCount", enumCount);
        request.setAttribute("comboCount", comboCount);
        request.setAttribute("conditionDto", utiUwConditionDto);
    }

    /**
     * 准备新增权限列表信息
     */
    public void prepareInsertUtiUwLevel(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //取得核定的节点id
        int nodeNo = Integer.parseInt(StringUtils.trimToEmpty(request.getParameter("nodeNo")));
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Same precondition and riskCode restoration as prepareInsertUtiUwCondition. This step and
        // that one can run in either order, because the conversion does nothing the second time.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //再将倍CONVERT回原来的值
        String riskCode = utiUwConditionDto.getRiskCode().replaceAll(" ", ",");
        utiUwConditionDto.setRiskCode(riskCode);
        //设置节点Id
        utiUwConditionDto.setNodeNo(nodeNo);
        //取得NodeName ----------------------------------
        int modelNo = utiUwConditionDto.getModelNo();
        BLSwfNodeFacade blSwfNodeFacade = new BLSwfNodeFacade();
        String nodeName = blSwfNodeFacade.findByPrimaryKey(modelNo, nodeNo).getNodeName();
        utiUwConditionDto.setNodeName(nodeName);
        
        //取得核保权限信息 ----------------------------------
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // The permission rows come from getUtiUwLevel and are built from the DTO after nodeNo and
        // nodeName are filled in.
        List utiUwLevelUserList = blUtiUwConditionFacade.getUtiUwLevel(utiUwConditionDto);
        request.setAttribute("utiUwLevelUserList", utiUwLevelUserList);
        request.setAttribute("conditionDto", utiUwConditionDto);
        //取得默认的有效时间段
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The default validity window starts today and ends on the same day one year later, both
        // as yyyy-MM-dd. On February 29 the lenient Calendar rolls the end date to March 1 of the
        // following year.
        Calendar calendar = Calendar.getInstance();
        String utiuwlevelStartDate = sdf.format(calendar.getTime());
        //有效截止时间 加一年
		int year = calendar.get(Calendar.YEAR);
		calendar.set(Calendar.YEAR, (year + 1));
		String utiuwlevelEndDate = sdf.format(calendar.getTime());
		// 开始时间、结束时间
		request.setAttribute("utiuwlevelStartDate", utiuwlevelStartDate);
		request.setAttribute("utiuwlevelEndDate", utiuwlevelEndDate);
        
    }
    
    /**
     * 向数据库插入静态条件信息
     */
    public void insertUtiUwCondition(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Saves the session DTO together with the factor inputs posted from the page built by
        // prepareInsertUtiUwCondition. Each array comes from getParameterValues, so a factor group
        // the page did not post arrives as null, not as an empty array.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //生成组合对象
        //1.actionType
        String actionType = StringUtils.trimToEmpty(request.getParameter("actionType"));
        //2.简单要素
        String[] simpleFactorCode = request.getParameterValues("simpleFactorCode");
        String[] simpleFactorValue = request.getParameterValues("simpleFactorValue");
        //3.枚举要素
        String[] enFactorCode = request.getParameterValues("enumfactorFactorCode");
        String[] enCheckbox = request.getParameterValues("enumfactorCheckbox");
        //4.代码表要素
        String[] comboFactorCode = request.getParameterValues("combofactorFactorCode");
        String[] comboFactorCols = request.getParameterValues("combofactorFactorCols");
        String[] comboCodeType = request.getParameterValues("combofactorCodeType");
        String[] comboCodeCode = request.getParameterValues("combofactorCodeCode");
        String[] comboFactorValue = request.getParameterValues("combofactorFactorValue");
        String[] comboFactorExampleValue = request.getParameterValues("comboFactorDefaultValue");
        //保存数据
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Uses the same facade method and 0 argument as updateUtiUwCondition, and passes
        // actionType through trimmed, empty when missing. Of the save handlers here, only this one
        // forwards to /common/Success.jsp afterwards.
        blUtiUwConditionFacade.updateUtiUwCondition(utiUwConditionDto, simpleFactorCode, simpleFactorValue,
                enFactorCode, enCheckbox, comboFactorCode, comboFactorCols, comboCodeType, comboCodeCode,
                comboFactorValue, comboFactorExampleValue, 0, actionType);
        //跳转到成功页面
        request.getRequestDispatcher("/common/Success.jsp").forward(request, reponse);
    }

    /**
     * 向数据库插入权限信息
     */
    public void insertUtiUwLevel(HttpServletRequest request, HttpServletResponse reponse) throws Exception {

        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Reuses the DTO from the creation flow, with nodeNo and nodeName set by
        // prepareInsertUtiUwLevel.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);

        // userCode, startDate, endDate and flag are separate parameter lists handed over exactly
        // as posted; any of them is null when the page sends no such field.
        String[] userCode = request.getParameterValues("userCode");
        String[] startDate = request.getParameterValues("startDate");
        String[] endDate = request.getParameterValues("endDate");
        String[] flag = request.getParameterValues("flag");
        //保存数据
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        blUtiUwConditionFacade.updateUtiUwLevel(utiUwConditionDto, userCode,  startDate, endDate, flag);
    }
    
    /**
     * 准备修改
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The edit starts from the posted row values, not from a database read, so every field the
        // facade later needs must be present in the request.
        UtiUwConditionDto utiUwConditionDto = generateConditionDto(request);
        //设置该对象到session中 ----------------------------------
        HttpSession session = request.getSession();
        //将riskCode中的空格还原为','分隔
        String riskCode = utiUwConditionDto.getRiskCode().replaceAll(" ", ",");
        utiUwConditionDto.setRiskCode(riskCode);
        // This replaces any creation DTO still in the session, because the create and edit flows
        // share the UTIUWCONDITIONDTO key.
        session.setAttribute(UTIUWCONDITIONDTO, utiUwConditionDto);
        //返回给参数
        request.setAttribute("conditionDto", utiUwConditionDto);
    }

    /**
     * 修改
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Changes the session DTO in place: riskCode and remark take the posted values, and every
        // other field keeps what prepareUpdate stored.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //riskCode的值可能为多个，由','分隔
        String riskCode;
        String remark = StringUtils.trimToEmpty(request.getParameter("remark"));
        //取出老的riskCode
        String oldRiskCode = StringUtils.trimToEmpty(request.getParameter("oldRiskCode"));
        // oldRiskCode may arrive space-separated. It is turned into commas so it splits into the
        // same elements as riskCode.
        oldRiskCode = oldRiskCode.replaceAll(" ", ",");
        riskCode = StringUtils.trimToEmpty(request.getParameter("riskCode"));

        utiUwConditionDto.setRiskCode(riskCode);
        utiUwConditionDto.setRemark(remark);
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        //找出需要新插入的riskCode
        String[] oldRiskArray = oldRiskCode.split(",");
        // Collects the codes in riskCode that are missing from oldRiskCode. For example, old "A B"
        // becomes "A,B", and new "A,C" gives newRiskCode "C". An empty riskCode splits into one
        // empty element. If the old list is not empty, that adds "," and the trim below leaves "".
        String[] riskArray = riskCode.split(",");
        String newRiskCode = "";
        for (int i = 0; i < riskArray.length; i++) {
            if (!ArrayUtils.contains(oldRiskArray, riskArray[i])) {
                newRiskCode += riskArray[i] + ",";
            }
        }
        // Removes the trailing comma left by the loop, so "C," becomes "C".
        newRiskCode = newRiskCode.length() > 0 ? newRiskCode.substring(0, newRiskCode.length() - 1) : newRiskCode;

        //对新增的riskCode进行校验
        if (newRiskCode.length() > 0) {
            // Validation runs on a BeanUtils copy that holds only the new codes. Codes already on
            // the record are not validated again, and the session DTO keeps the full list. If
            // validation throws, the database update below does not run.
            UtiUwConditionDto utiUwConditionDto2 = (UtiUwConditionDto) BeanUtils.cloneBean(utiUwConditionDto);
            utiUwConditionDto2.setRiskCode(newRiskCode);
            blUtiUwConditionFacade.prepareInsertValidate(utiUwConditionDto2);
        }
        //更新数据库
        blUtiUwConditionFacade.update(utiUwConditionDto, oldRiskCode);
    }

    /**
    * 准备修改(第二步)
    */
    public void prepareUpdate2(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //若riskCode或remark有变化，则先调用update方法进行数据更新
        String oldRiskCode = StringUtils.trimToEmpty(request.getParameter("oldRiskCode"));
        // Both old and new values are trimmed before they are compared, so a remark that differs
        // only in surrounding spaces, such as "x" and "x ", counts as unchanged.
        String riskCode = StringUtils.trimToEmpty(request.getParameter("riskCode"));
        String oldRemark = StringUtils.trimToEmpty(request.getParameter("oldRemark"));
        String remark = StringUtils.trimToEmpty(request.getParameter("remark"));
        // update runs only when riskCode or remark changed. It gets a null response, which update
        // never reads.
        if (!oldRiskCode.equals(riskCode) || !oldRemark.equals(remark)) {
            update(request, null);
        }
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // After a possible update, the session DTO holds riskCode in comma form.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //将riskCode中的','替换为空格
        riskCode = utiUwConditionDto.getRiskCode();
        // The spaces stay while the node is being chosen. prepareUpdateUtiUwCondition and
        // prepareUpdateUtiUwLevel restore the commas.
        riskCode = riskCode.replaceAll(",", " ");
        utiUwConditionDto.setRiskCode(riskCode);

        //取得业务流程的节点信息，endFlag!=1非结束节点 ----------------------------------
        StringBuffer conditions = new StringBuffer("1=1");
        // This is the same non-end node listing as prepareInsert2, except that the ModelNo filter
        // is built with SqlUtils.convertNumber.
        conditions.append(SqlUtils.convertNumber("ModelNo", utiUwConditionDto.getModelNo() + ""));
        conditions.append(" AND EndFlag!=1 Order By NodeNo");
        BLSwfNodeFacade blSwfNodeFacade = new BLSwfNodeFacade();
        List swfNodeList = (List) blSwfNodeFacade.findByConditions(conditions.toString());
        request.setAttribute("swfNodeList", swfNodeList);

        // conditionDto carries the space-separated riskCode to the node selection page.
        request.setAttribute("conditionDto", utiUwConditionDto);
    }

    /**
     * 提交前准备完整的DTO数据
     * 准备完整的静态条件信息
     */
    public void prepareUpdateUtiUwCondition(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Requires prepareUpdate to have stored the DTO in this session.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //取得NodeName ----------------------------------
        int modelNo = utiUwConditionDto.getModelNo();
        // nodeNo is parsed without trimming, so a missing value or one with spaces around it
        // throws NumberFormatException.
        int nodeNo = Integer.parseInt(request.getParameter("nodeNo"));
        BLSwfNodeFacade blSwfNodeFacade = new BLSwfNodeFacade();
        String nodeName = blSwfNodeFacade.findByPrimaryKey(modelNo, nodeNo).getNodeName();
        //将riskCode中的空格还原为','分隔
        String riskCode = utiUwConditionDto.getRiskCode().replaceAll(" ", ",");
        utiUwConditionDto.setRiskCode(riskCode);
        utiUwConditionDto.setNodeNo(nodeNo);
        utiUwConditionDto.setNodeName(nodeName);
        //取得简单要素 ----------------------------------
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Runs the same three lookups and sets the same 1/0 flags as prepareInsertUtiUwCondition,
        // so the create and edit pages receive identical attribute names.
        List singleFactorList = blUtiUwConditionFacade.getSimpleFactors(utiUwConditionDto, 0);
        request.setAttribute("singleFactorList", singleFactorList);
        //取得枚举数量录入因子 ----------------------------------
        List enumFactorList = blUtiUwConditionFacade.getEnumFactors(utiUwConditionDto, 0);
        request.setAttribute("enumFactorList", enumFactorList);
        //取得有代码表值的单一选择因子 ----------------------------------
        List comboFactorList = blUtiUwConditionFacade.getComboFactors(utiUwConditionDto, 0);
        request.setAttribute("comboFactorList", comboFactorList);
        //标识三种类型要素的个数，准备页面显示，1(显示)/0(不显示)
        String simpleCount = singleFactorList.size() > 0 ? "1" : "0";
        String enumCount = enumFactorList.size() > 0 ? "1" : "0";
        String comboCount = comboFactorList.size() > 0 ? "1" : "0";
        request.setAttribute("simpleCount", simpleCount);
        request.setAttribute("enumCount", enumCount);
        request.setAttribute("comboCount", comboCount);
        request.setAttribute("conditionDto", utiUwConditionDto);
    }

    /**
     * 提交前准备完整的DTO数据
     * 准备完整的权限信息
     */
    public void prepareUpdateUtiUwLevel(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Same precondition and nodeNo parsing as prepareUpdateUtiUwCondition.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //取得NodeName ----------------------------------
        int modelNo = utiUwConditionDto.getModelNo();
        int nodeNo = Integer.parseInt(request.getParameter("nodeNo"));
        BLSwfNodeFacade blSwfNodeFacade = new BLSwfNodeFacade();
        String nodeName = blSwfNodeFacade.findByPrimaryKey(modelNo, nodeNo).getNodeName();
        //将riskCode中的空格还原为','分隔
        String riskCode = utiUwConditionDto.getRiskCode().replaceAll(" ", ",");
        utiUwConditionDto.setRiskCode(riskCode);
        utiUwConditionDto.setNodeNo(nodeNo);
        utiUwConditionDto.setNodeName(nodeName);

        //取得核保权限信息 ----------------------------------
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Permission rows come from getUtiUwLevel and are built from the DTO after the node is
        // filled in and riskCode is back in comma form.
        List utiUwLevelUserList = blUtiUwConditionFacade.getUtiUwLevel(utiUwConditionDto);
        request.setAttribute("utiUwLevelUserList", utiUwLevelUserList);
        request.setAttribute("conditionDto", utiUwConditionDto);
        
        //取得默认的有效时间段
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Builds the same default window as prepareInsertUtiUwLevel: today to the same day next
        // year, as yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        String utiuwlevelStartDate = sdf.format(calendar.getTime());
        //有效截止时间 加一年
		int year = calendar.get(Calendar.YEAR);
		calendar.set(Calendar.YEAR, (year + 1));
		String utiuwlevelEndDate = sdf.format(calendar.getTime());
        //开始时间、结束时间
		request.setAttribute("utiuwlevelStartDate", utiuwlevelStartDate);
		request.setAttribute("utiuwlevelEndDate", utiuwlevelEndDate);
		
    }
    
    /**
     * 修改插入数据库的静态条件信息
     */
    public void updateUtiUwCondition(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Relies on an earlier edit step having left the DTO, with nodeNo set, in the session.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);
        //1.actionType
        String actionType = StringUtils.trimToEmpty(request.getParameter("actionType"));
        //2.简单要素
        String[] spFactorCode = request.getParameterValues("simpleFactorCode");
        String[] spFactorValue = request.getParameterValues("simpleFactorValue");
        //3.枚举要素
        String[] enFactorCode = request.getParameterValues("enumfactorFactorCode");
        String[] enCheckbox = request.getParameterValues("enumfactorCheckbox");
        //4.代码表要素
        String[] cbFactorCode = request.getParameterValues("combofactorFactorCode");
        String[] cbFactorCols = request.getParameterValues("combofactorFactorCols");
        String[] cbCodeType = request.getParameterValues("combofactorCodeType");
        String[] cbCodeCode = request.getParameterValues("combofactorCodeCode");
        String[] cbFactorValue = request.getParameterValues("combofactorFactorValue");
        String[] cbExampleValue = request.getParameterValues("comboFactorDefaultValue");
        //保存数据
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Shares the facade method with insertUtiUwCondition, so actionType is what tells the two
        // calls apart. This handler does not forward afterwards.
        blUtiUwConditionFacade.updateUtiUwCondition(utiUwConditionDto, spFactorCode, spFactorValue, enFactorCode,
                enCheckbox, cbFactorCode, cbFactorCols, cbCodeType, cbCodeCode, cbFactorValue, cbExampleValue, 0,
                actionType);

    }

    /**
     * 修改插入数据库的权限信息
     */
    public void updateUtiUwLevel(HttpServletRequest request, HttpServletResponse reponse) throws Exception {

        //取得session对象核保条件 ----------------------------------
        HttpSession session = request.getSession();
        // Uses the DTO left by prepareUpdateUtiUwLevel, with nodeNo and nodeName set.
        UtiUwConditionDto utiUwConditionDto = (UtiUwConditionDto) session.getAttribute(UTIUWCONDITIONDTO);

        String[] userCode = request.getParameterValues("userCode");
        String[] startDate = request.getParameterValues("startDate");
        String[] endDate = request.getParameterValues("endDate");
        String[] flag = request.getParameterValues("flag");
        //保存数据
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Makes the same facade call as insertUtiUwLevel; only the DTO from the edit flow differs.
        blUtiUwConditionFacade.updateUtiUwLevel(utiUwConditionDto, userCode,  startDate, endDate, flag); 
    }
    
    /**
     * 删除
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // actionType is trimmed to empty when missing and passed to the facade delete unchanged.
        String actionType = StringUtils.trimToEmpty(request.getParameter("actionType"));
        // The record to delete is described only by the posted fields. riskCode is then changed
        // from spaces to commas, the form the other facade calls receive.
        UtiUwConditionDto conditionDeleteDto = generateConditionDto(request);
        //将riskCode中的空格还原为','分隔
        conditionDeleteDto.setRiskCode(conditionDeleteDto.getRiskCode().replaceAll(" ", ","));
        //删除
        BLUtiUwConditionFacade blUtiUwContionFacade = new BLUtiUwConditionFacade();
        blUtiUwContionFacade.delete(conditionDeleteDto, actionType);

    }

    /**
     * 继续新增时, 将表单中数据放入session中，并准备简单要素列表
     */
    public void continuePrepareInsert(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        // Builds two separate DTOs from the same request. One is passed to getSimpleFactors, and
        // the other is the object stored in the session.
        HttpSession session = request.getSession();
        UtiUwConditionDto conditionCountinuetDto = generateConditionDto(request);
        UtiUwConditionDto utiUwConditionDto = generateConditionDto(request);
        BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
        // Only the simple factor list is prepared here. The enum and combo lists and the 1/0 flags
        // are not set.
        List singleFactorList = blUtiUwConditionFacade.getSimpleFactors(utiUwConditionDto, 0);
        request.setAttribute("singleFactorList", singleFactorList);

        // The literal key is equal to UTIUWCONDITIONDTO, so the later creation steps read this
        // DTO.
        session.setAttribute("UtiUwConditionDto", conditionCountinuetDto);
    }

    /**
     * 向数据库插入表单中数据
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse reponse) throws Exception {
        // Builds the DTO straight from the posted fields. The session is not involved, and this
        // method makes no prepareInsertValidate call.
        UtiUwConditionDto utiUwConditionDto = generateConditionDto(request);
        //插入
        UtiUwConditionInsertCommand utiUwConditionInsertCommand = new UtiUwConditionInsertCommand(utiUwConditionDto);
        // The write is delegated to UtiUwConditionInsertCommand, which was constructed with the
        // request-built DTO.
        utiUwConditionInsertCommand.execute();
    }
}
