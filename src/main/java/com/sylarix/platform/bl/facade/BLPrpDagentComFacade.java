/*
 * Adds a static logger and otherwise relies entirely on its base facade.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDagentComFacade extends BLPrpDagentComFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpDagentComFacade.class);

}
