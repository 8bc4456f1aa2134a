/*
 * Inherits all behavior from BLPrpDlimitFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DLimit业务逻辑组件
 * 说明：限额对象
 */
public class BLPrpDlimitFacade extends BLPrpDlimitFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDlimitFacade.class);
	
}
