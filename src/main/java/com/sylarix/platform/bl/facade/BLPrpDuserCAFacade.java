/*
 * Extends BLPrpDuserCAFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDuserCAFacade extends BLPrpDuserCAFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDuserCAFacade.class);

}
