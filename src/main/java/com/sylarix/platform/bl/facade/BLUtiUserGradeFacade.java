/*
 * Handles user-grade data: queries by company, by user, or by user and grade; updates task lists
 * and power settings; removes grades; and imports users. Every method creates its own
 * BLUtiUserGradeAction and opens a fresh platformDataSource connection that is closed in finally.
 * Only updateUserGradeTask, updateUserGradePower and removeUserGrade wrap the action call in a
 * transaction with rollback on failure. The query methods and importUser run without one, and each
 * catch rethrows the caught exception.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUserGradeAction;
import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * UserGradeFacade
 */
public class BLUtiUserGradeFacade extends BLUtiUserGradeFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiUserGradeFacade.class);

  public BLUtiUserGradeFacade() {
  }

  /**
   * 
   * @param comCode
   *          String
   * @throws Exception
   * @return Collection
   */
  public Collection queryByCompany(String comCode) throws Exception {
    // The empty list is replaced by the action's collection on success and is never returned on
    // failure. A null from the action therefore reaches the caller as null.
    Collection result = new ArrayList();
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
      dbManager.open("platformDataSource");
      result = bLUtiUserGradeAction.queryByCompany(dbManager, comCode);
    } catch (Exception e) {
      // This catch only rethrows; finally still closes the connection whether the query succeeded
      // or not.
      throw e;
    } finally {
      dbManager.close();
    }
    return result;
  }

  /**
   * 
   * @param comCode
   *          String
   * @param userCode
   *          String
   * @param gradeCode
   *          String
   * @throws Exception
   * @return Collection
   */
  public Collection queryUserGradeTask(String comCode, String userCode,
      String gradeCode) throws Exception {
    Collection result = new ArrayList();
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
      dbManager.open("platformDataSource");
      // comCode, userCode and gradeCode are passed in the same order, and no transaction is opened
      // for this query.
      result = bLUtiUserGradeAction.queryUserGradeTask(dbManager, comCode,
          userCode, gradeCode);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
    return result;
  }

  /**
   * 
   * @param comCode
   *          String
   * @param userCode
   *          String
   * @param gradeCode
   *          String
   * @param taskCodeList
   *          Collection
   * @throws Exception
   */
  public void updateUserGradeTask(String comCode, String userCode,
      String gradeCode, Collection taskCodeList) throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
      dbManager.open("platformDataSource");
      // The action call is the only statement between begin and commit. Whatever it writes on this
      // connection is therefore committed together or, on an exception, rolled back together.
      dbManager.beginTransaction();
      bLUtiUserGradeAction.updateUserGradeTask(dbManager, comCode, userCode,
          gradeCode, taskCodeList);
      dbManager.commitTransaction();
    } catch (Exception e) {
      // Rollback precedes both the rethrow and the finally close, so the connection is released
      // only after the transaction has been undone.
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
  }

  /**
   * 
   * @param utiUserGradePowerDto
   *          UtiUserGradePowerDto
   * @throws Exception
   */
  public void updateUserGradePower(UtiUserGradePowerDto utiUserGradePowerDto)
      throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
      dbManager.open("platformDataSource");
      dbManager.beginTransaction();
      // Same transactional pattern as updateUserGradeTask, with the whole DTO handed to the
      // action.
      bLUtiUserGradeAction.updateUserGradePower(dbManager, utiUserGradePowerDto);
      dbManager.commitTransaction();
    } catch (Exception e) {
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
  }

  /**
   * 
   * @param comCode
   *          String
   * @param userCode
   *          String
   * @throws Exception
   */
  public void removeUserGrade(String comCode, String userCode)
      throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
      dbManager.open("platformDataSource");
      dbManager.beginTransaction();
      // Removal runs in its own transaction and is rolled back before close on failure, matching
      // the update methods.
      bLUtiUserGradeAction.removeUserGrade(dbManager, comCode, userCode);
      dbManager.commitTransaction();
    } catch (Exception e) {
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
  }

  /**
   * Returns the action's PageRecord for userCode at the requested page and page size, read without
   * a transaction.
   */
  public PageRecord queryByUserCode(String userCode, int pageNo,
      int rowsPerPage) throws Exception {
    // This placeholder page is never returned: it is overwritten on success and abandoned when an
    // exception propagates.
    PageRecord pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage,
        new ArrayList());
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
      dbManager.open("platformDataSource");
      pageRecord = bLUtiUserGradeAction.queryByUserCode(dbManager, userCode,
          pageNo, rowsPerPage);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
    return pageRecord;
  }

  
public void importUser(String comCode,String userCode,String gradeCode) throws Exception
{
	DBManager dbManager = new DBManager();
	BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
	try {
      dbManager.open("platformDataSource");
      // Unlike the update methods, no transaction is begun here, so this facade performs no commit
      // or rollback around the import.
      bLUtiUserGradeAction.importUser(dbManager,comCode,userCode,gradeCode);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
}

/**
 * Returns the action's page for comCode and conditions. Unlike
 * BLUtiPlatConfigFacade.findByConditions, a blank conditions string is passed on as is rather than
 * replaced by 1=1.
 */
public PageRecord queryComUser(String comCode,String conditions,int pageNo,
      int rowsPerPage) throws Exception{
	PageRecord pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage,new ArrayList());
    DBManager dbManager = new DBManager();
    BLUtiUserGradeAction bLUtiUserGradeAction = new BLUtiUserGradeAction();
    try {
    	dbManager.open("platformDataSource");
      pageRecord = bLUtiUserGradeAction.queryComUser(dbManager, comCode,conditions,pageNo, rowsPerPage);
    } catch (Exception e) {
      throw e;
    } finally {
      dbManager.close();
    }
    return pageRecord;
  }

}
