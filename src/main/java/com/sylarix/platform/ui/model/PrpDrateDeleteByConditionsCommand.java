/*
 * Deletes rate records that match a condition string. The constructor keeps the string, and
 * executeCommand passes it untouched to BLPrpDrateFacade.deleteByConditions and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率按条件删除批处理命令
 */
public class PrpDrateDeleteByConditionsCommand extends BaseCommand {

    /**
     * The condition text reaches the facade word for word; this class does not parse, trim or
     * null-check it.
     */
    private String stringConditions;

    /**
     * 费率按条件删除构造函数
     * @param conditions 删除条件
     * @throws Exception
     */
    public PrpDrateDeleteByConditionsCommand(String conditions)
            throws Exception {
        super();
        this.stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDrateFacade blPrpDrateFacade = new BLPrpDrateFacade();
        blPrpDrateFacade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率按条件删除
        obj = executeCommandStringImpl();
        return obj;
    }
}
