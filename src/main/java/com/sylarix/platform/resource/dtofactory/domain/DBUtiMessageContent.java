/*
 * Passes its DBManager to DBUtiMessageContentBase and adds no behavior beyond its own logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiMessageContent extends DBUtiMessageContentBase {

  private static Logger logger = Logger.getLogger(DBUtiMessageContent.class);

  public DBUtiMessageContent(DBManager dbManager){
   super(dbManager);
  }

}
