/*
 * Maps rows of the UtiParam table, keyed by the single string ParamCode, to and from UtiParamDto
 * objects through the DBManager passed to the constructor. Insert, update, delete and the key
 * lookup prepare a statement on that shared manager, bind numbered string parameters and then
 * execute, all in that order. The condition methods append caller text after WHERE, and the paged
 * variant cuts pages either in Oracle SQL or while reading rows. Every read builds its DTOs in
 * generateDto from seven columns selected in a fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiParam Database Access base Class.
 */
public class DBUtiParamBase{
  /**
   * This one manager is shared by all methods and by subclasses. Each set and execute call refers
   * to the statement last prepared on it, so calls on one instance must not overlap.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiParamBase.class);

  public DBUtiParamBase(DBManager dbManager){
    // The manager is stored unchecked, so a null manager fails only at the first method call, with
    // a NullPointerException.
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiParamDto UtiParamDto
   * @throws Exception
   */
  public void insert(UtiParamDto utiParamDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiParam (");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("ParamDesc,");
    sqlBuffer.append("ParamType,");
    sqlBuffer.append("ModifyFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    // The seven setString indexes match the seven columns in order, and every value is bound as a
    // string.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiParamDto.getParamCode());
    dbManager.setString(2, utiParamDto.getParamDesc());
    dbManager.setString(3, utiParamDto.getParamType());
    dbManager.setString(4, utiParamDto.getModifyFlag());
    dbManager.setString(5, utiParamDto.getValidStatus());
    dbManager.setString(6, utiParamDto.getRemark());
    dbManager.setString(7, utiParamDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  paramCode String
   * @throws Exception
   */
  public void delete(String paramCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiParam ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ParamCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, paramCode);
    // The method reports no row count, so deleting a ParamCode that has no row gives the caller no
    // signal.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiParamDto UtiParamDto
   * @throws Exception
   */
  public void update(UtiParamDto utiParamDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiParam SET ");
    sqlBuffer.append("ParamDesc = ?, ");
    sqlBuffer.append("ParamType = ?, ");
    sqlBuffer.append("ModifyFlag = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ParamCode = ?");
    // The six data columns take parameters 1 to 6 and ParamCode is last, at 7. ParamCode itself
    // cannot be changed through this method.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiParamDto.getParamDesc());
    dbManager.setString(2, utiParamDto.getParamType());
    dbManager.setString(3, utiParamDto.getModifyFlag());
    dbManager.setString(4, utiParamDto.getValidStatus());
    dbManager.setString(5, utiParamDto.getRemark());
    dbManager.setString(6, utiParamDto.getFlag());
    dbManager.setString(7, utiParamDto.getParamCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  paramCode String
   * @return UtiParamDto  Database dto.
   * @throws Exception
   */
  public UtiParamDto findByPrimaryKey(String paramCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("ParamDesc,");
    sqlBuffer.append("ParamType,");
    sqlBuffer.append("ModifyFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiParam ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ParamCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, paramCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiParamDto utiParamDto = null;
    // Only the first row is read. If no row matches, the method returns null.
    if(resultSet.next()){
      utiParamDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiParamDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiParamDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("ParamDesc,");
    sqlBuffer.append("ParamType,");
    sqlBuffer.append("ModifyFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The conditions string follows WHERE unchanged, so it must be a full predicate such as
    // ValidStatus = '1'.
    sqlBuffer.append("FROM UtiParam WHERE ").append(conditions);

    boolean isOracle = false;
    // SQL paging applies only when pageNo is positive and the connection reports Oracle as its
    // product name, compared case-insensitively.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 2 and rowsPerPage 5, the bounds become rownum <= 10 and rownum_ > 5, which
        // returns rows 6 to 10.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Outside Oracle, pages after the first pass locate the number of rows to pass over, which is
    // 5 for pageNo 2 at 5 rows per page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is only a hint. It is 0 for the unpaged overload, and a negative rowsPerPage
    // makes ArrayList throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Once more than rowsPerPage rows have been read after the skip, the loop stops and drops
        // that extra row. With pageNo 0, or on Oracle, no limit applies here.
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
   * @return Collection of the UtiParamDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 disables paging, so all matching rows are loaded.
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
    sqlBuffer.append("DELETE FROM UtiParam WHERE ").append(conditions);
    // The result is the executeUpdate count for every row the predicate matched.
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
    sqlBuffer.append("SELECT count(*) FROM UtiParam WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query without grouping always returns a single row, so next() is called without
    // checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Fields are filled from result columns 1 to 7 by position, so the select lists above and this
   * order must stay in step.
   */
  private UtiParamDto generateDto(ResultSet resultSet) throws Exception{
    UtiParamDto utiParamDto = new UtiParamDto();
    utiParamDto.setParamCode(dbManager.getString(resultSet, 1));
    utiParamDto.setParamDesc(dbManager.getString(resultSet, 2));
    utiParamDto.setParamType(dbManager.getString(resultSet, 3));
    utiParamDto.setModifyFlag(dbManager.getString(resultSet, 4));
    utiParamDto.setValidStatus(dbManager.getString(resultSet, 5));
    utiParamDto.setRemark(dbManager.getString(resultSet, 6));
    utiParamDto.setFlag(dbManager.getString(resultSet, 7));
    return utiParamDto;
  }
}
