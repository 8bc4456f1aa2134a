/*
 * Deletes one parameter record by its param code. The code from the constructor is passed to
 * delete on a new BLUtiParamFacade, and null is returned.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的删除功能
 */
public class UtiParamDeleteCommand extends BaseCommand {
    /**
     * The only key field; a null code is forwarded unchecked.
     */
    private String stringParamCode;

    //该类的构造函数
    public UtiParamDeleteCommand(String strParamCode) throws Exception {
        stringParamCode = strParamCode;
    }

    //定义该函数实现信息数据的删除功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        utiParamFacade.delete(stringParamCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringImpl();
        return objResult;
    }
}
