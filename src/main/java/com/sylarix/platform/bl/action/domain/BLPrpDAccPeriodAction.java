/*
 * Extends the accounting-period action base and keeps its per-call database operations. It adds a
 * convertDto hook whose body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDAccPeriodAction extends BLPrpDAccPeriodActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDAccPeriodAction.class);

	public void convertDto(DBManager dbManager,PrpDAccPeriodDto prpDAccPeriodDto, String mode) throws Exception{
	}
}
