/*
 * Forwards a full condition edit to BLUtiUwConditionFacade.updateUtiUwCondition. The edit consists
 * of the condition DTO, string arrays for the simple, enum and combo factors, an int flag and an
 * action type. The constructor stores every argument by reference without checking or copying the
 * arrays, so changes the caller makes to them before execution are what the facade sees.
 * executeCommand performs the update and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 回复核保条件插入更新数据的界面类
 */
public class UtiUwConditionUpdateUtiUwConditionCommand extends BaseCommand {
	
	
	private String[] comboFactorValue;

	private String[] simpleFactorCode;

	private UtiUwConditionDto conditionDto;

	private String[] comboFactorCode; //下拉因子

	private String[] comboFactorDefaultValue; //默认值

	private String[] comboCodeType;

	private int flag;

	private String[] enFactorCode; //枚举因子

	private String actionType;

	private String[] comboCodeCode;

	private String[] simpleFactorValue;

	private String[] enCheckbox;

	private String[] comboFactorCols;

	/**
	 * The parameter order here differs from the field declaration order but matches the facade
	 * call in runUpdateUtiUwCondition exactly. Keep the two in step when adding or moving a
	 * parameter.
	 */
	public UtiUwConditionUpdateUtiUwConditionCommand(
			final UtiUwConditionDto conditionDto, String[] simpleFactorCode,
			String[] simpleFactorValue, String[] enFactorCode,
			String[] enCheckbox, String[] comboFactorCode,
			String[] comboFactorCols, String[] comboCodeType,
			String[] comboCodeCode, String[] comboFactorValue,
			String[] comboFactorDefaultValue, int flag, String actionType)
			throws Exception {
		this.conditionDto = conditionDto;
		this.simpleFactorCode = simpleFactorCode;
		this.simpleFactorValue = simpleFactorValue;
		this.enFactorCode = enFactorCode;
		this.enCheckbox = enCheckbox;
		this.comboFactorCode = comboFactorCode;
		this.comboFactorCols = comboFactorCols;
		this.comboCodeType = comboCodeType;
		this.comboCodeCode = comboCodeCode;
		this.comboFactorValue = comboFactorValue;
		this.comboFactorDefaultValue = comboFactorDefaultValue;
		this.flag = flag;
		this.actionType = actionType;
	}

	/**
	 * 更新自动核保条件
	 * 
	 * @throws Exception
	 */
	private Object runUpdateUtiUwCondition() throws Exception {
		BLUtiUwConditionFacade blUtiUwConditionFacade = new BLUtiUwConditionFacade();
		// Most arguments share the type String[], so a swapped pair would still compile. Check the
		// order by name against the facade signature.
		blUtiUwConditionFacade.updateUtiUwCondition(conditionDto,
				simpleFactorCode, simpleFactorValue, enFactorCode,
				enCheckbox, comboFactorCode, comboFactorCols,
				comboCodeType, comboCodeCode, comboFactorValue,
				comboFactorDefaultValue, flag, actionType);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object result = null;
		result = runUpdateUtiUwCondition();
		return result;
	}

}
