/*
 * Deletes one path keyed by modelNo and pathNo; the constructor stores both, and executeCommand
 * passes them in that order to delete on a new BLSwfPathFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathDeleteCommand extends BaseCommand
{	 
	private int pathNo ; 
	private int modelNo ; 

	public SwfPathDeleteCommand(int modelNo , int pathNo)throws Exception
	{ 
		this.modelNo = modelNo ; 
		this.pathNo = pathNo ; 
	}
	private Object deletePath() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		facade.delete(modelNo , pathNo ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deletePath() ;
		return object ;
	}

}
