/*
 * Deletes one package entry keyed by a package id and a detail number; the constructor stores
 * both, and executeCommand passes them in that order to delete on a new BLSwfPackageFacade,
 * returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPackageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPackageDeleteCommand extends BaseCommand
{	 
	private int detailNo ; 
	private String packageId ; 

	public SwfPackageDeleteCommand(String packageID , int detailNo)throws Exception
	{ 
		this.packageId = packageID ; 
		this.detailNo = detailNo ; 
	}
	private Object deletePackage() throws Exception{ 

		BLSwfPackageFacade facade = new BLSwfPackageFacade() ;
		facade.delete(packageId , detailNo ) ;
		return null ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.deletePackage() ;
		return object ;
	}

}
