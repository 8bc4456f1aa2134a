package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpServiceConfigFindByPrimaryKeyCommand extends BaseCommand {
	private String environmentTypeCode;
	private String netFlag;
	private String serverType;

	public IpServiceConfigFindByPrimaryKeyCommand(String serverType,
			String environmentTypeCode, String netFlag) throws Exception {
		this.serverType = serverType;
		this.environmentTypeCode = environmentTypeCode;
		this.netFlag = netFlag;
	}

	private Object executeFindByPrimaryKey() throws Exception {
		BLIpServiceConfigFacade facade = new BLIpServiceConfigFacade();

		// The key goes in constructor order rather than field declaration order, and the result is
		// returned as a plain Object.
		return facade.findByPrimaryKey(serverType, environmentTypeCode, netFlag);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeFindByPrimaryKey();

		return object;
	}

}
