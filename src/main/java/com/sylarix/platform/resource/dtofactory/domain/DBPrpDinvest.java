/*
 * Gives the inherited DBPrpDinvestBase access code a public constructor that passes the DBManager
 * straight through.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDinvest extends DBPrpDinvestBase {

	private static Logger logger = Logger.getLogger(DBPrpDinvest.class);
	public DBPrpDinvest(DBManager dbManager) {
		super(dbManager);
	}

}
