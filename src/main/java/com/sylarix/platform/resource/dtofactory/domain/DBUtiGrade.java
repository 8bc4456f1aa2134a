package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiGrade</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiGrade extends DBUtiGradeBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiGrade.class);

    //构造函数
    public DBUtiGrade(DBManager dbManager) {
        super(dbManager);
    }
}
