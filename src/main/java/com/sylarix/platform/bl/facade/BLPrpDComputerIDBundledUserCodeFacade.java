/*
 * Reuses BLPrpDComputerIDBundledUserCodeFacadeBase as it is and adds only a class-specific logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDComputerIDBundledUserCodeFacade extends BLPrpDComputerIDBundledUserCodeFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDComputerIDBundledUserCodeFacade.class);

}
