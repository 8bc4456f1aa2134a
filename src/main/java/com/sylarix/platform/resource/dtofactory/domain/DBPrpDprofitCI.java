/*
 * Subclass of DBPrpDprofitCIBase whose constructor passes the caller's DBManager straight to the
 * parent; it adds no methods.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

//对PrpDprofit表的数据库存取操作类
public class DBPrpDprofitCI  extends DBPrpDprofitCIBase{

	private static Logger logger = Logger.getLogger(DBPrpDprofitCI.class);

	/**
	 * 构造缺省值的DBPrpDprofit对象
	 * @param dbManager 外部传入的DBManager
	 */
	public DBPrpDprofitCI(DBManager dbManager) {
		super(dbManager);	
	}
}
