/*
 * Subclass of DBPrpDcarGroupCoeffBase whose only added code is a constructor passing the DBManager
 * up to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcarGroupCoeff extends DBPrpDcarGroupCoeffBase {
    private static Logger logger = Logger.getLogger(DBPrpDcarGroupCoeff.class);
    public DBPrpDcarGroupCoeff(DBManager dbManager) {
        super(dbManager);
    }

 }
