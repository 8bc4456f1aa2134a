package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * 组件门面类
 */

public class BLPrpDcompanysubFacade extends BLPrpDcompanysubFacadeBase {

	 // 设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDcompanysubFacade.class);
	
}
