/*
 * Adds an empty convertDto hook to the accounting item base actions. All persistence calls are
 * inherited from BLPrpDaccItemActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDaccItemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDaccItemAction extends BLPrpDaccItemActionBase {
	
	private static Logger logger = Logger.getLogger(BLPrpDaccItemAction.class);	

	public void convertDto(DBManager dBManager, PrpDaccItemDto aPrpDaccItemDto, String mode) throws Exception {




	}

}
