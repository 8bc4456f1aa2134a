/*
 * Deletes paths matching a condition string: executeCommand hands the stored conditions to
 * deleteByConditions on a new BLSwfPathFacade and returns null rather than any facade result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathDeleteByConditionsCommand extends BaseCommand
{	 
	private String conditions;

	public SwfPathDeleteByConditionsCommand(String conditions)throws Exception
	{ 
		this.conditions = conditions ; 
	}
	private Object deleteByConditions() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		facade.deleteByConditions(conditions) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deleteByConditions() ;
		return object ;
	}

}
