/*
 * Deletes UtiFile records matching a conditions string: the constructor keeps the string, and
 * executeCommand passes it unchanged to BLUtiFileFacade.deleteByConditions and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiFileFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiFileDeleteByConditionsCommand extends BaseCommand{

	private String conditions;

	public UtiFileDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	/**
	 * The conditions string is forwarded exactly as given, with no check for null or empty values
	 * at this level.
	 */
	private Object doDeleteByConditions() throws Exception{
		BLUtiFileFacade facade = new BLUtiFileFacade();
		facade.deleteByConditions(this.conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doDeleteByConditions();
		return object;
	}

}
