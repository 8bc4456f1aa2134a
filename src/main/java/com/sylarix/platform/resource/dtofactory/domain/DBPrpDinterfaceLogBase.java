/*
 * Reads, counts and deletes rows of the PrpDinterfaceLog table. One row can be deleted by its Id,
 * bound as a parameter; other operations use a WHERE clause the caller passes in as SQL text. All
 * methods share the DBManager given to the constructor, and queries return PrpDinterfaceLogDto
 * objects built by generateDto, which reads columns by their position in the SELECT list.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDinterfaceLog Database Access base Class.
 */
public class DBPrpDinterfaceLogBase{
  /**
   * Shared by every method in this class; the constructor stores whatever manager the caller
   * passes.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDinterfaceLogBase.class);

  public DBPrpDinterfaceLogBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * DELETE
   * @param  id String
   * @throws Exception
   */
  public void delete(String id) throws Exception{
    // The Id is bound as parameter 1 rather than joined into the SQL, and the statement runs as an
    // update. An Id that matches no row deletes nothing.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDinterfaceLog ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Id = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, id);
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDinterfaceLogDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Id,");
    sqlBuffer.append("InterfaceType,");
    sqlBuffer.append("Xml,");
    sqlBuffer.append("SuccessFlag,");
    sqlBuffer.append("Wbak,");
    sqlBuffer.append("Inputdate,");
    sqlBuffer.append("Outdate,");
    sqlBuffer.append("Operator ");
    sqlBuffer.append("FROM PrpDinterfaceLog WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle paging happens inside the query. With pageNo 2 and rowsPerPage 25, the inner filter
    // keeps rownum <= 50 and the outer keeps rownum_ > 25, which yields rows 26 to 50. The added
    // rownum_ column comes after the eight table columns, so generateDto's indexes still line up.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle, the rows of earlier pages are handed to locate before reading. For pageNo 2
    // and rowsPerPage 25 that is 25 rows.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the list's starting capacity. A negative value makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the non-Oracle paged path the loop stops at the first row past rowsPerPage. When
        // pageNo is 0 or less, nothing is counted and every row is kept.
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
   * @return Collection of the PrpDinterfaceLogDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing page 0 skips paging entirely, so every matching row is returned.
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
    // The caller's condition is appended after WHERE unchanged.
    sqlBuffer.append("DELETE FROM PrpDinterfaceLog WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDinterfaceLog WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields exactly one row, so the result of next() is not
    // checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDinterfaceLogDto generateDto(ResultSet resultSet) throws Exception{
    PrpDinterfaceLogDto prpDinterfaceLogDto = new PrpDinterfaceLogDto();
    // Columns 1 to 8 follow the SELECT order above; the two dates in columns 6 and 7 are read with
    // DateTime.YEAR_TO_DAY.
    prpDinterfaceLogDto.setId(dbManager.getString(resultSet, 1));
    prpDinterfaceLogDto.setInterfaceType(dbManager.getString(resultSet, 2));
    prpDinterfaceLogDto.setXml(dbManager.getString(resultSet, 3));
    prpDinterfaceLogDto.setSuccessFlag(dbManager.getString(resultSet, 4));
    prpDinterfaceLogDto.setWbak(dbManager.getString(resultSet, 5));
    prpDinterfaceLogDto.setInputdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
    prpDinterfaceLogDto.setOutdate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
    prpDinterfaceLogDto.setOperator(dbManager.getString(resultSet, 8));
    return prpDinterfaceLogDto;
  }
}
