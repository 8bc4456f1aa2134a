/*
 * Adds a no-op convertDto hook to the inherited operations, which address car brand rows by
 * series_id through DBPrpdcarbrand.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpdcarbrandDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpdcarbrandAction extends BLPrpdcarbrandActionBase {

	private static Logger logger = Logger.getLogger(BLPrpdcarbrandAction.class);

	/**
	 * The body is empty, so the DTO is left unchanged whatever the mode.
	 */
	public void convertDto(DBManager dbManager, PrpdcarbrandDto prpdcarbrandDto, String mode) throws Exception {
	}
}
