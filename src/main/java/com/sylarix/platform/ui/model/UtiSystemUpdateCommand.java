/*
 * Defers updating one system: the constructor stores the UtiSystemDto reference, and
 * executeCommand passes it to update on a new BLUtiSystemFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiSystemFacade;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiSystemUpdateCommand extends BaseCommand
{
	private UtiSystemDto         utiSystemDto   ;

	public UtiSystemUpdateCommand(UtiSystemDto utiSystemDto)
		throws Exception
	{

		this.utiSystemDto   = utiSystemDto  ;

	}

	private Object executeCommandUtiSystemDtoImpl()
		throws Exception
	{
		BLUtiSystemFacade  facade  =  new BLUtiSystemFacade() ;

			    // The DTO is read at execution time, not at construction, and the command returns
			    // null whether or not anything changed.
			    facade.update(utiSystemDto);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandUtiSystemDtoImpl();
        
		return object;
	}

}
