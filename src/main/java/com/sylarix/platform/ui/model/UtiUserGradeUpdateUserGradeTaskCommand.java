/*
 * Updates the tasks of a user's grade. Company code, user code, grade code and a collection of
 * task codes are captured at construction. They are passed to updateUserGradeTask on a new facade
 * when executeCommand runs, and the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * 更新用户职级任务
 */
public class UtiUserGradeUpdateUserGradeTaskCommand extends BaseCommand {
	private String stringComCode;
	private String stringUserCode;
	/**
	 * A raw Collection held by reference; the command never inspects its elements, so their type
	 * is whatever the facade expects.
	 */
	private Collection collectionTaskCodeList;
	private String stringGradeCode;

	public UtiUserGradeUpdateUserGradeTaskCommand(String inStringComCode,
			String inStringUserCode, String inStringGradeCode,
			Collection inCollectionTaskCodeList) throws Exception {
		stringComCode = inStringComCode;
		stringUserCode = inStringUserCode;
		stringGradeCode = inStringGradeCode;
		collectionTaskCodeList = inCollectionTaskCodeList;
	}

	private Object executeCommandStringStringStringCollectionImpl()
			throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		// Arguments follow the constructor's order, with the task codes last, not the order the
		// fields are declared in.
		myBLUtiUserGradeFacade.updateUserGradeTask(stringComCode,
				stringUserCode, stringGradeCode, collectionTaskCodeList);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringStringStringCollectionImpl();
		return myReturnObject;
	}
}
