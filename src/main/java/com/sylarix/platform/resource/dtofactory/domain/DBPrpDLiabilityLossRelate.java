/*
 * Concrete subclass that passes the caller's DBManager to DBPrpDLiabilityLossRelateBase and adds
 * no behavior of its own.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDLiabilityLossRelate extends DBPrpDLiabilityLossRelateBase{
	//日志记录器
	private static Logger logger = Logger.getLogger(DBPrpDLiabilityLossRelate.class);
	public DBPrpDLiabilityLossRelate(DBManager dbmanager){
		super(dbmanager);
	}
}
