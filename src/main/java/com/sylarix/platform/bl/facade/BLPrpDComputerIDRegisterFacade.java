/*
 * Reuses BLPrpDComputerIDRegisterFacadeBase as it is and adds only a class-specific logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDComputerIDRegisterFacade extends BLPrpDComputerIDRegisterFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDComputerIDRegisterFacade.class);

}
