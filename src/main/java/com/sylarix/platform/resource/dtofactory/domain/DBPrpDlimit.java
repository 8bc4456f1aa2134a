/*
 * Adds nothing to DBPrpDlimitBase beyond a constructor forwarding the DBManager and a logger for
 * its own class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDlimit extends DBPrpDlimitBase {

	private static Logger logger = Logger.getLogger(DBPrpDlimit.class);

	/**
	 *
	 * @param aDBManager
	 */
	public DBPrpDlimit(DBManager aDBManager) {
		super(aDBManager);
	}

}
