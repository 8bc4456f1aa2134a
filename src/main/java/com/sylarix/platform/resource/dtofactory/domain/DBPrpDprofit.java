/*
 * Adds nothing to DBPrpDprofitBase: every operation is inherited, and the constructor only passes
 * the given DBManager on to it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 数据库操作类：PrpDprofit
 */
public class DBPrpDprofit extends DBPrpDprofitBase {
    private static Logger logger = Logger.getLogger(DBPrpDprofit.class);

    //全部参照Base里的方法
    public DBPrpDprofit(DBManager aDBManager) {
        super(aDBManager);
    }
}
