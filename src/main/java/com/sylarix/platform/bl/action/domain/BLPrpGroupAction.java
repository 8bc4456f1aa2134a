/*
 * Subclass of BLPrpGroupActionBase adding convertDto, which takes a DBManager, a PrpGroupDto and a
 * mode but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpGroupAction extends BLPrpGroupActionBase {

	private static Logger logger = Logger.getLogger(BLPrpGroupAction.class);

	public void convertDto(DBManager dbManager, PrpGroupDto prpGroupDto, String mode) throws Exception {
	}
}
