/*
 * Gives the PrpDcomAgent data access class a concrete type built on a DBManager, adding nothing to
 * DBPrpDcomAgentBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDcomAgent extends DBPrpDcomAgentBase {
    private static Logger logger = Logger.getLogger(DBPrpDcomAgent.class);

    public DBPrpDcomAgent(DBManager dbManager) {
        super(dbManager);
    }
}
