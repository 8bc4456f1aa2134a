/*
 * Counts the messages matching a conditions string. executeCommand asks a new BLUtiMessageFacade
 * for getCount on the stored string and returns the result wrapped as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件取得查询的结果个数
 */
public class UtiMessageGetCountCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiMessageGetCountCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //定义获取某查询条件下的信息总数的功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        // Wrapped in an Integer so the count fits the Object return type; for example, a count of
        // 7 comes back as Integer 7.
        return new Integer(utiMessageFacade.getCount(stringConditions));
    }

    //执行输入为查询条件的查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
