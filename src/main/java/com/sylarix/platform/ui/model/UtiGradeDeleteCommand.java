/*
 * Deletes one UtiGrade record by its gradeCode, which executeCommand passes to a new
 * BLUtiGradeFacade's delete before returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeDeleteCommand extends BaseCommand{

	private String gradeCode;

	public UtiGradeDeleteCommand(String gradeCode) throws Exception {
		this.gradeCode = gradeCode;
	}

	/**
	 * gradeCode is forwarded unchecked; exceptions from delete reach the caller.
	 */
	private Object doDelete() throws Exception{
		BLUtiGradeFacade facade = new BLUtiGradeFacade();
		facade.delete(this.gradeCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doDelete();
		return object;
	}

}
