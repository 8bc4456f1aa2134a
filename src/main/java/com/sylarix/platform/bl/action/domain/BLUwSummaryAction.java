/*
 * Extends BLUwSummaryActionBase with only a convertDto hook, whose empty body leaves the DTO and
 * database as they were.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UwSummaryDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUwSummaryAction extends BLUwSummaryActionBase {
    private static Logger logger = Logger.getLogger(BLUwSummaryAction.class);

	public void convertDto(DBManager dbManager, UwSummaryDto uwSummaryDto, String mode)
			throws Exception {
		
	}
}
