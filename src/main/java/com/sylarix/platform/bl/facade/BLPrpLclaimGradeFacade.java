/*
 * Extends BLPrpLclaimGradeFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpLclaimGradeFacade extends BLPrpLclaimGradeFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpLclaimGradeFacade.class);

}
