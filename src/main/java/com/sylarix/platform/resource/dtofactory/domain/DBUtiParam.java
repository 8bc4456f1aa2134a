/*
 * A subclass of DBUtiParamBase that only passes its DBManager up to the parent and declares its
 * own static logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiParam extends DBUtiParamBase
{
    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiParam.class);

    public DBUtiParam(DBManager dbManager)
    {
        super(dbManager);
    }

}
