/*
 * Adds only a constructor over DBPrpDkindRelateBase that hands the caller's DBManager to it; every
 * operation is inherited.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDkindRelate extends DBPrpDkindRelateBase
{
    private static Logger logger = Logger.getLogger(DBPrpDkindRelate.class);
  
    public DBPrpDkindRelate(DBManager dbManager)
    {
        super(dbManager);
    }

}
