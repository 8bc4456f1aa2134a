/*
 * Inherits all behavior from BLPrpDkinddefineFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * Dkinddefine业务逻辑组件
 * 说明：险别分类枚举。主险、从险、附加险
 */
public class BLPrpDkinddefineFacade extends BLPrpDkinddefineFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDkinddefineFacade.class);
	
}
