/*
 * Extends BLPrpdcarbrandFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpdcarbrandFacade extends BLPrpdcarbrandFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpdcarbrandFacade.class);

}
