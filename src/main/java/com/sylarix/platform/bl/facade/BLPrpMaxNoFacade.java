/*
 * Extends BLPrpMaxNoFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpMaxNoFacade extends BLPrpMaxNoFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpMaxNoFacade.class);

}
