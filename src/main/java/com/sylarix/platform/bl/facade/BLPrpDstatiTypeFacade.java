/*
 * Extends BLPrpDstatiTypeFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDstatiTypeFacade extends BLPrpDstatiTypeFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDstatiTypeFacade.class);
}
