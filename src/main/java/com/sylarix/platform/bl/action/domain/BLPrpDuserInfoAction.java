/*
 * Adds a no-op convertDto hook to the inherited record operations, each of which builds a
 * DBPrpDuserInfo on the given DBManager and delegates to it.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserInfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDuserInfoAction extends BLPrpDuserInfoActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDuserInfoAction.class);

	/**
	 * The body is empty, so the DTO is left unchanged whatever the mode.
	 */
	public void convertDto(DBManager dbManager, PrpDuserInfoDto prpDuserInfoDto, String mode) throws Exception {
	}
}
