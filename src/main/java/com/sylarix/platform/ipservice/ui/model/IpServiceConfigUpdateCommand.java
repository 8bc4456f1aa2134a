package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpServiceConfigFacade;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpServiceConfigUpdateCommand extends BaseCommand {
	/**
	 * Not copied on construction, so changes to the DTO made before execution are included in the
	 * update.
	 */
	private IpServiceConfigDto ipServiceConfigDto;

	public IpServiceConfigUpdateCommand(IpServiceConfigDto ipServiceConfigDto)
			throws Exception {
		this.ipServiceConfigDto = ipServiceConfigDto;
	}

	private Object executeUpdate() throws Exception {
		BLIpServiceConfigFacade facade = new BLIpServiceConfigFacade();

		facade.update(ipServiceConfigDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeUpdate();

		return object;
	}

}
