/*
 * Extends DBPrpXPformBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpXPform extends DBPrpXPformBase {

	private static Logger logger = Logger
			.getLogger(DBPrpXPform.class);

	public DBPrpXPform(DBManager aDBManager) {
		super(aDBManager);
	}
}
