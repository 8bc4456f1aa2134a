package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpDictionaryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpDictionaryDeleteCommand extends BaseCommand {
	private String ipAddress;

	public IpDictionaryDeleteCommand(String ipAddress) throws Exception {
		this.ipAddress = ipAddress;
	}

	private Object executeDelete() throws Exception {
		BLIpDictionaryFacade facade = new BLIpDictionaryFacade();

		// A new facade is built on each execution, so repeated runs of this command share no
		// facade instance.
		facade.delete(ipAddress);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeDelete();

		return object;
	}

}
