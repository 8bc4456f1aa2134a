/*
 * Defers a single-system lookup: the constructor stores systemCode, and executeCommand returns
 * whatever findByPrimaryKey on a new BLUtiSystemFacade yields for it, unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiSystemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiSystemFindByPrimaryKeyCommand extends BaseCommand
{
	private String         systemCode   ;

	public UtiSystemFindByPrimaryKeyCommand(String systemCode)
		throws Exception
	{

		this.systemCode   = systemCode  ;

	}

	private Object executeCommandStringImpl()
		throws Exception
	{
		BLUtiSystemFacade  facade  =  new BLUtiSystemFacade() ;

				// The facade's result is passed through as a plain Object, so callers must cast it
				// themselves.
				return facade.findByPrimaryKey(systemCode);
	}


	public Object executeCommand()
		throws Exception
	{
		Object  object  =  null ;

				
       object= executeCommandStringImpl();
        
		return object;
	}

}
