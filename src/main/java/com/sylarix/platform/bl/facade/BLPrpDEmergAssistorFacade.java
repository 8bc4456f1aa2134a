/*
 * Reuses BLPrpDEmergAssistorFacadeBase as it is and adds only a logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDEmergAssistorFacade extends BLPrpDEmergAssistorFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDEmergAssistorFacade.class);

}
