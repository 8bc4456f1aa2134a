/*
 * A command that hands its stored SQL string to BLGraphTemplateFacade.testSQL. It returns null, so
 * a failed test reaches the caller only as the exception the facade throws.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLGraphTemplateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * GraphTemplate的命令：经BLGraphTemplateFacade.testSQL执行
 */
public class GraphTemplateTestSQLCommand extends BaseCommand {
    private String stringSql;

    public GraphTemplateTestSQLCommand(String sql) throws Exception {
        stringSql = sql;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLGraphTemplateFacade facade = new BLGraphTemplateFacade();
        facade.testSQL(stringSql);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
