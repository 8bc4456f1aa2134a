/*
 * Command that deletes the records matched by a conditions string through BLPrpDcompanysubFacade.
 * The constructor stores the string, and executeCommand passes it unchanged to deleteByConditions.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanysubFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanysubDeleteByConditionsCommand 对象对应的Command类
 */
public class PrpDcompanysubDeleteByConditionsCommand extends BaseCommand{
	private String stringConditions;

	public PrpDcompanysubDeleteByConditionsCommand(String conditions) throws Exception{
		super();
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanysubFacade blPrpDcompanysubFacade=new BLPrpDcompanysubFacade();
		blPrpDcompanysubFacade.deleteByConditions(stringConditions);
		// The result is always null. Any facade exception propagates to the caller uncaught.
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
