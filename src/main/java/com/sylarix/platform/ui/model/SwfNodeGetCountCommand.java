/*
 * Counts nodes matching a condition string: executeCommand asks a new BLSwfNodeFacade for the
 * count and boxes the int into an Integer, since executeCommand must return an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeGetCountCommand extends BaseCommand
{	 
	private String conditions;

	public SwfNodeGetCountCommand(String conditions)throws Exception
	{ 
		this.conditions = conditions ; 
	}
	private Object getCount() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		return new Integer(facade.getCount(conditions)) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.getCount() ;
		return object ;
	}

}
