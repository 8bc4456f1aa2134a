/*
 * Extends the liability base actions with a convertDto that has an empty body and leaves the DTO
 * unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDliabAction extends BLPrpDliabActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDliabAction.class);

    public void convertDto(DBManager dbManager, PrpDliabDto prpDliabDto, String mode)
            throws Exception {
    }

}
