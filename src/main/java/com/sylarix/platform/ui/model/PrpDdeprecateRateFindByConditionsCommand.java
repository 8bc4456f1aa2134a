/*
 * Wraps a findByConditions query on BLPrpDdeprecateRateFacade as a command object. Each
 * constructor stores the condition string, plus a page number and row count for paging, and
 * records in type which private method to run. executeCommand reads type, calls that method, and
 * returns the facade's result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeprecateRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeprecateRateFindByConditionsCommand extends BaseCommand { 
	private String stringConditions; 
	private int intRowsPerPage;
	private int intPageNo;  
	/**
	 * Names the private method that executeCommand dispatches to. Both constructors set it, so the
	 * equals calls never run on null.
	 */
	private String type;

	public PrpDdeprecateRateFindByConditionsCommand(String conditions)
			throws Exception { 
		this.type="executeCommandStringImpl"; 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDdeprecateRateFacade facade = new BLPrpDdeprecateRateFacade();

		return facade.findByConditions(this.stringConditions);
	}

	public PrpDdeprecateRateFindByConditionsCommand(String conditions,int intPageNo,int intRowsPerPage)
			throws Exception { 
		this.type="executeCommandStringintintImpl"; 
		// For example, (cond, 3, 50) stores page 3 and 50 rows; the single-argument constructor
		// leaves both ints at zero and unused.
		this.stringConditions = conditions;this.intPageNo = intPageNo;this.intRowsPerPage = intRowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDdeprecateRateFacade facade = new BLPrpDdeprecateRateFacade();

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
