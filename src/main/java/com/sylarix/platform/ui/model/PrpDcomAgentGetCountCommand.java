/*
 * Command that counts records matching a conditions string. The constructor stores the string, and
 * executeCommand passes it unchanged to BLPrpDcomAgentFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcomAgentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>
 * PrpDcomAgentGetCountCommand 对象对应的Command类
 */
public class PrpDcomAgentGetCountCommand extends BaseCommand{
	private String stringConditions;

	public PrpDcomAgentGetCountCommand(String conditions) throws Exception{
		super();
		stringConditions=conditions;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDcomAgentFacade blPrpDcomAgentFacade=new BLPrpDcomAgentFacade();
		// The facade's int count is boxed into an Integer so it fits the Object return type of
		// executeCommand.
		return new Integer(blPrpDcomAgentFacade.getCount(stringConditions));
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.executeCommandStringImpl();
		return object;
	}
}
