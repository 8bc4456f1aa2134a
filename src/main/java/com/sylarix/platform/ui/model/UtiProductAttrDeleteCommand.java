/*
 * Deletes one Uti Product Attr record by its attribute code. The constructor stores the code, and
 * executeCommand forwards it to a new BLUtiProductAttrFacade's delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据PK删除一条数据的命令类
 */
public class UtiProductAttrDeleteCommand extends BaseCommand {
	private String stringAttrCode;

	public UtiProductAttrDeleteCommand(String attrCode) throws Exception {
		stringAttrCode = attrCode;
	}

	private Object executeCommandStringImpl() throws Exception {
		com.sylarix.platform.bl.facade.BLUtiProductAttrFacade blUtiProductAttrFacade = new com.sylarix.platform.bl.facade.BLUtiProductAttrFacade();
		blUtiProductAttrFacade.delete(stringAttrCode);

		// The result is null on success, so a failed delete shows only as a propagated exception.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeCommandStringImpl();

		return object;
	}
}
