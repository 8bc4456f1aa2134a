/*
 * A command with no input that asks a new BLGraphTemplateFacade for a model number. It returns the
 * number boxed as an Integer, because executeCommand must return an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLGraphTemplateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * GraphTemplate的命令：经BLGraphTemplateFacade.getModelNo执行
 */
public class GraphTemplateGetModelNoCommand extends BaseCommand {

    public GraphTemplateGetModelNoCommand() throws Exception {
    }

    private Object executeCommandImpl() throws Exception {
        BLGraphTemplateFacade facade = new BLGraphTemplateFacade();
        return new Integer(facade.getModelNo());
    }

    public Object executeCommand() throws Exception {
        return executeCommandImpl();
    }
}
