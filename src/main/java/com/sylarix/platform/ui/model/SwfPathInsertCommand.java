/*
 * Inserts a path: the constructor keeps a reference to the given SwfPathDto, and executeCommand
 * passes that same object to insert on a new BLSwfPathFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPathFacade;
import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPathInsertCommand extends BaseCommand
{	 
	private SwfPathDto pathDto ; 

	public SwfPathInsertCommand(SwfPathDto pathDto)throws Exception
	{ 
		this.pathDto = pathDto ; 
	}
	private Object insertPath() throws Exception{ 

		BLSwfPathFacade facade = new BLSwfPathFacade() ;
		facade.insert(pathDto ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.insertPath() ;
		return object ;
	}

}
