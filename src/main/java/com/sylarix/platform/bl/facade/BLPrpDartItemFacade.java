package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDartItemFacade </p>
 *<p>Description: 该类功能为条款与险目对应信息表-业务表-外观facade </p>
 */
public class BLPrpDartItemFacade extends BLPrpDartItemFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDartItemFacade.class);
}
