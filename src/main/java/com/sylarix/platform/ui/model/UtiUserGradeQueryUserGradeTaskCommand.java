/*
 * Reads the tasks of a grade, keyed by company code, user code and grade code. The three values
 * are kept from construction and passed to queryUserGradeTask on a new facade, and its result
 * becomes the command's result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按职级查询职级任务
 */
public class UtiUserGradeQueryUserGradeTaskCommand extends BaseCommand {
	private String stringComCode;
	private String stringUserCode;
	private String stringGradeCode;

	public UtiUserGradeQueryUserGradeTaskCommand(String inStringComCode,
			String inStringUserCode, String inStringGradeCode)
			throws Exception {
		stringComCode = inStringComCode;
		stringUserCode = inStringUserCode;
		stringGradeCode = inStringGradeCode;
	}

	private Object executeCommandStringStringStringImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		// Only the three codes are sent, and this query takes no paging values.
		return myBLUtiUserGradeFacade.queryUserGradeTask(stringComCode,
				stringUserCode, stringGradeCode);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringStringStringImpl();
		return myReturnObject;
	}
}
