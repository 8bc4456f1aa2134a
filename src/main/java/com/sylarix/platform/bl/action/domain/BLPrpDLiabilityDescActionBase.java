/*
 * Handles basic operations on liability description records. Each method builds a new
 * DBPrpDLiabilityDesc over the caller's DBManager and forwards to it. BLPrpDLiabilityDescAction
 * extends this class and overrides insert, update and findByPrimaryKey to carry the related loss
 * links. Through that subclass, callers get the linked behaviour, while these versions touch only
 * the description row. The query methods replace a blank condition with 1=1 first.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDLiabilityDescDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDLiabilityDesc;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDLiabilityDescActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDLiabilityDescActionBase.class);

public BLPrpDLiabilityDescActionBase() {
  }

  public void insert(DBManager dbManager, PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

    dbPrpDLiabilityDesc.insert(prpDLiabilityDescDto);
  }
  /**
   * Removes only the description row for this code. It leaves any link rows stored under that code
   * in place.
   */
  public void delete(DBManager dbManager, String liabDescCode) throws Exception {
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

    dbPrpDLiabilityDesc.delete(liabDescCode);
  }
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

    dbPrpDLiabilityDesc.deleteByConditions(conditions);
  }
  public void update(DBManager dbManager, PrpDLiabilityDescDto prpDLiabilityDescDto) throws Exception {
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

    dbPrpDLiabilityDesc.update(prpDLiabilityDescDto);
  }
  public PrpDLiabilityDescDto findByPrimaryKey(DBManager dbManager, String liabDescCode) throws Exception {
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

    PrpDLiabilityDescDto prpDLiabilityDescDto = null;
    prpDLiabilityDescDto = dbPrpDLiabilityDesc.findByPrimaryKey(liabDescCode);

    return prpDLiabilityDescDto;
  }
  /**
   * Counts with the same condition before fetching the page, so the PageRecord's total covers all
   * matching rows and not just this page.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception{
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);

    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    int count = dbPrpDLiabilityDesc.getCount(conditions);
    collection = dbPrpDLiabilityDesc.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1,rowsPerPage, collection);
    return pageRecord;
  }


  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
    DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    collection = dbPrpDLiabilityDesc.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager, String conditions) throws Exception{
      DBPrpDLiabilityDesc dbPrpDLiabilityDesc = new DBPrpDLiabilityDesc(dbManager);
      // For example, a condition of "" becomes 1=1 and the count covers every row. A null
      // condition throws NullPointerException at trim.
      if(conditions.trim().length()==0){
        conditions = "1=1";
   }
      int count = dbPrpDLiabilityDesc.getCount(conditions);
      return count;
  }
}
