/*
 * Subclasses BLPrpDcomAgentFacadeBase without adding behaviour; its only own member is a static
 * Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcomAgentFacade </p>
 *<p>Description: 该类功能为分公司手续费协议-业务表-外观facade </p>
 */
public class BLPrpDcomAgentFacade extends BLPrpDcomAgentFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcomAgentFacade.class);
}
