package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpDictionaryFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpDictionaryGetCountCommand extends BaseCommand {
	private String conditions;

	public IpDictionaryGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
	}

	private Object executeGetCount() throws Exception {
		BLIpDictionaryFacade facade = new BLIpDictionaryFacade();

		// The count is boxed into an Integer so it can be returned through executeCommand's Object
		// result.
		return new Integer(facade.getCount(conditions));
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeGetCount();

		return object;
	}

}
