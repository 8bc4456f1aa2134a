/*
 * Calls BLPrpDprofitFacade.delete with a five-part key stored by the constructor, and returns null
 * from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitDeleteCommand extends BaseCommand {
  private long ratePeriod;
  private String currency;
  private String profitCode;
  private String kindCode;
  private String riskCode;
  
  
  public PrpDprofitDeleteCommand(String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
		this.riskCode = riskCode;
		this.kindCode = kindCode;
		this.ratePeriod = ratePeriod;
		this.profitCode = profitCode;
		this.currency = currency;
	}
  
  private Object executeCommandStringStringlongStringStringImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    // The key goes to delete in constructor order: riskCode, kindCode, ratePeriod, profitCode,
    // currency. Swapping the String arguments would still compile, but it would send the wrong
    // values. A new facade is built per call.
    blPrpDprofitFacade.delete(riskCode, kindCode, ratePeriod, profitCode, currency);
    return null;
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringStringlongStringStringImpl();
    return object;
  }
}
