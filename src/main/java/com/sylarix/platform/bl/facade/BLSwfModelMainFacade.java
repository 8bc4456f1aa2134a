/*
 * Extends BLSwfModelMainFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLSwfModelMainFacade extends BLSwfModelMainFacadeBase
{
    private static Logger logger = Logger.getLogger(BLSwfModelMainFacade.class);

}
