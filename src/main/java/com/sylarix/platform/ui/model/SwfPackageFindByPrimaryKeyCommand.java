/*
 * Fetches one package entry by id and detail number: the constructor stores them, and
 * executeCommand passes them in that order to findByPrimaryKey on a new BLSwfPackageFacade and
 * returns that result as is.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLSwfPackageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class SwfPackageFindByPrimaryKeyCommand extends BaseCommand
{	 
	private int detailNo ; 
	private String packageId ; 

	public SwfPackageFindByPrimaryKeyCommand(String packageID , int detailNo)throws Exception
	{ 
		this.packageId = packageID ; 
		this.detailNo = detailNo ; 
	}
	private Object findByPrimaryKey() throws Exception{ 

		BLSwfPackageFacade facade = new BLSwfPackageFacade() ;
		return facade.findByPrimaryKey(packageId , detailNo) ;
	}

	public Object executeCommand() throws Exception{ 
		Object object = null;
		object = this.findByPrimaryKey() ;
		return object ;
	}

}
