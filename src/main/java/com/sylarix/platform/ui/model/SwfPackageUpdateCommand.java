/*
 * Updates a package entry: the constructor keeps a reference to the given SwfPackageDto, and
 * executeCommand passes that same object to update on a new BLSwfPackageFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPackageFacade;
import com.sylarix.platform.dto.domain.SwfPackageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPackageUpdateCommand extends BaseCommand
{	 
	private SwfPackageDto packageDto ; 

	public SwfPackageUpdateCommand(SwfPackageDto packageDto)throws Exception
	{ 
		this.packageDto = packageDto ; 
	}
	private Object updatePackage() throws Exception{ 

		BLSwfPackageFacade facade = new BLSwfPackageFacade() ;
		facade.update(packageDto ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.updatePackage() ;
		return object ;
	}

}
