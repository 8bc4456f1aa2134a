/*
 * Inherits all behavior from BLPrpDplaneFacadeBase and adds only a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DPlane业务逻辑组件
 * 说明：机种对象，用于表示机种和机型
 */
public class BLPrpDplaneFacade extends BLPrpDplaneFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDplaneFacade.class);
	
}
