/*
 * Wraps one insert of a UtiGradeTaskDto: the constructor stores the DTO, and executeCommand passes
 * it to a new BLUtiGradeTaskFacade's insert and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeTaskFacade;
import com.sylarix.platform.dto.domain.UtiGradeTaskDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeTaskInsertCommand extends BaseCommand{

	private UtiGradeTaskDto utiGradeTaskDto;

	public UtiGradeTaskInsertCommand(UtiGradeTaskDto utiGradeTaskDto) throws Exception {
		this.utiGradeTaskDto = utiGradeTaskDto;
	}

	/**
	 * A fresh facade is made per call, so nothing carries over between runs; exceptions from
	 * insert reach the caller unchanged.
	 */
	private Object doInsert() throws Exception{
		BLUtiGradeTaskFacade facade = new BLUtiGradeTaskFacade();
		facade.insert(this.utiGradeTaskDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doInsert();
		return object;
	}

}
