/*
 * Deletes product-attribute-group rows that match the stored conditions string by calling
 * deleteByConditions on a new BLUtiProductAttrGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupDeleteByConditionsCommand extends BaseCommand {
	private String conditions;

	public UtiProductAttrGroupDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		bl.deleteByConditions(conditions);
		// The delete gives no value back, so the command's result is always null, and failures
		// reach the caller only as exceptions.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		obj = executeCommandStringImpl();
		return obj;

	}

}
