/*
 * Deletes PrpDrateGroupCI records that match a condition string. The constructor stores the
 * string, and executeCommand passes it unchanged to the deleteByConditions method of a new
 * BLPrpDrateGroupCIFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateGroupCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function PrpDrateGroupCI按条件删除批处理命令
 */
public class PrpDrateGroupCIDeleteByConditionsCommand extends BaseCommand {

    private String stringConditions;

    /**
     * PrpDrateGroupCI按条件删除构造函数
     * @param conditions 删除条件
     * @throws Exception
     */
    public PrpDrateGroupCIDeleteByConditionsCommand(String conditions)
            throws Exception {
        super();
        this.stringConditions = conditions;
    }

    /**
     * The condition string is not checked before the delete call, so an empty or null value
     * reaches the facade as it is.
     */
    private Object executeCommandStringImpl() throws Exception {
        BLPrpDrateGroupCIFacade blPrpDrateGroupCIFacade = new BLPrpDrateGroupCIFacade();
        blPrpDrateGroupCIFacade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 按条件删除
        obj = executeCommandStringImpl();
        return obj;
    }
}
