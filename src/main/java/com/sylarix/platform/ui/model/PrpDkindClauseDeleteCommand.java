/*
 * Deletes a record by a four-part key through BLPrpDkindClauseFacade. The constructor stores the
 * codes, and executeCommand passes them to delete on a new facade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseDeleteCommand extends BaseCommand {

    private java.lang.String clauseCode;
    private java.lang.String kindCode;
    private java.lang.String riskCode;
    private java.lang.String clauseFlag;

    /**
     * The arguments arrive as riskCode, clauseFlag, kindCode, clauseCode, which differs from the
     * order of the field declarations. The delete call uses the argument order, so callers must
     * follow it.
     */
    public PrpDkindClauseDeleteCommand(java.lang.String riskCode, java.lang.String clauseFlag, java.lang.String kindCode, java.lang.String clauseCode)
            throws Exception {
        super();

        this.riskCode = riskCode;
        this.clauseFlag = clauseFlag;
        this.kindCode = kindCode;
        this.clauseCode = clauseCode;
    }

    private Object executeCommandStringStringStringStringImpl()
            throws Exception {
        BLPrpDkindClauseFacade blPrpDkindClauseFacade=new BLPrpDkindClauseFacade();
        blPrpDkindClauseFacade.delete(riskCode,clauseFlag,kindCode,clauseCode);
        return null;
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringStringStringStringImpl();

        return queueResponse;
    }
}
