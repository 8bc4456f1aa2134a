/*
 * Subclass of BLPrpDrationLimitActionBase that keeps every inherited operation and adds
 * convertDto, whose body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationLimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrationLimitAction extends BLPrpDrationLimitActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrationLimitAction.class);

    public void convertDto(DBManager dbManager, PrpDrationLimitDto prpDrationLimitDto, String mode) throws Exception  {
    }
}
