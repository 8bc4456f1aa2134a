/*
 * Gives the PrpDcustomer data access class a concrete type built on a DBManager, adding nothing to
 * DBPrpDcustomerBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcustomer extends DBPrpDcustomerBase {
    private static Logger logger = Logger.getLogger(DBPrpDcustomer.class);

    public DBPrpDcustomer(DBManager dbManager) {
        super(dbManager);
    }
}
