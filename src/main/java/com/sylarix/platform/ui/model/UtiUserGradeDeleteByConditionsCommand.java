/*
 * Defers deleting user-grade records that match a conditions string: the constructor stores the
 * string, and executeCommand passes it to deleteByConditions on a new BLUtiUserGradeFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiUserGradeDeleteByConditionsCommand extends BaseCommand
{
	private String         conditions   ;

	public UtiUserGradeDeleteByConditionsCommand(String conditions)
		throws Exception
	{

		this.conditions   = conditions  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiUserGradeFacade  facade  =  new BLUtiUserGradeFacade() ;

			    // Returns null, so the caller gets no report of what was removed; exceptions from
			    // the facade propagate.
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
