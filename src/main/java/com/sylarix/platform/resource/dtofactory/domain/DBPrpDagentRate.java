/*
 * Concrete subclass of DBPrpDagentRateBase that only passes the DBManager to its parent and keeps
 * its own class logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 用于直接操作数据库的类
 */

public class DBPrpDagentRate extends DBPrpDagentRateBase
{
  private static Logger logger = Logger.getLogger(DBPrpDagentRate.class);                
  
  public DBPrpDagentRate(DBManager dbManager) 
  {
    super(dbManager);
  }
}
