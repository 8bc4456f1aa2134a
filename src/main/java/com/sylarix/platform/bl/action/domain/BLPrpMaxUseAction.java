/*
 * Subclass of BLPrpMaxUseActionBase adding convertDto, which takes a DBManager, a PrpMaxUseDto and
 * a mode but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpMaxUseDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpMaxUseAction extends BLPrpMaxUseActionBase {

	private static Logger logger = Logger.getLogger(BLPrpMaxUseAction.class);

	public void convertDto(DBManager dbManager, PrpMaxUseDto prpMaxUseDto, String mode) throws Exception {
	}
}
