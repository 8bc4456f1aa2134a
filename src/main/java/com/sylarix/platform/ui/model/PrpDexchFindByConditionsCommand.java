/*
 * Wraps a findByConditions query on BLPrpDexchFacade as a command object. Each constructor stores
 * the condition string, plus paging values where given, and sets type to the private method to
 * run. executeCommand reads type, calls that method, and returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDexchFindByConditionsCommand extends BaseCommand { 
	private String stringConditions; 
	private int intRowsPerPage;
	private int intPageNo;  
	/**
	 * Selects the dispatch branch in executeCommand. Any value other than the two set by the
	 * constructors leads to UnsupportedOperationException carrying that value.
	 */
	private String type;

	public PrpDexchFindByConditionsCommand(String conditions)
			throws Exception { 
		this.type="executeCommandStringImpl"; 
		this.stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade();

		return facade.findByConditions(this.stringConditions);
	}

	public PrpDexchFindByConditionsCommand(String conditions,int intPageNo,int intRowsPerPage)
			throws Exception { 
		this.type="executeCommandStringintintImpl"; 
		// For example, (cond, 1, 10) requests page 1 with 10 rows. The parameters go to the facade
		// in the order page number, then row count.
		this.stringConditions = conditions;this.intPageNo = intPageNo;this.intRowsPerPage = intRowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade();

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
