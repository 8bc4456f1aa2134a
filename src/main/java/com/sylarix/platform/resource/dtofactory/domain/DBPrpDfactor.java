/*
 * Subclass of DBPrpDfactorBase that only passes the DBManager through; all PrpDfactor SQL is
 * inherited.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDfactor extends DBPrpDfactorBase {
    private static Logger logger = Logger.getLogger(DBPrpDfactor.class);

    public DBPrpDfactor(DBManager dbManager) {
        super(dbManager);
    }
}
