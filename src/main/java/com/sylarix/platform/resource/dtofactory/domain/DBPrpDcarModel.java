/*
 * Subclass of DBPrpDcarModelBase whose only added code is a constructor handing the DBManager to
 * the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcarModel extends DBPrpDcarModelBase {
    private static Logger logger = Logger.getLogger(DBPrpDcarModel.class);
    public DBPrpDcarModel(DBManager dbManager) {
        super(dbManager);
    }

 }
