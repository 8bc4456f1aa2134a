/*
 * Adds nothing to DBPrpDProductClassTypeBase except a constructor that passes the DBManager up and
 * a logger of its own.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDProductClassType extends DBPrpDProductClassTypeBase {
    private static Logger logger = Logger.getLogger(DBPrpDProductClassType.class);

    public DBPrpDProductClassType(DBManager dbManager){  //构造函数
        super(dbManager);
    }
}
