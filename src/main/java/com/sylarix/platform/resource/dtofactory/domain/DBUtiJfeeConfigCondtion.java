package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiJfeeConfigCondtion</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiJfeeConfigCondtion extends DBUtiJfeeConfigCondtionBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigCondtion.class);

    //构造函数
    public DBUtiJfeeConfigCondtion(DBManager dbManager) {
        super(dbManager);
    }
}
