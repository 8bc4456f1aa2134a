package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * PrpDProductClass 表的 DB 对象，它通过一个 DBManager 存取和操纵数据库 PrpDProductClass 表。
 */
public class DBPrpDProductClass extends DBPrpDProductClassBase {
    /** 日志工具类，记录调试信息 */
    private static Logger logger = Logger.getLogger(DBPrpDProductClass.class);


    /**
     * 构造函数，初始化 dbManager 属性。
     * 
     * @param aDBManager DBManager对象
     */
    public DBPrpDProductClass(DBManager aDBManager) {
        super(aDBManager);
    }
}
