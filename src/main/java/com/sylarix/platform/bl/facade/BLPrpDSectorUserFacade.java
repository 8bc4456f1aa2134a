/*
 * Declares only a logger and takes every operation from its base facade.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDSectorUserFacade extends BLPrpDSectorUserFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDSectorUserFacade.class);

}
