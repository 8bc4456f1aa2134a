/*
 * Subclass of DBPrpDOverPayBase whose only behavior is a constructor that hands the given
 * DBManager to its base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDOverPay extends DBPrpDOverPayBase{
    private static Logger logger = Logger.getLogger(DBPrpDOverPay.class);
        /**
         * Construct with a DBManager
        */
    public DBPrpDOverPay(DBManager aDBManager) {
        super(aDBManager);
    }
}
