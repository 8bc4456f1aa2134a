/*
 * Looks up one PrpDartItem record by seven key strings. The constructor stores them, and
 * executeCommand passes them to a new facade in a fixed order and returns the result untyped.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDartItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDartItemFindByPrimaryKeyCommand extends BaseCommand {

	private String voucherType;
	private String accItemCode;
	private String articleFlag;
	private String optType;
	private String accType;
	private String accYear;
	private String treatyType;
    /**
     * Constructor
     * 
     */
    public PrpDartItemFindByPrimaryKeyCommand(String accYear,String optType,String accType,String treatyType,String accItemCode,String voucherType,String articleFlag) throws Exception{
    	// Parameters are assigned by name, so the field declaration order does not matter. The
    	// facade call sends them as accYear, optType, accType, treatyType, accItemCode,
    	// voucherType, articleFlag.
    	this.accYear=accYear;
    	this.optType=optType;
    	this.accType=accType;
    	this.treatyType=treatyType;
    	this.accItemCode=accItemCode;
    	this.voucherType=voucherType;
    	this.articleFlag=articleFlag;
    }

    private Object findByPrimaryKeyImpl() throws Exception{
        BLPrpDartItemFacade blPrpDartItemFacade = new BLPrpDartItemFacade();
 		Object object = blPrpDartItemFacade.findByPrimaryKey(this.accYear,this.optType,this.accType,this.treatyType,this.accItemCode,this.voucherType,this.articleFlag);
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.findByPrimaryKeyImpl();
        return object;
    }
}
