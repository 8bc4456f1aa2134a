/*
 * Extends BLUtiConfigFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiConfigFacade extends BLUtiConfigFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiConfigFacade.class);

}
