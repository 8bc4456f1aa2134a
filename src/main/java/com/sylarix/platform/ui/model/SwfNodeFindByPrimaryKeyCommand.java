/*
 * Looks up one node by its pair of numbers: the constructor keeps modelNo and nodeNo, and
 * executeCommand hands them in that order to findByPrimaryKey on a new BLSwfNodeFacade and returns
 * what it gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeFindByPrimaryKeyCommand extends BaseCommand
{	 
	private int nodeNo ; 
	private int modelNo ; 

	public SwfNodeFindByPrimaryKeyCommand(int modelNo , int nodeNo)throws Exception
	{ 
		this.modelNo = modelNo ; 
		this.nodeNo = nodeNo ; 
	}
	private Object findByPrimaryKey() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		return facade.findByPrimaryKey(modelNo , nodeNo) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.findByPrimaryKey() ;
		return object ;
	}

}
