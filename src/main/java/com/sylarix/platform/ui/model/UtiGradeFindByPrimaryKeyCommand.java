/*
 * Looks up one UtiGrade record by gradeCode, and executeCommand returns whatever
 * BLUtiGradeFacade.findByPrimaryKey yields for it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeFindByPrimaryKeyCommand extends BaseCommand{

	private String gradeCode;

	public UtiGradeFindByPrimaryKeyCommand(String gradeCode) throws Exception {
		this.gradeCode = gradeCode;
	}

	/**
	 * The result is returned as Object, with no cast or null check here.
	 */
	private Object doFindByPrimaryKey() throws Exception{
		BLUtiGradeFacade facade = new BLUtiGradeFacade();
		return facade.findByPrimaryKey(this.gradeCode);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doFindByPrimaryKey();
		return object;
	}

}
