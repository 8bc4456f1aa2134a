package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * 客户信息管理
 */

public class BLPrpDcustomerUnitFacade extends BLPrpDcustomerUnitFacadeBase {

	 // 设置记录的日志
   private static Logger logger = Logger.getLogger(BLPrpDcustomerUnitFacade.class);
	
   
}
