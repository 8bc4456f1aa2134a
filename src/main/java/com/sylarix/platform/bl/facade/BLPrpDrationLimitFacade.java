/*
 * Inherits all behavior from BLPrpDrationLimitFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRationLimit业务逻辑组件
 * 说明：费率限额定义表
 */
public class BLPrpDrationLimitFacade extends BLPrpDrationLimitFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrationLimitFacade.class);
	
}
