/*
 * Fetches one product-attribute-group entry by its composite key of class code then attribute
 * code, forwarding both to BLUtiProductAttrGroupFacade.findByPrimaryKey in that order.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupFindByPrimaryKeyCommand extends BaseCommand {
	private String classCode;

	private String attrCode;

	public UtiProductAttrGroupFindByPrimaryKeyCommand(String classCode, String attrCode) throws Exception {
		this.classCode = classCode;
		this.attrCode = attrCode;

	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		// Argument order matches the constructor's: class code first, attribute code second.
		return bl.findByPrimaryKey(classCode, attrCode);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringStringImpl();
		return obj;

	}

}
