/*
 * Hands the user code given at construction to BLPowerFacade.logout when executeCommand runs, then
 * returns null. Anything logout might return is not passed on to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PowerLogoutCommand extends BaseCommand {
	private String stringUserCode;
	public PowerLogoutCommand(String userCode)throws Exception{
		stringUserCode=userCode;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPowerFacade blPowerFacade=new BLPowerFacade();
		blPowerFacade.logout(stringUserCode);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
