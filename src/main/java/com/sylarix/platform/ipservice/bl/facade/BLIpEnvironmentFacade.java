/*
 * Concrete facade that takes all its behaviour from BLIpEnvironmentFacadeBase and adds only a
 * no-argument constructor that calls it.
 */
package com.sylarix.platform.ipservice.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLIpEnvironmentFacade extends BLIpEnvironmentFacadeBase{
	private static Logger logger = Logger.getLogger(BLIpEnvironmentFacade.class);
	public BLIpEnvironmentFacade() {
		super();
	}
}
