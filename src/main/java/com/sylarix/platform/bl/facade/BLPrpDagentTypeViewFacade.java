package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * All behaviour is inherited from the base facade; a logger is the only addition.
 */
public class BLPrpDagentTypeViewFacade extends BLPrpDagentTypeViewFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagentTypeViewFacade.class);

}
