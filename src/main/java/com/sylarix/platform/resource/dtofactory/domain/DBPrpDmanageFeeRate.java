/*
 * Adds no behavior to DBPrpDmanageFeeRateBase. Its constructor only hands the DBManager to the
 * superclass, and it keeps a logger registered under its own class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDmanageFeeRate extends DBPrpDmanageFeeRateBase {

	private static Logger logger = Logger.getLogger(DBPrpDmanageFeeRate.class);

	/**
	 *
	 * @param aDBManager
	 */
	public DBPrpDmanageFeeRate(DBManager aDBManager) {
		super(aDBManager);
	}

}
