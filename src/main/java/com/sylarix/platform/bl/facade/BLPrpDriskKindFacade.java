/*
 * Extends BLPrpDriskKindFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDriskKindFacade extends BLPrpDriskKindFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDriskKindFacade.class);

}
