/*
 * Wraps a product-attribute-group query as a command. One constructor takes conditions alone and
 * another adds paging. Each constructor also sets a tag that executeCommand uses to choose the
 * matching findByConditions overload on a new BLUtiProductAttrGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrGroupFindByConditionsCommand extends BaseCommand {
	private String conditions;

	private int pageNo;

	private int rowsPerPage;

	/**
	 * Holds one of the two method-name literals that executeCommand compares against; a tag and
	 * its branch must match exactly.
	 */
	private String type;

	/**
	 * pageNo and rowsPerPage stay 0 here and are ignored by the conditions-only branch.
	 */
	public UtiProductAttrGroupFindByConditionsCommand(String conditions) throws Exception {
		this.type = "executeCommandStringImpl";
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		return bl.findByConditions(conditions);

	}

	public UtiProductAttrGroupFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLUtiProductAttrGroupFacade bl = new BLUtiProductAttrGroupFacade();
		return bl.findByConditions(conditions, pageNo, rowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		// type is never null because both constructors set it; any other value raises
		// UnsupportedOperationException below.
		if (type.equals("executeCommandStringImpl")) {
			obj = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			obj = executeCommandStringintintImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return obj;

	}

}
