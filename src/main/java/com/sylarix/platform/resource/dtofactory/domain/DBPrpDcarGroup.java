/*
 * Subclass of DBPrpDcarGroupBase whose only added code is a constructor handing the DBManager to
 * the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcarGroup extends DBPrpDcarGroupBase {
    private static Logger logger = Logger.getLogger(DBPrpDcarGroup.class);
    public DBPrpDcarGroup(DBManager dbManager) {
        super(dbManager);
    }

 }
