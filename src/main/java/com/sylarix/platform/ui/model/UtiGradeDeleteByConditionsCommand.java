/*
 * Deletes UtiGrade records matching a conditions string: the constructor keeps the string, and
 * executeCommand forwards it to BLUtiGradeFacade.deleteByConditions and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeDeleteByConditionsCommand extends BaseCommand{

	private String conditions;

	public UtiGradeDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	/**
	 * The string reaches the facade as given, with no null or empty check here.
	 */
	private Object doDeleteByConditions() throws Exception{
		BLUtiGradeFacade facade = new BLUtiGradeFacade();
		facade.deleteByConditions(this.conditions);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doDeleteByConditions();
		return object;
	}

}
