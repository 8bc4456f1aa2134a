/*
 * Adds a convertDto hook with an empty body to the sector-user base actions. Insert, update,
 * delete and the queries come from BLPrpDSectorUserActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDSectorUserAction extends BLPrpDSectorUserActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDSectorUserAction.class);	

	public void convertDto(DBManager dBManager, PrpDSectorUserDto aPrpDSectorUserDto, String mode) throws Exception {




	}

}
