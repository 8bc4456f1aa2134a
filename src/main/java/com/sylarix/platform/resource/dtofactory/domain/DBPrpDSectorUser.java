/*
 * Data-access class whose behaviour all comes from DBPrpDSectorUserBase; it only passes the given
 * DBManager to that parent's constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDSectorUser extends DBPrpDSectorUserBase {
	private static Logger logger = Logger.getLogger(DBPrpDSectorUser.class);
 
	/**
	 * 构造方法
	 * 
	 * @param dbManager
	 *            DBManager
	 */
	public DBPrpDSectorUser(DBManager dbManager) {
		super(dbManager);
	}
}
