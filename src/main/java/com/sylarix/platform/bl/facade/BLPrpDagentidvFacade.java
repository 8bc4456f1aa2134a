package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Adds a static logger and otherwise relies wholly on its base facade.
 */
public class BLPrpDagentidvFacade extends BLPrpDagentidvFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagentidvFacade.class);

}
