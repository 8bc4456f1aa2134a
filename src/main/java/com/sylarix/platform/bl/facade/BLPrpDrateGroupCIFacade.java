/*
 * Inherits all behavior from BLPrpDrateGroupCIFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRateGroupCI业务逻辑组件
 * 说明：机动车费率组定义
 */
public class BLPrpDrateGroupCIFacade extends BLPrpDrateGroupCIFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateGroupCIFacade.class);
	
}
