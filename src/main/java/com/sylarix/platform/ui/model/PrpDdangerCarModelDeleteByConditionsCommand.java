/*
 * A command that stores a condition string and, when executed, passes it unchanged to
 * deleteByConditions on a new BLPrpDdangerCarModelFacade. It always returns null, and failures
 * reach the caller only as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdangerCarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDdangerCarModel的命令：经BLPrpDdangerCarModelFacade.deleteByConditions执行
 */
public class PrpDdangerCarModelDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpDdangerCarModelDeleteByConditionsCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDdangerCarModelFacade facade = new BLPrpDdangerCarModelFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
