/*
 * Adds nothing to DBPrpDportBase: every operation is inherited, and the constructor only passes
 * the DBManager on to it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 *  DB Operation Class
 */
public class DBPrpDport extends DBPrpDportBase {
    private static Logger logger = Logger.getLogger(DBPrpDport.class);

    //全部参照Base里的方法
    public DBPrpDport(DBManager aDBManager) {
        super(aDBManager);
    }
}
