/*
 * Runs a condition query on the liability facade in one of two forms. The constructor that was
 * used records a mode string. executeCommand reads that mode to call either the unpaged or the
 * paged findByConditions, and returns the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDliabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDliabFindByConditionsCommand extends BaseCommand {
    /**
     * Only the constructors set this, and executeCommand compares it by exact string. Changing the
     * text in one place without the other sends execution to the exception branch.
     */
    private String mode;
    private int rowsPerPage;
    private int pageNo;
    private String conditions;

    /**
     * pageNo and rowsPerPage stay at their default 0 and are not read in this mode.
     */
    public PrpDliabFindByConditionsCommand(String conditions) throws Exception {
        this.mode="executeCommandStringImpl";
        this.conditions=conditions;
    }

    private Object doFindByConditions() throws Exception {
        BLPrpDliabFacade bLPrpDliabFacade = new BLPrpDliabFacade();
        return bLPrpDliabFacade.findByConditions(conditions);
    }

    public PrpDliabFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception {
        this.mode="executeCommandStringintintImpl";
        this.conditions=conditions;
        this.pageNo=pageNo;
        this.rowsPerPage=rowsPerPage;
    }

    private Object doFindByConditionsPaged() throws Exception {
        BLPrpDliabFacade bLPrpDliabFacade = new BLPrpDliabFacade();
        return bLPrpDliabFacade.findByConditions(conditions,pageNo,rowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        if(this.mode.equals("executeCommandStringImpl")){
            _ret = doFindByConditions();
        } else if(this.mode.equals("executeCommandStringintintImpl")){
            _ret = doFindByConditionsPaged();
        } else{
            // Reached only when mode holds neither constructor's value. The exception message is
            // the mode text itself.
            throw new UnsupportedOperationException(this.mode);
        }

        return _ret;
    }
}
