/*
 * Subclass of DBPrpDrationCompanyBase that adds only a constructor, which passes the given
 * DBManager to the superclass.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 静态表服务时段信息子表数据库操作类，增加的扩展公共类
 */
public class DBPrpDrationCompany extends DBPrpDrationCompanyBase{

    private static Logger logger = Logger.getLogger(DBPrpDrationCompany.class);
    
    public DBPrpDrationCompany(final DBManager dbManager) {
        super(dbManager);
    }
        

}
