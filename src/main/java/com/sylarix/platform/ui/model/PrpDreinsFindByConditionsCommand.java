/*
 * Queries PrpDreins records by a condition string, returning either every match or one page of
 * them. The constructor that was called sets the type tag, and executeCommand compares that tag to
 * pick the facade overload. Both paths build a new BLPrpDreinsFacade and return its result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsFindByConditionsCommand  extends BaseCommand{
	
	private String type;
	
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;
	
	public PrpDreinsFindByConditionsCommand(String conditions) throws Exception
	{
    	// On this path pageNo and rowsPerPage keep their default value of 0 and are never read.
    	type = "executeCommandStringImpl";
    	stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
    	BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
    	return blPrpDreinsFacade.findByConditions(this.stringConditions);
    }

	public PrpDreinsFindByConditionsCommand(String conditions , int pageNo , int rowsPerPage) throws Exception
	{
    	type = "executeCommandStringintintImpl";
    	stringConditions = conditions;
    	intPageNo = pageNo;
    	intRowsPerPage = rowsPerPage;
	}
	
	private Object executeCommandStringintintImpl() throws Exception {
    	BLPrpDreinsFacade blPrpDreinsFacade = new BLPrpDreinsFacade();
    	// The page number and page size reach the facade exactly as given, because this class does
    	// no range check on them.
    	return blPrpDreinsFacade.findByConditions(this.stringConditions , this.intPageNo , this.intRowsPerPage);
    }
	
	public Object executeCommand() throws Exception {
    	Object object = null;

    	if(this.type.equals("executeCommandStringImpl"))
    	{
    		object = this.executeCommandStringImpl();
    	}
		else if(this.type.equals("executeCommandStringintintImpl"))
    	{
			object = this.executeCommandStringintintImpl();
    	}
		else
    	{
    		// Reached only when the tag matches neither method name; the tag value becomes the
    		// exception message.
    		throw new UnsupportedOperationException(this.type);
    	}

    	return object;
    }
}
