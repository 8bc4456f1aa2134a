/*
 * Inherits every operation from DBPrpDareaGroupBase. The constructor only forwards the caller's
 * DBManager to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDareaGroup extends DBPrpDareaGroupBase {

    private static Logger logger = Logger.getLogger(DBPrpDareaGroup.class);
    public DBPrpDareaGroup(DBManager dbManager) {
        super(dbManager);
    }
}
