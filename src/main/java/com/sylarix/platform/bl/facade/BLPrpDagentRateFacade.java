package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Inherits all behaviour from its base facade and declares only a logger.
 */
public class BLPrpDagentRateFacade extends BLPrpDagentRateFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDagentRateFacade.class);

}
