/*
 * Subclasses BLPrpDareaGroupFacadeBase without adding behaviour; its only own member is a static
 * Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDareaGroupFacade </p>
 *<p>Description: 该类功能为区域分组表-业务表-外观facade </p>
 */
public class BLPrpDareaGroupFacade extends BLPrpDareaGroupFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDareaGroupFacade.class);
}
