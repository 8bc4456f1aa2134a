/*
 * Command that queries company bank records through BLPrpDcompanyBankFacade.findByConditions,
 * returning either all matches or one page. Each constructor records in type which private helper
 * to run, and executeCommand compares that tag to choose the call, so the constructor used decides
 * the query.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyBankFindByConditionsCommand 对象对应的Command类
 */
public class PrpDcompanyBankFindByConditionsCommand extends BaseCommand{
	private String stringConditions;
	private int intPageNo;
	private int intRowsPerPage;
	/**
	 * Only the constructors set this tag. It must match one of the strings tested in
	 * executeCommand exactly, or execution throws.
	 */
	private String type;

	public PrpDcompanyBankFindByConditionsCommand(String conditions) throws Exception{
		super();
		type="executeCommandStringImpl";
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		return blPrpDcompanyBankFacade.findByConditions(stringConditions);
	}
	public PrpDcompanyBankFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
		super();
		type="executeCommandStringintintImpl";
		stringConditions=conditions;
		intPageNo=pageNo;
		intRowsPerPage=rowsPerPage;
	}
	/**
	 * pageNo and rowsPerPage are passed through unchanged, with no range check here. For example,
	 * (cond, 2, 10) is forwarded as exactly 2 and 10 for the facade to interpret.
	 */
	private Object executeCommandStringintintImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		return blPrpDcompanyBankFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		if(type.equals("executeCommandStringImpl")){
			object = this.executeCommandStringImpl();
		}else if(type.equals("executeCommandStringintintImpl")){
			object = this.executeCommandStringintintImpl();
		}else{
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
