/*
 * Gives the PrpDcustomerIdv data access class a concrete type built on a DBManager, adding nothing
 * to DBPrpDcustomerIdvBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcustomerIdv extends DBPrpDcustomerIdvBase {
    private static Logger logger = Logger.getLogger(DBPrpDcustomerIdv.class);

    public DBPrpDcustomerIdv(DBManager dbManager) {
        super(dbManager);
    }
}
