/*
 * Maps rows of the UtiPlatConfig table, keyed by SystemCode and ParamCode, to and from
 * UtiPlatConfigDto objects through the DBManager passed to the constructor. Keyed operations
 * prepare a statement on that manager, bind numbered string parameters and then execute, in that
 * order. The condition methods append caller text after WHERE, and the paged variant applies
 * Oracle rownum bounds or counts rows while reading. All reads go through generateDto, which
 * expects four columns in a fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPlatConfig Database Access base Class.
 * 平台配置表：系统代码、参数代码
 */
public class DBUtiPlatConfigBase{
  /**
   * All methods share this manager. Parameters bind to the statement last prepared on it, so calls
   * on one instance must not overlap.
   */
  protected DBManager dbManager = null;

  public DBUtiPlatConfigBase(DBManager dbManager){
    // Storing the manager unchecked means a null manager fails only at the first call, with a
    // NullPointerException.
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPlatConfigDto UtiPlatConfigDto
   * @throws Exception
   */
  public void insert(UtiPlatConfigDto utiPlatConfigDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPlatConfig (");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // The four setString indexes line up with SystemCode, ParamCode, Remark and Flag in the column
    // list.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPlatConfigDto.getSystemCode());
    dbManager.setString(2, utiPlatConfigDto.getParamCode());
    dbManager.setString(3, utiPlatConfigDto.getRemark());
    dbManager.setString(4, utiPlatConfigDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  systemCode String
   * @param  paramCode String
   * @throws Exception
   */
  public void delete(String systemCode
      ,String paramCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPlatConfig ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ? And ");
    sqlBuffer.append("ParamCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, systemCode);
    dbManager.setString(2, paramCode);
    // There is no return value, so a key pair with no row cannot be told apart from a deleted one.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPlatConfigDto UtiPlatConfigDto
   * @throws Exception
   */
  public void update(UtiPlatConfigDto utiPlatConfigDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPlatConfig SET ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ? And ");
    sqlBuffer.append("ParamCode = ?");
    // Remark and Flag take parameters 1 and 2 and the key pair takes 3 and 4. The key columns
    // cannot be changed through this method.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPlatConfigDto.getRemark());
    dbManager.setString(2, utiPlatConfigDto.getFlag());
    dbManager.setString(3, utiPlatConfigDto.getSystemCode());
    dbManager.setString(4, utiPlatConfigDto.getParamCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  systemCode String
   * @param  paramCode String
   * @return UtiPlatConfigDto  Database dto.
   * @throws Exception
   */
  public UtiPlatConfigDto findByPrimaryKey(String systemCode
      ,String paramCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPlatConfig ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ? And ");
    sqlBuffer.append("ParamCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, systemCode);
    dbManager.setString(2, paramCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPlatConfigDto utiPlatConfigDto = null;
    // Only the first row is read, and null is returned when the key pair matches nothing.
    if(resultSet.next()){
      utiPlatConfigDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPlatConfigDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPlatConfigDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("ParamCode,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The conditions follow WHERE as given, so they must form a complete predicate such as
    // SystemCode = 'A'.
    sqlBuffer.append("FROM UtiPlatConfig WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle-side paging happens only for a positive pageNo on a connection whose product name
    // equals Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 1 and rowsPerPage 20, the bounds are rownum <= 20 and rownum_ > 0, which
        // returns rows 1 to 20.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere no skip is needed for page 1. For later pages, locate receives the count of rows
    // on the earlier pages.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is 0 when unpaged, and a negative rowsPerPage makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // In Java-side paging, the first row beyond rowsPerPage ends the loop and is not added.
        // With pageNo 0, or on Oracle, all rows read are kept.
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
   * @return Collection of the UtiPlatConfigDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, so the full result is returned.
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
    sqlBuffer.append("DELETE FROM UtiPlatConfig WHERE ").append(conditions);
    // The count from executeUpdate is returned for every row the predicate matched.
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
    sqlBuffer.append("SELECT count(*) FROM UtiPlatConfig WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without grouping returns exactly one row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns 1 to 4 are read by position, in the same order as the select lists above.
   */
  private UtiPlatConfigDto generateDto(ResultSet resultSet) throws Exception{
    UtiPlatConfigDto utiPlatConfigDto = new UtiPlatConfigDto();
    utiPlatConfigDto.setSystemCode(dbManager.getString(resultSet, 1));
    utiPlatConfigDto.setParamCode(dbManager.getString(resultSet, 2));
    utiPlatConfigDto.setRemark(dbManager.getString(resultSet, 3));
    utiPlatConfigDto.setFlag(dbManager.getString(resultSet, 4));
    return utiPlatConfigDto;
  }
}
