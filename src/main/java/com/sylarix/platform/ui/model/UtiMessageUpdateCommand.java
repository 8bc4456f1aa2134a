/*
 * Updates one message. The constructor keeps the UtiMessageDto, and executeCommand hands it to
 * update on a new BLUtiMessageFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现更新信息数据功能
 */
public class UtiMessageUpdateCommand extends BaseCommand {

    private UtiMessageDto utiMessageDtoUtiMessageDto;

    //构造函数
    public UtiMessageUpdateCommand(UtiMessageDto utiMessageDto) throws Exception {
        utiMessageDtoUtiMessageDto = utiMessageDto;
    }

    //定义该函数实现信息数据的更新
    private Object executeCommandUtiMessageDtoImpl() throws Exception {
        // A fresh facade is built for each execution, so running the same command twice repeats
        // the update with the same DTO.
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        utiMessageFacade.update(utiMessageDtoUtiMessageDto);
        return null;
    }


    //直接执行信息数据的更新

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiMessageDtoImpl();
        return objResult;

    }

}
