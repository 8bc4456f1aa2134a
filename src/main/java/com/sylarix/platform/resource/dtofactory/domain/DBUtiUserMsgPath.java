/*
 * Table-specific DAO with no methods of its own; the constructor passes the DBManager to
 * DBUtiUserMsgPathBase, which supplies every operation.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * Title: 解析routing字段的参数设定
 * </p>
 */

public class DBUtiUserMsgPath extends DBUtiUserMsgPathBase {

  private static Logger logger = Logger.getLogger(DBUtiUserMsgPath.class);

  public DBUtiUserMsgPath(DBManager dbManager) {
    super(dbManager);
  }
}
