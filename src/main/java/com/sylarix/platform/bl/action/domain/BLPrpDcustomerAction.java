/*
 * Takes every operation from its base class and adds only a convertDto hook whose body is empty.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcustomerAction extends BLPrpDcustomerActionBase{
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcustomerAction.class);

    public void convertDto (DBManager dbManager, PrpDcustomerDto prpDcustomerDto,
                            String mode)
            throws Exception {
    }
}
