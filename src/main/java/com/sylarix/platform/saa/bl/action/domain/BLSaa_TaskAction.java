/*
 * Task business-action class that inherits all insert, delete, update and query operations from
 * BLSaa_TaskActionBase and adds a convertDto hook.
 */
package com.sylarix.platform.saa.bl.action.domain;

import com.sylarix.platform.saa.dto.domain.Saa_TaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSaa_TaskAction extends BLSaa_TaskActionBase {
	private static Logger logger = Logger.getLogger(BLSaa_TaskAction.class);

	public void convertDto(DBManager dbManager, Saa_TaskDto saa_TaskDto,
			String operatingMode) throws Exception {

	}
}
