/*
 * Subclass of DBPrpDrateUsualBase that adds nothing beyond a logger and a constructor passing
 * dbManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDrateUsual extends DBPrpDrateUsualBase {
    private static Logger logger = Logger.getLogger(DBPrpDrateUsual.class);

    public DBPrpDrateUsual(DBManager dbManager) {
        super(dbManager);
    }
}
