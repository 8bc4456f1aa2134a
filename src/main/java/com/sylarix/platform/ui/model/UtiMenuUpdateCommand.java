/*
 * Updates one menu record. The UtiMenuDto given to the constructor is stored; when executeCommand
 * runs, it is passed to update on a new BLUtiMenuFacade. The command returns null, and facade
 * exceptions propagate to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuFacade;
import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现菜单数据更新功能
 */
public class UtiMenuUpdateCommand extends BaseCommand {

    private UtiMenuDto utiMenuDtoUtiMenuDto;

    public UtiMenuUpdateCommand(UtiMenuDto utiMenuDto) throws Exception {
        utiMenuDtoUtiMenuDto = utiMenuDto;
    }

    //执行更新功能的具体操作
    private Object executeCommandUtiMenuDtoImpl() throws Exception {
        BLUtiMenuFacade utiMenuFacade = new BLUtiMenuFacade();
        utiMenuFacade.update(utiMenuDtoUtiMenuDto);
        // Null is returned because the update has no result to hand back, so callers learn of
        // failure only through an exception.
        return null;
    }

    //执行输入为菜单Dto的更新命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiMenuDtoImpl();
        return objResult;

    }

}
