/*
 * Extends the reinsurer-relation base actions with a convertDto hook that makes no change to the
 * dto it is given.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDreinsRelateAction extends BLPrpDreinsRelateActionBase{
	private static Logger logger = Logger.getLogger(BLPrpDreinsRelateAction.class);

	public void convertDto(DBManager dbManager,
							PrpDreinsRelateDto prpDreinsRelateDto,
							String mode) throws Exception{


	}
}
