/*
 * Passes create, read, update and delete calls for underwriting condition records straight through
 * to a DBUtiUwCondition built on the caller's DBManager. No state is kept between calls, because
 * each method makes its own DBUtiUwCondition, so connection and transaction handling stay with
 * whoever owns the DBManager. The three condition-based reads turn a blank filter into "1=1" so
 * that it matches every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwCondition;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiUwConditionActionBase {
  private static Logger logger = Logger.getLogger(BLUtiUwConditionActionBase.class);

  public BLUtiUwConditionActionBase() {
  }

  public void insert(DBManager dbManager, UtiUwConditionDto utiUwConditionDto) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    dbUtiUwCondition.insert(utiUwConditionDto);
  }

  /**
   * The seven arguments are the same set findByPrimaryKey takes as the key, and they are handed on
   * in the same order; use deleteByConditions to remove rows by a filter instead.
   */
  public void delete(DBManager dbManager, String comCode, int modelNo, int nodeNo, String riskCode, String uwType,
      String factorCode, int factorValueNo) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    dbUtiUwCondition.delete(comCode, modelNo, nodeNo, riskCode,  uwType, factorCode, factorValueNo);
  }

  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    dbUtiUwCondition.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, UtiUwConditionDto utiUwConditionDto) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    dbUtiUwCondition.update(utiUwConditionDto);
  }

  public UtiUwConditionDto findByPrimaryKey(DBManager dbManager, String comCode, int modelNo, int nodeNo, String riskCode,
      String uwType, String factorCode, int factorValueNo) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    UtiUwConditionDto utiUwConditionDto = null;
    utiUwConditionDto  = dbUtiUwCondition.findByPrimaryKey( comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo);
    return utiUwConditionDto;
  }

  /**
   * Runs two queries. The total is counted over the conditions as reworked by
   * SqlUtils.getWherePartForGetCount, and then only the requested page is fetched; both results go
   * into the PageRecord with 1 in its third slot. Example: conditions of "  " become "1=1", so the
   * count covers the whole table while the collection holds only page pageNo.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    int count = dbUtiUwCondition.getCount(SqlUtils.getWherePartForGetCount(conditions));

    collection = dbUtiUwCondition.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  /**
   * Unlike the paged form, this returns every matching row in one collection and runs no count.
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);
    Collection collection = new ArrayList();

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    collection = dbUtiUwCondition.findByConditions(conditions);
    return collection;
  }

  /**
   * Here the conditions reach getCount as given, apart from the blank case, without the
   * getWherePartForGetCount step the paged find uses.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBUtiUwCondition dbUtiUwCondition = new DBUtiUwCondition(dbManager);

    if (conditions.trim().length() == 0)
      conditions = "1=1";

    int count = dbUtiUwCondition.getCount(conditions);
    return count;
  }

}
