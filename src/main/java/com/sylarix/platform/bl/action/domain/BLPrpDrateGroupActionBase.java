/*
 * Generic persistence calls for rate-group rows: each method builds a DBPrpDrateGroup over the
 * caller's DBManager and hands it one operation, keeping nothing between calls. The six-part key
 * runs com code, rate type, risk code, kind code, rate group code, rate period, and delete and
 * findByPrimaryKey take it in that same order. Query and count methods accept a SQL where
 * fragment, treating a blank one as "1=1" so that every row matches.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDrateGroupActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateGroupActionBase.class);
  public BLPrpDrateGroupActionBase() {
  }

  public void insert(DBManager dbManager,PrpDrateGroupDto prpDrateGroupDto) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    dbPrpDrateGroup.insert(prpDrateGroupDto);
  }

  public void delete(DBManager dbManager,String comCode,String rateType,String riskCode,String kindCode,String rateGroupCode,long ratePeriod) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    dbPrpDrateGroup.delete(comCode,rateType,riskCode,kindCode,rateGroupCode,ratePeriod);
  }

  /**
   * No blank check here: an empty fragment is handed to DBPrpDrateGroup.deleteByConditions
   * unchanged.
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    dbPrpDrateGroup.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager,PrpDrateGroupDto prpDrateGroupDto) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    dbPrpDrateGroup.update(prpDrateGroupDto);
  }

  public PrpDrateGroupDto findByPrimaryKey(DBManager dbManager,String comCode,String rateType,String riskCode,String kindCode,String rateGroupCode,long ratePeriod) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    PrpDrateGroupDto prpDrateGroupDto = null;
    prpDrateGroupDto = dbPrpDrateGroup.findByPrimaryKey(comCode,rateType,riskCode,kindCode,rateGroupCode,ratePeriod);
    return prpDrateGroupDto;
  }

  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // The total is counted from the where part SqlUtils.getWherePartForGetCount returns, and the
    // page from the full fragment, so the PageRecord's count covers all matching rows, not just
    // those on this page.
    int count = dbPrpDrateGroup.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDrateGroup.findByConditions(conditions,pageNo,rowsPerPage);
    PageRecord pageRecord = new PageRecord(count,pageNo,1,rowsPerPage,collection);
    return pageRecord;
  }

  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    collection = dbPrpDrateGroup.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup(dbManager);
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    // Counts with the fragment as given, without the getWherePartForGetCount step the paged query
    // uses.
    int count = dbPrpDrateGroup.getCount(conditions);
    return count;
  }

}
