/*
 * Queries PrpDreport records by a condition string, either all at once or one page at a time. Each
 * constructor sets the type tag to the name of one private method, and executeCommand compares the
 * tag to call that method. Both methods create a new BLPrpDreportFacade and return its
 * findByConditions result unaltered.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportFindByConditionsCommand  extends BaseCommand{
	
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;
	
	public PrpDreportFindByConditionsCommand(String conditions) throws Exception
    {
    	type = "executeCommandStringImpl";
    	// On this path the page fields are left at 0 and are not used.
    	stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
	    BLPrpDreportFacade blPrpDreportFacadePrpDreportFacade = new BLPrpDreportFacade();
	    return blPrpDreportFacadePrpDreportFacade.findByConditions(this.stringConditions);
    }

	public PrpDreportFindByConditionsCommand(String conditions , int pageNo , int rowsPerPage) throws Exception
    {
    	type = "executeCommandStringintintImpl";
    	stringConditions = conditions;
    	intPageNo = pageNo;
    	intRowsPerPage = rowsPerPage;
	}
	
	private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
		// pageNo and rowsPerPage pass through unchecked, so a page size of 0 or a negative page
		// number reaches the facade as given.
		return blPrpDreportFacade.findByConditions(this.stringConditions , this.intPageNo , this.intRowsPerPage);
    }
	
	public Object executeCommand() throws Exception {
    	Object object = null;
    	if(this.type.equals("executeCommandStringImpl"))
    	{
    		object = this.executeCommandStringImpl();
    	}else if(this.type.equals("executeCommandStringintintImpl")) 
    	{
			object = this.executeCommandStringintintImpl();
    	}else
    	{
    		// Reached only when the tag matches neither method name.
    		throw new UnsupportedOperationException(this.type);
    	}
    	return object;
    }

}
