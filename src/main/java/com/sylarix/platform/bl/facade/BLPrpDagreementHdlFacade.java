/*
 * Inherits all behaviour from its base facade, adding only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDagreementHdlFacade extends BLPrpDagreementHdlFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagreementHdlFacade.class);

}
