/*
 * Gives the inherited DBPrpDinvestRationBase access code a public constructor that hands the
 * DBManager to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDinvestRation extends DBPrpDinvestRationBase {

	private static Logger logger = Logger.getLogger(DBPrpDinvestRation.class);
	public DBPrpDinvestRation(DBManager dbManager) {
		super(dbManager);
	}

}
