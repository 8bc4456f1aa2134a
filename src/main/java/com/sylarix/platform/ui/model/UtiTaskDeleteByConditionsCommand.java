/*
 * Defers deleting task records by a conditions string: the constructor stores the string, and
 * executeCommand hands it to deleteByConditions on a new BLUtiTaskFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiTaskDeleteByConditionsCommand extends BaseCommand
{
	private String         conditions   ;

	public UtiTaskDeleteByConditionsCommand(String conditions)
		throws Exception
	{

		this.conditions   = conditions  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiTaskFacade  facade  =  new BLUtiTaskFacade() ;

			    // Returns null afterwards; exceptions from the facade propagate unchanged.
			    facade.deleteByConditions(conditions);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringImpl();
        
		return object;
	}

}
