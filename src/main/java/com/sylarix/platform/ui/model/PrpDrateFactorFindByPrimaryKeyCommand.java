/*
 * Looks up a single rate-factor record by a six-part key: risk code, factor type, factor code,
 * factor table, rate type and rate period. The constructor stores each part, and executeCommand
 * forwards them in that order to BLPrpDrateFactorFacade.findByPrimaryKey and returns whatever
 * object it yields.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子查询批处理命令
 */
public class PrpDrateFactorFindByPrimaryKeyCommand extends BaseCommand {

    private long longRatePeriod;

    private String stringRateType;

    private String stringFactorType;

    private String stringFactorCode;

    private String stringRiskCode;

    private String stringFactorTable;

    /**
     * 费率因子查询构造函数
     * @param riskCode 险种代码
     * @param factorType 因子类型
     * @param factorCode 因子代码
     * @param factorTable 因子表
     * @param rateType 费率类型
     * @param ratePeriod 费率期次
     * @throws Exception
     */
    public PrpDrateFactorFindByPrimaryKeyCommand(String riskCode,
            String factorType, String factorCode, String factorTable,
            String rateType, long ratePeriod) throws Exception {
        super();
        this.stringRiskCode = riskCode;
        this.stringFactorType = factorType;
        this.stringFactorCode = factorCode;
        this.stringFactorTable = factorTable;
        this.stringRateType = rateType;
        this.longRatePeriod = ratePeriod;
    }

    private Object executeCommandStringStringStringStringStringlongImpl()
            throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        // The argument order follows the constructor's parameter order, not the field declaration
        // order. Five of the six values are Strings, so a swapped pair would still compile; the
        // call therefore names each field explicitly.
        Object obj = blPrpDrateFactorFacade
                .findByPrimaryKey(stringRiskCode, stringFactorType,
                        stringFactorCode, stringFactorTable, stringRateType,
                        longRatePeriod);
        return obj;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子查询
        obj = executeCommandStringStringStringStringStringlongImpl();

        return obj;
    }
}
