/*
 * Deletes one user grade power record identified by company code, user code, grade code and serial
 * number. The constructor stores the four values, and they are forwarded to a freshly created
 * facade when executeCommand is called.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradePowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 删除用户权限信息表
 */
public class UtiUserGradePowerDeleteCommand extends BaseCommand {
	private String stringComCode;
	private String stringUserCode;
	private String stringGradeCode;
	private int intSerialNo;

	public UtiUserGradePowerDeleteCommand(String inStringComCode, String inStringUserCode, String inStringGradeCode, int inIntSerialNo) throws Exception {
		stringComCode = inStringComCode;
		stringUserCode = inStringUserCode;
		stringGradeCode = inStringGradeCode;
		intSerialNo = inIntSerialNo;
	}

	private Object executeCommandStringStringStringintImpl() throws Exception {
		BLUtiUserGradePowerFacade myBLUtiUserGradePowerFacade = new BLUtiUserGradePowerFacade();
		// Arguments go in the order the constructor received them, and a new facade is created on
		// each execution instead of being kept in a field.
		myBLUtiUserGradePowerFacade.delete(stringComCode, stringUserCode, stringGradeCode, intSerialNo);
		return null;

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringStringStringintImpl();
		return myReturnObject;
	}}
