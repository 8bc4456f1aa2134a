/*
 * Fetches one underwriting condition configuration record by its seven-part key. The key is stored
 * at construction and passed in the same order to findByPrimaryKey on a new facade when
 * executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按主键查询核保条件配置定义表实体
 */
public class UtiUwConditionFindByPrimaryKeyCommand extends BaseCommand {
	private String stringComCode;
	private int intModelNo;
	private int intNodeNo;
	private String stringRiskCode;
	private String stringUwType;
	private String stringFactorCode;
	private int intFactorValueNo;

	public UtiUwConditionFindByPrimaryKeyCommand(String inStringComCode, int inIntModelNo, int inIntNodeNo, String inStringRiskCode, String inStringUwType, String inStringFactorCode, int inIntFactorValueNo) throws Exception {
		stringComCode = inStringComCode;
		intModelNo = inIntModelNo;
		intNodeNo = inIntNodeNo;
		stringRiskCode = inStringRiskCode;
		stringUwType = inStringUwType;
		stringFactorCode = inStringFactorCode;
		intFactorValueNo = inIntFactorValueNo;
	}

	private Object executeCommandStringintintStringStringStringintImpl() throws Exception {
		BLUtiUwConditionFacade myBLUtiUwConditionFacade = new BLUtiUwConditionFacade();
		// The facade's result is returned unchanged, including whatever it yields when no record
		// has this key. The argument order must match the facade's parameters, since swapping two
		// of the int or String values would still compile.
		return myBLUtiUwConditionFacade.findByPrimaryKey(stringComCode, intModelNo, intNodeNo, stringRiskCode, stringUwType, stringFactorCode, intFactorValueNo);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringintintStringStringStringintImpl();
		return myReturnObject;
	}}
