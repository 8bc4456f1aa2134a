/*
 * Adds only a constructor over DBPrpDkindItemBase that hands the caller's DBManager to it; every
 * operation is inherited.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDkindItem extends DBPrpDkindItemBase
{
    private static Logger logger = Logger.getLogger(DBPrpDkindItem.class);
  
    public DBPrpDkindItem(DBManager dbManager)
    {
        super(dbManager);
    }

}
