/*
 * Extends BLSwfPackageFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLSwfPackageFacade extends BLSwfPackageFacadeBase
{
    private static Logger logger = Logger.getLogger(BLSwfPackageFacade.class);

}
