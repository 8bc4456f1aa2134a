/*
 * Maps rows of the UtiSystem table, keyed by SystemCode, to and from UtiSystemDto objects through
 * a DBManager supplied at construction. Single-row insert, update, delete and key lookup bind
 * their values as prepared-statement parameters. The condition-based find, delete and count
 * methods instead append a caller-written WHERE predicate as SQL text. Every read goes through
 * generateDto, which relies on each SELECT listing the six columns in one fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiSystemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiSystem Database Access base Class.
 */
public class DBUtiSystemBase{
  /**
   * Every method issues its SQL through this one object, and the prepared-statement methods depend
   * on calling prepareStatement, then setString, then execute on it in that order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiSystemBase.class);

  public DBUtiSystemBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiSystemDto UtiSystemDto
   * @throws Exception
   */
  public void insert(UtiSystemDto utiSystemDto) throws Exception{
    // The six placeholders are bound by position below, so the column list, the VALUES marks and
    // the setString indices 1 to 6 must change together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiSystem (");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("SystemName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("PortalFlag,");
    sqlBuffer.append("ServerType ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiSystemDto.getSystemCode());
    dbManager.setString(2, utiSystemDto.getSystemName());
    dbManager.setString(3, utiSystemDto.getRemark());
    dbManager.setString(4, utiSystemDto.getFlag());
    dbManager.setString(5, utiSystemDto.getPortalFlag());
    dbManager.setString(6, utiSystemDto.getServerType());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  systemCode String
   * @throws Exception
   */
  public void delete(String systemCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiSystem ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, systemCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiSystemDto UtiSystemDto
   * @throws Exception
   */
  public void update(UtiSystemDto utiSystemDto) throws Exception{
    // SystemCode is only the match key and is never rewritten; the five other columns are set from
    // the DTO.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiSystem SET ");
    sqlBuffer.append("SystemName = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("PortalFlag = ?, ");
    sqlBuffer.append("ServerType = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiSystemDto.getSystemName());
    dbManager.setString(2, utiSystemDto.getRemark());
    dbManager.setString(3, utiSystemDto.getFlag());
    dbManager.setString(4, utiSystemDto.getPortalFlag());
    dbManager.setString(5, utiSystemDto.getServerType());
    // The key takes the last index, 6, because its placeholder follows the five SET placeholders.
    dbManager.setString(6, utiSystemDto.getSystemCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  systemCode String
   * @return UtiSystemDto  Database dto.
   * @throws Exception
   */
  public UtiSystemDto findByPrimaryKey(String systemCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("SystemName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("PortalFlag,");
    sqlBuffer.append("ServerType ");
    sqlBuffer.append("FROM UtiSystem ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SystemCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, systemCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches, so callers must check the result; only the first row is
    // read.
    UtiSystemDto utiSystemDto = null;
    if(resultSet.next()){
      utiSystemDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiSystemDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiSystemDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SystemCode,");
    sqlBuffer.append("SystemName,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("PortalFlag,");
    sqlBuffer.append("ServerType ");
    sqlBuffer.append("FROM UtiSystem WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging applies only when pageNo is above 0; only in that case is the database product name
    // read from the connection metadata and compared case-insensitively.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Wraps the query so Oracle returns just the requested page: for pageNo 3 and rowsPerPage
        // 10 the inner bound is rownum <= 30 and the outer filter is rownum_ > 20, giving rows 21
        // to 30. The added rownum_ column comes after the six table columns, so generateDto still
        // finds them at positions 1 to 6.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return every matching row, so for page 3 of 10 the offset passed to locate
    // is 20; page 1 would need an offset of 0 and skips this call.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Because of short-circuiting, recordCount advances only on the client-paged path; with
        // rowsPerPage 10 the loop breaks on the eleventh row read, so at most one page is added.
        // With pageNo 0 every row is kept.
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
   * @return Collection of the UtiSystemDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns off both paging paths, so all matching rows come back; rowsPerPage 0 only
    // sets the list's initial capacity.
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
    sqlBuffer.append("DELETE FROM UtiSystem WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiSystem WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields exactly one row, so the single unchecked next() lands on it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns strictly by position, so it matches the SELECT lists in findByPrimaryKey and
   * findByConditions only while both keep SystemCode, SystemName, Remark, Flag, PortalFlag,
   * ServerType in that order.
   */
  private UtiSystemDto generateDto(ResultSet resultSet) throws Exception{
    UtiSystemDto utiSystemDto = new UtiSystemDto();
    utiSystemDto.setSystemCode(dbManager.getString(resultSet, 1));
    utiSystemDto.setSystemName(dbManager.getString(resultSet, 2));
    utiSystemDto.setRemark(dbManager.getString(resultSet, 3));
    utiSystemDto.setFlag(dbManager.getString(resultSet, 4));
    utiSystemDto.setPortalFlag(dbManager.getString(resultSet, 5));
    utiSystemDto.setServerType(dbManager.getString(resultSet, 6));
    return utiSystemDto;
  }
}
