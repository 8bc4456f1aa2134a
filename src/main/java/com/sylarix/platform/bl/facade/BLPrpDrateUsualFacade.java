/*
 * Inherits all behavior from BLPrpDrateUsualFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRateUsual业务逻辑组件
 * 说明：非车费率对象
 */
public class BLPrpDrateUsualFacade extends BLPrpDrateUsualFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateUsualFacade.class);
	
}
