/*
 * Wraps DBPrpDfactor for insert, update, delete, lookup by factory code, condition queries and
 * counts. Each method builds a fresh helper on the caller's DBManager and makes one call to it.
 * The query and count methods change a blank condition string to "1=1" before use. The paged query
 * counts through SqlUtils.getWherePartForGetCount, while the others pass conditions straight on.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDfactorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDfactor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDfactorActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDfactorActionBase.class);

    public BLPrpDfactorActionBase() {
    }

  public void insert(DBManager dbManager, PrpDfactorDto prpDfactorDto) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    dbPrpDfactor.insert(prpDfactorDto);
  }

  /**
   * The single factory code is the whole key for delete and findByPrimaryKey alike.
   */
  public void delete(DBManager dbManager, String factoryCode) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    dbPrpDfactor.delete(factoryCode);
  }

  /**
   * Conditions go to the helper unchanged here, with no blank-to-"1=1" step.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    dbPrpDfactor.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, PrpDfactorDto prpDfactorDto) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    dbPrpDfactor.update(prpDfactorDto);
  }

  public PrpDfactorDto findByPrimaryKey(DBManager dbManager, String factoryCode) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    PrpDfactorDto prpDfactorDto = null;
    prpDfactorDto = dbPrpDfactor.findByPrimaryKey(factoryCode);
    return prpDfactorDto;
  }

  /**
   * The total is counted on the result of SqlUtils.getWherePartForGetCount(conditions), while the
   * page itself is fetched with the conditions unchanged. Any change must keep both calls matching
   * the same rows, or the PageRecord total and its page will disagree.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo,
                                     int rowsPerPage) throws Exception {

    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions="1=1";
    }
    int count = dbPrpDfactor.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDfactor.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pageRecord;
  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions="1=1";
    }
    collection = dbPrpDfactor.findByConditions(conditions);
    return collection;
  }

  /**
   * Unlike the paged query, this counts on the conditions as given, without passing them through
   * SqlUtils.getWherePartForGetCount.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBPrpDfactor dbPrpDfactor = new DBPrpDfactor(dbManager);
    if(conditions.trim().length()==0){
      conditions="1=1";
    }
    int count = dbPrpDfactor.getCount(conditions);
    return count;
  }
}
