package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDpropertyArea;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDpropertyAreaActionBase {
  /**
   * This is the action class implementation of PrpDpropertyAreaDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDpropertyAreaActionBase.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDpropertyAreaActionBase() {
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be used to create a record in database, it will receive a prpDpropertyAreaDto object with
   * all fields populated
   *
   * @param dbManager
   * @param prpDpropertyAreaDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,PrpDpropertyAreaDto prpDpropertyAreaDto) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    dbPrpDpropertyArea.insert(prpDpropertyAreaDto);
  }

  /**
   * This method is used to delete a record in database according to primary key
   *
   * @param dbManager
   * @param areaCode
   * @throws Exception
   */
  public void delete(DBManager dbManager,String areaCode) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    dbPrpDpropertyArea.delete(areaCode);
  }

  /**
   * This method is used to delete records in datbase according to the given conditions
   *
   * @param conditions  the query condition
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    dbPrpDpropertyArea.deleteByConditions(conditions);
  }

  /**
   * This method will be used to update a record in database
   *
   * @param dbManager
   * @param prpDpropertyAreaDto
   * @throws Exception
   */
  public void update(DBManager dbManager,PrpDpropertyAreaDto prpDpropertyAreaDto) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    dbPrpDpropertyArea.update(prpDpropertyAreaDto);
  }

  /**
   * This method will be used to find a unique record in database according to primary key
   *
   * @param dbManager
   * @param areaCode
   * @throws Exception
   */
  public PrpDpropertyAreaDto findByPrimaryKey(DBManager dbManager,String areaCode) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    PrpDpropertyAreaDto prpDpropertyAreaDto = null;
    prpDpropertyAreaDto = dbPrpDpropertyArea.findByPrimaryKey(areaCode);
    return prpDpropertyAreaDto;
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
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDpropertyArea.getCount(conditions);
    collection = dbPrpDpropertyArea.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pr = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pr;
  }

  /**
   * This method will be used to find out records in database with some conditions
   *
   * @param conditions: the query condition
   * @return the collection of the prpDpropertyArea.
   */
  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    collection = dbPrpDpropertyArea.findByConditions(conditions);
    return collection;
  }

  /**
   * This method will be used to find out count of records in database
   *
   * @param conditions: the query condition
   * @return the count of the query.
   */
  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDpropertyArea dbPrpDpropertyArea = new DBPrpDpropertyArea(dbManager);
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDpropertyArea.getCount(conditions);
    return count;
  }

}
