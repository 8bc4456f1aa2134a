/*
 * Stores a delete-conditions string and a Collection, then passes both together to insertByPage on
 * a new BLPrpDcodeRiskFacade in one call. executeCommand returns null. The Collection is raw, so
 * nothing here checks the type of its elements.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeRiskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDcodeRiskInsertByPageCommand extends BaseCommand {
	private String deleteConditions;
	private Collection collection;
	public PrpDcodeRiskInsertByPageCommand(String deleteConditions, Collection collection) throws Exception {

		this.deleteConditions = deleteConditions;
		this.collection = collection;

	}

	private Object executeCommandStringCollectionImpl() throws Exception {
		BLPrpDcodeRiskFacade aBLPrpDcodeRiskFacade = new BLPrpDcodeRiskFacade();
		aBLPrpDcodeRiskFacade.insertByPage(deleteConditions, collection);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object aObject = null;

		aObject = executeCommandStringCollectionImpl();

		return aObject;
	}
}
