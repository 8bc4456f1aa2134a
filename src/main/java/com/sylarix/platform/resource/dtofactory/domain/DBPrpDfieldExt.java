/*
 * Subclass of DBPrpDfieldExtBase that only hands the given DBManager to its superclass
 * constructor, adding nothing else.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDfieldExt extends DBPrpDfieldExtBase {
    private static Logger logger = Logger.getLogger(DBPrpDfieldExt.class);

    public DBPrpDfieldExt(DBManager dbManager) {
        super(dbManager);
    }
}
