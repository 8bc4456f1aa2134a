package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * All operations are inherited from the base facade; only a logger is added.
 */
public class BLPrpDagreeDetailLogFacade extends BLPrpDagreeDetailLogFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagreeDetailLogFacade.class);

}
