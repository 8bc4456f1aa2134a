/*
 * Deletes one product-attribute-group entry keyed by class code and attribute code. Both are
 * stored by the constructor and passed in that order to BLUtiProductAttrGroupFacade.delete when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupDeleteCommand extends BaseCommand {
	private String classCode;

	private String attrCode;

	public UtiProductAttrGroupDeleteCommand(String classCode, String attrCode) throws Exception {
		this.classCode = classCode;
		this.attrCode = attrCode;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		bl.delete(classCode, attrCode);
		// Always null; a failed delete shows up only as a thrown exception.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringStringImpl();
		return obj;

	}

}
