/*
 * Deletes one UtiGradeTask record named by a gradeCode and taskCode pair, which executeCommand
 * passes to a new BLUtiGradeTaskFacade's delete before returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeTaskDeleteCommand extends BaseCommand{

	private String gradeCode;
	/**
	 * Together with gradeCode it forms the two-part key given to delete, in that order.
	 */
	private String taskCode;

	public UtiGradeTaskDeleteCommand(String gradeCode,String taskCode) throws Exception {
		this.gradeCode = gradeCode;
		this.taskCode = taskCode;
	}

	private Object doDelete() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		facade.delete(this.gradeCode,this.taskCode);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doDelete();
		return object;
	}

}
