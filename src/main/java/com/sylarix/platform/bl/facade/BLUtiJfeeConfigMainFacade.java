/*
 * Runs fee-type configuration operations through BLUtiJfeeConfigMainAction, creating one action
 * instance and one DBManager connection per call. Each method opens platformDataSource, begins a
 * transaction, makes a single action call, commits, and closes the connection in finally. On any
 * exception the transaction is rolled back and the caught exception is rethrown.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiJfeeConfigMainAction;
import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * JfeeConfigMainFacade
 */
public class BLUtiJfeeConfigMainFacade extends BLUtiJfeeConfigMainFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiJfeeConfigMainFacade.class);

  public BLUtiJfeeConfigMainFacade() {
  }

  /**
   * 取主键的最大值
   * 
   * @throws Exception
   * @return long
   */
  public long getMaxMainID(String condtions) throws Exception {
    DBManager dbManager = new DBManager();
    // The -1 is never returned: any failure before the assignment is rethrown, so a normal return
    // always carries the action's value.
    long flag = -1;
    BLUtiJfeeConfigMainAction bLUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
    try {
      dbManager.open("platformDataSource");
      // 2.Transaction Begin 事务开始
      dbManager.beginTransaction();
      flag = bLUtiJfeeConfigMainAction.getMaxMainID(dbManager, condtions);
      // 3.Transaction Commit 事务提交
      dbManager.commitTransaction();
    } catch (Exception e) {
      // Rollback also runs when open or beginTransaction was the step that failed, before the
      // original exception is rethrown.
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
    return flag;
  }
  
  /**
   * 检查费用类型配置
   * @throws Exception
   */
  public boolean checkJfeeConfig(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception{
	  DBManager dbManager = new DBManager();
	  // As in getMaxMainID, false is only a starting value; the method returns normally only after
	  // the action's answer is assigned.
	  boolean flag = false;
	  BLUtiJfeeConfigMainAction bLUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
	    try {
	      dbManager.open("platformDataSource");
	      // 2.Transaction Begin 事务开始
	      dbManager.beginTransaction();
          flag = bLUtiJfeeConfigMainAction.checkJfeeConfig(dbManager, utiJfeeConfigSubDto);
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
