/*
 * Generic persistence calls for PrpDrateGroupCIDto rows, each creating a DBPrpDrateGroupCI on the
 * supplied DBManager and delegating a single operation to it. The key has six parts in the order
 * com code, rate type, risk code, kind code, rate group code and rate period, and delete and
 * findByPrimaryKey both expect that order. Conditional queries and counts take a where fragment
 * and use "1=1" when it is blank; the paged query builds a PageRecord from a separate count and
 * page fetch.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateGroupCIDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateGroupCI;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDrateGroupCIActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateGroupCIActionBase.class);
  public BLPrpDrateGroupCIActionBase() {
  }

  public void insert(DBManager dbManager,PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    dbPrpDrateGroupCI.insert(prpDrateGroupCIDto);
  }

  public void delete(DBManager dbManager,String comCode,String rateType,String riskCode,String kindCode,String rateGroupCode,long ratePeriod) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    dbPrpDrateGroupCI.delete(comCode,rateType,riskCode,kindCode,rateGroupCode,ratePeriod);
  }

  /**
   * The fragment goes to DBPrpDrateGroupCI.deleteByConditions without the blank-to-"1=1"
   * substitution the query methods perform.
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    dbPrpDrateGroupCI.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager,PrpDrateGroupCIDto prpDrateGroupCIDto) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    dbPrpDrateGroupCI.update(prpDrateGroupCIDto);
  }

  public PrpDrateGroupCIDto findByPrimaryKey(DBManager dbManager,String comCode,String rateType,String riskCode,String kindCode,String rateGroupCode,long ratePeriod) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    PrpDrateGroupCIDto prpDrateGroupCIDto = null;
    prpDrateGroupCIDto = dbPrpDrateGroupCI.findByPrimaryKey(comCode,rateType,riskCode,kindCode,rateGroupCode,ratePeriod);
    return prpDrateGroupCIDto;
  }

  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    Collection collection = new ArrayList();
    // Trimming means a fragment of spaces only is also treated as blank; a null fragment fails
    // here with NullPointerException.
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // The count is taken over the where part from SqlUtils.getWherePartForGetCount, whereas the
    // page fetch receives the full conditions together with pageNo and rowsPerPage.
    int count = dbPrpDrateGroupCI.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDrateGroupCI.findByConditions(conditions,pageNo,rowsPerPage);
    PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
    return pageRecord;
  }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    collection = dbPrpDrateGroupCI.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI(dbManager);
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // The whole fragment is counted directly, with no getWherePartForGetCount step as in the paged
    // query.
    int count = dbPrpDrateGroupCI.getCount(conditions);
    return count;
  }

}
