/*
 * Data access class for PrpDpropertyArea that adds nothing to DBPrpDpropertyAreaBase beyond a
 * constructor passing the DBManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDpropertyArea extends DBPrpDpropertyAreaBase {

	private static Logger logger = Logger
			.getLogger(DBPrpDpropertyArea.class);

	/**
	 * @param dbManager
	 *            com.sylarix.sysframework.reference.DBManager
	 */
	public DBPrpDpropertyArea(DBManager dbManager) {
		super(dbManager);
	}

}
