/*
 * A command that stores a condition string and, when executed, passes it unchanged to
 * deleteByConditions on a new BLPrpDcarBandGroupFacade. It always returns null, and failures reach
 * the caller only as exceptions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarBandGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDcarBandGroup的命令：经BLPrpDcarBandGroupFacade.deleteByConditions执行
 */
public class PrpDcarBandGroupDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpDcarBandGroupDeleteByConditionsCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcarBandGroupFacade facade = new BLPrpDcarBandGroupFacade();
        facade.deleteByConditions(stringConditions);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
