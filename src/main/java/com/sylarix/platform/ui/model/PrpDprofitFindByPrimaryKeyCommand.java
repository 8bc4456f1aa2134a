/*
 * Fetches a record through BLPrpDprofitFacade.findByPrimaryKey, using a five-part key kept from
 * the constructor, and returns the facade's result when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDprofitFindByPrimaryKeyCommand extends BaseCommand {
  private long ratePeriod;
  private String currency;
  private String profitCode;
  private String kindCode;
  private String riskCode;
  
  
  public PrpDprofitFindByPrimaryKeyCommand(String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
		this.riskCode = riskCode;
		this.kindCode = kindCode;
		this.ratePeriod = ratePeriod;
		this.profitCode = profitCode;
		this.currency = currency;
	}
  
  
  
  /**
   * The facade is created anew each time. Arguments follow the constructor's order of riskCode,
   * kindCode, ratePeriod, profitCode, currency.
   */
  private Object executeCommandStringStringlongStringStringImpl() throws Exception {
    BLPrpDprofitFacade blPrpDprofitFacade = new BLPrpDprofitFacade();
    return blPrpDprofitFacade.findByPrimaryKey( riskCode, kindCode, ratePeriod, profitCode, currency);
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringStringlongStringStringImpl();
    return object;
  }
}
