/*
 * Extends BLPrpDuserInfoFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDuserInfoFacade extends BLPrpDuserInfoFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDuserInfoFacade.class);
}
