package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiEmail</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiEmail extends DBUtiEmailBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiEmail.class);

    //构造函数
    public DBUtiEmail(DBManager dbManager) {
        super(dbManager);
    }
}
