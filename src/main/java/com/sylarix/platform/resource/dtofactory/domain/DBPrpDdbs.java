/*
 * Thin subclass of DBPrpDdbsBase that adds no behavior of its own; it only passes its DBManager to
 * that base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * PrpDdbsDto操作类
 */
public class DBPrpDdbs extends DBPrpDdbsBase {

  /* 日志记录器 */
  private static Logger logger = Logger.getLogger(DBPrpDdbs.class);

  /**
   * 构造函数
   * @param aDBManager DBManager对象
   */
  public DBPrpDdbs(DBManager aDBManager) {
    // Passes the caller's DBManager unchanged to the base constructor.
    super(aDBManager);
  }
}
