/*
 * Generic persistence calls for PrpDrateLoanDto rows, each delegating to a new DBPrpDrateLoan
 * bound to the caller's DBManager. The key is five values (period, risk code, kind code, com code
 * and years), with period and years as longs; delete and findByPrimaryKey take them in that order.
 * Conditional queries and counts take a SQL where fragment and swap a blank one for "1=1", and the
 * paged query returns a PageRecord built from a separate count and page fetch.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateLoan;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDrateLoanActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateLoanActionBase.class);
  public BLPrpDrateLoanActionBase() {
  }

  public void insert(DBManager dbManager,PrpDrateLoanDto prpDrateLoanDto) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    dbPrpDrateLoan.insert(prpDrateLoanDto);
  }

  public void delete(DBManager dbManager,long period,String riskCode,String kindCode,String comCode,long years) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    dbPrpDrateLoan.delete(period,riskCode,kindCode,comCode,years);
  }

  /**
   * Conditions are passed through unchecked, so a blank fragment is not turned into "1=1" here as
   * it is in the queries.
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    dbPrpDrateLoan.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager,PrpDrateLoanDto prpDrateLoanDto) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    dbPrpDrateLoan.update(prpDrateLoanDto);
  }

  public PrpDrateLoanDto findByPrimaryKey(DBManager dbManager,long period,String riskCode,String kindCode,String comCode,long years) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    PrpDrateLoanDto prpDrateLoanDto = null;
    prpDrateLoanDto = dbPrpDrateLoan.findByPrimaryKey(period,riskCode,kindCode,comCode,years);
    return prpDrateLoanDto;
  }

  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // The count runs on the where part SqlUtils.getWherePartForGetCount extracts, while the fetch
    // uses the full conditions and the paging arguments.
    int count = dbPrpDrateLoan.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDrateLoan.findByConditions(conditions,pageNo,rowsPerPage);
    PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
    return pageRecord;
  }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    collection = dbPrpDrateLoan.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan(dbManager);
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // The fragment is counted as given, skipping the getWherePartForGetCount step of the paged
    // query.
    int count = dbPrpDrateLoan.getCount(conditions);
    return count;
  }

}
