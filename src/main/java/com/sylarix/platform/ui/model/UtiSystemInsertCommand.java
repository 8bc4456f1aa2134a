/*
 * Defers inserting one system: the constructor keeps the UtiSystemDto reference, and
 * executeCommand hands it to insert on a freshly built BLUtiSystemFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiSystemFacade;
import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiSystemInsertCommand extends BaseCommand
{
	private UtiSystemDto         utiSystemDto   ;

	public UtiSystemInsertCommand(UtiSystemDto utiSystemDto)
		throws Exception
	{

		this.utiSystemDto   = utiSystemDto  ;

	}

	private Object executeCommandUtiSystemDtoImpl()
		throws Exception
	{
		BLUtiSystemFacade  facade  =  new BLUtiSystemFacade() ;

			    // Changes made to the DTO after construction but before execution are what get
			    // inserted, since only the reference is stored; the command then returns null.
			    facade.insert(utiSystemDto);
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
