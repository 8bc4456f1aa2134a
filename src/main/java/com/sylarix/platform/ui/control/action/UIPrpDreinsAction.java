/*
 * Handles web requests that maintain PrpDreins records and their related rows: insert, update,
 * paged search, view and two kinds of batch delete. Each request handler first reads the
 * PrpDuserDto stored in the session under "user" and passes it with a "platform.code.reins.*"
 * power key to UIPowerAction.checkPower. It then reads form fields through ParamUtils, builds a
 * DTO or a SQL condition string, runs a command object or the BLPrpDreinsFacade, and puts the
 * results on the request as attributes. query saves its condition, page and page size on the user
 * object so that queryContinue can run the same search again later. Before deleting, the code runs
 * a lookup that must come back empty, so related or child rows block the delete.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDaccountFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsDeleteCommand;
import com.sylarix.platform.ui.model.PrpDreinsFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDreinsInsertCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsRelateFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDreinsUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Every overridden handler and deleteA calls checkPower before doing any work. The public helpers
 * deleteB, generateDto, generateAccountDto and generateConditions do no check of their own.
 */
public class UIPrpDreinsAction extends BaseProcessAction {

    /**
     * Deletes the selected records only if none of them appears as UpperReinsCode in the relate
     * table. It returns "success" after the deletes, or "false" with nothing deleted. Each
     * checkboxSelect value is an index into the prpDreinsReinsCode array: with checkboxSelect
     * ["0","2"] and codes ["A","B","C"], codes A and C are checked and then deleted.
     */
    public String deleteA(HttpServletRequest request,
                          HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.reins.delete");

        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDreinsReinsCodes = paramUtils
                .getParameterValues("prpDreinsReinsCode");
        // The first pass checks every selected code before any delete runs, so one related code
        // blocks the whole batch. The loop keeps going after a failed check and does not break
        // early.
        boolean retrunValue = true;
        String reinsCode = "";
        for (int i = 0; i < myselect.length; i++) {
            // A checkboxSelect value that is not a number throws NumberFormatException. An index
            // past the end of the code array throws ArrayIndexOutOfBoundsException.
            reinsCode = prpDreinsReinsCodes[Integer.parseInt(myselect[i])];
            if (!checkLowRelate(reinsCode)) {
                retrunValue = false;
            }

        }

        // The second pass reads the same codes again. deleteB wraps any failure in a
        // RuntimeException, which stops the later deletes, but the deletes already done stay done.
        if (retrunValue) {
            for (int i = 0; i < myselect.length; i++) {
                reinsCode = prpDreinsReinsCodes[Integer
                        .parseInt(myselect[i])];
                deleteB(reinsCode);
            }
            return "success";
        } else {
            return "false";
        }

    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside the quoted literals built below,
        // so O'Brien becomes O''Brien. A null value stays null, and StringBuilder.append then
        // writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 检查一个共保人是否在任何一个共保方中出现过
     *
     * @return
     */
    private boolean checkUpRelate(String reinsCode) {
        String conditions = new StringBuilder("ReinsCode='").append(escapeSql(reinsCode))
                .append("'").toString();
        Collection PrpDreinsRelateDto = new ArrayList();
        try {
            PrpDreinsRelateFindByConditionsCommand command = new PrpDreinsRelateFindByConditionsCommand(
                    conditions);
            PrpDreinsRelateDto = (Collection) command.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (PrpDreinsRelateDto.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查一个共保人是否在共保人表中有下级共保人
     *
     * @return
     */
    private boolean checkUpReins(String reinsCode) {
        String conditions = new StringBuilder("UpperReinsCode='").append(
                escapeSql(reinsCode)).append("'").toString();
        Collection PrpDreinsDto = new ArrayList();
        try {
            PrpDreinsFindByConditionsCommand command = new PrpDreinsFindByConditionsCommand(
                    conditions);
            // Without page arguments the command's result is cast to a plain Collection, whereas
            // query and queryContinue pass a page and page size and cast the result to PageRecord.
            PrpDreinsDto = (Collection) command.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // As with checkLowRelate, a failed lookup reads as having child records, so the record is
        // not deleted.
        if (PrpDreinsDto.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查一个共保人是否在共保方表中有所属共保方
     *
     * @return
     */
    private boolean checkLowRelate(String reinsCode) {
        String conditions = new StringBuilder("UpperReinsCode='").append(
                escapeSql(reinsCode)).append("'").toString();
        Collection PrpDreinsRelateDto = new ArrayList();
        try {
            PrpDreinsRelateFindByConditionsCommand command = new PrpDreinsRelateFindByConditionsCommand(
                    conditions);
            PrpDreinsRelateDto = (Collection) command.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // When the command throws, the lookup counts as having related rows, so deletion does not
        // go ahead.
        if (PrpDreinsRelateDto.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除共保方，共保人信息
     */
    public void deleteB(String reinsCode) {

        try {

            // This removes relate rows where the code is the ReinsCode. Rows where the code is the
            // UpperReinsCode were already ruled out by deleteA's checkLowRelate pass.
            String deleteCondition = new StringBuilder("ReinsCode='").append(
                    escapeSql(reinsCode)).append("'").toString();

            PrpDreinsRelateDeleteByConditionsCommand relateCommand = new PrpDreinsRelateDeleteByConditionsCommand(
                    deleteCondition);
            PrpDreinsDeleteCommand command = new PrpDreinsDeleteCommand(
                    reinsCode);

            // Relate rows that name this code go before the record itself, so a failure in between
            // leaves the record in place rather than its relate rows. Any exception is printed and
            // rethrown, so deleteA does not report "success" when a delete here fails.
            relateCommand.execute();
            command.execute();

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * 删除记录，需要的参数为reinsCode
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        ParamUtils paramUtils = new ParamUtils(request);

        UIPowerAction.checkPower(user, "platform.code.reins.delete");

        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDreinsReinsCodes = paramUtils.getParameterValues("prpDreinsReinsCode");
        String prpDreinsReinsCode = null;
        // Uses the same index mapping as deleteA: each checkboxSelect value picks a position in
        // prpDreinsReinsCode, and bad or out-of-range values throw the same exceptions.
        for (int i = 0; i < myselect.length; i++) {
            prpDreinsReinsCode = prpDreinsReinsCodes[Integer.parseInt(myselect[i])];
            //判断是否有下级
            if (checkUpReins(prpDreinsReinsCode)) {

                BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
                try {
                	blPrpDreinsFacade.delete(prpDreinsReinsCode);
                	// Log messages name the affected code so that a failed entry in a batch can be
                	// told apart from the successful ones.
                	LogUtils.info(user, "kind", "删除共保人"+prpDreinsReinsCode+"成功！");
                } catch (Exception e) {
                	LogUtils.error(user, "kind", "删除共保人"+prpDreinsReinsCode+"失败！");
                	throw e;
				}

            } else {
            	LogUtils.error(user, "kind", "删除共保人"+prpDreinsReinsCode+"失败！有子集不可删除本记录");
            }

        }

    }

    /**
     * 产生dto类
     */
    public PrpDreinsDto generateDto(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsReinsCode");
        String longName = paramUtils.getParameter("prpDreinsLongName");
        String shortName = paramUtils.getParameter("prpDreinsShortName");
        String regionCode = paramUtils.getParameter("prpDreinsRegionCode");
        String countryName = paramUtils.getParameter("prpDreinsCountryName");
        // Parameter names are case-sensitive and differ in places from those in
        // generateConditions. Here they are prpDreinslocationFlag and prpDreinsCaddr, while the
        // search form uses locationFlag and prpDreinsCAddr.
        String locationFlag = paramUtils.getParameter("prpDreinslocationFlag");
        String cAddr = paramUtils.getParameter("prpDreinsCaddr");
        String eAddr = paramUtils.getParameter("prpDreinsEAddr");
        String assessLevel = paramUtils.getParameter("prpDreinsAssessLevel");
        String ttyLinker = paramUtils.getParameter("prpDreinsTtyLinker");
        String ttyPhone = paramUtils.getParameter("prpDreinsTtyPhone");
        String ttyFax = paramUtils.getParameter("prpDreinsTtyFax");
        String ttyEmail = paramUtils.getParameter("prpDreinsTtyEmail");
        String facLinker = paramUtils.getParameter("prpDreinsFacLinker");
        String facPhone = paramUtils.getParameter("prpDreinsFacPhone");
        String facFax = paramUtils.getParameter("prpDreinsFacFax");
        String facEmail = paramUtils.getParameter("prpDreinsFacEmail");
        String remarks = paramUtils.getParameter("prpDreinsRemarks");
        DateTime chgDate = new DateTime(paramUtils
                .getParameter("prpDreinsChgDate"), DateTime.YEAR_TO_DAY);
        String newReinsCode = paramUtils.getParameter("prpDreinsNewReinsCode");
        String validStatus = paramUtils.getParameter("prpDreinsValidStatus");
        String operatorCode = paramUtils.getParameter("prpDreinsOperatorCode");
        String operatedTime = paramUtils.getParameter("prpDreinsOperatedTime");
        String flag = paramUtils.getParameter("prpDreinsFlag");
        String reinsType = paramUtils.getParameter("prpDreinsReinsType");
        String assessLevel2 = paramUtils.getParameter("prpDreinsAssessLevel2");
        DateTime assessDate2 = new DateTime(paramUtils
                .getParameter("prpDreinsAssessDate2"), DateTime.YEAR_TO_DAY);

        String assessLevel3 = paramUtils.getParameter("prpDreinsAssessLevel3");
        DateTime assessDate3 = new DateTime(paramUtils
                .getParameter("prpDreinsAssessDate3"), DateTime.YEAR_TO_DAY);
        String ttyMobilPhone = paramUtils.getParameter("prpDreinsTtyMobilPhone");
        String facMobilPhone = paramUtils.getParameter("prpDreinsFacMobilPhone");
        String webAddress = paramUtils.getParameter("prpDreinsWebAddress");
        String upperReinsCode = paramUtils.getParameter("prpDreinsUpperReinsCode");

        // Flag is set from the upperReinsFlag parameter, which replaces the prpDreinsFlag value
        // read above. A value of "1" gives 1000000000 and any other value gives 0000000000, so
        // only the first character differs. upperReinsFlag must be present, because equals is
        // called on its value.
        if ((paramUtils.getParameter("upperReinsFlag")).equals("1")) {
            flag = "1000000000";
        } else {
            flag = "0000000000";
        }
        String currencyFlag = paramUtils.getParameter("prpDreinsCurrencyFlag");
        DateTime assessDate = new DateTime(paramUtils.getParameter("prpDreinsAssessDate"), DateTime.YEAR_TO_DAY);
        String reinsKind = paramUtils.getParameter("prpDreinsReinsKind");
        String reinsFlag = paramUtils.getParameter("prpDreinsReinsFlag");
        // Capital defaults to 0.0 through getDoubleParameter's default argument. This name and
        // prpDReinsCurrency spell "DReins" with a capital R, unlike the other fields.
        Double capital = paramUtils.getDoubleParameter("prpDReinsCapital", 0.0);
        String currency = paramUtils.getParameter("prpDReinsCurrency");

        PrpDreinsDto prpDreinsDto = new PrpDreinsDto();
        prpDreinsDto.setReinsCode(reinsCode);
        prpDreinsDto.setLongName(longName);
        prpDreinsDto.setShortName(shortName);
        prpDreinsDto.setRegionCode(regionCode);
        prpDreinsDto.setCountryName(countryName);
        prpDreinsDto.setLocationFlag(locationFlag);
        prpDreinsDto.setCaddr(cAddr);
        prpDreinsDto.setEaddr(eAddr);
        prpDreinsDto.setAssessLevel(assessLevel);
        prpDreinsDto.setTtyLinker(ttyLinker);
        prpDreinsDto.setTtyPhone(ttyPhone);
        prpDreinsDto.setTtyFax(ttyFax);
        prpDreinsDto.setTtyEmail(ttyEmail);
        prpDreinsDto.setFacLinker(facLinker);
        prpDreinsDto.setFacPhone(facPhone);
        prpDreinsDto.setFacFax(facFax);
        prpDreinsDto.setFacEmail(facEmail);
        prpDreinsDto.setRemarks(remarks);
        prpDreinsDto.setChgDate(chgDate);
        prpDreinsDto.setNewReinsCode(newReinsCode);
        prpDreinsDto.setValidStatus(validStatus);
        prpDreinsDto.setOperatorCode(operatorCode);
        prpDreinsDto.setOperatedTime(operatedTime);
        prpDreinsDto.setFlag(flag);
        prpDreinsDto.setReinsType(reinsType);
        prpDreinsDto.setAssessLevel2(assessLevel2);
        prpDreinsDto.setAssessDate2(assessDate2);
        prpDreinsDto.setAssessLevel3(assessLevel3);
        prpDreinsDto.setAssessDate3(assessDate3);
        prpDreinsDto.setTtyMobilPhone(ttyMobilPhone);
        prpDreinsDto.setFacMobilPhone(facMobilPhone);
        prpDreinsDto.setWebAddress(webAddress);
        prpDreinsDto.setUpperReinsCode(upperReinsCode);
        prpDreinsDto.setCurrencyFlag(currencyFlag);
        prpDreinsDto.setAssessDate(assessDate);
        prpDreinsDto.setReinsKind(reinsKind);
        prpDreinsDto.setReinsFlag(reinsFlag);
        prpDreinsDto.setCapital(capital);
        prpDreinsDto.setCurrency(currency);
        return prpDreinsDto;
    }

    /**
     * 产生dto类
     */
    public Collection generateAccountDto(HttpServletRequest request)
            throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsReinsCode");
        String[] accountNames =
                paramUtils.getParameterValues("prpDaccountAccountName");
        String[] addrs = paramUtils.getParameterValues("prpDaccountAddr");
        String[] banks = paramUtils.getParameterValues("prpDaccountBank");
        String[] currencys = paramUtils.getParameterValues("prpDaccountCurrency");
        String[] accountss = paramUtils.getParameterValues("prpDaccountAccounts");
        String[] startDates =
                paramUtils.getParameterValues("prpDaccountStartDate");
        String[] endDates = paramUtils.getParameterValues("prpDaccountEndDate");
        String validStatus = paramUtils.getParameter("prpDreinsValidStatus");
        String[] flags = paramUtils.getParameterValues("prpDaccountFlag");

        Collection collection = new ArrayList();

        if (accountNames != null) {
            // The loop starts at index 1, so the first submitted row never becomes a DTO, and
            // SerialNo equals the array index. With three account names, rows 1 and 2 become
            // serials 1 and 2. Every other prpDaccount array must be at least as long as
            // accountNames, or indexing throws.
            for (int i = 1; i < accountNames.length; i++) {

                PrpDaccountDto prpDaccountDto = new PrpDaccountDto();
                prpDaccountDto.setReinsCode(reinsCode);
                prpDaccountDto.setSerialNo(i);
                prpDaccountDto.setAccountName(accountNames[i]);
                prpDaccountDto.setAddr(addrs[i]);
                prpDaccountDto.setBank(banks[i]);
                prpDaccountDto.setCurrency(currencys[i]);
                prpDaccountDto.setAccounts(accountss[i]);
                prpDaccountDto.setStartDate(new DateTime(startDates[i], DateTime.YEAR_TO_DAY));
                prpDaccountDto.setEndDate(new DateTime(endDates[i], DateTime.YEAR_TO_DAY));
                prpDaccountDto.setValidStatus(validStatus);
                prpDaccountDto.setFlag(flags[i]);

                collection.add(prpDaccountDto);
            }
            return collection;
        } else {
            return collection;
        }
    }

    /**
     * 生成查询条件
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsReinsCode");
        String longName = paramUtils.getParameter("prpDreinsLongName");
        String shortName = paramUtils.getParameter("prpDreinsShortName");
        String regionCode = paramUtils.getParameter("prpDreinsRegionCode");
        String countryName = paramUtils.getParameter("prpDreinsCountryName");
        String locationFlag = paramUtils.getParameter("locationFlag");
        String cAddr = paramUtils.getParameter("prpDreinsCAddr");
        String eAddr = paramUtils.getParameter("prpDreinsEAddr");
        String assessLevel = paramUtils.getParameter("prpDreinsAssessLevel");
        String ttyLinker = paramUtils.getParameter("prpDreinsTtyLinker");
        String ttyPhone = paramUtils.getParameter("prpDreinsTtyPhone");
        String ttyFax = paramUtils.getParameter("prpDreinsTtyFax");
        String ttyEmail = paramUtils.getParameter("prpDreinsTtyEmail");
        String facLinker = paramUtils.getParameter("prpDreinsFacLinker");
        String facPhone = paramUtils.getParameter("prpDreinsFacPhone");
        String facFax = paramUtils.getParameter("prpDreinsFacFax");
        String facEmail = paramUtils.getParameter("prpDreinsFacEmail");
        String remarks = paramUtils.getParameter("prpDreinsRemarks");
        String chgDate = paramUtils.getParameter("prpDreinsChgDate");
        String newReinsCode = paramUtils.getParameter("prpDreinsNewReinsCode");
        String validStatus = paramUtils.getParameter("prpDreinsValidStatus");
        String operatorCode = paramUtils.getParameter("prpDreinsOperatorCode");
        String operatedTime = paramUtils.getParameter("prpDreinsOperatedTime");
        String flag = paramUtils.getParameter("prpDreinsFlag");
        String reinsType = paramUtils.getParameter("prpDreinsReinsType");
        String assessLevel2 = paramUtils.getParameter("prpDreinsAssessLevel2");
        String assessDate2 = paramUtils.getParameter("prpDreinsAssessDate2");
        String assessLevel3 = paramUtils.getParameter("prpDreinsAssessLevel3");
        String assessDate3 = paramUtils.getParameter("prpDreinsAssessDate3");
        String ttyMobilPhone = paramUtils.getParameter("prpDreinsTtyMobilPhone");
        String facMobilPhone = paramUtils.getParameter("prpDreinsFacMobilPhone");
        String webAddress = paramUtils.getParameter("prpDreinsWebAddress");
        String upperReinsCode = paramUtils.getParameter("prpDreinsUpperReinsCode");
        String currencyFlag = paramUtils.getParameter("prpDreinsCurrencyFlag");
        String assessDate = paramUtils.getParameter("prpDreinsAssessDate");
        String reinsKind = paramUtils.getParameter("prpDreinsReinsKind");
        String reinsFlag = paramUtils.getParameter("prpDreinsReinsFlag");

        // 因为conditions是String类型,所以这里需要给conditions赋初始值("1=1")
        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpDreins.ReinsCode", reinsCode);
        conditions += SqlUtils.convertString("prpDreins.LongName", longName);
        conditions += SqlUtils.convertString("prpDreins.ShortName", shortName);
        conditions += SqlUtils.convertString("prpDreins.RegionCode", regionCode);
        conditions += SqlUtils.convertString("prpDreins.CountryName", countryName);
        conditions += SqlUtils.convertString("prpDreins.LocationFlag", locationFlag);
        conditions += SqlUtils.convertString("prpDreins.CAddr", cAddr);
        conditions += SqlUtils.convertString("prpDreins.EAddr", eAddr);
        conditions += SqlUtils.convertString("prpDreins.AssessLevel", assessLevel);
        conditions += SqlUtils.convertString("prpDreins.TtyLinker", ttyLinker);
        conditions += SqlUtils.convertString("prpDreins.TtyPhone", ttyPhone);
        conditions += SqlUtils.convertString("prpDreins.TtyFax", ttyFax);
        conditions += SqlUtils.convertString("prpDreins.TtyEmail", ttyEmail);
        conditions += SqlUtils.convertString("prpDreins.FacLinker", facLinker);
        conditions += SqlUtils.convertString("prpDreins.FacPhone", facPhone);
        conditions += SqlUtils.convertString("prpDreins.FacFax", facFax);
        conditions += SqlUtils.convertString("prpDreins.FacEmail", facEmail);
        conditions += SqlUtils.convertString("prpDreins.Remarks", remarks);
        conditions += SqlUtils.convertDate("prpDreins.ChgDate", chgDate);
        conditions += SqlUtils.convertString("prpDreins.NewReinsCode", newReinsCode);
        conditions += SqlUtils.convertString("prpDreins.ValidStatus", validStatus);
        conditions += SqlUtils.convertString("prpDreins.OperatorCode", operatorCode);
        conditions += SqlUtils.convertString("prpDreins.OperatedTime", operatedTime);
        conditions += SqlUtils.convertString("prpDreins.Flag", flag);
        conditions += SqlUtils.convertString("prpDreins.ReinsType", reinsType);
        conditions += SqlUtils.convertString("prpDreins.AssessLevel2", assessLevel2);
        conditions += SqlUtils.convertDate("prpDreins.AssessDate2", assessDate2);
        conditions += SqlUtils.convertString("prpDreins.AssessLevel3", assessLevel3);
        conditions += SqlUtils.convertDate("prpDreins.AssessDate3", assessDate3);
        conditions += SqlUtils
                .convertString("prpDreins.TtyMobilPhone", ttyMobilPhone);
        conditions += SqlUtils
                .convertString("prpDreins.FacMobilPhone", facMobilPhone);
        conditions += SqlUtils
                .convertString("prpDreins.WebAddress", webAddress);
        conditions += SqlUtils
                .convertString("prpDreins.UpperReinsCode", upperReinsCode);
        conditions += SqlUtils
                .convertString("prpDreins.CurrencyFlag", currencyFlag);
        conditions += SqlUtils
                .convertDate("prpDreins.AssessDate", assessDate);
        conditions += SqlUtils.convertString("prpDreins.ReinsKind", reinsKind);
        conditions += SqlUtils.convertString("prpDreins.ReinsFlag", reinsFlag);

        return conditions;
    }

    /**
     * 插入一条记录
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.reins.insert");

        PrpDreinsDto prpDreinsDto = generateDto(request);
        // The session user's code replaces any prpDreinsOperatorCode value the form sent, so the
        // stored operator is always the logged-in user.
        prpDreinsDto.setOperatorCode(user.getUserCode());
        //生成command
        PrpDreinsInsertCommand command = new PrpDreinsInsertCommand(
                prpDreinsDto);
        command.execute();
    }

    /**
     * 准备插入一条记录，从而初始化这条记录
     */
    @Override
    public void prepareInsert(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.reins.insert");

        PrpDreinsDto prpDreinsDto = new PrpDreinsDto();
        prpDreinsDto.setOperatorCode(user.getUserCode());
        prpDreinsDto.setOperatedTime(DateTime.current().toString(DateTime.YEAR_TO_MINUTE));
        request.setAttribute("prpDreinsDto", prpDreinsDto);
    }

    /**
     * 初始化查询页面
     */
    @Override
    public void prepareQuery(HttpServletRequest request,
                             HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.reins.query");
        request.setAttribute("prpDreinsDto", new PrpDreinsDto());
    }

    /**
     * 准备修改一条记录，初始化修改记录的页面
     */
    @Override
    public void prepareUpdate(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.reins.update");

        ParamUtils paramUtils = new ParamUtils(request);
        String[] myselect = paramUtils.getParameterValues("checkboxSelect");
        String[] prpDreinsReinsCodes = paramUtils
                .getParameterValues("prpDreinsReinsCode");
        // Only the first checked index is used, and any further selections are ignored. With
        // nothing checked, myselect has no first element and this line throws.
        String reinsCode = prpDreinsReinsCodes[Integer.parseInt(myselect[0])];

        PrpDreinsFindByPrimaryKeyCommand command = new PrpDreinsFindByPrimaryKeyCommand(
                reinsCode);

        //查询共保账号信息
        String conditions = new StringBuilder(" ReinsCode='").append(escapeSql(reinsCode))
                .append("'").toString();
        PrpDaccountFindByConditionsCommand commandAccount = new PrpDaccountFindByConditionsCommand(
                conditions);

        // The account query runs before the record lookup. Its rows go to prpDaccountOverview and
        // the record goes to prpDreinsDto.
        Collection collection = (Collection) commandAccount.execute();

        PrpDreinsDto prpDreinsDto = (PrpDreinsDto) command.execute();
        request.setAttribute("prpDreinsDto", prpDreinsDto);

        request.setAttribute("prpDaccountOverview", collection);

    }

    /**
     * 进行查询操作
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.reins.query");
        ParamUtils paramUtils = new ParamUtils(request);

        // When the parameters are absent, the page defaults to 1 and the page size to
        // UIUserProfile.getRowsPerPage().
        int pageNo = paramUtils.getIntParameter("pageNo", 1);
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",
                UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        //条件语句的意思是按照共保人的代码进行排序！
        conditions += " ORDER BY ReinsCode";
        user.setQueryCondition("prpDreins", conditions, pageNo, rowsPerPage);

        PrpDreinsFindByConditionsCommand command = new PrpDreinsFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        // fm wraps the whole PageRecord, while prpDreinsOverview holds only the rows of the
        // current page.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDreinsOverview", pageRecord.getResult());
    }

    /**
     * Runs the last search again for another page. The saved condition is reused only when its key
     * is prpDreins; otherwise the search falls back to reinsKind='1'. Page number and page size
     * come from the request when given and otherwise from the saved condition, and the result is
     * saved again for the next call.
     */
    @Override
    public void queryContinue(HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.reins.query");
        ParamUtils paramUtils = new ParamUtils(request);
        String conditions = "1=1 and reinsKind='1'";
        // Checking the key keeps a condition saved by another screen's search from being run
        // against PrpDreins.
        if (user.getQueryCondition().getQueryKey().equals("prpDreins")) {
            conditions = user.getQueryCondition().getConditions();
        }
        int pageNo = paramUtils.getIntParameter("pageNo", user
                .getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());

        // Saving again records the page just shown, so the next continue call without a pageNo
        // parameter stays on that page.
        user.setQueryCondition("prpDreins", conditions, pageNo, rowsPerPage);

        PrpDreinsFindByConditionsCommand command = new PrpDreinsFindByConditionsCommand(
                conditions, pageNo, rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDreinsOverview", pageRecord.getResult());
    }

    /**
     * 更新记录的信息
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        //特判断有没有修改共保人的信息的权利
        UIPowerAction.checkPower(user, "platform.code.reins.update");

        PrpDreinsDto prpDreinsDto = generateDto(request);
        prpDreinsDto.setOperatorCode(user.getUserCode());

        PrpDreinsUpdateCommand command = new PrpDreinsUpdateCommand(
                prpDreinsDto);

        command.execute();
    }

    /**
     * 通过reinsCode，共保人的代码，查看共保人的信息
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        UIPowerAction.checkPower(user, "platform.code.reins.query");

        ParamUtils paramUtils = new ParamUtils(request);
        String reinsCode = paramUtils.getParameter("prpDreinsReinsCode");
        PrpDreinsFindByPrimaryKeyCommand command = new PrpDreinsFindByPrimaryKeyCommand(
                reinsCode);
        PrpDreinsDto prpDreinsDto = (PrpDreinsDto) command.execute();
        request.setAttribute("prpDreinsDto", prpDreinsDto);

    }

}
