/*
 * Wraps a batch assign of model use entries as a command. The constructor keeps the raw
 * Collection, and executeCommand passes it whole to BLSwfModelUseFacade.assign.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfModelUseFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class SwfModelUseAssignCommand extends BaseCommand {
	/**
	 * The Collection is untyped, so this command does not check its element types; the facade
	 * receives it exactly as given.
	 */
	private Collection collectionSwfModelUseList;

	public SwfModelUseAssignCommand(Collection swfModelUseList) throws Exception {
		this.collectionSwfModelUseList = swfModelUseList;
	}

	/**
	 * Returns null after the assign.
	 */
	private Object executeCommandCollectionImpl() throws Exception {
		BLSwfModelUseFacade swfModelUse = new BLSwfModelUseFacade();
		swfModelUse.assign(this.collectionSwfModelUseList);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = executeCommandCollectionImpl();
		return result;
	}

}
