package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpServiceConfigDeleteCommand extends BaseCommand {
	private String environmentTypeCode;
	private String netFlag;
	private String serverType;

	public IpServiceConfigDeleteCommand(String serverType,
			String environmentTypeCode, String netFlag) throws Exception {
		this.serverType = serverType;
		this.environmentTypeCode = environmentTypeCode;
		this.netFlag = netFlag;
	}

	private Object executeDelete() throws Exception {
		BLIpServiceConfigFacade facade = new BLIpServiceConfigFacade();

		// Arguments follow the constructor's order, serverType, environmentTypeCode, netFlag, not
		// the order the fields are declared in.
		facade.delete(serverType, environmentTypeCode, netFlag);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeDelete();

		return object;
	}

}
