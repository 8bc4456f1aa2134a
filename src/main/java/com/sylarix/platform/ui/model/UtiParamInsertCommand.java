/*
 * Inserts one parameter record. executeCommand passes the UtiParamDto stored by the constructor to
 * insert on a new BLUtiParamFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据插入功能
 */
public class UtiParamInsertCommand extends BaseCommand {

    private UtiParamDto utiParamDtoUtiParamDto;

    //构造函数
    public UtiParamInsertCommand(UtiParamDto utiParamDto) throws Exception {
        utiParamDtoUtiParamDto = utiParamDto;
    }

    //定义该函数实现信息数据插入功能
    private Object executeCommandUtiParamDtoImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        utiParamFacade.insert(utiParamDtoUtiParamDto);
        return null;
    }

    /**
     * Null is the only value returned; a failure shows up as an exception from the facade.
     */
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiParamDtoImpl();
        return objResult;
    }

}
