/*
 * Hands a whole Collection to BLPrpDmanageFeeRateFacade.batchUpdate in one call and returns null.
 * The collection is raw-typed, so nothing at this level checks what kind of elements it holds.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDmanageFeeRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDmanageFeeRateBatchUpdateCommand extends BaseCommand {
    private Collection collection;

    public PrpDmanageFeeRateBatchUpdateCommand(Collection collection) throws Exception {
        // Stores the caller's collection by reference. Elements added or removed before
        // executeCommand change what the facade receives.
        this.collection=collection;
    }

    private Object doBatchUpdate() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        bLPrpDmanageFeeRateFacade.batchUpdate(collection);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doBatchUpdate();
        return _ret;
    }
}
