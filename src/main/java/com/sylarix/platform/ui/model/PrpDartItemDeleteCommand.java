/*
 * Deletes one PrpDartItem record identified by seven key strings. The constructor stores them, and
 * executeCommand passes them to a new facade's delete and returns null on completion.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDartItemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDartItemDeleteCommand extends BaseCommand {

	/**
	 * The fields are declared in a different order from the constructor parameters. The order that
	 * matters is the call order: accYear, optType, accType, treatyType, accItemCode, voucherType,
	 * articleFlag.
	 */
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
    public PrpDartItemDeleteCommand(String accYear,String optType,String accType,String treatyType,String accItemCode,String voucherType,String articleFlag) throws Exception{
    	this.accYear=accYear;
    	this.optType=optType;
    	this.accType=accType;
    	this.treatyType=treatyType;
    	this.accItemCode=accItemCode;
    	this.voucherType=voucherType;
    	this.articleFlag=articleFlag;
    }

    private Object deleteImpl() throws Exception{
        BLPrpDartItemFacade blPrpDartItemFacade = new BLPrpDartItemFacade();
        blPrpDartItemFacade.delete(this.accYear,this.optType,this.accType,this.treatyType,this.accItemCode,this.voucherType,this.articleFlag);
 		return null;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        object = this.deleteImpl();
        return object;
    }
}
