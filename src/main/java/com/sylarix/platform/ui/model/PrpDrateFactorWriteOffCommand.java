/*
 * Calls the facade's writeOff for one risk code and rate period, both fixed at construction.
 * executeCommand creates a new BLPrpDrateFactorFacade each time and returns null once writeOff
 * finishes.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子核销批处理命令
 */
public class PrpDrateFactorWriteOffCommand extends BaseCommand {

    private long longRatePeriod;

    private String stringRiskCode;

    /**
     * 费率因子核销构造函数
     * @param riskCode 险种代码
     * @param ratePeriod 费率期次
     * @throws Exception
     */
    public PrpDrateFactorWriteOffCommand(String riskCode, long ratePeriod)
            throws Exception {
        super();
        this.stringRiskCode = riskCode;
        this.longRatePeriod = ratePeriod;
    }

    private Object executeCommandStringlongImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        // The pair goes to writeOff as given. Running the same command twice issues the call
        // twice, because nothing here records that it already ran.
        blPrpDrateFactorFacade.writeOff(stringRiskCode,
                longRatePeriod);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子核销
        obj = executeCommandStringlongImpl();

        return obj;
    }
}
