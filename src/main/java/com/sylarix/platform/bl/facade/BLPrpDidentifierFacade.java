/*
 * Inherits all behavior from BLPrpDidentifierFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DIdentifier业务逻辑组件
 * 说明：标识符对象，如号码生成规则。
 */
public class BLPrpDidentifierFacade extends BLPrpDidentifierFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDidentifierFacade.class);
	
}
