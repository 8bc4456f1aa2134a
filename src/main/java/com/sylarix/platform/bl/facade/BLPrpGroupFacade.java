/*
 * Extends BLPrpGroupFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpGroupFacade extends BLPrpGroupFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpGroupFacade.class);

}
