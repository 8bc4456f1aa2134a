/*
 * Deletes one path log entry keyed by a flow id and a path number; the constructor stores both,
 * and executeCommand passes them in that order to delete on a new BLSwfPathLogFacade, returning
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathLogDeleteCommand extends BaseCommand
{	 
	private int pathNo ; 
	private String flowId ; 

	public SwfPathLogDeleteCommand(String flowID , int pathNo)throws Exception
	{ 
		this.flowId = flowID ; 
		this.pathNo = pathNo ; 
	}
	private Object deletePathLog() throws Exception{ 

		BLSwfPathLogFacade facade = new BLSwfPathLogFacade() ;
		facade.delete(flowId , pathNo ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deletePathLog() ;
		return object ;
	}

}
