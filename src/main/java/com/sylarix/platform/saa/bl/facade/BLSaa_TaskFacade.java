/*
 * Declares only a class-specific logger on top of the inherited facade base.
 */
package com.sylarix.platform.saa.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLSaa_TaskFacade extends BLSaa_TaskFacadeBase {
	private static Logger logger = Logger.getLogger(BLSaa_TaskFacade.class);
}
