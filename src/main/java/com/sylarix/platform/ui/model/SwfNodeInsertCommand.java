/*
 * Inserts a node: the constructor keeps a reference to the given SwfNodeDto, and executeCommand
 * passes that same object to insert on a new BLSwfNodeFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeInsertCommand extends BaseCommand
{	 
	private SwfNodeDto nodeDto ; 

	public SwfNodeInsertCommand(SwfNodeDto nodeDto)throws Exception
	{ 
		this.nodeDto = nodeDto ; 
	}
	private Object insertNode() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		facade.insert(nodeDto ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.insertNode() ;
		return object ;
	}

}
