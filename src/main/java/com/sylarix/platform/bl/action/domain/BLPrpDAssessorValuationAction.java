/*
 * Extends the assessor-valuation action base and keeps its per-call database operations. It adds a
 * convertDto hook that takes a DTO and a mode string, and the hook's body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDAssessorValuationAction extends BLPrpDAssessorValuationActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDAssessorValuationAction.class);

	public void convertDto(DBManager dbManager,PrpDAssessorValuationDto prpDAssessorValuationDto, String mode) throws Exception{

	}
}
