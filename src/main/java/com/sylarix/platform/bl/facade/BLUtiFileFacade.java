/*
 * Extends BLUtiFileFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiFileFacade extends BLUtiFileFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiFileFacade.class);

}
