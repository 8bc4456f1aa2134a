/*
 * Looks up one UtiFile record by the file name and line number pair given to the constructor, and
 * executeCommand returns whatever BLUtiFileFacade.findByPrimaryKey yields.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiFileFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiFileFindByPrimaryKeyCommand extends BaseCommand{

	private String fileName;
	private long lineNo;

	public UtiFileFindByPrimaryKeyCommand(String fileName,long lineNo) throws Exception {
		this.fileName = fileName;
		this.lineNo = lineNo;
	}

	/**
	 * The result is returned as Object, with no cast or null check here.
	 */
	private Object doFindByPrimaryKey() throws Exception{
		BLUtiFileFacade facade = new BLUtiFileFacade();
		return facade.findByPrimaryKey(this.fileName,this.lineNo);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doFindByPrimaryKey();
		return object;
	}

}
