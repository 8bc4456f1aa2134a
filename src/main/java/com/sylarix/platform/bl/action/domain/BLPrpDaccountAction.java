/*
 * Adds an empty convertDto hook to the account base actions. Insert, update, delete and the query
 * methods come from BLPrpDaccountActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDaccountAction extends BLPrpDaccountActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDaccountAction.class);	

	public void convertDto(DBManager dBManager, PrpDaccountDto aPrpDaccountDto, String mode) throws Exception {




	}

}
