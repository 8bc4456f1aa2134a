package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpDictionaryFacade;
import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpDictionaryInsertCommand extends BaseCommand {
	/**
	 * Stored by reference, not copied, so edits made to the DTO after construction and before
	 * execution are what gets inserted.
	 */
	private IpDictionaryDto ipDictionaryDto;

	public IpDictionaryInsertCommand(IpDictionaryDto ipDictionaryDto)
			throws Exception {
		this.ipDictionaryDto = ipDictionaryDto;
	}

	private Object executeInsert() throws Exception {
		BLIpDictionaryFacade facade = new BLIpDictionaryFacade();

		facade.insert(ipDictionaryDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeInsert();

		return object;
	}

}
