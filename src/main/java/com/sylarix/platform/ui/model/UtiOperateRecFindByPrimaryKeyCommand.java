/*
 * Looks up one operation record by its string id. executeCommand returns the object from
 * findByPrimaryKey on a new BLUtiOperateRecFacade, unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的查询功能
 */
public class UtiOperateRecFindByPrimaryKeyCommand extends BaseCommand {

    private String stringOperateID;

    //构造函数
    public UtiOperateRecFindByPrimaryKeyCommand(String strOperateID) throws Exception {
        stringOperateID = strOperateID;
    }

    //定义了根据主键查询信息数据的功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        // Whatever the facade returns, including for an id that matches nothing, is handed back as
        // is.
        return utiOperateRecFacade.findByPrimaryKey(stringOperateID);
    }


    //执行查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;

        objResult = executeCommandStringImpl();
        return objResult;
    }
}
