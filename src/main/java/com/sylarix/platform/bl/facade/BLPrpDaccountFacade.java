/*
 * Inherits every operation from the base facade, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDaccountFacade extends BLPrpDaccountFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDaccountFacade.class);

}
