/*
 * Extends DBUtiPlstBase and adds nothing beyond its own logger and a constructor that passes the
 * DBManager to the parent.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiPlst extends DBUtiPlstBase
{
    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiPlst.class);

    public DBUtiPlst(DBManager dbManager)
    {
        super(dbManager);
    }

}
