/*
 * Concrete UtiMessage data-access class that passes the caller's DBManager to DBUtiMessageBase and
 * adds no methods.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiMessage extends DBUtiMessageBase {
  private static Logger logger = Logger.getLogger(DBUtiMessage.class);

  public DBUtiMessage(DBManager dbManager) {
     super(dbManager);
  }
}
