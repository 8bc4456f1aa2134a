/*
 * Deletes all operation records that match a conditions string. executeCommand passes the stored
 * string unchanged to deleteByConditions on a new BLUtiOperateRecFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件删除一条或多条信息
 */
public class UtiOperateRecDeleteByConditionsCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiOperateRecDeleteByConditionsCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //执行删除命令的具体操作
    private Object executeCommandStringImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        // The string is not checked here, so null or empty conditions go straight to the facade.
        utiOperateRecFacade.deleteByConditions(stringConditions);
        return null;
    }

    //执行输入为查询条件的删除命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
