/*
 * Subclass of DBPrpDCatastropheBase that declares no operations of its own. It only passes the
 * supplied DBManager up to the base constructor and keeps a logger of its own.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/******************************************************************************
 * DataBase transfer class
 ******************************************************************************/
public class DBPrpDCatastrophe extends DBPrpDCatastropheBase
{
  private static Logger logger = Logger.getLogger(DBPrpDCatastrophe.class);

  public DBPrpDCatastrophe(DBManager dbManager)
  {
    super(dbManager);
  }
  
}
