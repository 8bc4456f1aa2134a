package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiEmailContent</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiEmailContent extends DBUtiEmailContentBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiEmailContent.class);

    //构造函数
    public DBUtiEmailContent(DBManager dbManager) {
        super(dbManager);
    }
}
