/*
 * Inherits every operation from DBPrpDartItemBase. The constructor only forwards the caller's
 * DBManager to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDartItem extends DBPrpDartItemBase {

    private static Logger logger = Logger.getLogger(DBPrpDartItem.class);
    public DBPrpDartItem(DBManager dbManager) {
        super(dbManager);
    }
}
