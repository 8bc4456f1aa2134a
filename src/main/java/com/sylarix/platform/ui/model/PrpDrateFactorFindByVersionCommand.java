/*
 * Fetches the rate factors for one risk code and rate period through
 * BLPrpDrateFactorFacade.findByVersion. Both values are fixed at construction, and each
 * executeCommand call builds a new facade and returns its Collection as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * @function 费率因子查询批处理命令
 */
public class PrpDrateFactorFindByVersionCommand extends BaseCommand {

    private long longRatePeriod;

    private String stringRiskCode;

    /**
     * 费率因子查询构造函数
     * @param riskCode 险种代码
     * @param ratePeriod 费率期次
     * @throws Exception
     */
    public PrpDrateFactorFindByVersionCommand(String riskCode, long ratePeriod)
            throws Exception {
        super();
        this.stringRiskCode = riskCode;
        this.longRatePeriod = ratePeriod;
    }

    private Object executeCommandStringlongImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        // Neither value is checked here, so an empty risk code or a zero period reaches the facade
        // unchanged.
        Collection collection = blPrpDrateFactorFacade.findByVersion(
                stringRiskCode, longRatePeriod);
        return collection;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子查询
        obj = executeCommandStringlongImpl();

        return obj;
    }
}
