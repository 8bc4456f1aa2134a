/*
 * Counts packages matching a condition string; executeCommand gets an int from a new
 * BLSwfPackageFacade and wraps it in an Integer so it fits the Object return type.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPackageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPackageGetCountCommand extends BaseCommand
{	 
	private String conditions;

	public SwfPackageGetCountCommand(String conditions)throws Exception
	{ 
		this.conditions = conditions ; 
	}
	private Object getCount() throws Exception{ 

		BLSwfPackageFacade facade = new BLSwfPackageFacade() ;
		return new Integer(facade.getCount(conditions)) ;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = this.getCount() ;
		return object ;
	}

}
