/*
 * Subclass of BLPrpXCformActionBase adding convertDto, which takes a DBManager, a PrpXCformDto and
 * a mode but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpXCformDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpXCformAction extends BLPrpXCformActionBase {

	private static Logger logger = Logger.getLogger(BLPrpXCformAction.class);

	public void convertDto(DBManager dbManager, PrpXCformDto prpXCformDto, String mode) throws Exception {
	}
}
