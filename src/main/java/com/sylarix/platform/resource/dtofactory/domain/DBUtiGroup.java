package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: Class DBUtiGroup</p>
 * <p>Description: This Class use to get data from database</p>
 */
public class DBUtiGroup extends DBUtiGroupBase {

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiGroup.class);

    //构造函数
    public DBUtiGroup(DBManager dbManager) {
        super(dbManager);
    }
}
