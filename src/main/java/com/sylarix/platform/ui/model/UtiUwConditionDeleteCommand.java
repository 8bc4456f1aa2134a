/*
 * Deletes underwriting condition configuration in one of two ways. One form takes a DTO plus an
 * action type. The other takes a seven-part key of company code, model number, node number,
 * stringRiskCode, stringUwType, factor code and factor value number. Each constructor fills only
 * its own fields and sets type to the name of its helper. executeCommand matches that tag and
 * calls the corresponding delete overload on a new BLUtiUwConditionFacade, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 删除核保条件配置定义表
 */
public class UtiUwConditionDeleteCommand extends BaseCommand {
	/**
	 * Dispatch tag naming the helper to run; each constructor sets it, and it is never changed
	 * afterwards.
	 */
	private String type;
	private String stringComCode;
	private int intModelNo;
	private int intNodeNo;
	private String stringRiskCode;
	private String stringUwType;
	private String stringFactorCode;
	private int intFactorValueNo;
	/**
	 * Used only by the DTO path, where the key fields stay at null or 0. On the key path, this
	 * field and stringActionType stay null.
	 */
	private UtiUwConditionDto utiUwConditionDtoConditionDto;
	private String stringActionType;

	public UtiUwConditionDeleteCommand( UtiUwConditionDto inUtiUwConditionDto, String inStringActionType) throws Exception {
		type = "executeCommandUtiUwConditionDtoStringImpl";
		utiUwConditionDtoConditionDto = inUtiUwConditionDto;
		stringActionType = inStringActionType;
	}

	private Object executeCommandUtiUwConditionDtoStringImpl() throws Exception {
		BLUtiUwConditionFacade myBLUtiUwConditionFacade = new BLUtiUwConditionFacade();
		myBLUtiUwConditionFacade.delete(utiUwConditionDtoConditionDto, stringActionType);
		return null;

	}

	public UtiUwConditionDeleteCommand(String inStringComCode, int inIntModelNo, int inIntNodeNo, String inStringRiskCode, String inStringUwType, String inStringFactorCode, int inIntFactorValueNo) throws Exception {
		type = "executeCommandStringintintStringStringStringintImpl";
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
		myBLUtiUwConditionFacade.delete(stringComCode, intModelNo, intNodeNo, stringRiskCode, stringUwType, stringFactorCode, intFactorValueNo);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		if (type.equals("executeCommandUtiUwConditionDtoStringImpl")) {
			myReturnObject = executeCommandUtiUwConditionDtoStringImpl();
		} else if (type.equals("executeCommandStringintintStringStringStringintImpl")) {
			myReturnObject = executeCommandStringintintStringStringStringintImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return myReturnObject;
	}}
