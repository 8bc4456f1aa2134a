/*
 * Extends BLSwfFlowMainFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLSwfFlowMainFacade extends BLSwfFlowMainFacadeBase
{
    private static Logger logger = Logger.getLogger(BLSwfFlowMainFacade.class);

}
