/*
 * Counts UtiJfeeConfigMain records matching a condition string. The constructor stores the
 * conditions. executeCommand asks a new BLUtiJfeeConfigMainFacade for getCount and returns the
 * count wrapped in an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigMain的命令：经BLUtiJfeeConfigMainFacade.getCount执行
 */
public class UtiJfeeConfigMainGetCountCommand extends BaseCommand {
    private String stringConditions;

    public UtiJfeeConfigMainGetCountCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiJfeeConfigMainFacade facade = new BLUtiJfeeConfigMainFacade();
        // Wrapping the count in an Integer lets it fit the Object return type of executeCommand,
        // so callers must cast it back to read the number.
        return new Integer(facade.getCount(stringConditions));
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
