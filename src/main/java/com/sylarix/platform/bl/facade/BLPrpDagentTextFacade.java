package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Declares only a static logger; every operation comes from the base facade.
 */
public class BLPrpDagentTextFacade extends BLPrpDagentTextFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDagentTextFacade.class);

}
