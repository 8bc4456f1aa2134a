/*
 * Deletes every message matching a conditions string. The constructor stores the string, and
 * executeCommand passes it unchanged to deleteByConditions on a new BLUtiMessageFacade, then
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件删除一条或多条信息
 */
public class UtiMessageDeleteByConditionsCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiMessageDeleteByConditionsCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //执行删除命令的具体操作
    private Object executeCommandStringImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        // No null or empty check is made here, so how such conditions are handled is left entirely
        // to the facade.
        utiMessageFacade.deleteByConditions(stringConditions);
        return null;
    }

    //执行输入为查询条件的删除命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
