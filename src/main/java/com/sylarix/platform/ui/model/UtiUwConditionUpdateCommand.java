/*
 * Updates a condition record through one of two BLUtiUwConditionFacade.update overloads. Each
 * constructor records in the type field which overload to use, and fills only the fields that
 * overload needs, leaving the others null. executeCommand reads type and calls runUpdate or
 * runUpdateWithOldRiskCode, both of which return null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件更新数据的界面类
 */
public class UtiUwConditionUpdateCommand extends BaseCommand {
	
	/**
	 * Dispatch key set by each constructor. It must match one of the two literals tested in
	 * executeCommand.
	 */
	private String type;
	
	private UtiUwConditionDto utiUwConditionDto;
	
	private String oldRiskCode;
	
	private UtiUwConditionDto conditionDto;
	
	 
	public UtiUwConditionUpdateCommand(UtiUwConditionDto utiUwConditionDto) throws Exception {
		type =  "executeCommandUtiUwConditionDtoImpl";
		this.utiUwConditionDto = utiUwConditionDto;
	}
	
	private Object runUpdate() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		blUtiUwConditionFacade.update(utiUwConditionDto);
		return null;
	}
	
	public UtiUwConditionUpdateCommand(UtiUwConditionDto conditionDto,String oldRiskCode) throws Exception {
		type =  "executeCommandUtiUwConditionDtoStringImpl";
		this.conditionDto = conditionDto;
		this.oldRiskCode = oldRiskCode;
	}
	
	 
	private Object runUpdateWithOldRiskCode() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		blUtiUwConditionFacade.update(conditionDto,oldRiskCode);
		return null;
	}


	public Object executeCommand() throws Exception {
		Object result = null;
		// For example, an instance built with (dto, "X") holds the second type value, so
		// update(conditionDto, "X") runs. Any other type value raises
		// UnsupportedOperationException that carries it.
		if (type.equals("executeCommandUtiUwConditionDtoImpl")) {
			result = runUpdate();
		} else if (type.equals("executeCommandUtiUwConditionDtoStringImpl")) {
			result = runUpdateWithOldRiskCode();
		} else 
			throw new UnsupportedOperationException(type); 

		return result;
	}
}
