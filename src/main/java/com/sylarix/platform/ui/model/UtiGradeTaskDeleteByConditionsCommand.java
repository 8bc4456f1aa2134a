/*
 * Deletes UtiGradeTask records matching a conditions string: the constructor keeps the string, and
 * executeCommand forwards it to BLUtiGradeTaskFacade.deleteByConditions and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeTaskDeleteByConditionsCommand extends BaseCommand{

	private String conditions;

	public UtiGradeTaskDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	/**
	 * The string reaches the facade exactly as given, with no null or empty check at this level.
	 */
	private Object doDeleteByConditions() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		facade.deleteByConditions(this.conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doDeleteByConditions();
		return object;
	}

}
