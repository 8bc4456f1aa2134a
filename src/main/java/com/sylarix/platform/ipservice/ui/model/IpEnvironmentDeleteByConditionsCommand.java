package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpEnvironmentDeleteByConditionsCommand extends BaseCommand {
	private String conditions;

	public IpEnvironmentDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;
	}

	private Object executeDeleteByConditions() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		facade.deleteByConditions(conditions);
		// Nothing comes back from the deletion, so the command result is null.
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeDeleteByConditions();

		return object;
	}

}
