/*
 * Inserts a whole collection of group-relation entries in one facade insertAll call. The
 * constructor keeps the collection reference, and executeCommand returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarGroupRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDcarGroupRelateInsertAllCommand extends BaseCommand {
	/**
	 * This is a raw Collection, so the element type is not checked here, and whatever the caller
	 * supplies reaches insertAll as it is.
	 */
	private Collection collectionCollection;
	
	public PrpDcarGroupRelateInsertAllCommand(Collection collection) throws Exception {
		this.collectionCollection = collection;
	}

	private Object executeCommandCollectionImpl() throws Exception {
		BLPrpDcarGroupRelateFacade bLPrpDcarGroupRelateFacade = new BLPrpDcarGroupRelateFacade();
		bLPrpDcarGroupRelateFacade.insertAll(collectionCollection);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandCollectionImpl();
        return object;
	}

}
