/*
 * Keeps the DBManager passed in for PrpMaxUse access. No SQL is built or run, so construction only
 * stores it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * table PrpMaxUse Database Access base Class.
 */
public class DBPrpMaxUseBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpMaxUseBase.class);

  public DBPrpMaxUseBase(DBManager dbManager){
    this.dbManager = dbManager;
  }
}
