/*
 * Wraps a graph template lookup by model number as a command. The constructor stores the number,
 * and executeCommand passes it to a new BLGraphTemplateFacade, returning whatever findByPrimaryKey
 * returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLGraphTemplateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * GraphTemplate的命令：经BLGraphTemplateFacade.findByPrimaryKey执行
 */
public class GraphTemplateFindByPrimaryKeyCommand extends BaseCommand {
    private int intModelNo;

    public GraphTemplateFindByPrimaryKeyCommand(int modelNo) throws Exception {
        intModelNo = modelNo;
    }

    private Object executeCommandintImpl() throws Exception {
        BLGraphTemplateFacade facade = new BLGraphTemplateFacade();
        return facade.findByPrimaryKey(intModelNo);
    }

    public Object executeCommand() throws Exception {
        return executeCommandintImpl();
    }
}
