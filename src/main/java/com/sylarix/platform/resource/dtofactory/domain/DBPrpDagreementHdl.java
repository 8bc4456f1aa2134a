/*
 * Wraps DBPrpDagreementHdlBase without adding behaviour; the constructor only passes its DBManager
 * on to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 代理合同操作记录表数据仓库处理类
 */

public class DBPrpDagreementHdl extends DBPrpDagreementHdlBase {
				
	private static Logger logger = Logger.getLogger(DBPrpDagreementHdl.class);
			
	public DBPrpDagreementHdl(DBManager dbManager) {
		super(dbManager);
	}
	
}
