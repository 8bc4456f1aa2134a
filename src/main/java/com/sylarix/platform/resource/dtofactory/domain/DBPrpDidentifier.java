/*
 * Subclass of DBPrpDidentifierBase whose only member is a constructor that passes the DBManager to
 * the base; every other method comes from that base.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDidentifier extends DBPrpDidentifierBase {
    private static Logger logger = Logger.getLogger(DBPrpDidentifier.class);
    /**
     * constructor
     *
     * @param aManager
     */
    public DBPrpDidentifier(DBManager aManager) {
        super(aManager);
    }
}
