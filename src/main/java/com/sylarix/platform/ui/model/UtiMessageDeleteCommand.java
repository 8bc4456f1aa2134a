/*
 * Deletes one message by its numeric id. The long from the constructor is passed to delete on a
 * new BLUtiMessageFacade when executeCommand runs, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的删除功能
 */
public class UtiMessageDeleteCommand extends BaseCommand {
    /**
     * A primitive long, so a null id can never reach the facade.
     */
    private long longMessageId;

    //该类的构造函数
    public UtiMessageDeleteCommand(long longMessageID) throws Exception {
        longMessageId = longMessageID;
    }

    //定义该函数实现信息数据的删除功能
    private Object executeCommandlongImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        utiMessageFacade.delete(longMessageId);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandlongImpl();
        return objResult;
    }
}
