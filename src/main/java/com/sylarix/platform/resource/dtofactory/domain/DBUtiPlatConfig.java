/*
 * Extends DBUtiPlatConfigBase without adding behaviour. It only passes the DBManager to the parent
 * constructor and declares its own logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiPlatConfig extends DBUtiPlatConfigBase
{
    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiPlatConfig.class);

    public DBUtiPlatConfig(DBManager dbManager)
    {
        super(dbManager);
    }

}
