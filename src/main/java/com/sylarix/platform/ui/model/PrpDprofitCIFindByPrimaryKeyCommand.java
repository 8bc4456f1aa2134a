/*
 * Looks up a record through BLPrpDprofitCIFacade.findByPrimaryKey, using a five-part key stored by
 * the constructor, and returns the facade's result as an Object when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitCIFindByPrimaryKeyCommand extends BaseCommand {
  private long ratePeriod;
  private String currency;
  private String profitCode;
  private String kindCode;
  private String riskCode;
  
  
  public PrpDprofitCIFindByPrimaryKeyCommand(String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
		this.riskCode = riskCode;
		this.kindCode = kindCode;
		this.ratePeriod = ratePeriod;
		this.profitCode = profitCode;
		this.currency = currency;
	}
  
  
  
  /**
   * A new facade is created on every call. The key values are passed in the constructor's own
   * order: riskCode, kindCode, ratePeriod, profitCode, currency.
   */
  private Object executeCommandStringStringlongStringStringImpl() throws Exception {
    BLPrpDprofitCIFacade blPrpDprofitCIFacade = new BLPrpDprofitCIFacade();
    return blPrpDprofitCIFacade.findByPrimaryKey( riskCode, kindCode, ratePeriod, profitCode, currency);
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringStringlongStringStringImpl();
    return object;
  }
}
