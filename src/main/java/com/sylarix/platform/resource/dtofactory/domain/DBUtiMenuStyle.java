/*
 * Adds nothing to DBUtiMenuStyleBase but a constructor passing the DBManager up, so every table
 * operation comes from the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiMenuStyle extends DBUtiMenuStyleBase {
    private static Logger logger = Logger.getLogger(DBUtiMenuStyle.class);
    
    /**
     * 创建一个新的数据库处理类
     *
     * @param tDBManager 数据库连接
     */
    public DBUtiMenuStyle(DBManager tDBManager) {
        super(tDBManager);        
    }
}
