/*
 * Passes a condition string to BLPrpDuserFacade.getCount and returns the count boxed as an
 * Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
* 获得表PrpDuser的数量
*/
public class PrpDuserGetCountCommand extends BaseCommand
{
	private String conditions;

	public PrpDuserGetCountCommand(String conditions) throws Exception
	{
		this.conditions = conditions;
	}

	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDuserFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDuserFacade();	
		// Boxing lets the count travel through the Object return of executeCommand, where it can
		// be cast back to Integer.
		return new Integer(facade.getCount(conditions));
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}
}
