/*
 * Gives the inherited DBPrpDinvestRationLimitBase access code a public constructor that hands the
 * DBManager to the base class unchanged.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDinvestRationLimit extends DBPrpDinvestRationLimitBase {

	private static Logger logger = Logger.getLogger(DBPrpDinvestRationLimit.class);
	public DBPrpDinvestRationLimit(DBManager dbManager) {
		super(dbManager);
	}

}
