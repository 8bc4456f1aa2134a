/*
 * Extends BLPrpUserGradeFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpUserGradeFacade extends BLPrpUserGradeFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpUserGradeFacade.class);
}
