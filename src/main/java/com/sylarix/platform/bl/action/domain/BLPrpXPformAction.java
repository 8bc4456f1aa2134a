/*
 * Subclass of BLPrpXPformActionBase adding convertDto, which takes a DBManager, a PrpXPformDto and
 * a mode but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpXPformDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpXPformAction extends BLPrpXPformActionBase {

	private static Logger logger = Logger.getLogger(BLPrpXPformAction.class);

	public void convertDto(DBManager dbManager, PrpXPformDto prpXPformDto, String mode) throws Exception {
	}
}
