/*
 * A subclass of DBUtiProductAttrBase that forwards its DBManager to the parent constructor and
 * declares a class-specific static logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiProductAttr extends DBUtiProductAttrBase
{
    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiProductAttr.class);

    public DBUtiProductAttr(DBManager dbManager)
    {
        super(dbManager);
    }

}
