/*
 * Updates one parameter record. executeCommand passes the UtiParamDto stored by the constructor to
 * update on a new BLUtiParamFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现更新信息数据功能
 */
public class UtiParamUpdateCommand extends BaseCommand {

    /**
     * Held by reference, so edits made to the DTO before execution are included in the update.
     */
    private UtiParamDto utiParamDtoUtiParamDto;

    //构造函数
    public UtiParamUpdateCommand(UtiParamDto utiParamDto) throws Exception {
        utiParamDtoUtiParamDto = utiParamDto;
    }

    //定义该函数实现信息数据的更新
    private Object executeCommandUtiParamDtoImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        utiParamFacade.update(utiParamDtoUtiParamDto);
        return null;
    }


    //直接执行参数数据的更新

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiParamDtoImpl();
        return objResult;

    }

}
