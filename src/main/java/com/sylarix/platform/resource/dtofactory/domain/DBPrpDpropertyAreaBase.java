/*
 * Moves PrpDpropertyArea rows between the database and PrpDpropertyAreaDto objects through a
 * caller-owned DBManager. Key-based methods use prepared SQL with positional binds.
 * Condition-based methods concatenate the caller's predicate after WHERE, and findByConditions can
 * page on Oracle in SQL and elsewhere by row counting. generateDto turns each result row into a
 * DTO by column position, tying it to the column order written in every SELECT here.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDpropertyAreaDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDpropertyArea Database Access base Class.
 */
public class DBPrpDpropertyAreaBase{
  /**
   * Every method prepares its statement on this manager and then binds and runs it. The manager
   * thus carries per-call state, and calls on one instance must not overlap.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDpropertyAreaBase.class);

  public DBPrpDpropertyAreaBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDpropertyAreaDto PrpDpropertyAreaDto
   * @throws Exception
   */
  public void insert(PrpDpropertyAreaDto prpDpropertyAreaDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDpropertyArea (");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("AreaCName,");
    sqlBuffer.append("AreaEName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDpropertyAreaDto.getAreaCode());
    dbManager.setString(2, prpDpropertyAreaDto.getAreaCName());
    dbManager.setString(3, prpDpropertyAreaDto.getAreaEName());
    dbManager.setString(4, prpDpropertyAreaDto.getUpperCode());
    dbManager.setString(5, prpDpropertyAreaDto.getOperatorCode());
    dbManager.setString(6, prpDpropertyAreaDto.getOperatorName());
    dbManager.setDateTime(7, prpDpropertyAreaDto.getOperateDate());
    dbManager.setString(8, prpDpropertyAreaDto.getValidStatus());
    dbManager.setString(9, prpDpropertyAreaDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  areaCode String
   * @throws Exception
   */
  public void delete(String areaCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDpropertyArea ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AreaCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, areaCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDpropertyAreaDto PrpDpropertyAreaDto
   * @throws Exception
   */
  public void update(PrpDpropertyAreaDto prpDpropertyAreaDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDpropertyArea SET ");
    sqlBuffer.append("AreaCName = ?, ");
    sqlBuffer.append("AreaEName = ?, ");
    sqlBuffer.append("UpperCode = ?, ");
    sqlBuffer.append("OperatorCode = ?, ");
    sqlBuffer.append("OperatorName = ?, ");
    sqlBuffer.append("OperateDate = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AreaCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDpropertyAreaDto.getAreaCName());
    dbManager.setString(2, prpDpropertyAreaDto.getAreaEName());
    dbManager.setString(3, prpDpropertyAreaDto.getUpperCode());
    dbManager.setString(4, prpDpropertyAreaDto.getOperatorCode());
    dbManager.setString(5, prpDpropertyAreaDto.getOperatorName());
    dbManager.setDateTime(6, prpDpropertyAreaDto.getOperateDate());
    dbManager.setString(7, prpDpropertyAreaDto.getValidStatus());
    dbManager.setString(8, prpDpropertyAreaDto.getFlag());
    dbManager.setString(9, prpDpropertyAreaDto.getAreaCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  areaCode String
   * @return PrpDpropertyAreaDto  Database dto.
   * @throws Exception
   */
  public PrpDpropertyAreaDto findByPrimaryKey(String areaCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("AreaCName,");
    sqlBuffer.append("AreaEName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDpropertyArea ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AreaCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, areaCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDpropertyAreaDto prpDpropertyAreaDto = null;
    if(resultSet.next()){
      prpDpropertyAreaDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDpropertyAreaDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDpropertyAreaDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AreaCode,");
    sqlBuffer.append("AreaCName,");
    sqlBuffer.append("AreaEName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateDate,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDpropertyArea WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 3 and rowsPerPage 5, the wrapper keeps rownum <= 15 inside and rownum_ > 10
    // outside, returning rows 11 to 15. Since rownum_ is appended after the nine selected columns,
    // generateDto still reads positions 1 to 9 correctly.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without the Oracle wrapper, the rows of earlier pages are handed to dbManager.locate as an
    // offset: 10 for page 3 of 5. The call is skipped on page 1, where the offset would be 0.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter advances only on the non-Oracle paged path. The sixth row seen with
        // rowsPerPage 5 makes it 6 and breaks the loop before that row is converted.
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
   * @return Collection of the PrpDpropertyAreaDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 and rowsPerPage 0 gives an unpaged read of every matching row into a list
    // that starts with capacity 0.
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
    // Builds plain SQL from the predicate with no placeholders; the value returned is whatever
    // dbManager.executeUpdate reports.
    sqlBuffer.append("DELETE FROM PrpDpropertyArea WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDpropertyArea WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query returns one row even for zero matches, which is why next() is called
    // without checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Assumes next() has already placed the cursor on a row. The nine reads follow the SELECT order,
   * with column 7 read as a DateTime using DateTime.YEAR_TO_DAY.
   */
  private PrpDpropertyAreaDto generateDto(ResultSet resultSet) throws Exception{
    PrpDpropertyAreaDto prpDpropertyAreaDto = new PrpDpropertyAreaDto();
    prpDpropertyAreaDto.setAreaCode(dbManager.getString(resultSet, 1));
    prpDpropertyAreaDto.setAreaCName(dbManager.getString(resultSet, 2));
    prpDpropertyAreaDto.setAreaEName(dbManager.getString(resultSet, 3));
    prpDpropertyAreaDto.setUpperCode(dbManager.getString(resultSet, 4));
    prpDpropertyAreaDto.setOperatorCode(dbManager.getString(resultSet, 5));
    prpDpropertyAreaDto.setOperatorName(dbManager.getString(resultSet, 6));
    prpDpropertyAreaDto.setOperateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
    prpDpropertyAreaDto.setValidStatus(dbManager.getString(resultSet, 8));
    prpDpropertyAreaDto.setFlag(dbManager.getString(resultSet, 9));
    return prpDpropertyAreaDto;
  }
}
