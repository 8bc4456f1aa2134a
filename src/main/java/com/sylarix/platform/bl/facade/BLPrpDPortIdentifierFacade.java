/*
 * Declares only a static logger; all behaviour comes from the base facade.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDPortIdentifierFacade extends BLPrpDPortIdentifierFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDPortIdentifierFacade.class);

}
