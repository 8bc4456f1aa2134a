package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateCondCIDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrateCondCI;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDrateCondCIActionBase {
  /**
   * This is the action class implementation of PrpDrateCondCIDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDrateCondCIActionBase.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDrateCondCIActionBase() {
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be used to create a record in database, it will receive a prpDrateCondCIDto object with
   * all fields populated
   *
   * @param dbManager
   * @param prpDrateCondCIDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,PrpDrateCondCIDto prpDrateCondCIDto) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    dbPrpDrateCondCI.insert(prpDrateCondCIDto);
  }

  /**
   * This method is used to delete a record in database according to primary key
   *
   * @param dbManager
   * @param comCode
   * @param riskCode
   * @param factorType
   * @param kindCode
   * @param ratePeriod
   * @param factorCode
   * @throws Exception
   */
  public void delete(DBManager dbManager,String comCode, String riskCode, String factorType, String kindCode, long ratePeriod, String factorCode) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    dbPrpDrateCondCI.delete(comCode, riskCode, factorType, kindCode, ratePeriod, factorCode);
  }

  /**
   * This method is used to delete records in datbase according to the given conditions
   *
   * @param conditions  the query condition
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    dbPrpDrateCondCI.deleteByConditions(conditions);
  }

  /**
   * This method will be used to update a record in database
   *
   * @param dbManager
   * @param prpDrateCondCIDto
   * @throws Exception
   */
  public void update(DBManager dbManager,PrpDrateCondCIDto prpDrateCondCIDto) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    dbPrpDrateCondCI.update(prpDrateCondCIDto);
  }

  /**
   * This method will be used to find a unique record in database according to primary key
   *
   * @param dbManager
   * @param comCode
   * @param riskCode
   * @param factorType
   * @param kindCode
   * @param ratePeriod
   * @param factorCode
   * @throws Exception
   */
  public PrpDrateCondCIDto findByPrimaryKey(DBManager dbManager,String comCode, String riskCode, String factorType, String kindCode, long ratePeriod, String factorCode) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    PrpDrateCondCIDto prpDrateCondCIDto = null;
    prpDrateCondCIDto = dbPrpDrateCondCI.findByPrimaryKey(comCode, riskCode, factorType, kindCode, ratePeriod, factorCode);
    return prpDrateCondCIDto;
  }

  /**
   * This method will be used to find out records in database with some conditions. It will be show
   * the specified range of records if the parameter of pageNo is available.
   *
   * @param conditions: the query condition
   * @param pageNo: the specified number of the page.
   * @param rowsPerPage: the number of rows per page.
   * @return the object of PageRecord object.
   */
  public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDrateCondCI.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDrateCondCI.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pr = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pr;
  }

  /**
   * This method will be used to find out records in database with some conditions
   *
   * @param conditions: the query condition
   * @return the collection of the prpDrateCondCI.
   */
  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    collection = dbPrpDrateCondCI.findByConditions(conditions);
    return collection;
  }

  /**
   * This method will be used to find out count of records in database
   *
   * @param conditions: the query condition
   * @return the count of the query.
   */
  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI(dbManager);
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDrateCondCI.getCount(conditions);
    return count;
  }

}
