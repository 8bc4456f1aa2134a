/*
 * Inherits all behavior from BLPrpDprofitCIFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DProfitCI业务逻辑组件
 * 说明：车损盈利系数
 */
public class BLPrpDprofitCIFacade extends BLPrpDprofitCIFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDprofitCIFacade.class);
	
}
