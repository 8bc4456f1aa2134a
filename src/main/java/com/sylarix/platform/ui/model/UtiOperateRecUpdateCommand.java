/*
 * Updates one operation record. The constructor keeps the UtiOperateRecDto, and executeCommand
 * passes it to update on a new BLUtiOperateRecFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现更新信息数据功能
 */
public class UtiOperateRecUpdateCommand extends BaseCommand {

    /**
     * Kept by reference as given, so changes made to the DTO before executeCommand runs become
     * part of what gets updated.
     */
    private UtiOperateRecDto utiOperateRecDtoUtiOperateRecDto;

    //构造函数
    public UtiOperateRecUpdateCommand(UtiOperateRecDto utiOperateRecDto) throws Exception {
        utiOperateRecDtoUtiOperateRecDto = utiOperateRecDto;
    }

    //定义该函数实现信息数据的更新
    private Object executeCommandUtiOperateRecDtoImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        utiOperateRecFacade.update(utiOperateRecDtoUtiOperateRecDto);
        return null;
    }


    //直接执行操作记录的更新

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiOperateRecDtoImpl();
        return objResult;

    }

}
