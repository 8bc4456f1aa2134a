/*
 * Counts the parameter records matching a conditions string. executeCommand returns getCount from
 * a new BLUtiParamFacade, wrapped in an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件取得查询的结果个数
 */
public class UtiParamGetCountCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiParamGetCountCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //定义获取某查询条件下的信息总数的功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        // The wrap turns the count into an object for the Object return; for example, 12 matches
        // come back as Integer 12.
        return new Integer(utiParamFacade.getCount(stringConditions));
    }

    //执行输入为查询条件的查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
