/*
 * Wraps DBPrpDdangerCarModel for insert, update, delete, key lookup, condition queries,
 * distinct-value queries and counts. A row is keyed by six values: company code, car band code,
 * model code, risk code, kind code and a DateTime start date. Each method builds a new helper on
 * the caller's DBManager and makes a single call to it. Every query and count method first
 * replaces a blank condition string with "1=1", so an empty filter holds for every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDdangerCarModel;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDdangerCarModelActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDdangerCarModelActionBase.class);

    public BLPrpDdangerCarModelActionBase() {
    }

  public void insert(DBManager dbManager, PrpDdangerCarModelDto prpDdangerCarModelDto) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    dbPrpDdangerCarModel.insert(prpDdangerCarModelDto);
  }

  /**
   * The six key values go to the helper in the same order that findByPrimaryKey uses, so both must
   * change together if the key does.
   */
  public void delete(DBManager dbManager, String comCode, String carBandCode, String modelCode, String riskCode, String kindCode, DateTime startDate) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    dbPrpDdangerCarModel.delete(comCode, carBandCode, modelCode, riskCode, kindCode, startDate);
  }

  /**
   * The condition string is passed on unchanged, so a blank string does not become "1=1" here as
   * it does in the query methods.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    dbPrpDdangerCarModel.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, PrpDdangerCarModelDto prpDdangerCarModelDto) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    dbPrpDdangerCarModel.update(prpDdangerCarModelDto);
  }

  /**
   * The start date is part of the key, so rows alike in the five codes but with different start
   * dates are found separately.
   */
  public PrpDdangerCarModelDto findByPrimaryKey(DBManager dbManager, String comCode, String carBandCode, String modelCode, String riskCode, String kindCode, DateTime startDate) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    PrpDdangerCarModelDto prpDdangerCarModelDto = null;
    prpDdangerCarModelDto = dbPrpDdangerCarModel.findByPrimaryKey(comCode, carBandCode, modelCode, riskCode, kindCode, startDate);
    return prpDdangerCarModelDto;
  }

  /**
   * Counts and fetches in two helper calls over the same conditions. For example, 45 matches with
   * rowsPerPage 20 give a third page of 5 rows and a PageRecord total of 45.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {

    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbPrpDdangerCarModel.getCount(conditions);
    collection = dbPrpDdangerCarModel.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDdangerCarModel.findByConditions(conditions);
    return collection;
  }

  /**
   * Same blank-condition handling as findByConditions, but it asks the helper's
   * findDistinctByConditions for the collection.
   */
  public Collection findDistinctByConditions(DBManager dbManager, String conditions) throws Exception{
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpDdangerCarModel.findDistinctByConditions(conditions);
    return collection;
  }

  /**
   * Each of the four findDistinct...ByConditions methods below follows one pattern. It normalizes
   * a blank condition to "1=1", then calls the helper method of the same name and returns that
   * collection directly.
   */
  public Collection findDistinctCarBandGroupCodeByConditions(DBManager dbManager,
                                                                 String conditions) throws Exception{
      DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
      Collection collection = new ArrayList();
      if (conditions.trim().length() == 0) {
        conditions = "1=1";
      }
      collection = dbPrpDdangerCarModel.findDistinctCarBandGroupCodeByConditions(conditions);
      return collection;
    }

  /**
   * Delegates to the helper's findDistinctCarBandCodeByConditions with the normalized conditions.
   */
  public Collection findDistinctCarBandCodeByConditions(DBManager dbManager,
                                                             String conditions) throws Exception{
      DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
      Collection collection = new ArrayList();
      if (conditions.trim().length() == 0) {
        conditions = "1=1";
      }
      collection = dbPrpDdangerCarModel.findDistinctCarBandCodeByConditions(conditions);
      return collection;
    }

  /**
   * Delegates to the helper's findDistinctModelCodeByConditions with the normalized conditions.
   */
  public Collection findDistinctModelCodeByConditions(DBManager dbManager,
                                                            String conditions) throws Exception{
      DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
      Collection collection = new ArrayList();
      if (conditions.trim().length() == 0) {
        conditions = "1=1";
      }
      collection = dbPrpDdangerCarModel.findDistinctModelCodeByConditions(conditions);
      return collection;
    }

  /**
   * Delegates to the helper's findDistinctKindCodeByConditions with the normalized conditions.
   */
  public Collection findDistinctKindCodeByConditions(DBManager dbManager,
                                                            String conditions) throws Exception{
      DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
      Collection collection = new ArrayList();
      if (conditions.trim().length() == 0) {
        conditions = "1=1";
      }
      collection = dbPrpDdangerCarModel.findDistinctKindCodeByConditions(conditions);
      return collection;
    }

  /**
   * A blank or whitespace-only condition counts every row, because it becomes "1=1" before the
   * helper runs the count.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBPrpDdangerCarModel dbPrpDdangerCarModel = new DBPrpDdangerCarModel(dbManager);
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbPrpDdangerCarModel.getCount(conditions);
    return count;
  }
}
