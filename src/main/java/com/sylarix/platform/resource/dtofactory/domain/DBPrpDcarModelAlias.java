/*
 * Subclass of DBPrpDcarModelAliasBase whose only added code is a constructor passing the DBManager
 * up to the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcarModelAlias extends DBPrpDcarModelAliasBase {
    private static Logger logger = Logger.getLogger(DBPrpDcarModelAlias.class);
    public DBPrpDcarModelAlias(DBManager dbManager) {
        super(dbManager);
    }

 }
