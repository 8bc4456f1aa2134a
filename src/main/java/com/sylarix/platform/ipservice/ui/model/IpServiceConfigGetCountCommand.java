package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpServiceConfigGetCountCommand extends BaseCommand {
	private String conditions;

	public IpServiceConfigGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object executeGetCount() throws Exception {
		BLIpServiceConfigFacade facade = new BLIpServiceConfigFacade();

		// The count is boxed into an Integer to fit the Object return type.
		return new Integer(facade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeGetCount();

		return object;
	}

}
