/*
 * Asks BLPowerFacade.isSuperUser about a user and returns the answer wrapped in a Boolean. The
 * constructor takes the company code first and the user code second, the same order the facade
 * call receives them.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PowerIsSuperUserCommand extends BaseCommand {
	private String stringUserCode;
	private String stringComCode;
	public PowerIsSuperUserCommand(String comCode,String userCode)throws Exception{
		stringComCode=comCode;
		stringUserCode=userCode;
	}
	private Object executeCommandStringStringImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		return new Boolean(  blPowerFacade.isSuperUser(stringComCode,stringUserCode));
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringStringImpl();
		return object;
	}
}
