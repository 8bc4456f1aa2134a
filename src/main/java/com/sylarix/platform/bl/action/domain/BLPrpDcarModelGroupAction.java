/*
 * Extends the car model rate group base actions with a convertDto method that returns at once,
 * leaving the DTO and mode untouched, so instances behave like the base class.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 车款费率组别处理
 */
public class BLPrpDcarModelGroupAction extends BLPrpDcarModelGroupActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDcarModelGroupAction.class);

	public void convertDto(DBManager dbManager,
			PrpDcarModelGroupDto prpDcarModelGroupDto, String mode)
			throws Exception {
		return;
	}

}
