/*
 * Fetches one PrpDreport record by reportCode and serialNo. executeCommand passes both to
 * BLPrpDreportFacade.findByPrimaryKey and returns the resulting PrpDreportDto typed as Object, so
 * callers must cast it back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreportFacade;
import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreportFindByPrimaryKeyCommand  extends BaseCommand{
	
	private String stringReportCode;
	private long longSerialNo;
	
	public PrpDreportFindByPrimaryKeyCommand(String reportCode , long serialNo) throws Exception
	{
		stringReportCode = reportCode;
		longSerialNo = serialNo;
	}
	
	private Object executeCommandStringlongImpl() throws Exception {
    	PrpDreportDto prpDreportDtoPrpDreportDto ;
    	BLPrpDreportFacade blPrpDreportFacade = new BLPrpDreportFacade();
    	// The facade's result, null included, is returned as is, without a check.
    	prpDreportDtoPrpDreportDto = blPrpDreportFacade.findByPrimaryKey(this.stringReportCode , this.longSerialNo);
    	return prpDreportDtoPrpDreportDto;
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringlongImpl();
    	return object;
    }
}
