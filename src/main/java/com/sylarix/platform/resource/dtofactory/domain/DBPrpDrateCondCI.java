/*
 * Data access class for PrpDrateCondCI that only passes the DBManager to DBPrpDrateCondCIBase. It
 * declares no data methods of its own, so they all come from that base.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * @see com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateCondCIBase
 */

public class DBPrpDrateCondCI extends DBPrpDrateCondCIBase {

	private static Logger logger = Logger.getLogger(DBPrpDrateCondCI.class);

	/**
	 * @param dbManager
	 *            com.sylarix.sysframework.reference.DBManager
	 */
	public DBPrpDrateCondCI(DBManager dbManager) {
		super(dbManager);
	}
   
}
