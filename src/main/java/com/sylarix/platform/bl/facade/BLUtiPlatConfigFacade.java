/*
 * Reads platform configuration through BLUtiPlatConfigAction, either as a page of records matching
 * a condition string or as one record by systemCode and paramCode. Each method opens and closes
 * its own platformDataSource connection, without a transaction, and rethrows any failure
 * unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiPlatConfigAction;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;

/**
 * PlatConfigFacade
 */
public class BLUtiPlatConfigFacade extends BLUtiPlatConfigFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPlatConfigFacade.class);

  public BLUtiPlatConfigFacade() {
  }

  /**
   * Returns the action's PageRecord for the given condition, page number and page size; flag is
   * forwarded untouched.
   */
  public PageRecord findByConditions(String conditions, int pageNo,
      int rowsPerPage, boolean flag) throws Exception {
    // This placeholder is built from zero, pageNo, 1, rowsPerPage and an empty list. It is
    // overwritten by the action's result or abandoned when an exception propagates, so callers
    // never receive it.
    PageRecord pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage,
        new ArrayList());
    // A blank value such as "   " is replaced by 1=1, so the action never receives an empty
    // condition. A null conditions throws NullPointerException here, before any connection is
    // opened.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    DBManager db = new DBManager();
    BLUtiPlatConfigAction bLUtiPlatConfigAction = new BLUtiPlatConfigAction();
    try {
      db.open("platformDataSource");
      pageRecord = bLUtiPlatConfigAction.findByConditions(db, conditions,
          pageNo, rowsPerPage, flag);
    } catch (Exception ex) {
      throw ex;
    } finally {
      db.close();
    }
    return pageRecord;
  }

  /**
   *查询数据
   * 
   * @param systemCode
   *          String
   * @param paramCode
   *          String
   * @return UtiPlatConfigDto
   * @throws Exception
   */
  public UtiPlatConfigDto findByPrimaryKey(String systemCode, String paramCode,
      boolean flag) throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiPlatConfigAction bLUtiPlatConfigAction = new BLUtiPlatConfigAction();
    UtiPlatConfigDto utiPlatConfigDto = null;
    try {
      dbManager.open("platformDataSource");

      // A null from the action is returned as is, so callers must handle a missing record
      // themselves.
      utiPlatConfigDto = bLUtiPlatConfigAction.findByPrimaryKey(dbManager,
          systemCode, paramCode, flag);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
    return utiPlatConfigDto;
  }
}
