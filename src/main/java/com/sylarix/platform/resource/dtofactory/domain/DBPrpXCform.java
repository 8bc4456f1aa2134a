/*
 * Extends DBPrpXCformBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpXCform extends DBPrpXCformBase {

	private static Logger logger = Logger
			.getLogger(DBPrpXCform.class);

	public DBPrpXCform(DBManager aDBManager) {
		super(aDBManager);
	}
}
