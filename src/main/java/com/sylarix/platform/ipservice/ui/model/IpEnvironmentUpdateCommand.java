package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpEnvironmentUpdateCommand extends BaseCommand {
	/**
	 * Held by reference, so changes to the DTO made before execution are included in the update.
	 */
	private IpEnvironmentDto ipEnvironmentDto;

	public IpEnvironmentUpdateCommand(IpEnvironmentDto ipEnvironmentDto)
			throws Exception {
		this.ipEnvironmentDto = ipEnvironmentDto;
	}

	private Object executeUpdate() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		facade.update(ipEnvironmentDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeUpdate();

		return object;
	}

}
