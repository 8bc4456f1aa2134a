/*
 * Reuses BLPrpDCatastropheFacadeBase as it is and adds only a logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDCatastropheFacade extends BLPrpDCatastropheFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDCatastropheFacade.class);

}
