/*
 * Passes the given DBManager to DBPrpDreinsRelateBase and adds no behaviour of its own apart from
 * declaring a logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDreinsRelate extends DBPrpDreinsRelateBase {

    private static Logger logger = Logger.getLogger(DBPrpDreinsRelate.class);

    public DBPrpDreinsRelate(DBManager dbManager) {
        super(dbManager);
    }

}
