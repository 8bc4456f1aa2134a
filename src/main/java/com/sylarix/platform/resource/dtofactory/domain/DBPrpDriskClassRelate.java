/*
 * Passes the given DBManager to DBPrpDriskClassRelateBase and adds no behaviour of its own apart
 * from declaring a logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDriskClassRelate extends DBPrpDriskClassRelateBase {

    private static Logger logger = Logger.getLogger(DBPrpDriskClassRelate.class);

    public DBPrpDriskClassRelate(DBManager dbManager) {
        super(dbManager);
    }

}
