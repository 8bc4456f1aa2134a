/*
 * Reads and writes rows of the PrpDcomAgent table, five string columns that together form the key:
 * ComCode, AgentCode, AgreementNo, ComType and ValidStatus. Because ValidStatus is part of the
 * key, deleting or finding a row needs its status as well as its codes. Single-row and batch
 * writes bind values by position on a statement prepared through the shared DBManager.
 * Condition-based reads, counts and deletes append a caller's SQL predicate after WHERE. Query
 * results are mapped into PrpDcomAgentDto by generateDto in column order, and each ResultSet is
 * closed before returning.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDcomAgent Database Access base Class.
 */
public class DBPrpDcomAgentBase{
  /**
   * The one manager behind every method; it keeps the prepared statement between prepareStatement
   * and execution, so two calls on one instance must not overlap.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcomAgentBase.class);

  /**
   * Only stores the manager; it is not checked here.
   */
  public DBPrpDcomAgentBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcomAgentDto PrpDcomAgentDto
   * @throws Exception
   */
  public void insert(PrpDcomAgentDto prpDcomAgentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcomAgent (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Binds the five values in the order of the column list; each index must stay paired with its
    // column name.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcomAgentDto.getComCode());
    dbManager.setString(2, prpDcomAgentDto.getAgentCode());
    dbManager.setString(3, prpDcomAgentDto.getAgreementNo());
    dbManager.setString(4, prpDcomAgentDto.getComType());
    dbManager.setString(5, prpDcomAgentDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDcomAgentDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcomAgent (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // The statement is prepared once and reused: each DTO binds indexes 1 to 5 and is queued with
    // addBatch, then executePreparedUpdateBatch sends every queued row together. Because only one
    // batch call is made, an empty collection still sends an empty batch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDcomAgentDto prpDcomAgentDto = null;
    while(iterator.hasNext()){
      // An element of any other type throws ClassCastException at this cast, and rows already
      // queued in the batch are left unsent.
      prpDcomAgentDto = (PrpDcomAgentDto)iterator.next();
      dbManager.setString(1, prpDcomAgentDto.getComCode());
      dbManager.setString(2, prpDcomAgentDto.getAgentCode());
      dbManager.setString(3, prpDcomAgentDto.getAgreementNo());
      dbManager.setString(4, prpDcomAgentDto.getComType());
      dbManager.setString(5, prpDcomAgentDto.getValidStatus());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  agentCode String
   * @param  agreementNo String
   * @param  comType String
   * @param  validStatus String
   * @throws Exception
   */
  public void delete(String comCode, String agentCode, String agreementNo, String comType, String validStatus) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcomAgent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("ComType = ? And ");
    sqlBuffer.append("ValidStatus = ?");
    // Every key column, ValidStatus included, must equal its argument, so a row with a different
    // status is left in place.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, agentCode);
    dbManager.setString(3, agreementNo);
    dbManager.setString(4, comType);
    dbManager.setString(5, validStatus);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcomAgentDto PrpDcomAgentDto
   * @throws Exception
   */
  public void update(PrpDcomAgentDto prpDcomAgentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcomAgent SET ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("AgentCode = ?, ");
    sqlBuffer.append("AgreementNo = ?, ");
    sqlBuffer.append("ComType = ?, ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("ComType = ? And ");
    sqlBuffer.append("ValidStatus = ?");
    // Indexes 1 to 5 are the SET values and 6 to 10 the WHERE key, all read from the same DTO. The
    // row matched is therefore the one whose five columns already equal the DTO, and the update
    // writes those values back unchanged.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcomAgentDto.getComCode());
    dbManager.setString(2, prpDcomAgentDto.getAgentCode());
    dbManager.setString(3, prpDcomAgentDto.getAgreementNo());
    dbManager.setString(4, prpDcomAgentDto.getComType());
    dbManager.setString(5, prpDcomAgentDto.getValidStatus());
    dbManager.setString(6, prpDcomAgentDto.getComCode());
    dbManager.setString(7, prpDcomAgentDto.getAgentCode());
    dbManager.setString(8, prpDcomAgentDto.getAgreementNo());
    dbManager.setString(9, prpDcomAgentDto.getComType());
    dbManager.setString(10, prpDcomAgentDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  agentCode String
   * @param  agreementNo String
   * @param  comType String
   * @param  validStatus String
   * @return PrpDcomAgentDto  Database dto.
   * @throws Exception
   */
  public PrpDcomAgentDto findByPrimaryKey(String comCode, String agentCode, String agreementNo, String comType, String validStatus) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDcomAgent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("ComType = ? And ");
    sqlBuffer.append("ValidStatus = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, agentCode);
    dbManager.setString(3, agreementNo);
    dbManager.setString(4, comType);
    dbManager.setString(5, validStatus);
    // Returns the first matching row as a DTO, or null when none matches.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcomAgentDto prpDcomAgentDto = null;
    if(resultSet.next()){
      prpDcomAgentDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcomAgentDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcomAgentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("ComType,");
    sqlBuffer.append("ValidStatus ");
    // conditions is appended verbatim and must be a full predicate; an empty string leaves a
    // dangling WHERE.
    sqlBuffer.append("FROM PrpDcomAgent WHERE ").append(conditions);

    boolean isOracle = false;
    // Because pageNo is compared first, unpaged calls never touch the connection metadata. On
    // Oracle the query is nested under rownum limits. For example, page 4 of 5 rows keeps rownum
    // up to 20 and then only rownum_ above 15, giving rows 16 to 20.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For other databases the query returns everything, and dbManager.locate is handed the skip
    // count rowsPerPage*(pageNo-1), which is 15 for page 4 of 5; page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The list capacity starts at rowsPerPage, which is 0 for the unpaged call.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount advances only when paging in Java. The 6th row of a 5-row page ends the loop
        // before it is added, so at most rowsPerPage DTOs are returned.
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
   * @return Collection of the PrpDcomAgentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 skips both paging paths, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM PrpDcomAgent WHERE ").append(conditions);
    // Returns the number of rows the manager reports as deleted by the raw conditions delete.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcomAgent WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no grouping produces exactly one row, so the first next() is enough to read
    // the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 5 by position in the SELECT order ComCode, AgentCode, AgreementNo, ComType,
   * ValidStatus. With the Oracle wrapper, rownum_ is a sixth column that is not read.
   */
  private PrpDcomAgentDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcomAgentDto prpDcomAgentDto = new PrpDcomAgentDto();
    prpDcomAgentDto.setComCode(dbManager.getString(resultSet, 1));
    prpDcomAgentDto.setAgentCode(dbManager.getString(resultSet, 2));
    prpDcomAgentDto.setAgreementNo(dbManager.getString(resultSet, 3));
    prpDcomAgentDto.setComType(dbManager.getString(resultSet, 4));
    prpDcomAgentDto.setValidStatus(dbManager.getString(resultSet, 5));
    return prpDcomAgentDto;
  }
}
