/*
 * Fetches the result of BLUtiUwConditionFacade.getUtiUwLevel for a stored condition DTO. On each
 * execution, executeCommand returns whatever the facade yields, without conversion.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件获取核保权限的界面类
 */
public class UtiUwConditionGetUtiUwLevelCommand extends BaseCommand {
	
	private UtiUwConditionDto conditionDto ;
	
	public UtiUwConditionGetUtiUwLevelCommand(UtiUwConditionDto conditionDto) throws Exception {
		this.conditionDto = conditionDto;
	}

	/**
	 * 获取核保权限
	 */
	private Object runGetUtiUwLevel() throws Exception{
		// A new facade is built on every run, so no facade state carries over between executions
		// of this command.
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		return blUtiUwConditionFacade.getUtiUwLevel(conditionDto);
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runGetUtiUwLevel();
		return result;
	}

}
