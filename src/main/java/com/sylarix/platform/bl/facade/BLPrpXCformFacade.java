/*
 * Extends BLPrpXCformFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpXCformFacade extends BLPrpXCformFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpXCformFacade.class);

}
