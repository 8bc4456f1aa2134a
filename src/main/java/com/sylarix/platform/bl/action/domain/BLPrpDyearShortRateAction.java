/*
 * Adds a no-op convertDto hook to the inherited operations, which address a row by risk code, kind
 * code, two periods and valid date through DBPrpDyearShortRate.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDyearShortRateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDyearShortRateAction extends BLPrpDyearShortRateActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDyearShortRateAction.class);

	/**
	 * The body is empty, so the DTO is left unchanged whatever the mode.
	 */
	public void convertDto(DBManager dbManager, PrpDyearShortRateDto prpDyearShortRateDto, String mode) throws Exception {
	}
}
