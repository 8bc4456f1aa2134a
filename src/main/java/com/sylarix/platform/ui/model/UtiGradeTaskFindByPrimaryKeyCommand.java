/*
 * Looks up one UtiGradeTask record by the gradeCode and taskCode pair given to the constructor,
 * and executeCommand returns whatever BLUtiGradeTaskFacade.findByPrimaryKey yields.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeTaskFindByPrimaryKeyCommand extends BaseCommand{

	private String gradeCode;
	private String taskCode;

	public UtiGradeTaskFindByPrimaryKeyCommand(String gradeCode,String taskCode) throws Exception {
		this.gradeCode = gradeCode;
		this.taskCode = taskCode;
	}

	/**
	 * The two key parts go to the facade in gradeCode, taskCode order; the result is returned as
	 * Object, unchecked.
	 */
	private Object doFindByPrimaryKey() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		return facade.findByPrimaryKey(this.gradeCode,this.taskCode);
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doFindByPrimaryKey();
		return object;
	}

}
