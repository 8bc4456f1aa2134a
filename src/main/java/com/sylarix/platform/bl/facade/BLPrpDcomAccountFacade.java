/*
 * Subclasses BLPrpDcomAccountFacadeBase without adding behaviour; its only own member is a static
 * Logger for this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/*
 *<p>ClassName: BLPrpDcomAccountFacade </p>
 *<p>Description: 该类功能为分公司银行账号表-业务表-外观facade </p>
 */
public class BLPrpDcomAccountFacade extends BLPrpDcomAccountFacadeBase {
 private static Logger logger = Logger.getLogger(BLPrpDcomAccountFacade.class);
}
