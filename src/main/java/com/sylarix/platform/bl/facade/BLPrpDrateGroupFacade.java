/*
 * Inherits all behavior from BLPrpDrateGroupFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRateGroup业务逻辑组件
 * 说明：费率组定义
 */
public class BLPrpDrateGroupFacade extends BLPrpDrateGroupFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateGroupFacade.class);
	
}
