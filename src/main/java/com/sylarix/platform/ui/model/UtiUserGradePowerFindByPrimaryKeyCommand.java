/*
 * Fetches a single user grade power record by its four-part key of company code, user code, grade
 * code and serial number. The key is stored at construction and passed to a new facade when
 * executeCommand runs, and the facade's result is returned unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserGradePowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按主键查询用户权限表实体
 */
public class UtiUserGradePowerFindByPrimaryKeyCommand extends BaseCommand {
	private String stringComCode;
	private String stringUserCode;
	private String stringGradeCode;
	private int intSerialNo;

	public UtiUserGradePowerFindByPrimaryKeyCommand(String inStringComCode, String inStringUserCode, String inStringGradeCode, int inIntSerialNo) throws Exception {
		stringComCode = inStringComCode;
		stringUserCode = inStringUserCode;
		stringGradeCode = inStringGradeCode;
		intSerialNo = inIntSerialNo;
	}

	private Object executeCommandStringStringStringintImpl() throws Exception {
		BLUtiUserGradePowerFacade myBLUtiUserGradePowerFacade = new BLUtiUserGradePowerFacade();
		// Whatever the facade returns for a key with no record is passed straight through to the
		// caller.
		return myBLUtiUserGradePowerFacade.findByPrimaryKey(stringComCode, stringUserCode, stringGradeCode, intSerialNo);

	}

	public Object executeCommand() throws Exception {
		Object myReturnObject = null;
		myReturnObject = executeCommandStringStringStringintImpl();
		return myReturnObject;
	}}
