/*
 * All behaviour comes from the base facade; this class adds a logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDaccItemFacade extends BLPrpDaccItemFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDaccItemFacade.class);

}
