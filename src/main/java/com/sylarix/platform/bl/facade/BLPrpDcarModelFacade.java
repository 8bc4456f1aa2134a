package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcarModelFacade </p>
 *<p>Description: 该类功能为车系基本信息-业务表-外观facade </p>
 */
public class BLPrpDcarModelFacade extends BLPrpDcarModelFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcarModelFacade.class);
}
