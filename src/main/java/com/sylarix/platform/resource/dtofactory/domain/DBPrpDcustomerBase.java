/*
 * Reads and writes rows of the PrpDcustomer table, a CustomerCode plus a ValidStatus, as
 * PrpDcustomerDto objects through a caller-supplied DBManager. Key-based insert, update, delete
 * and lookup bind values to statements prepared on the manager. The condition-based select, delete
 * and count append a raw SQL predicate after WHERE. Both selects feed generateDto, which reads
 * column 1 as CustomerCode and column 2 as ValidStatus, so the SELECT lists must keep that order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcustomer Database Access base Class.
 */
public class DBPrpDcustomerBase{
  /**
   * Protected so subclasses can run their own statements on the same manager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcustomerBase.class);

  public DBPrpDcustomerBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcustomerDto PrpDcustomerDto
   * @throws Exception
   */
  public void insert(PrpDcustomerDto prpDcustomerDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcustomer (");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?)");
    // Index 1 binds CustomerCode and index 2 ValidStatus, matching the column list; both are bound
    // as strings.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcustomerDto.getCustomerCode());
    dbManager.setString(2, prpDcustomerDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  customerCode String
   * @throws Exception
   */
  public void delete(String customerCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcustomer ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, customerCode);
    // As with the other writes, any affected-row count stays inside dbManager and is not returned.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcustomerDto PrpDcustomerDto
   * @throws Exception
   */
  public void update(PrpDcustomerDto prpDcustomerDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcustomer SET ");
    // ValidStatus is the only column this update can change; CustomerCode serves only to find the
    // row.
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcustomerDto.getValidStatus());
    dbManager.setString(2, prpDcustomerDto.getCustomerCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  customerCode String
   * @return PrpDcustomerDto  Database dto.
   * @throws Exception
   */
  public PrpDcustomerDto findByPrimaryKey(String customerCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDcustomer ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("CustomerCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, customerCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcustomerDto prpDcustomerDto = null;
    // Returns null when no row matches; only the first row is turned into a dto.
    if(resultSet.next()){
      prpDcustomerDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcustomerDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcustomerDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("CustomerCode,");
    sqlBuffer.append("ValidStatus ");
    // conditions must be a full SQL predicate because it follows WHERE verbatim, such as 1=1 for
    // all rows.
    sqlBuffer.append("FROM PrpDcustomer WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle is recognised from the connection's product name, ignoring case; any other name falls
    // through to cursor paging.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Page 2 of 25 rows gives rownum <= 50 inside and rownum_ > 25 outside, rows 26 to 50; the
        // added rownum_ column is third, so columns 1 and 2 stay in place.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // A non-Oracle page 2 of 25 first has dbManager.locate move to offset 25; pages 1 and 0 start
    // at the top.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // A negative rowsPerPage makes this constructor throw IllegalArgumentException before any row
    // is collected.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // With rowsPerPage 25 the 26th row read trips the break and is dropped, so a page holds at
        // most 25 dtos.
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        collection.add(generateDto(resultSet));
    }
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the PrpDcustomerDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Returns every matching row, since pageNo 0 turns off both paging paths.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcustomer WHERE ").append(conditions);
    // Returns the deleted row count as dbManager reports it.
    return dbManager.executeUpdate(sqlBuffer.toString());
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpDcustomer WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns one row, 0 when none match, so next() is called without a check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDcustomerDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcustomerDto prpDcustomerDto = new PrpDcustomerDto();
    prpDcustomerDto.setCustomerCode(dbManager.getString(resultSet, 1));
    prpDcustomerDto.setValidStatus(dbManager.getString(resultSet, 2));
    return prpDcustomerDto;
  }
}
