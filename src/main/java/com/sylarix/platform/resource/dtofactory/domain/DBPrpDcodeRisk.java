/*
 * Gives PrpDcodeRisk table access through a DBManager, with every operation coming from
 * DBPrpDcodeRiskBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: PrpDcodeRisk表映射DTO的操作接口</p>
 * <p>Description: 财险基础数据代码PrpDcodeRisk表映射DTO的操作接口</p>
 */

public class DBPrpDcodeRisk extends DBPrpDcodeRiskBase {
	private static Logger logger = Logger.getLogger(DBPrpDcodeRisk.class);

	public DBPrpDcodeRisk(DBManager dbManager) {
		super(dbManager);
	}
}
