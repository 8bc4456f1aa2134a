/*
 * Passes the DBManager to DBPrpDliabBase; all data access comes from the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDliab extends DBPrpDliabBase {
    private static Logger logger = Logger.getLogger(DBPrpDliab.class);

    public DBPrpDliab(DBManager dbManager) {
        super(dbManager);
    }

}
