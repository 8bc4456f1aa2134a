/*
 * Inherits all behavior from BLPrpDrateCondCIFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRateCondCI业务逻辑组件
 * 说明：机动车保险费率因子对象 。对应于业务中的条件费率结构定义
 */
public class BLPrpDrateCondCIFacade extends BLPrpDrateCondCIFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateCondCIFacade.class);
	
}
