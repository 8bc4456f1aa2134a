/*
 * Defers deleting one system by its systemCode: executeCommand builds a BLUtiSystemFacade and
 * calls delete with the code the constructor stored.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiSystemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiSystemDeleteCommand extends BaseCommand
{
	private String         systemCode   ;

	public UtiSystemDeleteCommand(String systemCode)
		throws Exception
	{

		this.systemCode   = systemCode  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiSystemFacade  facade  =  new BLUtiSystemFacade() ;

			    // The command yields null; errors surface only as exceptions from delete.
			    facade.delete(systemCode);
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
