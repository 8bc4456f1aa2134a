package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 *客户基本信息管理
 */

public class BLPrpDcustomerIdvFacade extends BLPrpDcustomerIdvFacadeBase {

	 // 设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDcustomerIdvFacade.class);

}
