/*
 * Command that deletes one company bank record by its id. The constructor stores the id, and
 * executeCommand passes it to BLPrpDcompanyBankFacade.delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyBankFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyBankDeleteCommand 对象对应的Command类
 */
public class PrpDcompanyBankDeleteCommand extends BaseCommand{
	private String stringId;

	public PrpDcompanyBankDeleteCommand(String id) throws Exception{
		super();
		stringId=id;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyBankFacade blPrpDcompanyBankFacade=new BLPrpDcompanyBankFacade();
		blPrpDcompanyBankFacade.delete(stringId);
		// The result is always null. Callers learn of a failure only through an exception from the
		// facade, which is not caught here.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
