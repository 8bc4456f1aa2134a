/*
 * Inherits all behavior from BLPrpDkindRelateFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DKindRelate业务逻辑组件
 * 说明：险别之间的相对关系
 */
public class BLPrpDkindRelateFacade extends BLPrpDkindRelateFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDkindRelateFacade.class);
	
}
