/*
 * Returns paged product attribute records from BLUtiProductAttrAction, opening and closing a
 * platformDataSource connection per call without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiProductAttrAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;

/**
 * ProductAttrFacade
 */
public class BLUtiProductAttrFacade extends BLUtiProductAttrFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiProductAttrFacade.class);

  public BLUtiProductAttrFacade() {
  }

  /**
   * A blank conditions string becomes 1=1 before the action is called, and a null one throws
   * NullPointerException on trim. The placeholder page is replaced by the action's result or
   * discarded when an exception is thrown.
   */
  public PageRecord findByConditions(String conditions, int pageNo,
      int rowsPerPage, String riskCode) throws Exception {
    PageRecord pageRecord;
    pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage, new ArrayList());
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    DBManager db = new DBManager();
    BLUtiProductAttrAction bLUtiProductAttrAction = new BLUtiProductAttrAction();
    try {
      db.open("platformDataSource");
      pageRecord = bLUtiProductAttrAction.findByConditions(db, conditions,
          pageNo, rowsPerPage, riskCode);
    } catch (Exception ex) {
      throw ex;
    } finally {
      db.close();
    }
    return pageRecord;
  }
}
