/*
 * Reuses BLPrpCheckDataResultFacadeBase as it is and adds only a class-specific logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpCheckDataResultFacade extends BLPrpCheckDataResultFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpCheckDataResultFacade.class);

}
