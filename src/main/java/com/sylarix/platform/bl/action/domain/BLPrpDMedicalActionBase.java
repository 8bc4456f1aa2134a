/*
 * Handles medical records keyed by comCode, domicile and liabDetailCode. Each method builds a new
 * DBPrpDMedical over the caller's DBManager and forwards to it. No state is kept between calls,
 * and connection and transaction handling stay with the DBManager. The three query methods replace
 * a blank condition with 1=1 before delegating.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDMedical;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDMedicalActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDMedicalActionBase.class);

public BLPrpDMedicalActionBase() {
  }

  public void insert(DBManager dbManager, PrpDMedicalDto prpDMedicalDto) throws Exception {
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

    dbPrpDMedical.insert(prpDMedicalDto);
  }
  /**
   * The three-part key must be given in the order comCode, domicile, liabDetailCode, the same
   * order findByPrimaryKey uses.
   */
  public void delete(DBManager dbManager, String comCode, String domicile, String liabDetailCode) throws Exception {
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

    dbPrpDMedical.delete(comCode, domicile, liabDetailCode);
  }
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

    dbPrpDMedical.deleteByConditions(conditions);
  }
  public void update(DBManager dbManager, PrpDMedicalDto prpDMedicalDto) throws Exception {
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

    dbPrpDMedical.update(prpDMedicalDto);
  }
  public PrpDMedicalDto findByPrimaryKey(DBManager dbManager, String comCode, String domicile, String liabDetailCode) throws Exception {
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

    PrpDMedicalDto prpDMedicalDto = null;
    prpDMedicalDto = dbPrpDMedical.findByPrimaryKey(comCode, domicile, liabDetailCode);

    return prpDMedicalDto;
  }
  /**
   * Runs the count before the page fetch, using the same condition. Both results go into the
   * PageRecord together with pageNo and rowsPerPage.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception{
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    int count = dbPrpDMedical.getCount(conditions);
    collection = dbPrpDMedical.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pageRecord = new PageRecord(count, pageNo, 1,rowsPerPage, collection);
    return pageRecord;
  }


  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
    DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length()==0){
      conditions = "1=1";
    }
    collection = dbPrpDMedical.findByConditions(conditions);
    return collection;
  }

  /**
   * For example, a condition of " " trims to length 0 and becomes 1=1, so the count covers all
   * medical rows.
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception{
      DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);
      if(conditions.trim().length()==0){
        conditions = "1=1";
   }
      int count = dbPrpDMedical.getCount(conditions);
      return count;
  }
}
