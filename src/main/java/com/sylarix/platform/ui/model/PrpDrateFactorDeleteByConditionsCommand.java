/*
 * Removes rate-factor records selected by a condition string. The constructor stores the string,
 * and executeCommand forwards it to BLPrpDrateFactorFacade.deleteByConditions before returning
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子信息删除批处理命令
 */
public class PrpDrateFactorDeleteByConditionsCommand extends BaseCommand {

    private String stringConditions;

    /**
     * 费率因子信息删除构造函数
     * @param conditions 删除条件
     * @throws Exception
     */
    public PrpDrateFactorDeleteByConditionsCommand(String conditions)
            throws Exception {
        super();
        this.stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        // A new facade is built on each execution, so the command keeps no state between runs
        // beyond the stored condition string.
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        blPrpDrateFactorFacade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子信息删除
        obj = executeCommandStringImpl();
        return obj;
    }
}
