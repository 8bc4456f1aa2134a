/*
 * Updates a grade definition from a UtiUserGradeDto held since construction. The command calls
 * update on a new BLUtiUserGradeFacade when executeCommand runs and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradeFacade;
import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 更新职级定义表
 */
public class UtiUserGradeUpdateCommand extends BaseCommand {
	/**
	 * Stores the DTO reference, so edits made to that object before execution change what is
	 * written.
	 */
	private UtiUserGradeDto utiUserGradeDtoUtiUserGradeDto;

	public UtiUserGradeUpdateCommand(UtiUserGradeDto inUtiUserGradeDto)
			throws Exception {
		utiUserGradeDtoUtiUserGradeDto = inUtiUserGradeDto;
	}

	private Object executeCommandUtiUserGradeDtoImpl() throws Exception {
		BLUtiUserGradeFacade myBLUtiUserGradeFacade = new BLUtiUserGradeFacade();
		myBLUtiUserGradeFacade.update(utiUserGradeDtoUtiUserGradeDto);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandUtiUserGradeDtoImpl();
		return myReturnObject;
	}
}
