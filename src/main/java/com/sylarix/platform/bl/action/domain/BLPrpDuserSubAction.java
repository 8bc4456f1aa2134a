/*
 * Adds a no-op convertDto hook to the inherited record operations, each of which builds a
 * DBPrpDuserSub on the given DBManager and delegates to it.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserSubDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDuserSubAction extends BLPrpDuserSubActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDuserSubAction.class);

	/**
	 * The body is empty, so the DTO is left unchanged whatever the mode.
	 */
	public void convertDto(DBManager dbManager, PrpDuserSubDto prpDuserSubDto, String mode) throws Exception {
	}
}
