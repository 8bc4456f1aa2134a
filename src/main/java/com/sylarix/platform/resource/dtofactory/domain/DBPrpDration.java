/*
 * Subclass of DBPrpDrationBase that adds nothing beyond a logger and a constructor passing
 * dbManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDration extends DBPrpDrationBase {
    private static Logger logger = Logger.getLogger(DBPrpDration.class);

    public DBPrpDration(DBManager dbManager) {
        super(dbManager);
    }
}
