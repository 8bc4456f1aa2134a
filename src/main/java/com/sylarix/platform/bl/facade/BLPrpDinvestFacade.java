/*
 * Inherits all behavior from BLPrpDinvestFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DInvest业务逻辑组件
 * 说明：险种对象（归属险种于法定险种）
 */
public class BLPrpDinvestFacade extends BLPrpDinvestFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDinvestFacade.class);
	
}
