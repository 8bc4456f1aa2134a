/*
 * Stores and loads PrpDagreementDet rows, one per AgreementNo and RiskCode pair matched on, as
 * PrpDagreementDetDto objects, over a DBManager supplied by the caller. Single-row writes and the
 * key lookup prepare a statement, bind placeholders by position and execute, so each depends on
 * the statement dbManager holds in between. insertAll prepares one INSERT and queues a batch entry
 * per DTO. The methods taking conditions insert that text after WHERE and run it as plain SQL.
 * Result rows are mapped only in generateDto, which reads columns 1 to 4 by position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDagreementDet Database Access base Class.
 */
public class DBPrpDagreementDetBase{
  /**
   * Owned by the caller; nothing here opens, commits or closes its connection.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagreementDetBase.class);

  public DBPrpDagreementDetBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagreementDetDto PrpDagreementDetDto
   * @throws Exception
   */
  public void insert(PrpDagreementDetDto prpDagreementDetDto) throws Exception{
    // Placeholders bind in column order: 1 AgreementNo, 2 RiskCode, 3 StdFactorage through
    // setDouble, 4 SpeFactorageRule.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagreementDet (");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("StdFactorage,");
    sqlBuffer.append("SpeFactorageRule ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // The four setters act on the statement this call leaves in dbManager, so it must come before
    // them.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagreementDetDto.getAgreementNo());
    dbManager.setString(2, prpDagreementDetDto.getRiskCode());
    dbManager.setDouble(3, prpDagreementDetDto.getStdFactorage());
    dbManager.setString(4, prpDagreementDetDto.getSpeFactorageRule());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDagreementDetDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Prepares the INSERT once, then binds and queues each DTO with addBatch; all rows are sent
    // together by executePreparedUpdateBatch after the loop.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagreementDet (");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("StdFactorage,");
    sqlBuffer.append("SpeFactorageRule ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDagreementDetDto prpDagreementDetDto = null;
    while(iterator.hasNext()){
      // A non-PrpDagreementDetDto element throws ClassCastException, and the rows queued so far
      // are never executed because the batch call is skipped.
      prpDagreementDetDto = (PrpDagreementDetDto)iterator.next();
      dbManager.setString(1, prpDagreementDetDto.getAgreementNo());
      dbManager.setString(2, prpDagreementDetDto.getRiskCode());
      dbManager.setDouble(3, prpDagreementDetDto.getStdFactorage());
      dbManager.setString(4, prpDagreementDetDto.getSpeFactorageRule());
      dbManager.addBatch();
    }
    // Reached even for an empty collection, with nothing bound or queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  agreementNo String
   * @param  riskCode String
   * @throws Exception
   */
  public void delete(String agreementNo
      ,String riskCode) throws Exception{
    // Both AgreementNo and RiskCode must match; the method gives back no count, so whether a row
    // existed is not reported.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagreementDet ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("RiskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setString(2, riskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagreementDetDto PrpDagreementDetDto
   * @throws Exception
   */
  public void update(PrpDagreementDetDto prpDagreementDetDto) throws Exception{
    // Only StdFactorage and SpeFactorageRule are rewritten; AgreementNo and RiskCode stay fixed,
    // as they appear only in WHERE.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDagreementDet SET ");
    sqlBuffer.append("StdFactorage = ?, ");
    sqlBuffer.append("SpeFactorageRule = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("RiskCode = ?");
    // SET values take indices 1 and 2 and the WHERE keys 3 and 4, matching placeholder order in
    // the text.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setDouble(1, prpDagreementDetDto.getStdFactorage());
    dbManager.setString(2, prpDagreementDetDto.getSpeFactorageRule());
    dbManager.setString(3, prpDagreementDetDto.getAgreementNo());
    dbManager.setString(4, prpDagreementDetDto.getRiskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agreementNo String
   * @param  riskCode String
   * @return PrpDagreementDetDto  Database dto.
   * @throws Exception
   */
  public PrpDagreementDetDto findByPrimaryKey(String agreementNo
      ,String riskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("StdFactorage,");
    sqlBuffer.append("SpeFactorageRule ");
    sqlBuffer.append("FROM PrpDagreementDet ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("RiskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setString(2, riskCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // null means no row matched; if more than one did, only the first is mapped.
    PrpDagreementDetDto prpDagreementDetDto = null;
    if(resultSet.next()){
      prpDagreementDetDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagreementDetDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagreementDetDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // conditions becomes SQL text after WHERE unchanged, so it must be a whole predicate; 1=1
    // selects every row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("StdFactorage,");
    sqlBuffer.append("SpeFactorageRule ");
    sqlBuffer.append("FROM PrpDagreementDet WHERE ").append(conditions);

    boolean isOracle = false;
    // Only a positive pageNo on a database whose product name equals Oracle, case ignored, pages
    // in SQL; elsewhere rows are skipped and counted in Java.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // With pageNo 4 and rowsPerPage 5, the limits are rownum up to 20 and rownum_ above 15,
        // giving rows 16 to 20; the extra rownum_ column is column 5 and is not read by
        // generateDto.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle paging, locate skips rowsPerPage * (pageNo - 1) rows, 15 for page 4 of 5, so
    // reading starts at row 16; page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Initial capacity only; it is 0 when pageNo is 0, and a negative rowsPerPage throws
    // IllegalArgumentException from ArrayList.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter moves only while paging in Java; the 6th row of a 5-row page pushes it to 6
        // and stops the loop. On Oracle or with pageNo 0, every fetched row is added.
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
   * @return Collection of the PrpDagreementDetDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 switches paging off, so all rows matching conditions come back.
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
    sqlBuffer.append("DELETE FROM PrpDagreementDet WHERE ").append(conditions);
    // Returns the deleted-row count reported by executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDagreementDet WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) with no GROUP BY always gives one row, so next is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDagreementDetDto generateDto(ResultSet resultSet) throws Exception{
    // Reads by position 1 to 4, which only works while every SELECT list above keeps AgreementNo,
    // RiskCode, StdFactorage and SpeFactorageRule in that order.
    PrpDagreementDetDto prpDagreementDetDto = new PrpDagreementDetDto();
    prpDagreementDetDto.setAgreementNo(dbManager.getString(resultSet, 1));
    prpDagreementDetDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDagreementDetDto.setStdFactorage(dbManager.getDouble(resultSet, 3));
    prpDagreementDetDto.setSpeFactorageRule(dbManager.getString(resultSet, 4));
    return prpDagreementDetDto;
  }
}
