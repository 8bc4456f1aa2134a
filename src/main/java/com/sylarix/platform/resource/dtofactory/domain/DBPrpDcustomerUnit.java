/*
 * Subclass that passes the caller's DBManager to DBPrpDcustomerUnitBase and declares no operations
 * beyond its constructor, so any behaviour comes from the superclass.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcustomerUnit extends DBPrpDcustomerUnitBase {
	private static Logger logger = Logger.getLogger(DBPrpDcustomerUnit.class);
	public DBPrpDcustomerUnit(DBManager dbManager) {
		super(dbManager);
	}
}
