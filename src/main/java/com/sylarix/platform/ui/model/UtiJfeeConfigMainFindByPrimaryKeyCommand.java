/*
 * Fetches one UtiJfeeConfigMain record by its numeric main id. executeCommand passes the stored id
 * to findByPrimaryKey on a fresh BLUtiJfeeConfigMainFacade and returns that call's result
 * directly.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigMainFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigMain的命令：经BLUtiJfeeConfigMainFacade.findByPrimaryKey执行
 */
public class UtiJfeeConfigMainFindByPrimaryKeyCommand extends BaseCommand {
    /**
     * The id is a primitive long, so it cannot be null and defaults to 0 if never set.
     */
    private long longMainID;

    public UtiJfeeConfigMainFindByPrimaryKeyCommand(long mainID) throws Exception {
        longMainID = mainID;
    }

    private Object executeCommandlongImpl() throws Exception {
        BLUtiJfeeConfigMainFacade facade = new BLUtiJfeeConfigMainFacade();
        return facade.findByPrimaryKey(longMainID);
    }

    public Object executeCommand() throws Exception {
        return executeCommandlongImpl();
    }
}
