/*
 * Counts paths matching a condition string: executeCommand asks a new BLSwfPathFacade for the
 * count and boxes the int into an Integer for the Object return type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathGetCountCommand extends BaseCommand
{	 
	private String conditions;

	public SwfPathGetCountCommand(String conditions)throws Exception
	{ 
		this.conditions = conditions ; 
	}
	private Object getCount() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		return new Integer(facade.getCount(conditions)) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.getCount() ;
		return object ;
	}

}
