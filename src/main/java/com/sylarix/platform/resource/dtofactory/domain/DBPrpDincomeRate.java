/*
 * Subclass of DBPrpDincomeRateBase whose only member is a constructor that passes the DBManager to
 * the base; every other method comes from that base.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDincomeRate extends DBPrpDincomeRateBase {
    private static Logger logger = Logger.getLogger(DBPrpDincomeRate.class);
    /**
     * constructor
     *
     * @param aManager
     */
    public DBPrpDincomeRate(DBManager aManager) {
        super(aManager);
    }
}
