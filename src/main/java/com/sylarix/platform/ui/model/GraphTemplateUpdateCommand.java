/*
 * A command that keeps the SwfGraphTemplateDto given at construction and, when executed, passes it
 * to update on a new BLGraphTemplateFacade. The result is always null, and any exception from the
 * facade propagates unchanged out of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLGraphTemplateFacade;
import com.sylarix.platform.dto.custom.SwfGraphTemplateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * GraphTemplate的命令：经BLGraphTemplateFacade.update执行
 */
public class GraphTemplateUpdateCommand extends BaseCommand {
    private SwfGraphTemplateDto swfGraphTemplateDtoSwfGraphTemplateDto;

    public GraphTemplateUpdateCommand(SwfGraphTemplateDto swfGraphTemplateDto) throws Exception {
        swfGraphTemplateDtoSwfGraphTemplateDto = swfGraphTemplateDto;
    }

    private Object executeCommandSwfGraphTemplateDtoImpl() throws Exception {
        BLGraphTemplateFacade facade = new BLGraphTemplateFacade();
        facade.update(swfGraphTemplateDtoSwfGraphTemplateDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandSwfGraphTemplateDtoImpl();
    }
}
