/*
 * Carries the arguments of a permission check to BLPowerFacade.getPower and runs that check when
 * executeCommand is called. Each constructor stores its arguments in fields and sets type to the
 * name of the private method that matches its argument list. executeCommand compares type with
 * those names, and the chosen method builds a new facade and wraps the getPower result in a
 * Boolean. The fields do not change after construction, so executing the same command twice
 * repeats the same check.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PowerGetPowerCommand extends BaseCommand {
	private String type;
	private String stringUserCode;
	private String stringDataRiskCode;
	private String stringDataComCode;
	private String stringGradeCodes;
	private String stringComCode;
	private int intQueryComType;
	private String stringDataUserCode;
	public PowerGetPowerCommand(String userCode,String comCode,String gradeCodes,String dataUserCode,String dataComCode,int queryComType)throws Exception{
		// This tag must equal a literal tested in executeCommand character for character, or
		// execution falls through to UnsupportedOperationException.
		type="executeCommandStringStringStringStringStringintImpl";
		stringUserCode=userCode;
		stringComCode=comCode;
		stringGradeCodes=gradeCodes;
		stringDataUserCode=dataUserCode;
		stringDataComCode=dataComCode;
		intQueryComType=queryComType;
	}
	private Object executeCommandStringStringStringStringStringintImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		return new Boolean(  blPowerFacade.getPower(stringUserCode,stringComCode,stringGradeCodes,stringDataUserCode,stringDataComCode,intQueryComType));
	}
	public PowerGetPowerCommand(String userCode,String comCode,String gradeCodes,String dataUserCode,String dataComCode,String dataRiskCode,int queryComType)throws Exception{
		// Selects the getPower overload that also takes the data risk code. The first constructor
		// leaves stringDataRiskCode null, and its path does not read it.
		type="executeCommandStringStringStringStringStringStringintImpl";
		stringUserCode=userCode;
		stringComCode=comCode;
		stringGradeCodes=gradeCodes;
		stringDataUserCode=dataUserCode;
		stringDataComCode=dataComCode;
		stringDataRiskCode=dataRiskCode;
		intQueryComType=queryComType;
	}
	private Object executeCommandStringStringStringStringStringStringintImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		return new Boolean(  blPowerFacade.getPower(stringUserCode,stringComCode,stringGradeCodes,stringDataUserCode,stringDataComCode,stringDataRiskCode,intQueryComType));
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		if(type.equals("executeCommandStringStringStringStringStringintImpl")){
			object=executeCommandStringStringStringStringStringintImpl();
		}else if(type.equals("executeCommandStringStringStringStringStringStringintImpl")){
			object=executeCommandStringStringStringStringStringStringintImpl();
		}else{
			// Both constructors set a tag listed above, so this branch is reached only if a new
			// constructor's tag gets no branch here. The unmatched tag becomes the exception
			// message.
			throw new UnsupportedOperationException(type);	
		}
		return object;
	}
}
