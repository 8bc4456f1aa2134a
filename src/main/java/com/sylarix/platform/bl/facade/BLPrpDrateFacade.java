/*
 * Inherits all behavior from BLPrpDrateFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRate业务逻辑组件
 * 说明：费率对象
 */
public class BLPrpDrateFacade extends BLPrpDrateFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrateFacade.class);
	
}
