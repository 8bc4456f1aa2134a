/*
 * Extends the limit base actions with an empty convertDto, so calling it leaves the DTO unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDlimitAction extends BLPrpDlimitActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDlimitAction.class);

    public void convertDto(DBManager dbManager, PrpDlimitDto prpDlimitDto, String mode)
            throws Exception {
    }

}
