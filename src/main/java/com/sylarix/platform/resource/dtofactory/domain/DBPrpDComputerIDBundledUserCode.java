/*
 * Subclass of DBPrpDComputerIDBundledUserCodeBase that adds no methods. Its constructor only hands
 * the DBManager to the base class, and it declares a logger of its own.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/******************************************************************************
 * DataBase transfer class
 ******************************************************************************/
public class DBPrpDComputerIDBundledUserCode extends DBPrpDComputerIDBundledUserCodeBase
{
  private static Logger logger = Logger.getLogger(DBPrpDComputerIDBundledUserCode.class);

  public DBPrpDComputerIDBundledUserCode(DBManager dbManager)
  {
    super(dbManager);
  }
  
}
