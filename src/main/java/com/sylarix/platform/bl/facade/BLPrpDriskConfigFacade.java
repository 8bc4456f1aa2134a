/*
 * Extends BLPrpDriskConfigFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDriskConfigFacade extends BLPrpDriskConfigFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDriskConfigFacade.class);



}
