/*
 * Inserts a batch of PrpDcarModelAlias records. The constructor holds the collection it is given,
 * and executeCommand passes that same reference to insertAll on a new BLPrpDcarModelAliasFacade,
 * then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelAliasFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDcarModelAliasInsertAllCommand extends BaseCommand {

    /**
     * Kept by reference, not copied, so elements added or removed before executeCommand runs are
     * part of the insert.
     */
    private Collection collection;

    public PrpDcarModelAliasInsertAllCommand(Collection collection) throws Exception {
        this.collection = collection;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLPrpDcarModelAliasFacade blPrpDcarModelAliasFacade = new BLPrpDcarModelAliasFacade();
        blPrpDcarModelAliasFacade.insertAll(collection);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandCollectionImpl();
        return object;
    }

}
