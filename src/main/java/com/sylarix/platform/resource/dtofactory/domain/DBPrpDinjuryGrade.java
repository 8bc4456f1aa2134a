/*
 * Subclass of DBPrpDinjuryGradeBase whose only member is a constructor that passes the DBManager
 * to the base; every other method comes from that base.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDinjuryGrade extends DBPrpDinjuryGradeBase {
    private static Logger logger = Logger.getLogger(DBPrpDinjuryGrade.class);

    /**
     * constructor
     *
     * @param aManager
     */
    public DBPrpDinjuryGrade(DBManager aManager) {
        super(aManager);
    }
}
