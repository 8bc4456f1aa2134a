/*
 * Inserts a collection of product-attribute-group entries under one class code. The constructor
 * keeps both references, and executeCommand hands them together to
 * BLUtiProductAttrGroupFacade.insertAll.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class UtiProductAttrGroupInsertAllCommand extends BaseCommand {
	/**
	 * Raw Collection kept by reference; the command does not check it for null or emptiness before
	 * passing it on.
	 */
	private Collection collection;

	private String classCode;

	public UtiProductAttrGroupInsertAllCommand(Collection collection, String classCode) throws Exception {
		this.collection = collection;
		this.classCode = classCode;

	}

	private Object executeCommandCollectionStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		bl.insertAll(collection, classCode);
		// Always null; success is shown only by the absence of an exception.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandCollectionStringImpl();
		return obj;

	}

}
