/*
 * Queries PrpDreinsRelate records by a condition string, either unpaged or as one page. The
 * constructor chosen sets the type tag, and executeCommand tests that tag to call the matching
 * private method. Each of those methods builds a new BLPrpDreinsRelateFacade and returns its
 * findByConditions result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateFindByConditionsCommand extends BaseCommand{
	
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;
	
	public PrpDreinsRelateFindByConditionsCommand(String conditions) throws Exception
    {
    	type = "executeCommandStringImpl";
    	// On this path the paging fields stay at their default value of 0 and are never read.
    	stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
    	BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
    	return blPrpDreinsRelateFacade.findByConditions(this.stringConditions);
    }

	public PrpDreinsRelateFindByConditionsCommand(String conditions , int pageNo , int rowsPerPage) throws Exception
    {
    	type = "executeCommandStringintintImpl";
    	stringConditions = conditions;
    	intPageNo = pageNo;
    	intRowsPerPage = rowsPerPage;
	}
	
	private Object executeCommandStringintintImpl() throws Exception {
    	BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
    	// The page number and page size go to the facade exactly as given, because this class does
    	// no range check on them.
    	return blPrpDreinsRelateFacade.findByConditions(this.stringConditions , this.intPageNo , this.intRowsPerPage);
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
    		// Only a tag that matches neither name gets here, and the exception message is the tag
    		// itself.
    		throw new UnsupportedOperationException(this.type);
    	}
    	return object;
    }
}
