package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpServiceConfigInsertCommand extends BaseCommand {
	/**
	 * Stored by reference, so edits to the DTO made after construction and before execution are
	 * what gets inserted.
	 */
	private IpServiceConfigDto ipServiceConfigDto;

	public IpServiceConfigInsertCommand(IpServiceConfigDto ipServiceConfigDto)
			throws Exception {
		this.ipServiceConfigDto = ipServiceConfigDto;
	}

	private Object executeInsert() throws Exception {
		BLIpServiceConfigFacade facade = new BLIpServiceConfigFacade();

		facade.insert(ipServiceConfigDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeInsert();

		return object;
	}

}
