/*
 * Inherits all behavior from BLPrpDpropertyAreaFacadeBase and adds only a static logger of its
 * own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DPropertyArea业务逻辑组件
 * 说明：行政区划对象
 */
public class BLPrpDpropertyAreaFacade extends BLPrpDpropertyAreaFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDpropertyAreaFacade.class);
	
}
