/*
 * Reads and writes product attribute groups through BLUtiProductAttrGroupAction. Both methods open
 * their own platformDataSource connection, run the single action call between beginTransaction and
 * commitTransaction, and close the connection in finally. Any exception triggers a rollback and is
 * then rethrown, so the caller sees the original failure after the transaction has been undone.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiProductAttrGroupAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * ProductAttrGroupFacade
 */
public class BLUtiProductAttrGroupFacade extends
    BLUtiProductAttrGroupFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiProductAttrGroupFacade.class);

  public BLUtiProductAttrGroupFacade() {
  }

  /**
   *查询数据
   * 
   * @param conditions
   *          String
   * @param riskCode
   *          String
   * @return Collection
   * @throws Exception
   */
  public Collection findByConditionsForRisk(String conditions, String riskCode)
      throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiProductAttrGroupAction bLUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
    // The null start value is never what a normal return gives; a null from the action itself
    // would be passed straight back.
    Collection collection = null;
    try {
      dbManager.open("platformDataSource");
      // 2.Transaction Begin 事务开始
      dbManager.beginTransaction();
      // Unlike most query methods in this package, this one runs inside a transaction that is
      // committed after the action returns.
      collection = bLUtiProductAttrGroupAction.findByConditionsForRisk(
          dbManager, conditions, riskCode);
      // 3.Transaction Commit 事务提交
      dbManager.commitTransaction();
    } catch (Exception e) {
      // Rollback comes before the rethrow, and close comes after both in finally.
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
    return collection;
  }

  /**
   *插入数据
   * 
   * @param collection
   *          Collection
   * @param classCode
   *          String
   * @throws Exception
   */
  public void insertAll(Collection collection,
      String classCode) throws Exception {
    DBManager dbManager = new DBManager();
    BLUtiProductAttrGroupAction bLUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
    try {
      dbManager.open("platformDataSource");
      // 2.Transaction Begin 事务开始
      dbManager.beginTransaction();
      // The whole collection is handed to the action in one call inside one transaction. Commit
      // happens only after the action returns, and any exception rolls back everything the action
      // wrote on this connection.
      bLUtiProductAttrGroupAction
          .insertAll(dbManager, collection, classCode);
      // 3.Transaction Commit 事务提交
      dbManager.commitTransaction();
    } catch (Exception e) {
      dbManager.rollbackTransaction();
      throw e;
    } finally {
      dbManager.close();
    }
  }
}
