/*
 * Subclasses BLPrpDcarBandGroupFacadeBase without adding any behaviour; its only own member is a
 * static Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcarBandGroupFacade </p>
 *<p>Description: 该类功能为车系与组别关系-业务表-外观facade </p>
 */
public class BLPrpDcarBandGroupFacade extends BLPrpDcarBandGroupFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcarBandGroupFacade.class);
}
