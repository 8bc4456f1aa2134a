/*
 * Maps rows of table PrpDagentSharePer, keyed by AgreementNo, RiskCode and AgentCode, to and from
 * PrpDagentSharePerDto objects through a shared DBManager. Four text columns go through setString
 * and getString, while FactoragePer goes through setDouble and getDouble. Key-based writes, the
 * key lookup and the batch insert bind values into a statement prepared inside the manager.
 * Searches, deletes and counts by conditions append the caller's predicate after WHERE, and all
 * reads list the five columns in one order so generateDto can read them by position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDagentSharePer Database Access base Class.
 */
public class DBPrpDagentSharePerBase{
  /**
   * The manager keeps the statement made by prepareStatement for the set and execute calls that
   * follow, so each method runs those steps in that order on it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagentSharePerBase.class);

  /**
   * Stores the manager unchecked; every method below calls it.
   */
  public DBPrpDagentSharePerBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagentSharePerDto PrpDagentSharePerDto
   * @throws Exception
   */
  public void insert(PrpDagentSharePerDto prpDagentSharePerDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagentSharePer (");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("FactoragePer ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // Positions 1 to 5 track the column list; FactoragePer at 5 is the one numeric value and is
    // bound with setDouble.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentSharePerDto.getAgreementNo());
    dbManager.setString(2, prpDagentSharePerDto.getRiskCode());
    dbManager.setString(3, prpDagentSharePerDto.getAgentCode());
    dbManager.setString(4, prpDagentSharePerDto.getAgentName());
    dbManager.setDouble(5, prpDagentSharePerDto.getFactoragePer());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDagentSharePerDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagentSharePer (");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("FactoragePer ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // One statement serves the whole batch; each element rebinds all five positions before
    // addBatch queues it.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDagentSharePerDto prpDagentSharePerDto = null;
    while(iterator.hasNext()){
      // An element that is not a PrpDagentSharePerDto makes this cast throw after earlier rows
      // were queued and before the batch is sent.
      prpDagentSharePerDto = (PrpDagentSharePerDto)iterator.next();
      dbManager.setString(1, prpDagentSharePerDto.getAgreementNo());
      dbManager.setString(2, prpDagentSharePerDto.getRiskCode());
      dbManager.setString(3, prpDagentSharePerDto.getAgentCode());
      dbManager.setString(4, prpDagentSharePerDto.getAgentName());
      dbManager.setDouble(5, prpDagentSharePerDto.getFactoragePer());
      dbManager.addBatch();
    }
    // Sends every queued row in one execute; an empty collection reaches here with nothing queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  agreementNo String
   * @param  riskCode String
   * @param  agentCode String
   * @throws Exception
   */
  public void delete(String agreementNo
      ,String riskCode
      ,String agentCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagentSharePer ");
    sqlBuffer.append("WHERE ");
    // All three key parts must match for a row to be removed.
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("AgentCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, agentCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagentSharePerDto PrpDagentSharePerDto
   * @throws Exception
   */
  public void update(PrpDagentSharePerDto prpDagentSharePerDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDagentSharePer SET ");
    sqlBuffer.append("AgentName = ?, ");
    sqlBuffer.append("FactoragePer = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("AgentCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // AgentName and FactoragePer bind at 1 and 2 before the three key parts at 3 to 5, following
    // the order of placeholders in SET and then WHERE.
    dbManager.setString(1, prpDagentSharePerDto.getAgentName());
    dbManager.setDouble(2, prpDagentSharePerDto.getFactoragePer());
    dbManager.setString(3, prpDagentSharePerDto.getAgreementNo());
    dbManager.setString(4, prpDagentSharePerDto.getRiskCode());
    dbManager.setString(5, prpDagentSharePerDto.getAgentCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agreementNo String
   * @param  riskCode String
   * @param  agentCode String
   * @return PrpDagentSharePerDto  Database dto.
   * @throws Exception
   */
  public PrpDagentSharePerDto findByPrimaryKey(String agreementNo
      ,String riskCode
      ,String agentCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("FactoragePer ");
    sqlBuffer.append("FROM PrpDagentSharePer ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgreementNo = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("AgentCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agreementNo);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, agentCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Remains null when no row has this key; only the first row read is turned into a DTO.
    PrpDagentSharePerDto prpDagentSharePerDto = null;
    if(resultSet.next()){
      prpDagentSharePerDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagentSharePerDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagentSharePerDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgreementNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("FactoragePer ");
    // conditions is appended as given and must be a full predicate over this table's columns.
    sqlBuffer.append("FROM PrpDagentSharePer WHERE ").append(conditions);

    boolean isOracle = false;
    // The Oracle wrapper is chosen only for pageNo above 0 when the connection's product name
    // equals Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 4 and rowsPerPage 5 the wrapper keeps rownum <= 20 and then rownum_ > 15,
        // which is rows 16 to 20; rownum_ is added after row_.*, so generateDto still finds all
        // five columns at positions 1 to 5.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without the wrapper, locate gets the number of rows ahead of the page, 15 for page 4 of 5;
    // page 1 starts at the first row.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The initial capacity is only a hint: it is 0 when pageNo is 0, and the list grows as needed.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The cap applies only to the Java path: with rowsPerPage 5, the sixth read sets
        // recordCount to 6 and breaks. The Oracle path and pageNo 0 keep every row read.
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
   * @return Collection of the PrpDagentSharePerDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 skips the Oracle check and the Java skip and cap, so every match is returned.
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
    sqlBuffer.append("DELETE FROM PrpDagentSharePer WHERE ").append(conditions);
    // The count returned is whatever the manager's executeUpdate reports for the delete.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDagentSharePer WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) over the WHERE returns one row, so one next call reaches it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * The five reads follow the select list order: AgreementNo, RiskCode, AgentCode, AgentName,
   * FactoragePer.
   */
  private PrpDagentSharePerDto generateDto(ResultSet resultSet) throws Exception{
    PrpDagentSharePerDto prpDagentSharePerDto = new PrpDagentSharePerDto();
    prpDagentSharePerDto.setAgreementNo(dbManager.getString(resultSet, 1));
    prpDagentSharePerDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDagentSharePerDto.setAgentCode(dbManager.getString(resultSet, 3));
    prpDagentSharePerDto.setAgentName(dbManager.getString(resultSet, 4));
    // FactoragePer is read with getDouble, matching how insert and update bind it.
    prpDagentSharePerDto.setFactoragePer(dbManager.getDouble(resultSet, 5));
    return prpDagentSharePerDto;
  }
}
