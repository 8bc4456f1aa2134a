/*
 * Wraps a product-attribute query as a command. A constructor records the arguments and a dispatch
 * tag, and executeCommand later passes them to the matching findByConditions overload on a new
 * BLUtiProductAttrFacade, returning that result unchanged. Three call shapes exist: conditions
 * alone, conditions with paging, and conditions with paging plus a risk code.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiProductAttrFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiProductAttrFindByConditionsCommand extends BaseCommand {
	private String conditions;

	private int pageNo;

	private int rowsPerPage;

	private String riskCode;

	/**
	 * Dispatch tag set by every constructor; executeCommand compares it with the same literals, so
	 * a constructor and its branch must spell the tag identically.
	 */
	private String type;

	/**
	 * Leaves pageNo and rowsPerPage at 0 and riskCode null; this branch never reads them.
	 */
	public UtiProductAttrFindByConditionsCommand(String conditions) throws Exception {
		this.type = "executeCommandStringImpl";
		this.conditions = conditions;

	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiProductAttrFacade bl = new BLUtiProductAttrFacade();
		return bl.findByConditions(conditions);

	}

	public UtiProductAttrFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage, String riskCode) throws Exception {
		this.type = "executeCommandStringintintStringImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;
		this.riskCode = riskCode;

	}

	private Object executeCommandStringintintStringImpl() throws Exception {
		BLUtiProductAttrFacade bl = new BLUtiProductAttrFacade();
		return bl.findByConditions(conditions, pageNo, rowsPerPage, riskCode);

	}

	public UtiProductAttrFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;
		this.rowsPerPage = rowsPerPage;

	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLUtiProductAttrFacade bl = new BLUtiProductAttrFacade();
		return bl.findByConditions(conditions, pageNo, rowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object obj = null;

		// Each constructor assigns type, so equals never runs on null; an unmatched tag falls
		// through to the UnsupportedOperationException.
		if (type.equals("executeCommandStringImpl")) {
			obj = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintStringImpl")) {
			obj = executeCommandStringintintStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			obj = executeCommandStringintintImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return obj;

	}

}
