/*
 * Gives PrpDclauseKind table access, built on the same DBManager, with every operation coming from
 * DBPrpDclauseKindBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: PrpDclauseKind表映射DTO的操作接口</p>
 * <p>Description: 财险基础数据代码PrpDclauseKind表映射DTO的操作接口</p>
 */

public class DBPrpDclauseKind extends DBPrpDclauseKindBase {
	private static Logger logger = Logger.getLogger(DBPrpDclauseKind.class);

	public DBPrpDclauseKind(DBManager dbManager) {
		super(dbManager);
	}

}
