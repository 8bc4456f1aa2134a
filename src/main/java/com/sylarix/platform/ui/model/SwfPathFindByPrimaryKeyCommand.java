/*
 * Fetches one path by modelNo and pathNo: the constructor stores them, and executeCommand passes
 * them in that order to findByPrimaryKey on a new BLSwfPathFacade and returns the result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathFindByPrimaryKeyCommand extends BaseCommand
{	 
	private int pathNo ; 
	private int modelNo ; 

	public SwfPathFindByPrimaryKeyCommand(int modelNo , int pathNo)throws Exception
	{ 
		this.modelNo = modelNo ; 
		this.pathNo = pathNo ; 
	}
	private Object findByPrimaryKey() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		return facade.findByPrimaryKey(modelNo , pathNo) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.findByPrimaryKey() ;
		return object ;
	}

}
