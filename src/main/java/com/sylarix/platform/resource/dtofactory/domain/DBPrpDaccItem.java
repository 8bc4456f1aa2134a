/*
 * Data-access class whose behaviour all comes from DBPrpDaccItemBase; its constructor only hands
 * the DBManager to that parent.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDaccItem extends DBPrpDaccItemBase {
	private static Logger logger = Logger.getLogger(DBPrpDaccItem.class);
 
	/**
	 * 构造方法
	 * 
	 * @param dbManager
	 *            DBManager
	 */
	public DBPrpDaccItem(DBManager dbManager) {
		super(dbManager);
	}
}
