/*
 * Deletes one PrpDreport record keyed by reportCode and serialNo through
 * BLPrpDreportFacade.delete, and executeCommand returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportDeleteCommand extends BaseCommand{
	private String stringReportCode;
	/**
	 * Because this is a primitive long, this half of the key can never be null, unlike reportCode.
	 */
	private long longSerialNo;
	
	public PrpDreportDeleteCommand(String reportCode , long serialNo) throws Exception
	{
	    	stringReportCode = reportCode;
	    	longSerialNo = serialNo;
	}	
	
	private Object executeCommandStringlongImpl() throws Exception{
		BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
		// Both key parts go to the facade in the same order the constructor took them.
		blPrpDreportFacade.delete(this.stringReportCode , this.longSerialNo);
        return null;
	}
	
	public Object executeCommand() throws Exception {
    	Object object = null;

		object = this.executeCommandStringlongImpl();
    	
    	return object;
    }

}
