/*
 * Deletes path log entries matching a condition string: executeCommand passes the stored
 * conditions to deleteByConditions on a new BLSwfPathLogFacade and returns null, so success shows
 * only as the absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathLogDeleteByConditionsCommand extends BaseCommand
{	 
	private String conditions;

	public SwfPathLogDeleteByConditionsCommand(String conditions)throws Exception
	{ 
		this.conditions = conditions ; 
	}
	private Object deleteByConditions() throws Exception{ 

		BLSwfPathLogFacade facade = new BLSwfPathLogFacade() ;
		facade.deleteByConditions(conditions) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deleteByConditions() ;
		return object ;
	}

}
