/*
 * Adds nothing to DBPrpDdeprecateRateBase, which keeps the passed DBManager and runs the
 * PrpDdeprecateRate insert, update, delete, count and paged query SQL through it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * PrpDdeprecateRateDto操作类
 */
public class DBPrpDdeprecateRate extends DBPrpDdeprecateRateBase {

  /* 日志记录器 */
  private static Logger logger = Logger.getLogger(DBPrpDdeprecateRate.class);

  /**
   * 构造函数
   * @param aDBManager DBManager对象
   */
  public DBPrpDdeprecateRate(DBManager aDBManager) {
    // The base stores this manager in its dbManager field, so all inherited statements run on the
    // caller's manager.
    super(aDBManager);
  }
}
