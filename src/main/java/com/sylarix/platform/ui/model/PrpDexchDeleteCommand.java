/*
 * Wraps a keyed delete on BLPrpDexchFacade. The constructor stores a DateTime and two currency
 * strings, and executeCommand later passes them to facade.delete on a newly created facade, then
 * returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDexchDeleteCommand extends BaseCommand { 
	private DateTime dateTimeExchDate;
	private String stringExchCurrency;
	private String stringBaseCurrency;

	public PrpDexchDeleteCommand(DateTime exchDate,String baseCurrency,String exchCurrency)
			throws Exception { 
		// The constructor takes base before exch, and that same order is kept in the facade call,
		// even though the fields are declared exch first. Swapping them would target a different
		// key.
		this.dateTimeExchDate = exchDate;this.stringBaseCurrency = baseCurrency;this.stringExchCurrency = exchCurrency;
	}

	private Object executeCommandDateTimeStringStringImpl() throws Exception {
		BLPrpDexchFacade facade = new BLPrpDexchFacade(); 
 
		facade.delete(this.dateTimeExchDate,this.stringBaseCurrency,this.stringExchCurrency);
		return null;
	}
 

	public Object executeCommand() throws Exception {
		Object object = null; 
		
			object = this.executeCommandDateTimeStringStringImpl();;
		 
		return object;
	} 
}
