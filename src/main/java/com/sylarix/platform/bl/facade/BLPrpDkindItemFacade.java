/*
 * Inherits all behavior from BLPrpDkindItemFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DkindItem业务逻辑组件
 * 说明：可用于保险标识符如保单号码中标识保险产品险种组合（险别组）
 */
public class BLPrpDkindItemFacade extends BLPrpDkindItemFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDkindItemFacade.class);
	
}
