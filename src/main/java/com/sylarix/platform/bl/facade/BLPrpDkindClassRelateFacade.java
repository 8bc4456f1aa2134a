/*
 * Inherits all behavior from BLPrpDkindClassRelateFacadeBase and adds only a static logger of its
 * own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DKindClassRelate业务逻辑组件
 * 说明：险别责任映射对象
 */
public class BLPrpDkindClassRelateFacade extends BLPrpDkindClassRelateFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDkindClassRelateFacade.class);
	
}
