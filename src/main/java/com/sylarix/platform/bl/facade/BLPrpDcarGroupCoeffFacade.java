/*
 * Subclasses BLPrpDcarGroupCoeffFacadeBase without adding any behaviour; its only own member is a
 * static Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcarGroupCoeffFacade </p>
 *<p>Description: 该类功能为车辆分组系数-业务表-外观facade </p>
 */
public class BLPrpDcarGroupCoeffFacade extends BLPrpDcarGroupCoeffFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcarGroupCoeffFacade.class);
}
