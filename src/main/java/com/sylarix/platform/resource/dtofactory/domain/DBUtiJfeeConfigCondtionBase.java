/*
 * Reads and writes UtiJfeeConfigCondtion rows as UtiJfeeConfigCondtionDto objects through a
 * DBManager held for the object's life. ConditionID alone identifies a row for the insert, delete,
 * update and key lookup paths, which bind every value as a prepared-statement string. The find,
 * delete and count methods that take a conditions string build literal SQL from it. Results go
 * through generateDto, which maps six columns by index.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigCondtionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiJfeeConfigCondtion Database Access base Class.
 */
public class DBUtiJfeeConfigCondtionBase{
  /**
   * Shared by all methods; each prepared statement is built, bound and executed on it in sequence
   * before the next method prepares another.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiJfeeConfigCondtionBase.class);

  public DBUtiJfeeConfigCondtionBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiJfeeConfigCondtionDto UtiJfeeConfigCondtionDto
   * @throws Exception
   */
  public void insert(UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto) throws Exception{
    // Six placeholders in the order of the column list, including the misspelled ConditonType and
    // ConditonValue columns as the table names them.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiJfeeConfigCondtion (");
    sqlBuffer.append("ConditionID,");
    sqlBuffer.append("ConditionName,");
    sqlBuffer.append("ConditonType,");
    sqlBuffer.append("ConditonValue,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiJfeeConfigCondtionDto.getConditionID());
    dbManager.setString(2, utiJfeeConfigCondtionDto.getConditionName());
    dbManager.setString(3, utiJfeeConfigCondtionDto.getConditonType());
    dbManager.setString(4, utiJfeeConfigCondtionDto.getConditonValue());
    dbManager.setString(5, utiJfeeConfigCondtionDto.getRemark());
    dbManager.setString(6, utiJfeeConfigCondtionDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  conditionID String
   * @throws Exception
   */
  public void delete(String conditionID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiJfeeConfigCondtion ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ConditionID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, conditionID);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiJfeeConfigCondtionDto UtiJfeeConfigCondtionDto
   * @throws Exception
   */
  public void update(UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto) throws Exception{
    // Every non-key column is overwritten, including with null DTO fields, and ConditionID comes
    // last at index 6 to match the WHERE clause.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiJfeeConfigCondtion SET ");
    sqlBuffer.append("ConditionName = ?, ");
    sqlBuffer.append("ConditonType = ?, ");
    sqlBuffer.append("ConditonValue = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ConditionID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiJfeeConfigCondtionDto.getConditionName());
    dbManager.setString(2, utiJfeeConfigCondtionDto.getConditonType());
    dbManager.setString(3, utiJfeeConfigCondtionDto.getConditonValue());
    dbManager.setString(4, utiJfeeConfigCondtionDto.getRemark());
    dbManager.setString(5, utiJfeeConfigCondtionDto.getFlag());
    dbManager.setString(6, utiJfeeConfigCondtionDto.getConditionID());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  conditionID String
   * @return UtiJfeeConfigCondtionDto  Database dto.
   * @throws Exception
   */
  public UtiJfeeConfigCondtionDto findByPrimaryKey(String conditionID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ConditionID,");
    sqlBuffer.append("ConditionName,");
    sqlBuffer.append("ConditonType,");
    sqlBuffer.append("ConditonValue,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiJfeeConfigCondtion ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ConditionID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, conditionID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto = null;
    // A missing row leaves the result null rather than throwing.
    if(resultSet.next()){
      utiJfeeConfigCondtionDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiJfeeConfigCondtionDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiJfeeConfigCondtionDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ConditionID,");
    sqlBuffer.append("ConditionName,");
    sqlBuffer.append("ConditonType,");
    sqlBuffer.append("ConditonValue,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The caller's text follows WHERE unchanged and must be a full predicate.
    sqlBuffer.append("FROM UtiJfeeConfigCondtion WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging applies only for pageNo above 0 on a connection reporting Oracle. For pageNo 2 and
    // rowsPerPage 25, the inner bound is rownum up to 50 and the outer keeps rownum_ above 25, so
    // rows 26 to 50 come back.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without the Oracle wrapper, pages past the first pass locate the offset rowsPerPage times
    // (pageNo minus 1); for pageNo 2 and rowsPerPage 25 that is 25.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // A negative rowsPerPage makes this constructor throw; 0, as used by the single-argument
    // overload, is accepted.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount is pre-incremented, so with rowsPerPage 25 the 26th row read breaks out and
        // 25 DTOs are kept. When isOracle is true, or pageNo is 0 or less, every fetched row is
        // added.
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
   * @return Collection of the UtiJfeeConfigCondtionDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 skips both the Oracle wrapper and the client-side limit.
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
    sqlBuffer.append("DELETE FROM UtiJfeeConfigCondtion WHERE ").append(conditions);
    // Returns the affected-row count from executeUpdate for the assembled DELETE.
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
    sqlBuffer.append("SELECT count(*) FROM UtiJfeeConfigCondtion WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns a single row, read at column 1 after one call to next.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 6 must match the SELECT order ConditionID, ConditionName, ConditonType,
   * ConditonValue, Remark, Flag. In the Oracle paged query, the trailing rownum_ column is simply
   * not read.
   */
  private UtiJfeeConfigCondtionDto generateDto(ResultSet resultSet) throws Exception{
    UtiJfeeConfigCondtionDto utiJfeeConfigCondtionDto = new UtiJfeeConfigCondtionDto();
    utiJfeeConfigCondtionDto.setConditionID(dbManager.getString(resultSet, 1));
    utiJfeeConfigCondtionDto.setConditionName(dbManager.getString(resultSet, 2));
    utiJfeeConfigCondtionDto.setConditonType(dbManager.getString(resultSet, 3));
    utiJfeeConfigCondtionDto.setConditonValue(dbManager.getString(resultSet, 4));
    utiJfeeConfigCondtionDto.setRemark(dbManager.getString(resultSet, 5));
    utiJfeeConfigCondtionDto.setFlag(dbManager.getString(resultSet, 6));
    return utiJfeeConfigCondtionDto;
  }
}
