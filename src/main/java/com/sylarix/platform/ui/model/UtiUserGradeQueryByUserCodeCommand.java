/*
 * Fetches one page of grades for a user code. The constructor stores the user code, page number
 * and rows per page, and they are forwarded in that order to queryByUserCode on a new facade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按员工代码分页查询职级
 */
public class UtiUserGradeQueryByUserCodeCommand extends BaseCommand {
	private String stringUserCode;
	private int intPageNo;
	private int intRowsPerPage;

	public UtiUserGradeQueryByUserCodeCommand(String inStringUserCode,
			int inIntPageNo, int inIntRowsPerPage) throws Exception {
		stringUserCode = inStringUserCode;
		intPageNo = inIntPageNo;
		intRowsPerPage = inIntRowsPerPage;
	}

	private Object executeCommandStringintintImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		// Paging values are passed through without any check here.
		return myBLUtiUserGradeFacade.queryByUserCode(stringUserCode, intPageNo,
				intRowsPerPage);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringintintImpl();
		return myReturnObject;
	}
}
