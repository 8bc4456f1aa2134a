/*
 * Reuses BLPrpDAccPeriodFacadeBase as it is and adds only a logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDAccPeriodFacade extends BLPrpDAccPeriodFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDAccPeriodFacade.class);

}
