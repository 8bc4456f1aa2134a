package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiMaxKeyNoAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * MaxKeyNoFacade
 */
public class BLUtiMaxKeyNoFacade extends BLUtiMaxKeyNoFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiMaxKeyNoFacade.class);

  public BLUtiMaxKeyNoFacade() {
  }

  /**
   * 获取下一个需要的KEY值
   * 
   * @param keyCode
   *          String
   * @return int
   */
  public int getNextKey(String keyCode, int incValue) {
    DBManager dbManager = new DBManager();
    BLUtiMaxKeyNoAction action = new BLUtiMaxKeyNoAction();
    // Initial value before the lookup; a failure to open or look up is rethrown to the caller.
    int nextKey = 1;
    try {
      dbManager.open("platformDataSource");
      // No transaction is begun here, unlike the other facade methods.
      nextKey = action.getNextKey(dbManager, keyCode);
    } catch (Exception e) {
      // on failure the error is logged and passed on to the caller
      logger.error("getNextKey failed for " + keyCode, e);
      throw new RuntimeException(e);
    } finally {
      try {
        dbManager.close();
      } catch (Exception fe) {
        // close failures are ignored
      }
    }
    return nextKey;
  }
}
