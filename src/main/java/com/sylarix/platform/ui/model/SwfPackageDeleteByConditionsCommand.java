/*
 * Deletes packages matching a condition string: executeCommand passes the stored conditions to
 * deleteByConditions on a new BLSwfPackageFacade and returns null, so callers learn nothing from
 * the result beyond the absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPackageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPackageDeleteByConditionsCommand extends BaseCommand
{	 
	private String conditions;

	public SwfPackageDeleteByConditionsCommand(String conditions)throws Exception
	{ 
		this.conditions = conditions ; 
	}
	private Object deleteByConditions() throws Exception{ 

		BLSwfPackageFacade facade = new BLSwfPackageFacade() ;
		facade.deleteByConditions(conditions) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deleteByConditions() ;
		return object ;
	}

}
