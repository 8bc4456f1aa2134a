/*
 * Reads and writes rows of PrpDclauseKind, each identified by the four columns RiskCode,
 * ClauseType, KindCode and RelateKindCode, with Flag as the only other column. The key-based
 * methods build fixed SQL with placeholders on the shared DBManager, bind strings in placeholder
 * order and execute, while insertAll reuses one prepared statement for a batch. The condition
 * methods put caller text after WHERE and run it directly. findByConditions can page its result
 * either inside an Oracle query or by skipping rows in the cursor. Rows become PrpDclauseKindDto
 * objects through generateDto, which depends on a fixed column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDclauseKind Database Access base Class.
 */
public class DBPrpDclauseKindBase{
  /**
   * Shared by every method and never closed here, so the connection and its transaction stay with
   * the caller.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDclauseKindBase.class);

  public DBPrpDclauseKindBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDclauseKindDto PrpDclauseKindDto
   * @throws Exception
   */
  public void insert(PrpDclauseKindDto prpDclauseKindDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDclauseKind (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RelateKindCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // The five values are bound in the column order above; swapping two setString calls would
    // store the values in the wrong columns.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDclauseKindDto.getRiskCode());
    dbManager.setString(2, prpDclauseKindDto.getClauseType());
    dbManager.setString(3, prpDclauseKindDto.getKindCode());
    dbManager.setString(4, prpDclauseKindDto.getRelateKindCode());
    dbManager.setString(5, prpDclauseKindDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDclauseKindDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDclauseKind (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RelateKindCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // The statement is prepared once. Each DTO rebinds positions 1 to 5 and is queued with
    // addBatch, and all queued rows are sent in one call after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDclauseKindDto prpDclauseKindDto = null;
    while(iterator.hasNext()){
      // Elements that are not PrpDclauseKindDto make this cast throw ClassCastException.
      prpDclauseKindDto = (PrpDclauseKindDto)iterator.next();
      dbManager.setString(1, prpDclauseKindDto.getRiskCode());
      dbManager.setString(2, prpDclauseKindDto.getClauseType());
      dbManager.setString(3, prpDclauseKindDto.getKindCode());
      dbManager.setString(4, prpDclauseKindDto.getRelateKindCode());
      dbManager.setString(5, prpDclauseKindDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  clauseType String
   * @param  kindCode String
   * @param  relateKindCode String
   * @throws Exception
   */
  public void delete(String riskCode, String clauseType, String kindCode, String relateKindCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDclauseKind ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ClauseType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RelateKindCode = ?");
    // A row is deleted only when all four key parts match, so each of the four arguments must be
    // given.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, clauseType);
    dbManager.setString(3, kindCode);
    dbManager.setString(4, relateKindCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDclauseKindDto PrpDclauseKindDto
   * @throws Exception
   */
  public void update(PrpDclauseKindDto prpDclauseKindDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDclauseKind SET ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ClauseType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RelateKindCode = ?");
    // Flag is the only column changed. The four key parts fill positions 2 to 5 in the WHERE
    // clause, so a key cannot be altered through update.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDclauseKindDto.getFlag());
    dbManager.setString(2, prpDclauseKindDto.getRiskCode());
    dbManager.setString(3, prpDclauseKindDto.getClauseType());
    dbManager.setString(4, prpDclauseKindDto.getKindCode());
    dbManager.setString(5, prpDclauseKindDto.getRelateKindCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  clauseType String
   * @param  kindCode String
   * @param  relateKindCode String
   * @return PrpDclauseKindDto  Database dto.
   * @throws Exception
   */
  public PrpDclauseKindDto findByPrimaryKey(String riskCode, String clauseType, String kindCode, String relateKindCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RelateKindCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDclauseKind ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ClauseType = ? And ");
    sqlBuffer.append("KindCode = ? And ");
    sqlBuffer.append("RelateKindCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, clauseType);
    dbManager.setString(3, kindCode);
    dbManager.setString(4, relateKindCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDclauseKindDto prpDclauseKindDto = null;
    // Only the first matching row is used, and null is returned when none matches.
    if(resultSet.next()){
      prpDclauseKindDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDclauseKindDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDclauseKindDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ClauseType,");
    sqlBuffer.append("KindCode,");
    sqlBuffer.append("RelateKindCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDclauseKind WHERE ").append(conditions);

    // Marks that the SQL handles paging, so the cursor-based skipping and counting later are
    // turned off.
    boolean isOracle = false;
    // Paging applies only when pageNo is above 0. On Oracle, pageNo 2 with rowsPerPage 15 gives
    // rownum <= 30 inside and rownum_ > 15 outside, so rows 16 to 30 come back. rownum_ is
    // appended as the last column, so positions 1 to 5 read by generateDto are unaffected.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle the cursor is moved past earlier pages instead; pageNo 2 with rowsPerPage 15
    // skips 15 rows.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; a negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Each row read raises recordCount before the test. With rowsPerPage 15 the sixteenth row
        // stops the loop, and with rowsPerPage 0 the first row does, which leaves the page empty.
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
   * @return Collection of the PrpDclauseKindDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging paths, so every matching row is returned.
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
    // The caller's text follows WHERE as it is and must be a complete predicate. The return value
    // is the row count that executeUpdate reports.
    sqlBuffer.append("DELETE FROM PrpDclauseKind WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDclauseKind WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns a single row, so one next() call positions the cursor on it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 5 as RiskCode, ClauseType, KindCode, RelateKindCode and Flag, the order
   * both SELECTs in this class use.
   */
  private PrpDclauseKindDto generateDto(ResultSet resultSet) throws Exception{
    PrpDclauseKindDto prpDclauseKindDto = new PrpDclauseKindDto();
    prpDclauseKindDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDclauseKindDto.setClauseType(dbManager.getString(resultSet, 2));
    prpDclauseKindDto.setKindCode(dbManager.getString(resultSet, 3));
    prpDclauseKindDto.setRelateKindCode(dbManager.getString(resultSet, 4));
    prpDclauseKindDto.setFlag(dbManager.getString(resultSet, 5));
    return prpDclauseKindDto;
  }
}
