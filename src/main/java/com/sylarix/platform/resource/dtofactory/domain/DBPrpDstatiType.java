/*
 * Subclass whose constructor only passes the caller's DBManager to DBPrpDstatiTypeBase; it
 * declares a class logger and nothing else.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/** 统计类型信息表
 */
public class DBPrpDstatiType extends DBPrpDstatiTypeBase {
	
	private static Logger logger = Logger.getLogger(DBPrpDstatiType.class);
	
	public DBPrpDstatiType(DBManager fDBManager) {
		super(fDBManager);
	}
	
}
