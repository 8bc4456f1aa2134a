/*
 * The constructor that was used decides which clear runs. It records a method name in type, and
 * executeCommand compares that string to pick the matching private method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPowerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * Clears the power data kept for one user, or for every user, through BLPowerFacade.
 */
public class PowerClearCommand extends BaseCommand {
	private String stringUserCode;
	private String type;

	public PowerClearCommand(String userCode) throws Exception {
		type = "executeCommandStringImpl";
		stringUserCode = userCode;
	}

	private Object executeCommandStringImpl() throws Exception {
		BLPowerFacade blPowerFacade = new BLPowerFacade();
		blPowerFacade.clear(stringUserCode);
		return null;
	}

	/**
	 * Sets no user code, so this instance can only run the all-users clear.
	 */
	public PowerClearCommand() throws Exception {
		type = "executeCommandImpl";
	}

	private Object executeCommandImpl() throws Exception {
		BLPowerFacade blPowerFacade = new BLPowerFacade();
		blPowerFacade.clear();
		return null;
	}

	/**
	 * The compared strings must match the ones set in the constructors exactly; any other value
	 * throws UnsupportedOperationException naming it. Both branches return null.
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandImpl")) {
			object = executeCommandImpl();
		} else {
			throw new UnsupportedOperationException(type);
		}
		return object;
	}
}
