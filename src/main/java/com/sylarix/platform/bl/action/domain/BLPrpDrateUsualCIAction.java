/*
 * Subclass of BLPrpDrateUsualCIActionBase that keeps all inherited operations and adds convertDto,
 * whose body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateUsualCIDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateUsualCIAction extends BLPrpDrateUsualCIActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrateUsualCIAction.class);

    /**
     * Has no effect for any DTO or mode passed in.
     */
    public void convertDto(DBManager dbManager, PrpDrateUsualCIDto prpDrateUsualCIDto, String mode) throws Exception  {
    }
}
