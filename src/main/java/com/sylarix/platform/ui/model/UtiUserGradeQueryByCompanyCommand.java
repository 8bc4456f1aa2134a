/*
 * Looks up all grades for one company code through BLUtiUserGradeFacade. The code is stored at
 * construction, and the facade's queryByCompany result is returned unchanged when executeCommand
 * runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按机构代码查询所有的职级
 */
public class UtiUserGradeQueryByCompanyCommand extends BaseCommand {
	private String stringComCode;

	public UtiUserGradeQueryByCompanyCommand(String inStringComCode)
			throws Exception {
		stringComCode = inStringComCode;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		// The result is returned as-is, with no paging arguments on this query.
		return myBLUtiUserGradeFacade.queryByCompany(stringComCode);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringImpl();
		return myReturnObject;
	}
}
