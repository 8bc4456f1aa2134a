/*
 * Looks up one rate record by serial number, risk code and rate code. The constructor stores the
 * three keys, and executeCommand passes them in that order to BLPrpDrateFacade.findByPrimaryKey
 * and returns the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率查询查询批处理命令
 */
public class PrpDrateFindByPrimaryKeyCommand extends BaseCommand {

    private long longSerialNo;

    private String stringRiskCode;

    private String stringRateCode;

    /**
     * 费率查询构造函数
     * @param serialNo 序号
     * @param riskCode 险种代码
     * @param rateCode 费率代码
     * @throws Exception
     */
    public PrpDrateFindByPrimaryKeyCommand(long serialNo, String riskCode,
            String rateCode) throws Exception {
        super();
        this.longSerialNo = serialNo;
        this.stringRiskCode = riskCode;
        this.stringRateCode = rateCode;
    }

    private Object executeCommandlongStringStringImpl() throws Exception {
        BLPrpDrateFacade blPrpDrateFacade = new BLPrpDrateFacade();
        // The type of the result is decided by the facade; this class neither casts it nor checks
        // it before returning it.
        Object obj = blPrpDrateFacade.findByPrimaryKey(longSerialNo,
                stringRiskCode, stringRateCode);
        return obj;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率查询
        obj = executeCommandlongStringStringImpl();

        return obj;
    }
}
