/*
 * Passes its DBManager to DBUtiOperateRecBase and adds no behavior beyond its own logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiOperateRec extends DBUtiOperateRecBase {

  private static Logger logger = Logger.getLogger(DBUtiOperateRec.class);

  public DBUtiOperateRec(DBManager dbManager){
   super(dbManager);
  }
}
