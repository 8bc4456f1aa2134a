/*
 * Keeps a DBManager from its constructor in a protected field for SwfFlowMain; it defines no SQL
 * methods itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * table SwfFlowMain Database Access base Class.
 */
public class DBSwfFlowMainBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfFlowMainBase.class);

  public DBSwfFlowMainBase(DBManager dbManager){
    this.dbManager = dbManager;
  }
}
