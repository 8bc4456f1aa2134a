/*
 * Extends BLSwfPathFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLSwfPathFacade extends BLSwfPathFacadeBase
{
    private static Logger logger = Logger.getLogger(BLSwfPathFacade.class);

}
