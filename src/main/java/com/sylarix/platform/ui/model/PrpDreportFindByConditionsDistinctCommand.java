/*
 * Runs PrpDreport condition queries through findByConditionsDistinct, either unpaged or paged. The
 * two constructors, with the paged one declared first, each set the type tag that executeCommand
 * tests to choose the private method. Each of those methods builds a new BLPrpDreportFacade and
 * returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportFindByConditionsDistinctCommand extends BaseCommand{
	
	private String type;
	private int intRowsPerPage;
	private int intPageNo;
	private String stringConditions;
	
	public PrpDreportFindByConditionsDistinctCommand(String conditions , int pageNo , int rowsPerPage) throws Exception
    {
		// In the paged form, the conditions, the page number and the page size are all stored for
		// the later facade call.
		type = "executeCommandStringintintImpl";
		stringConditions = conditions;
		intPageNo = pageNo;
		intRowsPerPage = rowsPerPage;
	}
	
	private Object executeCommandStringintintImpl() throws Exception{
		BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
		return blPrpDreportFacade.findByConditionsDistinct(this.stringConditions , this.intPageNo , this.intRowsPerPage);
	}

	public PrpDreportFindByConditionsDistinctCommand(String conditions) throws Exception
    {
    	// In the unpaged form, intPageNo and intRowsPerPage keep their default value of 0 and are
    	// never read.
    	type = "executeCommandStringImpl";
    	stringConditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception {
        BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
	    return blPrpDreportFacade.findByConditionsDistinct(this.stringConditions);
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
    	if(this.type.equals("executeCommandStringintintImpl"))
    	{
			object = this.executeCommandStringintintImpl();
    	}else if(this.type.equals("executeCommandStringImpl")) 
    	{
    		object = this.executeCommandStringImpl();
    	}
    	else
    	{
    		// Only a tag that matches neither name gets here, and its value becomes the exception
    		// message.
    		throw new UnsupportedOperationException(this.type);
    	}
    	return object;
    }
}
