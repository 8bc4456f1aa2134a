package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Inherits every operation from its base facade, adding only a static class logger.
 */
public class BLPrpDagentinterfaceLogFacade extends BLPrpDagentinterfaceLogFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagentinterfaceLogFacade.class);

}
