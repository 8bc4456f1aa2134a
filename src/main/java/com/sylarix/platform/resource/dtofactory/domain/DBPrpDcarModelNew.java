/*
 * Adds only a logger of its own; the constructor hands the caller's DBManager to
 * DBPrpDcarModelNewBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 机动车保险车型资料
 * Database Access Class.
 */
public class DBPrpDcarModelNew extends DBPrpDcarModelNewBase{

  private static Logger logger = Logger.getLogger(DBPrpDcarModelNew.class);

  public DBPrpDcarModelNew(DBManager dbManager){
    super(dbManager);
  }

}
