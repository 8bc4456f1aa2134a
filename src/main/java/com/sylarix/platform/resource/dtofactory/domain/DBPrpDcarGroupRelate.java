/*
 * Subclass of DBPrpDcarGroupRelateBase whose only added code is a constructor passing the
 * DBManager up to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcarGroupRelate extends DBPrpDcarGroupRelateBase {
    private static Logger logger = Logger.getLogger(DBPrpDcarGroupRelate.class);
    public DBPrpDcarGroupRelate(DBManager dbManager) {
        super(dbManager);
    }

 }
