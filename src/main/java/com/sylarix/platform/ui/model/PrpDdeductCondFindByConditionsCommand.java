/*
 * Wraps a findByConditions query on BLPrpDdeductCondFacade as a command object. Each constructor
 * stores the condition string, plus a page number and row count for paging, and records in type
 * which private method to run. executeCommand reads type, calls that method, and returns the
 * facade's result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondFindByConditionsCommand extends BaseCommand { 
	private String stringConditions; 
	private int intRowsPerPage;
	private int intPageNo;  
	/**
	 * Holds the name of the private method that executeCommand must run. Each constructor sets it,
	 * so it is non-null after construction.
	 */
	private String type;

	public PrpDdeductCondFindByConditionsCommand(String conditions)
			throws Exception { 
		this.type="executeCommandStringImpl"; 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDdeductCondFacade facade = new BLPrpDdeductCondFacade();

		return facade.findByConditions(this.stringConditions);
	}

	public PrpDdeductCondFindByConditionsCommand(String conditions,int intPageNo,int intRowsPerPage)
			throws Exception { 
		this.type="executeCommandStringintintImpl"; 
		// For example, (cond, 2, 20) stores page 2 and 20 rows, which are later passed to the
		// facade in that same order.
		this.stringConditions = conditions;this.intPageNo = intPageNo;this.intRowsPerPage = intRowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDdeductCondFacade facade = new BLPrpDdeductCondFacade();

		return facade.findByConditions(this.stringConditions,this.intPageNo,this.intRowsPerPage); 
	}

	public Object executeCommand() throws Exception {
		Object object = null; 
		if(this.type.equals("executeCommandStringImpl"))
		{
			object = this.executeCommandStringImpl();;
		}
		else if (this.type.equals("executeCommandStringintintImpl"))
		{
			object = this.executeCommandStringintintImpl();;
		}
		else{throw new UnsupportedOperationException(this.type); }
		 
		return object;

	} 
}
