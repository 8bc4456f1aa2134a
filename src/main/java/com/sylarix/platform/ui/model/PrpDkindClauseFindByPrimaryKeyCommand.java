/*
 * Fetches one record by a four-part key through BLPrpDkindClauseFacade. The constructor stores the
 * codes, and executeCommand passes them to findByPrimaryKey on a new facade and returns the result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClauseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClauseFindByPrimaryKeyCommand extends BaseCommand {

    private java.lang.String clauseCode;
    private java.lang.String kindCode;
    private java.lang.String riskCode;
    private java.lang.String clauseFlag;

    /**
     * The key order is riskCode, clauseFlag, kindCode, clauseCode, the same order the delete
     * command for this facade uses. Passing the strings in field order would look up a different
     * key.
     */
    public PrpDkindClauseFindByPrimaryKeyCommand(java.lang.String riskCode, java.lang.String clauseFlag, java.lang.String kindCode, java.lang.String clauseCode)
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
        return blPrpDkindClauseFacade.findByPrimaryKey(riskCode,clauseFlag,kindCode,clauseCode);
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringStringStringStringImpl();

        return queueResponse;
    }
}
