/*
 * Passes a condition DTO and four string arrays (userCode, startDate, endDate, flag) to
 * BLUtiUwConditionFacade.updateUtiUwLevel, then returns null. The arrays are kept as the caller's
 * own references, not copies.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件更新核保权限的界面类
 */
public class UtiUwConditionUpdateUtiUwLevelCommand extends BaseCommand {
	
	private String[] endDate;
	private String[] startDate;
	private String[] userCode;
	private String[] flag;
	private UtiUwConditionDto conditionDto ;
 
	/**
	 * The facade call repeats this parameter order. All four arrays are String[], so mixing them
	 * up would not be caught at compile time.
	 */
	public UtiUwConditionUpdateUtiUwLevelCommand(UtiUwConditionDto conditionDto, String[] userCode,
			String[] startDate, String[] endDate, String[] flag) throws Exception {
		this.conditionDto = conditionDto;
		this.userCode = userCode;
		this.startDate = startDate;
		this.endDate = endDate;
		this.flag = flag;
	}	
	/**
	 * 更新核保权限
	 */
	private Object runUpdateUtiUwLevel() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		blUtiUwConditionFacade.updateUtiUwLevel(conditionDto, userCode, startDate, endDate, flag);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runUpdateUtiUwLevel();
		return result;
	}
}
