/*
 * Subclass that passes the caller's DBManager to DBPrpDdangerCarModelBase and declares no
 * operations beyond its constructor, so any behaviour comes from the superclass.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDdangerCarModel extends DBPrpDdangerCarModelBase {
	private static Logger logger = Logger.getLogger(DBPrpDdangerCarModel.class);
	public DBPrpDdangerCarModel(DBManager dbManager) {
		super(dbManager);
	}
}
