/*
 * Generic persistence calls for rate-factor rows, each creating a DBPrpDrateFactor on the given
 * DBManager and delegating one operation to it. Rows are keyed by six values in a fixed order:
 * risk code, factor type, factor code, factor table, rate type and rate period, as taken by both
 * delete and findByPrimaryKey. Query methods take a raw SQL where-clause fragment and swap a blank
 * one for "1=1"; the paged query pairs a count with a page fetch in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateFactor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDrateFactorActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateFactorActionBase.class);
  public BLPrpDrateFactorActionBase() {
  }

  public void insert(DBManager dbManager,PrpDrateFactorDto prpDrateFactorDto) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    dbPrpDrateFactor.insert(prpDrateFactorDto);
  }

  public void delete(DBManager dbManager,String riskCode,String factorType,String factorCode,String factorTable,String rateType,long ratePeriod) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    dbPrpDrateFactor.delete(riskCode,factorType,factorCode,factorTable,rateType,ratePeriod);
  }

  /**
   * Unlike the query methods, a blank fragment is not replaced here, so the conditions reach
   * DBPrpDrateFactor.deleteByConditions exactly as passed.
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    dbPrpDrateFactor.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager,PrpDrateFactorDto prpDrateFactorDto) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    dbPrpDrateFactor.update(prpDrateFactorDto);
  }

  public PrpDrateFactorDto findByPrimaryKey(DBManager dbManager,String riskCode,String factorType,String factorCode,String factorTable,String rateType,long ratePeriod) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    PrpDrateFactorDto prpDrateFactorDto = null;
    prpDrateFactorDto = dbPrpDrateFactor.findByPrimaryKey(riskCode,factorType,factorCode,factorTable,rateType,ratePeriod);
    return prpDrateFactorDto;
  }

  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    Collection collection = new ArrayList();
    // A null fragment throws NullPointerException at trim, and whitespace alone counts as blank.
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // The count uses the where part derived by SqlUtils.getWherePartForGetCount, while the fetch
    // below uses the full conditions; pageNo and rowsPerPage only affect the fetch.
    int count = dbPrpDrateFactor.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDrateFactor.findByConditions(conditions,pageNo,rowsPerPage);
    PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
    return pageRecord;
  }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    collection = dbPrpDrateFactor.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateFactor dbPrpDrateFactor = new DBPrpDrateFactor(dbManager);
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // Here the conditions reach getCount whole, without the SqlUtils.getWherePartForGetCount step
    // the paged findByConditions applies.
    int count = dbPrpDrateFactor.getCount(conditions);
    return count;
  }

}
