/*
 * Extends DBUtiPfieldBase and adds nothing beyond a class logger and a constructor that hands the
 * DBManager to the parent.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiPfield extends DBUtiPfieldBase
{
    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiPfield.class);

    public DBUtiPfield(DBManager dbManager)
    {
        super(dbManager);
    }

}
