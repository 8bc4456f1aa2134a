/*
 * Subclass of BLPrpTaskActionBase adding convertDto, which takes a DBManager, a PrpTaskDto and a
 * mode but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpTaskAction extends BLPrpTaskActionBase {

	private static Logger logger = Logger.getLogger(BLPrpTaskAction.class);

	public void convertDto(DBManager dbManager, PrpTaskDto prpTaskDto, String mode) throws Exception {
	}
}
