/*
 * Inherits all behavior from BLPrpDprofitFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DProfit业务逻辑组件
 * 说明：盈利系数
 */
public class BLPrpDprofitFacade extends BLPrpDprofitFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDprofitFacade.class);
	
}
