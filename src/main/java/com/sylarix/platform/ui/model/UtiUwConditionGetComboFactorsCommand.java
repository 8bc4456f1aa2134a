/*
 * Wraps a single call to BLUtiUwConditionFacade.getComboFactors as a BaseCommand. The constructor
 * stores the condition DTO and flag, and executeCommand hands both to a newly created facade,
 * returning its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件获取下拉框因子的界面类
 */
public class UtiUwConditionGetComboFactorsCommand extends BaseCommand {
	
	/**
	 * Passed to the facade exactly as given; this class places no range or check on it.
	 */
	private int flag;
	
	private UtiUwConditionDto conditionDto ;
	
	public UtiUwConditionGetComboFactorsCommand(UtiUwConditionDto conditionDto,int flag) throws Exception {
		this.conditionDto = conditionDto;
		this. flag = flag;
	}

	/**
	 * 获取下拉框因子集合
	 */
	private Object runGetComboFactors() throws Exception{
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		return blUtiUwConditionFacade.getComboFactors(conditionDto,flag);
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runGetComboFactors();
		return result;
	}

}
