/*
 * A command holding an SQL string. executeCommand passes the string unchanged to
 * getTableColumnNames on a new BLGraphTemplateFacade, and returns that result as an Object for the
 * caller to cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLGraphTemplateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * GraphTemplate的命令：经BLGraphTemplateFacade.getTableColumnNames执行
 */
public class GraphTemplateGetTableColumnNamesCommand extends BaseCommand {
    private String stringSql;

    public GraphTemplateGetTableColumnNamesCommand(String sql) throws Exception {
        stringSql = sql;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLGraphTemplateFacade facade = new BLGraphTemplateFacade();
        return facade.getTableColumnNames(stringSql);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
