/*
 * A command that stores a SwfGraphTemplateDto at construction and inserts it through a new
 * BLGraphTemplateFacade when executed. It always returns null, so callers learn of a failure only
 * through the exception passed up from the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLGraphTemplateFacade;
import com.sylarix.platform.dto.custom.SwfGraphTemplateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * GraphTemplate的命令：经BLGraphTemplateFacade.insert执行
 */
public class GraphTemplateInsertCommand extends BaseCommand {
    private SwfGraphTemplateDto swfGraphTemplateDtoSwfGraphTemplateDto;

    public GraphTemplateInsertCommand(SwfGraphTemplateDto swfGraphTemplateDto) throws Exception {
        swfGraphTemplateDtoSwfGraphTemplateDto = swfGraphTemplateDto;
    }

    private Object executeCommandSwfGraphTemplateDtoImpl() throws Exception {
        BLGraphTemplateFacade facade = new BLGraphTemplateFacade();
        facade.insert(swfGraphTemplateDtoSwfGraphTemplateDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandSwfGraphTemplateDtoImpl();
    }
}
