/*
 * Extends BLPrpDriskClassRelateFacadeBase and declares only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDriskClassRelateFacade extends BLPrpDriskClassRelateFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDriskClassRelateFacade.class);

}
