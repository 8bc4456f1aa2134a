/*
 * Subclass of DBPrpDrateGroupBase that adds nothing beyond a logger and a constructor passing
 * dbManager up.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDrateGroup extends DBPrpDrateGroupBase {
    private static Logger logger = Logger.getLogger(DBPrpDrateGroup.class);

    public DBPrpDrateGroup(DBManager dbManager) {
        super(dbManager);
    }
}
