/*
 * Sends a login request to BLPowerFacade.login in one of three argument shapes. Each constructor
 * stores its arguments and sets type to the name of the private method for that shape, and
 * executeCommand dispatches on type. Each method builds a new facade, calls the matching login
 * overload and returns null. Nothing from login reaches the caller except an exception it throws.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PowerLoginCommand extends BaseCommand {
	private String type;
	private String stringUserCode;
	private String stringPassword;
	private String stringGradeCodes;
	private String stringRiskCode;
	private String stringTaskCode;
	private String stringComCode;
	private String stringIpAddress;
	public PowerLoginCommand(String userCode,String password,String comCode,String gradeCodes,String taskCode,String riskCode)throws Exception{
		// Six-argument shape: the caller supplies the risk code. stringIpAddress stays null, and
		// this path does not read it.
		type="executeCommandStringStringStringStringStringStringImpl";
		stringUserCode=userCode;
		stringPassword=password;
		stringComCode=comCode;
		stringGradeCodes=gradeCodes;
		stringTaskCode=taskCode;
		stringRiskCode=riskCode;
	}
	private Object executeCommandStringStringStringStringStringStringImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		blPowerFacade.login(stringUserCode,stringPassword,stringComCode,stringGradeCodes,stringTaskCode,stringRiskCode);
		return null;
	}
	//temp is ignored; the risk code is always empty for this variant
	public PowerLoginCommand(String userCode,String password,String comCode,String gradeCodes,String taskCode,String temp,String ipAddress)throws Exception{
		// Selects the seven-argument login overload. Of the values beyond the five-argument shape,
		// only ipAddress comes from the caller.
		type="executeCommandStringStringStringStringStringStringStringImpl";
		stringUserCode=userCode;
		stringPassword=password;
		stringComCode=comCode;
		stringGradeCodes=gradeCodes;
		stringTaskCode=taskCode;
		stringRiskCode="";
		stringIpAddress=ipAddress;
	}
	private Object executeCommandStringStringStringStringStringStringStringImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		blPowerFacade.login(stringUserCode,stringPassword,stringComCode,stringGradeCodes,stringTaskCode,stringRiskCode,stringIpAddress);
		return null;
	}
	public PowerLoginCommand(String userCode,String password,String comCode,String gradeCodes,String taskCode)throws Exception{
		// Five-argument shape: stringRiskCode and stringIpAddress stay null, which matters nowhere
		// because this login call passes neither.
		type="executeCommandStringStringStringStringStringImpl";
		stringUserCode=userCode;
		stringPassword=password;
		stringComCode=comCode;
		stringGradeCodes=gradeCodes;
		stringTaskCode=taskCode;
	}
	private Object executeCommandStringStringStringStringStringImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		blPowerFacade.login(stringUserCode,stringPassword,stringComCode,stringGradeCodes,stringTaskCode);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		if(type.equals("executeCommandStringStringStringStringStringStringImpl")){
			object=executeCommandStringStringStringStringStringStringImpl();
		}else if(type.equals("executeCommandStringStringStringStringStringImpl")){
			object=executeCommandStringStringStringStringStringImpl();
		}else if(type.equals("executeCommandStringStringStringStringStringStringStringImpl")){
			object=executeCommandStringStringStringStringStringStringStringImpl();
		}else{
			// Every constructor sets one of the three tags above, so this throws only when a newly
			// added constructor's tag has no branch. The message is the unmatched tag.
			throw new UnsupportedOperationException(type);	
		}
		return object;
	}
}
