/*
 * Subclasses BLPrpDcarModelGroupFacadeBase without adding any behaviour; its only own member is a
 * static Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcarModelGroupFacade </p>
 *<p>Description: 该类功能为车型与分组关系-业务表-外观facade </p>
 */
public class BLPrpDcarModelGroupFacade extends BLPrpDcarModelGroupFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcarModelGroupFacade.class);
}
