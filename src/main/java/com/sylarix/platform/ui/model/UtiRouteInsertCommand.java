/*
 * Defers inserting one route: the constructor keeps the UtiRouteDto reference, and executeCommand
 * hands that same object to insert on a BLUtiRouteFacade created at that moment.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiRouteFacade;
import com.sylarix.platform.dto.domain.UtiRouteDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiRouteInsertCommand extends BaseCommand
{
	private UtiRouteDto         utiRouteDto   ;

	public UtiRouteInsertCommand(UtiRouteDto utiRouteDto)
		throws Exception
	{

		this.utiRouteDto   = utiRouteDto  ;

	}

	private Object executeCommandUtiRouteDtoImpl()
		throws Exception
	{
		BLUtiRouteFacade  facade  =  new BLUtiRouteFacade() ;

			    // On success the command always yields null, so callers get nothing back from
			    // insert; any exception from insert propagates out of executeCommand.
			    facade.insert(utiRouteDto);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandUtiRouteDtoImpl();
        
		return object;
	}

}
