/*
 * Extends BLPrpDyearShortRateFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDyearShortRateFacade extends BLPrpDyearShortRateFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDyearShortRateFacade.class);

}
