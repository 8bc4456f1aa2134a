/*
 * Subclass whose constructor only passes the caller's DBManager to DBPrpDshortRateBase; it
 * declares a class logger and nothing else.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDshortRate extends DBPrpDshortRateBase {
	
	private static Logger logger = Logger.getLogger(DBPrpDshortRate.class);
	
	public DBPrpDshortRate(DBManager fDBManager) {
		super(fDBManager);
	}

}
