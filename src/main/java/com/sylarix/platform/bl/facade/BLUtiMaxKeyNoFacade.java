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
    // Returned unchanged if opening or the lookup throws, so callers get 1 instead of an
    // exception.
    int nextKey = 1;
    try {
      dbManager.open("platformDataSource");
      // No transaction is begun here, unlike the other facade methods.
      nextKey = action.getNextKey(dbManager, keyCode);
    } catch (Exception e) {
      // on failure the current key value is returned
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
