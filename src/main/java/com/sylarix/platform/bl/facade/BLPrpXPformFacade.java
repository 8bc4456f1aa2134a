/*
 * Extends BLPrpXPformFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpXPformFacade extends BLPrpXPformFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpXPformFacade.class);

}
