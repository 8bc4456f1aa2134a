/*
 * Deletes every record matching a conditions string through BLUtiPfieldFacade. The constructor
 * stores the string, and executeCommand passes it to deleteByConditions on a new facade, then
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPfieldFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPfieldDeleteByConditionsCommand extends BaseCommand {

    private String stringConditions;

    //构造函数
    public UtiPfieldDeleteByConditionsCommand(String strConditions) throws Exception {
        stringConditions = strConditions;
    }

    //执行删除命令的具体操作
    private Object executeCommandStringImpl() throws Exception {
        BLUtiPfieldFacade utiPfieldFacade = new BLUtiPfieldFacade();
        // No check is made on the string, so null or empty conditions reach the facade as given.
        utiPfieldFacade.deleteByConditions(stringConditions);
        return null;
    }

    //执行输入为查询条件的删除命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;

    }

}
