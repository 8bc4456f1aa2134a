/*
 * Extends BLPrpDreinsRelateFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDreinsRelateFacade extends BLPrpDreinsRelateFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDreinsRelateFacade.class);

}
