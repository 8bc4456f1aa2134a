/*
 * Looks up one message by its long id. The constructor stores the id, and executeCommand returns
 * whatever findByPrimaryKey on a new BLUtiMessageFacade gives back, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的查询功能
 */
public class UtiMessageFindByPrimaryKeyCommand extends BaseCommand {

    private long longMessageId;

    //构造函数
    public UtiMessageFindByPrimaryKeyCommand(long longMessageID) throws Exception {
        longMessageId = longMessageID;

    }

    //定义了根据主键查询信息数据的功能
    private Object executeCommandlongImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        // The facade result is returned as is; what comes back for an id that matches nothing
        // depends on the facade.
        return utiMessageFacade.findByPrimaryKey(longMessageId);
    }


    //执行查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;

        objResult = executeCommandlongImpl();
        return objResult;
    }
}
