/*
 * Adds no queries of its own. It passes the caller's DBManager to DBPrpDrationLimitBase, which
 * holds all the database operations.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 功能：编码规则规定项目表 - 数据库操作
 */
public class DBPrpDrationLimit  extends DBPrpDrationLimitBase{

    private static Logger logger = Logger.getLogger(DBPrpDrationLimit.class);

    public DBPrpDrationLimit(DBManager dbManager) {
        super(dbManager);
    }

}
