/*
 * Counts rate-factor records matching a condition string by calling
 * BLPrpDrateFactorFacade.getCount. It then boxes the int result so executeCommand can return it
 * through its Object signature.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子记录数查询批处理命令
 */
public class PrpDrateFactorGetCountCommand extends BaseCommand {

    private String stringConditions;

    /**
     * 费率因子记录数查询构造函数
     * @param conditions 查询条件
     * @throws Exception
     */
    public PrpDrateFactorGetCountCommand(String conditions) throws Exception {
        super();
        this.stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        int result = blPrpDrateFactorFacade.getCount(stringConditions);
        // Callers must cast the result to Integer; for example, a count of 12 comes back as an
        // Integer holding 12, never as null.
        return new Integer(result);
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子记录数查询
        obj = executeCommandStringImpl();

        return obj;
    }
}
