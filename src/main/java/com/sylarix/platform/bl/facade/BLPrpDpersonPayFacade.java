/*
 * Inherits all behavior from BLPrpDpersonPayFacadeBase and adds only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DPersonPay业务逻辑组件
 * 说明：人伤赔付率
 */
public class BLPrpDpersonPayFacade extends BLPrpDpersonPayFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDpersonPayFacade.class);
	
}
