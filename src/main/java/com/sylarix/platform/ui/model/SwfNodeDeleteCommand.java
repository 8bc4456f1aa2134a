/*
 * Wraps deletion of one node as a command: the constructor stores modelNo and nodeNo, and
 * executeCommand passes them in that order to delete on a new BLSwfNodeFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeDeleteCommand extends BaseCommand
{	 
	private int nodeNo ; 
	private int modelNo ; 

	public SwfNodeDeleteCommand(int modelNo , int nodeNo)throws Exception
	{ 
		this.modelNo = modelNo ; 
		this.nodeNo = nodeNo ; 
	}
	/**
	 * Creates a new facade on each call, so executions share no facade state; any exception from
	 * delete propagates to the caller.
	 */
	private Object deleteNode() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		facade.delete(modelNo , nodeNo ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deleteNode() ;
		return object ;
	}

}
