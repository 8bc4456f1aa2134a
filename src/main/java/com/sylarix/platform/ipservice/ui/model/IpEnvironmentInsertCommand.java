package com.sylarix.platform.ipservice.ui.model;

import com.sylarix.platform.ipservice.bl.facade.BLIpEnvironmentFacade;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class IpEnvironmentInsertCommand extends BaseCommand {
	/**
	 * Not copied on construction, so later edits to the DTO before execution are what gets
	 * inserted.
	 */
	private IpEnvironmentDto ipEnvironmentDto;

	public IpEnvironmentInsertCommand(IpEnvironmentDto ipEnvironmentDto)
			throws Exception {
		this.ipEnvironmentDto = ipEnvironmentDto;
	}

	private Object executeInsert() throws Exception {
		BLIpEnvironmentFacade facade = new BLIpEnvironmentFacade();

		facade.insert(ipEnvironmentDto);
		return null;
	}

	public Object executeCommand() throws Exception {
		Object object = null;

		object = executeInsert();

		return object;
	}

}
