/*
 * Wraps one insert of a UtiGradeDto: the constructor stores the DTO, and executeCommand passes it
 * to a new BLUtiGradeFacade's insert and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGradeFacade;
import com.sylarix.platform.dto.domain.UtiGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGradeInsertCommand extends BaseCommand{

	private UtiGradeDto utiGradeDto;

	public UtiGradeInsertCommand(UtiGradeDto utiGradeDto) throws Exception {
		this.utiGradeDto = utiGradeDto;
	}

	/**
	 * A fresh facade is made per call, so nothing carries over between runs; exceptions from
	 * insert reach the caller.
	 */
	private Object doInsert() throws Exception{
		BLUtiGradeFacade facade = new BLUtiGradeFacade();
		facade.insert(this.utiGradeDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;
		object = doInsert();
		return object;
	}

}
