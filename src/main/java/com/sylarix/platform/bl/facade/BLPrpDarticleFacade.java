/*
 * Subclasses BLPrpDarticleFacadeBase without adding behaviour; its only own member is a static
 * Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDarticleFacade </p>
 *<p>Description: 该类功能为条款对应险目级别配置信息表-业务表-外观facade </p>
 */
public class BLPrpDarticleFacade extends BLPrpDarticleFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDarticleFacade.class);
}
