/*
 * Reuses BLPrpDFactoryFacadeBase as it is and adds only a logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDFactoryFacade extends BLPrpDFactoryFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDFactoryFacade.class);

}
