/*
 * Thin subclass of DBPrpDdeductCondBase with a constructor and a logger; any table operations come
 * from the base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * PrpDdeductCondDto操作类
 */
public class DBPrpDdeductCond extends DBPrpDdeductCondBase {

  /* 日志记录器 */
  private static Logger logger = Logger.getLogger(DBPrpDdeductCond.class);

  /**
   * 构造函数
   * @param aDBManager DBManager对象
   */
  public DBPrpDdeductCond(DBManager aDBManager) {
    // Passes the caller's DBManager unchanged to the base constructor.
    super(aDBManager);
  }
}
