/*
 * Adds to the assessor base a lookup that returns a String instead of DTOs. It also adds a
 * convertDto hook with an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDAssessor;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDAssessorAction extends BLPrpDAssessorActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDAssessorAction.class);

	/**
	 * A blank condition becomes 1=1 before DBPrpDAssessor.findByCondition runs, and the string
	 * that call returns is handed back unchanged.
	 */
	public String findByCondition(DBManager dbManager, String condition) throws Exception {
		DBPrpDAssessor dbPrpDAssessor = new DBPrpDAssessor(dbManager);

		String result = "";
		if (condition.trim().length() == 0) {
			condition = "1=1";
		}
		result = dbPrpDAssessor.findByCondition(condition);
		return result;
	}

	public void convertDto(DBManager dbManager,PrpDAssessorDto prpDAssessorDto, String mode) throws Exception{

	}

}
