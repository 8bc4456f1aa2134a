/*
 * Deletes one rate record identified by serial number, risk code and rate code. The three keys are
 * captured at construction and forwarded in that order to BLPrpDrateFacade.delete when
 * executeCommand runs, which then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率删除批处理命令
 */
public class PrpDrateDeleteCommand extends BaseCommand {

    private long longSerialNo;

    private String stringRiskCode;

    private String stringRateCode;

    /**
     * 费率删除构造函数
     * @param serialNo 序号
     * @param riskCode 险种代码
     * @param rateCode 费率代码
     * @throws Exception
     */
    public PrpDrateDeleteCommand(long serialNo, String riskCode, String rateCode)
            throws Exception {
        super();
        this.longSerialNo = serialNo;
        this.stringRiskCode = riskCode;
        this.stringRateCode = rateCode;
    }

    /**
     * Each run builds its own facade, so repeated executions share no facade state. Both code keys
     * are Strings, so swapping riskCode and rateCode here would still compile.
     */
    private Object executeCommandlongStringStringImpl() throws Exception {
        BLPrpDrateFacade blPrpDrateFacade = new BLPrpDrateFacade();
        blPrpDrateFacade.delete(longSerialNo, stringRiskCode, stringRateCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率删除
        obj = executeCommandlongStringStringImpl();
        return obj;
    }
}
