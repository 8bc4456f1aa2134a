/*
 * Inherits all behavior from BLPrpDrateUsualCIFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRateUsualCI业务逻辑组件
 * 说明：机动车一般费率对象
 */
public class BLPrpDrateUsualCIFacade extends BLPrpDrateUsualCIFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateUsualCIFacade.class);
	
}
