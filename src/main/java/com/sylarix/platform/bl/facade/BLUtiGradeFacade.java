/*
 * Extends BLUtiGradeFacadeBase, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiGradeFacade extends BLUtiGradeFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiGradeFacade.class);

}
