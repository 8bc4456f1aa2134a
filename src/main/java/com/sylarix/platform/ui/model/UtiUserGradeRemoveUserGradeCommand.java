/*
 * Removes a user's grade within one company. The stored company code and user code are passed to
 * removeUserGrade on a new facade when executeCommand runs, and the command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 取消指定机构下指定人员的职级
 */
public class UtiUserGradeRemoveUserGradeCommand extends BaseCommand {
	private String stringComCode;
	private String stringUserCode;

	public UtiUserGradeRemoveUserGradeCommand(String inStringComCode,
			String inStringUserCode) throws Exception {
		stringComCode = inStringComCode;
		stringUserCode = inStringUserCode;
	}

	private Object executeCommandStringStringImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		myBLUtiUserGradeFacade.removeUserGrade(stringComCode, stringUserCode);
		// Null is returned whether or not any grade was removed, since the outcome of the facade
		// call is not inspected.
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringStringImpl();
		return myReturnObject;
	}
}
