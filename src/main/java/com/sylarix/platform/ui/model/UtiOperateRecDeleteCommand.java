/*
 * Deletes one operation record by its string id. The constructor stores the id, and executeCommand
 * passes it to delete on a new BLUtiOperateRecFacade, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的删除功能
 */
public class UtiOperateRecDeleteCommand extends BaseCommand {
    /**
     * Unlike the message id, this key is a String, so a null value is passed on unchecked.
     */
    private String stringOperateID;

    //该类的构造函数
    public UtiOperateRecDeleteCommand(String strOperateID) throws Exception {
        stringOperateID = strOperateID;
    }

    //定义该函数实现信息数据的删除功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        utiOperateRecFacade.delete(stringOperateID);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;
    }
}
