/*
 * Adds an empty convertDto hook to the agent company base actions. All persistence methods are
 * inherited from BLPrpDagentComActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDagentComAction extends BLPrpDagentComActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDagentComAction.class);	

	public void convertDto(DBManager dBManager, PrpDagentComDto aPrpDagentComDto, String mode) throws Exception {




	}

}
