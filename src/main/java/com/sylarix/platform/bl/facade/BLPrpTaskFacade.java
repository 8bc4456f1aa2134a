/*
 * Extends BLPrpTaskFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpTaskFacade extends BLPrpTaskFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpTaskFacade.class);

}
