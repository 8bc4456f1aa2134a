/*
 * Adds nothing to DBUtiKeyBase but a constructor passing the DBManager up, so every table
 * operation comes from the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiKey extends DBUtiKeyBase {
    private static Logger logger = Logger.getLogger(DBUtiKey.class);    

    /**
     * 创建一个新的数据库处理类
     *
     * @param tDBManager 数据库连接
     */
    public DBUtiKey(DBManager tDBManager) {
        super(tDBManager);       
    }       
}
