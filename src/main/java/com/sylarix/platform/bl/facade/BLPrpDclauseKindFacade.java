/*
 * Subclasses BLPrpDclauseKindFacadeBase unchanged, adding only a logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDclauseKindFacade </p>
 *<p>Description: 该类功能为条款类别信息-业务表-外观facade </p>
 */
public class BLPrpDclauseKindFacade extends BLPrpDclauseKindFacadeBase {
 /**
  * Static, so every instance shares one logger, created when the class loads.
  */
 private static Logger logger = Logger.getLogger(BLPrpDclauseKindFacade.class);
}
