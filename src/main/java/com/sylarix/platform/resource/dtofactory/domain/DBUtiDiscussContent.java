package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiDiscussContent</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiDiscussContent extends DBUtiDiscussContentBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiDiscussContent.class);

    //构造函数
    public DBUtiDiscussContent(DBManager dbManager) {
        super(dbManager);
    }
}
