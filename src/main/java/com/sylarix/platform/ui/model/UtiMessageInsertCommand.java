/*
 * Inserts one message. The UtiMessageDto given to the constructor is passed to insert on a new
 * BLUtiMessageFacade when executeCommand runs, and null is returned because the insert yields
 * nothing here.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据插入功能
 */
public class UtiMessageInsertCommand extends BaseCommand {

    private UtiMessageDto utiMessageDtoUtiMessageDto;

    //构造函数
    public UtiMessageInsertCommand(UtiMessageDto utiMessageDto) throws Exception {
        utiMessageDtoUtiMessageDto = utiMessageDto;
    }

    //定义该函数实现信息数据插入功能
    private Object executeCommandUtiMessageDtoImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        utiMessageFacade.insert(utiMessageDtoUtiMessageDto);
        return null;
    }

    /**
     * Runs the insert; any facade exception is passed on to the caller rather than caught.
     */
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiMessageDtoImpl();
        return objResult;
    }

}
