/*
 * Inherits all behavior from BLPrpDrationFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRation业务逻辑组件
 * 说明：费率区位定义表
 */
public class BLPrpDrationFacade extends BLPrpDrationFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrationFacade.class);
	
}
