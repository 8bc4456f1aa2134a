/*
 * Subclass of DBPrpDrateLoanBase that adds nothing beyond a logger and a constructor passing
 * dbManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDrateLoan extends DBPrpDrateLoanBase {
    private static Logger logger = Logger.getLogger(DBPrpDrateLoan.class);

    public DBPrpDrateLoan(DBManager dbManager) {
        super(dbManager);
    }
}
