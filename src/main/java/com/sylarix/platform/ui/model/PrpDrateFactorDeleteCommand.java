/*
 * Deletes rate-factor records in one of two ways, chosen by which constructor built the command.
 * The six-argument constructor records a full key; the two-argument one records only risk code and
 * factor code. Each constructor stores in type the name of its matching private method.
 * executeCommand compares type with those names to call the matching BLPrpDrateFactorFacade.delete
 * overload, and both paths return null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子信息删除批处理命令
 */
public class PrpDrateFactorDeleteCommand extends BaseCommand {

    /**
     * Selector read by executeCommand. It holds the exact text of a private method's name, so
     * renaming either method without also changing the constructor string and the comparison sends
     * execution to the exception branch.
     */
    private String type;

    private String stringFactorTable;

    private long longRatePeriod;

    private String stringRateType;

    private String stringFactorType;

    private String stringFactorCode;

    private String stringRiskCode;

    /**
     * 费率因子信息删除构造函数
     * @param riskCode 险种代码
     * @param factorType 因子类型
     * @param factorCode 因子代码
     * @param factorTable 因子表
     * @param rateType 费率类型
     * @param ratePeriod 费率期次
     * @throws Exception
     */
    public PrpDrateFactorDeleteCommand(String riskCode, String factorType,
            String factorCode, String factorTable, String rateType,
            long ratePeriod) throws Exception {
        super();
        this.type = "executeCommandStringStringStringStringStringlongImpl";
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
        blPrpDrateFactorFacade.delete(stringRiskCode, stringFactorType,
                stringFactorCode, stringFactorTable, stringRateType,
                longRatePeriod);
        return null;
    }

    /**
     * 费率因子信息删除构造函数
     * @param riskCode 险种代码
     * @param factorCode 因子代码
     * @throws Exception
     */
    public PrpDrateFactorDeleteCommand(String riskCode, String factorCode)
            throws Exception {
        super();
        // This form leaves factorType, factorTable, rateType and ratePeriod at their defaults of
        // null and 0; its delete call never reads them.
        this.type = "executeCommandStringStringImpl";
        this.stringRiskCode = riskCode;
        this.stringFactorCode = factorCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        blPrpDrateFactorFacade.delete(stringRiskCode, stringFactorCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        if (type.equals("executeCommandStringStringStringStringStringlongImpl")) {

            // 费率因子信息删除
            obj = executeCommandStringStringStringStringStringlongImpl();

        } else if (type.equals("executeCommandStringStringImpl")) {

            // 费率因子信息删除
            obj = executeCommandStringStringImpl();

        } else {
            // Reached for any type value other than the two the constructors set, and that value
            // becomes the exception message.
            throw new UnsupportedOperationException(type);
        }

        return obj;
    }
}
