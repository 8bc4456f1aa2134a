package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpDictionaryFacade;
import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpDictionaryUpdateCommand extends BaseCommand {
	/**
	 * Kept by reference, so changes to the DTO between construction and execution are included in
	 * the update.
	 */
	private IpDictionaryDto ipDictionaryDto;

	public IpDictionaryUpdateCommand(IpDictionaryDto ipDictionaryDto)
			throws Exception {
		this.ipDictionaryDto = ipDictionaryDto;
	}

	private Object executeUpdate() throws Exception {
		BLIpDictionaryFacade facade = new BLIpDictionaryFacade();

		facade.update(ipDictionaryDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeUpdate();

		return object;
	}

}
