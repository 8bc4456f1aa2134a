/*
 * Extends the assessor-relation action base and keeps its per-call database operations. It adds a
 * convertDto hook that takes a DBManager, a DTO and a mode string, and the hook's body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDAssessorRelationAction extends BLPrpDAssessorRelationActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDAssessorRelationAction.class);

	public void convertDto(DBManager dbManager,PrpDAssessorRelationDto prpDAssessorRelationDto, String mode) throws Exception{

	}
}
