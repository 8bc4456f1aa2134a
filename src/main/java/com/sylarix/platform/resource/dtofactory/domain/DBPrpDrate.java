/*
 * Data access class for PrpDrate. It only forwards the DBManager to DBPrpDrateBase, so its data
 * methods come from that base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * @see com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateBase
 */

public class DBPrpDrate extends DBPrpDrateBase {

	private static Logger logger = Logger.getLogger(DBPrpDrate.class);

	/**
	 * @param dbManager
	 *            com.sylarix.sysframework.reference.DBManager
	 */
	public DBPrpDrate(DBManager dbManager) {
		super(dbManager);
	}

}
