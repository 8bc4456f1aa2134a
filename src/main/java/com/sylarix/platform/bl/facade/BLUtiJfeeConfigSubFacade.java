/*
 * Returns a maximum sub-record ID from BLUtiJfeeConfigSubAction. It opens its own
 * platformDataSource connection, makes the call inside a begun and committed transaction, and
 * closes the connection in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiJfeeConfigSubAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * JfeeConfigSubFacade
 */
public class BLUtiJfeeConfigSubFacade extends BLUtiJfeeConfigSubFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiJfeeConfigSubFacade.class);

  public BLUtiJfeeConfigSubFacade() {
  }

  /**
   * 取主键的最大值
   * 
   * @throws Exception
   * @return long
   */
  public long getMaxSubID(String condtions) throws Exception {
    DBManager dbManager = new DBManager();
    // The -1 default never reaches the caller: a normal return requires the action call to have
    // run, and any failure is rolled back and rethrown.
    long flag = -1;
    BLUtiJfeeConfigSubAction bLUtiJfeeConfigSubAction = new BLUtiJfeeConfigSubAction();
    try {
      dbManager.open("platformDataSource");
      // 2.Transaction Begin 事务开始
      dbManager.beginTransaction();
      flag = bLUtiJfeeConfigSubAction.getMaxSubID(dbManager, condtions);
      // 3.Transaction Commit 事务提交
      dbManager.commitTransaction();
    } catch (Exception e) {
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
    return flag;
  }
}
