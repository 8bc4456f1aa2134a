/*
 * Updates a node: the constructor keeps a reference to the given SwfNodeDto, and executeCommand
 * passes that same object to update on a new BLSwfNodeFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfNodeFacade;
import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfNodeUpdateCommand extends BaseCommand
{	 
	private SwfNodeDto nodeDto ; 

	public SwfNodeUpdateCommand(SwfNodeDto nodeDto)throws Exception
	{ 
		this.nodeDto = nodeDto ; 
	}
	private Object updateNode() throws Exception{ 

		BLSwfNodeFacade facade = new BLSwfNodeFacade() ;
		facade.update(nodeDto ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.updateNode() ;
		return object ;
	}

}
