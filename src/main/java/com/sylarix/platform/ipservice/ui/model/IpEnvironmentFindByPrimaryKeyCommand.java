package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpEnvironmentFindByPrimaryKeyCommand extends BaseCommand {
	private String environmentTypeCode;

	public IpEnvironmentFindByPrimaryKeyCommand(String environmentTypeCode)
			throws Exception {
		this.environmentTypeCode = environmentTypeCode;
	}

	private Object executeFindByPrimaryKey() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		// The facade result passes through unchanged and reaches the caller as a plain Object.
		return facade.findByPrimaryKey(environmentTypeCode);
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeFindByPrimaryKey();

		return object;
	}

}
