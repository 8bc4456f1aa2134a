/*
 * Extends BLUtiJfeeConfigFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiJfeeConfigFacade extends BLUtiJfeeConfigFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigFacade.class);

}
