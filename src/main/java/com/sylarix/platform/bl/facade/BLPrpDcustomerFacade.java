package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 *客户基本信息管理
 */

public class BLPrpDcustomerFacade extends BLPrpDcustomerFacadeBase {

	 // 设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDcustomerFacade.class);

}
