/*
 * Command that deletes one record through BLPrpDcompanysubFacade by the code given to the
 * constructor, which executeCommand passes to delete.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanysubFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanysubDeleteCommand 对象对应的Command类
 */
public class PrpDcompanysubDeleteCommand extends BaseCommand{
	private String stringComcode;

	public PrpDcompanysubDeleteCommand(String comcode) throws Exception{
		super();
		stringComcode=comcode;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanysubFacade blPrpDcompanysubFacade=new BLPrpDcompanysubFacade();
		blPrpDcompanysubFacade.delete(stringComcode);
		// Nothing is returned from the delete, so executeCommand always yields null. Any facade
		// exception reaches the caller.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
