/*
 * Subclass of BLPrpUserGradeActionBase adding convertDto, which takes a DBManager, a
 * PrpUserGradeDto and a mode but has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpUserGradeAction extends BLPrpUserGradeActionBase {

	private static Logger logger = Logger.getLogger(BLPrpUserGradeAction.class);

	public void convertDto(DBManager dbManager, PrpUserGradeDto prpUserGradeDto, String mode) throws Exception {
	}
}
