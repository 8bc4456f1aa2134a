/*
 * Maps rows of table PrpDagentRelateType, keyed by AgentCode and AgentType, to and from
 * PrpDagentRelateTypeDto objects through a shared DBManager. Single-row writes and the key lookup
 * bind values into a statement prepared inside the manager, and insertAll reuses one such
 * statement for a whole batch. Searches, deletes and counts by conditions append the caller's
 * predicate after WHERE and run it as plain SQL. Every read selects the four columns in one order
 * and turns each row into a DTO with generateDto.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDagentRelateType Database Access base Class.
 */
public class DBPrpDagentRelateTypeBase{
  /**
   * Each method prepares, binds and executes on this manager in that order; prepareStatement
   * returns nothing, so the manager carries the statement across those calls.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDagentRelateTypeBase.class);

  /**
   * Stores the manager as given; each method dereferences it on first use.
   */
  public DBPrpDagentRelateTypeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDagentRelateTypeDto PrpDagentRelateTypeDto
   * @throws Exception
   */
  public void insert(PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagentRelateType (");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("AgentTypeName ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // Positions 1 to 4 match the column list above: code, name, type, type name.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDagentRelateTypeDto.getAgentCode());
    dbManager.setString(2, prpDagentRelateTypeDto.getAgentName());
    dbManager.setString(3, prpDagentRelateTypeDto.getAgentType());
    dbManager.setString(4, prpDagentRelateTypeDto.getAgentTypeName());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDagentRelateTypeDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDagentRelateType (");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("AgentTypeName ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // Prepared once outside the loop; each element then rebinds all four positions before addBatch
    // queues it.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDagentRelateTypeDto prpDagentRelateTypeDto = null;
    while(iterator.hasNext()){
      // Every element must be a PrpDagentRelateTypeDto, otherwise this cast throws
      // ClassCastException after earlier rows were queued but before the batch runs.
      prpDagentRelateTypeDto = (PrpDagentRelateTypeDto)iterator.next();
      dbManager.setString(1, prpDagentRelateTypeDto.getAgentCode());
      dbManager.setString(2, prpDagentRelateTypeDto.getAgentName());
      dbManager.setString(3, prpDagentRelateTypeDto.getAgentType());
      dbManager.setString(4, prpDagentRelateTypeDto.getAgentTypeName());
      dbManager.addBatch();
    }
    // One execute sends every queued row; an empty collection reaches here with nothing added.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  agentCode String
   * @param  agentType String
   * @throws Exception
   */
  public void delete(String agentCode
      ,String agentType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDagentRelateType ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("AgentType = ?");
    // The row is matched on AgentCode and AgentType together, so a call where only one part
    // matches removes nothing.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentCode);
    dbManager.setString(2, agentType);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDagentRelateTypeDto PrpDagentRelateTypeDto
   * @throws Exception
   */
  public void update(PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDagentRelateType SET ");
    sqlBuffer.append("AgentName = ?, ");
    sqlBuffer.append("AgentTypeName = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("AgentType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Only the two name columns are set; AgentCode and AgentType bind at 3 and 4 to pick the row
    // and cannot be changed here.
    dbManager.setString(1, prpDagentRelateTypeDto.getAgentName());
    dbManager.setString(2, prpDagentRelateTypeDto.getAgentTypeName());
    dbManager.setString(3, prpDagentRelateTypeDto.getAgentCode());
    dbManager.setString(4, prpDagentRelateTypeDto.getAgentType());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  agentCode String
   * @param  agentType String
   * @return PrpDagentRelateTypeDto  Database dto.
   * @throws Exception
   */
  public PrpDagentRelateTypeDto findByPrimaryKey(String agentCode
      ,String agentType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("AgentTypeName ");
    sqlBuffer.append("FROM PrpDagentRelateType ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AgentCode = ? And ");
    sqlBuffer.append("AgentType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, agentCode);
    dbManager.setString(2, agentType);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Returned as null when the key matches nothing; only the first matching row is read.
    PrpDagentRelateTypeDto prpDagentRelateTypeDto = null;
    if(resultSet.next()){
      prpDagentRelateTypeDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDagentRelateTypeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDagentRelateTypeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AgentCode,");
    sqlBuffer.append("AgentName,");
    sqlBuffer.append("AgentType,");
    sqlBuffer.append("AgentTypeName ");
    // conditions is inserted as given after WHERE and must be a complete predicate.
    sqlBuffer.append("FROM PrpDagentRelateType WHERE ").append(conditions);

    boolean isOracle = false;
    // The product name comes from the connection metadata on every paged call, and the comparison
    // ignores case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 2 and rowsPerPage 25 the wrapper keeps rownum <= 50 and then rownum_ > 25,
        // which is rows 26 to 50; the extra rownum_ column comes after row_.*, so positions 1 to 4
        // are unchanged.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // Non-Oracle paging passes locate the number of rows ahead of the page, 25 for page 2 of
        // 25; page 1 has none to skip.
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // With no paging rowsPerPage is 0, which only sets the starting capacity; the list grows as
    // rows are added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the Java path the counter passes 25 on the twenty-sixth read and breaks, so at most
        // rowsPerPage rows come back; the Oracle path and pageNo 0 add every row read.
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
   * @return Collection of the PrpDagentRelateTypeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Zero for pageNo disables both the SQL wrapper and the Java skip and cap.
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
    sqlBuffer.append("DELETE FROM PrpDagentRelateType WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDagentRelateType WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) over the WHERE returns a single row, so one next call reaches it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads by position, so every select here must keep AgentCode, AgentName, AgentType and
   * AgentTypeName in that order.
   */
  private PrpDagentRelateTypeDto generateDto(ResultSet resultSet) throws Exception{
    PrpDagentRelateTypeDto prpDagentRelateTypeDto = new PrpDagentRelateTypeDto();
    prpDagentRelateTypeDto.setAgentCode(dbManager.getString(resultSet, 1));
    prpDagentRelateTypeDto.setAgentName(dbManager.getString(resultSet, 2));
    prpDagentRelateTypeDto.setAgentType(dbManager.getString(resultSet, 3));
    prpDagentRelateTypeDto.setAgentTypeName(dbManager.getString(resultSet, 4));
    return prpDagentRelateTypeDto;
  }
}
