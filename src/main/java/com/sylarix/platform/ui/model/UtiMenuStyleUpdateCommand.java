/*
 * Updates one menu style record. The constructor keeps the given UtiMenuStyleDto; executeCommand
 * hands it to update on a new BLUtiMenuStyleFacade and returns null. Any exception from the facade
 * reaches the caller unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMenuStyleFacade;
import com.sylarix.platform.dto.domain.UtiMenuStyleDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类主要用于实现菜单样式数据库维护的更新功能
 */
public class UtiMenuStyleUpdateCommand extends BaseCommand {

    private UtiMenuStyleDto utiMenuStyleDtoUtiMenuStyleDto;

    //构造函数
    public UtiMenuStyleUpdateCommand(UtiMenuStyleDto utiMenuStyleDto) throws Exception {
        utiMenuStyleDtoUtiMenuStyleDto = utiMenuStyleDto;
    }

    //执行输入为菜单样式Dto的更新命令
    private Object executeCommandUtiMenuStyleDtoImpl() throws Exception {
        // A new facade is created on every run, so no facade state carries over between executions
        // of this command.
        BLUtiMenuStyleFacade utiMenuStyleFacade = new BLUtiMenuStyleFacade();//创建菜单样式业务层接口类
        utiMenuStyleFacade.update(utiMenuStyleDtoUtiMenuStyleDto);
        return null;
    }

    //执行输入为菜单样式Dto的更新命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandUtiMenuStyleDtoImpl();
        return objResult;

    }

}
