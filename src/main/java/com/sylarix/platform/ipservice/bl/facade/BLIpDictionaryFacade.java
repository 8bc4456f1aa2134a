/*
 * Concrete facade that takes all its behaviour from BLIpDictionaryFacadeBase and adds only a
 * no-argument constructor that calls it.
 */
package com.sylarix.platform.ipservice.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLIpDictionaryFacade extends BLIpDictionaryFacadeBase{
	private static Logger logger = Logger.getLogger(BLIpDictionaryFacade.class);
	
	public BLIpDictionaryFacade() {
		super();
	}
}
