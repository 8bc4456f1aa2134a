/*
 * Runs a condition-string query on POS configuration rows, either unpaged or paged. The
 * constructor that is called sets the type field, and executeCommand uses that field to choose the
 * matching facade overload. The unpaged form returns whatever findByConditions(String) produces,
 * and the paged form returns the result of the overload that takes a page number and rows per
 * page.
 */
package com.sylarix.platform.pos.ui.model;

import com.sylarix.platform.pos.bl.facade.BLPrpdposconfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description:  findByConditions查询指令类.</p>
 */

public class PrpdposconfigFindByConditionsCommand extends BaseCommand {
	/**
	 * Holds the name of the private implementation to run. Each constructor overwrites it, so it
	 * always matches the arguments that were supplied.
	 */
	private String type = ""; // 命令分派类型标识
	private int intRowsPerPage;
	
	private int intPageNo;
	
	/**
	 * The conditions are used as given by the caller; this class does no escaping.
	 */
	private String stringConditions;
	
	public PrpdposconfigFindByConditionsCommand(String conditions) throws Exception {
		this.type = "executeCommandStringImpl";
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		Object object = facade.findByConditions(this.stringConditions);
		return object; 
	}

	public PrpdposconfigFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
		this.type = "executeCommandStringintintImpl";
		this.stringConditions = conditions;
		this.intPageNo = pageNo;
		this.intRowsPerPage = rowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpdposconfigFacade facade = new BLPrpdposconfigFacade();
		// pageNo and rowsPerPage are only set by the three-argument constructor, so this branch
		// always has them.
		Object object = facade.findByConditions(this.stringConditions, this.intPageNo, this.intRowsPerPage);
		return object; 
	}

	public Object executeCommand() throws Exception  {
		Object object = null;
		
		if (this.type.equals("executeCommandStringImpl")) {
			object = this.executeCommandStringImpl();
			
		} else if (this.type.equals("executeCommandStringintintImpl")) {
			object = this.executeCommandStringintintImpl();
			
		} else {
			// Any type value other than the two set by the constructors is rejected, with the
			// value as the exception message.
			throw new UnsupportedOperationException(this.type);
		}
		
		return object;
	}
}
