/*
 * Wraps a single-record lookup on BLPrpDexchFacade as a command. The constructor stores a DateTime
 * and two currency strings, and executeCommand later passes them to findByPrimaryKey on a new
 * facade and returns the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDexchFindByPrimaryKeyCommand extends BaseCommand { 
	private DateTime dateTimeExchDate;
	private String stringExchCurrency;
	private String stringBaseCurrency;   

	public PrpDexchFindByPrimaryKeyCommand(DateTime exchDate,String baseCurrency,String exchCurrency)
			throws Exception { 
		// The arguments are kept in the order date, base, exch, which is the order
		// findByPrimaryKey receives them.
		this.dateTimeExchDate = exchDate;this.stringBaseCurrency = baseCurrency;this.stringExchCurrency = exchCurrency;
	}

	private Object executeCommandDateTimeStringStringImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade();
  
		return facade.findByPrimaryKey(this.dateTimeExchDate,this.stringBaseCurrency,this.stringExchCurrency);
	}

	public Object executeCommand() throws Exception {
		Object object = null; 
		
		object = this.executeCommandDateTimeStringStringImpl();;
		 
		return object;

	} 
}
