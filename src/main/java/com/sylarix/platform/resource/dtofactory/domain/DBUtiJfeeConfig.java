package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiJfeeConfig</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiJfeeConfig extends DBUtiJfeeConfigBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfig.class);

    //构造函数
    public DBUtiJfeeConfig(DBManager dbManager) {
        super(dbManager);
    }
}
