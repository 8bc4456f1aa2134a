package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcarGroupFacade </p>
 *<p>Description: 该类功能为车辆分组表-业务表-外观facade </p>
 */
public class BLPrpDcarGroupFacade extends BLPrpDcarGroupFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcarGroupFacade.class);
}
