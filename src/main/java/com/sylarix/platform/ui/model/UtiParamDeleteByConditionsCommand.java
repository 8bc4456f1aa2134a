/*
 * Deletes all parameter records matching a conditions string. executeCommand passes the stored
 * string to deleteByConditions on a new BLUtiParamFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件删除一条或多条信息
 */
public class UtiParamDeleteByConditionsCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiParamDeleteByConditionsCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //执行删除命令的具体操作
    private Object executeCommandStringImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        // The conditions go through without any check, so an empty or null string is handled by
        // the facade alone.
        utiParamFacade.deleteByConditions(stringConditions);
        return null;
    }

    //执行输入为查询条件的删除命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
