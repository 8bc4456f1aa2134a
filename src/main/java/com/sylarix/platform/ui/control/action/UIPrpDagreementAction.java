/*
 * Handles agency agreement screens: it builds agreement, detail and text DTOs from request
 * parameters, lists agreements page by page under permission filters, and runs the insert, update
 * and view flows against the command and facade classes. Insert and update both build the header
 * with generateAgreementDto and the selected risk rows with generateAgreeDetailDto, store them
 * through PrpDagreementProcessInsertCommand, and then write per-risk agent share rows through
 * BLPrpDagentSharePerFacade. The logged-in PrpDuserDto in the session attribute "user" is used for
 * every permission check and keeps the last query condition, page and page size, which
 * queryContinue replays. New agreement numbers come from genAgreementNO as the agent code, a
 * hyphen and a sequence padded to at least two digits.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDclassDto;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDagentFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDagentSharePerDeleteCommand;
import com.sylarix.platform.ui.model.PrpDagentSharePerFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementDeleteCommand;
import com.sylarix.platform.ui.model.PrpDagreementDetDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementDetFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDagreementFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDagreementGetNewAgreementNoCommand;
import com.sylarix.platform.ui.model.PrpDagreementGetNextAgreementNoCommand;
import com.sylarix.platform.ui.model.PrpDagreementProcessInsertCommand;
import com.sylarix.platform.ui.model.PrpDclassFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDriskFindByConditionsCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Declares no instance fields. Everything a method needs comes from the request, the session user
 * or a command run inside the method, and results go back as request attributes for the page.
 */
public class UIPrpDagreementAction extends BaseProcessAction {

    /**
     * Builds the agreement header from form fields. The only branch is on actionType: "insert"
     * makes a fresh number through genAgreementNO, which queries the agreement table, and any
     * other value reuses the posted number. Several strings are read here but not copied into the
     * DTO. The fields that are copied go in as text, as DateTime, or as ints parsed with a default
     * of 0.
     */
    public PrpDagreementDto generateAgreementDto(HttpServletRequest request) throws Exception {

        ParamUtils fmParam = new ParamUtils(request);
        String actionType = fmParam.getParameter("actionType");
        // 协议编号
        String prpDagreementAgreementNo = "";
        // The insert path runs a database lookup here, and generateAgreeDetailDto runs the same
        // lookup again. insert later copies this header's number onto every detail row, so the
        // header number is the one that gets stored.
        if (actionType.equals("insert")) {
            prpDagreementAgreementNo = genAgreementNO(request);
        } else {
            prpDagreementAgreementNo = fmParam.getParameter("prpDagreementAgreementNo");
        }

        // 合同号
        String prpDagreementContractNo = fmParam.getParameter("prpDagreementContractNo");
        //签订日期
        String prpDagreementSignDate = fmParam.getParameter("prpDagreementSignDate");
        //启用日期
        String prpDagreementStartDate = fmParam.getParameter("prpDagreementStartDate");
        // 终止日期
        String prpDagreementEndDate = fmParam.getParameter("prpDagreementEndDate");
        // 结算周期
        String prpDagreementSettleCycle = fmParam.getParameter("prpDagreementSettleCycle");
        // 结算日
        String prpDagreementSettleDay = fmParam.getParameter("prpDagreementSettleDay");
        // 有效状态
        String prpDagreementValidStatus = fmParam.getParameter("prpDagreementValidStatus");
        // 签单开关
        String prpDagreementFlag = fmParam.getParameter("prpDagreementFlag");
        //签单机构
        String comCode = fmParam.getParameter("comcode");
        //下级机构可签单标志
        String lowerViewFlag = fmParam.getParameter("lowerViewFlag");

        // 创建人员代码
        String prpDagreementCreaterCode = fmParam.getParameter("prpDagreementCreaterCode");
        // 创建日期
        String prpDagreementCreateTime = fmParam.getParameter("prpDagreementCreateTime");
        // 更改人员代码
        String prpDagreementUpdaterCode = fmParam.getParameter("prpDagreementUpdaterCode");
        //更新日期
        String prpDagreementUpdateDate = fmParam.getParameter("prpDagreementUpdateDate");
            // 欠费天数
            String prpDagreementOverDueDayCount = fmParam.getParameter("prpDagreementOverDueDayCount");
            // 欠费天数设置
            String prpDagreementOverDueDayCountSet = fmParam.getParameter("overDueDayCountSet");
            // 最高欠费率设置
            String prpDagreementMaxOverDueRate = fmParam.getParameter("prpDagreementMaxOverDueRate");
            String prpDagreementMaxOverDueRateSet = fmParam.getParameter("maxOverDueRateSet");
            // 最高欠费周期
            String prpDagreementMaxOverDueCycle = fmParam.getParameter("prpDagreementMaxOverDueCycle");
            String prpDagreementMaxOverDueCycleSet = fmParam.getParameter("maxOverDueCycleSet");
            // 最高欠费次数
            String prpDagreementMaxOverDueCount = fmParam.getParameter("prpDagreementMaxOverDueCount");
            String prpDagreementMaxOverDueCountSet = fmParam.getParameter("maxOverDueCountSet");
            // 最高欠费金额
            String prpDagreementMaxOverDueFee = fmParam.getParameter("prpDagreementMaxOverDueFee");
            String prpDagreementMaxOverDueFeeSet = fmParam.getParameter("maxOverDueFeeSet");
            // 最高欠费率
            String prpDagreementOverDueRate = fmParam.getParameter("prpDagreementOverDueRate");
        //代理人代码,名称
        String mainAgentCode = fmParam.getParameter("agentcode");
        String agentName = fmParam.getParameter("agentName");
        
        PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
        prpDagreementDto.setAgreementNo(prpDagreementAgreementNo);
        prpDagreementDto.setContractNo(prpDagreementContractNo);
        // Each date is wrapped as a DateTime built from the raw string, so the form must post a
        // format that DateTime accepts.
        prpDagreementDto.setSignDate(new DateTime(prpDagreementSignDate));
        prpDagreementDto.setStartDate(new DateTime(prpDagreementStartDate));
        prpDagreementDto.setEndDate(new DateTime(prpDagreementEndDate));
        // Settle cycle and settle day are parsed again as ints here. A missing or unparsable value
        // is stored as 0.
        prpDagreementDto.setSettelCycle(fmParam.getIntParameter("prpDagreementSettleCycle", 0));
        prpDagreementDto.setSettelDay(fmParam.getIntParameter("prpDagreementSettleDay", 0));
        prpDagreementDto.setValidStatus(prpDagreementValidStatus);
        prpDagreementDto.setComCode(comCode);
        prpDagreementDto.setLowerViewFlag(lowerViewFlag);
        // Overdue day count and its setting both default to 0. The other overdue limits read above
        // are not carried into the DTO.
        prpDagreementDto.setOverDueDayCount(fmParam.getIntParameter("prpDagreementOverDueDayCount", 0));
        prpDagreementDto.setOverDueDayCountSet(fmParam.getIntParameter("overDueDayCountSet", 0));
        // The creator and updater codes from the form are overwritten by the session user's code
        // in both insert and update.
        prpDagreementDto.setCreaterCode(prpDagreementCreaterCode);
        // The creation time comes from the form at this point. update replaces it with the stored
        // record's value before re-inserting, so the original creation time survives an update.
        prpDagreementDto.setCreateTime(new DateTime(prpDagreementCreateTime));
        prpDagreementDto.setUpdaterCode(prpDagreementUpdaterCode);
        // The update date always comes from the server clock, and the posted
        // prpDagreementUpdateDate is ignored.
        prpDagreementDto.setUpdateDate(DateTime.current());
        prpDagreementDto.setMainAgentCode(mainAgentCode);
        prpDagreementDto.setAgentName(agentName);

        return prpDagreementDto;
    }

    /**
     * Builds the free-text remark DTO for an agreement. On insert it takes its number from
     * getNewAgreementNo, keyed by the prpDagreementAgentCode parameter. That is a different
     * command from the genAgreementNO used for the header, so the two numbering paths are
     * separate.
     */
    public PrpDagreeTextDto generateAgreeTextDto(HttpServletRequest request) throws Exception {

        ParamUtils fmParam = new ParamUtils(request);
        String actionType = fmParam.getParameter("actionType");
        String prpDagreementAgentCode = fmParam.getParameter("prpDagreementAgentCode");
        String prpDagreeTextAgreementNo = "";
        if (actionType.equals("insert")) {

            prpDagreeTextAgreementNo = getNewAgreementNo(prpDagreementAgentCode);

        } else {
            prpDagreeTextAgreementNo = fmParam.getParameter("prpDagreementAgreementNo");
        }
        String prpDagreeTextContext = fmParam.getParameter("prpDagreeTextContext");
        String prpDagreeTextFlag = fmParam.getParameter("prpDagreeTextFlag");

        PrpDagreeTextDto prpDagreeTextDto = new PrpDagreeTextDto();
        prpDagreeTextDto.setAgreementNo(prpDagreeTextAgreementNo);
        prpDagreeTextDto.setContext(prpDagreeTextContext);
        prpDagreeTextDto.setFlag(prpDagreeTextFlag);

        return prpDagreeTextDto;
    }

    /**
     * Turns the posted risk table into detail DTOs. The arrays are parallel and indexed by row:
     * risk codes, the selectRisk flags, special rules and standard commissions. The risk-code
     * array sets the length, so every other array must have at least that many entries. Only rows
     * whose flag is exactly "1" are kept. For example, codes ["0507","0301"], flags ["1","0"] and
     * commissions [5.5,3] give one DTO for 0507 with commission 4.
     */
    public Collection generateAgreeDetailDto(HttpServletRequest request) throws Exception {

        ParamUtils fmParam = new ParamUtils(request);
        String actionType = fmParam.getParameter("actionType");
        String[] riskSelect = fmParam.getParameterValues("selectRisk");
        String[] speFactorageRule = fmParam.getParameterValues("prpDagreementDetspeFactorageRule");
        String prpDagreementAgreementNo = "";
        // On insert the same query-based number as the header is produced. insert then overwrites
        // it on each row with the header's value.
        if (actionType.equals("insert")) {
            prpDagreementAgreementNo = genAgreementNO(request);
        } else {
            prpDagreementAgreementNo = fmParam.getParameter("prpDagreementAgreementNo");
        }

        // 险种代码
        String[] prpDagreeDetailRiskCode = fmParam.getParameterValues("prpDagreementDetRiskCode");

        // 保底手续费
        double[] prpDagreeDetailTopCommission = fmParam.getDoubleParameterValues("prpDagreementDetstdFactorage", 0);
        // The list is sized to the full row count, but it only receives the selected rows, so it
        // can end up shorter than length.
        int length = prpDagreeDetailRiskCode.length;
        Collection asArticleDtoList = new ArrayList(length);
        for (int j = 0; j < length; j++) {
            // 只有在选中启用的险种明细项才被作为DTO
            if ("1".equals(riskSelect[j])) {
                PrpDagreementDetDto prpDagreementDetDto = new PrpDagreementDetDto();
                prpDagreementDetDto.setAgreementNo(prpDagreementAgreementNo);
                prpDagreementDetDto.setRiskCode(prpDagreeDetailRiskCode[j]);
                prpDagreementDetDto.setSpeFactorageRule(speFactorageRule[j]);

                // 0507险种的保底手续费上限为4
                if ("0507".equals(prpDagreeDetailRiskCode[j]) && prpDagreeDetailTopCommission[j] > 4) {
                    prpDagreeDetailTopCommission[j] = 4;
                }
                prpDagreementDetDto.setStdFactorage(prpDagreeDetailTopCommission[j]);
                asArticleDtoList.add(prpDagreementDetDto);
                prpDagreementDetDto = null;
            }
        }

        return asArticleDtoList;
    }

    /**
     * 根据多个条件组成查询条件
     *
     * @param request
     * @return String
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils fmParam = new ParamUtils(request);

        // 合同代码
        String prpDagreementContractNo = fmParam.getParameter("prpDagreementContractNo");
        // 协议编号
        String prpDagreementAgreementNo = fmParam.getParameter("prpDagreementAgreementNo");
        // 签订日期
        String prpDagreementSignDate = fmParam.getParameter("prpDagreementSignDate");
        // 终止日期
        String prpDagreementEndDate = fmParam.getParameter("prpDagreementEndDate");
        // 启用日期
        String prpDagreementStartDate = fmParam.getParameter("prpDagreementStartDate");
        // 结算周期
        String prpDagreementSettleCycle = fmParam.getParameter("prpDagreementSettleCycle");
        // 结算日
        String prpDagreementSettleDay = fmParam.getParameter("prpDagreementSettleDay");
        //机构
        String comcode = fmParam.getParameter("comcode");
        // 状态
        String prpDagreementValidStatus = fmParam.getParameter("prpDagreementValidStatus");
        // 开关
        String prpDagreementFlag = fmParam.getParameter("prpDagreementFlag");
        // 更新日期
        String prpDagreementUpdateDate = fmParam.getParameter("prpDagreementUpdateDate");

        // The column names here must match the prpDagreement table alias that
        // PrpDagreementFindByConditionsCommand queries.
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDagreement.ContractNo", prpDagreementContractNo);
        conditions += SqlUtils.convertString("prpDagreement.AgreementNo", prpDagreementAgreementNo);
        conditions += SqlUtils.convertDate("prpDagreement.SignDate", prpDagreementSignDate);
        conditions += SqlUtils.convertDate("prpDagreement.EndDate", prpDagreementEndDate);
        conditions += SqlUtils.convertDate("prpDagreement.StartDate", prpDagreementStartDate);
        conditions += SqlUtils.convertNumber("prpDagreement.SettelCycle", prpDagreementSettleCycle);
        conditions += SqlUtils.convertNumber("prpDagreement.SettelDay", prpDagreementSettleDay);
        conditions += SqlUtils.convertString("prpDagreement.Comcode", comcode);
        conditions += SqlUtils.convertString("prpDagreement.ValidStatus", prpDagreementValidStatus);
        conditions += SqlUtils.convertString("prpDagreement.Flag", prpDagreementFlag);
        conditions += SqlUtils.convertDate("prpDagreement.UpdateDate", prpDagreementUpdateDate);

        return conditions;
    }

    /**
     * Lists agreements that match the search form. The steps are: check the query permission, read
     * the paging values (page 1 and the profile's rows per page by default), build the form
     * conditions, and append the permission fragment that limits rows by ComCode. It then saves
     * everything on the session user, runs the paged command, and exposes the PageRecord both as
     * the form and as the overview list.
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils fmParam = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.query");

        int pageNo = fmParam.getIntParameter("pageNo", 1);
        int rowsPerPage = fmParam.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);

        // 添加权限管理
        conditions += UIPowerAction.addPower(loginUser, "platform.agent.agreement.query", "prpDagreement", "", "ComCode");

        // The condition is saved before the query runs, so queryContinue can page through the same
        // result set even if this attempt throws.
        loginUser.setQueryCondition("prpDagreement", conditions, pageNo, rowsPerPage);
        PrpDagreementFindByConditionsCommand PrpDagreementFindByConditionsCommand = new PrpDagreementFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord = (PageRecord) PrpDagreementFindByConditionsCommand.execute();
            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("prpDagreementOverview", pageRecord.getResult());
            // Success and failure are both logged against the user. The catch rethrows, so the
            // caller still sees the original exception.
            LogUtils.info(loginUser, "agreement", "查询代理协议成功");
        } catch (Exception e) {
            LogUtils.error(loginUser, "agreement", "查询代理协议失败");
            throw e;
        }
    }

    /**
     * 根据代理人编号查询出协议
     *
     * @param request
     * @param response
     * @throws Exception
     * @return void
     */
    public void find(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils fmParam = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.query");

        int pageNo = fmParam.getIntParameter("pageNo", 1);
        int rowsPerPage = fmParam.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = " AgentCode = '" + String.valueOf(request.getParameter("prpDagreementAgentCode")).replace("'", "''") + "' ";

        // The condition is stored under the "prpDagreement" key, so a later queryContinue reuses
        // it and takes its AgentCode branch. That branch resolves the agreements through the
        // share-percentage table.
        loginUser.setQueryCondition("prpDagreement", conditions, pageNo, rowsPerPage);
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        PageRecord pageRecord = blPrpDagreementFacade.findByCondition(conditions, pageNo, rowsPerPage);

        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDagreementOverview", pageRecord.getResult());
    }

    /**
     * Prepares an empty insert form. When an agent code is posted and the agent exists, the
     * agent's name and company code are copied into a new DTO. Otherwise the DTO keeps its
     * defaults.
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        //权限
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.insert");

        ParamUtils fmParam = new ParamUtils(request);
        String prpDagreementAgentCode = fmParam.getParameter("prpDagreementAgentCode");
        String conditions = "";
        PrpDagreementDto prpDagreementDto = new PrpDagreementDto();

        // A blank or whitespace-only agent code skips the lookup, the same as a missing one.
        if (prpDagreementAgentCode != null && prpDagreementAgentCode.trim().length() > 0) {
            PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(prpDagreementAgentCode);
            PrpDagentDto prpDagentDto = (PrpDagentDto) command.execute();
            if (null != prpDagentDto) {
                prpDagreementDto.setAgentName(prpDagentDto.getAgentName());
                prpDagreementDto.setComCode(prpDagentDto.getComCode());
            }
        }

        //是否需要第三方监管
        if (prpDagreementDto.getComCode().trim().length() > 0) {
            request.setAttribute("hasThirdParty", hashasThirdPartyPermit(prpDagreementDto.getComCode()));
        }else{
            request.setAttribute("hasThirdParty", hashasThirdPartyPermit(loginUser.getLoginComCode()));
        }
        request.setAttribute("prpDagreementDto", prpDagreementDto);

        //取商业险大类 Start-------
        conditions = " validStatus = '1' and classcode <>'P' order by classCode";
        PrpDclassFindByConditionsCommand prpDclassFindByConditionsCommand = new PrpDclassFindByConditionsCommand(conditions);
        Collection classList = (Collection) prpDclassFindByConditionsCommand.executeCommand();
        request.setAttribute("classList", classList);
        //取商业险大类 End-------

        //取商业险险种 Start-------
        conditions = " validStatus = '1' order by classCode,riskCode";
        PrpDriskFindByConditionsCommand prpDriskFindByConditionsCommand = new PrpDriskFindByConditionsCommand(conditions);
        Collection riskList = (Collection) prpDriskFindByConditionsCommand.executeCommand();
        request.setAttribute("riskList", riskList);
        //取商业险险种 End-------

        //商业险协议
        Collection agreeDetailList = new ArrayList();
        request.setAttribute("agreeDetailList", agreeDetailList);

        //备注
        PrpDagreeTextDto prpDagreeTextDto = new PrpDagreeTextDto();
        request.setAttribute("prpDagreeTextDto", prpDagreeTextDto);
    }


    /**
     * Creates an agreement from the form. The header and the selected detail rows are built first,
     * and the session user becomes both creator and updater. The detail rows are stored with the
     * header by one process command. A 100% share row for the main agent is then written for each
     * selected risk.
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession httpSession = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) httpSession.getAttribute("user");
        //权限
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.insert");
        PrpDagreementDto prpDagreementDto = generateAgreementDto(request);
        prpDagreementDto.setCreaterCode(loginUser.getUserCode());
        prpDagreementDto.setUpdaterCode(loginUser.getUserCode());
        Collection riskList = generateAgreeDetailDto(request);
        // Copies the header's agreement number onto each detail row. The header and the details
        // each generated their own number, so this keeps the stored rows consistent.
        for (Iterator itDet = riskList.iterator(); itDet.hasNext(); ) {
            ((PrpDagreementDetDto) itDet.next()).setAgreementNo(prpDagreementDto.getAgreementNo());
        }

        //1. 关联代理协议明细表插入信息到数据库
        PrpDagreementProcessInsertCommand command = new PrpDagreementProcessInsertCommand(prpDagreementDto, riskList);
        // The catch logs the failure and rethrows, so the share rows below are written only when
        // the agreement insert succeeded.
        try {
            command.execute();
            LogUtils.info(loginUser, "agentMan", "插入代理人()成功");
        } catch (Exception e) {
            LogUtils.error(loginUser, "agentMan", "插入代理人()失败");
            throw e;
        }
        //2. 关联代理人分成比例插入信息到数据库
        Collection sharePer = new ArrayList();
        PrpDagentSharePerDto prpDagentSharePerDto = null;
        for (Iterator it = riskList.iterator(); it.hasNext(); ) {
            prpDagentSharePerDto = new PrpDagentSharePerDto();
            // 创建 代理人分成比例tab表
            prpDagentSharePerDto.setAgentCode(prpDagreementDto.getMainAgentCode());
            prpDagentSharePerDto.setAgentName(prpDagreementDto.getAgentName());

            // 添加AgreementNo数据
            prpDagentSharePerDto.setAgreementNo(prpDagreementDto.getAgreementNo());


            // 取得险种代码和预约比例
            PrpDagreementDetDto riskTmp = (PrpDagreementDetDto) it.next();
            // A new agreement has only its main agent, so that agent receives the whole 100% for
            // every risk.
            prpDagentSharePerDto.setFactoragePer(100);
            prpDagentSharePerDto.setRiskCode(riskTmp.getRiskCode());
            sharePer.add(prpDagentSharePerDto);
        }
        BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new BLPrpDagentSharePerFacade();
        bLPrpDagentSharePerFacade.insertAll(sharePer);
    }


    /**
     * Loads one agreement into the edit form. The first checkboxSelect value is used as an index
     * into the posted agreement numbers. For example, checkboxSelect ["2"] with numbers [A,B,C]
     * selects C. Only the first ticked box is used, and a non-numeric or out-of-range value
     * throws. It then loads the class and risk lists, the detail rows with their risk names, the
     * header with its agent name, the company name and the third-party flag.
     */
    @Override
    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        //权限
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.update");
        ParamUtils fmParam = new ParamUtils(request);
        String[] myselect = fmParam.getParameterValues("checkboxSelect");
        String[] prpDagreementAgreementNos = fmParam.getParameterValues("prpDagreementAgreementNo");
        // 协议编号
        String prpDagreementAgreementNo = prpDagreementAgreementNos[Integer.parseInt(myselect[0])];

        String conditions = "";

        try {
            //取商业险大类 Start-------
            conditions = " validStatus = '1' and classcode <>'P' order by classCode";
            PrpDclassFindByConditionsCommand prpDclassFindByConditionsCommand = new PrpDclassFindByConditionsCommand(conditions);
            Collection classList = (Collection) prpDclassFindByConditionsCommand.executeCommand();
            request.setAttribute("classList", classList);
            //取商业险大类 End-------

            //取商业险险种 Start-------
            conditions = " validStatus = '1' order by classCode,riskCode";
            PrpDriskFindByConditionsCommand prpDriskFindByConditionsCommand = new PrpDriskFindByConditionsCommand(conditions);
            Collection riskList = (Collection) prpDriskFindByConditionsCommand.executeCommand();
            request.setAttribute("riskList", riskList);
            //取商业险险种 End-------

            /*查询协议的详细信息，包括：协议基本信息和明细信息*/
            //>>>Begin查询协议明细
            conditions = "AgreementNo = '" + prpDagreementAgreementNo.replace("'", "''") + "'";
            PrpDagreementDetFindByConditionsCommand prpDagreeDetailFindByConditionsCommand = new PrpDagreementDetFindByConditionsCommand(conditions);
            Collection agreeDetailList = (Collection) prpDagreeDetailFindByConditionsCommand.executeCommand();

            BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
            //查询险种名称
            for (Iterator iter = agreeDetailList.iterator(); iter.hasNext(); ) {
                PrpDagreementDetDto element = (PrpDagreementDetDto) iter.next();
                element.setRiskName(blPrpDagreementFacade.findByCondition("riskcode = '" + element.getRiskCode() + "'"));
            }
            request.setAttribute("agreeDetailList", agreeDetailList);
            //<<<End查询协议明细

            //>>>Begin查询协议基本信息
            PrpDagreementFindByPrimaryKeyCommand command = new PrpDagreementFindByPrimaryKeyCommand(prpDagreementAgreementNo);
            PrpDagreementDto prpDagreementDto = (PrpDagreementDto) command.execute();
            // Replaces the stored main agent code's name with the current name from the agent
            // table, when the agent has a code.
            prpDagreementDto = transCodeToName(prpDagreementDto);

            // The company lookup uses the agreement's ComCode, and its Chinese name is shown as
            // the company name.
            PrpDcompanyFindByPrimaryKeyCommand companyCommand =
                    new PrpDcompanyFindByPrimaryKeyCommand(prpDagreementDto.getComCode());
            PrpDcompanyDto prpDcompanyDto = (PrpDcompanyDto) companyCommand.execute();
            prpDagreementDto.setComName(prpDcompanyDto.getComCName());

            request.setAttribute("prpDagreementDto", prpDagreementDto);
            //<<<End查询协议基本信息

            //是否需要第三方监管
            request.setAttribute("hasThirdParty", hashasThirdPartyPermit(prpDagreementDto.getComCode()));

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 继续查询
     *
     * @param request
     * @param response
     * @throws Exception
     * @return void
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {

        ParamUtils fmParam = new ParamUtils(request);
        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.query");

        String conditions = "1=1 ";
        if (loginUser.getQueryCondition().getQueryKey().equals("prpDagreement")) {
            // 只有同一个权限的查询才能使用这一功能
            conditions = loginUser.getQueryCondition().getConditions();
        } else {
            // 添加权限管理
            conditions += UIPowerAction.addPower(loginUser, "platform.agent.agreement.query", "prpDagreement", "", "ComCode");
        }

        int pageNo = fmParam.getIntParameter("pageNo", loginUser.getQueryCondition().getPageNo());
        int rowsPerPage = fmParam.getIntParameter("rowsPerPage", loginUser.getQueryCondition().getRowsPerPage());

        // The condition is saved before any AgentCode rewrite. Every later continue therefore sees
        // the AgentCode form again and repeats the share-table lookup.
        loginUser.setQueryCondition("prpDagreement", conditions, pageNo, rowsPerPage);

        //這裡的查询是根据代理人的代码去代理人分成比例表里面去查询，得到所有的协议信息
        if (conditions.indexOf("AgentCode") > -1) {
            PrpDagentSharePerFindByConditionsCommand commandShare = new PrpDagentSharePerFindByConditionsCommand(conditions);
            Collection record = (Collection) commandShare.execute();
            List<PrpDagentSharePerDto> sharePerList = (List<PrpDagentSharePerDto>) record;
            if (sharePerList.size() > 0) {
                // Builds an IN list from the share rows' agreement numbers. For rows X-01 and X-02
                // the builder holds ",'X-01','X-02')", and substring(1) drops the leading comma to
                // give "AgreementNo in('X-01','X-02')". An agent sharing several risks of one
                // agreement adds that number more than once, which IN tolerates.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < sharePerList.size(); i++) {
                    builder.append(",'" + sharePerList.get(i).getAgreementNo() + "'");
                }
                builder.append(")");
                conditions = "AgreementNo in(" + (builder.toString().substring(1));
            } else {//如果查询不到匹配的记录则给post一个恒假的条件
                // With no share rows, an always-false condition makes the paged query return an
                // empty page instead of every agreement.
                conditions = "1=2";
            }
        }

        PrpDagreementFindByConditionsCommand command = new PrpDagreementFindByConditionsCommand(conditions, pageNo, rowsPerPage);
        try {
            PageRecord pageRecord = (PageRecord) command.execute();
            Collection collection = transCodeToName(pageRecord.getResult());
            request.setAttribute("fm", new AbstractForm(pageRecord));
            request.setAttribute("prpDagreementOverview", collection);
            LogUtils.info(loginUser, "agentMan", "查询代理人成功");
        } catch (Exception e) {
            LogUtils.error(loginUser, "agentMan", "查询代理人失败");
            throw e;
        }
    }

    /**
     * Rewrites an agreement by deleting it and inserting it again. The old header and all its
     * share rows are read first. Shares held by other agents on risks that stay selected are kept
     * and summed per risk. The old share rows, detail rows and header are then deleted, and the
     * new header and details are inserted with the original creation time. Share rows are written
     * last: the main agent gets 100 minus the kept shares for each risk, and the kept rows are
     * re-added.
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        //权限
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.update");
        PrpDagreementDto prpDagreementDto = generateAgreementDto(request);
        prpDagreementDto.setCreaterCode(loginUser.getUserCode());
        prpDagreementDto.setUpdaterCode(loginUser.getUserCode());
        Collection riskList = generateAgreeDetailDto(request);
        String agreementNo = prpDagreementDto.getAgreementNo();

        /*1.在删除原来的数据之前，得先遍历原agreementNo下面的记录的信息，找出是mainAgentCode的赋给新的记录，
         * 并且要把此mainAgent以外的人分解的此险种的第%都加给新的记录
        */
        PrpDagreementFindByPrimaryKeyCommand beforeUpdateCommand = new PrpDagreementFindByPrimaryKeyCommand(agreementNo);
        //(1)mainAgentCode
        PrpDagreementDto beforeUpdateDto = (PrpDagreementDto) beforeUpdateCommand.execute();
        //(2)mainAgent之外的
        PrpDagentSharePerFindByConditionsCommand perCommand = new PrpDagentSharePerFindByConditionsCommand("agreementNo = '" + String.valueOf(agreementNo).replace("'", "''") + "'");
        Collection perDtoCollection = (Collection) perCommand.execute();
        String beforeUpdateMainAgentCode = beforeUpdateDto.getMainAgentCode();
        PrpDagentSharePerDeleteCommand perDeleteCommand = null;
        PrpDagentSharePerDto perDto = null;
        Collection needToMaintain = new ArrayList();//不是main且需要加到新agreementNo下的perDto
        HashMap<String, Double> map = new HashMap<String, Double>();
        // Sorts each old share row. Rows held by the old main agent are deleted and skipped. Rows
        // for another agent on a risk still in the new list are recorded and deleted so they can
        // be re-inserted. For example, with M at 70 and A at 30 on risk R, M's row is dropped, map
        // R becomes 30 and A's row is kept.
        for (Iterator iter = perDtoCollection.iterator(); iter.hasNext(); ) {
            perDto = (PrpDagentSharePerDto) iter.next();
            //以下分别是perDto的agentCode,riskCode
            String agentCode = perDto.getAgentCode();
            String riskCode = perDto.getRiskCode();
            if (beforeUpdateMainAgentCode.equals(agentCode)) {
                //删除mainAgentCode的以当前的agreementNo的记录
                perDeleteCommand = new PrpDagentSharePerDeleteCommand(perDto.getAgreementNo(), perDto.getRiskCode(), perDto.getAgentCode());
                perDeleteCommand.execute();
                continue;
            }
            Iterator itRisk = riskList.iterator();
            while (itRisk.hasNext()) {
                String riskUpdate = ((PrpDagreementDetDto) itRisk.next()).getRiskCode();
                // Rows whose agent is the new main agent are not kept. That agent's share for the
                // risk is rebuilt below from 100 minus the kept shares.
                if (!riskUpdate.equals(riskCode) || agentCode.equals(prpDagreementDto.getMainAgentCode())) {
                    continue;
                }
                // The first kept row for a risk starts the sum and later rows add to it. Two other
                // agents at 20 and 15 on one risk give 35.
                if (map.get(riskCode) == null) {
                    map.put(riskCode, 0 + perDto.getFactoragePer());//将不是main的险种分成比例加起来(险种代码为键)
                } else {
                    map.put(riskCode, map.get(riskCode) + perDto.getFactoragePer());//将不是main的险种分成比例加起来(险种代码为键)
                }
                needToMaintain.add(perDto);
                perDeleteCommand = new PrpDagentSharePerDeleteCommand(perDto.getAgreementNo(), perDto.getRiskCode(), perDto.getAgentCode());
                perDeleteCommand.execute();
                break;
            }
            // When the scan reached the end of the risk list, the row is deleted here. This covers
            // rows whose risk is no longer selected and rows now held by the new main agent.
            if (!itRisk.hasNext()) {
                perDeleteCommand = new PrpDagentSharePerDeleteCommand(perDto.getAgreementNo(), perDto.getRiskCode(), perDto.getAgentCode());
                perDeleteCommand.execute();
            }
        }

        // 需要对以前的数据进行处理
        PrpDagreementDetDeleteByConditionsCommand riskCommand = new PrpDagreementDetDeleteByConditionsCommand("agreementNo = '" + String.valueOf(agreementNo).replace("'", "''") + "'");
        riskCommand.execute();

        PrpDagreementDeleteCommand command = new PrpDagreementDeleteCommand(agreementNo);
        command.execute();
        // 先执行删除后执行插入

        //2.执行完上一步删除操作后，赋给新纪录的createTime需要与以前一样
        prpDagreementDto.setCreateTime(beforeUpdateDto.getCreateTime());
        //3. 关联代理协议明细表插入信息到数据库
        PrpDagreementProcessInsertCommand insertCommand = new PrpDagreementProcessInsertCommand(prpDagreementDto, riskList);
        insertCommand.execute();

        //4. 关联代理人分成比例插入信息到数据库
        //在mainAgentCode插入的比例，需要减去其他人的插入数值
        Collection sharePer = new ArrayList();
        PrpDagentSharePerDto prpDagentSharePerDto = null;
        // Builds one share row per selected risk for the main agent. For the example above, R gets
        // 100 - 30 = 70, and a risk with no kept shares gets 100.
        for (Iterator it = riskList.iterator(); it.hasNext(); ) {
            String riskCode = ((PrpDagreementDetDto) it.next()).getRiskCode();
            prpDagentSharePerDto = new PrpDagentSharePerDto();
            // 创建 代理人分成比例(Main)
            prpDagentSharePerDto.setAgentCode(prpDagreementDto.getMainAgentCode());
            //创建代理人分成比例的名字（这个显示为mainAgentName）
            prpDagentSharePerDto.setAgentName(prpDagreementDto.getAgentName());
            // 添加AgreementNo数据
            prpDagentSharePerDto.setAgreementNo(prpDagreementDto.getAgreementNo());
            //如果该险种在map里面存在，那么分配的比例就要改为100%减去其他人的比例
            if (map.containsKey(riskCode)) {
                prpDagentSharePerDto.setFactoragePer(100 - map.get(riskCode));
            } else {//正常分配100%
                prpDagentSharePerDto.setFactoragePer(100);
            }
            prpDagentSharePerDto.setRiskCode(riskCode);
            sharePer.add(prpDagentSharePerDto);
        }
        // The kept rows are re-inserted unchanged, with the agreement number, risk and percentage
        // they were read with. Together with the main agent's remainder, each risk's shares add up
        // to 100.
        for (Iterator iter = needToMaintain.iterator(); iter.hasNext(); ) {
            prpDagentSharePerDto = (PrpDagentSharePerDto) iter.next();
            sharePer.add(prpDagentSharePerDto);
        }
        BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new BLPrpDagentSharePerFacade();
        bLPrpDagentSharePerFacade.insertAll(sharePer);
    }

    /**
     * Places an empty agreement DTO on the request so the search form renders with blank fields
     * after the query permission check.
     */
    @Override
    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        //权限
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.query");
        //DTO
        PrpDagreementDto PrpDagreementDto1 = new PrpDagreementDto();
        request.setAttribute("prpDagreementDto", PrpDagreementDto1);
    }

    /**
     * Shows one agreement read-only: the header with its current agent name, the detail rows
     * ordered by risk code with their risk names, and the third-party flag. The number comes from
     * prpDagreementAgreementNo, and its quotes are doubled in each condition. A failure is logged
     * and rethrown, and success is not logged.
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        //session
        HttpSession session = request.getSession();

        //权限
        PrpDuserDto loginUser = (PrpDuserDto) session.getAttribute("user");
        ParamUtils fmParam = new ParamUtils(request);
        UIPowerAction.checkPower(loginUser, "platform.agent.agreement.query");

        String agreementNo = fmParam.getParameter("prpDagreementAgreementNo");

        String conditions = "AgreementNo = '" + String.valueOf(agreementNo).replace("'", "''") + "' order by classCode,riskCode";

        try {
            PrpDagreementFindByPrimaryKeyCommand command = new PrpDagreementFindByPrimaryKeyCommand(agreementNo);
            
            PrpDagreementDto prpDagreementDto = (PrpDagreementDto) command.execute();

            // A missing agreement passes through transCodeToName unchanged, so the page then
            // receives a null DTO.
            prpDagreementDto = transCodeToName(prpDagreementDto);
            request.setAttribute("prpDagreementDto", prpDagreementDto);
            //----------------协议明细Start---------------------------------
            conditions = "AgreementNo = '" + String.valueOf(agreementNo).replace("'", "''") + "' order by riskCode";
            PrpDagreementDetFindByConditionsCommand commond = new PrpDagreementDetFindByConditionsCommand(conditions);
            Collection agreementDetailList = (Collection) commond.execute();
            //>>>Begin查询协议明细

            BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
            //查询险种名称
            for (Iterator iter = agreementDetailList.iterator(); iter.hasNext(); ) {
                PrpDagreementDetDto element = (PrpDagreementDetDto) iter.next();
                element.setRiskName(blPrpDagreementFacade.findByCondition("riskcode = '" + element.getRiskCode() + "'"));
            }
            request.setAttribute("agreeDetailList", agreementDetailList);
            //<<<End查询协议明细
            //----------------协议明细End---------------------------------

            //是否需要第三方监管
            request.setAttribute("hasThirdParty", hashasThirdPartyPermit(prpDagreementDto.getComCode()));

        } catch (Exception e) {
            LogUtils.error(loginUser, "agreement", "查看代理协议");
            throw e;
        }
    }

    /**
     * 将代理协议集合中的代理人编号与代理人名称对应
     *
     * @param collection
     * @throws Exception
     * @return Collection
     */
    private Collection transCodeToName(Collection collection) throws Exception {
        String agentCode = "";
        Iterator itAgreement = collection.iterator();
        while (itAgreement.hasNext()) {
            PrpDagreementDto prpDagreementDto = (PrpDagreementDto) itAgreement.next();

            agentCode = prpDagreementDto.getMainAgentCode();
            PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(agentCode);
            PrpDagentDto prpDagentDto = (PrpDagentDto) command.executeCommand();

            if (prpDagentDto != null) {
                prpDagreementDto.setAgentName(prpDagentDto.getAgentName());
            }
        }

        return collection;
    }

    /**
     * 将代理协议的对象中代理人编号转换成代理人的名称
     *
     * @param prpDagreementDto
     * @throws Exception
     * @return PrpDagreementDto
     */
    private PrpDagreementDto transCodeToName(PrpDagreementDto prpDagreementDto) throws Exception {

        if (prpDagreementDto == null) { //是否存在这样的记录
            return prpDagreementDto;
        }

        String agentCode = prpDagreementDto.getMainAgentCode();
        if (agentCode == null || "".equals(agentCode)) {
            return prpDagreementDto;
        }
        PrpDagentFindByPrimaryKeyCommand command = new PrpDagentFindByPrimaryKeyCommand(agentCode);
        PrpDagentDto prpDagentDto = (PrpDagentDto) command.executeCommand();
        prpDagreementDto.setAgentName(prpDagentDto.getAgentName());
        return prpDagreementDto;
    }

    /**
     * Returns whatever string PrpDagreementGetNextAgreementNoCommand produces. No agent code is
     * passed in.
     */
    private String getNextAgreementNo() throws Exception {
        String nextAgreementNo = "";
        PrpDagreementGetNextAgreementNoCommand command = new PrpDagreementGetNextAgreementNoCommand();
        nextAgreementNo = (String) command.executeCommand();
        return nextAgreementNo;
    }

    /**
     * Asks PrpDagreementGetNewAgreementNoCommand for a number scoped to the given agent code, and
     * returns it as a String. This is the number generateAgreeTextDto uses on insert.
     */
    public String getNewAgreementNo(String agentCode) throws Exception {
        String newAgreementNo = "";
        PrpDagreementGetNewAgreementNoCommand command = new PrpDagreementGetNewAgreementNoCommand(agentCode);
        newAgreementNo = (String) command.executeCommand();
        return newAgreementNo;
    }

    /**
     * 将协议明细集合中的险种段代码转换成险种段名称
     *
     * @param collection
     * @throws Exception
     * @return Collection
     */
    private Collection transClassCodeToClassName(Collection collection) throws Exception {
        String conditions = " 1=1";
        Iterator itDetailList = null;
        PrpDclassFindByConditionsCommand command = new PrpDclassFindByConditionsCommand(conditions);
        Collection classList = (Collection) command.executeCommand();
        for (Iterator itClassList = classList.iterator(); itClassList.hasNext(); ) {
            PrpDclassDto prpDclassDto = (PrpDclassDto) itClassList.next();
            for (itDetailList = collection.iterator(); itDetailList.hasNext(); ) {
                PrpDagreeDetailDto prpDagreeDetailDto = (PrpDagreeDetailDto) itDetailList.next();
                // Equality is checked on the detail's class code, so a detail with a null class
                // code throws here.
                if (prpDagreeDetailDto.getClassCode().equals(prpDclassDto.getClassCode())) {
                    prpDagreeDetailDto.setClassName(prpDclassDto.getClassName());
                }
            }
        }

        PrpDriskFindByConditionsCommand riskCommand = new PrpDriskFindByConditionsCommand(conditions);
        Collection riskList = (Collection) riskCommand.executeCommand();

        for (Iterator itRiskList = riskList.iterator(); itRiskList.hasNext(); ) {
            PrpDriskDto prpDriskDto = (PrpDriskDto) itRiskList.next();
            for (itDetailList = collection.iterator(); itDetailList.hasNext(); ) {
                PrpDagreeDetailDto prpDagreeDetailDto = (PrpDagreeDetailDto) itDetailList.next();
                // The Chinese risk name is copied into the detail's riskName field.
                if (prpDagreeDetailDto.getRiskCode().equals(prpDriskDto.getRiskCode())) {
                    prpDagreeDetailDto.setRiskName(prpDriskDto.getRiskCName());
                }
            }
        }

        return collection;
    }

    /**
     * 判断是否需要第三方监管：机构代码以07开头的需要监管
     *
     * @param comCode
     * @return 0 不需要监管 1 需要监管
     */
    private String hashasThirdPartyPermit(String comCode) {
        String value = "0";
        if (comCode.startsWith("07")) {
            value = "1";
        }
        return value;
    }
    
    
    /**
     * 获得代理协议编号
     * @param request
     * @return
     * @throws Exception
     */
    public synchronized String genAgreementNO(HttpServletRequest request) throws Exception{
     String agentCode=request.getParameter("agentcode");
     // The pattern matches every number that starts with the agent code followed by a hyphen. The
     // quotes are doubled before it goes into the LIKE clause.
     String likeStr = agentCode + "-%";
     String conditions = "1=1";
     conditions +=" and agreementNO like '" + likeStr.replace("'", "''") + "'";
	 
	PrpDagreementFindByConditionsCommand command =
	        new PrpDagreementFindByConditionsCommand(conditions);
	Collection coll = (Collection)command.execute();
	Iterator it = coll.iterator();
	int intMaxCode = 0;
	PrpDagreementDto dto = null;
	String seq ="";
	int intseq = 0 ;
	// Takes the text after the last hyphen of each matching number and keeps the largest as an
	// int. For A1-03 and A1-11 the maximum is 11. A suffix that is not a plain integer makes
	// parseInt throw NumberFormatException.
	while(it.hasNext()){
	dto = (PrpDagreementDto)it.next();
	seq = dto.getAgreementNo();
	seq = seq.substring(seq.lastIndexOf("-")+1);
	intseq = Integer.parseInt(seq);
	if(intseq > intMaxCode)
	   intMaxCode = intseq;
	
	}
	// With no matches the maximum stays 0, so the first number for an agent ends in 01.
	intMaxCode++;
	
	// Pads to two digits only below 10. 11 becomes A1-12, 9 becomes A1-09, and 100 gives three
	// digits unchanged.
	return agentCode+"-"+(intMaxCode>9 ? intMaxCode:("0"+intMaxCode));
	 }
}
