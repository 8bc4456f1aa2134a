/*
 * Subclasses BLPrpDcarModelNewFacadeBase without adding any behaviour; its only own member is a
 * static Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcarModelNewFacade </p>
 *<p>Description: 该类功能为车型基本信息-业务表-外观facade </p>
 */
public class BLPrpDcarModelNewFacade extends BLPrpDcarModelNewFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcarModelNewFacade.class);
}
