package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpDictionaryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpDictionaryFindByPrimaryKeyCommand extends BaseCommand {
	private String ipAddress;

	public IpDictionaryFindByPrimaryKeyCommand(String ipAddress)
			throws Exception {
		this.ipAddress = ipAddress;
	}

	private Object executeFindByPrimaryKey() throws Exception {
		BLIpDictionaryFacade facade = new BLIpDictionaryFacade();

		// The result leaves this command typed only as Object.
		return facade.findByPrimaryKey(ipAddress);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeFindByPrimaryKey();

		return object;
	}

}
