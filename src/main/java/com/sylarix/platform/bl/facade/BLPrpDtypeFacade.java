/*
 * Extends BLPrpDtypeFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDtypeFacade extends BLPrpDtypeFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDtypeFacade.class);

}
