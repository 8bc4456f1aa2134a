/*
 * Binds the inherited DBPrpDplaneBase data-access methods to a given DBManager; the constructor
 * only passes the manager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDplane extends DBPrpDplaneBase {
	private static Logger logger = Logger.getLogger(DBPrpDplane.class);
	public DBPrpDplane(DBManager aDBManager){
		super(aDBManager);
	}
}
