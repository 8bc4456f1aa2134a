/*
 * Extends BLPrpMaxUseFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpMaxUseFacade extends BLPrpMaxUseFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpMaxUseFacade.class);

}
