/*
 * Counts the operation records matching a conditions string and returns the facade's getCount
 * result wrapped in an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件取得查询的结果个数
 */
public class UtiOperateRecGetCountCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiOperateRecGetCountCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //定义获取某查询条件下的信息总数的功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        // Wrapping lets the count leave through the Object return type; a count of 0 still comes
        // back as an Integer, not null.
        return new Integer(utiOperateRecFacade.getCount(stringConditions));
    }

    //执行输入为查询条件的查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
