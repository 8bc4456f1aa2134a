/*
 * Fetches one path log entry by flow id and path number: the constructor stores them, and
 * executeCommand passes them in that order to findByPrimaryKey on a new BLSwfPathLogFacade and
 * returns that result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathLogFindByPrimaryKeyCommand extends BaseCommand
{	 
	private int pathNo ; 
	private String flowId ; 

	public SwfPathLogFindByPrimaryKeyCommand(String flowID , int pathNo)throws Exception
	{ 
		this.flowId = flowID ; 
		this.pathNo = pathNo ; 
	}
	private Object findByPrimaryKey() throws Exception{ 

		BLSwfPathLogFacade facade = new BLSwfPathLogFacade() ;
		return facade.findByPrimaryKey(flowId , pathNo) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.findByPrimaryKey() ;
		return object ;
	}

}
