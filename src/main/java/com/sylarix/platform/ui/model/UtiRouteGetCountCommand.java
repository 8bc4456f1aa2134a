/*
 * Defers a route count: the constructor only stores the conditions string, and executeCommand
 * later asks a newly built BLUtiRouteFacade for the count matching it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiRouteFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiRouteGetCountCommand extends BaseCommand
{
	private String         conditions   ;

	public UtiRouteGetCountCommand(String conditions)
		throws Exception
	{

		this.conditions   = conditions  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiRouteFacade  facade  =  new BLUtiRouteFacade() ;

				// The count is wrapped in an Integer so it fits executeCommand's Object result.
				return new Integer(facade.getCount(conditions));
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringImpl();
        
		return object;
	}

}
