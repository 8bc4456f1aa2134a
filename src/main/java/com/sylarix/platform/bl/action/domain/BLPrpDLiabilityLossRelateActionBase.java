/*
 * Handles the links between a liability description and its losses, each identified by three key
 * parts: liabDescCode, lossType and lossCode. Each method creates a DBPrpDLiabilityLossRelate over
 * the caller's DBManager and forwards to it, keeping no state between calls.
 * BLPrpDLiabilityDescAction calls that same data class directly when it saves or loads a
 * description's links, so logic added here does not apply on that path.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDLiabilityLossRelate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDLiabilityLossRelateActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDLiabilityLossRelateActionBase.class);

public BLPrpDLiabilityLossRelateActionBase() {
  }

  public void insert(DBManager dbManager, PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto) throws Exception {
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    dbPrpDLiabilityLossRelate.insert(prpDLiabilityLossRelateDto);
  }
  /**
   * The three key parts are passed by position in the order liabDescCode, lossType, lossCode.
   * Swapping two of the Strings still compiles but looks up different values.
   */
  public void delete(DBManager dbManager, String liabDescCode, String lossType, String lossCode) throws Exception {
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    dbPrpDLiabilityLossRelate.delete(liabDescCode, lossType, lossCode);
  }
  /**
   * Removes every link that matches the raw condition. The update in BLPrpDLiabilityDescAction
   * makes the same data-layer call with a LiabDescCode condition to clear all links of one
   * description.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    dbPrpDLiabilityLossRelate.deleteByConditions(conditions);
  }
  public void update(DBManager dbManager, PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto) throws Exception {
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    dbPrpDLiabilityLossRelate.update(prpDLiabilityLossRelateDto);
  }
  public PrpDLiabilityLossRelateDto findByPrimaryKey(DBManager dbManager, String liabDescCode, String lossType, String lossCode) throws Exception {
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto = null;
    prpDLiabilityLossRelateDto = dbPrpDLiabilityLossRelate.findByPrimaryKey(liabDescCode, lossType, lossCode);

    return prpDLiabilityLossRelateDto;
  }
  /**
   * The total count and the page rows come from separate calls with the same condition, and both
   * feed the PageRecord.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception{
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);

    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    int count = dbPrpDLiabilityLossRelate.getCount(conditions);
    collection = dbPrpDLiabilityLossRelate.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1,rowsPerPage, collection);
    return pageRecord;
  }


  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
    DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);
    Collection collection = new ArrayList();
    // Blank input becomes 1=1, so an empty condition returns every link instead of none.
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    collection = dbPrpDLiabilityLossRelate.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager, String conditions) throws Exception{
      DBPrpDLiabilityLossRelate dbPrpDLiabilityLossRelate = new DBPrpDLiabilityLossRelate(dbManager);
      if(conditions.trim().length()==0){
        conditions = "1=1";
   }
      int count = dbPrpDLiabilityLossRelate.getCount(conditions);
      return count;
  }
}
