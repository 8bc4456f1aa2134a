package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Declares only a logger; all behaviour comes from the base facade.
 */
public class BLPrpDagreeDetailFacade extends BLPrpDagreeDetailFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagreeDetailFacade.class);

}
