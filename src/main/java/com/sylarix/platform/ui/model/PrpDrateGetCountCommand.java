/*
 * Counts rate records matching a condition string via BLPrpDrateFacade.getCount and returns the
 * count boxed as an Integer. Callers therefore cast the Object result instead of receiving a
 * primitive.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率记录数查询批处理命令
 */
public class PrpDrateGetCountCommand extends BaseCommand {

    private String stringConditions;

    /**
     * 费率记录数查询构造函数
     * @param conditions 查询条件
     * @throws Exception
     */
    public PrpDrateGetCountCommand(String conditions) throws Exception {
        super();
        this.stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDrateFacade blPrpDrateFacade = new BLPrpDrateFacade();
        // Each call queries again through a fresh facade, so two executions of the same command
        // can return different counts.
        int result = blPrpDrateFacade.getCount(stringConditions);
        return new Integer(result);
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率记录数查询
        obj = executeCommandStringImpl();

        return obj;
    }
}
