/*
 * Deletes one UtiFile record named by a file name and line number pair, which executeCommand
 * passes to BLUtiFileFacade.delete on a fresh facade before returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiFileFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiFileDeleteCommand extends BaseCommand{

	private String fileName;
	/**
	 * Held as a long and forwarded together with fileName; both values go to delete as one key.
	 */
	private long lineNo;

	public UtiFileDeleteCommand(String fileName,long lineNo) throws Exception {
		this.fileName = fileName;
		this.lineNo = lineNo;
	}

	private Object doDelete() throws Exception{
		BLUtiFileFacade facade = new BLUtiFileFacade();
		facade.delete(this.fileName,this.lineNo);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doDelete();
		return object;
	}

}
