/*
 * Runs the facade's paged findDistinctVersionByConditions query. The condition string, page number
 * and page size are fixed by the constructor and passed on in that order, and the PageRecord the
 * facade returns is handed back as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子查询批处理命令
 */
public class PrpDrateFactorFindDistinctVersionByConditionsCommand
        extends BaseCommand {

    private int intRowsPerPage;

    private int intPageNo;

    private String stringConditions;

    /**
     * 费率因子查询构造函数
     * @param conditions 查询条件
     * @param pageNo 当前页
     * @param rowsPerPage 每页记数
     * @throws Exception
     */
    public PrpDrateFactorFindDistinctVersionByConditionsCommand(
            String conditions, int pageNo, int rowsPerPage) throws Exception {
        super();
        this.stringConditions = conditions;
        this.intPageNo = pageNo;
        this.intRowsPerPage = rowsPerPage;
    }

    /**
     * With pageNo 3 and rowsPerPage 50 the call is findDistinctVersionByConditions(conditions, 3,
     * 50). The values are not range-checked here, so zero or negative numbers are left to the
     * facade.
     */
    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        PageRecord pageRecord = blPrpDrateFactorFacade
                .findDistinctVersionByConditions(stringConditions, intPageNo,
                        intRowsPerPage);
        return pageRecord;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子查询
        obj = executeCommandStringintintImpl();

        return obj;
    }
}
