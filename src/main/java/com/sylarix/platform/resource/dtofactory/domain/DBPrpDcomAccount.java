/*
 * Gives PrpDcomAccount table access through a DBManager, with every operation coming from
 * DBPrpDcomAccountBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: PrpDcomAccount表映射DTO的操作接口</p>
 * <p>Description: 财险基础数据代码PrpDcomAccount表映射DTO的操作接口</p>
 */

public class DBPrpDcomAccount extends DBPrpDcomAccountBase {
	private static Logger logger = Logger.getLogger(DBPrpDcomAccount.class);

	public DBPrpDcomAccount(DBManager dbManager) {
		super(dbManager);
	}

}
