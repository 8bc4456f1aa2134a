package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiAgentOperateConfig</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiAgentOperateConfig extends DBUtiAgentOperateConfigBase {

    private static Logger logger = Logger.getLogger(DBUtiAgentOperateConfig.class);

    public DBUtiAgentOperateConfig(DBManager dbManager) {
        super(dbManager);
    }
}
