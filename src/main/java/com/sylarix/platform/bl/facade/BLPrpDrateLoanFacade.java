/*
 * Inherits all behavior from BLPrpDrateLoanFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRateLoan业务逻辑组件
 */
public class BLPrpDrateLoanFacade extends BLPrpDrateLoanFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateLoanFacade.class);
	
}
