/*
 * Database access class for PrpDcarModelGroup that adds no queries of its own; its constructor
 * only passes the DBManager to DBPrpDcarModelGroupBase.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 车型分组定义
 * Database Access Class.
 */
public class DBPrpDcarModelGroup extends DBPrpDcarModelGroupBase{

  private static Logger logger = Logger.getLogger(DBPrpDcarModelGroup.class);

  public DBPrpDcarModelGroup(DBManager dbManager){
    super(dbManager);
  }

}
