/*
 * Inserts a package entry: the constructor keeps a reference to the given SwfPackageDto, and
 * executeCommand passes that same object to insert on a new BLSwfPackageFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPackageFacade;
import com.sylarix.platform.dto.domain.SwfPackageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPackageInsertCommand extends BaseCommand
{	 
	private SwfPackageDto packageDto ; 

	public SwfPackageInsertCommand(SwfPackageDto packageDto)throws Exception
	{ 
		this.packageDto = packageDto ; 
	}
	private Object insertPackage() throws Exception{ 

		BLSwfPackageFacade facade = new BLSwfPackageFacade() ;
		facade.insert(packageDto ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.insertPackage() ;
		return object ;
	}

}
