/*
 * Extends BLUtiAgentOperateConfigFacadeBase and declares only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiAgentOperateConfigFacade extends BLUtiAgentOperateConfigFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiAgentOperateConfigFacade.class);
}
