/*
 * Subclass of DBPrpDComputerIDRegisterBase with no methods of its own. Its constructor passes the
 * DBManager straight to the base class, and it holds its own logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/******************************************************************************
 * DataBase transfer class
 ******************************************************************************/
public class DBPrpDComputerIDRegister extends DBPrpDComputerIDRegisterBase
{
  private static Logger logger = Logger.getLogger(DBPrpDComputerIDRegister.class);

  public DBPrpDComputerIDRegister(DBManager dbManager)
  {
    super(dbManager);
  }
  
}
