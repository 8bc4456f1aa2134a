/*
 * Looks up one parameter record by its param code and returns the result of findByPrimaryKey on a
 * new BLUtiParamFacade, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的查询功能
 */
public class UtiParamFindByPrimaryKeyCommand extends BaseCommand {

    private String stringParamCode;

    //构造函数
    public UtiParamFindByPrimaryKeyCommand(String strParamCode) throws Exception {
        stringParamCode = strParamCode;
    }

    //定义了根据主键查询信息数据的功能
    private Object executeCommandStringImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        // The facade's result is returned without change or cast.
        return utiParamFacade.findByPrimaryKey(stringParamCode);
    }


    //执行查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;

        objResult = executeCommandStringImpl();
        return objResult;
    }
}
