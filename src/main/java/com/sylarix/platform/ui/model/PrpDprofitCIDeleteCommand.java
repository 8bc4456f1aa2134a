/*
 * Deletes one PrpDprofitCI record identified by five key parts: risk code, kind code, rate period,
 * profit code and currency. The constructor stores them, and executeCommand passes all five to
 * delete on a new BLPrpDprofitCIFacade, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDprofitCIDeleteCommand
 * 根据主键删除表中的记录
 */
 
public class PrpDprofitCIDeleteCommand extends BaseCommand{
	/**
	 * The fields are declared in a different order from the parameters. The constructor and the
	 * delete call both use the order risk, kind, period, profit, currency, so keep those two in
	 * step.
	 */
	private long longRatePeriod;
	private String stringCurrency;
	private String stringProfitCode;
	private String stringKindCode;
	private String stringRiskCode;

/**
 * 根据主键删除表中的记录
 * 
 * @param riskCode
 * @param kindCode
 * @param ratePeriod
 * @param profitCode
 * @param currency
 */ 
	public PrpDprofitCIDeleteCommand(String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception{
		this.stringRiskCode = riskCode;
		this.stringKindCode = kindCode;
		this.longRatePeriod = ratePeriod;
		this.stringProfitCode = profitCode;
		this.stringCurrency = currency;
	}

/**
 * 根据主键删除表中的记录
 */ 
	private Object executeCommandStringStringlongStringStringImpl() throws  Exception{
		BLPrpDprofitCIFacade blPrpDprofitCIFacade = new BLPrpDprofitCIFacade();
		// The four string parts and the long share no type checks between neighbours, so swapping
		// two string arguments still compiles.
		blPrpDprofitCIFacade.delete(stringRiskCode, stringKindCode, longRatePeriod, stringProfitCode, stringCurrency);
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringStringlongStringStringImpl();
		return object;
	}
}
