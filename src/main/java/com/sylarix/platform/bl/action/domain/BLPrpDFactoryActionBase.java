/*
 * Creates, reads, updates and deletes factory records by building a new DBPrpDFactory over the
 * caller's DBManager on each call and forwarding to it. The class keeps no state between calls, so
 * they can come in any order. The connection and any transaction belong to the DBManager passed
 * in, and nothing here opens, commits or closes it. The three query methods share one rule: a
 * blank condition string becomes 1=1 before it reaches the data layer.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDFactoryDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDFactory;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDFactoryActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDFactoryActionBase.class);

public BLPrpDFactoryActionBase() {
  }

  public void insert(DBManager dbManager, PrpDFactoryDto prpDFactoryDto) throws Exception {
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);

    dbPrpDFactory.insert(prpDFactoryDto);
  }
  public void delete(DBManager dbManager, String factoryCode) throws Exception {
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);

    dbPrpDFactory.delete(factoryCode);
  }
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);

    dbPrpDFactory.deleteByConditions(conditions);
  }
  public void update(DBManager dbManager, PrpDFactoryDto prpDFactoryDto) throws Exception {
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);

    dbPrpDFactory.update(prpDFactoryDto);
  }
  public PrpDFactoryDto findByPrimaryKey(DBManager dbManager, String factoryCode) throws Exception {
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);

    PrpDFactoryDto prpDFactoryDto = null;
    prpDFactoryDto = dbPrpDFactory.findByPrimaryKey(factoryCode);

    return prpDFactoryDto;
  }
  /**
   * Runs two queries with the same condition. The first gets the total row count and the second
   * gets the rows for the requested page. Both go into a PageRecord, so the caller gets the
   * overall total along with one page of results.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception{
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);

    Collection collection = new ArrayList();
    // A null condition throws NullPointerException at trim. An empty or whitespace-only condition
    // such as "   " trims to length 0 and becomes 1=1, a predicate that is true for every row.
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    int count = dbPrpDFactory.getCount(conditions);
    collection = dbPrpDFactory.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1,rowsPerPage, collection);
    return pageRecord;
  }


  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
    DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    collection = dbPrpDFactory.findByConditions(conditions);
    return collection;
  }

  /**
   * Uses the same blank-to-1=1 rule as the queries, so an empty condition counts every factory
   * row.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception{
      DBPrpDFactory dbPrpDFactory = new DBPrpDFactory(dbManager);
      if(conditions.trim().length()==0){
        conditions = "1=1";
   }
      int count = dbPrpDFactory.getCount(conditions);
      return count;
  }
}
