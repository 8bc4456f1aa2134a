/*
 * Command that fetches one company bank record by id. The constructor stores the id, and
 * executeCommand returns the result of BLPrpDcompanyBankFacade.findByPrimaryKey.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyBankFindByPrimaryKeyCommand 对象对应的Command类
 */
public class PrpDcompanyBankFindByPrimaryKeyCommand extends BaseCommand{
	private String stringId;

	public PrpDcompanyBankFindByPrimaryKeyCommand(String id) throws Exception{
		super();
		stringId=id;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		// The facade result is returned unchanged as an Object, so callers must cast it to the
		// type they expect.
		return blPrpDcompanyBankFacade.findByPrimaryKey(stringId);
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
