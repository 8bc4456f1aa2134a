/*
 * Subclass of DBPrpDidentifierDescBase whose only member is a constructor that passes the
 * DBManager up; every other method comes from that base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDidentifierDesc extends DBPrpDidentifierDescBase {
    private static Logger logger = Logger.getLogger(DBPrpDidentifierDesc.class);

    /**
     * constructor
     *
     * @param aManager
     */
    public DBPrpDidentifierDesc(DBManager aManager) {
        super(aManager);
    }
}
