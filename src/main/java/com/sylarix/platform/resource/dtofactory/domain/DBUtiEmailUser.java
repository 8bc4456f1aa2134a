package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiEmailUser</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiEmailUser extends DBUtiEmailUserBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiEmailUser.class);

    //构造函数
    public DBUtiEmailUser(DBManager dbManager) {
        super(dbManager);
    }
}
