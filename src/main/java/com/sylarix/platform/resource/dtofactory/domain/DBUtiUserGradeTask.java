/*
 * Table-specific DAO that adds no operations of its own; the constructor passes the DBManager to
 * DBUtiUserGradeTaskBase, which supplies every method.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * Title: 用户与角色信息表
 * </p>
 */

public class DBUtiUserGradeTask extends DBUtiUserGradeTaskBase {

  private static Logger logger = Logger.getLogger(DBUtiUserGradeTask.class);

  public DBUtiUserGradeTask(DBManager dbManager) {
    super(dbManager);
  }
}
