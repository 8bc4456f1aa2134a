/*
 * Defers a system count: the conditions string kept by the constructor goes to getCount on a
 * BLUtiSystemFacade created when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiSystemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiSystemGetCountCommand extends BaseCommand
{
	private String         conditions   ;

	public UtiSystemGetCountCommand(String conditions)
		throws Exception
	{

		this.conditions   = conditions  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiSystemFacade  facade  =  new BLUtiSystemFacade() ;

				// The count is wrapped in an Integer so that the Object-returning command can
				// carry it.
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
