/*
 * Inherits all behavior from BLPrpDliabFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DLiab业务逻辑组件
 * 说明：责任定义对象，可用于赔案理算附录定义
 */
public class BLPrpDliabFacade extends BLPrpDliabFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDliabFacade.class);
	
}
