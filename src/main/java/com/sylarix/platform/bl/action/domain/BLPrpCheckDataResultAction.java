/*
 * Extends the check-data-result action base and keeps its per-call database operations. It adds a
 * convertDto hook that takes a DBManager, a DTO and a mode string, and the hook's body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpCheckDataResultDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCheckDataResultAction extends BLPrpCheckDataResultActionBase {

	private static Logger logger = Logger.getLogger(BLPrpCheckDataResultAction.class);

	public void convertDto(DBManager dbManager,
			PrpCheckDataResultDto prpCheckDataResultDto, String mode)
			throws Exception {
	}

}
