package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpEnvironmentDeleteCommand extends BaseCommand {
	private String environmentTypeCode;

	public IpEnvironmentDeleteCommand(String environmentTypeCode)
			throws Exception {
		this.environmentTypeCode = environmentTypeCode;
	}

	private Object executeDelete() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		facade.delete(environmentTypeCode);
		// The command reports no outcome; executeCommand returns null.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeDelete();

		return object;
	}

}
