/*
 * Extends BLPrpDshortRateFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDshortRateFacade extends BLPrpDshortRateFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDshortRateFacade.class);

}
