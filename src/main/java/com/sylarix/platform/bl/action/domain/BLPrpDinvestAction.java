/*
 * Adds to the inherited PrpDinvest operations a convertDto hook taking a DTO and a mode string.
 * Its body is empty, so calling it changes nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDinvestAction extends BLPrpDinvestActionBase{
	private static Logger logger = Logger.getLogger(BLPrpDinvestAction.class);
    public void convertDto(DBManager dbManager,
                           PrpDinvestDto prpDinvestDto, String mode) throws Exception {
        
    }
}
