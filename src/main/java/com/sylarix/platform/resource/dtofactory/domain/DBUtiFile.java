package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiFile</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiFile extends DBUtiFileBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiFile.class);

    //构造函数
    public DBUtiFile(DBManager dbManager) {
        super(dbManager);
    }
}
