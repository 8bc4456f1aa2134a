/*
 * Defers updating one task: the constructor keeps the UtiTaskDto reference, and executeCommand
 * hands it to update on a BLUtiTaskFacade created then.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiTaskFacade;
import com.sylarix.platform.dto.domain.UtiTaskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiTaskUpdateCommand extends BaseCommand
{
	private UtiTaskDto         utiTaskDto   ;

	public UtiTaskUpdateCommand(UtiTaskDto utiTaskDto)
		throws Exception
	{

		this.utiTaskDto   = utiTaskDto  ;

	}

	private Object executeCommandUtiTaskDtoImpl()
		throws Exception
	{
		BLUtiTaskFacade  facade  =  new BLUtiTaskFacade() ;

			    // The DTO's state at execution time is what is sent; the command returns null, and
			    // failures arrive as exceptions.
			    facade.update(utiTaskDto);
                return null;
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandUtiTaskDtoImpl();
        
		return object;
	}

}
