/*
 * Command that counts company records matching a conditions string. The constructor stores the
 * string, and executeCommand asks BLPrpDcompanyFacade.getCount for the number.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcompanyGetCountCommand 对象对应的Command类
 */
public class PrpDcompanyGetCountCommand extends BaseCommand{
	private String stringConditions;

	public PrpDcompanyGetCountCommand(String conditions) throws Exception{
		super();
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcompanyFacade blPrpDcompanyFacade=new BLPrpDcompanyFacade();
		// The int count is boxed into an Integer because executeCommand must return an Object.
		return new Integer(blPrpDcompanyFacade.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
