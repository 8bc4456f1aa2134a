/*
 * Queries one page of users with grades in a company, narrowed by a condition string. The company
 * code, conditions, page number and rows per page are captured at construction and passed to
 * queryComUser on a new BLUtiUserGradeFacade when executeCommand runs. The facade's result is
 * returned unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按机构查询人员职级
 */
public class UtiUserGradeQueryComUserCommand extends BaseCommand {
	private String stringComCode;
	private String stringConditions;
	private int intPageNo;
	private int intRowsPerPage;

	public UtiUserGradeQueryComUserCommand(String inStringComCode,
			String inStringConditions, int inIntPageNo, int inIntRowsPerPage)
			throws Exception {
		stringComCode = inStringComCode;
		stringConditions = inStringConditions;
		intPageNo = inIntPageNo;
		intRowsPerPage = inIntRowsPerPage;
	}

	private Object executeCommandStringStringintintImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		// Argument order matches the constructor's.
		return myBLUtiUserGradeFacade.queryComUser(stringComCode,
				stringConditions, intPageNo, intRowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringStringintintImpl();
		return myReturnObject;
	}
}
