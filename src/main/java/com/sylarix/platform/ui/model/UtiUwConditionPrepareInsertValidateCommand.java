/*
 * Runs the insert check BLUtiUwConditionFacade.prepareInsertValidate on a stored condition DTO.
 * The facade's outcome is not captured here, so executeCommand returns null whatever the check
 * decides.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件对插入数据进行校验的界面类
 */
public class UtiUwConditionPrepareInsertValidateCommand extends BaseCommand {
	
	private UtiUwConditionDto conditionDto ;
	
	public UtiUwConditionPrepareInsertValidateCommand(UtiUwConditionDto conditionDto) throws Exception {
		this.conditionDto = conditionDto;
	}

	/**
	 * 插入数据的校验
	 */
	private Object runPrepareInsertValidate() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		blUtiUwConditionFacade.prepareInsertValidate(conditionDto);
		// Any rejection reaches the caller only as a thrown exception; a normal return means the
		// facade raised nothing.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runPrepareInsertValidate();
		return result;
	}
}
