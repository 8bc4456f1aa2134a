/*
 * Fetches one UtiJfeeConfigSub record by numeric sub id. executeCommand sends the stored id to
 * findByPrimaryKey on a new BLUtiJfeeConfigSubFacade and returns that call's result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigSubFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiJfeeConfigSub的命令：经BLUtiJfeeConfigSubFacade.findByPrimaryKey执行
 */
public class UtiJfeeConfigSubFindByPrimaryKeyCommand extends BaseCommand {
    /**
     * Being a primitive, the id is never null; 0 is what an unset value would hold.
     */
    private long longSubID;

    public UtiJfeeConfigSubFindByPrimaryKeyCommand(long subID) throws Exception {
        longSubID = subID;
    }

    private Object executeCommandlongImpl() throws Exception {
        BLUtiJfeeConfigSubFacade facade = new BLUtiJfeeConfigSubFacade();
        return facade.findByPrimaryKey(longSubID);
    }

    public Object executeCommand() throws Exception {
        return executeCommandlongImpl();
    }
}
