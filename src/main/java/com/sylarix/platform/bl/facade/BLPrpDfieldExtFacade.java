package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * <p>Description: 业务字段扩展管理</p>
 */
public class BLPrpDfieldExtFacade  extends BLPrpDfieldExtFacadeBase {

    //设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDfieldExtFacade.class);
}
