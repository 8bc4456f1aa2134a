/*
 * Extends BLUtiGroupFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiGroupFacade extends BLUtiGroupFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiGroupFacade.class);

}
