/*
 * Looks up one product attribute by its attribute code: the constructor stores the code, and
 * executeCommand passes it to findByPrimaryKey on a new BLUtiProductAttrFacade and returns
 * whatever that call returns.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrFindByPrimaryKeyCommand extends BaseCommand {
	private String attrCode;

	public UtiProductAttrFindByPrimaryKeyCommand(String attrCode) throws Exception {
		this.attrCode = attrCode;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiProductAttrFacade bl = new BLUtiProductAttrFacade();
		return bl.findByPrimaryKey(attrCode);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
