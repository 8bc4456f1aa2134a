/*
 * Inserts one operation record. The UtiOperateRecDto from the constructor is passed to insert on a
 * new BLUtiOperateRecFacade when executeCommand runs. The command returns null and lets facade
 * exceptions propagate.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据插入功能
 */
public class UtiOperateRecInsertCommand extends BaseCommand {

    private UtiOperateRecDto utiOperateRecDtoUtiOperateRecDto;

    //构造函数
    public UtiOperateRecInsertCommand(UtiOperateRecDto utiOperateRecDto) throws Exception {
        utiOperateRecDtoUtiOperateRecDto = utiOperateRecDto;
    }

    //定义该函数实现信息数据插入功能
    private Object executeCommandUtiOperateRecDtoImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        utiOperateRecFacade.insert(utiOperateRecDtoUtiOperateRecDto);
        return null;
    }

    /**
     * Returns null on success, so callers learn of a failure only through the thrown exception.
     */
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiOperateRecDtoImpl();
        return objResult;
    }

}
