package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDprofitCIDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDprofitCI;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDprofitCIActionBase {
  /**
   * This is the action class implementation of PrpDprofitCIDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDprofitCIActionBase.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDprofitCIActionBase() {
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be used to create a record in database, it will receive a prpDprofitCIDto object with
   * all fields populated
   *
   * @param dbManager
   * @param prpDprofitCIDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,PrpDprofitCIDto prpDprofitCIDto) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    dbPrpDprofitCI.insert(prpDprofitCIDto);
  }

  /**
   * This method is used to delete a record in database according to primary key
   *
   * @param dbManager
   * @param riskCode
   * @param kindCode
   * @param ratePeriod
   * @param profitCode
   * @param currency
   * @throws Exception
   */
  public void delete(DBManager dbManager,String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    dbPrpDprofitCI.delete(riskCode, kindCode, ratePeriod, profitCode, currency);
  }

  /**
   * This method is used to delete records in datbase according to the given conditions
   *
   * @param conditions  the query condition
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    dbPrpDprofitCI.deleteByConditions(conditions);
  }

  /**
   * This method will be used to update a record in database
   *
   * @param dbManager
   * @param prpDprofitCIDto
   * @throws Exception
   */
  public void update(DBManager dbManager,PrpDprofitCIDto prpDprofitCIDto) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    dbPrpDprofitCI.update(prpDprofitCIDto);
  }

  /**
   * This method will be used to find a unique record in database according to primary key
   *
   * @param dbManager
   * @param riskCode
   * @param kindCode
   * @param ratePeriod
   * @param profitCode
   * @param currency
   * @throws Exception
   */
  public PrpDprofitCIDto findByPrimaryKey(DBManager dbManager,String riskCode, String kindCode, long ratePeriod, String profitCode, String currency) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    PrpDprofitCIDto prpDprofitCIDto = null;
    prpDprofitCIDto = dbPrpDprofitCI.findByPrimaryKey(riskCode, kindCode, ratePeriod, profitCode, currency);
    return prpDprofitCIDto;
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
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDprofitCI.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbPrpDprofitCI.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pr = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pr;
  }

  /**
   * This method will be used to find out records in database with some conditions
   *
   * @param conditions: the query condition
   * @return the collection of the prpDprofitCI.
   */
  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    collection = dbPrpDprofitCI.findByConditions(conditions);
    return collection;
  }

  /**
   * This method will be used to find out count of records in database
   *
   * @param conditions: the query condition
   * @return the count of the query.
   */
  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI(dbManager);
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDprofitCI.getCount(conditions);
    return count;
  }

}
