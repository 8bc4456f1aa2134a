/*
 * Subclass of BLPrpDreinsActionBase that inherits all its operations and adds convertDto, whose
 * empty body changes nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDreinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDreinsAction extends BLPrpDreinsActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDreinsAction.class);

    public void convertDto(DBManager dbManager, PrpDreinsDto prpDReinsDto, String mode) throws Exception  {
    }
}
