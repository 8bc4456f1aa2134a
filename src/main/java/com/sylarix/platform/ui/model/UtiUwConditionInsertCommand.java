/*
 * Inserts one condition record. The constructor keeps the DTO reference, and executeCommand passes
 * it to a new BLUtiUwConditionFacade.insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件插入数据的界面类
 */
public class UtiUwConditionInsertCommand extends BaseCommand {
	
	private UtiUwConditionDto utiUwConditionDto ;
	
	public UtiUwConditionInsertCommand(UtiUwConditionDto utiUwConditionDto) throws Exception {
		this.utiUwConditionDto = utiUwConditionDto;
	}

	/**
	 * 插入数据
	 */
	private Object runInsert() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		blUtiUwConditionFacade.insert(utiUwConditionDto);
		// No value is produced on success, so a failed insert can reach the caller only as an
		// exception thrown by the facade.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runInsert();
		return result;
	}
}
