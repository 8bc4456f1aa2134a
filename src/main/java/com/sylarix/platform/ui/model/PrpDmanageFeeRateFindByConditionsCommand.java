/*
 * Runs a condition query on the fee-rate facade in one of two forms. The constructor that was used
 * records a mode string. executeCommand reads that mode to call either the unpaged or the paged
 * findByConditions, and returns the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDmanageFeeRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDmanageFeeRateFindByConditionsCommand extends BaseCommand {
    /**
     * Only the constructors set this, and executeCommand compares it by exact string. Changing the
     * text in one place without the other sends execution to the exception branch.
     */
    private String mode;
    private int rowsPerPage;
    private int pageNo;
    private String conditions;

    /**
     * pageNo and rowsPerPage keep their default 0 here and are not read when this mode runs.
     */
    public PrpDmanageFeeRateFindByConditionsCommand(String conditions) throws Exception {
        this.mode="executeCommandStringImpl";
        this.conditions=conditions;
    }

    private Object doFindByConditions() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        return bLPrpDmanageFeeRateFacade.findByConditions(conditions);
    }

    /**
     * pageNo and rowsPerPage are passed to the facade as given, with no range checks at this
     * level.
     */
    public PrpDmanageFeeRateFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception {
        this.mode="executeCommandStringintintImpl";
        this.conditions=conditions;
        this.pageNo=pageNo;
        this.rowsPerPage=rowsPerPage;
    }

    private Object doFindByConditionsPaged() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        return bLPrpDmanageFeeRateFacade.findByConditions(conditions,pageNo,rowsPerPage);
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
