package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDpropertyAddressDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDpropertyAddress;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDpropertyAddressActionBase {
  /**
   * This is the action class implementation of PrpDpropertyAddressDto.
   */

  private static Logger logger = Logger.getLogger(BLPrpDpropertyAddressActionBase.class);

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public BLPrpDpropertyAddressActionBase() {
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  /**
   * This method will be used to create a record in database, it will receive a prpDpropertyAddressDto object with
   * all fields populated
   *
   * @param dbManager
   * @param prpDpropertyAddressDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,PrpDpropertyAddressDto prpDpropertyAddressDto) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    dbPrpDpropertyAddress.insert(prpDpropertyAddressDto);
  }

  /**
   * This method is used to delete a record in database according to primary key
   *
   * @param dbManager
   * @param addressCode
   * @throws Exception
   */
  public void delete(DBManager dbManager,String addressCode) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    dbPrpDpropertyAddress.delete(addressCode);
  }

  /**
   * This method is used to delete records in datbase according to the given conditions
   *
   * @param conditions  the query condition
   */
  public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    dbPrpDpropertyAddress.deleteByConditions(conditions);
  }

  /**
   * This method will be used to update a record in database
   *
   * @param dbManager
   * @param prpDpropertyAddressDto
   * @throws Exception
   */
  public void update(DBManager dbManager,PrpDpropertyAddressDto prpDpropertyAddressDto) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    dbPrpDpropertyAddress.update(prpDpropertyAddressDto);
  }

  /**
   * This method will be used to find a unique record in database according to primary key
   *
   * @param dbManager
   * @param addressCode
   * @throws Exception
   */
  public PrpDpropertyAddressDto findByPrimaryKey(DBManager dbManager,String addressCode) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    PrpDpropertyAddressDto prpDpropertyAddressDto = null;
    prpDpropertyAddressDto = dbPrpDpropertyAddress.findByPrimaryKey(addressCode);
    return prpDpropertyAddressDto;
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
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDpropertyAddress.getCount(conditions);
    collection = dbPrpDpropertyAddress.findByConditions(conditions, pageNo, rowsPerPage);
    PageRecord pr = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    return pr;
  }

  /**
   * This method will be used to find out records in database with some conditions
   *
   * @param conditions: the query condition
   * @return the collection of the prpDpropertyAddress.
   */
  public Collection findByConditions(DBManager dbManager,String conditions) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    Collection collection = new ArrayList();
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    collection = dbPrpDpropertyAddress.findByConditions(conditions);
    return collection;
  }

  /**
   * This method will be used to find out count of records in database
   *
   * @param conditions: the query condition
   * @return the count of the query.
   */
  public int getCount(DBManager dbManager,String conditions) throws Exception {
    DBPrpDpropertyAddress dbPrpDpropertyAddress = new DBPrpDpropertyAddress(dbManager);
    if(conditions.trim().length() == 0) {
       conditions = "1=1";
    }
    int count = dbPrpDpropertyAddress.getCount(conditions);
    return count;
  }

}
