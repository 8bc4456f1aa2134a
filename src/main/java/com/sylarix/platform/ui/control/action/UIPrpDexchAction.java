/*
 * Handles the web actions for exchange-rate records keyed by exchange date, base currency and
 * exchange currency. Each action reads the session user, checks a permission, turns request
 * parameters into a record or a SQL condition, and runs insert, update, delete or lookup commands.
 * Insert and update first call checkReverseRate. They then also write a mirror record with the two
 * currencies swapped and the rate inverted, and delete removes that mirror, so the pair stays in
 * step. query saves its condition and paging on the session user for queryContinue to reuse.
 * importExcel reads rows from an uploaded spreadsheet and inserts or updates one record per row.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.excelimport.util.OpenExcel;
import com.sylarix.platform.ui.model.PrpDexchDeleteCommand;
import com.sylarix.platform.ui.model.PrpDexchFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDexchFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDexchInsertCommand;
import com.sylarix.platform.ui.model.PrpDexchUpdateCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 汇率UI进入层
 */
public class UIPrpDexchAction extends BaseProcessAction {
    /**
     * 根据request对象中的参数 创建实体对象PrpDexchDto并赋值给它
     *
     * @param request
     * @return 实体对象PrpDexchDto
     * @throws Exception
     */
    public PrpDexchDto generateDto(HttpServletRequest request) throws Exception {
        // Base and rate are read with a default of 0, so a form without them yields base 0 and
        // rate 0. A rate of 0 is later rejected by checkReverseRate when the two currencies
        // differ, because 1/0 is Infinity.
        ParamUtils param = new ParamUtils(request);
        // The date is built with YEAR_TO_DAY precision, the same precision prepareInsert uses for
        // its default of today.
        DateTime prpDexchExchDate = new DateTime(param.getParameter("prpDexchExchDate"), DateTime.YEAR_TO_DAY);
        int prpDexchBase = param.getIntParameter("prpDexchBase", 0);
        String prpDexchBaseCurrency = param.getParameter("prpDexchBaseCurrency");
        String prpDexchExchCurrency = param.getParameter("prpDexchExchCurrency");
        double prpDexchExchRate = param.getDoubleParameter("prpDexchExchRate", 0);
        String prpDexchValidStatus = param.getParameter("prpDexchValidStatus");
        String prpDexchFlag = param.getParameter("prpDexchFlag");

        PrpDexchDto prpDexchDto = new PrpDexchDto();

        prpDexchDto.setExchDate(prpDexchExchDate);
        prpDexchDto.setBase(prpDexchBase);
        prpDexchDto.setBaseCurrency(prpDexchBaseCurrency);
        prpDexchDto.setExchCurrency(prpDexchExchCurrency);
        prpDexchDto.setExchRate(prpDexchExchRate);
        prpDexchDto.setValidStatus(prpDexchValidStatus);
        prpDexchDto.setFlag(prpDexchFlag);

        return prpDexchDto;
    }

    /**
     * 从request对象中获得查询参数，生成查询条件
     *
     * @param request
     * @return String
     * @throws Exception
     */
    public String generateConditions(HttpServletRequest request) throws Exception {
        ParamUtils param = new ParamUtils(request);

        String prpDexchExchDate = param.getParameter("prpDexchExchDate");
        String prpDexchBase = param.getParameter("prpDexchBase");
        String prpDexchBaseCurrency = param.getParameter("prpDexchBaseCurrency");
        String prpDexchExchCurrency = param.getParameter("prpDexchExchCurrency");
        String prpDexchExchRate = param.getParameter("prpDexchExchRate");
        String prpDexchValidStatus = param.getParameter("prpDexchValidStatus");
        String prpDexchFlag = param.getParameter("prpDexchFlag");

        // The condition starts from the always-true 1=1 so each SqlUtils fragment can be appended
        // directly after it. query then adds an ORDER BY clause and passes the whole string to the
        // find command.
        String conditions = "1=1";

        // Date, number and string columns each use their own SqlUtils helper, and each column name
        // carries the prpDexch prefix.
        conditions += SqlUtils.convertDate("prpDexch.ExchDate", prpDexchExchDate);
        conditions += SqlUtils.convertNumber("prpDexch.Base", prpDexchBase);
        conditions += SqlUtils.convertString("prpDexch.BaseCurrency", prpDexchBaseCurrency);
        conditions += SqlUtils.convertString("prpDexch.ExchCurrency", prpDexchExchCurrency);
        conditions += SqlUtils.convertNumber("prpDexch.ExchRate", prpDexchExchRate);
        conditions += SqlUtils.convertString("prpDexch.ValidStatus", prpDexchValidStatus);
        conditions += SqlUtils.convertString("prpDexch.Flag", prpDexchFlag);

        return conditions;
    }

    /**
     * 删除一条或多条记录
     */
    @Override
    public void delete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Every action reads the permission holder from the session attribute "user" this way
        // before it touches any data.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 权限检查：有权限则继续，没有权限则抛异常
        UIPowerAction.checkPower(user, "platform.code.exch.delete");

        ParamUtils param = new ParamUtils(request);

        // checkboxSelect holds row indexes into the parallel key arrays rendered for the listed
        // rows. For example, a value of "2" picks the third date, base currency and exchange
        // currency.
        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] prpDexchExchDates = param.getParameterValues("prpDexchExchDate");
        String[] prpDexchBaseCurrencys = param.getParameterValues("prpDexchBaseCurrency");
        String[] prpDexchExchCurrencys = param.getParameterValues("prpDexchExchCurrency");

        // Selected rows are deleted one at a time, in the order the checkbox values arrive.
        for (int i = 0; i < myselect.length; i++) {
            String prpDexchExchDate = prpDexchExchDates[Integer.parseInt(myselect[i])];
            String prpDexchBaseCurrency = prpDexchBaseCurrencys[Integer.parseInt(myselect[i])];
            String prpDexchExchCurrency = prpDexchExchCurrencys[Integer.parseInt(myselect[i])];

            // The key is the submitted date string, parsed by the DateTime constructor without an
            // explicit precision, plus the currency pair as submitted.
            PrpDexchDeleteCommand command = new PrpDexchDeleteCommand(new DateTime(prpDexchExchDate), prpDexchBaseCurrency, prpDexchExchCurrency);
            command.execute();
            //同时删除币别互换后的反向汇率

            if (!prpDexchBaseCurrency.equals(prpDexchExchCurrency)) {
                PrpDexchDeleteCommand command1 = new PrpDexchDeleteCommand(new DateTime(prpDexchExchDate), prpDexchExchCurrency, prpDexchBaseCurrency);
                command1.execute();
            }
        }
    }

    /**
     * 插入一条新记录
     */
    @Override
    public void insert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 权限检查：有权限则继续，没有权限则抛异常
        UIPowerAction.checkPower(user, "platform.code.exch.insert");

        // checkReverseRate runs before the first insert, so a rate that cannot be inverted stops
        // both records from being written. Without it, one side would be saved without its mirror.
        PrpDexchDto prpDexchDto = generateDto(request);
        checkReverseRate(prpDexchDto);
        PrpDexchInsertCommand command = new PrpDexchInsertCommand(prpDexchDto);
        command.execute();


        //已插入的币别不等于基准币别--添加一对相对的汇率
        if (!prpDexchDto.getBaseCurrency().equals(prpDexchDto.getExchCurrency())) {
            // The mirror copies the date, base, status and flag, and swaps the two currencies.
            PrpDexchDto prpDexchDtod = new PrpDexchDto();

            prpDexchDtod.setExchDate(prpDexchDto.getExchDate());
            prpDexchDtod.setBase(prpDexchDto.getBase());
            prpDexchDtod.setBaseCurrency(prpDexchDto.getExchCurrency());     //插入的对应币别保存为基准币别
            prpDexchDtod.setExchCurrency(prpDexchDto.getBaseCurrency());    //插入的基准币别保存为对应币别
            // The reciprocal is computed as a double and then rounded to six decimals, half-down.
            // For a rate of 7.1 this gives 1/7.1 = 0.1408450704…, stored as 0.140845. new
            // BigDecimal(double) takes the exact binary value of the quotient, so the rounding
            // applies to that value rather than to its printed form.
            BigDecimal bd = new BigDecimal(1 / prpDexchDto.getExchRate());
            bd = bd.setScale(6, BigDecimal.ROUND_HALF_DOWN); // 保留6位小数
            double d = bd.doubleValue(); // 取double
            bd = null;
            prpDexchDtod.setExchRate(d);    //1/该币别兑换基准币别的汇率
            prpDexchDtod.setValidStatus(prpDexchDto.getValidStatus());
            prpDexchDtod.setFlag(prpDexchDto.getFlag());

            // The pair is written by two separate commands. The mirror insert is reached only if
            // the first command returns without throwing.
            PrpDexchInsertCommand command1 = new PrpDexchInsertCommand(prpDexchDtod);
            command1.execute();


        }
    }

    /**
     * 用于新增记录时初始化值
     */
    @Override
    public void prepareInsert(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Guarded by the insert permission because this form leads to insert. The defaults are
        // today's date at day precision and a base of 1.
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.insert");

        PrpDexchDto prpDexchDto = new PrpDexchDto();
        prpDexchDto.setExchDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
        prpDexchDto.setBase(1);

        request.setAttribute("prpDexchDto", prpDexchDto);
    }

    /**
     * 准备查询页面
     */
    @Override
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        // 权限检查：有权限则继续，没有权限则抛异常
        UIPowerAction.checkPower(user, "platform.code.exch.query");

        // An empty record is placed under prpDexchDto so the query page has an object to bind its
        // fields to.
        PrpDexchDto prpDexchDto = new PrpDexchDto();

        request.setAttribute("prpDexchDto", prpDexchDto);
    }

    /**
     * 用于取得需要修改的记录值
     */
    @Override
    public void prepareUpdate(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.update");

        PrpDexchFindByPrimaryKeyCommand command = null;
        PrpDexchDto prpDexchDto = null;

        ParamUtils param = new ParamUtils(request);

        String[] myselect = param.getParameterValues("checkboxSelect");
        String[] prpDexchExchDates = param.getParameterValues("prpDexchExchDate");
        String[] prpDexchBaseCurrencys = param.getParameterValues("prpDexchBaseCurrency");
        String[] prpDexchExchCurrencys = param.getParameterValues("prpDexchExchCurrency");

        // Only the first checked row is looked up, so any further selections are ignored here.
        String prpDexchExchDate = prpDexchExchDates[Integer.parseInt(myselect[0])];
        String prpDexchBaseCurrency = prpDexchBaseCurrencys[Integer.parseInt(myselect[0])];
        String prpDexchExchCurrency = prpDexchExchCurrencys[Integer.parseInt(myselect[0])];

        command = new PrpDexchFindByPrimaryKeyCommand(new DateTime(prpDexchExchDate), prpDexchBaseCurrency, prpDexchExchCurrency);
        prpDexchDto = (PrpDexchDto) command.execute();

        // Copies the record's valid status into its setPrpDexchValidStatus property before the
        // record goes to the page.
        prpDexchDto.setPrpDexchValidStatus(prpDexchDto.getValidStatus());

        request.setAttribute("prpDexchDto", prpDexchDto);
    }

    /**
     * 从request对象中获得查询参数，调用generateConditions方法生成查询条件， 查询出符合条件的记录集合，放在request对象中，并跳转到概要信息页面
     */
    @Override
    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.query");

        ParamUtils param = new ParamUtils(request);

        // The page number defaults to 1, and the page size to the UIUserProfile value, when the
        // request omits them.
        int pageNo = param.getIntParameter("pageNo", 1);
        int rowsPerPage = param.getIntParameter("rowsPerPage", UIUserProfile.getRowsPerPage());

        String conditions = generateConditions(request);
        // The ORDER BY is appended before the condition is saved, so queryContinue reuses the
        // sorted form unchanged.
        conditions = conditions + " ORDER BY ExchDate DESC";

        // The condition is saved under the key prpDexch. queryContinue reuses a saved condition
        // only when this key matches.
        user.setQueryCondition("prpDexch", conditions, pageNo, rowsPerPage);

        PrpDexchFindByConditionsCommand command = new PrpDexchFindByConditionsCommand(conditions, pageNo, rowsPerPage);

        PageRecord pageRecord = (PageRecord) command.execute();
        // The page record reaches the view twice: wrapped in AbstractForm as fm, and as its result
        // list under prpDexchOverview.
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDexchOverview", pageRecord.getResult());
    }

    /**
     * 继续查询处理
     */
    @Override
    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.query");

        ParamUtils param = new ParamUtils(request);

        // If the saved condition belongs to another key, the fallback 1=1 is used, which makes the
        // listing unfiltered and unsorted.
        String conditions = "1=1";

        if (user.getQueryCondition().getQueryKey().equals("prpDexch"))
            conditions = user.getQueryCondition().getConditions();

        // Request paging values override the saved ones, otherwise the saved ones are reused. For
        // example, a request carrying only pageNo=3 keeps the saved page size.
        int pageNo = param.getIntParameter("pageNo", user.getQueryCondition().getPageNo());
        int rowsPerPage = param.getIntParameter("rowsPerPage", user.getQueryCondition().getRowsPerPage());

        // The condition is saved again so the next continue starts from the page just shown.
        user.setQueryCondition("prpDexch", conditions, pageNo, rowsPerPage);

        PrpDexchFindByConditionsCommand command = new PrpDexchFindByConditionsCommand(conditions, pageNo, rowsPerPage);

        PageRecord pageRecord = (PageRecord) command.execute();
        request.setAttribute("fm", new AbstractForm(pageRecord));
        request.setAttribute("prpDexchOverview", pageRecord.getResult());
    }

    /**
     * 币别不同时须能算出相对的汇率（1 / 兑换率），否则不保存任何一方
     */
    private static void checkReverseRate(PrpDexchDto prpDexchDto) {
        // Only rates whose reciprocal is infinite or NaN are rejected, checked only when the
        // currencies differ: a rate of 0 gives 1/0 = Infinity and throws, and a NaN rate gives NaN
        // and throws. Same-currency records skip the check because no mirror is written for them.
        if (!prpDexchDto.getBaseCurrency().equals(prpDexchDto.getExchCurrency())
                && (Double.isInfinite(1 / prpDexchDto.getExchRate()) || Double.isNaN(1 / prpDexchDto.getExchRate()))) {
            throw new RuntimeException("\u5151\u6362\u7387\u5fc5\u987b\u5927\u4e8e0\u8bf7\u6838\u5b9e\u518d\u64cd\u4f5c");
        }
    }

    /**
     * 更新一条记录
     */
    @Override
    public void update(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.update");

        PrpDexchDto prpDexchDto = generateDto(request);
        // As in insert, validation comes before the first write so that neither side changes on a
        // bad rate.
        checkReverseRate(prpDexchDto);
        PrpDexchUpdateCommand command = new PrpDexchUpdateCommand(prpDexchDto);
        command.execute();

        //已更新的币别不等于基准币别--同时更新相对的汇率
        if (!prpDexchDto.getBaseCurrency().equals(prpDexchDto.getExchCurrency())) {
            PrpDexchDto prpDexchDtod = new PrpDexchDto();

            prpDexchDtod.setExchDate(prpDexchDto.getExchDate());
            prpDexchDtod.setBase(prpDexchDto.getBase());
            prpDexchDtod.setBaseCurrency(prpDexchDto.getExchCurrency());     //对应币别保存为基准币别
            prpDexchDtod.setExchCurrency(prpDexchDto.getBaseCurrency());    //基准币别保存为对应币别
            // Uses the same six-decimal half-down reciprocal as insert. For example, a rate of 4
            // stored in one direction sets 0.25 on the record for the swapped currencies.
            BigDecimal bd = new BigDecimal(1 / prpDexchDto.getExchRate());
            bd = bd.setScale(6, BigDecimal.ROUND_HALF_DOWN); // 保留6位小数
            double d = bd.doubleValue(); // 取double
            bd = null;
            prpDexchDtod.setExchRate(d);    //1/该币别兑换基准币别的汇率
            prpDexchDtod.setValidStatus(prpDexchDto.getValidStatus());
            prpDexchDtod.setFlag(prpDexchDto.getFlag());

            // Updates the record with the same date and the currencies swapped.
            PrpDexchUpdateCommand command1 = new PrpDexchUpdateCommand(prpDexchDtod);
            command1.execute();
        }        //以上代码为修改原币别-币别的汇率，同时将对应币别-币别的汇率进行修改
    }

    /**
     * 查看一条记录
     */
    @Override
    public void view(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.query");

        ParamUtils param = new ParamUtils(request);

        // The key comes from single scalar parameters rather than checkbox indexes, so this action
        // serves a link to one record.
        String prpDexchExchDate = param.getParameter("prpDexchExchDate");
        String prpDexchBaseCurrency = param.getParameter("prpDexchBaseCurrency");
        String prpDexchExchCurrency = param.getParameter("prpDexchExchCurrency");

        PrpDexchFindByPrimaryKeyCommand command = null;
        PrpDexchDto prpDexchDto = null;

        command = new PrpDexchFindByPrimaryKeyCommand(new DateTime(prpDexchExchDate), prpDexchBaseCurrency, prpDexchExchCurrency);
        prpDexchDto = (PrpDexchDto) command.execute();


        request.setAttribute("prpDexchDto", prpDexchDto);
    }

    /**
     * 用于导入时初始化
     */
    public void prepareExchImport(HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.import");
        // Uses the same defaults as prepareInsert but is gated on the import permission. The date
        // and base shown here are the values that importExcel applies to every row.
        PrpDexchDto prpDexchDto = new PrpDexchDto();
        prpDexchDto.setExchDate(new DateTime(new Date(), DateTime.YEAR_TO_DAY));
        prpDexchDto.setBase(1);
        request.setAttribute("prpDexchDto", prpDexchDto);
    }

    /**
     * 导入
     */
    public void importExcel(HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
        UIPowerAction.checkPower(user, "platform.code.exch.import");
        ParamUtils param = new ParamUtils(request);

        // 获取导入文件的路径
        String exchImportExcel = param.getParameter("xlsfile");
        // The date and base are read once from the form and applied to every imported row. The
        // spreadsheet supplies only the currencies and the rate.
        DateTime prpDexchExchDate = new DateTime(param.getParameter("prpDexchExchDate"), DateTime.YEAR_TO_DAY);
        int prpDexchBase = param.getIntParameter("prpDexchBase", 0);
        String prpDexchBaseCurrency = "";
        String prpDexchExchCurrency = "";
        String exchRate = "";
        double prpDexchRate = 0.0;

        OpenExcel oe = new OpenExcel();

        // The uploaded file is located by passing the xlsfile parameter value to
        // FileUtils.getTempFile.
        FileInputStream name = new FileInputStream(FileUtils.getTempFile(exchImportExcel));
        List<Object[]> lists = new ArrayList<Object[]>(0);

        try {
            // readExcel is called with 1, 2, 1. From each returned Object[] row, only the first
            // three cells are used: base currency, exchange currency and rate.
            lists = oe.readExcel(name, 1, 2, 1);
        } catch (FileNotFoundException fe) {
            // Each read failure is rethrown as a RuntimeException with its own message.
            // FileNotFoundException is caught before IOException because it is a subclass, and the
            // generic Exception catch comes last.
            throw new RuntimeException("\u6ca1\u627e\u5230\u76f8\u5e94\u7684\u6587\u4ef6\uff0c\u8bf7\u6838\u5b9e\u518d\u6b21\u5bfc\u5165\uff01");
        } catch (IOException ie) {
            throw new RuntimeException("\u6587\u4ef6\u8bfb\u5199\u5931\u8d25\uff0c\u8bf7\u6838\u5b9e\u518d\u6b21\u5bfc\u5165\uff01");
        } catch (Exception e) {
            throw new RuntimeException("\u6587\u4ef6\u683c\u5f0f\u6709\u8bef\uff0c\u8bf7\u6838\u5b9e\u518d\u6b21\u5bfc\u5165\uff01");
        }

        Collection<PrpDexchDto> prpDexchDtoList = new ArrayList<PrpDexchDto>(0);

        // Rows are validated and written one at a time, so every row before a failing row has
        // already had its command executed.
        for (Object[] obj : lists) {
            // Each of the first three cells is cast to String, so readExcel must return them as
            // strings.
            prpDexchBaseCurrency = (String) obj[0];
            prpDexchExchCurrency = (String) obj[1];
            exchRate = (String) obj[2];

            // A row goes on to validation when either currency cell is non-blank after trimming.
            if (!(prpDexchBaseCurrency.trim() != null
                    && !"".equals(prpDexchBaseCurrency.trim())
                    || prpDexchExchCurrency.trim() != null
                    && !"".equals(prpDexchExchCurrency.trim())
                    || prpDexchExchCurrency.trim() != null
                    && !"".equals(prpDexchExchCurrency.trim()))) {
                // 币别均为空，跳过该行
                continue;
            }
            // A currency cell must contain a dash, and only the part before the first dash is
            // kept. For example, "USD-US Dollar" yields "USD", while a cell without a dash aborts
            // the whole import.
            if (prpDexchBaseCurrency.indexOf("-") > -1) {
                prpDexchBaseCurrency = prpDexchBaseCurrency.split("-")[0];
            } else {
                throw new RuntimeException("\u6a21\u677f\u4e2d\u57fa\u51c6\u5e01\u522b:" + prpDexchBaseCurrency
                        + "\u586b\u5199\u6709\u8bef\uff0c\u8bf7\u6838\u5b9e\u540e\u518d\u64cd\u4f5c");
            }
            if (prpDexchExchCurrency.indexOf("-") > -1) {
                prpDexchExchCurrency = prpDexchExchCurrency.split("-")[0];
            } else {
                throw new RuntimeException("\u6a21\u677f\u4e2d\u5151\u6362\u5e01\u522b:"
                        + prpDexchExchCurrency + "\u586b\u5199\u6709\u8bef\uff0c\u8bf7\u6838\u5b9e\u540e\u518d\u64cd\u4f5c");
            }
            BLPrpDcurrencyFacade prpDcurrencyFacade = new BLPrpDcurrencyFacade();
            BLPrpDexchFacade bLPrpDexchFacade = new BLPrpDexchFacade();
            // 单引号转义，防止拼接SQL注入
            List<PrpDcurrencyDto> listA = (List<PrpDcurrencyDto>) prpDcurrencyFacade.findByConditions("CurrencyCode='"
                    + prpDexchBaseCurrency.replace("'", "''") + "' and ValidStatus='1'");
            // Both codes must match a currency row whose ValidStatus is '1'. An empty result for
            // either code aborts the import with that code in the message.
            List<PrpDcurrencyDto> listB = (List<PrpDcurrencyDto>) prpDcurrencyFacade.findByConditions("CurrencyCode='"
                    + prpDexchExchCurrency.replace("'", "''") + "' and ValidStatus='1'");

            if (listA.size() == 0) {
                throw new RuntimeException("\u5e01\u522b\u4ee3\u7801:" + prpDexchBaseCurrency
                        + "\u4e0d\u5b58\u5728\u8bf7\u6838\u5b9e\u540e\u518d\u64cd\u4f5c");
            }
            if (listB.size() == 0) {
                throw new RuntimeException("\u5e01\u522b\u4ee3\u7801:" + prpDexchExchCurrency
                        + "\u4e0d\u5b58\u5728\u8bf7\u6838\u5b9e\u540e\u518d\u64cd\u4f5c");
            }
            // The rate cell must be non-empty and must parse as a double greater than zero.
            // Double.parseDouble throws NumberFormatException for text such as "abc", and that
            // exception is not turned into a message here.
            if (exchRate == null || "".equals(exchRate)) {
                throw new RuntimeException("\u5151\u6362\u7387\u4e0d\u53ef\u4e3a\u7a7a\u8bf7\u6838\u5b9e\u540e\u518d\u64cd\u4f5c");
            }
            prpDexchRate = Double.parseDouble(exchRate);
            if (prpDexchRate <= 0) {
                throw new RuntimeException("\u5151\u6362\u7387\u5fc5\u987b\u5927\u4e8e0\u8bf7\u6838\u5b9e\u518d\u64cd\u4f5c");
            }
            // Imported records always get status "1" and an empty flag, whereas the form actions
            // take both values from the request.
            PrpDexchDto prpDexchDto = new PrpDexchDto();
            prpDexchDto.setExchDate(prpDexchExchDate);
            prpDexchDto.setBase(prpDexchBase);
            prpDexchDto.setBaseCurrency(prpDexchBaseCurrency);
            prpDexchDto.setExchCurrency(prpDexchExchCurrency);

            prpDexchDto.setExchRate(prpDexchRate);
            prpDexchDto.setValidStatus("1");
            prpDexchDto.setFlag("");

            // Existence is checked on the same three-part key, and the record is inserted if
            // absent or updated if present. Unlike insert and update, no mirror record is written
            // here.
            PrpDexchDto dto = bLPrpDexchFacade.findByPrimaryKey(
                    prpDexchExchDate, prpDexchBaseCurrency, prpDexchExchCurrency);
            if (dto == null) {
                PrpDexchInsertCommand command = new PrpDexchInsertCommand(prpDexchDto);
                command.execute();
            } else {
                PrpDexchUpdateCommand command = new PrpDexchUpdateCommand(prpDexchDto);
                command.execute();
            }
            // Only rows that reached a write are collected, so rows skipped as blank are absent
            // from the list.
            prpDexchDtoList.add(prpDexchDto);
        }
        if (prpDexchDtoList == null) {
            prpDexchDtoList.clear();
        }

        // The written records go to the result page under prpDexchDtoList, in the order their rows
        // were read.
        request.setAttribute("prpDexchDtoList", prpDexchDtoList);
    }
}
